/*
 * Drives the STO application from the business plan to the finished record. Helpers chain so that
 * each one runs a screen and returns the intent that screen starts: stepOne runs StoActivity, plan
 * fills StoFirstActivity, pay works through StoTwoActivity, and record opens StoThreeActivity.
 * Each helper builds its screen from the previous intent and asserts the class it started, so a
 * test that calls record runs the whole chain for a fresh account and token. Tests then check what
 * each screen shows, a failed refresh under Poll.failing, the document download into
 * PdfViewActivity and its failure under Poll.answering, and the finished application.
 */
package com.mibenix.probe.start;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.databinding.ActivityPdfViewBinding;
import com.mibenix.probe.databinding.ActivityStoBinding;
import com.mibenix.probe.databinding.ActivityStoFinishBinding;
import com.mibenix.probe.databinding.ActivityStoReviewDetailBinding;
import com.mibenix.probe.databinding.ActivityStoFirstBinding;
import com.mibenix.probe.databinding.ActivityStoThreeBinding;
import com.mibenix.probe.databinding.ActivityStoTwoBinding;
import com.mibenix.probe.databinding.StoFirstStepTwoItemBinding;
import com.mibenix.probe.ui.mainpage.review.StoReviewDetailActivity;
import com.mibenix.probe.ui.mainpage.sto.PdfViewActivity;
import com.mibenix.probe.ui.mainpage.sto.StoActivity;
import com.mibenix.probe.ui.mainpage.sto.StoFinishActivity;
import com.mibenix.probe.ui.mainpage.sto.StoFirstActivity;
import com.mibenix.probe.ui.mainpage.sto.StoThreeActivity;
import com.mibenix.probe.ui.mainpage.sto.StoTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import standin.ExchangeStandIn;

/** The STO application after its first step: the business plan, the service fee, the STO record
 * with its documents, and the finished application, each from its screen. */
@RunWith(RobolectricTestRunner.class)
public class StoStepsTest {

