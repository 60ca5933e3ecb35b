package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;

import java.util.Map;

import standin.ExchangeStandIn;

/** Sign-in on LoginNewActivity: with password and with a code sent to the phone. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The Google test reassigns this so the helpers act on the screen it builds itself.
     */
    private Activity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // MainActivity stores the server's public key on start; the password is sent encrypted with it
        PrefUtils.putString(activity, "public_key", ExchangeStandIn.publicKey());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the next started intent only when it targets MainActivity, and null otherwise.
     * Peeking leaves the intent queued, so Poll.until can call this many times and later asserts
     * still see it.
     */
    private Intent mainStarted() {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName()) ? next : null;
    }

    @Test
    public void passwordSignInOpensTheMainScreen() throws Exception {
        ExchangeStandIn.signedIn("pw-signin@probe.test", "Secret#1");
        usePassword();
        type(R.id.et_email, "pw-signin@probe.test");
        type(R.id.et_password, "Secret#1");
        activity.findViewById(R.id.rt_sure).performClick();
        assertTrue(Poll.until(() -> mainStarted() != null));
        assertEquals(activity.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals("pw-signin@probe.test", UserSpUtil.getUser(activity).getEmail());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        ExchangeStandIn.signedIn("pw-wrong@probe.test", "Secret#1");
        usePassword();
        type(R.id.et_email, "pw-wrong@probe.test");
        type(R.id.et_password, "Secret#2");
        activity.findViewById(R.id.rt_sure).performClick();
        // The refusal comes back from the request, so the toast is polled rather than read at
        // once.
        assertTrue(Poll.until(() -> activity.getString(R.string.error_acount_ps).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(mainStarted());
    }

    @Test
    public void emptyOrMalformedInputIsRefusedWithItsMessage() {
        // The checks run field by field, one message per click: an empty email gives input_email,
        // and a malformed one gives email_invalid. A valid email with no code gives
        // the_email_code. In password mode an empty password gives enter_yout_pw, and in phone
        // mode an empty phone gives phone_nums. None of these asserts is polled, so every check
        // runs before any request.
        activity.findViewById(R.id.rt_sure).performClick();
        assertEquals(activity.getString(R.string.input_email), ShadowToast.getTextOfLatestToast());
        type(R.id.et_email, "not-an-email");
        activity.findViewById(R.id.rt_sure).performClick();
        assertEquals(activity.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());
        type(R.id.et_email, "x@probe.test");
        activity.findViewById(R.id.rt_sure).performClick();
        assertEquals(activity.getString(R.string.the_email_code), ShadowToast.getTextOfLatestToast());
        usePassword();
        activity.findViewById(R.id.rt_sure).performClick();
        assertEquals(activity.getString(R.string.enter_yout_pw), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.rt_phone).performClick();
        activity.findViewById(R.id.rt_sure).performClick();
        assertEquals(activity.getString(R.string.phone_nums), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneCodeSignInUsesTheCodeSent() throws Exception {
        activity.findViewById(R.id.rt_phone).performClick();
        type(R.id.et_phone, "5550001234");
        activity.findViewById(R.id.tv_get_code).performClick();
        assertTrue(Poll.until(() -> ExchangeStandIn.codes.containsKey("5550001234")));
        // Picks a code sure to differ from the one sent: "000000", unless that was the code sent,
        // in which case "111111".
        type(R.id.et_code, "000000".equals(ExchangeStandIn.codes.get("5550001234")) ? "111111" : "000000");
        activity.findViewById(R.id.rt_sure).performClick();
        assertTrue(Poll.until(() -> activity.getString(R.string.yzm_error_reenter).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(mainStarted());
        // The same screen accepts the right code after a refusal, so a wrong code does not lock
        // the attempt.
        type(R.id.et_code, ExchangeStandIn.codes.get("5550001234"));
        activity.findViewById(R.id.rt_sure).performClick();
        assertTrue(Poll.until(() -> mainStarted() != null));
        assertEquals("5550001234", UserSpUtil.getUser(activity).getMobile());
    }

    @Test
    public void googleCallbackIsTakenOnlyWithTheStateOfThisLogin() throws Exception {
        // Google's sign-in can't be had here: its address carries this login's state, and the exchange signs in on it
        Map<String, Object> google = ExchangeStandIn.signedIn("google-signin@probe.test", "Secret#1");
        Map<String, Object> other = ExchangeStandIn.signedIn("google-other@probe.test", "Secret#1");
        ExchangeStandIn.route("userLogin/user/googleLoginUrl/android", call -> "https://accounts.example/auth?state=s1");
        ExchangeStandIn.route("userLogin/user/googleLogin", call -> "s1".equals(call.param("state"))
                ? new ExchangeStandIn.Reply(1, "success", google).put("token", google.get("token"))
                : new ExchangeStandIn.Reply(-1, "state", null));
        ActivityController<LoginNewActivity> login = Robolectric.buildActivity(LoginNewActivity.class).setup();
        activity = login.get();
        activity.findViewById(R.id.ll_google_login).performClick();
        // Taking the browser intent off the queue leaves mainStarted to see only what the
        // callbacks start.
        assertTrue(Poll.until(() -> shadowOf(activity).getNextStartedActivity() != null));

        // A callback that hands over another account's token and uid directly, with no code or
        // state, must not become the stored session token.
        login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("progold://google-callback?token=" + other.get("token") + "&uid=" + other.get("id"))));
        assertNotEquals(other.get("token"), PrefUtils.getString(activity, "user_token_key", ""));
        // With the matching state the sign-in must end as the account routed for s1, not as the
        // one offered in the earlier callback.
        login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("progold://google-callback?code=c1&state=s1")));
        assertTrue(Poll.until(() -> mainStarted() != null));
        assertEquals("google-signin@probe.test", UserSpUtil.getUser(activity).getEmail());
    }

    /** The screen opens on code sign-in; the switch turns it to password sign-in. */
    private void usePassword() {
        activity.findViewById(R.id.switch_touch_id).performClick();
    }
}
