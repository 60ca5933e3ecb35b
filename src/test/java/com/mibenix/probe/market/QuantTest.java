/*
 * Covers grid bots: QuantStrategyActivity lists templates, clicking one yields the Intent for
 * QuantGridCreateActivity, and a finished create screen starts QuantMyBotsActivity, whose row
 * opens QuantBotDetailActivity, where the bot is stopped. The helpers share the setup:
 * firstTemplate resets the quant token, verifies and funds a user and returns that Intent,
 * fourGridsFrom8To12 fills the form by hand, and available reads the balance from a fresh create
 * screen. One test has two other accounts trade SLI/SHKD across the bot's lines and checks the
 * resulting trades, profit and balance.
 */
package com.mibenix.probe.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.api.base.QuantStoreTokenInterceptor;
import com.mibenix.probe.ui.quant.QuantBotDetailActivity;
import com.mibenix.probe.ui.quant.QuantGridCreateActivity;
import com.mibenix.probe.ui.quant.QuantMyBotsActivity;
import com.mibenix.probe.ui.quant.QuantStrategyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Quant strategies: templates from the stand-in, a grid bot created from one, listed among my bots and stopped. */
@RunWith(RobolectricTestRunner.class)
public class QuantTest {

    /**
     * Lays the list out before each lookup so that the row's view holder exists.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A verified user holding shkd sHKD who picks the first template: answers the create screen's intent. */
    private static Intent firstTemplate(String user, String shkd) throws Exception {
        // Clearing the stored quant token keeps requests from carrying a token saved by an earlier
        // test's user.
        QuantStoreTokenInterceptor.setQuantToken(null);
        Accounts.verified(user);
        Accounts.holds(user, "SHKD", shkd);
        QuantStrategyActivity home = Robolectric.buildActivity(QuantStrategyActivity.class).setup().get();
        RecyclerView presets = home.findViewById(R.id.rv_presets);
        assertTrue(Poll.until(() -> presets.getAdapter().getItemCount() == 4));
        row(presets, 0).performClick();
        // The started Intent is the one the create screen is then built from, which is how the
        // template reaches it.
        return shadowOf(home).getNextStartedActivity();
    }

    /** The create screen with 120 sHKD set by hand on four grids between 8 and 12, past its first step.
     * SLI/SHKD opens at 10: four grids of 30 sHKD between 8, 9, 10, 11 and 12. */
    private static QuantGridCreateActivity fourGridsFrom8To12(Intent create) {
        QuantGridCreateActivity grid = Robolectric.buildActivity(QuantGridCreateActivity.class, create).setup().get();
        ((EditText) grid.findViewById(R.id.et_investment)).setText("120");
        ((CompoundButton) grid.findViewById(R.id.sw_manual)).setChecked(true);
        ((EditText) grid.findViewById(R.id.et_min_price)).setText("8");
        ((EditText) grid.findViewById(R.id.et_max_price)).setText("12");
        ((EditText) grid.findViewById(R.id.et_grid_count)).setText("4");
        // This click only moves past the first step; each caller then ticks the risk box and
        // clicks again to create.
        grid.findViewById(R.id.btn_next).performClick();
        return grid;
    }

    /** Whether the create screen shows that much sHKD available. */
    private static boolean available(Intent create, String amount) throws Exception {
        // A new screen each time makes the balance get fetched afresh rather than read from an
        // older screen.
        QuantGridCreateActivity screen = Robolectric.buildActivity(QuantGridCreateActivity.class, create).setup().get();
        TextView balance = screen.findViewById(R.id.tv_balance);
        // The amount is compared with two decimals, so callers pass values such as "500.00".
        return Poll.until(() -> balance.getText().toString().equals(screen.getString(R.string.available_money, amount + " sHKD")));
    }

    @Test
    public void gridBotCreatedFromATemplateIsListedAndStopped() throws Exception {
        Intent create = firstTemplate("quant-user", "500");
        assertEquals("micro_grid", create.getStringExtra("strategyType"));

        assertTrue(available(create, "500.00"));
        QuantGridCreateActivity grid = Robolectric.buildActivity(QuantGridCreateActivity.class, create).setup().get();
        grid.findViewById(R.id.btn_next).performClick();
        // Leaving the investment empty stops the first step with this toast.
        assertEquals(grid.getString(R.string.enter_quality), ShadowToast.getTextOfLatestToast());
        ((EditText) grid.findViewById(R.id.et_investment)).setText("120");
        grid.findViewById(R.id.btn_next).performClick();
        ((CheckBox) grid.findViewById(R.id.cb_risk)).setChecked(true);
        grid.findViewById(R.id.btn_next).performClick();
        assertTrue(Poll.until(() -> grid.isFinishing()));
        Intent mine = shadowOf(grid).getNextStartedActivity();
        assertEquals(QuantMyBotsActivity.class.getName(), mine.getComponent().getClassName());
        // the investment leaves the balance and the bots' value is drawn over the day
        assertTrue(available(create, "380.00"));
        QuantStrategyActivity after = Robolectric.buildActivity(QuantStrategyActivity.class).setup().get();
        // The hint goes away once the total value of the bots is shown.
        assertTrue(Poll.until(() -> ((TextView) after.findViewById(R.id.tv_total_value)).getText().toString().equals("120.00 sHKD")
                && after.findViewById(R.id.tv_hero_hint).getVisibility() == View.GONE));

        QuantMyBotsActivity bots = Robolectric.buildActivity(QuantMyBotsActivity.class, mine).setup().get();
        RecyclerView list = bots.findViewById(R.id.rv_bots);
        assertTrue(Poll.until(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tv_invest)).getText().toString().contains("120"));

