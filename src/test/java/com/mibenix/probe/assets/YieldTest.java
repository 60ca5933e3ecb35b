package com.mibenix.probe.assets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityYeildMainBinding;
import com.mibenix.probe.databinding.FragmentYeildOneBinding;
import com.mibenix.probe.ui.assets.yield.YeildMainActivity;
import com.mibenix.probe.ui.assets.yield.YeildOneFragment;
import com.mibenix.probe.ui.assets.yield.YeildTwoFragment;
import com.mibenix.probe.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Yield products of a coin (the asset list's yield button): buying one locks its principal. */
@RunWith(RobolectricTestRunner.class)
public class YieldTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private YeildMainActivity screen;

    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Opens the products of USDT and taps "buy" on the first (30 days). */
    private Dialog buyFirstProduct(String account) throws Exception {
        SignedIn.as(app, account);
        screen = Robolectric.buildActivity(YeildMainActivity.class, AssetRows.open(app, R.id.tv_yeild)).setup().get();
        ActivityYeildMainBinding view = Wait.binding(screen);
        Wait.until("the summary", () -> "1000 USDT".equals(view.tvBalance.getText().toString()) && page(YeildOneFragment.class) != null);
        FragmentYeildOneBinding products = Wait.binding(page(YeildOneFragment.class));
        Wait.until("the products", () -> Wait.rows(products.rv) == 2);
        assertEquals("6%", ((TextView) Wait.row(products.rv, 0).findViewById(R.id.tv_apr)).getText().toString());
        Wait.row(products.rv, 0).findViewById(R.id.rt_buy).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void buyingAProductLocksThePrincipalAsAPosition() throws Exception {
        Dialog dialog = buyFirstProduct("a11-yield");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("100");
        dialog.findViewById(R.id.tv_sure).performClick();
        ActivityYeildMainBinding view = Wait.binding(screen);
        Wait.until("the locked principal", () -> "100 USDT".equals(view.tvLock.getText().toString()));
        assertEquals("900 USDT", view.tvBalance.getText().toString());
        assertEquals(app.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
        FragmentYeildOneBinding held = Wait.binding(page(YeildTwoFragment.class));
        Wait.until("the position", () -> Wait.rows(held.rv) == 1);
    }

    @Test
    public void buyingRefusesAnAmountOutsideTheProductsRange() throws Exception {
        Dialog dialog = buyFirstProduct("a11-yield-refused");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("5");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(app.getString(R.string.quelity_less_than, "10"), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_num)).setText("20000");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(app.getString(R.string.higt_than_qulity, "10000"), ShadowToast.getTextOfLatestToast());
    }
}
