/*
 * Tests password reset by e-mail through ResetPasswordActivity and by phone through
 * ForgetPassword2Activity. The e-mail tests read the sent code from ExchangeStandIn.codes and
 * check the password in ExchangeStandIn.users afterwards. The first reaches the screen from
 * LoginNewActivity and stores the public key. The second skips the key and expects a failure with
 * the old password kept. The phone test checks the account lookup against the chosen dial code,
 * picking another country through PhoneFrontActivity. The last test runs the lookup path through
 * Poll.failing.
 */
package com.mibenix.probe.start;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityForgetPassword2Binding;
import com.mibenix.probe.databinding.ActivityResetPasswordBinding;
import com.mibenix.probe.ui.login.PhoneFrontActivity;
import com.mibenix.probe.ui.login.newspage.ForgetPassword2Activity;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.login.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ExchangeStandIn;

/** A forgotten password, reset from the sign-in screen with the code sent to the mail box; by
 * phone, the code goes only to a number registered in the country chosen from the list. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void resetWithTheMailedCodeSetsTheNewPassword() throws Exception {
        // The account starts with Oldpass12, so a changed password in ExchangeStandIn.users shows
        // the reset went through.
        ExchangeStandIn.signedIn("forgot@probe.test", "Oldpass12");
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_ps).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        // Stored before the submit; the test below shows the reset failing without it.
        PrefUtils.putString(activity, "public_key", ExchangeStandIn.publicKey());
        ActivityResetPasswordBinding view = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        view.etEmail.setText("forgot@probe.test");
        view.tvGetCode.performClick();
        assertTrue(Poll.until(() -> ExchangeStandIn.codes.containsKey("forgot@probe.test")));
        view.etCode.setText(ExchangeStandIn.codes.get("forgot@probe.test"));
        view.etNewPassword.setText("Newpass12");
        // A confirmation one character off must be refused with new_password_byz.
        view.etAgainPassword.setText("Newpass13");
        view.tvSure.performClick();
        assertEquals(activity.getString(R.string.new_password_byz), ShadowToast.getTextOfLatestToast());

        // Only the corrected confirmation lets the submit go on.
        view.etAgainPassword.setText("Newpass12");
        view.tvSure.performClick();
        // Finishing the screen marks a successful reset.
        assertTrue(Poll.until(activity::isFinishing));
        assertEquals(activity.getString(R.string.reset_psw_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Newpass12", ExchangeStandIn.users.get("forgot@probe.test").get("password"));
    }

    @Test
    public void withNoStoredKeyTheResetStopsAndTheOldPasswordStays() throws Exception {
        // the public key is stored once MainActivity has fetched it; here it isn't yet
        ExchangeStandIn.signedIn("nokey@probe.test", "Oldpass12");
        // Built straight from the activity class, with no intent from the sign-in screen and no
        // key stored.
        Activity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ActivityResetPasswordBinding view = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        view.etEmail.setText("nokey@probe.test");
        view.tvGetCode.performClick();
        // The code is still sent without the key; only the final submit fails.
        assertTrue(Poll.until(() -> ExchangeStandIn.codes.containsKey("nokey@probe.test")));
        view.etCode.setText(ExchangeStandIn.codes.get("nokey@probe.test"));
        view.etNewPassword.setText("Newpass12");
        view.etAgainPassword.setText("Newpass12");
        view.tvSure.performClick();
        // The failure toast is checked right after the click, without polling.
        assertEquals(activity.getString(R.string.failure), ShadowToast.getTextOfLatestToast());
        // The password is unchanged, so no reset reached ExchangeStandIn.users.
        assertEquals("Oldpass12", ExchangeStandIn.users.get("nokey@probe.test").get("password"));
    }

    @Test
    public void aPhoneCodeGoesOnlyToANumberRegisteredInTheChosenCountry() throws Exception {
        ExchangeStandIn.signedIn("13812345678", "Oldpass12"); // registered under +86
        Activity activity = Robolectric.buildActivity(ForgetPassword2Activity.class).setup().get();
        ActivityForgetPassword2Binding view = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Differs from the registered 13812345678 in one digit, so the lookup must report
        // account_not_regist.
        view.etName.setText("13912345678");
        view.tvGetSmscode.performClick();
        assertTrue(Poll.until(() -> activity.getString(R.string.account_not_regist).equals(ShadowToast.getTextOfLatestToast())));
        view.etName.setText("13812345678");
        view.tvGetSmscode.performClick();
        // The registered number gets a code under the screen's starting dial code.
        assertTrue(Poll.until(() -> ExchangeStandIn.codes.containsKey("13812345678")));

        // another country, from the picker: the number isn't registered there
        view.tvCountryCode.performClick();
        // The country picker is built from the intent that the country-code click started.
        Activity picker = Robolectric.buildActivity(PhoneFrontActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView countries = picker.findViewById(R.id.rv_phone_list);
        // The picker must list six countries before a row is clicked.
        assertTrue(Poll.until(() -> countries.getAdapter().getItemCount() == 6));
        // A layout pass is needed before findViewHolderForAdapterPosition can return a holder to
        // click.
        countries.measure(0, 0);
        countries.layout(0, 0, 1000, 4000);
        // Choosing the row must write its dial code, "+49", back into the form.
        countries.findViewHolderForAdapterPosition(1).itemView.performClick(); // Germany
        assertTrue(Poll.until(() -> "+49".equals(view.tvCountryCode.getText().toString())));
        // The first lookup already toasted account_not_regist, so without this reset the wait
        // below could pass on that old toast.
        ShadowToast.reset();
        view.tvGetSmscode.performClick();
        // The same number under +49 is not registered, so no code may be sent.
        assertTrue(Poll.until(() -> activity.getString(R.string.account_not_regist).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aFailedAccountLookupShowsTheNetworkError() throws Exception {
        Activity activity = Robolectric.buildActivity(ForgetPassword2Activity.class).setup().get();
        ActivityForgetPassword2Binding view = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        view.etName.setText("13812345678");
        // The account lookup runs before any code is sent, so failing it must show the network
        // error.
        String path = "userUser/queryUserUserList";
        failing(path, () -> {
            view.tvGetSmscode.performClick();
            assertTrue(Poll.until(() -> activity.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast())));
        });
    }
}
