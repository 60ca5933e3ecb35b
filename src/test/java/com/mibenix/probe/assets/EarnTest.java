/*
 * Tests flexible earn. openDeposit signs in, waits for EarningMainActivity to list two products,
 * checks the first row's APY, taps its deposit button and rebuilds EarnDepositActivity from the
 * started Intent. It returns once the form shows a spot balance of 1000. One test deposits 200 and
 * checks the form, the balance in ExchangeStandIn.balances and the history row. The others check
 * the form's refusal toasts in the order the form tests them.
 */
package com.mibenix.probe.assets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityEarnDepositBinding;
import com.mibenix.probe.databinding.ActivityEarnHistoryBinding;
import com.mibenix.probe.databinding.ActivityEarningMainBinding;
import com.mibenix.probe.ui.mine.earn.EarnDepositActivity;
import com.mibenix.probe.ui.mine.earn.EarnHistoryActivity;
import com.mibenix.probe.ui.mine.earn.EarningMainActivity;
import com.mibenix.probe.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.ExchangeStandIn;

/** Earn (Mine tab -> flexible earn): the products, a deposit into one, and its history. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The deposit form of the USDT product, from its row on the earn screen. */
    private ActivityEarnDepositBinding openDeposit(String account) throws Exception {
        SignedIn.as(app, account);
        EarningMainActivity products = Robolectric.buildActivity(EarningMainActivity.class).setup().get();
        ActivityEarningMainBinding list = Wait.binding(products);
        // Exactly two products are expected; row 0 is the USDT product at 5%.
        Wait.until("the products", () -> Wait.rows(list.rv) == 2);
        View row = Wait.row(list.rv, 0);
        assertEquals("APY 5%", ((TextView) row.findViewById(R.id.tv_apy)).getText().toString());
        row.findViewById(R.id.rt_deposite).performClick();
        EarnDepositActivity screen = Robolectric.buildActivity(EarnDepositActivity.class,
                shadowOf(products).getNextStartedActivity()).setup().get();
        ActivityEarnDepositBinding form = Wait.binding(screen);
        // A new account holds 1000 USDT on spot, and the form shows it without decimals.
        Wait.until("the spot balance", () -> "1000".equals(form.tvBalance.getText().toString()));
        return form;
    }

    @Test
    public void depositIntoAProductMovesCoinsAndShowsInItsHistory() throws Exception {
        ActivityEarnDepositBinding form = openDeposit("a11-earn");
        form.etNums.setText("200");
        form.rtSure.performClick();
        // 1000 - 200 = 800 left on spot once the deposit has gone through.
        Wait.until("the deposit", () -> "800".equals(form.tvBalance.getText().toString()));
        assertEquals(app.getString(R.string.successful_operation), ShadowToast.getTextOfLatestToast());
        Object userId = ExchangeStandIn.users.get("a11-earn").get("id");
        // compareTo rather than equals, so the check holds whatever scale the stored BigDecimal
        // has.
        assertEquals(0, new BigDecimal("800").compareTo(ExchangeStandIn.balances.get(userId).get("USDT")));

        form.llLayoutIcon.imRight.performClick();
        EarnHistoryActivity history = Robolectric.buildActivity(EarnHistoryActivity.class,
                shadowOf((android.app.Activity) form.getRoot().getContext()).getNextStartedActivity()).setup().get();
        ActivityEarnHistoryBinding records = Wait.binding(history);
        Wait.until("the record", () -> Wait.rows(records.rv) == 1);
        View row = Wait.row(records.rv, 0);
        assertEquals("200", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        // This is the account's first deposit into the product, so the holding goes from 0 to 200.
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_before)).getText().toString());
        assertEquals("200", ((TextView) row.findViewById(R.id.tv_after)).getText().toString());
    }

    @Test
    public void depositRefusesNothingBelowTheMinimumOrAboveTheBalance() throws Exception {
        ActivityEarnDepositBinding form = openDeposit("a11-earn-refused");
        // An empty amount is refused as no number.
        form.rtSure.performClick();
        assertEquals(app.getString(R.string.nus_illegal), ShadowToast.getTextOfLatestToast());
        // 5 is below the product's minimum of 10, which the toast names.
        form.etNums.setText("5");
        form.rtSure.performClick();
        assertEquals(app.getString(R.string.minum_coins, "10"), ShadowToast.getTextOfLatestToast());
        // 1000.5 is more than the 1000 balance by half a coin.
        form.etNums.setText("1000.5");
        form.rtSure.performClick();
        assertEquals(app.getString(R.string.avalible_not_enought), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoneDecimalPointIsRefusedAsNoNumber() throws Exception {
        ActivityEarnDepositBinding form = openDeposit("a11-earn-point");
        // A lone "." gets the same refusal as an empty amount.
        form.etNums.setText(".");
        form.rtSure.performClick();
        assertEquals(app.getString(R.string.nus_illegal), ShadowToast.getTextOfLatestToast());
    }
}
