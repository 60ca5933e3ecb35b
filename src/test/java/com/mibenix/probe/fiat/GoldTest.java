/*
 * Tests buying OZ with CNY. BuyOzActivity shows a price and estimates the OZ a typed amount buys.
 * BuyOzNextActivity shows that quantity, lists a payment bank and, once one is chosen, opens a
 * payment page. OzRecordActivity then lists the purchase. quote() is the shared path up to the
 * second screen. Each test signs in with account() first, since the screens load data for the
 * signed-in user.
 */
package com.mibenix.probe.fiat;

import static com.mibenix.probe.fiat.OrderChatTest.rows;
import static com.mibenix.probe.fiat.OrderChatTest.started;
import static com.mibenix.probe.fiat.P2pTradeTest.account;
import static com.mibenix.probe.fiat.P2pTradeTest.layout;
import static com.mibenix.probe.fiat.P2pTradeTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.BankRecordBean;
import com.mibenix.probe.ui.transaction.buyoz.BuyOzActivity;
import com.mibenix.probe.ui.transaction.buyoz.BuyOzNextActivity;
import com.mibenix.probe.ui.transaction.buyoz.OzRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Buying gold (OZ) with money through the payment service, and its records. */
@RunWith(RobolectricTestRunner.class)
public class GoldTest {

    /** Quotes an amount of CNY on BuyOzActivity and goes on to BuyOzNextActivity. */
    static BuyOzNextActivity quote(String cny) throws Exception {
        // The screen loads its price on its own; the label is read once it ends with "CNY/OZ".
        BuyOzActivity buy = Robolectric.buildActivity(BuyOzActivity.class).setup().get();
        TextView unit = buy.findViewById(R.id.tv_price_unit_1);
        assertTrue(Poll.until(() -> unit.getText().toString().endsWith("CNY/OZ")));
        // The label reads "<price> CNY/OZ"; the first space-separated token is parsed as the unit
        // price.
        BigDecimal price = new BigDecimal(unit.getText().toString().split(" ")[0]);
        // settle runs before typing so the screen's debounced watcher spends its skipped first
        // value, not the amount typed next.
        settle();
        ((EditText) buy.findViewById(R.id.et_money)).setText(cny);
        TextView oz = buy.findViewById(R.id.tv_get_oz);
        // Expected quantity is cny / price to 8 decimals, rounding half down, with trailing zeros
        // stripped; e.g. 720 at a price of 14400 is 0.05000000, written "0.05".
        String expected = new BigDecimal(cny).divide(price, 8, java.math.RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString();
        // Polled because the estimate is updated by the debounced watcher, not at the moment the
        // text changes.
        assertTrue(Poll.until(() -> oz.getText().toString().equals(expected)));
        buy.findViewById(R.id.tv_buy).performClick();
        // Robolectric records the started intent without launching it, so the intent is replayed
        // into a new BuyOzNextActivity.
        BuyOzNextActivity next = Robolectric.buildActivity(BuyOzNextActivity.class, started(buy)).setup().get();
        assertEquals(expected + " OZ", ((TextView) next.findViewById(R.id.tv_nums)).getText().toString());
        RecyclerView banks = next.findViewById(R.id.rv);
        // Exactly one bank row is required, since the tests select position 0.
        assertTrue(Poll.until(() -> rows(banks).size() == 1));
        return next;
    }

    @Test
    public void buyingGoldOpensThePaymentAndRecordsItUnpaid() throws Exception {
        account("gold-buyer");
        BuyOzNextActivity next = quote("720");
        // Confirming before a bank is chosen only shows the missing-payment-method toast; the same
        // screen goes on to the selection.
        next.findViewById(R.id.tv_sure).performClick();
        assertEquals(next.getString(R.string.missing_paymentmethod), ShadowToast.getTextOfLatestToast());
        RecyclerView banks = next.findViewById(R.id.rv);
        // layout gives the list a size so row 0 gets a view holder; before it
        // findViewHolderForAdapterPosition finds none.
        layout(banks);
        banks.findViewHolderForAdapterPosition(0).itemView.performClick();
        next.findViewById(R.id.tv_sure).performClick();
        // With a bank chosen, confirming starts an ACTION_VIEW intent whose URI contains "/pay/".
        Intent pay = started(next);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getData().toString().contains("/pay/"));

        OzRecordActivity records = Robolectric.buildActivity(OzRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv);
        // The record exists before any payment: one row of 720 CNY with status "pending".
        assertTrue(Poll.until(() -> rows(list).size() == 1));
        BankRecordBean record = (BankRecordBean) rows(list).get(0);
        // compareTo ignores scale, so 720 and 720.00 both match.
        assertEquals(0, new BigDecimal("720").compareTo(record.amount));
        assertEquals("pending", record.status);
    }

    /** The quantity passed on is that of the typed amount, also when buy is tapped before the estimate catches up. */
    @Test
    public void buyTappedRightAfterTypingPassesTheQuantityOfTheAmount() throws Exception {
        account("gold-buyer");
        BuyOzActivity buy = Robolectric.buildActivity(BuyOzActivity.class).setup().get();
        TextView unit = buy.findViewById(R.id.tv_price_unit_1);
        assertTrue(Poll.until(() -> unit.getText().toString().endsWith("CNY/OZ")));
        BigDecimal price = new BigDecimal(unit.getText().toString().split(" ")[0]);
        ((EditText) buy.findViewById(R.id.et_money)).setText("720");
        buy.findViewById(R.id.tv_buy).performClick();
        BuyOzNextActivity next = Robolectric.buildActivity(BuyOzNextActivity.class, started(buy)).setup().get();
        // Same formula as in quote(), applied after the next screen is open.
        String expected = new BigDecimal("720").divide(price, 8, java.math.RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString();
        assertEquals(expected + " OZ", ((TextView) next.findViewById(R.id.tv_nums)).getText().toString());
    }

    @Test
    public void goldBelowThePaymentMinimumIsRefused() throws Exception {
        account("gold-buyer");
        // 50 CNY gets through quote(); the minimum is checked only when the purchase is confirmed.
        BuyOzNextActivity next = quote("50");
        RecyclerView banks = next.findViewById(R.id.rv);
        layout(banks);
        banks.findViewHolderForAdapterPosition(0).itemView.performClick();
        next.findViewById(R.id.tv_sure).performClick();
        // The refusal toast is the purchase_zh_100 string formatted with "100".
        assertEquals(next.getString(R.string.purchase_zh_100, "100"), ShadowToast.getTextOfLatestToast());
    }
}
