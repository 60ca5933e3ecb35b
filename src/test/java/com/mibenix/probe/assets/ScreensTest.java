/*
 * Opens screens with the intents their callers use, lets their first requests come back, and
 * checks that each screen is still open.
 */
package com.mibenix.probe.assets;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.mibenix.probe.ui.mine.assetes.AssestMainActivity;
import com.mibenix.probe.ui.mine.assetes.LookAssestActivity;
import com.mibenix.probe.ui.mine.assetes.RechargeRecordActivity;
import com.mibenix.probe.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The area's screens that no job test opens, each started as its caller starts it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void open(Intent intent) throws Exception {
        // The class to build is read from the intent's component, so the intent alone picks the
        // screen. asSubclass fails at once for a class that is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        Wait.settle();
        // The screen's simple name is the failure message, so a screen that finished itself on
        // start is named in the report.
        assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
    }

    @Test
    public void eachScreenOpensAsItsCallerStartsIt() throws Exception {
        SignedIn.as(app, "a11-screens");
        // the Mine tab's futures row, lock assets row; the asset list's deposit records
        open(new Intent(app, AssestMainActivity.class).putExtra("info", "future"));
        open(new Intent(app, LookAssestActivity.class));
        open(new Intent(app, RechargeRecordActivity.class));
    }
}
