/*
 * Opens MainActivity's trade tab and walks its child fragments to reach the spot and futures
 * lists, whose adapters fill asynchronously and are polled with Poll.until. Each test narrows a
 * list by search text or by a chip, lays the RecyclerView out by hand so that a row's view holder
 * exists, and clicks that row. It then drains the started activities until it reaches the expected
 * screen and checks the pair sent as the String extra "info".
 */
package com.mibenix.probe.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.trade.TradePairRow;
import com.mibenix.probe.ui.future.FutureNewActivity;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.market.ktransation.CoinTransactionActivity;
import com.mibenix.probe.ui.trade.TradeFragment;
import com.mibenix.probe.ui.trade.TradeFutureFragment;
import com.mibenix.probe.ui.trade.TradeSpotFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trade tab of MainActivity: the spot pairs and the futures the stand-in lists, searched and opened. */
@RunWith(RobolectricTestRunner.class)
public class MarketListTest {

    /**
     * Returns the first child fragment of the given type, or null when there is none yet; it is
     * called inside polls because child fragments show up only after their transactions run.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void spotListIsSearchedAndOpensThePair() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tab view opens the trade tab, where the spot list is reached.
        activity.findViewById(R.id.v_tab_one).performClick();
        // The one-element array lets the lambda store the fragment it finds, which a local
        // variable could not.
        TradeFragment[] trade = new TradeFragment[1];
        assertTrue(Poll.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof TradeFragment) {
                    trade[0] = (TradeFragment) f;
                }
            }
            return trade[0] != null && child(trade[0], TradeSpotFragment.class) != null;
        }));
        RecyclerView list = child(trade[0], TradeSpotFragment.class).getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The unfiltered spot list has four pairs.
        assertTrue(Poll.until(() -> adapter.getData().size() == 4));

        ((EditText) trade[0].getView().findViewById(R.id.et_search)).setText("eth");
        assertTrue(Poll.until(() -> adapter.getData().size() == 1));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_rootview).performClick();
        // Earlier starts can sit in the queue ahead of the pair screen, so they are skipped; if
        // the pair screen never starts, started ends up null and the assertion throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        while (started != null && !CoinTransactionActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        // Here the pair reaches the screen as a String, unlike the MarketBean that KlineActivity
        // takes.
        assertEquals("ETH/USDT", started.getStringExtra("info"));
    }

    @Test
    public void futuresListShowsEachKindAndOpensThePerpetual() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.v_tab_one).performClick();
        TradeFragment[] trade = new TradeFragment[1];
        assertTrue(Poll.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The ternary keeps any fragment found so far when the current fragment is of
                // another kind.
                trade[0] = f instanceof TradeFragment ? (TradeFragment) f : trade[0];
            }
            return trade[0] != null && trade[0].getView() != null;
        }));
        // Switching to futures adds the futures child fragment, which is then polled for.
        trade[0].selectFuture();
        TradeFutureFragment[] futures = new TradeFutureFragment[1];
        // The assignment inside the condition saves the fragment once it and its view both exist.
        assertTrue(Poll.until(() -> (futures[0] = child(trade[0], TradeFutureFragment.class)) != null && futures[0].getView() != null));
        RecyclerView list = futures[0].getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first chip's list holds a single perpetual.
        assertTrue(Poll.until(() -> adapter.getData().size() == 1));
        assertEquals("BTCUSD/USDC", ((TradePairRow) adapter.getData().get(0)).symbol);

        ((ViewGroup) futures[0].getView().findViewById(R.id.ll_chips)).getChildAt(1).performClick();
        // This is asserted without polling, so the chip's filter updates the adapter synchronously
        // from data already loaded.
        assertEquals("AAPL/USDC", ((TradePairRow) adapter.getData().get(0)).symbol);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_rootview).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        while (started != null && !FutureNewActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        // The row shows AAPL/USDC, but the perpetual screen receives the symbol with an "S-"
        // prefix.
        assertEquals("S-AAPL/USDC", started.getStringExtra("info"));
    }
}
