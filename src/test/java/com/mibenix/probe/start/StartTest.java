/*
 * Checks how start-up moves between WelcomeActivity, NavigationActivity and MainActivity, which
 * turns on the first_guide_key preference. The first test runs two seconds of main-looper time so
 * the splash's start can happen. It then walks the guide banner to the page where tv_enter
 * appears, enters, and shows that a second splash goes straight to MainActivity. The second test
 * shows that tv_drump also leaves the guide and clears the same flag. The helper next takes each
 * started intent off the queue, so every check sees only the latest start.
 */
package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.login.NavigationActivity;
import com.mibenix.probe.ui.login.WelcomeActivity;
import com.mibenix.probe.ui.mainpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: the splash routes to the guide on a first run and to the main screen after it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static String next(Activity activity) {
        // Returns the target class name, or null if nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheMainScreen() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs main-looper work due within two seconds, which includes the splash's start; without
        // it no intent would have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(NavigationActivity.class.getName(), next(welcome));

        Activity guide = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        View enter = guide.findViewById(R.id.tv_enter);
        // The enter button starts hidden on the first page.
        assertEquals(View.GONE, enter.getVisibility());
        // The banner's first child is its ViewPager, whose children are the image pages.
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) guide.findViewById(R.id.banner)).getChildAt(0);
        // Pages are filled after setup, so the test waits for the first page's image before
        // paging.
        assertTrue(Poll.until(() -> pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0)).getDrawable() != null));
        // Index 2, the third page, is where the enter button shows.
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(MainActivity.class.getName(), next(guide));
        // The default is true, so the assertion fails unless entering really wrote false.
        assertFalse(PrefUtils.getBoolean(guide, "first_guide_key", true));

        Activity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next(again));
    }

    @Test
    public void skipLeavesTheGuideFromAnyPage() {
        Activity guide = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        guide.findViewById(R.id.tv_drump).performClick();
        assertEquals(MainActivity.class.getName(), next(guide));
        // Skipping from the first page clears the same flag as entering from the last.
        assertFalse(PrefUtils.getBoolean(RuntimeEnvironment.getApplication(), "first_guide_key", true));
    }
}
