/*
 * Opens each activity of the market, futures, quant, contract and prediction areas under
 * Robolectric, started with the extras its caller would pass. Failures are collected as text
 * rather than stopping at the first one. The first test signs in, builds the extra beans with
 * Gson, calls open for every screen and then asserts that the collected text is empty, so a single
 * report names every broken screen. When open is given a pair-switch view id, it also taps that
 * view and checks that the popup's tab strip has as many tabs as its ViewPager has pages. The
 * second test lays out two trade screens on a small phone configuration and checks that each
 * action view received a nonzero size.
 */
package com.mibenix.probe.market;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CommissionBean;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.QuantBotBean;
import com.mibenix.probe.data.model.StockBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Every screen of the area opens, started with the extras its caller passes; pair pickers show their category tabs. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Shared by every open call within a test; each failure appends the screen name and a stack
     * trace cut to 2500 characters. JUnit builds a new instance per test method, so it starts
     * empty for each test.
     */
    private final StringBuilder failures = new StringBuilder();

    /**
     * A pairSwitch of 0 means the screen has no pair popup, because the popup check runs only for
     * a nonzero id.
     */
    private void open(String name, Intent extras) {
        open(name, extras, 0);
    }

    /** With a pair switch, taps it and checks that the pair popup shows a tab per category, then taps one. */
    private void open(String name, Intent extras, int pairSwitch) {
        try {
            // Names are relative to the app's ui package, so "future.FutureActivity" resolves
            // beneath it. asSubclass throws if the class is not an Activity, and the catch records
            // that like any other failure.
            Class<? extends Activity> type = Class.forName("com.mibenix.probe.ui." + name).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
            // setup() runs the activity through create, start, resume and visible, so layout and
            // the first loading start before idle lets posted work run.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            if (pairSwitch != 0) {
                activity.findViewById(pairSwitch).performClick();
                idle();
                // The most recent popup shown for the application is taken to be the one the pair
                // switch just opened.
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                // The first child of viewpagerTab holds one view per tab. Comparing its child
                // count with the ViewPager adapter's page count fails an empty strip as well as
                // one that is out of step with its pages.
                ViewGroup tabs = (ViewGroup) ((ViewGroup) popup.getContentView().findViewById(R.id.viewpagerTab)).getChildAt(0);
                ViewPager pages = popup.getContentView().findViewById(R.id.vp);
                assertTrue(name + ": no category tabs", popup.isShowing() && tabs.getChildCount() > 0
                        && tabs.getChildCount() == pages.getAdapter().getCount());
                // Tapping the last tab exercises the tab click path; the idle afterwards lets the
                // page change settle before the next screen.
                tabs.getChildAt(tabs.getChildCount() - 1).performClick();
                idle();
            }
        } catch (Throwable e) {
            // Catching Throwable also catches assertion errors and null-pointer errors from an
            // absent view, so one broken screen does not keep the rest from being opened.
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            // The 2500-character cap is taken with min against the trace length, so short traces
            // are kept whole and long ones keep the final message readable.
            failures.append(name).append(": ").append(trace.toString(), 0, Math.min(2500, trace.toString().length())).append('\n');
        }
    }

    /**
     * Steps the main looper four times by 100 ms, 400 ms of looper time in all. It sleeps 50 ms of
     * real time between steps so work on other threads can post back before the next step.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void everyScreenOpens() {
        // Signs in before any screen is built, so screens that read the account open in the
        // signed-in state.
        SignedIn.as(RuntimeEnvironment.getApplication(), "screens-market");
        // Beans are parsed from JSON so that only the fields these screens read need values; every
        // other field keeps its default.
        StockBean stock = new Gson().fromJson("{\"id\":1,\"code\":\"OZ\",\"quantName\":\"OZ\"}", StockBean.class);
        MarketBean market = new Gson().fromJson("{\"symbol\":\"BTC/USDT\",\"financeSymbol\":\"BTC/USDT\",\"lastPrice\":\"60000\"}", MarketBean.class);
        CommissionBean order = new Gson().fromJson("{\"id\":\"1\",\"symbol\":\"BTC/USDT\",\"side\":\"1\",\"status\":\"1\",\"price\":1,\"volume\":1,\"createTime\":\"1\"}", CommissionBean.class);
        // The K-line screens get a one-item list alongside the selected market, and ll_switch_coin
        // opens their pair popup.
        open("market.ktransation.KlineActivity", new Intent().putExtra("info", market).putExtra("list", new ArrayList<>(Arrays.asList(market))), R.id.ll_switch_coin);
        open("market.ktransation.KlineFullscreenActivity", new Intent().putExtra("info", market));
        open("market.ktransation.nty.KlineTYActivity", new Intent().putExtra("info", market).putExtra("list", new ArrayList<>(Arrays.asList(market))), R.id.ll_switch_coin);
        open("market.ktransation.CoinTransactionActivity", new Intent().putExtra("info", "BTC/USDT"), R.id.ll_coin_name);
        open("market.ktransation.CoinTransaction2Activity", new Intent().putExtra("info", "BTC/USDT"), R.id.ll_coin_name);
        open("market.ktransation.nty.CoinTransactionTYActivity", new Intent().putExtra("info", "BTC/USDT"), R.id.ll_coin_name);
        open("market.ktransation.CommissionAllActivity", new Intent().putExtra("symbol", "BTC/USDT"), R.id.ll_bd);
        open("market.ktransation.CommissionDetailActivity", new Intent().putExtra("info", order));
        open("market.prediction.FullscreenActivity", new Intent().putExtra("info", stock).putExtra("list", new ArrayList<>(Arrays.asList(stock))).putExtra("type", 1));
        open("future.FutureActivity", new Intent());
        open("future.FutureNewActivity", new Intent().putExtra("info", "BTC/USDT").putExtra("pos", 1));
        open("future.FutureOrderActivity", new Intent().putExtra("symbol", "BTC/USDT").putExtra("symbolType", "1"));
        open("future.FutureCalculateActivity", new Intent().putExtra("symbol", "BTC/USDT"));
        // The image URL is on the loopback address, so the photo pager has a list entry at
        // position 0 without reaching an outside host.
        open("contract.PhotoPagerActivity", new Intent().putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png"))).putExtra("position", 0));
        open("quant.QuantStrategyActivity", new Intent());
        open("quant.QuantBotDetailActivity", new Intent().putExtra("bot", new QuantBotBean()));
        open("quant.QuantGridCreateActivity", new Intent().putExtra("strategyType", "grid").putExtra("presetName", "Grid").putExtra("annual", "10"));
        open("quant.QuantMyBotsActivity", new Intent());
        open("prediction.PredictionActivity", new Intent());
        // The collected text is the assertion message, so a failure lists every screen that threw,
        // each with its trace.
        assertTrue(failures.toString(), failures.length() == 0);
    }

    /** On a 360x640 dp phone the trade screens scroll, so their actions are laid out with room to tap them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tradeActionsHaveRoomOnAPhone() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), "screens-room");
        Activity spot = Robolectric.buildActivity(Class.forName("com.mibenix.probe.ui.market.ktransation.CoinTransactionActivity").asSubclass(Activity.class),
                new Intent().putExtra("info", "BTC/USDT")).setup().get();
        Activity perps = Robolectric.buildActivity(Class.forName("com.mibenix.probe.ui.future.FutureNewActivity").asSubclass(Activity.class),
                new Intent().putExtra("info", "BTC/USDT").putExtra("pos", 1)).setup().get();
        idle();
        // Each listed view must have a positive width and height after layout. The message is the
        // view's resource entry name, so a view laid out at zero size is reported by name.
        for (int id : new int[] {R.id.tv_b, R.id.tv_s, R.id.et_nums, R.id.et_coin_nus, R.id.tv_add, R.id.tv_sub, R.id.tv_sure, R.id.ll_all_comission}) {
            View v = spot.findViewById(id);
            assertTrue(spot.getResources().getResourceEntryName(id), v.getWidth() > 0 && v.getHeight() > 0);
        }
        // Repeats the check on the futures screen, with a "perps" prefix to tell the two screens
        // apart. A view id absent from the layout fails here with a null-pointer error rather than
        // an assertion message.
        for (int id : new int[] {R.id.tv_b, R.id.et_nums, R.id.re_all_nums, R.id.tv_25, R.id.tv_add, R.id.rt_sure, R.id.rt_close, R.id.tv_all}) {
            View v = perps.findViewById(id);
            assertTrue("perps " + perps.getResources().getResourceEntryName(id), v.getWidth() > 0 && v.getHeight() > 0);
        }
    }
}
