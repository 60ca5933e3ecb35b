/*
 * Drives the USDT withdrawal form end to end under Robolectric. open signs an account in, gives it
 * a verified status and an assets password, and waits until the form fragment shows a usable
 * balance. send fills in the address and amount and answers the password dialog, and sendingScreen
 * waits for the WithdrawSendingActivity that a successful withdrawal starts. The tests then check
 * the toast, the USDT balance in ExchangeStandIn, the progress, detail and record screens, and
 * refusals for a wrong password, failing server calls, invalid fields and a lone decimal point. A
 * last test covers the switch to the PID transfer tab.
 */
package com.mibenix.probe.assets;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityFundsDetailBinding;
import com.mibenix.probe.databinding.ActivityOutCoinRecordBinding;
import com.mibenix.probe.databinding.ActivityTransferAssest2Binding;
import com.mibenix.probe.ui.assetsoperate.outcoin.record.OutCoinRecordActivity;
import com.mibenix.probe.databinding.ActivityFundsSendingBinding;
import com.mibenix.probe.databinding.FragmentInternalBrtBinding;
import com.mibenix.probe.databinding.FragmentOutCoinNormalBinding;
import com.mibenix.probe.ui.funds.FundsDetailActivity;
import com.mibenix.probe.ui.assetsoperate.TransferAssest2Activity;
import com.mibenix.probe.ui.assetsoperate.internal.InternalNormalFragment;
import com.mibenix.probe.ui.funds.WithdrawSendingActivity;
import com.mibenix.probe.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import standin.ExchangeStandIn;

