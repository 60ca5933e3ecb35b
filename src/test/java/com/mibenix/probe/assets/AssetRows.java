package com.mibenix.probe.assets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.FragmentAssetsChildBinding;
import com.mibenix.probe.ui.assets.AssetsChildFragment;
import com.mibenix.probe.ui.mine.assetes.AssestMainActivity;

import org.robolectric.Robolectric;

/** The asset overview's coin rows, through which the app opens a coin's operations. */
final class AssetRows {

    private AssetRows() {
    }

    /** Opens the spot overview, unfolds the first row (USDT, the coin a new account holds) and
     * taps its button; answers the screen that the app starts. */
    static Intent open(Application app, int button) throws Exception {
        AssestMainActivity assets = Robolectric.buildActivity(AssestMainActivity.class,
                new Intent(app, AssestMainActivity.class).putExtra("info", "asset")).setup().get();
        Fragment page = null;
        for (Fragment fragment : assets.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssetsChildFragment) {
                page = fragment;
            }
        }
        FragmentAssetsChildBinding list = Wait.binding(page);
        Wait.until("the USDT row", () -> Wait.rows(list.rv) > 0
                && "USDT".equals(((TextView) Wait.row(list.rv, 0).findViewById(R.id.tv_name)).getText().toString()));
        Wait.row(list.rv, 0).findViewById(R.id.ll_1).performClick();
        Wait.row(list.rv, 0).findViewById(button).performClick();
        return shadowOf(assets).getNextStartedActivity();
    }
}
