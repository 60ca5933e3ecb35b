package com.mibenix.probe.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.UserVertifyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Each screen of the area opens, signed in, started the way its caller starts it (the screens
 * that nothing starts, with the extras they read). */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Entries are relative to this package. For example, account.ModifyLoginPswActivity resolves
     * to com.mibenix.probe.ui.mine.account.ModifyLoginPswActivity.
     */
    private static final String P = "com.mibenix.probe.ui.mine.";

    @Test
    public void everyScreenOpens() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), "screens-account");
        // Each row holds a class name, optionally followed by one extra key and its value. A class
        // can appear twice with different extras, as ForgetAssetesPswActivity with and without
        // type, so each variant opens separately.
        String[][] screens = {
                {"SettingActivity"}, {"MyAccountActivity"}, {"AccountSecurityActivity"}, {"SelectLanguageActivity"},
                {"AboutUsNewActivity"}, {"HelperCenterActivity"}, {"ServiceTermActivity", "title", "Terms"},
                {"NotListActivity"}, {"StatusAdjustmentActivity"},
                {"account.ModifyLoginPswActivity"}, {"account.ModifyAssetesPswActivity"},
                {"account.ForgetAssetesPswActivity", "type", "1"}, {"account.ForgetAssetesPswActivity"},
                {"account.ModifyNicknameActivity"}, {"account.ModifyPhoneActivity"},
                {"account.ModifyPhoneStateActivity", "type", "0"}, {"account.ModifyPhoneStateActivity", "type", "2"},
                {"account.ModifyRealnameActivity", "type", "1"},
                {"authentication.AuthenticationActivity"}, {"authentication.AuthenticationForeignActivity"},
                {"authentication.AuthenticationOldActivity"}, {"authentication.VerifyStateActivity"},
                {"payfortype.ReceiptTypeActivity"}, {"payfortype.AddBankCardActivity"}, {"payfortype.AddAlipayAndWxActivity", "type", "1"},
                {"InvitationReturnActivity"}, {"invitation.InvitationAmountActivity"}, {"invitation.InvitationRecordActivity"},
                {"invitation.RebateExtractActivity", "coinName", "USDT"}, {"invitation.CommissionFlowActivity"},
                {"invitation.QrCodeActivity", "url", "https://example.invalid/r?code=1"},
                {"invitation.ScanQrCodeActivity"}, {"invitation.SharePostActivity", "code", "ABC123"},
        };
        List<String> failed = new ArrayList<>();
        for (String[] s : screens) {
            try {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(P + s[0]));
                // These two screens read an object under info rather than a plain value, so they
                // get a bean instead of a row extra.
                if (s[0].endsWith("InvitationAmountActivity")) {
                    InvitateRecordBean.InvitateRecord record = new InvitateRecordBean.InvitateRecord();
                    record.setCoinName("USDT");
                    intent.putExtra("info", record);
                } else if (s[0].endsWith("VerifyStateActivity")) {
                    intent.putExtra("info", new UserVertifyBean());
                } else if (s.length > 2) {
                    // An all-digit value goes in as an int, so type 1 becomes the int 1, while
                    // Terms or ABC123 stay strings.
                    if (s[2].matches("\\d+")) intent.putExtra(s[1], Integer.parseInt(s[2]));
                    else intent.putExtra(s[1], s[2]);
                }
                Activity a = Robolectric.buildActivity(Class.forName(P + s[0]).asSubclass(Activity.class), intent).setup().get();
                // Ten rounds of idling with 50 ms sleeps, about half a second, let replies posted
                // from background threads reach the main thread and run.
                for (int i = 0; i < 10; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
                assertNotNull(a.getWindow());
            } catch (Throwable t) {
                StringBuilder sb = new StringBuilder(s[0] + ": " + t);
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                for (StackTraceElement e : c.getStackTrace()) {
                    if (e.getClassName().startsWith("com.mibenix")) { sb.append("\n   at ").append(e); }
                }
                if (c != t) sb.append("\n  cause ").append(c);
                failed.add(sb.toString());
            }
        }
        // One AssertionError lists every failed screen, one report after another.
        if (!failed.isEmpty()) throw new AssertionError(String.join("\n", failed));
    }
}
