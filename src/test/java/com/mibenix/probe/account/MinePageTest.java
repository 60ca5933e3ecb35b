package com.mibenix.probe.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.FragmentMineBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine page, MainActivity's last tab. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private FragmentMineBinding openMineTab(MainActivity main) {
        main.findViewById(R.id.v_tab_four).performClick();
        Poll.settle();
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
        Poll.until(() -> mine.tvUid.getText().toString().equals(String.valueOf(user.getId())));
        assertEquals(View.VISIBLE, mine.llLogin.getVisibility());
        mine.ivUid.performClick();
        assertEquals(String.valueOf(user.getId()), ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void signedOutItOffersTheLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMineBinding mine = openMineTab(main);
        assertEquals(View.VISIBLE, mine.llNotLogin.getVisibility());
        assertEquals(View.GONE, mine.llLogin.getVisibility());
        mine.llNotLogin.performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