    /**
     * Binds the content root and casts it to the binding the caller assigns it to; a wrong binding
     * type fails with ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T view(Activity activity) {
        return (T) DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Polls with a peek so the intent stays queued, then takes it and checks its class. Each step
     * helper ends here, so the next screen starts from the intent actually sent.
     */
    private static Intent next(Activity activity, Class<?> expected) throws Exception {
        assertTrue(Poll.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Step one on its screen (a brand without a company): the intent it opens the plan with. */
    static Intent stepOne(String account, String brand) throws Exception {
        // The same steps as StoApplicationTest's apply, with the amount fixed at 200000, which the
        // later screens show as the amount to collect.
        SignedIn.as(RuntimeEnvironment.getApplication(), account);
        Activity activity = Robolectric.buildActivity(StoActivity.class).setup().get();
        ActivityStoBinding view = view(activity);
        view.company.check(R.id.company_no);
        view.llNoCompany.etCountryBrand.setText(brand);
        view.llNoCompany.tvCreate.performClick();
        assertTrue(Poll.until(() -> view.llNoCompany.etSotCode.getText().toString().startsWith("STO")));
        view.llNoCompany.etGetMoney.setText("200000");
        view.tvNext.performClick();
        return next(activity, StoFirstActivity.class);
    }

    /** The business plan on its screen: ten sections, then token, shareholder, collection, bank. */
    private static Intent plan(String account, String token) throws Exception {
        // Building the brand from the token keeps each test's brand unique, since a brand can be
        // saved only once.
        Intent start = stepOne(account, "Brand " + token);
        Activity activity = Robolectric.buildActivity(StoFirstActivity.class, start).setup().get();
        ActivityStoFirstBinding view = view(activity);
        // Ten passes, each filling the one content field and pressing next, one for each section
        // of the plan.
        for (int i = 0; i < 10; i++) {
            view.llFirstItem.etContent.setText("Section " + (i + 1) + " of the plan");
            view.tvNext.performClick();
        }
        StoFirstStepTwoItemBinding two = view.llFirstTwoItem;
        two.etTokenName.setText(token);
        two.etTokenNums.setText("1000000");
        view.tvNext.performClick();
        // The shareholder part shows only after the token name and count are accepted.
        assertTrue(Poll.until(() -> two.llTwo.getVisibility() == android.view.View.VISIBLE));
        two.etOriginTokenNums.setText("300000");
        two.etGdAddress.setText("0xnobody");
        two.etGdTokenNums.setText("300000");
        two.etScDays.setText("30");
        two.tvGdAdd.performClick();
        // "0xnobody" matches no account, so adding the shareholder is refused.
        assertTrue(Poll.until(() -> activity.getString(R.string.adress_not_exits).equals(ShadowToast.getTextOfLatestToast())));
        two.etGdAddress.setText((String) ExchangeStandIn.users.get(account).get("chainaccount"));
        two.tvGdAdd.performClick();
        assertTrue(Poll.until(() -> two.rvAddGd.getAdapter().getItemCount() == 1));
        view.tvNext.performClick();
        Thread.sleep(700); // the price field skips the count's first settled value: the empty one
        two.etGkTokenNums.setText("600000");
        // the price is the amount to collect over the tokens offered, once the typing stops
        assertTrue(Poll.until(() -> "0.3333".equals(two.etGkPrice.getText().toString())));
        two.etUseTokenNums.setText("500000");
        two.etMoneyUses.setText("Matching engine");
        // Adds the 500000 with its purpose as one use of the funds before moving on.
        two.tvAddMoneyUses.performClick();
        view.tvNext.performClick();
        // The country list fills after a request, so next is pressed only once it has an item.
        assertTrue(Poll.until(() -> two.spCountry.getSelectedItem() != null));
        view.tvNext.performClick();
        return next(activity, StoTwoActivity.class);
    }

    /** The service fee by bank transfer to the platform's payee: reported paid, the application
     * goes under review; once the platform confirms it, the STO record is made. */
    private static Intent pay(Intent start) throws Exception {
        Activity activity = Robolectric.buildActivity(StoTwoActivity.class, start).setup().get();
        ActivityStoTwoBinding view = view(activity);
        // The fee and the payee's details come from the exchange, so the first fields are polled
        // before the rest are read.
        assertTrue(Poll.until(() -> "5000 CNY".equals(view.tvMoney.getText().toString())));
        assertTrue(Poll.until(() -> "Northwind Trading Co.".equals(view.tvName.getText().toString())));
        assertEquals("Bank of Vilnius", view.tvKhg.getText().toString());
        view.tvNext.performClick(); // not paid yet: no STO record
        assertTrue(Poll.until(() -> "service fee not paid".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
        view.llYh.performClick();
        // llYh is clicked before tvYf, and tvYf opens a dialog whose ok button reports the
        // transfer.
        view.tvYf.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_dialog_btn_ok).performClick();
        assertTrue(Poll.until(() -> activity.getString(R.string.under_review).equals(view.tvYf.getText().toString())));
        view.tvNext.performClick(); // reported, not yet confirmed: still no STO record
        assertTrue(Poll.until(() -> "service fee not confirmed yet".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the platform confirms that the transfer arrived
        assertTrue(standin.StoFee.confirm(view.tvStoCode.getText().toString()));
        view.tvNext.performClick();
        return next(activity, StoThreeActivity.class);
    }

    @Test
    public void aCompanyChoosesItsCountryFromTheList() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), "sto-company");
        ActivityStoBinding view = view(Robolectric.buildActivity(StoActivity.class).setup().get());
        view.company.check(R.id.company_yes);
        // Choosing company_yes loads a country list with six entries.
        assertTrue(Poll.until(() -> view.llHasCompany.spCountry.getAdapter() != null
                && view.llHasCompany.spCountry.getAdapter().getCount() == 6));
    }

    @Test
    public void theBusinessPlanIsSavedAndShownWithTheFee() throws Exception {
        Intent payment = plan("sto-plan", "PLNA");
        Activity activity = Robolectric.buildActivity(StoTwoActivity.class, payment).setup().get();
        ActivityStoTwoBinding view = view(activity);
        // the plan and the record come by two requests
        assertTrue(Poll.until(() -> "1000000".equals(view.tvTokenNums.getText().toString()) && view.tvBandName.length() > 0));
        assertEquals("Brand PLNA", view.tvBandName.getText().toString());
        // The same price the plan computed, 200000 over 600000, now with the currency.
        assertEquals("0.3333 EUR", view.tvTokenPrice.getText().toString());
        // The amount from step one, shown with two decimals.
        assertEquals("200000.00 EUR", view.tvColectMoney.getText().toString());
    }

    @Test
    public void aFailedRefreshOfTheFeeStepEndsWithTheNetworkError() throws Exception {
        SignedIn.as(RuntimeEnvironment.getApplication(), "sto-refresh");
        String path = "stoProbe/comeBase/queryComeBaseList";
        // For the duration of the block, failing makes this endpoint fail; the screen is built
        // with no intent.
        failing(path, () -> {
            Activity activity = Robolectric.buildActivity(StoTwoActivity.class).setup().get();
            ActivityStoTwoBinding view = view(activity);
            // The spinner is switched on by hand and onRefresh is called directly, standing in for
            // a swipe.
            view.refreshLayout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) activity).onRefresh();
            // The failed request must still turn the spinner off as well as show the network
            // error.
            assertTrue(Poll.until(() -> !view.refreshLayout.isRefreshing()));
            assertEquals(activity.getString(R.string.netwrod_error), ShadowToast.getTextOfLatestToast());
        });
    }

