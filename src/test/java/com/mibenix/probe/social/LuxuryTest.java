/*
 * These Robolectric tests cover the luxury catalogue and its detail screen. The catalogue loads
 * into rv asynchronously, a chip in ll_chips narrows it by kind, and a tapped cell starts
 * LuxuryDetailActivity with its title. The detail's interest form checks the amount, then the
 * contact, before it submits.
 */
package com.mibenix.probe.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.ui.luxury.LuxuryActivity;
import com.mibenix.probe.ui.luxury.LuxuryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Luxury goods: the catalogue by kind, an item's detail, and telling the seller of an interest. */
@RunWith(RobolectricTestRunner.class)
public class LuxuryTest {

    @Test
    public void aKindChipFiltersTheCatalogueAndACellOpensItsDetail() throws Exception {
        Activity luxury = Robolectric.buildActivity(LuxuryActivity.class).setup().get();
        RecyclerView rv = luxury.findViewById(R.id.rv);
        // "Grand tourer" shows only in the unfiltered catalogue, so its presence marks the first
        // load.
        assertTrue(Poll.until(() -> Poll.texts(rv).contains("Grand tourer")));
        ViewGroup chips = luxury.findViewById(R.id.ll_chips);
        // The second chip narrows the list to a kind that includes the watch and drops the tourer.
        chips.getChildAt(1).performClick();
        assertTrue(Poll.until(() -> Poll.texts(rv).contains("Tourbillon watch") && !Poll.texts(rv).contains("Grand tourer")));
        // The first cell after filtering is the diver chronograph, as the next assertion requires.
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(luxury).getNextStartedActivity();
        assertEquals("Diver chronograph", detail.getStringExtra("title"));
        Activity opened = Robolectric.buildActivity(LuxuryDetailActivity.class, detail).setup().get();
        // The detail shows the price text it was given.
        assertEquals("$18,500", ((TextView) opened.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void anInterestIsSentOnlyWithTheMinimumAndAContact() throws Exception {
        // The detail is built straight from its intent factory, without passing through the
        // catalogue.
        Intent intent = LuxuryDetailActivity.intent(org.robolectric.RuntimeEnvironment.getApplication(),
                3, "Crocodile handbag", null, "$42,000", "Paris", "Boutique", null);
        Activity detail = Robolectric.buildActivity(LuxuryDetailActivity.class, intent).setup().get();
        EditText amount = detail.findViewById(R.id.et_amount);
        EditText contact = detail.findViewById(R.id.et_contact);
        amount.setText("99");
        contact.setText("buyer@mail.example");
        // With amount 99 the minimum message is toasted even though the contact is valid.
        detail.findViewById(R.id.btn_submit).performClick();
        assertEquals(detail.getString(R.string.lux_intent_min), ShadowToast.getTextOfLatestToast());
        amount.setText("5000");
        contact.setText("x");
        // With a valid amount, "x" is rejected as a contact.
        detail.findViewById(R.id.btn_submit).performClick();
        assertEquals(detail.getString(R.string.lux_intent_bad_contact), ShadowToast.getTextOfLatestToast());
        contact.setText("buyer@mail.example");
        // Only the valid pair submits. The done text appears after the reply and begins with the
        // lux_intent_done string.
        detail.findViewById(R.id.btn_submit).performClick();
        TextView done = detail.findViewById(R.id.tv_done);
        assertTrue(Poll.until(() -> done.getVisibility() == View.VISIBLE));
        assertTrue(done.getText().toString().startsWith(detail.getString(R.string.lux_intent_done)));
    }
}
