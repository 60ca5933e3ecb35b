/*
 * Tests the transfer screens for the app's own coins. verified signs in, sets the user's
 * verification, asset password and real name in ExchangeStandIn.users, signs in again and loads
 * the coin list until EURC is known. The DAO tests set the sender's DAO balance and wait out the
 * receiver lookup's typing pause. They then type a receiver ID, confirm with the asset password in
 * the dialog, and check the receiver's balance and the sender's records. The last call to verified
 * leaves its account signed in, so the sender is always verified last.
 */
package com.mibenix.probe.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.databinding.ActivityInternalRecordBinding;
import com.mibenix.probe.databinding.ActivityInternalTurnBinding;
import com.mibenix.probe.databinding.ActivityTransferFiatBinding;
import com.mibenix.probe.presenter.assets.internal.record.InternalRecordPresenterlmpl;
import com.mibenix.probe.ui.assetsoperate.internal.InternalRecordActivity;
import com.mibenix.probe.ui.assetsoperate.internal.InternalTurnActivity;
import com.mibenix.probe.ui.assetsoperate.transfer.TransferFiatActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import standin.ExchangeStandIn;

/** The screens of the coins the app names itself: DAO sent to another user by its ID (with its
 * records), and EURC between accounts. */
@RunWith(RobolectricTestRunner.class)
public class InternalTransferTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A verified account with an assets password, signed in, with the coin list the start loads. */
    private Map<String, Object> verified(String account) throws Exception {
        SignedIn.as(app, account);
        // The map is changed in place, and the second sign-in comes after the changes so that it
        // picks them up.
        Map<String, Object> user = ExchangeStandIn.users.get(account);
        user.put("isVerify", "2");
        user.put("assetPassword", "135790");
        // The receiver lookup later shows this name, and the tests match it as "Name of " plus the
        // account.
        user.put("realName", "Name of " + account);
        SignedIn.as(app, account);
        HttpsUtils.newCoinConfigList(1, USDTSelectUtils::coinCofigList);
        Wait.until("the coin list", () -> USDTSelectUtils.getCoinInfo("EURC") != null);
        return user;
    }

    @Test
    public void daoIsSentToAnotherUserAndListedInTheRecords() throws Exception {
        // The receiver is set up first and the sender last, so the sender stays signed in.
        Object to = verified("a11-internal-to").get("id");
        Object from = verified("a11-internal-from").get("id");
        // The 50 DAO shows on the form as "50.0000 DAO".
        ExchangeStandIn.balances.get(from).put("DAO", new BigDecimal("50"));
        InternalTurnActivity screen = Robolectric.buildActivity(InternalTurnActivity.class).setup().get();
        ActivityInternalTurnBinding view = Wait.binding(screen);
        Wait.until("the DAO balance", () -> "50.0000 DAO".equals(view.tvCoin.getText().toString()));
        Thread.sleep(1600); // the form looks the receiver up once typing has paused (1.5 s)
        view.etId.setText(String.valueOf(to));
        Wait.until("the receiver's name", () -> "Name of a11-internal-to".equals(view.etName.getText().toString()));
        view.etNums.setText("20");
        view.tvSure.performClick();
        // The password dialog takes the asset password that verified stored, 135790.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("135790");
        dialog.findViewById(R.id.tv_sure).performClick();
        Wait.until("the transfer", screen::isFinishing);
        // The receiver now holds the 20 sent; the receiver started with no DAO.
        assertEquals(0, new BigDecimal("20").compareTo(ExchangeStandIn.balances.get(to).get("DAO")));

        // The records are read as the sender, who is still signed in.
        ActivityInternalRecordBinding records = Wait.binding(Robolectric.buildActivity(InternalRecordActivity.class).setup().get());
        Wait.until("the record", () -> Wait.rows(records.rv) == 1);
        // The one record is the DAO transfer.
        assertEquals("DAO", ((TextView) Wait.row(records.rv, 0).findViewById(R.id.tv_coin_name)).getText().toString());
    }

    @Test
    public void aReceiverIdTypedOverAfterItsLookupIsNotSentTo() throws Exception {
        Object first = verified("a11-internal-first").get("id");
        Object other = verified("a11-internal-other").get("id");
        Object from = verified("a11-internal-sender").get("id");
        ExchangeStandIn.balances.get(from).put("DAO", new BigDecimal("50"));
        InternalTurnActivity screen = Robolectric.buildActivity(InternalTurnActivity.class).setup().get();
        ActivityInternalTurnBinding view = Wait.binding(screen);
        Wait.until("the DAO balance", () -> "50.0000 DAO".equals(view.tvCoin.getText().toString()));
        Thread.sleep(1600); // the form looks the receiver up once typing has paused (1.5 s)
        view.etId.setText(String.valueOf(first));
        Wait.until("the receiver's name", () -> "Name of a11-internal-first".equals(view.etName.getText().toString()));
        // another ID, confirmed before it has been looked up
        view.etId.setText(String.valueOf(other));
        view.etNums.setText("20");
        view.tvSure.performClick();
        // The second ID has not been looked up, so the form refuses with user_is_not and does not
        // send to the earlier receiver.
        assertEquals(app.getString(R.string.user_is_not), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyRecordListIsItsLastPage() throws Exception {
        SignedIn.as(app, "a11-no-records");
        InternalRecordActivity screen = Robolectric.buildActivity(InternalRecordActivity.class).setup().get();
        // The presenter sits in a private field, read here through reflection.
        java.lang.reflect.Field field = InternalRecordActivity.class.getDeclaredField("mPresenterlmpl");
        field.setAccessible(true);
        // a scroll to the end asks for no further (empty) page
        Wait.until("the last page", ((InternalRecordPresenterlmpl) field.get(screen))::isLastPage);
    }

    @Test
    public void eurcOpensBetweenTheAccounts() throws Exception {
        verified("a11-eurc");
        TransferFiatActivity screen = Robolectric.buildActivity(TransferFiatActivity.class).setup().get();
        ActivityTransferFiatBinding view = Wait.binding(screen);
        // The coin label is EURC at once, before any balance arrives.
        assertEquals("EURC", view.tvCoin.getText().toString());
        // The balance text ends in the coin's name once it has loaded.
        Wait.until("the EURC balance", () -> view.tvLegalCoin.getText().toString().endsWith("EURC"));
        // The screen stays open for a verified account with the coin list loaded.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLonePointIsRefusedAsNoAmount() throws Exception {
        verified("a11-eurc-point");
        ActivityTransferFiatBinding view = Wait.binding(Robolectric.buildActivity(TransferFiatActivity.class).setup().get());
        // A lone "." counts as no amount, and the form stops with enter_quality.
        view.etNums.setText(".");
        view.tvSure.performClick();
        assertEquals(app.getString(R.string.enter_quality), ShadowToast.getTextOfLatestToast());
    }
}
