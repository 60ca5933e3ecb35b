/*
 * Drives spot order entry and order history through CoinTransactionActivity, CommissionAllActivity
 * and CommissionDetailActivity, checking what they show once the app's requests complete. Each
 * test first prepares named accounts through Accounts or SignedIn, then builds a screen and wraps
 * every condition that depends on loading in Poll.until. The open helper sleeps past the amount
 * field's debounce, so tests call it before typing into the fields. The checks cover the available
 * balance in tv_used, the order total in tv_y_buy, the open-orders and bid lists, the toasts for
 * invalid input, the verification dialog and the sell-side label.
 */
package com.mibenix.probe.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltanor.basic.livedatabus.beans.SellBuyType;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.CommissionBean;
import com.mibenix.probe.data.model.CommissionDetailBean;
import com.mibenix.probe.data.model.SellOrBuyBean;
import com.mibenix.probe.ui.market.ktransation.CommissionAllActivity;
import com.mibenix.probe.ui.market.ktransation.CommissionDetailActivity;
import com.mibenix.probe.ui.market.ktransation.CommissionItemAllFragment;
import com.mibenix.probe.ui.market.ktransation.CoinTransactionActivity;
import com.mibenix.probe.ui.market.ktransation.nty.CoinTransactionTYActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Spot trading on CoinTransactionActivity against the stand-in's order book. */
@RunWith(RobolectricTestRunner.class)
public class SpotTradingTest {

