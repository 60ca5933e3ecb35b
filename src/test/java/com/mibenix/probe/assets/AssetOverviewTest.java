/*
 * Tests the asset screens under Robolectric against ExchangeStandIn: the spot total and held coin
 * rows in the chosen display currency, the swipe from held to all coins, a failed fiat refresh,
 * the price feed when the user leaves during a reconnect, the price flash on a reused row, and
 * hiding amounts. Views are reached and awaited through Wait, and SpotPriceHub's private static
 * socket and listener set are read by reflection. Each test that opens a screen first signs in an
 * account of its own.
 */
package com.mibenix.probe.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityAssestMainBinding;
import com.mibenix.probe.databinding.ActivityMyAssetesNewBinding;
import com.mibenix.probe.databinding.FragmentAssetsChildBinding;
import com.mibenix.probe.databinding.FragmentLegalCurrencyBinding;
import com.mibenix.probe.ui.assets.AssetsChildFragment;
import com.mibenix.probe.ui.assets.LegalCurrencyFragment;
import com.mibenix.probe.ui.mine.assetes.AssestMainActivity;
import com.mibenix.probe.ui.mine.assetes.MyAssetesNewActivity;
import com.mibenix.probe.utils.DisplayCurrency;
import com.mibenix.probe.utils.LiveFlash;
import com.mibenix.probe.utils.SpotPriceHub;
import com.mibenix.probe.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.ExchangeStandIn;

/** The asset overview (Mine tab -> spot assets): totals, the coin rows in the chosen currency,
 * and hidden amounts. */
