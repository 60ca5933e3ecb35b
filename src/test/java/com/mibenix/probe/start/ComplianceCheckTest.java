/*
 * Checks the one-time compliance prompt. With the arthurization_show preference at 0, MainActivity
 * starts ComplianceCheckActivity. Confirming there starts the mainland verification screen and
 * sets the preference to 1. After that, a new MainActivity starts no prompt.
 */
package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.ui.login.ComplianceCheckActivity;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationOldActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a first sign-in an unverified user is sent to the compliance check, once. */
@RunWith(RobolectricTestRunner.class)
public class ComplianceCheckTest {

    /**
     * Drains the activity's queue of started intents until one matches type, and returns its class
     * name or null. Any intents before the match are consumed.
     */
    private static String started(Activity activity, Class<?> type) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) return type.getName();
        }
        return null;
    }

    @Test
    public void unverifiedUserIsSentToVerificationOnce() {
        SignedIn.as(RuntimeEnvironment.getApplication(), "compliance-user");
        // 0 marks the prompt as not yet shown for this sign-in.
        PrefUtils.putInt(RuntimeEnvironment.getApplication(), "arthurization_show", 0);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ComplianceCheckActivity.class.getName(), started(main, ComplianceCheckActivity.class));

        Activity check = Robolectric.buildActivity(ComplianceCheckActivity.class).setup().get();
        check.findViewById(R.id.tv_sure).performClick();
        // the account's country code is 86 and it has no foreign card: the mainland verification
        assertEquals(AuthenticationOldActivity.class.getName(), started(check, AuthenticationOldActivity.class));
        // The flag is written when the check screen moves on, and it is what keeps the later
        // MainActivity from prompting again.
        assertEquals(1, PrefUtils.getInt(check, "arthurization_show", 0));

        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The null result means the whole queue was drained without finding the check screen.
        assertNull(started(again, ComplianceCheckActivity.class));
    }
}
