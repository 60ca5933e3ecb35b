package com.mibenix.probe.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityAssestMainBinding;
import com.mibenix.probe.databinding.ActivityMyAssetesNewBinding;
import com.mibenix.probe.databinding.FragmentAssetsChildBinding;
import com.mibenix.probe.ui.assets.AssetsChildFragment;
import com.mibenix.probe.ui.mine.assetes.AssestMainActivity;
import com.mibenix.probe.ui.mine.assetes.MyAssetesNewActivity;
import com.mibenix.probe.utils.DisplayCurrency;
import com.mibenix.probe.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The asset overview (Mine tab -> spot assets): totals, the coin rows in the chosen currency,
 * and hidden amounts. */
@RunWith(RobolectricTestRunner.class)
public class AssetOverviewTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String rowText(RecyclerView list, int id) {
        return Wait.rows(list) == 0 ? "" : ((TextView) Wait.row(list, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsTheSpotTotalAndEachHeldCoinInTheChosenCurrency() throws Exception {
        SignedIn.as(app, "a11-overview");
        DisplayCurrency.setCode("HKD"); // as SettingActivity stores the choice
        Wait.until("the rates loaded at the start", () -> "HKD".equals(DisplayCurrency.assetCode()));
        Intent intent = new Intent(app, AssestMainActivity.class).putExtra("info", "asset");
        AssestMainActivity screen = Robolectric.buildActivity(AssestMainActivity.class, intent).setup().get();
        ActivityAssestMainBinding view = Wait.binding(screen);
        Wait.until("the spot total", () -> "1000".equals(view.tvAllOz.getText().toString()));
        assertEquals(app.getString(R.string.in_stock), view.tvType.getText().toString());
        assertEquals("7200CNY", view.tvCnyAll.getText().toString());

        Fragment page = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssetsChildFragment) {
                page = fragment;
            }
        }
        FragmentAssetsChildBinding assets = Wait.binding(page);
        Wait.until("the held coins", () -> "USDT".equals(rowText(assets.rv, R.id.tv_name)));
        assertEquals(1, Wait.rows(assets.rv));
        assertEquals("1000", rowText(assets.rv, R.id.tv_available));
        assertEquals("≈ HK$7,800.00", rowText(assets.rv, R.id.tv_ky_money));
        DisplayCurrency.setCode("USD");
    }

    @Test
    public void swipingFromTheHeldTabToTheAllTabListsEveryCoin() throws Exception {
        SignedIn.as(app, "a35-swipe");
        Intent intent = new Intent(app, AssestMainActivity.class).putExtra("info", "asset");
        AssestMainActivity screen = Robolectric.buildActivity(AssestMainActivity.class, intent).setup().get();
        Fragment page = screen.getSupportFragmentManager().getFragments().get(0);
        FragmentAssetsChildBinding assets = Wait.binding(page);
        Wait.until("the held coins", () -> "USDT".equals(rowText(assets.rv, R.id.tv_name)));
        assertEquals(1, Wait.rows(assets.rv));
        assets.vp.setCurrentItem(1); // a swipe, not a tab tap
        Wait.until("every coin of the all tab", () -> Wait.rows(assets.rv) > 1);
    }

    @Test
    public void hidingAmountsMasksTheBalanceUntilShownAgain() throws Exception {
        SignedIn.as(app, "a11-overview-hidden");
        MyAssetesNewActivity screen = Robolectric.buildActivity(MyAssetesNewActivity.class).setup().get();
        ActivityMyAssetesNewBinding view = Wait.binding(screen);
        view.imVisable.performClick();
        assertEquals("*******", view.tvCoin.getText().toString());
        assertEquals("*******", view.tvTrueMoney.getText().toString());
        assertFalse(PrefUtils.getBoolean(app, "is_visable_key", true));
        view.imVisable.performClick();
        assertEquals("0.00000000", view.tvCoin.getText().toString());
    }
}
