/*
 * Builds FlashActivity and waits for its first page of 30 items and its four category chips. It
 * then scrolls to the end to load a second page, and taps chips found by their tag to filter the
 * feed. The second test taps two chips in a row and expects the later one's items to be the ones
 * shown.
 */
package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.ui.flash.FlashActivity;
import com.mibenix.probe.ui.flash.FlashAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news-flash feed: pages of 30 by a cursor, filtered by the category chips. */
@RunWith(RobolectricTestRunner.class)
public class FlashFeedTest {

    @Test
    public void feedPagesAndFiltersByCategory() throws Exception {
        FlashActivity activity = Robolectric.buildActivity(FlashActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        FlashAdapter adapter = (FlashAdapter) rv.getAdapter();
        ViewGroup chips = activity.findViewById(R.id.ll_chips);
        assertTrue(Poll.until(() -> adapter.getItemCount() == 30 && chips.getChildCount() == 4));

        // Scrolling far past the end reaches the bottom and asks for the next page from the
        // cursor.
        rv.scrollBy(0, 100_000);
        assertTrue(Poll.until(() -> adapter.getItemCount() == 60));
        // The 31st item is no newer than the 30th, so the second page continues the first in
        // descending time.
        assertTrue(adapter.items().get(30).ts <= adapter.items().get(29).ts);

        TextView crypto = null;
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("crypto".equals(chips.getChildAt(i).getTag())) crypto = (TextView) chips.getChildAt(i);
        }
        crypto.performClick();
        // The crypto filter yields 25 items, and each must carry crypto as its first category.
        assertTrue(Poll.until(() -> adapter.getItemCount() == 25));
        for (ProaiModels.FlashItem item : adapter.items()) {
            assertEquals("crypto", item.cats.get(0));
        }
    }

    @Test
    public void aCategoryTappedWhileAnotherLoadsIsTheOneShown() throws Exception {
        FlashActivity activity = Robolectric.buildActivity(FlashActivity.class).setup().get();
        FlashAdapter adapter = (FlashAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        ViewGroup chips = activity.findViewById(R.id.ll_chips);
        assertTrue(Poll.until(() -> adapter.getItemCount() == 30 && chips.getChildCount() == 4));
        chips.findViewWithTag("crypto").performClick();
        chips.findViewWithTag("macro").performClick();
        // Both the count and the first item's category are checked, so a late crypto answer that
        // replaced the macro one would fail.
        assertTrue(Poll.until(() -> adapter.getItemCount() == 25 && "macro".equals(adapter.items().get(0).cats.get(0))));
    }
}
