package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityResetPasswordBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.login.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ExchangeStandIn;

/** A forgotten password, reset from the sign-in screen with the code sent to the mail box. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void resetWithTheMailedCodeSetsTheNewPassword() throws Exception {
        ExchangeStandIn.signedIn("forgot@probe.test", "Oldpass12");
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_ps).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        PrefUtils.putString(activity, "public_key", ExchangeStandIn.publicKey());
        ActivityResetPasswordBinding view = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        view.etEmail.setText("forgot@probe.test");
        view.tvGetCode.performClick();
        assertTrue(Poll.until(() -> ExchangeStandIn.codes.containsKey("forgot@probe.test")));
        view.etCode.setText(ExchangeStandIn.codes.get("forgot@probe.test"));
        view.etNewPassword.setText("Newpass12");
        view.etAgainPassword.setText("Newpass13");
        view.tvSure.performClick();
        assertEquals(activity.getString(R.string.new_password_byz), ShadowToast.getTextOfLatestToast());

        view.etAgainPassword.setText("Newpass12");
        view.tvSure.performClick();
        assertTrue(Poll.until(activity::isFinishing));
        assertEquals(activity.getString(R.string.reset_psw_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Newpass12", ExchangeStandIn.users.get("forgot@probe.test").get("password"));
    }
}