/** Withdrawing a coin to an address with the assets password (TransferAssest2Activity). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private static final String ADDRESS = "mkHS9ne12qx9pS9VojpwU5xtRd4T7X7ZUt";
    /**
     * Each test signs in under its own account name, so the balance one test reads is not the one
     * another test spent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A verified account with an assets password, on the withdrawal screen of USDT. */
    static TransferAssest2Activity open(Application app, String account) throws Exception {
        // The first sign-in comes before users.get, whose map is edited in place. The second
        // sign-in runs after isVerify and assetPassword are changed.
        SignedIn.as(app, account);
        Map<String, Object> user = ExchangeStandIn.users.get(account);
        user.put("isVerify", "2");
        user.put("assetPassword", "135790");
        SignedIn.as(app, account);
        // as the asset list's withdraw button opens it
        Intent intent = new Intent(app, TransferAssest2Activity.class).putExtra("info", "USDT");
        // Robolectric does not hand back the form fragment ready after setup(), so the test polls
        // fragment_container until a fragment is attached.
        TransferAssest2Activity screen = Robolectric.buildActivity(TransferAssest2Activity.class, intent).setup().get();
        Wait.until("the withdrawal form", () -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        FragmentOutCoinNormalBinding view = form(screen);
        // The form counts as ready only when the confirm button is enabled and tvCoin starts with
        // the 1000 balance. Matching a prefix lets any decimal formatting after 1000 pass.
        Wait.until("the balance", () -> view.tvSure.isEnabled() && view.tvCoin.getText().toString().startsWith("1000"));
        return screen;
    }

    static FragmentOutCoinNormalBinding form(TransferAssest2Activity screen) {
        // Callers must have called open first; before the fragment is attached, findFragmentById
        // returns null.
        return Wait.binding(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /** Fills address and amount, confirms, and types the password into the dialog that opens. */
    static void send(FragmentOutCoinNormalBinding view, String address, String amount, String password) throws Exception {
        view.etName.setText(address);
        view.etNums.setText(amount);
        view.tvSure.performClick();
        // The wait looks for a showing dialog that has an et_name field, so an earlier dialog
        // without the password field does not end it.
        Wait.until("the password dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.et_name) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(password);
        // Submitting here only starts the withdrawal; callers wait for its toast or started
        // activity themselves.
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /** Waits until the withdrawal has gone out, as the sending screen it opens says. */
    static Intent sendingScreen(TransferAssest2Activity screen) throws Exception {
        Wait.until("the sending screen", () -> {
            // peekNextStartedActivity leaves the intent queued so the wait can look again on each
            // poll. The return below consumes it with getNextStartedActivity.
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && WithdrawSendingActivity.class.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(screen).getNextStartedActivity();
    }

    private BigDecimal usdt(String account) {
        // Balances are looked up by the user's id and then by coin code.
        return ExchangeStandIn.balances.get(ExchangeStandIn.users.get(account).get("id")).get("USDT");
    }

    @Test
    public void withdrawalWithTheAssetsPasswordLeavesTheBalanceAndShowsItsProgress() throws Exception {
        TransferAssest2Activity screen = open(app, "a11-withdraw");
        send(form(screen), ADDRESS, "100", "135790");
        Intent sending = sendingScreen(screen);
        // The success toast is read only after the sending screen has started, so it belongs to
        // this withdrawal.
        assertEquals(app.getString(R.string.successful_operation), ShadowToast.getTextOfLatestToast());
        // amount and fee leave the balance
        assertEquals(0, new BigDecimal("899").compareTo(usdt("a11-withdraw")));
        WithdrawSendingActivity progress = Robolectric.buildActivity(WithdrawSendingActivity.class, sending).setup().get();
        ActivityFundsSendingBinding progressView = Wait.binding(progress);
        // The withdrawing headline is formatted with amount and coin together, as "100 USDT".
        assertEquals(app.getString(R.string.funds_tl_head_withdrawing, "100 USDT"), progressView.tvTitle.getText().toString());
        progressView.btnDetails.performClick();
        // Robolectric records the activity that btnDetails starts but does not launch it. The test
        // builds FundsDetailActivity itself from the intent taken off the progress activity.
        ActivityFundsDetailBinding detail = Wait.binding(Robolectric.buildActivity(FundsDetailActivity.class,
                shadowOf(progress).getNextStartedActivity()).setup().get());
        Wait.until("the withdrawal's detail", () -> detail.tvHeadline.getText().toString().contains("100"));

        // the screen's history icon lists it, under review
        ((ActivityTransferAssest2Binding) Wait.binding(screen)).llLayoutIcon.imRight.performClick();
        // In the same way, the history icon's intent is taken from the withdrawal screen and its
        // OutCoinRecordActivity is built by hand.
        OutCoinRecordActivity records = Robolectric.buildActivity(OutCoinRecordActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ActivityOutCoinRecordBinding list = Wait.binding(records);
        // Exactly one row, because this account has made only this one withdrawal.
        Wait.until("the record", () -> Wait.rows(list.rv) == 1);
        View row = Wait.row(list.rv, 0);
        assertEquals("100", ((TextView) row.findViewById(R.id.tv_nums)).getText().toString());
        assertEquals(app.getString(R.string.under_review), ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void withdrawalWithAWrongAssetsPasswordIsRefused() throws Exception {
        TransferAssest2Activity screen = open(app, "a11-withdraw-wrong");
        send(form(screen), ADDRESS, "100", "000000");
        // With the wrong password, the refusal toast is zj_ps_yz.
        Wait.until("the refusal", () -> app.getString(R.string.zj_ps_yz).equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started, so no sending screen opened, and the balance below is still the
        // untouched 1000.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, new BigDecimal("1000").compareTo(usdt("a11-withdraw-wrong")));
    }

    /** A withdrawal that the server fails is reported to the user, not left unanswered. */
    @Test
    public void aFailedWithdrawalShowsTheNetworkError() throws Exception {
        TransferAssest2Activity screen = open(app, "a43-withdraw-down");
        // failing is given the withdrawal endpoint's path and wraps the whole send. The test
        // passes only if netwrod_error is toasted, not if the screen stays silent.
        failing("exchangeWithdrewtOperatin/withdrewCoin", () -> {
            send(form(screen), ADDRESS, "100", "135790");
            Wait.until("the error", () -> app.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    /** A password check that the server fails is reported too, not left without a dialog or an answer. */
    @Test
    public void aFailedAssetsPasswordCheckShowsTheNetworkError() throws Exception {
        FragmentOutCoinNormalBinding view = form(open(app, "a47-withdraw-check-down"));
        // Only the confirm click happens inside the failing call. No password dialog is answered,
        // because the endpoint made to fail is the assets password check.
        failing("userUser/checkAssetPwdConstrained", () -> {
            view.etName.setText(ADDRESS);
            view.etNums.setText("100");
            view.tvSure.performClick();
            Wait.until("the error", () -> app.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void withdrawalChecksAddressAndAmountFirst() throws Exception {
        FragmentOutCoinNormalBinding view = form(open(app, "a11-withdraw-fields"));
        // The checks are hit in order by successive clicks: an empty address, then the short
        // address "mkHS9ne12qx9" as illegal, then 1000.5 above the 1000 balance, then 5, which is
        // within the balance but is refused with nums_big. Each toast is read straight after its
        // click, with no wait.
        view.tvSure.performClick();
        assertEquals(app.getString(R.string.enter_coin_address), ShadowToast.getTextOfLatestToast());
        view.etName.setText("mkHS9ne12qx9");
        view.tvSure.performClick();
        assertEquals(app.getString(R.string.address_inlegal), ShadowToast.getTextOfLatestToast());
        view.etName.setText(ADDRESS);
        view.etNums.setText("1000.5");
        view.tvSure.performClick();
        assertEquals(app.getString(R.string.insufficent_balance), ShadowToast.getTextOfLatestToast());
        view.etNums.setText("5");
        view.tvSure.performClick();
        assertEquals(app.getString(R.string.nums_big), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoneDecimalPointIsNoAmount() throws Exception {
        FragmentOutCoinNormalBinding view = form(open(app, "a11-withdraw-point"));
        view.etName.setText(ADDRESS);
        // A lone "." is treated as no amount at all, and the form asks for a quantity.
        view.etNums.setText(".");
        view.tvSure.performClick();
        assertEquals(app.getString(R.string.enter_quality), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePidTabShowsTheTransferToAnotherUser() throws Exception {
        TransferAssest2Activity screen = open(app, "a11-withdraw-pid");
        ((ActivityTransferAssest2Binding) Wait.binding(screen)).tvPid.performClick();
        Wait.until("the transfer by PID", () -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof InternalNormalFragment);
        FragmentInternalBrtBinding form = Wait.binding(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // The transfer form must show the same 1000 USDT balance.
        Wait.until("the balance", () -> form.tvCoin.getText().toString().startsWith("1000"));
    }
}
