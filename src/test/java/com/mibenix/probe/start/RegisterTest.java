/*
 * Tests RegisterActivity. open() reaches it through the register link of LoginNewActivity. It then
 * stores ExchangeStandIn's public key under "public_key" and binds the layout into the activity
 * and view fields that the first two tests use. The tests cover a full e-mail registration, the
 * order in which the fields are checked, and which mode an "account" extra opens. The third test
 * builds the screen itself for each account.
 */
package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityRegisterBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.login.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ExchangeStandIn;

/** Registration from the sign-in screen: e-mail, the code sent to it and a password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Set by open() or by each pass of the loop below, always before use.
     */
    private Activity activity;
    private ActivityRegisterBinding view;

    private void open() {
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        // The register link starts RegisterActivity; its intent is reused so the screen gets
        // whatever extras the sign-in screen passes.
        Intent intent = shadowOf(login).getNextStartedActivity();
        activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // Stored before any click, so a later submit finds a key under "public_key".
        PrefUtils.putString(activity, "public_key", ExchangeStandIn.publicKey());
        view = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void registrationOpensAnAccountWithItsPassword() throws Exception {
        open();
        view.etEmail.setText("new-user@probe.test");
        view.tvGetCode.performClick();
        // The code is read from ExchangeStandIn.codes under the e-mail, so the test never has to
        // know it in advance.
        assertTrue(Poll.until(() -> ExchangeStandIn.codes.containsKey("new-user@probe.test")));
        view.etCode.setText(ExchangeStandIn.codes.get("new-user@probe.test"));
        view.etNewPassword.setText("Abcd1234");
        view.etAgainPassword.setText("Abcd1234");
        view.tvSure.performClick();
        assertTrue(Poll.until(() -> activity.isFinishing()));
        assertEquals(activity.getString(R.string.regist_success), ShadowToast.getTextOfLatestToast());
        // Checks the password that reached ExchangeStandIn.users for the new account, not just
        // what was typed.
        assertEquals("Abcd1234", ExchangeStandIn.users.get("new-user@probe.test").get("password"));
        // The saved sign-in entry is the e-mail followed by ",2".
        assertEquals("new-user@probe.test,2", PrefUtils.getString(activity, "login_user_key", ""));
    }

    @Test
    public void eachFieldIsCheckedBeforeSending() {
        open();
        // Each click fixes one more field, so each toast names the first check still failing:
        // e-mail, then code, then matching passwords, then password rules.
        view.tvSure.performClick();
        assertEquals(activity.getString(R.string.input_email), ShadowToast.getTextOfLatestToast());
        view.etEmail.setText("someone@probe.test");
        view.tvSure.performClick();
        assertEquals(activity.getString(R.string.enter_verifycode), ShadowToast.getTextOfLatestToast());
        view.etCode.setText("123456");
        view.etNewPassword.setText("Abcd1234");
        // The passwords differ in the last character only, so password_two_wrong comes from the
        // comparison.
        view.etAgainPassword.setText("Abcd1235");
        view.tvSure.performClick();
        assertEquals(activity.getString(R.string.password_two_wrong), ShadowToast.getTextOfLatestToast());
        // Matching and as long as the accepted "Abcd1234", but letters only, so
        // psw_length_invalidate comes from the password's content.
        view.etNewPassword.setText("abcdefgh");
        view.etAgainPassword.setText("abcdefgh");
        view.tvSure.performClick();
        assertEquals(activity.getString(R.string.psw_length_invalidate), ShadowToast.getTextOfLatestToast());
    }

    /** An account handed to the screen opens the mode that shows it: a phone number (from China or elsewhere) the phone field, an e-mail the e-mail field. */
    @Test
    public void theAccountPassedInShowsInItsOwnMode() {
        // A mainland China mobile number, a number from elsewhere and an e-mail; each builds a
        // fresh activity.
        for (String account : new String[]{"13800138000", "2025550123", "someone@probe.test"}) {
            activity = Robolectric.buildActivity(RegisterActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("account", account)).setup().get();
            view = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            // Here the mode expected is phone for any account without "@".
            boolean phone = !account.contains("@");
            assertEquals(phone ? View.VISIBLE : View.GONE, view.llPhone.getVisibility());
            assertEquals(phone ? View.GONE : View.VISIBLE, view.llEmail.getVisibility());
            // The account must appear in the field of the mode that is visible.
            assertEquals(account, (phone ? view.etPhone : view.etEmail).getText().toString());
        }
    }
}
