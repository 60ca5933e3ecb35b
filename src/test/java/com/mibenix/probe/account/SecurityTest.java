/*
 * Checks AccountSecurityActivity under Robolectric against ExchangeStandIn: what it shows for a
 * phone account, which screens its password rows open, and changing the e-mail through its dialog
 * with a code that ExchangeStandIn records. Views are reached through the activity's data binding
 * via Poll.binding, and server answers are awaited with Poll.until.
 */
package com.mibenix.probe.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.databinding.ActivityMessagesBinding;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.ui.mine.account.ForgetAssetesPswActivity;
import com.mibenix.probe.ui.mine.account.ModifyLoginPswActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ExchangeStandIn;

/** Account security: what is set, the way to each password screen, and changing the e-mail. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void securityShowsWhatIsSetAndOpensThePasswordScreens() {
        SignedIn.as(app, "13700003333");
        AccountSecurityActivity screen = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        ActivityMessagesBinding view = Poll.binding(screen);
        // The phone is masked to its first and last four digits; waiting for it means the profile
        // has arrived.
        Poll.until(() -> view.etPhone.getText().toString().equals("1370****3333"));
        // The login password is shown as six stars whatever its length, and the assets field stays
        // empty for an account without one.
        assertEquals("******", view.etPassword.getText().toString());
        assertEquals("", view.etMoneyPassword.getText().toString());

        view.etPassword.performClick();
        // Each row click records one started intent; getNextStartedActivity takes them in order,
        // so each click is checked before the next.
        assertEquals(ModifyLoginPswActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        view.etMoneyPassword.performClick();
        Intent assets = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForgetAssetesPswActivity.class.getName(), assets.getComponent().getClassName());
        // The assets row leads to ForgetAssetesPswActivity with type 1, not to the screen for
        // changing the password.
        assertEquals(1, assets.getIntExtra("type", 0));
    }

    @Test
    public void theEmailIsChangedWithTheMailedCode() {
        SignedIn.as(app, "13700004444");
        AccountSecurityActivity screen = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        ActivityMessagesBinding view = Poll.binding(screen);
        view.etEmail.performClick();
        // getLatestDialog returns the dialog the click just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the dialog reads the address from et_name and the code from et_email
        EditText email = dialog.findViewById(R.id.et_name);
        email.setText("not-an-email");
        dialog.findViewById(R.id.tv_sure).performClick();
        // A malformed address is refused locally with email_invalid before any request.
        assertEquals(app.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());
        email.setText("new-mail@mail.test");
        dialog.findViewById(R.id.tv_sure).performClick();
        // A valid address without a code is refused with the_email_code.
        assertEquals(app.getString(R.string.the_email_code), ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.tv_get_code).performClick();
        // The code is keyed by the new address, so its presence shows the request went there.
        Poll.until(() -> ExchangeStandIn.codes.containsKey("new-mail@mail.test"));
        ((EditText) dialog.findViewById(R.id.et_email)).setText(ExchangeStandIn.codes.get("new-mail@mail.test"));
        dialog.findViewById(R.id.tv_sure).performClick();
        // The security screen shows the new address only after the server accepted the code.
        Poll.until(() -> view.etEmail.getText().toString().equals("new-mail@mail.test"));
        assertEquals(app.getString(R.string.success_modify), ShadowToast.getTextOfLatestToast());
    }
}
