/*
 * Exercises the token screens under Robolectric with balances written straight into
 * ExchangeStandIn. openTokens signs in, seeds coin amounts and returns the binding of the host's
 * first fragment. open clicks an entry on that page and builds whichever activity the click
 * started, returning its binding. holds reads balances back for the asserts, and mintOneWater
 * mints through the app's API directly for the history test. The worked numbers follow the tests:
 * one H2O takes two H and one O, and it swaps at 0.5 KGEN.
 */
package com.mibenix.probe.assets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.databinding.ActivityDecomposeTokenBinding;
import com.mibenix.probe.databinding.ActivityMintHistoryBinding;
import com.mibenix.probe.databinding.ActivityMintTokenBinding;
import com.mibenix.probe.databinding.ActivitySwapTokenBinding;
import com.mibenix.probe.databinding.FragmentEverythingBinding;
import com.mibenix.probe.ui.mint.EverythingHostActivity;
import com.mibenix.probe.ui.mint.MintHistoryActivity;
import com.mibenix.probe.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import standin.ExchangeStandIn;

/** Element and compound tokens (EverythingHostActivity, from the home and ROA menus): minting,
 * swapping into KGEN, decomposing, and their history. */
@RunWith(RobolectricTestRunner.class)
public class TokenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in holding the given tokens and opens the token page. */
    private FragmentEverythingBinding openTokens(String account, String... held) throws Exception {
        SignedIn.as(app, account);
        // held is read as coin–amount pairs, so an odd count throws when the last coin has no
        // amount. Each amount replaces that coin's balance.
        for (int i = 0; i < held.length; i += 2) {
            balances(account).put(held[i], new BigDecimal(held[i + 1]));
        }
        EverythingHostActivity host = Robolectric.buildActivity(EverythingHostActivity.class).setup().get();
        // The first fragment the host holds is taken as the token page.
        Fragment page = host.getSupportFragmentManager().getFragments().get(0);
        return Wait.binding(page);
    }

    private Map<String, BigDecimal> balances(String account) {
        // Returns the map stored for the account, so puts into it change what later requests read.
        return ExchangeStandIn.balances.get(ExchangeStandIn.users.get(account).get("id"));
    }

    private <B> B open(FragmentEverythingBinding page, View button) throws Exception {
        // The click must start an activity, which is taken from the host that holds the page. A
        // click that starts nothing leaves next null and fails on the next line.
        button.performClick();
        Intent next = shadowOf((Activity) page.getRoot().getContext()).getNextStartedActivity();
        // B is unchecked: the caller's variable type decides the binding class, and a mismatch
        // fails only at that assignment.
        return Wait.binding(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get());
    }

    private boolean holds(String account, String coin, String amount) {
        BigDecimal held = balances(account).get(coin);
        // A coin that was never written counts as not held. compareTo makes 2 and 2.00 equal.
        return held != null && held.compareTo(new BigDecimal(amount)) == 0;
    }

    @Test
    public void mintMakesACompoundOfTheElementsAndShowsInTheHistory() throws Exception {
        // With 5 H and 3 O, the H allow 5/2 rounded down = 2 and the O allow 3, so the limit shown
        // in the hint is 2.
        FragmentEverythingBinding page = openTokens("a11-mint", "H", "5", "O", "3");
        ActivityMintTokenBinding mint = open(page, page.l1);
        Wait.until("the limit", () -> "≦2".equals(String.valueOf(mint.etNums.getHint())));
        assertEquals("H2O", mint.tvCoinName.getText().toString());
        // An empty amount is refused first, then 3, which is above the limit of 2.
        mint.rtCreate.performClick();
        assertEquals(app.getString(R.string.enter_quality), ShadowToast.getTextOfLatestToast());
        mint.etNums.setText("3");
        mint.rtCreate.performClick();
        assertEquals(app.getString(R.string.nus_illegal), ShadowToast.getTextOfLatestToast());
        mint.etNums.setText("2");
        mint.rtCreate.performClick();
        // After minting 2, the account holds 1 H and 1 O, which make no H2O, so the hint drops to
        // ≦0.
        Wait.until("the new limit", () -> "≦0".equals(String.valueOf(mint.etNums.getHint())));
        assertEquals(app.getString(R.string.successful_operation), ShadowToast.getTextOfLatestToast());
        // 2 H2O cost 4 H and 2 O, leaving 1 of each.
        assertEquals(true, holds("a11-mint", "H2O", "2") && holds("a11-mint", "H", "1") && holds("a11-mint", "O", "1"));

        ActivityMintHistoryBinding history = open(page, page.tvStory);
        Wait.until("the record", () -> Wait.rows(history.rv) == 1);
        View row = Wait.row(history.rv, 0);
        // The history row names the operation, the token made and the amount.
        assertEquals("mint", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("H2O", ((TextView) row.findViewById(R.id.rt_final)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void theHistoryPagesOnAfterAnEmptyPage() throws Exception {
        FragmentEverythingBinding page = openTokens("a11-pages", "H", "42", "O", "21");
        // Twenty records, which the first page shows in full before page 2 is requested.
        for (int i = 0; i < 20; i++) {
            mintOneWater();
        }
        ActivityMintHistoryBinding history = open(page, page.tvStory);
        Wait.until("the first page", () -> Wait.rows(history.rv) == 20);
        MintHistoryActivity screen = (MintHistoryActivity) history.getRoot().getContext();
        // Page 2 is requested while no record lies past the first twenty, so it comes back empty;
        // settle lets that answer land.
        screen.getHistoryData(2);
        Wait.settle();
        // One more record now exists, and requesting page 2 again must append it, giving 21 rows.
        mintOneWater();
        screen.getHistoryData(2);
        Wait.until("the next page", () -> Wait.rows(history.rv) == 21);
    }

    /** Mints one H2O (the stand-in's coin 7) for the signed-in user. */
    private void mintOneWater() {
        // Blocks on the first answer, so the record exists before the test goes on.
        ApiBase.getInstance().getCoinAccountApi().everythingMint(new RequestBodyBuilder()
                .addParam("coinId", "7").addParam("amount", "1").build()).blockingFirst();
    }

    @Test
    public void thePageMintsTheMostTheElementsAllow() throws Exception {
        FragmentEverythingBinding page = openTokens("a11-mint-page", "H", "4", "O", "3");
        // Waits for the token name so that the max button acts on loaded balances.
        Wait.until("the token", () -> "H2O".equals(page.tvMintToken.getText().toString()));
        page.tvMax.performClick();
        // 4 H and 3 O give at most 2 H2O: 4/2 = 2, while the O would allow 3.
        assertEquals("2", page.etMintNums.getText().toString());
        page.rtSure.performClick();
        Wait.until("the mint", () -> holds("a11-mint-page", "H2O", "2"));
        // All 4 H are used and 1 O remains.
        assertEquals(true, holds("a11-mint-page", "H", "0") && holds("a11-mint-page", "O", "1"));
    }

    @Test
    public void anAmountOfOnlyAPointIsRefusedOnEveryTokenScreen() throws Exception {
        // Seeds both elements and the compound, so each screen opened below has something to mint,
        // decompose or swap.
        FragmentEverythingBinding page = openTokens("a11-point", "H", "2", "O", "1", "H2O", "2");
        Wait.until("the refusal", () -> refusedAsInvalid(page.etMintNums, page.rtSure));
        // As the other tests here show, l1, ll2 and ll3 open the mint, decompose and swap screens,
        // each with et_nums and rt_create views.
        for (View entry : new View[]{page.l1, page.ll2, page.ll3}) {
            View screen = ((ViewDataBinding) open(page, entry)).getRoot();
            Wait.until("the refusal", () -> refusedAsInvalid(screen.findViewById(R.id.et_nums), screen.findViewById(R.id.rt_create)));
        }
    }

    /** Types a lone point (again, as a screen clears its amount when its data arrives), confirms
     * and tells whether the invalid-amount toast answered. */
    private boolean refusedAsInvalid(TextView amount, View confirm) {
        amount.setText(".");
        // Resets the toast before the click, so a toast from an earlier try or screen cannot count
        // as the answer.
        ShadowToast.reset();
        confirm.performClick();
        return app.getString(R.string.nus_illegal).equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swapTurnsTheCompoundIntoKgenAtTheQuotedRate() throws Exception {
        // 4 H2O quoted at 0.5 KGEN each give 2 KGEN.
        FragmentEverythingBinding page = openTokens("a11-swap", "H2O", "4");
        ActivitySwapTokenBinding swap = open(page, page.ll3);
        Wait.until("the quote", () -> "1 H2O = 0.5 KGEN".equals(swap.tvRate.getText().toString()));
        assertEquals(app.getString(R.string.available_money, "4"), swap.tvBalance.getText().toString());
        // 4.5 exceeds the 4 held and is refused.
        swap.etNums.setText("4.5");
        swap.rtCreate.performClick();
        assertEquals(app.getString(R.string.avalible_not_enought), ShadowToast.getTextOfLatestToast());
        swap.etNums.setText("4");
        swap.rtCreate.performClick();
        // Waits for 0 to show as available after all 4 are swapped.
        Wait.until("the new balance", () -> app.getString(R.string.available_money, "0").equals(swap.tvBalance.getText().toString()));
        assertEquals(true, holds("a11-swap", "KGEN", "2") && holds("a11-swap", "H2O", "0"));
    }

    @Test
    public void decomposeSplitsTheCompoundBackIntoItsElements() throws Exception {
        FragmentEverythingBinding page = openTokens("a11-decompose", "H2O", "3");
        ActivityDecomposeTokenBinding decompose = open(page, page.ll2);
        Wait.until("the balance", () -> app.getString(R.string.available_money, "3").equals(decompose.tvBalance.getText().toString()));
        // Zero is refused like any other invalid amount.
        decompose.etNums.setText("0");
        decompose.rtCreate.performClick();
        assertEquals(app.getString(R.string.nus_illegal), ShadowToast.getTextOfLatestToast());
        decompose.etNums.setText("2");
        decompose.rtCreate.performClick();
        // 2 of the 3 H2O are split, leaving 1. At 2 H and 1 O each, that gives 4 H and 2 O.
        Wait.until("the new balance", () -> app.getString(R.string.available_money, "1").equals(decompose.tvBalance.getText().toString()));
        assertEquals(true, holds("a11-decompose", "H", "4") && holds("a11-decompose", "O", "2"));
    }
}
