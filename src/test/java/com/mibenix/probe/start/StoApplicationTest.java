/*
 * Drives the first STO step, and what depends on it, through the screens and ExchangeStandIn. The
 * apply helper signs an account in, opens StoActivity, chooses no company, enters a brand, waits
 * for the exchange to fill an STO code, enters the amount and presses next. It leaves activity and
 * view on that screen so each test can inspect or retry. The main test follows a saved brand into
 * ReviewAllActivity's list, into a verified reviewer's comment on StoReviewDetailActivity, and
 * into a refusal of the same brand for a second account. Other tests cover an anonymous comment,
 * the amount limits and AddTokenActivity.
 */
package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.model.StoReviewBean;
import com.mibenix.probe.databinding.ActivityAddTokenBinding;
import com.mibenix.probe.databinding.ActivityStoBinding;
import com.mibenix.probe.databinding.ActivityStoReviewDetailBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.review.ReviewAllActivity;
import com.mibenix.probe.ui.mainpage.review.StoReviewDetailActivity;
import com.mibenix.probe.ui.mainpage.sto.StoActivity;
import com.mibenix.probe.ui.mainpage.sto.StoFirstActivity;
import com.mibenix.probe.ui.tokens.AddTokenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ExchangeStandIn;

/** The STO application's first step: a brand without a company, saved, handed to the next step and
 * listed for review, where a verified reviewer comments on it; and a token its owner issues. */
@RunWith(RobolectricTestRunner.class)
public class StoApplicationTest {

    /**
     * Set by apply and replaced by each call, so after a second apply both point at the second
     * applicant's screen.
     */
    private Activity activity;
    private ActivityStoBinding view;

    private void apply(String account, String brand, String money) throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), account);
        activity = Robolectric.buildActivity(StoActivity.class).setup().get();
        view = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        view.company.check(R.id.company_no);
        view.llNoCompany.etCountryBrand.setText(brand);
        view.llNoCompany.tvCreate.performClick();
        // The code is filled once tvCreate's request returns, and its "STO" prefix is what marks
        // it filled.
        assertTrue(Poll.until(() -> view.llNoCompany.etSotCode.getText().toString().startsWith("STO")));
        view.llNoCompany.etGetMoney.setText(money);
        // Does not wait for an outcome: callers poll for the next screen or a toast.
        view.tvNext.performClick();
    }

    @Test
    public void firstStepSavesTheBrandAndOpensTheNextStep() throws Exception {
        apply("sto-first", "Brand A9", "200000");
        // Peeking inside the poll keeps the intent queued; the next line then takes it.
        assertTrue(Poll.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoFirstActivity.class.getName(), next.getComponent().getClassName());
        // baseId carries the saved record into the next step.
        assertTrue(next.getStringExtra("baseId") != null);

        // the application is listed for review
        Activity reviews = Robolectric.buildActivity(ReviewAllActivity.class).setup().get();
        RecyclerView rv = reviews.findViewById(R.id.rv);
        // The list loads after a request, so the poll stays false until an adapter exists and a
        // row with the brand appears.
        assertTrue(Poll.until(() -> {
            if (rv.getAdapter() == null) return false;
            for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
                if ("Brand A9".equals(((StoReviewBean.StoReviewEntity) row).getBandName())) return true;
            }
            return false;
        }));
        // Read now, before the later apply replaces view with another applicant's screen.
        String stoCode = view.llNoCompany.etSotCode.getText().toString();

        // a verified reviewer comments on it once
        ExchangeStandIn.signedIn("sto-reviewer", "Passw0rd!");
        ExchangeStandIn.users.get("sto-reviewer").put("isVerify", "2");
        SignedIn.as(RuntimeEnvironment.getApplication(), "sto-reviewer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoReviewDetailActivity.class).putExtra("stoCode", stoCode);
        Activity detail = Robolectric.buildActivity(StoReviewDetailActivity.class, intent).setup().get();
        ActivityStoReviewDetailBinding review = DataBindingUtil.bind(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        // The comment button becomes enabled only after the detail has loaded for this user.
        assertTrue(Poll.until(() -> review.llContent.tvReview.isEnabled()));
        review.llContent.etComment.setText("Too short");
        review.llContent.tvReview.performClick();
        // Unpolled, so the length check runs on the screen before any request.
        assertEquals(detail.getString(R.string.enter_comment_limit), ShadowToast.getTextOfLatestToast());
        review.llContent.etComment.setText("A clear plan, a known team and a fair price for the token.");
        review.llContent.tvReview.performClick();
        // After one accepted comment the button turns disabled and the list holds exactly one row,
        // so a reviewer comments only once.
        assertTrue(Poll.until(() -> !review.llContent.tvReview.isEnabled() && review.rv.getAdapter().getItemCount() == 1));

        // the brand is taken now: another applicant is refused
        apply("sto-second", "Brand A9", "200000");
        // The second account reaches the same brand, so the refusal can only come from the brand
        // already saved.
        assertTrue(Poll.until(() -> activity.getString(R.string.band_name_exit).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A comment from someone not signed in opens the sign-in. */
    @Test
    public void aCommentWithNoOneSignedInOpensTheSignIn() throws Exception {
        // Robolectric gives each test fresh app storage and this test signs no one in, so no user
        // is stored.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoReviewDetailActivity.class).putExtra("stoCode", "STO1000");
        Activity detail = Robolectric.buildActivity(StoReviewDetailActivity.class, intent).setup().get();
        ActivityStoReviewDetailBinding review = DataBindingUtil.bind(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        review.llContent.etComment.setText("A clear plan, a known team and a fair price for the token.");
        review.llContent.tvReview.performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAmountMustLieBetweenTheLimits() throws Exception {
        // 5000 is refused with one message and 2000000 with another, while the 200000 used
        // elsewhere passes, so the accepted amount lies between them.
        apply("sto-amount", "Brand small", "5000");
        assertTrue(Poll.until(() -> activity.getString(R.string.moji_money_less_shiwan).equals(ShadowToast.getTextOfLatestToast())));
        // The same screen is reused, so only the amount changes between the two submits.
        view.llNoCompany.etGetMoney.setText("2000000");
        view.tvNext.performClick();
        assertTrue(Poll.until(() -> activity.getString(R.string.more_than_100_sx).equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A token issued by its owner (AddTokenActivity): created once, then traded against OZ. */
    @Test
    public void aNewTokenIsCreatedOnceAndTradedAgainstOz() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), "sto-new-token");
        AddTokenActivity screen = Robolectric.buildActivity(AddTokenActivity.class).setup().get();
        ActivityAddTokenBinding view = DataBindingUtil.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Waiting for the default location shows the screen's data has loaded before create is
        // pressed.
        assertTrue(Poll.until(() -> "China".equals(view.npLocation.getText().toString())));
        view.etToken.setText("ABQ");
        view.rtCreate.performClick();
        assertTrue(Poll.until(() -> screen.getString(R.string.create_success).equals(ShadowToast.getTextOfLatestToast())));
        // The trade button is shown only after a successful create.
        assertEquals(View.VISIBLE, view.rtTrade.getVisibility());
        view.rtCreate.performClick(); // the name is taken now
        assertTrue(Poll.until(() -> "symbol taken or invalid".equals(ShadowToast.getTextOfLatestToast())));
        view.rtTrade.performClick();
        // Trade hands the next screen the pair of the new symbol against OZ.
        assertEquals("ABQ/OZ", shadowOf(screen).getNextStartedActivity().getStringExtra("info"));
    }
}
