/*
 * Two Robolectric tests run the app against ExchangeStandIn, whose sessions map is keyed by access
 * token and is read and edited directly by the tests. The first fills in and submits the sign-in
 * screen. The second deletes a signed-in user's token from that map so the next request is
 * refused. Both wait through Poll.until on MyApplication's login flag, because the outcome may
 * arrive after the triggering call returns. Both then compare what UserSpUtil stored against
 * ExchangeStandIn's sessions.
 */
package com.mibenix.probe.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.Poll;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.utils.HttpsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ExchangeStandIn;

/** With ApiBase set up as MyApplication does against the stand-in, sign-in and a token-invalid reply. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    /** E-mail and password on the sign-in screen: the stand-in's token is kept and the app counts as signed in. */
    @Test
    public void accountLogsInAndTheAppIsSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Prepares ExchangeStandIn with the same e-mail and password that are typed into the form
        // below.
        ExchangeStandIn.signedIn("ht-login@probe.test", "Passw0rd!");
        // Saved under "public_key" before the activity is created, so the key is already in
        // preferences whenever the sign-in code looks for it.
        PrefUtils.putString(app, "public_key", ExchangeStandIn.publicKey());
        LoginNewActivity screen = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((CompoundButton) screen.findViewById(R.id.switch_touch_id)).setChecked(false);
        ((EditText) screen.findViewById(R.id.et_email)).setText("ht-login@probe.test");
        ((EditText) screen.findViewById(R.id.et_password)).setText("Passw0rd!");

        // Submits the form with the touch-ID switch unchecked and both fields filled.
        screen.findViewById(R.id.rt_sure).performClick();

        // Poll.until keeps re-checking the condition and returns whether it became true.
        assertTrue(Poll.until(() -> MyApplication.getInstance().isLogin()));
        assertEquals("ht-login@probe.test", MyApplication.getInstance().getSignedInUser().getEmail());
        String token = UserSpUtil.getUserConstentParam(app).getAccessToken();
        // Ties the token saved on the device to a live session in ExchangeStandIn that belongs to
        // the same e-mail.
        assertEquals("ht-login@probe.test", ExchangeStandIn.sessions.get(token).get("email"));
    }

    /** A session the server no longer knows answers 9999: the app ends it and asks to sign in again. */
    @Test
    public void tokenInvalidWhileSignedInEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.as(app, "ht-expired@probe.test");
        // After this removal the server side no longer knows the token the app still holds.
        ExchangeStandIn.sessions.remove(UserSpUtil.getUserConstentParam(app).getAccessToken());
        // Shows the user is still signed in at this point, so the later sign-out can only come
        // from the refused request.
        assertTrue(MyApplication.getInstance().isLogin());

        // Any request carrying the token will do; the callback is empty because only side effects
        // are checked.
        HttpsUtils.assetStat("all", "", model -> { });

        assertTrue(Poll.until(() -> !MyApplication.getInstance().isLogin()));
        assertTrue(Poll.until(() -> app.getString(R.string.token_invalidate_relogin).equals(ShadowToast.getTextOfLatestToast())));
        // Ending the session must also clear the stored user parameters, leaving null.
        assertFalse(UserSpUtil.getUserConstentParam(app) != null);
    }
}
