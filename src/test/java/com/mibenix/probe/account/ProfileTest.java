/*
 * Drives the account screens under Robolectric against ExchangeStandIn, then checks both what each
 * screen shows and what ExchangeStandIn's user records hold afterwards. Each test signs in its own
 * account through SignedIn.as, builds the screen, fills its fields, clicks, and waits with
 * Poll.until for the asynchronous answer to reach the main looper before asserting. The
 * before-method stores ExchangeStandIn's public key first, so the password screens have a key to
 * encrypt with. Local validation failures are read from the latest toast at once, since the test
 * expects them before any request, while server outcomes are awaited by polling.
 */
package com.mibenix.probe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.databinding.ActivityMyAccountBinding;
import com.mibenix.probe.ui.mine.MyAccountActivity;
import com.mibenix.probe.ui.mine.account.ForgetAssetesPswActivity;
import com.mibenix.probe.ui.mine.account.ModifyAssetesPswActivity;
import com.mibenix.probe.ui.mine.account.ModifyLoginPswActivity;
import com.mibenix.probe.ui.mine.account.ModifyNicknameActivity;
import com.mibenix.probe.ui.mine.account.ModifyPhoneActivity;
import com.mibenix.probe.ui.mine.account.ModifyRealnameActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ExchangeStandIn;

