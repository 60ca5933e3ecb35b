/*
 * Drives ModifyPhone2Activity under Robolectric, with ExchangeStandIn answering its requests. The
 * first test checks the prompt for an empty form. It then fills the old and new numbers and
 * requests a code. It types the code that ExchangeStandIn recorded for the new number and expects
 * the screen to finish and start ModifyPhoneStateActivity with type 0. The second test fills the
 * form and submits with the change-request path run through Poll.failing, expecting the
 * network-error toast.
 */
package com.mibenix.probe.start;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.login.newspage.ModifyPhone2Activity;
import com.mibenix.probe.ui.mine.account.ModifyPhoneStateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ExchangeStandIn;

/** Changing the phone of an account: the code goes to the new number, the request waits for review. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneTest {

    @Test
    public void changeRequestWithTheNewNumbersCodeGoesToReview() throws Exception {
        ExchangeStandIn.signedIn("13800001111", "Oldpass12");
        Activity activity = Robolectric.buildActivity(ModifyPhone2Activity.class).setup().get();
        // With both number fields still empty, asking for a code must only toast the prompt for
        // the original phone.
        activity.findViewById(R.id.tv_get_smscode).performClick();
        assertEquals(activity.getString(R.string.original_phhone_input), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_y_phone)).setText("13800001111");
        ((EditText) activity.findViewById(R.id.et_x_phone)).setText("13900002222");
        activity.findViewById(R.id.tv_get_smscode).performClick();
        // The code is looked up under the new number, so this only passes if the code request went
        // to 13900002222 and not to the signed-in number.
        assertTrue(Poll.until(() -> ExchangeStandIn.codes.containsKey("13900002222")));
        ((EditText) activity.findViewById(R.id.et_name)).setText(ExchangeStandIn.codes.get("13900002222"));
        activity.findViewById(R.id.tv_sure).performClick();
        assertTrue(Poll.until(activity::isFinishing));
        // The next started activity is the one the screen launched before finishing.
        Intent state = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyPhoneStateActivity.class.getName(), state.getComponent().getClassName());
        // The extra is read with a default of -1, so a missing "type" fails here instead of
        // passing as 0.
        assertEquals(0, state.getIntExtra("type", -1));
    }

    @Test
    public void aFailedChangeRequestShowsTheNetworkError() throws Exception {
        ExchangeStandIn.signedIn("13800003333", "Oldpass12");
        Activity activity = Robolectric.buildActivity(ModifyPhone2Activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_y_phone)).setText("13800003333");
        ((EditText) activity.findViewById(R.id.et_x_phone)).setText("13900004444");
        ((EditText) activity.findViewById(R.id.et_name)).setText("123456");
        String path = "userMobileLog/gender";
        failing(path, () -> {
            // No code was requested in this test; the fixed "123456" only fills the field, and the
            // assertion expects the submit at this path to end in the network-error toast.
            activity.findViewById(R.id.tv_sure).performClick();
            assertTrue(Poll.until(() -> activity.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast())));
        });
    }
}
