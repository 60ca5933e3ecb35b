/*
 * Tests the reviewer application flow: ReviewAllActivity's review button, the
 * ReviewApplicationActivity form pages and MyReviewInfoActivity. reviewButton() returns whatever
 * the button started, so the same helper checks both the way to the form and the way to an
 * existing application. form() prepares a verified, signed-in user with a refresh token and a
 * certificate PNG in the pictures folder, then opens the form on a ViewPager page.
 * submitWithCertificate() checks the refusal without a photo and the success after the upload, and
 * application() opens the result. The failure tests run one request path through Poll.failing.
 */
package com.mibenix.probe.start;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.data.model.UserConstentParam;
import com.mibenix.probe.ui.mainpage.review.AccountantFragment;
import com.mibenix.probe.ui.mainpage.review.LawyerFragment;
import com.mibenix.probe.ui.mainpage.review.RegulatorFragment;

import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.databinding.ActivityMyReviewInfoBinding;
import com.mibenix.probe.databinding.ActivityReviewAllBinding;
import com.mibenix.probe.databinding.FragmentInsiderBinding;
import com.mibenix.probe.ui.mainpage.review.InsiderFragment;
import com.mibenix.probe.ui.mainpage.review.MyReviewInfoActivity;
import com.mibenix.probe.ui.mainpage.review.ReviewAllActivity;
import com.mibenix.probe.ui.mainpage.review.ReviewApplicationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.ExchangeStandIn;

/** Applying to review STO applications: a verified user without an application gets the form,
 * applies as an insider of a company that applied, a lawyer, an accountant or a regulator (with a
 * certificate photo), and then sees the application. */
@RunWith(RobolectricTestRunner.class)
public class ReviewerTest {

    /**
     * The started screen depends on the signed-in user; the tests expect the form before applying
     * and MyReviewInfoActivity after.
     */
    private static Intent reviewButton() throws Exception {
        Activity all = Robolectric.buildActivity(ReviewAllActivity.class).setup().get();
        ActivityReviewAllBinding view = DataBindingUtil.bind(((ViewGroup) all.findViewById(android.R.id.content)).getChildAt(0));
        view.btnReview.performClick();
        // peekNextStartedActivity leaves the intent in place, so the polled one is the same one
        // taken on the next line.
        assertTrue(Poll.until(() -> shadowOf(all).peekNextStartedActivity() != null));
        return shadowOf(all).getNextStartedActivity();
    }

    /** A verified user's form on the given page, its certificate photo ready in the gallery. */
    private static Fragment form(String account, Class<? extends Fragment> type, int page) throws Exception {
        ExchangeStandIn.signedIn(account, "Passw0rd!");
        // The user's isVerify is set to "2", the value these tests give a verified user, before
        // the sign-in reads the account.
        ExchangeStandIn.users.get(account).put("isVerify", "2");
        SignedIn.as(RuntimeEnvironment.getApplication(), account);
        // the uploads send the refresh token that the sign-in stores
        UserConstentParam tokens = UserSpUtil.getUserConstentParam(RuntimeEnvironment.getApplication());
        // The token is built from the account, for example "refresh-reviewer-lawyer", and saved
        // back through UserSpUtil.
        tokens.setRefreshToken("refresh-" + account);
        UserSpUtil.saveNewToken(RuntimeEnvironment.getApplication(), tokens);
        // mkdirs is needed before the file is written, since the pictures folder may not exist
        // yet.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "certificate.png"))) {
            // A 40 by 30 ARGB bitmap written as PNG puts a real image file in the gallery for the
            // photo pick.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both storage permissions are granted on the application so the photo pick isn't stopped
        // by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity screen = Robolectric.buildActivity(ReviewApplicationActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.vp)).setCurrentItem(page);
        // Idling the main looper lets the ViewPager attach the chosen page's fragment before the
        // fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found by class, not by position, since the manager can hold neighbouring
        // pages as well.
        Fragment form = screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        // The country spinner gets a selection only once its data has loaded, so the form is ready
        // after this.
        assertTrue(Poll.until(() -> ((Spinner) form.getView().findViewById(R.id.sp_country)).getSelectedItem() != null));
        return form;
    }

