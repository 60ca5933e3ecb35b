/*
 * Robolectric tests drive the identity verification screens through their views and judge them by
 * the toasts they raise, the activities they start and the per-user maps in ExchangeStandIn.users.
 * Each test signs in its own user key with SignedIn.as before building a screen, and reads
 * expected texts from the app's string resources. The domestic form is always filled and sent
 * through submit, so the photo loop and the field checks press the button the same way.
 */
package com.mibenix.probe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.UserConstentParam;
import com.mibenix.probe.data.model.UserVertifyBean;
import com.mibenix.probe.ui.mine.StatusAdjustmentActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationForeignActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationOldActivity;
import com.mibenix.probe.ui.mine.authentication.VerifyStateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import standin.ExchangeStandIn;

/** Identity verification: the form with ID photos, its state, the older form's face check and the
 * choice of the kind of ID card. */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {

    /**
     * Expected toasts are read from this application's string resources, and its shadow is where
     * permissions are granted.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both fields are set before every click, so each retry sends the same name and number
     * whatever the form did with them.
     */
    private void submit(AuthenticationActivity screen, String name, String id) {
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_idcard)).setText(id);
        screen.findViewById(R.id.btn_register).performClick();
    }

    @Test
    public void theVerificationIsSubmittedWithItsPhotosAndShownUnderReview() throws Exception {
        SignedIn.as(app, "identity-domestic");
        // the sign-in stores the refresh token too (ResponseInterceptor); the uploads send it
        UserConstentParam tokens = UserSpUtil.getUserConstentParam(app);
        // The saved parameters are read, given a refresh token and saved back, so the rest of what
        // the sign-in stored is written back with them.
        tokens.setRefreshToken("refresh-identity");
        UserSpUtil.saveNewToken(app, tokens);
        // A 40 by 30 PNG in the public pictures directory gives the photo slots an image on the
        // device; mkdirs comes first because FileOutputStream does not create missing directories.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "id-card.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Storage permissions are granted before the activity is built, so tapping a photo slot is
        // not held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // Slots and toasts pair by index in the order the form checks them: at i = 0 all three
        // photos are missing and the first slot's toast shows.
        int[] photos = {R.id.rl_zm, R.id.rl_fm, R.id.rl_sc};
        String[] missing = {app.getString(R.string.upload_positive_photo), app.getString(R.string.upload_reverse_photo),
                app.getString(R.string.upload_handler_photo)};
        // Each round first confirms the form now misses photo i, then taps that slot; the third
        // round's passing retry is the one that sends the verification.
        for (int i = 0; i < photos.length; i++) {
            submit(screen, "Ann Lee", "X1234567");
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
            screen.findViewById(photos[i]).performClick();
            String wanted = missing[i];
            // the photo is compressed and uploaded in the background; then this check passes (the
            // last one sends the verification)
            Poll.until(() -> {
                // Clearing toasts before each retry stops an old copy of the wanted text from
                // keeping the check false; a different toast, or none at all, makes it true.
                ShadowToast.reset();
                submit(screen, "Ann Lee", "X1234567");
                return !wanted.equals(ShadowToast.getTextOfLatestToast());
            });
        }
        // Sending the verification finishes the screen with the success toast, and the user's
        // record then holds the submitted real name.
        Poll.until(screen::isFinishing);
        assertEquals(app.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
        Map<String, Object> user = ExchangeStandIn.users.get("identity-domestic");
        assertEquals("Ann Lee", user.get("realName"));

        // AuthenticationForeignActivity opened now shows the pending state: its button text
        // becomes the under-review string and the ID field holds the sent number.
        AuthenticationForeignActivity state = Robolectric.buildActivity(AuthenticationForeignActivity.class).setup().get();
        Button button = state.findViewById(R.id.btn_register);
        Poll.until(() -> button.getText().toString().equals(app.getString(R.string.under_review)));
        assertEquals("X1234567", ((EditText) state.findViewById(R.id.et_idcard)).getText().toString());
    }

    @Test
    public void aRejectedVerificationShowsItsReasonAndLeadsBackToTheForm() {
        SignedIn.as(app, "identity-rejected");
        // The rejection is built here and passed as the info extra, so no submission is needed:
        // status -1 plus a fail reason.
        UserVertifyBean rejected = new UserVertifyBean();
        rejected.setRealStatus(-1);
        rejected.setFailReason("The photo is blurred");
        VerifyStateActivity state = Robolectric.buildActivity(VerifyStateActivity.class,
                new android.content.Intent(app, VerifyStateActivity.class).putExtra("info", rejected)).setup().get();
        TextView reason = state.findViewById(R.id.tv_reason);
        // The reason line is the fail reason, a comma and the recertification text; tapping it
        // starts AuthenticationActivity for a new attempt.
        assertEquals("The photo is blurred," + app.getString(R.string.recertification), reason.getText().toString());
        reason.performClick();
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(state).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNameAndIdNumberAreChecked() {
        SignedIn.as(app, "identity-fields");
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // The name is checked before the number: an empty name with a number gives the name hint,
        // a name with an empty number gives the number hint.
        submit(screen, "", "X1234567");
        assertEquals(app.getString(R.string.verified_name_hint), ShadowToast.getTextOfLatestToast());
        submit(screen, "Ann Lee", "");
        assertEquals(app.getString(R.string.verified_code_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOlderFormsFaceCheckIsNotPassed() {
        SignedIn.as(app, "identity-old");
        AuthenticationOldActivity screen = Robolectric.buildActivity(AuthenticationOldActivity.class).setup().get();
        screen.findViewById(R.id.btn_register).performClick();
        assertEquals(app.getString(R.string.verified_name_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("Ann Lee");
        ((EditText) screen.findViewById(R.id.et_idcard)).setText("X1234567");
        screen.findViewById(R.id.btn_register).performClick();
        // With both fields filled the check fails: the failure toast shows, the user's isVerify
        // stays "0" and the name field stays editable for another try.
        Poll.until(() -> app.getString(R.string.authentication_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", ExchangeStandIn.users.get("identity-old").get("isVerify"));
        assertTrue(screen.findViewById(R.id.et_name).isEnabled());
    }

    @Test
    public void choosingAForeignCardLeadsToTheForeignForm() {
        SignedIn.as(app, "identity-status");
        // The screen starts on the domestic card label; modify, the ll_chinese_no option, sure and
        // the dialog's confirm are clicked in that order to switch.
        StatusAdjustmentActivity screen = Robolectric.buildActivity(StatusAdjustmentActivity.class).setup().get();
        assertEquals(app.getString(R.string.chinese_id), ((TextView) screen.findViewById(R.id.tv_sh_tip)).getText().toString());
        screen.findViewById(R.id.tv_modify).performClick();
        screen.findViewById(R.id.ll_chinese_no).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Poll.until(screen::isFinishing);
        // After confirming, the screen finishes, AuthenticationForeignActivity is the next
        // activity and the user's notChinaCard is "1".
        assertEquals(AuthenticationForeignActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", ExchangeStandIn.users.get("identity-status").get("notChinaCard"));
    }
}
