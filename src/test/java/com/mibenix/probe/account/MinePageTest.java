/*
 * Robolectric tests open MainActivity, switch to the mine tab with openMineTab and check the mine
 * page's binding, both signed in and signed out. openMineTab clicks the fourth tab view, then
 * searches the activity's fragments for a MineFragment and fails with an AssertionError if none is
 * attached. The lock-up test creates a grant with LockUps.grant before MainActivity is built, then
 * follows the card into LookAssestActivity and reads its two lists through row.
 */
package com.mibenix.probe.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.adapter.LookHistoryAdapter;
import com.mibenix.probe.adapter.LookReleaseAdapter;
import com.mibenix.probe.databinding.ActivityLookAssestBinding;
import com.mibenix.probe.databinding.FragmentMineBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mine.MineFragment;
import com.mibenix.probe.ui.mine.assetes.LookAssestActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LockUps;

/** The mine page, MainActivity's last tab. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private FragmentMineBinding openMineTab(MainActivity main) {
        main.findViewById(R.id.v_tab_four).performClick();
        Poll.settle();
        // Other fragments attached to MainActivity are skipped; only a MineFragment's binding is
        // returned.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return Poll.binding(fragment);
            }
        }
        throw new AssertionError("no mine page");
    }

    @Test
    public void theMinePageShowsTheSignedInAccountAndCopiesItsId() {
        UserBean user = SignedIn.as(app, "mine-page");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMineBinding mine = openMineTab(main);
        // The uid is waited for; tapping the uid icon then puts the same id on the clipboard.
        Poll.until(() -> mine.tvUid.getText().toString().equals(String.valueOf(user.getId())));
        assertEquals(View.VISIBLE, mine.llLogin.getVisibility());
        mine.ivUid.performClick();
        assertEquals(String.valueOf(user.getId()), ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void signedOutItOffersTheLogin() {
        // Without a SignedIn call the page shows its not-logged-in block and hides the logged-in
        // one; tapping that block starts LoginNewActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMineBinding mine = openMineTab(main);
        assertEquals(View.VISIBLE, mine.llNotLogin.getVisibility());
        assertEquals(View.GONE, mine.llLogin.getVisibility());
        mine.llNotLogin.performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Its lock-up card: the YDGY that the platform locked up for the user, and on the lock-up page
     * what of it is released, month by month. */
    @Test
    public void aLockUpShowsOnTheMinePageWithItsReleases() {
        SignedIn.as(app, "mine-lock-up");
        // 120 YDGY, released over 12 months from a start 3 months ago: 3 releases of 10 have come
        int transId = LockUps.grant("mine-lock-up", "YDGY", "airdrop", new BigDecimal("120"), 12, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMineBinding mine = openMineTab(main);
        // The mine card shows the whole grant, 120, not the part still pending.
        Poll.until(() -> mine.tvLook.getText().toString().equals("120"));
        mine.rlLook.performClick();
        // The lock-up page is built from the intent the card's click started, so it receives
        // whatever extras the mine page put in it.
        LookAssestActivity screen = Robolectric.buildActivity(LookAssestActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityLookAssestBinding page = Poll.binding(screen);
        // Pending is the total less what has been released: 120 - 3 x 10 = 90; the total and
        // released lines are read once pending has loaded.
        Poll.until(() -> page.tvPending.getText().toString().equals("90 YDGY"));
        assertEquals("120 YDGY", page.tvAll.getText().toString());
        assertEquals("30 YDGY", page.tvReleased.getText().toString());
        // the plan: the lock-up, 30 of its 120 released
        Poll.until(() -> ((LookReleaseAdapter) page.recyclerView.getAdapter()).getData().size() == 1);
        View plan = row(page.recyclerView);
        // The plan row shows the transaction id returned by LockUps.grant and released over total
        // as 30/120.
        assertEquals(String.valueOf(transId), ((TextView) plan.findViewById(R.id.tv_trandId)).getText().toString());
        assertEquals("30/120 YDGY", ((TextView) plan.findViewById(R.id.tv_total_release)).getText().toString());
        // View lists its releases under the plan, Hide folds them away again
        plan.findViewById(R.id.ll_view).performClick();
        // View expands a nested list in the same row with one child per release so far, 3 here;
        // row re-measures and lays out the list on each call so the nested children are counted
        // after layout.
        Poll.until(() -> row(page.recyclerView).findViewById(R.id.rv).isShown() && ((RecyclerView) row(page.recyclerView).findViewById(R.id.rv)).getChildCount() == 3);
        row(page.recyclerView).findViewById(R.id.ll_view).performClick();
        Poll.until(() -> !row(page.recyclerView).findViewById(R.id.rv).isShown());
        // the release tab: each month's release, newest first
        page.rl3.performClick();
        // rl3 switches to the release history, three rows for three months; the first row holds a
        // single release, 120 / 12 = 10.
        Poll.until(() -> ((LookHistoryAdapter) page.rv2.getAdapter()).getData().size() == 3);
        assertEquals("10", ((TextView) row(page.rv2).findViewById(R.id.tv_amount)).getText().toString());
    }

    /** The first row of a list, laid out as on a screen. */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Callers wait for the adapter's data first; with no holder at position 0 the lookup
        // returns null and reading itemView throws.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