/** Account info, the nickname and the login password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The Robolectric application context, used to sign in, read string resources and write
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test: ExchangeStandIn is started so it answers any screen's request, and
     * its key is stored under public_key directly, because none of these tests opens MainActivity.
     */
    @Before
    public void publicKey() {
        // MainActivity keeps the server's public key at start; the password screens encrypt with it
        ExchangeStandIn.start();
        PrefUtils.putString(app, "public_key", ExchangeStandIn.publicKey());
    }

    @Test
    public void accountInfoShowsTheServersProfile() {
        // A phone-number account lets the masking be checked: 13800001111 is expected as
        // 1380****1111, keeping the first four and the last four digits.
        SignedIn.as(app, "13800001111");
        // Poll.binding reaches the activity's dataBinding field by reflection, which is the only
        // handle the test has on the bound views.
        ActivityMyAccountBinding screen = Poll.binding(Robolectric.buildActivity(MyAccountActivity.class).setup().get());
        // Only the masked phone is polled; the fields below are asserted straight after, so they
        // are expected to be filled by the same answer.
        Poll.until(() -> screen.layoutAccountItem.tvPhone.getText().toString().equals("1380****1111"));
        // etPhone is expected to show the user id from ExchangeStandIn's record, not the phone
        // number, while etNickName shows the sign-in name because no nickname was set.
        assertEquals(String.valueOf(ExchangeStandIn.users.get("13800001111").get("id")), screen.layoutAccountItem.etPhone.getText().toString());
        assertEquals("13800001111", screen.layoutAccountItem.etNickName.getText().toString());
        // A fresh account has no identity check, so the not_certify text is expected.
        assertEquals(app.getString(R.string.not_certify), screen.layoutAccountItem.tvAuthor.getText().toString());
    }

    @Test
    public void changingTheNicknameReachesTheAccount() {
        SignedIn.as(app, "profile-nick");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        ActivityMyAccountBinding binding = Poll.binding(account);
        // Tapping the nickname row must start ModifyNicknameActivity; getNextStartedActivity only
        // records the intent, so the next screen is built by hand below.
        binding.layoutAccountItem.etNickName.performClick();
        assertEquals(ModifyNicknameActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        ModifyNicknameActivity screen = Robolectric.buildActivity(ModifyNicknameActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText("Lucky Star");
        screen.findViewById(R.id.tv_sure).performClick();
        // The screen finishes only after the change is accepted, so waiting on isFinishing orders
        // the record check after the request.
        Poll.until(screen::isFinishing);
        assertEquals("Lucky Star", ExchangeStandIn.users.get("profile-nick").get("name"));

        // A second MyAccountActivity fetches the profile again, so the new name is shown from the
        // server's record rather than from the first screen's state.
        account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        ActivityMyAccountBinding shown = Poll.binding(account);
        Poll.until(() -> shown.layoutAccountItem.etNickName.getText().toString().equals("Lucky Star"));
    }

    @Test
    public void theAvatarIsUploadedAndServed() throws Exception {
        SignedIn.as(app, "profile-avatar");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs comes first because FileOutputStream cannot create the file in a missing
        // directory; the picture is a 40 by 40 ARGB bitmap written as PNG at quality 100.
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "avatar.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both storage permissions are granted to the application before the account screen is
        // built, since the avatar flow works with the picture file on external storage.
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityMyAccountBinding screen = Poll.binding(Robolectric.buildActivity(MyAccountActivity.class).setup().get());
        screen.layoutAccountItem.ivAvatar.performClick();
        // picked, compressed and uploaded in the background, then set as the account's head icon
        Poll.until(() -> ExchangeStandIn.users.get("profile-avatar").get("headIcon") != null);
        // start() is called again here only for the base address it returns; the stored headIcon
        // value is a file name served under /files/.
        String icon = ExchangeStandIn.start() + "/files/" + ExchangeStandIn.users.get("profile-avatar").get("headIcon");
        // A plain OkHttp GET proves the uploaded file is served: status 200 and a non-empty body.
        try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(icon).build()).execute()) {
            assertEquals(200, served.code());
            assertTrue(served.body().bytes().length > 0);
        }
    }

    @Test
    public void theMerchantNameIsChanged() {
        SignedIn.as(app, "profile-merchant");
        // Type 1 opens ModifyRealnameActivity for the merchant name; the same intent is reused
        // below to reopen the screen.
        android.content.Intent merchant = new android.content.Intent(app, ModifyRealnameActivity.class).putExtra("type", 1);
        ModifyRealnameActivity screen = Robolectric.buildActivity(ModifyRealnameActivity.class, merchant).setup().get();
        EditText name = screen.findViewById(R.id.et_nums);
        // no merchant name saved yet: the account's own
        Poll.until(() -> name.getText().toString().equals("profile-merchant"));
        // An empty name must be refused with input_sj_name at once, without a request, so no poll
        // is needed before reading the toast.
        name.setText("");
        screen.findViewById(R.id.rt_create).performClick();
        assertEquals(app.getString(R.string.input_sj_name), ShadowToast.getTextOfLatestToast());
        name.setText("Gold Desk");
        screen.findViewById(R.id.rt_create).performClick();
        Poll.until(screen::isFinishing);
        assertEquals(app.getString(R.string.success_modify), ShadowToast.getTextOfLatestToast());

        // Reopening with the same intent loads the saved name again, which must now be Gold Desk.
        EditText shown = Robolectric.buildActivity(ModifyRealnameActivity.class, merchant).setup().get().findViewById(R.id.et_nums);
        Poll.until(() -> shown.getText().toString().equals("Gold Desk"));
    }

    /**
     * Confirming with the name field left empty must be refused by a toast while the screen stays
     * open.
     */
    @Test
    public void anEmptyNicknameIsRefused() {
        SignedIn.as(app, "profile-nick-empty");
        ModifyNicknameActivity screen = Robolectric.buildActivity(ModifyNicknameActivity.class).setup().get();
        screen.findViewById(R.id.tv_sure).performClick();
        assertEquals(app.getString(R.string.enter_nn), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    /**
     * Opens ModifyLoginPswActivity, fills the old, new and repeated password and presses confirm;
     * the caller decides whether to read the toast at once or to wait for the server.
     */
    private ModifyLoginPswActivity passwordScreen(String old, String next, String again) {
        ModifyLoginPswActivity screen = Robolectric.buildActivity(ModifyLoginPswActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(next);
        ((EditText) screen.findViewById(R.id.et_again_password)).setText(again);
        screen.findViewById(R.id.tv_sure).performClick();
        return screen;
    }

    @Test
    public void changingTheLoginPasswordTakesEffect() {
        SignedIn.as(app, "profile-psw");
        // Passw0rd! is the password the tests expect SignedIn to give each new account; the other
        // password tests check it stays untouched.
        ModifyLoginPswActivity screen = passwordScreen("Passw0rd!", "NewPass123", "NewPass123");
        Poll.until(screen::isFinishing);
        assertEquals(app.getString(R.string.success_modify), ShadowToast.getTextOfLatestToast());
        // The record holds the new password as typed, even though the screen encrypts what it
        // sends with the key stored in publicKey.
        assertEquals("NewPass123", ExchangeStandIn.users.get("profile-psw").get("password"));
    }

    @Test
    public void aWrongOldPasswordChangesNothing() {
        SignedIn.as(app, "profile-psw-wrong");
        // A wrong old password passes the local checks and is refused by the server, so the
        // xg_ps_yz toast is polled for instead of read at once.
        ModifyLoginPswActivity screen = passwordScreen("NotMine99", "NewPass123", "NewPass123");
        Poll.until(() -> app.getString(R.string.xg_ps_yz).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.isFinishing());
        assertEquals("Passw0rd!", ExchangeStandIn.users.get("profile-psw-wrong").get("password"));
    }

    @Test
    public void thePasswordFieldsAreChecked() {
        SignedIn.as(app, "profile-psw-fields");
        // Each row is old, new, repeated and the expected toast: empty old, empty new, new equal
        // to old, letters only breaking the rule, and a repeat that differs by one digit.
        String[][] cases = {
                {"", "NewPass123", "NewPass123", app.getString(R.string.old_password)},
                {"Passw0rd!", "", "", app.getString(R.string.new_password_1)},
                {"Passw0rd!", "Passw0rd!", "Passw0rd!", app.getString(R.string.old_new_same)},
                {"Passw0rd!", "lettersonly", "lettersonly", app.getString(R.string.new_passwrod_rule)},
                {"Passw0rd!", "NewPass123", "NewPass124", app.getString(R.string.new_password_byz)},
        };
        for (String[] c : cases) {
            ModifyLoginPswActivity screen = passwordScreen(c[0], c[1], c[2]);
            // These are local refusals, so the toast is read without waiting and each screen stays
            // open.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertTrue(!screen.isFinishing());
        }
        // After all five refusals the stored password is still the original.
        assertEquals("Passw0rd!", ExchangeStandIn.users.get("profile-psw-fields").get("password"));
    }

    /**
     * Types the same value into both new-password fields, so a mismatch is never tried here; an
     * empty old value stands for an account with no assets password yet.
     */
    private ModifyAssetesPswActivity assetsPasswordScreen(String old, String next) {
        ModifyAssetesPswActivity screen = Robolectric.buildActivity(ModifyAssetesPswActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_old_psw)).setText(old);
        ((EditText) screen.findViewById(R.id.et_name)).setText(next);
        ((EditText) screen.findViewById(R.id.et_again_password)).setText(next);
        screen.findViewById(R.id.tv_sure).performClick();
        return screen;
    }

    @Test
    public void theAssetsPasswordIsSetThenChanged() {
        SignedIn.as(app, "profile-assets");
        // With no assets password set, the title reads set_fund_password and the empty old field
        // is accepted.
        ModifyAssetesPswActivity screen = assetsPasswordScreen("", "Assets123");
        assertEquals(app.getString(R.string.set_fund_password), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        Poll.until(screen::isFinishing);
        assertEquals("Assets123", ExchangeStandIn.users.get("profile-assets").get("assetPassword"));

        // The same account is signed in again before the second round, after which the screen is
        // expected to ask for the old password.
        SignedIn.as(app, "profile-assets");
        screen = assetsPasswordScreen("", "Assets456");
        // Now an empty old password is refused locally with input_origin_psw.
        assertEquals(app.getString(R.string.input_origin_psw), ShadowToast.getTextOfLatestToast());
        screen = assetsPasswordScreen("Wrong1234", "Assets456");
        // A wrong old password reaches the server and comes back as error_zj_ps, so this toast is
        // polled for.
        Poll.until(() -> app.getString(R.string.error_zj_ps).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.isFinishing());
        // With the right old password the screen finishes and the record holds Assets456.
        screen = assetsPasswordScreen("Assets123", "Assets456");
        Poll.until(screen::isFinishing);
        assertEquals("Assets456", ExchangeStandIn.users.get("profile-assets").get("assetPassword"));
    }

    @Test
    public void aForgottenAssetsPasswordIsResetWithTheMailedCode() {
        // An e-mail account, so the reset code goes to that address and the screen fills et_email
        // with it.
        String mail = "forgot-assets@mail.test";
        SignedIn.as(app, mail);
        ForgetAssetesPswActivity screen = Robolectric.buildActivity(ForgetAssetesPswActivity.class).setup().get();
        assertEquals(mail, ((EditText) screen.findViewById(R.id.et_email)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_name)).setText("Reset1234");
        ((EditText) screen.findViewById(R.id.et_again_password)).setText("Reset1234");
        screen.findViewById(R.id.tv_sure).performClick();
        // Confirming before any code was requested is refused with enter_verifycode.
        assertEquals(app.getString(R.string.enter_verifycode), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tv_get_code).performClick();
        // Once code_y_send shows, ExchangeStandIn.codes holds the code for the address.
        Poll.until(() -> app.getString(R.string.code_y_send).equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code typed next is chosen so that it always differs from the sent one.
        String sent = ExchangeStandIn.codes.get(mail);
        ((EditText) screen.findViewById(R.id.et_code)).setText(sent.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.tv_sure).performClick();
        // The server rejects the wrong code with yzm_error_reenter and the screen stays open.
        Poll.until(() -> app.getString(R.string.yzm_error_reenter).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_code)).setText(sent);
        // The code that was sent resets the assets password and closes the screen.
        screen.findViewById(R.id.tv_sure).performClick();
        Poll.until(screen::isFinishing);
        assertEquals("Reset1234", ExchangeStandIn.users.get(mail).get("assetPassword"));
    }

    @Test
    public void thePhoneIsChangedWithTheCodeSentToIt() {
        SignedIn.as(app, "13900001111");
        ModifyPhoneActivity screen = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.et_name);
        EditText code = screen.findViewById(R.id.et_email);
        screen.findViewById(R.id.tv_sure).performClick();
        // The three clicks walk the local checks in order: no number, a number too short to be
        // valid, then a valid number with no code yet.
        assertEquals(app.getString(R.string.input_new_phone), ShadowToast.getTextOfLatestToast());
        phone.setText("12345");
        screen.findViewById(R.id.tv_sure).performClick();
        assertEquals(app.getString(R.string.phone_num_invalidate), ShadowToast.getTextOfLatestToast());
        phone.setText("13900002222");
        screen.findViewById(R.id.tv_sure).performClick();
        assertEquals(app.getString(R.string.the_phone_code), ShadowToast.getTextOfLatestToast());
        // the dial code picked on PhoneFrontActivity goes with the new number
        PhoneFrontBean picked = new PhoneFrontBean();
        picked.setCountryCode("852");
        picked.setSourceType(2);
        // setValue delivers the pick on this thread at once; country code 852 with source type 2
        // is what the screen is expected to read as the new number's dial code.
        LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY).setValue(picked);

        screen.findViewById(R.id.tv_get_code).performClick();
        // The code is keyed by the new number, so its presence shows the request went to
        // 13900002222.
        Poll.until(() -> ExchangeStandIn.codes.containsKey("13900002222"));
        code.setText(ExchangeStandIn.codes.get("13900002222"));
        screen.findViewById(R.id.tv_sure).performClick();
        Poll.until(screen::isFinishing);
        assertEquals(app.getString(R.string.modify_success_phone), ShadowToast.getTextOfLatestToast());
        // The record moves to the new number's key: that key holds the mobile and the picked dial
        // code, and the old number's key is gone.
        assertEquals("13900002222", ExchangeStandIn.users.get("13900002222").get("mobile"));
        assertEquals("852", ExchangeStandIn.users.get("13900002222").get("countryCode"));
        assertTrue(!ExchangeStandIn.users.containsKey("13900001111"));
    }
}