        row(list, 0).performClick();
        QuantBotDetailActivity detail = Robolectric.buildActivity(QuantBotDetailActivity.class,
                shadowOf(bots).getNextStartedActivity()).setup().get();
        // its performance: a yearly figure only after a day
        assertTrue(Poll.until(() -> detail.getString(R.string.quant_accumulating).equals(((TextView) detail.findViewById(R.id.tv_hero_annual)).getText().toString())));
        detail.findViewById(R.id.btn_stop).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Poll.until(() -> detail.isFinishing()));
        // A new my-bots screen built from the same Intent still lists the stopped bot, now marked
        // as stopped.
        RecyclerView stopped = Robolectric.buildActivity(QuantMyBotsActivity.class, mine).setup().get().findViewById(R.id.rv_bots);
        assertTrue(Poll.until(() -> stopped.getAdapter().getItemCount() == 1));
        assertEquals(bots.getString(R.string.quant_status_stopped),
                ((TextView) row(stopped, 0).findViewById(R.id.tv_status)).getText().toString());
        // With no trades, stopping returns the full 120, so the balance is 500 again.
        assertTrue(available(create, "500.00"));
    }

    @Test
    public void gridBotTradesAsTheSpotPriceCrossesItsLines() throws Exception {
        Intent create = firstTemplate("quant-trader", "200");
        QuantGridCreateActivity grid = fourGridsFrom8To12(create);
        ((CheckBox) grid.findViewById(R.id.cb_risk)).setChecked(true);
        grid.findViewById(R.id.btn_next).performClick();
        assertTrue(Poll.until(() -> grid.isFinishing()));
        Intent mine = shadowOf(grid).getNextStartedActivity();

        // two other users trade at 9 (the bot buys 30 sHKD of SLI there), then at 10 (it sells them)
        Accounts.holds("sli-seller", "SLI", "2");
        Accounts.holds("sli-buyer", "SHKD", "100");
        for (String price : new String[]{"9", "10"}) {
            Accounts.order("sli-seller", false, "SLI/SHKD", price, "1");
            Accounts.order("sli-buyer", true, "SLI/SHKD", price, "1");
        }
        Accounts.verified("quant-trader");
        QuantMyBotsActivity bots = Robolectric.buildActivity(QuantMyBotsActivity.class, mine).setup().get();
        RecyclerView list = bots.findViewById(R.id.rv_bots);
        assertTrue(Poll.until(() -> list.getAdapter().getItemCount() == 1));
        row(list, 0).performClick();
        QuantBotDetailActivity detail = Robolectric.buildActivity(QuantBotDetailActivity.class,
                shadowOf(bots).getNextStartedActivity()).setup().get();
        RecyclerView trades = detail.findViewById(R.id.rv_trades);
        // Two trades are expected: the buy at 9 and the sale at 10.
        assertTrue(Poll.until(() -> trades.getAdapter().getItemCount() == 2));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_hero_trades)).getText().toString());
        // 30 sHKD buys 30 / 9 = 3.333 SLI at 9, which sells at 10 for 33.33, a gain of 3.33; 3.333
        // / 120 = 0.02778, shown as 2.778%.
        assertEquals("+3.33 sHKD (+2.778%)", ((TextView) detail.findViewById(R.id.tv_hero_pnl)).getText().toString());
        View sale = row(trades, 0);
        // The newest trade comes first, so the first row is the sale of the 3.33 SLI bought at 9.
        assertEquals(detail.getString(R.string.quant_sell) + " 10.00 × 3.33 sLI", ((TextView) sale.findViewById(R.id.tv_detail)).getText().toString());
        assertEquals("+33.33 sHKD", ((TextView) sale.findViewById(R.id.tv_cash)).getText().toString());
        // stopped, its value goes back to the balance
        detail.findViewById(R.id.btn_stop).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Poll.until(() -> detail.isFinishing()));
        // 200 - 120 invested + 120 returned + 3.33 profit = 203.33.
        assertTrue(available(create, "203.33"));
    }

    @Test
    public void aRangeBrokenOnTheSummaryIsRefusedNotLeftOut() throws Exception {
        Intent create = firstTemplate("quant-summary", "200");
        QuantGridCreateActivity grid = fourGridsFrom8To12(create);
        ((EditText) grid.findViewById(R.id.et_max_price)).setText("7");
        ((CheckBox) grid.findViewById(R.id.cb_risk)).setChecked(true);
        grid.findViewById(R.id.btn_next).performClick();
        assertEquals(grid.getString(R.string.quant_op_fail), ShadowToast.getTextOfLatestToast());
        // The refused range keeps the screen open, so nothing is created.
        assertFalse(grid.isFinishing());
    }

    @Test
    public void unverifiedAccountIsToldToVerifyFirst() throws Exception {
        QuantStoreTokenInterceptor.setQuantToken(null);
        // Signing in without Accounts.verified leaves this account unverified.
        SignedIn.as(RuntimeEnvironment.getApplication(), "quant-unverified");
        QuantStrategyActivity home = Robolectric.buildActivity(QuantStrategyActivity.class).setup().get();
        TextView message = home.findViewById(R.id.tv_presets_empty);
        assertTrue(Poll.until(() -> home.getString(R.string.quant_need_verify).equals(message.getText().toString())));
    }
}
