/*
 * Inflates activity_reset_password through DataBindingUtil and checks three things. The generated
 * implementation class is returned, and views are reachable as binding fields. Once the activity
 * is bound as the model, a click on the country-code view starts PhoneFrontActivity with a "type"
 * extra of 3.
 */
package com.mibenix.probe.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityResetPasswordBinding;
import com.mibenix.probe.databinding.ActivityResetPasswordBindingImpl;
import com.mibenix.probe.ui.login.PhoneFrontActivity;
import com.mibenix.probe.ui.login.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A data-bound layout inflated through the app's mapper, its views bound, its clicks handed to the model. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflatedLayoutBindsItsViewsAndHandsAClickToTheModel() {
        // The running activity doubles as the binding's model and, through its shadow, records the
        // activities it starts.
        ResetPasswordActivity model = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // A null parent with false means the inflated root is not attached anywhere.
        ActivityResetPasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(model),
                R.layout.activity_reset_password, null, false);
        // The generated Impl subclass is what the app's binding mapper supplies for this layout.
        assertTrue(binding instanceof ActivityResetPasswordBindingImpl);
        // a view found by its id, and one by its "binding_N" tag
        assertSame(binding.getRoot().findViewById(R.id.im_view), binding.imView);
        // A non-null parent shows the field holds a view placed inside the inflated hierarchy.
        assertTrue(binding.tvCountryCode.getParent() != null);
        binding.setModel(model);
        // Applies the model now rather than on the next frame, so the click listener exists before
        // the click below.
        binding.executePendingBindings();

        binding.tvCountryCode.performClick();

        Intent next = shadowOf(model).getNextStartedActivity();
        assertEquals(PhoneFrontActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the default here, so a missing extra would fail rather than pass.
        assertEquals(3, next.getIntExtra("type", 0));
    }
}