    /** Submits, refused without the certificate, and again once it is uploaded. */
    private static void submitWithCertificate(Fragment form, String missing) throws Exception {
        View next = form.getView().findViewById(R.id.tv_next);
        next.performClick();
        // With no photo, the submit must toast the role's missing-certificate message passed in by
        // the caller.
        assertEquals(missing, ShadowToast.getTextOfLatestToast());
        // The add-photo area picks from the gallery prepared in form().
        form.getView().findViewById(R.id.rl_add_photo).performClick();
        // the photo is compressed and uploaded in the background, then shown in place of the add icon
        assertTrue(Poll.until(() -> form.getView().findViewById(R.id.iv_company_add).getVisibility() == View.GONE));
        next.performClick();
        // After the upload, the same submit must now succeed.
        assertTrue(Poll.until(() -> form.getString(R.string.commit_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    private static ViewDataBinding application() throws Exception {
        Intent mine = reviewButton();
        // With an application sent, the button must lead to MyReviewInfoActivity.
        assertEquals(MyReviewInfoActivity.class.getName(), mine.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(MyReviewInfoActivity.class, mine).setup().get();
        // Returned as the general binding; each caller casts it to ActivityMyReviewInfoBinding.
        return DataBindingUtil.bind(((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void aLawyerAppliesWithTheCertificate() throws Exception {
        Fragment lawyer = form("reviewer-lawyer", LawyerFragment.class, 1);
        lawyer.getView().findViewById(R.id.tv_next).performClick();
        // For a lawyer, an empty real name is refused first, with verified_name_hint.
        assertEquals(lawyer.getString(R.string.verified_name_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) lawyer.getView().findViewById(R.id.et_real_name)).setText("Jonas Lawyer");
        submitWithCertificate(lawyer, lawyer.getString(R.string.upload_lawyer_zs));
        ActivityMyReviewInfoBinding shown = (ActivityMyReviewInfoBinding) application();
        assertEquals("Jonas Lawyer", shown.llLawyerItem.tvRealName.getText().toString());
        // A new application shows in the applying state.
        assertEquals(lawyer.getString(R.string.applying), shown.llLawyerItem.tvState.getText().toString());
    }

    @Test
    public void anAccountantAppliesWithTheCertificate() throws Exception {
        Fragment accountant = form("reviewer-accountant", AccountantFragment.class, 2);
        ((EditText) accountant.getView().findViewById(R.id.et_real_name)).setText("Ona Accountant");
        submitWithCertificate(accountant, accountant.getString(R.string.upload_kjs_zs));
        ActivityMyReviewInfoBinding shown = (ActivityMyReviewInfoBinding) application();
        assertEquals("Ona Accountant", shown.llAccountantItem.tvRealName.getText().toString());
    }

    @Test
    public void aRegulatorAppliesWithAValidEmailAndTheCertificate() throws Exception {
        Fragment regulator = form("reviewer-regulator", RegulatorFragment.class, 3);
        ((EditText) regulator.getView().findViewById(R.id.et_jgf_name)).setText("Bank Authority");
        ((EditText) regulator.getView().findViewById(R.id.et_ye_person)).setText("Petras Head");
        ((EditText) regulator.getView().findViewById(R.id.et_email)).setText("petras-at-authority");
        regulator.getView().findViewById(R.id.tv_next).performClick();
        // An e-mail without "@" is refused with email_invalid before the certificate is asked for.
        assertEquals(regulator.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());
        ((EditText) regulator.getView().findViewById(R.id.et_email)).setText("petras@authority.lt");
        submitWithCertificate(regulator, regulator.getString(R.string.jgf_photo));
        ActivityMyReviewInfoBinding shown = (ActivityMyReviewInfoBinding) application();
        // Each regulator field must come back on the application screen as typed.
        assertEquals("Bank Authority", shown.llRegulatorItem.tvJgfName.getText().toString());
        assertEquals("Petras Head", shown.llRegulatorItem.tvYePerson.getText().toString());
        assertEquals("petras@authority.lt", shown.llRegulatorItem.tvYeEmail.getText().toString());
    }

    @Test
    public void aFailedReviewListEndsTheRefreshWithTheNetworkError() throws Exception {
        // The path of the review-list query that the refresh sends.
        String path = "stoReview/sto/query";
        failing(path, () -> {
            Activity all = Robolectric.buildActivity(ReviewAllActivity.class).setup().get();
            ActivityReviewAllBinding view = DataBindingUtil.bind(((ViewGroup) all.findViewById(android.R.id.content)).getChildAt(0));
            // Refreshing is set by hand and onRefresh is called on the activity as its listener,
            // as a swipe would; the test passes only if the failure turns the indicator off.
            view.refreshLayout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) all).onRefresh();
            assertTrue(Poll.until(() -> !view.refreshLayout.isRefreshing()));
            // Read only after the refresh ended, so the error toast belongs to this failed query.
            assertEquals(all.getString(R.string.netwrod_error), ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void anInsiderAppliesAndSeesTheApplication() throws Exception {
        // StoStepsTest.stepOne gives this account a company application named "Brand Rev", which
        // the insider form can then offer.
        StoStepsTest.stepOne("reviewer-insider", "Brand Rev");
        ExchangeStandIn.users.get("reviewer-insider").put("isVerify", "2");
        SignedIn.as(RuntimeEnvironment.getApplication(), "reviewer-insider");
        // With no review application yet, the button leads to the form.
        assertEquals(ReviewApplicationActivity.class.getName(), reviewButton().getComponent().getClassName());

        FragmentActivity form = Robolectric.buildActivity(ReviewApplicationActivity.class).setup().get();
        // The insider form is taken without paging, unlike the form() helper.
        Fragment insider = form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InsiderFragment).findFirst().get();
        FragmentInsiderBinding view = DataBindingUtil.bind(insider.getView());
        // All three spinners must have adapters, meaning their lists loaded, before a submit can
        // be judged.
        assertTrue(Poll.until(() -> view.spCompany.getAdapter() != null && view.spPersonType.getAdapter() != null
                && view.spCountry.getAdapter() != null));
        view.tvNext.performClick();
        // An empty insider name is refused first, with enter_insider_name.
        assertEquals(form.getString(R.string.enter_insider_name), ShadowToast.getTextOfLatestToast());
        view.etNickName.setText("Ruta Insider");
        view.tvNext.performClick();
        assertTrue(Poll.until(() -> form.getString(R.string.commit_success).equals(ShadowToast.getTextOfLatestToast())));

        Intent mine = reviewButton();
        assertEquals(MyReviewInfoActivity.class.getName(), mine.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(MyReviewInfoActivity.class, mine).setup().get();
        ActivityMyReviewInfoBinding shown = DataBindingUtil.bind(((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("Ruta Insider", shown.llInsiderItem.tvNickName.getText().toString());
        // The company is only checked to be non-empty; its text is not asserted.
        assertTrue(shown.llInsiderItem.tvCompany.getText().length() > 0);
    }

    @Test
    public void aFailedInsiderApplicationShowsTheNetworkError() throws Exception {
        StoStepsTest.stepOne("reviewer-insider-down", "Brand Down");
        // This one goes through form() on page 0, so it also gets the token and gallery setup.
        Fragment insider = form("reviewer-insider-down", InsiderFragment.class, 0);
        FragmentInsiderBinding view = DataBindingUtil.bind(insider.getView());
        // Both spinners need a selection, or the submit could be refused locally before the
        // request at this path is made.
        assertTrue(Poll.until(() -> view.spCompany.getSelectedItem() != null && view.spPersonType.getSelectedItem() != null));
        view.etNickName.setText("Ruta Insider");
        String path = "stoReview/sto/review/apply";
        failing(path, () -> {
            view.tvNext.performClick();
            assertTrue(Poll.until(() -> insider.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast())));
        });
    }
}
