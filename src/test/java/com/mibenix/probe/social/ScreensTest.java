/*
 * Smoke-tests each screen of the social area. Every Activity is started from an Intent built the
 * way its callers build it, with the extras they put, and must not be finishing once its start-up
 * work has had time to run. Two fragments are attached to a bare FragmentActivity and must produce
 * a view. A second test makes one request path fail and expects the network-error toast.
 */
package com.mibenix.probe.social;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.ui.agents.ProGoldAgentActivity;
import com.mibenix.probe.ui.im.ImChatActivity;
import com.mibenix.probe.ui.im.ImContactsActivity;
import com.mibenix.probe.ui.luxury.LuxuryActivity;
import com.mibenix.probe.ui.luxury.LuxuryDetailActivity;
import com.mibenix.probe.ui.procard.GoldDeliveryActivity;
import com.mibenix.probe.ui.procard.ProCardActivity;
import com.mibenix.probe.ui.procard.ProCardApplyActivity;
import com.mibenix.probe.ui.procard.ProCardManageActivity;
import com.mibenix.probe.ui.procard.ProCardWebActivity;
import com.mibenix.probe.ui.prosocial.ArenaActivity;
import com.mibenix.probe.ui.prosocial.ArenaMatchActivity;
import com.mibenix.probe.ui.roa.RoaBalanceActivity;
import com.mibenix.probe.ui.roa.RoaCalActivity;
import com.mibenix.probe.ui.roa.RoaListActivity;
import com.mibenix.probe.ui.roa.RoaMainActivity;
import com.mibenix.probe.ui.roa.RoaRankActivity;
import com.mibenix.probe.ui.roadshow.ChainBussinessFragment;
import com.mibenix.probe.ui.roadshow.RoadShowActivity;
import com.mibenix.probe.ui.roadshow.RoadShowFragment;
import com.mibenix.probe.ui.roadshow.RoadShowNewActivity;
import com.mibenix.probe.ui.suppers.SuperRankActivity;
import com.mibenix.probe.ui.suppers.SupersBalanceActivity;
import com.mibenix.probe.ui.suppers.SupersCalActivity;
import com.mibenix.probe.ui.suppers.SupersListActivity;
import com.mibenix.probe.ui.suppers.SupersMainActivity;
import com.mibenix.probe.ui.wind.CalProfileActivity;
import com.mibenix.probe.ui.wind.WindMainActivity;
import com.mibenix.probe.ui.wind.WindOrderActivity;
import com.mibenix.probe.ui.wind.WindOrderInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Every screen of the area opens, started with the extras its caller passes, signed in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * An explicit intent with no extras, for screens that read none.
     */
    private static Intent to(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void opens(Intent intent) throws Exception {
        // The class is recovered from the intent's component, so intents built by factories such
        // as LuxuryDetailActivity.intent are started exactly as built.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // The real-time sleep lets work on other threads answer. idleFor then runs 500 ms of the
        // main looper's queued and delayed work, so any finish() that this work triggers is seen
        // below.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The short class name is the assertion message, so a failing run names the screen.
        assertFalse(intent.getComponent().getShortClassName(), activity.isFinishing());
    }

    /**
     * commitNow adds the fragment synchronously, so its view already exists when it is checked.
     */
    private static void hosts(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
    }

    @Test
    public void everyScreenOpens() throws Exception {
        // A single sign-in is made before the loop and serves every screen opened in it.
        SignedIn.as(RuntimeEnvironment.getApplication(), "screens-a14");
        // Each extra matches what that screen's callers pass. A screen that comes to need another
        // extra must get it in this array, or it may fail to open here.
        Intent[] screens = {
                to(ImChatActivity.class).putExtra("userID", "pgold_1").putExtra("title", "1"),
                to(ImContactsActivity.class),
                to(ArenaActivity.class), to(ArenaMatchActivity.class).putExtra("code", "none"),
                to(RoaMainActivity.class), to(RoaListActivity.class), to(RoaRankActivity.class),
                to(RoaBalanceActivity.class).putExtra("type", 1), to(RoaCalActivity.class),
                to(SupersMainActivity.class), to(SupersListActivity.class), to(SuperRankActivity.class),
                to(SupersBalanceActivity.class).putExtra("type", 0), to(SupersCalActivity.class),
                to(WindMainActivity.class), to(WindOrderActivity.class), to(WindOrderInfoActivity.class).putExtra("info", "0"),
                to(CalProfileActivity.class), to(LuxuryActivity.class),
                LuxuryDetailActivity.intent(RuntimeEnvironment.getApplication(), 1, "Watch", null, "100", "Geneva", "Shop", null),
                to(ProCardActivity.class), to(ProCardApplyActivity.class), to(ProCardManageActivity.class),
                to(ProCardWebActivity.class).putExtra("url", "https://card.invalid/").putExtra("title", "Card"),
                to(GoldDeliveryActivity.class),
                to(ProGoldAgentActivity.class).putExtra("url", "https://campaign.example/ai-chat/embed"),
                to(RoadShowActivity.class), to(RoadShowNewActivity.class)};
        // Screens open one after another. The first one that is finishing stops the test, and the
        // later ones are not tried.
        for (Intent screen : screens) {
            opens(screen);
        }
        hosts(RoadShowFragment.newInstance());
        hosts(ChainBussinessFragment.newInstance());
    }

    @Test
    public void aFailedCollectionLoadShowsTheNetworkError() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), "screens-collect-a43");
        String path = "roadProbe/roadshowPraiseLog/getPageRoadshowPraiseLog";
        // The path is the request behind the collection list that RoadShowNewActivity loads. The
        // screen is built inside failing's body, so its load meets the failure.
        failing(path, () -> {
            Robolectric.buildActivity(RoadShowNewActivity.class).setup();
            // The message is read from resources, so the check follows the app's own wording.
            String error = RuntimeEnvironment.getApplication().getString(R.string.netwrod_error);
            assertTrue(Poll.until(() -> error.equals(ShadowToast.getTextOfLatestToast())));
        });
    }
}
