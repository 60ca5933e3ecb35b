/*
 * Drives BaseParaActivity under Robolectric to check its two settings actions. The first test
 * signs a user in through SignedIn, clicks bt_kf, and then reads back two preference keys, the
 * et_web field and the user held by UserSpUtil. It then builds a second instance of the screen to
 * show that the saved address is read back when the screen is created. The second test reads
 * tv_exchange before and after bt_refresh, polling because the new rate arrives only after a
 * request.
 */
package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.ui.basepara.BaseParaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the server on BaseParaActivity stores its address pair and signs the user out; its
 * refresh button fetches the server's USDT rate. */
@RunWith(RobolectricTestRunner.class)
public class ServerChoiceTest {

    @Test
    public void choosingAServerStoresItsAddressesAndClearsTheUser() {
        // Signing in first gives the assertNull below its meaning: the click must remove a user
        // that was really there.
        SignedIn.as(RuntimeEnvironment.getApplication(), "server-choice");
        Activity activity = Robolectric.buildActivity(BaseParaActivity.class).setup().get();
        activity.findViewById(R.id.bt_kf).performClick();
        // Both keys are read with an empty default, so an unset key fails the comparison instead
        // of throwing.
        assertEquals("https://dev.example", PrefUtils.getString(activity, "sp_key_base_para", ""));
        assertEquals("http://m.dev.example", PrefUtils.getString(activity, "sp_key_base_para_wallet", ""));
        assertEquals("https://dev.example", ((EditText) activity.findViewById(R.id.et_web)).getText().toString());
        assertNull(UserSpUtil.getUser(activity));

        // the stored choice is found again when the screen reopens
        Activity again = Robolectric.buildActivity(BaseParaActivity.class).setup().get();
        assertEquals("https://dev.example", ((EditText) again.findViewById(R.id.et_web)).getText().toString());
    }

    @Test
    public void refreshingShowsTheServersUsdtRate() throws Exception {
        Activity activity = Robolectric.buildActivity(BaseParaActivity.class).setup().get();
        TextView rate = activity.findViewById(R.id.tv_exchange);
        assertEquals("7.6", rate.getText().toString()); // the app's own until a rate arrives
        activity.findViewById(R.id.bt_refresh).performClick();
        // The click only starts a request, so the label is polled until it shows the fetched 7.2
        // in place of the app's 7.6.
        assertTrue(Poll.until(() -> "7.2".equals(rate.getText().toString())));
        // The fetched rate must also be held by MyApplication, not only shown in the label.
        assertEquals("7.2", MyApplication.getInstance().getExChange());
    }
}
