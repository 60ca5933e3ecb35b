/*
 * Funds and verifies an account, opens PredictionActivity and waits until its three event rows are
 * laid out and priced. It then votes on the third event and expects the vote count in its footer
 * to rise by one. Next it buys YES shares on the first event through the trade dialog, checks the
 * holding that the row then shows, and reads the USDC balance back from the API.
 */
package com.mibenix.probe.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.ui.prediction.PredictionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** News events on PredictionActivity: a vote on an event without a market, YES shares bought on one with a market. */
@RunWith(RobolectricTestRunner.class)
public class NewsEventsTest {

    /**
     * Lays the list out tall enough for all rows before each lookup, because rebinding can replace
     * a row's views between calls.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void voteAndBuyYesShares() throws Exception {
        Accounts.holds("news-trader", "USDC", "100");
        Accounts.verified("news-trader");
        PredictionActivity activity = Robolectric.buildActivity(PredictionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // The "50" in the first row's YES button shows that its price has loaded, not just the
        // row.
        assertTrue(Poll.until(() -> list.getAdapter().getItemCount() == 3
                && ((TextView) row(list, 0).findViewById(R.id.btn_yes)).getText().toString().contains("50")));

        TextView votes = row(list, 2).findViewById(R.id.tv_foot);
        // A footer with votes begins with the count and a space, so "7 votes" gives 7; any other
        // footer counts as 0.
        int before = votes.getText().toString().matches("\\d+.*") ? Integer.parseInt(votes.getText().toString().split(" ")[0]) : 0;
        row(list, 2).findViewById(R.id.btn_yes).performClick();
        assertTrue(Poll.until(() -> activity.getString(R.string.nm_votes, before + 1)
                .equals(((TextView) row(list, 2).findViewById(R.id.tv_foot)).getText().toString())));

        row(list, 0).findViewById(R.id.btn_yes).performClick();
        Dialog trade = ShadowDialog.getLatestDialog();
        ((EditText) trade.findViewById(R.id.et_value)).setText("10");
        // Confirm becomes enabled only after the dialog has taken in the amount, so the test polls
        // for it.
        assertTrue(Poll.until(() -> trade.findViewById(R.id.btn_confirm).isEnabled()));
        trade.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Poll.until(() -> ((TextView) row(list, 0).findViewById(R.id.tv_foot)).getText().toString()
                .contains(activity.getString(R.string.nm_hold, activity.getString(R.string.nm_yes), "19.09"))));
        BigDecimal usdc = ApiBase.getInstance().getStockProApi()
                .futureBalanceInfo("USDC", MyApplication.getInstance().getSignedInUser().getId()).blockingFirst().getData().getAvailable();
        // 100 USDC minus the 10 spent on shares leaves 90, which also shows that the vote cost
        // nothing.
        assertEquals(0, new BigDecimal("90").compareTo(usdc));
    }
}
