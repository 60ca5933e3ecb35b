/*
 * These Robolectric tests cover applying for the pro card, topping it up, spending, freezing,
 * opening its details page, and the gold delivery flow. apply signs in, checks the name
 * validation, submits, and returns the management screen the app starts. answer fills the latest
 * dialog's fields in order and confirms it. Replies arrive asynchronously, so the tests poll on
 * toasts and screen text. The gold test writes holdings and verification straight into
 * ExchangeStandIn maps and reads the balance back from them.
 */
package com.mibenix.probe.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityInvitationReturnBinding;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.ui.procard.GoldDeliveryActivity;
import com.mibenix.probe.ui.mine.InvitationReturnActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationActivity;
import com.mibenix.probe.ui.procard.ProCardApplyActivity;
import com.mibenix.probe.ui.procard.ProCardManageActivity;
import com.mibenix.probe.ui.procard.ProCardWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.ExchangeStandIn;

/** The pro card: applying for it, using it in the sandbox, and having gold delivered. */
@RunWith(RobolectricTestRunner.class)
public class ProCardTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static boolean toasted(String text) {
        // Compares the newest toast's text. With no toast shown, equals receives null and the
        // result is false.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Answers the latest input dialog's fields in order and confirms it. */
    private static void answer(String... values) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup box = (ViewGroup) dialog.findViewById(android.R.id.custom);
        // The code descends through first children until it reaches an EditText, so the fields
        // must be siblings in that container, in answer order.
        while (!(box.getChildAt(0) instanceof EditText)) {
            box = (ViewGroup) box.getChildAt(0);
        }
        // values[i] goes into the i-th child, so the number of values must not exceed the number
        // of fields.
        for (int i = 0; i < values.length; i++) {
            ((EditText) box.getChildAt(i)).setText(values[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Applies with a name on the card and returns the screen the app goes on to. */
    private Activity apply(String account) throws Exception {
        SignedIn.as(context, account);
        Activity apply = Robolectric.buildActivity(ProCardApplyActivity.class).setup().get();
        EditText name = apply.findViewById(R.id.et_name);
        // A one-letter name must show tv_name_err and stop the submit.
        name.setText("j");
        apply.findViewById(R.id.btn_submit).performClick();
        assertEquals(View.VISIBLE, apply.findViewById(R.id.tv_name_err).getVisibility());
        name.setText("jane doe");
        ((CheckBox) apply.findViewById(R.id.cb_confirm)).setChecked(true);
        // With a longer name and the confirmation ticked, the submit goes through to the server.
        apply.findViewById(R.id.btn_submit).performClick();
        assertTrue(Poll.until(() -> toasted(context.getString(R.string.procard_apply_ok))));
        Intent next = shadowOf(apply).getNextStartedActivity();
        assertEquals(ProCardManageActivity.class.getName(), next.getComponent().getClassName());
        // The manage screen is built from the started intent, so it gets whatever extras apply
        // passed along.
        return Robolectric.buildActivity(ProCardManageActivity.class, next).setup().get();
    }

    @Test
    public void anAppliedCardIsToppedUpAndPaysUntilFrozen() throws Exception {
        Activity manage = apply("card-holder-a14");
        TextView available = manage.findViewById(R.id.tv_available);
        // Top-up is enabled only once the card data has loaded.
        assertTrue(Poll.until(() -> manage.findViewById(R.id.btn_topup).isEnabled()));
        manage.findViewById(R.id.btn_topup).performClick();
        answer("100");
        // A top-up of 100 shows 100 as available; the spend of 30 below leaves 100 − 30 = 70.
        assertTrue(Poll.until(() -> available.getText().toString().contains("100")));
        manage.findViewById(R.id.btn_spend).performClick();
        answer("30", "Cafe");
        assertTrue(Poll.until(() -> available.getText().toString().contains("70")));
        // The spend appears in the transaction list under its merchant, "Cafe".
        assertTrue(Poll.until(() -> Poll.texts(manage.findViewById(R.id.ll_txns)).contains("Cafe")));

        // Freezing asks for confirmation, which is accepted on the next line.
        manage.findViewById(R.id.btn_freeze).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Poll.until(() -> toasted(context.getString(R.string.procard_frozen_ok))));
        // A frozen card can no longer spend.
        assertTrue(Poll.until(() -> !manage.findViewById(R.id.btn_spend).isEnabled()));
    }

    @Test
    public void theCardDetailsOpenOnTheirHttpsPage() throws Exception {
        Activity manage = apply("card-viewer-a14");
        // the card shows once the overview is in
        assertTrue(Poll.until(() -> Poll.texts(manage.getWindow().getDecorView()).contains("JANE DOE")));
        manage.findViewById(R.id.btn_show).performClick();
        // The button starts the details page only after a reply, so peek waits without consuming
        // the intent.
        assertTrue(Poll.until(() -> shadowOf(manage).peekNextStartedActivity() != null));
        Intent details = shadowOf(manage).getNextStartedActivity();
        assertEquals(ProCardWebActivity.class.getName(), details.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(ProCardWebActivity.class, details).setup().get();
        // The WebView shadow only records the URL. The page is fetched separately with OkHttp to
        // check that it shows the name upper-cased from "jane doe".
        String url = shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://"));
        // try-with-resources closes the response and its body.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            String body = page.body().string();
            assertTrue(body, body.contains("JANE DOE"));
        }
    }

    @Test
    public void goldIsRequestedForPickupAndCancelledBackToTheBalance() throws Exception {
        Map<String, Object> user = ExchangeStandIn.signedIn("gold-holder-a14", "Passw0rd!");
        // The holder is given 5 OZ directly in the balances map; the checks below expect 3 after
        // the request and 5 after the cancel.
        ExchangeStandIn.balances.get(user.get("id")).put("OZ", new BigDecimal("5"));
        SignedIn.as(context, "gold-holder-a14");
        // delivery is open to invited users: once the holder binds an inviter's code
        Activity uninvited = Robolectric.buildActivity(GoldDeliveryActivity.class).setup().get();
        // Before binding, the screen shows the invite description and hides the request form.
        assertTrue(Poll.until(() -> Poll.texts(uninvited.getWindow().getDecorView()).contains(context.getString(R.string.procard_invite_desc))));
        assertEquals(View.GONE, uninvited.findViewById(R.id.ll_form).getVisibility());
        Activity invitation = Robolectric.buildActivity(InvitationReturnActivity.class).setup().get();
        // The binding is attached to the page's root layout so its fields can be reached by their
        // binding names.
        ActivityInvitationReturnBinding page = DataBindingUtil.bind(((ViewGroup) invitation.findViewById(android.R.id.content)).getChildAt(0));
        // Signing in the inviter returns its inviteCode, which is typed in as the code to bind.
        page.etRecommentCode.setText((String) ExchangeStandIn.signedIn("gold-inviter-a14", "Passw0rd!").get("inviteCode"));
        page.tvCommitInvitation.performClick();
        // The commit button hides once the code is bound.
        assertTrue(Poll.until(() -> page.tvCommitInvitation.getVisibility() == View.GONE));
        // not yet verified: the request goes to identity verification first
        Activity unverified = Robolectric.buildActivity(GoldDeliveryActivity.class).setup().get();
        // The screen shows the verification notice, and its submit starts AuthenticationActivity
        // instead of sending a request.
        assertTrue(Poll.until(() -> Poll.texts(unverified.getWindow().getDecorView()).contains(context.getString(R.string.procard_gold_kyc))));
        unverified.findViewById(R.id.btn_submit).performClick();
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(unverified).getNextStartedActivity().getComponent().getClassName());
        // Setting isVerify to 2 on the user record is what lets the next screen show the form.
        ExchangeStandIn.users.get("gold-holder-a14").put("isVerify", 2);

        // A fresh screen reloads the user's state. "City vault" appearing shows that the pickup
        // option has loaded.
        Activity gold = Robolectric.buildActivity(GoldDeliveryActivity.class).setup().get();
        assertTrue(Poll.until(() -> Poll.texts(gold.getWindow().getDecorView()).contains("City vault")));
        ((EditText) gold.findViewById(R.id.et_oz)).setText("1.5");
        gold.findViewById(R.id.btn_submit).performClick();
        // 1.5 is rejected with the procard_gold_err_int text in tv_oz_err. The value 2 below
        // passes that check.
        assertEquals(context.getString(R.string.procard_gold_err_int), ((TextView) gold.findViewById(R.id.tv_oz_err)).getText().toString());
        ((EditText) gold.findViewById(R.id.et_oz)).setText("2");
        gold.findViewById(R.id.btn_submit).performClick();
        // With a valid amount, empty contact fields raise the contact toast.
        assertEquals(context.getString(R.string.procard_gold_err_contact), ShadowToast.getTextOfLatestToast());
        ((EditText) gold.findViewById(R.id.et_contact_name)).setText("Jane");
        ((EditText) gold.findViewById(R.id.et_contact_phone)).setText("5550100");
        // A valid form opens a confirmation dialog, and accepting it sends the request.
        gold.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Poll.until(() -> toasted(context.getString(R.string.procard_gold_submitted))));
        // 5 − 2 = 3 OZ remain. compareTo ignores scale, so 3 and 3.00 compare as equal.
        assertEquals(0, new BigDecimal("3").compareTo(ExchangeStandIn.balances.get(user.get("id")).get("OZ")));

        ViewGroup orders = gold.findViewById(R.id.ll_orders);
        assertTrue(Poll.until(() -> orders.getChildCount() == 1));
        // The meta text must end with two spaces and a yyyy-MM-dd HH:mm:ss time. (?s) lets .* run
        // across line breaks.
        assertTrue(((TextView) orders.findViewById(R.id.tv_meta)).getText().toString().matches("(?s).*  \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // the card names the method and lays its four stages out side by side
        assertTrue(Poll.texts(orders).contains(context.getString(R.string.procard_m_PICKUP)));
        // Child 3 of ll_progress is the fourth and last stage.
        View lastStage = ((ViewGroup) orders.findViewById(R.id.ll_progress)).getChildAt(3);
        // A positive width after layout means the last stage is not squeezed out of the row.
        assertTrue(Poll.until(() -> lastStage.getWidth() > 0));
        orders.findViewById(R.id.btn_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Poll.until(() -> toasted(context.getString(R.string.procard_gold_cancelled))));
        // The cancelled 2 OZ are back, so the balance is 5 again.
        assertEquals(0, new BigDecimal("5").compareTo(ExchangeStandIn.balances.get(user.get("id")).get("OZ")));
    }
}
