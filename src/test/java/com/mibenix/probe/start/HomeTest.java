/*
 * Builds MainActivity and checks its home tab through the adapter counts of the quick-entry, flash
 * and market lists. It then checks tab switching: the bottom tab moving to the trade page, the
 * market board's futures tab surviving a trip away from home, and the programme quick entries
 * either starting their screens or switching the pager.
 */
package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mibenix.baseframe.utils.PrefUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mainpage.MainTwoFragment;
import com.mibenix.probe.ui.roa.RoaMainActivity;
import com.mibenix.probe.ui.roa.RoaRankActivity;
import com.mibenix.probe.ui.trade.TradeFragment;
import com.mibenix.probe.ui.wind.WindMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ExchangeStandIn;

/** The main screen: the home tab with its quick entries, flash rows and market rows, and the tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static int count(MainActivity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // Returns -1 while the list or its adapter is missing, so the polls keep waiting instead
        // of throwing.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsItsRowsAndTabsSwitchPages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The counts 9, 6 and 4 are the loaded quick entries, flash rows and market rows.
        assertTrue(Poll.until(() -> count(activity, R.id.recycler_top) == 9 && count(activity, R.id.recycler_flash) == 6
                && count(activity, R.id.recycler_hot) == 4));
        // MainActivity saves the key itself under "public_key", the same preference that
        // ProgrammesTest and WindTest set by hand.
        assertEquals(ExchangeStandIn.publicKey(), PrefUtils.getString(activity, "public_key", ""));
        // The first fragment in the manager is taken to be the home page.
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof MainTwoFragment && home.isVisible());

        activity.findViewById(R.id.v_tab_one).performClick();
        ViewPager pages = activity.findViewById(R.id.vp);
        assertEquals(MainActivity.TAB_TRADE, pages.getCurrentItem());
        assertTrue(activity.findViewById(R.id.v_tab_one).isSelected());
        boolean tradeShown = false;
        // Several fragments can be attached at once, so the trade page is looked for among all of
        // them.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            tradeShown |= f instanceof TradeFragment && f.isVisible();
        }
        assertTrue(tradeShown);
    }

    @SuppressWarnings("unchecked")
    private static String symbols(MainActivity activity) {
        // Joins the market list's symbols with spaces, so two boards can be compared as strings.
        StringBuilder symbols = new StringBuilder();
        for (CoinParamBean row : ((BaseQuickAdapter<CoinParamBean, ?>) ((RecyclerView) activity.findViewById(R.id.recycler_hot)).getAdapter()).getData()) {
            symbols.append(row.getSymbol()).append(' ');
        }
        return symbols.toString();
    }

    @Test
    public void theFuturesBoardStaysWhenTheHomeTabIsShownAgain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Poll.until(() -> count(activity, R.id.recycler_hot) == 4));
        String spot = symbols(activity);
        ((TabLayout) activity.findViewById(R.id.community_container_tab_layout)).getTabAt(1).select();
        // Tab 1 of the board must replace the market rows with a different set of symbols, taken
        // here as the futures board.
        assertTrue(Poll.until(() -> count(activity, R.id.recycler_hot) > 0 && !spot.equals(symbols(activity))));
        String futures = symbols(activity);

        activity.findViewById(R.id.v_tab_one).performClick();
        activity.findViewById(R.id.v_tab_zero).performClick();
        // The result is ignored on purpose: this waits the full poll time for any change back, and
        // the assertion then requires that none happened.
        Poll.until(() -> !futures.equals(symbols(activity)));
        assertEquals(futures, symbols(activity));
    }

    @Test
    public void theProgrammesQuickEntriesOpenTheirScreens() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), "quick-entries");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Poll.until(() -> count(activity, R.id.recycler_top) == 9));
        RecyclerView top = activity.findViewById(R.id.recycler_top);
        List<String> opened = new ArrayList<>();
        // after deposit, withdraw, P2P and invite: ROA, its rank, the arena (a tab of this screen) and wind
        for (int i = 4; i < 8; i++) {
            // Scrolling, then a fixed-size measure and layout, binds the holder at position i,
            // which might otherwise not exist yet.
            top.scrollToPosition(i);
            top.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            top.layout(0, 0, 1000, 400);
            top.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An entry that switches a tab starts no activity, so a null intent is recorded as the
            // pager's current page.
            opened.add(next != null ? next.getComponent().getClassName() : "tab " + ((ViewPager) activity.findViewById(R.id.vp)).getCurrentItem());
        }
        assertEquals(Arrays.asList(RoaMainActivity.class.getName(), RoaRankActivity.class.getName(),
                "tab " + MainActivity.TAB_PROSOCIAL, WindMainActivity.class.getName()), opened);
    }
}
