package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mainpage.MainTwoFragment;
import com.mibenix.probe.ui.trade.TradeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ExchangeStandIn;

/** The main screen: the home tab with its quick entries, flash rows and market rows, and the tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static int count(MainActivity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsItsRowsAndTabsSwitchPages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Poll.until(() -> count(activity, R.id.recycler_top) == 5 && count(activity, R.id.recycler_flash) == 6
                && count(activity, R.id.recycler_hot) == 3));
        assertEquals(ExchangeStandIn.publicKey(), PrefUtils.getString(activity, "public_key", ""));
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof MainTwoFragment && home.isVisible());

        activity.findViewById(R.id.v_tab_one).performClick();
        ViewPager pages = activity.findViewById(R.id.vp);
        assertEquals(MainActivity.TAB_TRADE, pages.getCurrentItem());
        assertTrue(activity.findViewById(R.id.v_tab_one).isSelected());
        boolean tradeShown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            tradeShown |= f instanceof TradeFragment && f.isVisible();
        }
        assertTrue(tradeShown);
    }
}