@RunWith(RobolectricTestRunner.class)
public class AssetOverviewTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the text of the view with the given id in the first row, or an empty string while
     * the list has no rows, so it can be polled before the data arrives.
     */
    private static String rowText(RecyclerView list, int id) {
        return Wait.rows(list) == 0 ? "" : ((TextView) Wait.row(list, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsTheSpotTotalAndEachHeldCoinInTheChosenCurrency() throws Exception {
        SignedIn.as(app, "a11-overview");
        DisplayCurrency.setCode("HKD"); // as SettingActivity stores the choice
        // Setting the code does not switch the asset currency by itself; the test waits until the
        // rates are loaded and assetCode reports HKD.
        Wait.until("the rates loaded at the start", () -> "HKD".equals(DisplayCurrency.assetCode()));
        Intent intent = new Intent(app, AssestMainActivity.class).putExtra("info", "asset");
        AssestMainActivity screen = Robolectric.buildActivity(AssestMainActivity.class, intent).setup().get();
        ActivityAssestMainBinding view = Wait.binding(screen);
        // The spot total is 1000 and its CNY line reads 7200CNY, that is 7.2 per unit.
        Wait.until("the spot total", () -> "1000".equals(view.tvAllOz.getText().toString()));
        assertEquals(app.getString(R.string.in_stock), view.tvType.getText().toString());
        assertEquals("7200CNY", view.tvCnyAll.getText().toString());

        Fragment page = null;
        // The loop keeps overwriting page, so the last AssetsChildFragment found is used.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssetsChildFragment) {
                page = fragment;
            }
        }
        FragmentAssetsChildBinding assets = Wait.binding(page);
        Wait.until("the held coins", () -> "USDT".equals(rowText(assets.rv, R.id.tv_name)));
        // The account holds USDT only, so the held tab has exactly one row.
        assertEquals(1, Wait.rows(assets.rv));
        assertEquals("1000", rowText(assets.rv, R.id.tv_available));
        // 1000 held at 7.8 HKD per unit gives 7,800.00, shown with the HK$ sign, grouping and two
        // decimals.
        assertEquals("≈ HK$7,800.00", rowText(assets.rv, R.id.tv_ky_money));
        // The code goes back to USD so later tests do not start in HKD.
        DisplayCurrency.setCode("USD");
    }

    @Test
    public void swipingFromTheHeldTabToTheAllTabListsEveryCoin() throws Exception {
        SignedIn.as(app, "a35-swipe");
        Intent intent = new Intent(app, AssestMainActivity.class).putExtra("info", "asset");
        AssestMainActivity screen = Robolectric.buildActivity(AssestMainActivity.class, intent).setup().get();
        // The first fragment is taken as the page holding the held and all tabs.
        Fragment page = screen.getSupportFragmentManager().getFragments().get(0);
        FragmentAssetsChildBinding assets = Wait.binding(page);
        Wait.until("the held coins", () -> "USDT".equals(rowText(assets.rv, R.id.tv_name)));
        assertEquals(1, Wait.rows(assets.rv));
        // setCurrentItem changes the pager the way a swipe does, without the tab click path.
        assets.vp.setCurrentItem(1); // a swipe, not a tab tap
        Wait.until("every coin of the all tab", () -> Wait.rows(assets.rv) > 1);
    }

    /** A refresh of the fiat assets that the server fails stops the spinner and says so. */
    @Test
    public void aFailedRefreshOfTheFiatAssetsStopsTheSpinner() throws Exception {
        SignedIn.as(app, "a45-fiat-down");
        AssestMainActivity screen = Robolectric.buildActivity(AssestMainActivity.class,
                new Intent(app, AssestMainActivity.class).putExtra("info", "fiat")).setup().get();
        // Lets the first answers arrive before the fragment is searched for.
        Wait.settle();
        LegalCurrencyFragment fiat = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LegalCurrencyFragment) {
                fiat = (LegalCurrencyFragment) fragment;
            }
        }
        FragmentLegalCurrencyBinding view = Wait.binding(fiat);
        // The shared check from com.mibenix.probe.Poll receives the fiat list path, the refresh
        // layout and the fragment.
        Poll.aFailedRefreshEnds("fiatProbe/fiatUserAsset/queryFiatUserAssetListInit", view.refreshLayout, fiat);
    }

    /** The subscriptions of the price feed (SpotPriceHub) that the stand-in has received. */
    private static long feedSubscriptions() {
        // Counts exact JSON subscribe messages for the PRO/USDC 24h market channel; comparing
        // counts taken at two times shows whether a new subscription was sent in between.
        return ExchangeStandIn.received.stream()
                .filter("{\"event\":\"sub\",\"channel\":\"get24HMarket\",\"symbol\":\"PRO/USDC\"}"::equals).count();
    }

    /** The price feed's socket drops, as a lost connection does. */
    private static void dropFeed() throws Exception {
        // Waits until the socket exists, cancels it, then waits until the field is null again,
        // taken as the sign that the drop was handled.
        java.lang.reflect.Field socket = SpotPriceHub.class.getDeclaredField("socket");
        socket.setAccessible(true);
        Wait.until("the price feed's socket", () -> hubField(socket) != null);
        ((okhttp3.WebSocket) hubField(socket)).cancel();
        Wait.until("the drop reported", () -> hubField(socket) == null);
    }

    /**
     * The fields are static, hence get with a null receiver.
     */
    private static Object hubField(java.lang.reflect.Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void leavingTheAssetsWhileThePriceFeedReconnectsLeavesNoFeedOpen() throws Exception {
        // The static listener set is cleared first so screens left open by earlier tests cannot
        // keep the feed alive.
        java.lang.reflect.Field listeners = SpotPriceHub.class.getDeclaredField("LISTENERS");
        listeners.setAccessible(true);
        ((java.util.Set<?>) listeners.get(null)).clear(); // screens that earlier tests left open
        SignedIn.as(app, "a11-overview-feed");
        Intent intent = new Intent(app, AssestMainActivity.class).putExtra("info", "asset");
        ActivityController<AssestMainActivity> screen = Robolectric.buildActivity(AssestMainActivity.class, intent).setup();
        dropFeed(); // a reconnect is pending when the user leaves
        screen.pause();
        // The count on leaving is the baseline; 60 seconds of looper time run any delayed
        // reconnect and the half-second sleep lets network threads deliver, so an equal count
        // means no new subscription after pause.
        long left = feedSubscriptions();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Thread.sleep(500);
        assertEquals(left, feedSubscriptions());
    }

    @Test
    public void aPriceRowReboundToAnotherCoinLosesTheLastCoinsFlash() {
        TextView price = new TextView(app);
        // The colour before any update is the reference for a row that is not flashing.
        int plain = price.getCurrentTextColor();
        LiveFlash.set(price, "1", java.math.BigDecimal.ONE, "BTC");
        LiveFlash.set(price, "2", new java.math.BigDecimal(2), "BTC"); // BTC rises: the row flashes
        LiveFlash.set(price, "5", new java.math.BigDecimal(5), "ETH"); // the scrolled list reuses the row
        // Once the row is rebound to ETH, the flash left from BTC's rise must be gone.
        assertEquals(plain, price.getCurrentTextColor());
    }

    @Test
    public void hidingAmountsMasksTheBalanceUntilShownAgain() throws Exception {
        SignedIn.as(app, "a11-overview-hidden");
        MyAssetesNewActivity screen = Robolectric.buildActivity(MyAssetesNewActivity.class).setup().get();
        ActivityMyAssetesNewBinding view = Wait.binding(screen);
        // Hiding masks both balances with seven stars and stores false under is_visable_key; a
        // second click shows the coin balance again with eight decimals.
        view.imVisable.performClick();
        assertEquals("*******", view.tvCoin.getText().toString());
        assertEquals("*******", view.tvTrueMoney.getText().toString());
        assertFalse(PrefUtils.getBoolean(app, "is_visable_key", true));
        view.imVisable.performClick();
        assertEquals("0.00000000", view.tvCoin.getText().toString());
    }
}
