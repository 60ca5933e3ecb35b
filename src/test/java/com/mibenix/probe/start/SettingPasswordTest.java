package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.databinding.ActivitySettingPasswordBinding;
import com.mibenix.probe.ui.login.SettingPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ExchangeStandIn;

/** A signed-in user sets the login password with the code sent to the phone. */
@RunWith(RobolectricTestRunner.class)
public class SettingPasswordTest {

    @Test
    public void passwordIsSetWithThePhoneCode() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), "5552223333");
        Activity activity = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        // Every submit below happens after this line, so the key is in place before the password
        // is sent.
        PrefUtils.putString(activity, "public_key", ExchangeStandIn.publicKey());
        // The layout's root is the first child of android.R.id.content, and binding it gives typed
        // access to each field.
        ActivitySettingPasswordBinding view = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        view.rtPhone.performClick();
        view.etEmail.setText("5552223333");
        view.tvGetSmscode.performClick();
        assertTrue(Poll.until(() -> ExchangeStandIn.codes.containsKey("5552223333")));
        view.etCode.setText(ExchangeStandIn.codes.get("5552223333"));
        view.etNewPassword.setText("short");
        view.etAgainPassword.setText("short");
        view.tvSure.performClick();
        // This assertion is not polled, so the rule check on "short" must run before any request.
        assertEquals(activity.getString(R.string.new_passwrod_rule), ShadowToast.getTextOfLatestToast());

        view.etNewPassword.setText("Phonepw12");
        view.etAgainPassword.setText("Phonepw12");
        view.tvSure.performClick();
        // Finishing is the screen's sign of success, so the success toast is read only after it.
        assertTrue(Poll.until(activity::isFinishing));
        assertEquals(activity.getString(R.string.password_set_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Phonepw12", ExchangeStandIn.users.get("5552223333").get("password"));
    }
}
