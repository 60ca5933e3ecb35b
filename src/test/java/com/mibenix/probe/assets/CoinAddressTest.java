/*
 * Drives the saved-address screens under Robolectric, each test signing in its own account name
 * through SignedIn.as and building the activities directly. Adding goes through
 * AddCoinAddressActivity, which gets the coin as its "info" extra. Editing goes from the list
 * screen's modify button to an EditeCoinAddressActivity rebuilt from the Intent that the list
 * activity's shadow recorded. After an edit, the list controller is paused and resumed so the list
 * shows the changed row. ADDRESS is both the address that is saved and, with its first character
 * replaced, the edited address.
 */
package com.mibenix.probe.assets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityAddCoinAddressBinding;
import com.mibenix.probe.databinding.ActivityCoinAddressBinding;
import com.mibenix.probe.databinding.ActivityEditeCoinAddressBinding;
import com.mibenix.probe.ui.mine.coinaddress.AddCoinAddressActivity;
import com.mibenix.probe.ui.mine.coinaddress.CoinAddressActivity;
import com.mibenix.probe.ui.mine.coinaddress.EditeCoinAddressActivity;
import com.mibenix.probe.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The saved withdrawal addresses (Settings -> coin addresses): add, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class CoinAddressTest {

    /**
     * The add form accepts this address for USDT but refuses it once "0x" is put in front of it,
     * as the refusal test shows.
     */
    private static final String ADDRESS = "mkHS9ne12qx9pS9VojpwU5xtRd4T7X7ZUt";
    /**
     * Used to build Intents, read string resources for toast checks and sign in.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the add form only after its coin type shows the requested coin, so a caller that
     * taps sure works on the form for that coin.
     */
    private ActivityAddCoinAddressBinding openAdd(String coin) throws Exception {
        // as CoinAddressActivity opens it for the coin of the withdrawal screen
        Intent intent = new Intent(app, AddCoinAddressActivity.class).putExtra("info", coin);
        // Wait.binding takes the activity and returns its generated binding, so the test reads
        // views through their binding fields.
        ActivityAddCoinAddressBinding view = Wait.binding(
                Robolectric.buildActivity(AddCoinAddressActivity.class, intent).setup().get());
        Wait.until("the coin list", () -> coin.equals(view.tvCoinType.getText().toString()));
        return view;
    }

    /**
     * Only returns after the add_success toast appears, so a list screen opened afterwards can
     * find the saved row.
     */
    private void saveAddress(String coin) throws Exception {
        ActivityAddCoinAddressBinding add = openAdd(coin);
        add.etAccount.setText(ADDRESS);
        // A note is needed: without one the form stops with the enter_note toast and never saves.
        add.etBank.setText("cold wallet");
        add.tvSure.performClick();
        Wait.until("the add to finish", () -> app.getString(R.string.add_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The edit screen that the list's modify button asks for. */
    private EditeCoinAddressActivity openEdit(ActivityController<CoinAddressActivity> screen) {
        // Must follow a click on the list's modify button, because it rebuilds the edit screen
        // from the Intent that this click started on the list activity.
        return Robolectric.buildActivity(EditeCoinAddressActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * Always reads row 0, since each test's account holds exactly one saved address.
     */
    private TextView rowView(ActivityCoinAddressBinding list, int id) {
        return Wait.row(list.rv, 0).findViewById(id);
    }

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        // A separate account name per test keeps each test's saved addresses apart from the
        // others'.
        SignedIn.as(app, "a11-addresses");
        saveAddress("USDT");

        // Keeps the controller and not just the activity, because the list is paused and resumed
        // later to make it show the edit.
        ActivityController<CoinAddressActivity> screen = Robolectric.buildActivity(CoinAddressActivity.class).setup();
        ActivityCoinAddressBinding list = Wait.binding(screen.get());
        // Exactly one row: the only address this account has saved.
        Wait.until("the saved address", () -> Wait.rows(list.rv) == 1);
        assertEquals(ADDRESS, rowView(list, R.id.tv_address).getText().toString());
        assertEquals("cold wallet", rowView(list, R.id.tv_remark).getText().toString());

        rowView(list, R.id.tv_modify).performClick();
        EditeCoinAddressActivity editScreen = openEdit(screen);
        ActivityEditeCoinAddressBinding editView = Wait.binding(editScreen);
        // USDT's rows, one per chain it is withdrawn on, fill the coin spinner
        Wait.until("the coin list", () -> editView.tintedNiceSpinner.getText().length() > 0);
        // The edited address is ADDRESS with its first character replaced by "n": the same length
        // and tail, but a different value that the row must show.
        editView.etAccount.setText("n" + ADDRESS.substring(1));
        editView.etBank.setText("hot wallet");
        editView.tvSure.performClick();
        // The edit screen finishing is taken as the sign that the change was saved.
        Wait.until("the edit to finish", editScreen::isFinishing);
        // A pause and resume of the same controller makes the list reload, so the binding read
        // below is still the one from before the edit.
        screen.pause().resume();
        Wait.until("the edited address", () -> Wait.rows(list.rv) == 1
                && "hot wallet".equals(rowView(list, R.id.tv_remark).getText().toString()));
        assertEquals("n" + ADDRESS.substring(1), rowView(list, R.id.tv_address).getText().toString());

        // Deleting asks for confirmation first, and the dialog's OK button carries out the delete.
        rowView(list, R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_dialog_btn_ok).performClick();
        // With its one row gone, the list shows its no-data view.
        Wait.until("the empty list", () -> list.llNotData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void editingAnAddressOfAnotherCoinKeepsItsCoin() throws Exception {
        SignedIn.as(app, "a11-addresses-dao");
        saveAddress("DAO");

        // The coinName extra makes the list show DAO's addresses, and the row saved for DAO has to
        // appear there.
        Intent daoAddresses = new Intent(app, CoinAddressActivity.class).putExtra("coinName", "DAO");
        ActivityController<CoinAddressActivity> screen = Robolectric.buildActivity(CoinAddressActivity.class, daoAddresses).setup();
        ActivityCoinAddressBinding list = Wait.binding(screen.get());
        Wait.until("the saved address", () -> Wait.rows(list.rv) == 1);
        rowView(list, R.id.tv_modify).performClick();
        EditeCoinAddressActivity editScreen = openEdit(screen);
        ActivityEditeCoinAddressBinding editView = Wait.binding(editScreen);
        // The edit screen has to open on the address's own coin, DAO, and not move it to another
        // coin.
        Wait.until("the coin list", () -> "DAO".equals(editView.tvCoinType.getText().toString()));
        editView.etBank.setText("hot wallet");
        editView.tvSure.performClick();
        Wait.until("the edit to finish", editScreen::isFinishing);
        screen.pause().resume();
        // The row is still found on the DAO list after the edit, which shows that the edit kept
        // its coin.
        Wait.until("the edited address under its own coin", () -> Wait.rows(list.rv) == 1
                && "hot wallet".equals(rowView(list, R.id.tv_remark).getText().toString()));
    }

    @Test
    public void addRefusesAMissingAddressAWrongChainPrefixOrAMissingNote() throws Exception {
        SignedIn.as(app, "a11-addresses-refused");
        ActivityAddCoinAddressBinding add = openAdd("USDT");
        // The checks run in order, and each toast below is reached only once the previous rule is
        // met: first an empty address.
        add.tvSure.performClick();
        assertEquals(app.getString(R.string.select_address), ShadowToast.getTextOfLatestToast());
        // Then an address with a "0x" prefix, which does not fit this coin's chain.
        add.etAccount.setText("0x" + ADDRESS);
        add.tvSure.performClick();
        assertEquals(app.getString(R.string.slect_chain_1), ShadowToast.getTextOfLatestToast());
        // Then a valid address with no note.
        add.etAccount.setText(ADDRESS);
        add.tvSure.performClick();
        assertEquals(app.getString(R.string.enter_note), ShadowToast.getTextOfLatestToast());
    }

    /** A refresh of the list that the server fails stops the spinner and says so. */
    @Test
    public void aFailedRefreshOfTheAddressesStopsTheSpinner() throws Exception {
        // This account's address page request fails, so the list first settles on its empty view.
        SignedIn.as(app, "a47-addresses-down");
        CoinAddressActivity screen = Robolectric.buildActivity(CoinAddressActivity.class).setup().get();
        ActivityCoinAddressBinding list = Wait.binding(screen);
        Wait.until("the empty list", () -> list.llNotData.getVisibility() == View.VISIBLE);
        // Poll.aFailedRefreshEnds gets the request path, the refresh layout and the screen, and
        // checks that a refresh which fails ends.
        Poll.aFailedRefreshEnds("exchangeWithdrewAddress/getPageExchangeWithdrewAddress", list.refreshLayout, screen);
    }
}
