/*
 * Buys a wind turbine through the product list, a product sheet and a password dialog, then
 * follows it to the orders list, the order info screen and the earnings screen. The live accrued
 * and earned figures must keep changing after a pause and resume. They must not start ticking on
 * an order info screen that was destroyed before its detail arrived. For that check, the detail
 * request is held on a latch through com.mibenix.probe.Poll.answering and released only after the
 * screen is destroyed. Withdrawal is checked against the USDT balance in ExchangeStandIn and
 * against the earnings list.
 */
package com.mibenix.probe.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.ui.wind.CalProfileActivity;
import com.mibenix.probe.ui.wind.WindMainActivity;
import com.mibenix.probe.ui.wind.WindOrderActivity;
import com.mibenix.probe.ui.wind.WindOrderInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import standin.ExchangeStandIn;

/** Wind turbines: buying one, its order and order info, and withdrawing what it earned. */
@RunWith(RobolectricTestRunner.class)
public class WindTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Signs in a verified account with an asset password and buys the first turbine (100 USDT). */
    private Map<String, Object> buyFirstTurbine(String account) throws Exception {
        ExchangeStandIn.signedIn(account, "Passw0rd!");
        Map<String, Object> user = ExchangeStandIn.users.get(account);
        // Unlike ProgrammesTest, isVerify is left as the account has it. The password typed into
        // the dialog below must equal this one.
        user.put("assetPassword", "135790");
        SignedIn.as(context, account);
        // The key is stored directly because MainActivity, which would save it, is not started.
        PrefUtils.putString(context, "public_key", ExchangeStandIn.publicKey());
        Activity products = Robolectric.buildActivity(WindMainActivity.class).setup().get();
        RecyclerView rv = products.findViewById(R.id.rv);
        // Waits for at least one product row before reading the rate and tapping row 0.
        assertTrue(Poll.until(() -> rv.getChildCount() > 0));
        // products are priced and paid in USDT, so the rate is one to one
        assertEquals(context.getString(R.string.wind_exchange_rate, "1"), ((TextView) products.findViewById(R.id.tv_exchange_rate)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.rt_buy).performClick();
        // The first dialog is the product sheet, whose own rt_buy opens the password dialog, so
        // the latest dialog is fetched again after each click.
        ShadowDialog.getLatestDialog().findViewById(R.id.rt_buy).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_name)).setText("135790");
        password.findViewById(R.id.tv_sure).performClick();
        // The success string is the same one the ROA purchase shows.
        assertTrue(Poll.until(() -> context.getString(R.string.roa_buy_sc).equals(ShadowToast.getTextOfLatestToast())));
        return user;
    }

    @Test
    public void aTurbineBoughtShowsInTheOrdersAndItsInfo() throws Exception {
        Map<String, Object> user = buyFirstTurbine("wind-buyer-a14");
        // The first turbine costs 100 USDT, which brings the 1000 USDT balance down to 900.
        assertEquals(0, new BigDecimal("900").compareTo(ExchangeStandIn.balances.get(user.get("id")).get("USDT")));

        Activity orders = Robolectric.buildActivity(WindOrderActivity.class).setup().get();
        RecyclerView rv = orders.findViewById(R.id.rv);
        assertTrue(Poll.until(() -> Poll.texts(rv).contains(context.getString(R.string.active_wind))));
        // The tap only queues the intent under Robolectric, so it is read from the queue and
        // started by hand with its extras.
        rv.getChildAt(0).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(orders).getNextStartedActivity();
        assertEquals(WindOrderInfoActivity.class.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<WindOrderInfoActivity> info = Robolectric.buildActivity(WindOrderInfoActivity.class, next).setup();
        // The order amount is shown as "100USDT", with no space.
        assertTrue(Poll.until(() -> "100USDT".contentEquals(((TextView) info.get().findViewById(R.id.tv_tr)).getText())));
        // the accrued amount moves on again after the user comes back
        info.pause().resume();
        TextView accrued = info.get().findViewById(R.id.tv_current);
        String shown = accrued.getText().toString();
        assertTrue(Poll.until(() -> !shown.contentEquals(accrued.getText())));
        // Paused and destroyed before the second part builds another info screen from the same
        // intent.
        info.pause().destroy();

        // a detail that arrives after the user has left starts no ticks on the closed screen
        String path = "windTurbine/orderDetail";
        // route keeps the normal handler for the detail path, so the wrapper below can answer with
        // it once released.
        ExchangeStandIn.Route detail = ExchangeStandIn.route(path);
        CountDownLatch left = new CountDownLatch(1);
        // The wrapper blocks on the latch, so the detail answer cannot reach the screen until the
        // body has paused and destroyed it.
        com.mibenix.probe.Poll.answering(path, call -> {
            left.await();
            return detail.answer(call);
        }, () -> {
            WindOrderInfoActivity closed = Robolectric.buildActivity(WindOrderInfoActivity.class, next).setup().pause().destroy().get();
            // The held detail is released only after destroy has run.
            left.countDown();
            // The detail still fills tv_tr on the destroyed screen, which shows that the answer
            // did arrive.
            assertTrue(Poll.until(() -> "100USDT".contentEquals(((TextView) closed.findViewById(R.id.tv_tr)).getText())));
            TextView late = closed.findViewById(R.id.tv_current);
            String first = late.getText().toString();
            // assertFalse means Poll.until must run out its whole wait with the accrued text
            // unchanged, so this check always takes the full poll time.
            assertFalse(Poll.until(() -> !first.contentEquals(late.getText())));
        });
    }

    @Test
    public void theLiveEarningsMoveOnAgainAfterTheUserComesBack() throws Exception {
        buyFirstTurbine("wind-returner-a37");
        // A controller is kept so the same screen can be paused and resumed.
        org.robolectric.android.controller.ActivityController<CalProfileActivity> screen = Robolectric.buildActivity(CalProfileActivity.class).setup();
        TextView earned = screen.get().findViewById(R.id.tv_available_tq);
        // Waits for the first earned figure before pausing.
        assertTrue(Poll.until(() -> earned.length() > 0));
        screen.pause().resume();
        // The text is captured after the resume, so the change must come from ticks that
        // restarted.
        String shown = earned.getText().toString();
        assertTrue(Poll.until(() -> !shown.contentEquals(earned.getText())));
        screen.pause().destroy();
    }

    @Test
    public void whatTheTurbineEarnedIsWithdrawnToTheSpotBalance() throws Exception {
        Map<String, Object> user = buyFirstTurbine("wind-earner-a14");
        // Lets real time pass after the purchase before the earnings screen loads, so there is an
        // earned amount to withdraw.
        Thread.sleep(1100);
        Activity profit = Robolectric.buildActivity(CalProfileActivity.class).setup().get();
        assertTrue(Poll.until(() -> ((TextView) profit.findViewById(R.id.tv_available_tq)).length() > 0));
        profit.findViewById(R.id.rt_buy).performClick();
        // dc_dialog_btn_ok confirms the withdrawal dialog that rt_buy opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_dialog_btn_ok).performClick();
        assertTrue(Poll.until(() -> context.getString(R.string.commit_success).equals(ShadowToast.getTextOfLatestToast())));
        // Any withdrawn amount lifts the balance above the 900 left after buying. The exact amount
        // depends on elapsed time, so only the direction is checked.
        assertTrue(ExchangeStandIn.balances.get(user.get("id")).get("USDT").compareTo(new BigDecimal("900")) > 0);
        Activity again = Robolectric.buildActivity(CalProfileActivity.class).setup().get();
        // A newly built screen reloads its records, where the withdrawal appears with the
        // spot-account label.
        assertTrue(Poll.until(() -> Poll.texts(again.findViewById(R.id.rv)).contains(context.getString(R.string.withdraw_spot_account))));
    }
}