    /** The STO record's screen, open and filled. */
    private static StoThreeActivity record(String account, String token) throws Exception {
        // Runs stepOne, plan and pay in order for this account, then waits until the record shows
        // the token name.
        StoThreeActivity activity = Robolectric.buildActivity(StoThreeActivity.class, pay(plan(account, token))).setup().get();
        ActivityStoThreeBinding view = view(activity);
        assertTrue(Poll.until(() -> token.equals(view.tvZnStoTokenName.getText().toString())));
        return activity;
    }

    @Test
    public void theConfirmedFeeCreatesTheStoRecord() throws Exception {
        ActivityStoThreeBinding view = view(record("sto-pay", "PAYB"));
        // 1000000 total, 300000 original and 600000 open are the counts typed into the plan.
        assertEquals("1000000", view.tvZnStoTokenNums.getText().toString());
        assertEquals("300000", view.tvZnStoTokenOriginal.getText().toString());
        assertEquals("600000", view.tvZnStoTokenOpen.getText().toString());
        assertEquals("0.3333 EUR", view.tvZnStoTokenPrice.getText().toString());
        assertEquals("Brand PAYB", view.tvZhCompany.getText().toString());
        // The record carries a chain address that starts with 0x.
        assertTrue(view.tvZnHy.getText().toString().startsWith("0x"));

        // under review, the application shows with its plan and its record
        Intent review = new Intent(RuntimeEnvironment.getApplication(), StoReviewDetailActivity.class)
                .putExtra("stoCode", view.tvZnStoCode.getText().toString());
        ActivityStoReviewDetailBinding detail = view(Robolectric.buildActivity(StoReviewDetailActivity.class, review).setup().get());
        assertTrue(Poll.until(() -> "1000000".equals(detail.tvZnStoTokenNums.getText().toString())));
        assertEquals("PAYB", detail.tvZnStoTokenName.getText().toString());
        assertEquals("0.3333 EUR", detail.tvZnStoTokenPrice.getText().toString());
        // A new application under review starts at 0% progress.
        assertEquals("0%", detail.tvProgress.getText().toString());
    }

    @Test
    public void theRecordOpensItsDocumentAndTheFinishedApplication() throws Exception {
        // Storage permissions are granted first, so the download can write the document.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StoThreeActivity activity = record("sto-docs", "DOCS");
        ActivityStoThreeBinding view = view(activity);
        view.llUploadZn.performClick();
        // A successful download shows this toast and a dialog whose ok button opens the viewer.
        assertTrue(Poll.until(() -> activity.getString(R.string.download_file_succeed).equals(ShadowToast.getTextOfLatestToast())));
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_dialog_btn_ok).performClick();
        Intent pdf = next(activity, PdfViewActivity.class);
        // The path passed on is that of the saved contract document.
        assertTrue(pdf.getStringExtra("path").endsWith("-contract.pdf"));
        Activity viewer = Robolectric.buildActivity(PdfViewActivity.class, pdf).setup().get();
        ActivityPdfViewBinding pages = view(viewer);
        // the viewer is handed the downloaded document (PdfRenderer has no native part on this host)
        assertEquals(pdf.getStringExtra("path"), pages.pdfView.getFile().getPath());
        // The saved bytes begin with the %PDF marker, so a real document was written, not an error
        // body.
        assertTrue(new String(java.nio.file.Files.readAllBytes(pages.pdfView.getFile().toPath())).startsWith("%PDF"));

        // tvCheck leads on to the finished application.
        view.tvCheck.performClick();
        Activity finish = Robolectric.buildActivity(StoFinishActivity.class, next(activity, StoFinishActivity.class)).setup().get();
        ActivityStoFinishBinding done = view(finish);
        assertTrue(Poll.until(() -> "Brand DOCS".equals(done.tvBandName.getText().toString())));
        assertEquals("0%", done.tvProgress.getText().toString());
        // Again the 200000 from step one.
        assertEquals("200000", done.tvZnStoMoney.getText().toString());
    }

    /** A document the server doesn't have is reported as failed, not saved and opened. */
    @Test
    public void aMissingDocumentIsReportedAsFailed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StoThreeActivity activity = record("sto-missing", "MISS");
        // For the duration of the block, answering makes every file request return 404; the click
        // must then end in the failure toast.
        Poll.answering("stoProbe/file/{name}", call -> new okhttp3.mockwebserver.MockResponse().setResponseCode(404), () -> {
            ((ActivityStoThreeBinding) view(activity)).llUploadZn.performClick();
            assertTrue(Poll.until(() -> activity.getString(R.string.file_download_faile).equals(ShadowToast.getTextOfLatestToast())));
        });
    }
}