    /** Opens the screen and waits out the amount field's 600 ms debounce, whose first value it skips. */
    static CoinTransactionActivity open(String symbol) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinTransactionActivity.class).putExtra("info", symbol);
        CoinTransactionActivity activity = Robolectric.buildActivity(CoinTransactionActivity.class, intent).setup().get();
        // Sleeps 700 ms of real time, past the 600 ms debounce with 100 ms to spare, so the values
        // typed later are not taken as the skipped first value.
        Thread.sleep(700);
        return activity;
    }

    @Test
    public void limitBuyAppearsInTheBookAndOpenOrdersAndCanBeCancelled() throws Exception {
        Accounts.verified("spot-buyer");
        CoinTransactionActivity activity = open("BTC/USDT");
        TextView available = activity.findViewById(R.id.tv_used);
        // Typing waits until the balance shows 1000, so the later drop to 500 is measured from a
        // loaded starting amount.
        assertTrue(Poll.until(() -> available.getText().toString().contains("1000")));

        ((EditText) activity.findViewById(R.id.et_nums)).setText("50000");
        ((EditText) activity.findViewById(R.id.et_coin_nus)).setText("0.01");
        TextView total = activity.findViewById(R.id.tv_y_buy);
        // A price of 50000 times an amount of 0.01 is 500, so the total starting with "500." shows
        // that both fields were read before the tap on submit.
        assertTrue(Poll.until(() -> total.getText().toString().startsWith("500.")));
        activity.findViewById(R.id.tv_sure).performClick();

        RecyclerView orders = activity.findViewById(R.id.recycler_view);
        // Passes only once the open-orders list has exactly one row and the balance shows " 500",
        // which is 1000 less the 500 the order holds. On a timeout the message shows the balance
        // text and the latest toast.
        assertTrue(available.getText() + " " + ShadowToast.getTextOfLatestToast(), Poll.until(() -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 1
                && available.getText().toString().contains(" 500")));
        assertEquals(activity.getString(R.string.success_commissin), ShadowToast.getTextOfLatestToast());
        // b_rv lists the bids. The first bid's price is compared to 50000 with compareTo, so a
        // differently scaled value such as 50000.00 still matches.
        BaseQuickAdapter<?, ?> bids = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.b_rv)).getAdapter();
        assertTrue(Poll.until(() -> !bids.getData().isEmpty()
                && new BigDecimal("50000").compareTo(((SellOrBuyBean) bids.getData().get(0)).getPrice()) == 0));

        // The list is measured and laid out by hand so that a view holder exists for position 0;
        // without layout, findViewHolderForAdapterPosition finds none.
        orders.measure(0, 0);
        orders.layout(0, 0, 1000, 4000);
        orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cd).performClick();
        // Tapping cancel on the row opens a confirmation dialog, and its OK button confirms the
        // cancel.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dc_dialog_btn_ok).performClick();
        // After the cancel, the 500 is released: the balance shows 1000 again and the open-orders
        // list empties.
        assertTrue(Poll.until(() -> available.getText().toString().contains("1000")));
        assertTrue(Poll.until(() -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().isEmpty()));
    }

    @Test
    public void filledOrderIsInHistoryWithItsFills() throws Exception {
        // The buyer and the seller place opposite orders at 2900 for 0.1 ETH, and the seller is
        // given 1 ETH first, so the two orders can fill each other.
        Accounts.order("history-buyer", true, "ETH/USDT", "2900", "0.1");
        Accounts.holds("history-seller", "ETH", "1");
        Accounts.order("history-seller", false, "ETH/USDT", "2900", "0.1");
        // The buyer is the account made current last, so the history screen lists the buyer's
        // orders.
        Accounts.verified("history-buyer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommissionAllActivity.class).putExtra("symbol", "ETH/USDT");
        CommissionAllActivity all = Robolectric.buildActivity(CommissionAllActivity.class, intent).setup().get();
        ((ViewPager) all.findViewById(R.id.vp)).setCurrentItem(1);
        // Page 1 of the ViewPager is selected first. The loop then keeps the last
        // CommissionItemAllFragment among the attached fragments.
        CommissionItemAllFragment history = null;
        for (Fragment f : all.getSupportFragmentManager().getFragments()) {
            history = f instanceof CommissionItemAllFragment ? (CommissionItemAllFragment) f : history;
        }
        RecyclerView rows = history.getView().findViewById(R.id.rv);
        assertTrue(String.valueOf(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()), Poll.until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1));
        CommissionBean order = (CommissionBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        // "8" is the status the filled order must carry. The detail screen opened from it must
        // then show the complete-transaction state.
        assertEquals("8", order.getStatus());

        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Robolectric records the started intent instead of launching it, so the test builds
        // CommissionDetailActivity from that intent itself.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(all).getNextStartedActivity();
        CommissionDetailActivity detail = Robolectric.buildActivity(CommissionDetailActivity.class, next).setup().get();
        assertEquals(detail.getString(R.string.complete_transaction), ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
        RecyclerView fills = detail.findViewById(R.id.rv);
        assertTrue(Poll.until(() -> ((BaseQuickAdapter<?, ?>) fills.getAdapter()).getData().size() == 1));
        CommissionDetailBean fill = (CommissionDetailBean) ((BaseQuickAdapter<?, ?>) fills.getAdapter()).getData().get(0);
        // The single fill's price equals 2900, the price at which both orders were placed.
        assertEquals(0, new BigDecimal("2900").compareTo(fill.getPrice()));
    }

    @Test
    public void orderWithoutPriceOrAmountIsRefused() throws Exception {
        Accounts.verified("spot-empty");
        CoinTransactionActivity activity = open("BTC/USDT");
        ((EditText) activity.findViewById(R.id.et_nums)).setText("");
        // With the price cleared, the price check refuses the order before any other check.
        activity.findViewById(R.id.tv_sure).performClick();
        assertEquals(activity.getString(R.string.enter_commission_price), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_nums)).setText("100");
        // Once a price is set but the amount is still empty, the amount message follows.
        activity.findViewById(R.id.tv_sure).performClick();
        assertEquals(activity.getString(R.string.enter_price_nums), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_coin_nus)).setText("0");
        activity.findViewById(R.id.tv_sure).performClick();
        // An amount of 0 passes the empty check but is refused as illegal. Together the three
        // toasts trace the order of validation: price, then amount, then the amount's value.
        assertEquals(activity.getString(R.string.nus_illegal), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unverifiedAccountIsAskedToVerifyBeforeOrdering() throws Exception {
        // This account is signed in without the verified setup. The balance still loads and the
        // total reaches 100 (100 times 1), so the refusal comes only at submit, as a
        // CheckTipDialog.
        SignedIn.as(RuntimeEnvironment.getApplication(), "spot-unverified");
        CoinTransactionActivity activity = open("BTC/USDT");
        TextView available = activity.findViewById(R.id.tv_used);
        assertTrue(Poll.until(() -> available.getText().toString().contains("1000")));
        ((EditText) activity.findViewById(R.id.et_nums)).setText("100");
        ((EditText) activity.findViewById(R.id.et_coin_nus)).setText("1");
        TextView total = activity.findViewById(R.id.tv_y_buy);
        assertTrue(Poll.until(() -> total.getText().toString().startsWith("100.")));
        activity.findViewById(R.id.tv_sure).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CheckTipDialog);
    }

    /** The K-line page's sell button opens the trade screen on the sell side. */
    @Test
    public void tradeScreenOpenedForSellingShowsTheSellSide() throws Exception {
        Accounts.verified("spot-sell-side");
        SellBuyType sell = new SellBuyType();
        // A SellBuyType of 1 in the "type" extra opens the sell side. The submit button then reads
        // the sell label followed by BTC, the base asset of BTC/USDT.
        sell.setType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinTransactionTYActivity.class).putExtra("info", "BTC/USDT").putExtra("type", sell);
        CoinTransactionTYActivity activity = Robolectric.buildActivity(CoinTransactionTYActivity.class, intent).setup().get();
        TextView submit = activity.findViewById(R.id.tv_sure);
        assertTrue(Poll.until(() -> submit.getText().toString().equals(activity.getString(R.string.sell_out) + " BTC")));
    }
}
