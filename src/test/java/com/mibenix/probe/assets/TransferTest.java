/*
 * Covers transfers between a user's own accounts, plus one withdrawal check, run under Robolectric
 * against balances in ExchangeStandIn. openWithBalance signs in, opens TransferNewActivity for
 * USDT, keeps the activity in screen and waits until the 1000 USDT spot balance shows. The success
 * test follows the transfer into the fiat total, the record list and its detail, building each
 * from the intent the previous screen started. The failure tests wrap the confirm in failing and
 * expect the network-error toast. TransferActivity is opened only after the coin configuration has
 * loaded.
 */
package com.mibenix.probe.assets;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityAssestMainBinding;
import com.mibenix.probe.databinding.ActivityOutCoinBinding;
import com.mibenix.probe.databinding.ActivityTransferBinding;
import com.mibenix.probe.ui.assetsoperate.outcoin.OutCoinActivity;
import com.mibenix.probe.ui.assetsoperate.transfer.TransferActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.databinding.ActivityTransferNewBinding;
import com.mibenix.probe.databinding.ActivityTransferRecordBinding;
import com.mibenix.probe.databinding.ActivityTransferRecordDetailBinding;
import com.mibenix.probe.ui.assetsoperate.TransferNewActivity;
import com.mibenix.probe.ui.assetsoperate.transfer.TransferRecordActivity;
import com.mibenix.probe.ui.assetsoperate.transfer.TransferRecordDetailActivity;
import com.mibenix.probe.ui.mine.assetes.AssestMainActivity;
import com.mibenix.probe.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.ExchangeStandIn;

/** Transfers between the user's accounts (TransferNewActivity, opened from the Mine tab). */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set by openWithBalance and kept so the success test can take the record screen's intent from
     * this activity.
     */
    private TransferNewActivity screen;

    private ActivityTransferNewBinding openWithBalance(String account) throws Exception {
        SignedIn.as(app, account);
        // as BuySelectActivity opens it, for one coin
        Intent intent = new Intent(app, TransferNewActivity.class).putExtra("coinName", "USDT");
        // Stored in screen so later steps can read the intents this same activity starts.
        screen = Robolectric.buildActivity(TransferNewActivity.class, intent).setup().get();
        ActivityTransferNewBinding view = Wait.binding(screen);
        // The spot balance is printed with eight decimals; the tests act only after it has loaded.
        Wait.until("the spot balance", () -> view.tvLegalCoin.getText().toString().startsWith("1000.00000000"));
        return view;
    }

    @Test
    public void transferFromSpotToFiatMovesTheAmount() throws Exception {
        ActivityTransferNewBinding view = openWithBalance("a11-transfer");
        // A freshly opened screen transfers from spot to fiat with no selection made.
        assertEquals(app.getString(R.string.in_stock), view.tvFromAccount.getText().toString());
        assertEquals(app.getString(R.string.ads_fiat), view.tvToAccount.getText().toString());
        view.etNums.setText("250");
        view.tvSure.performClick();
        // 1000 − 250 leaves 750 on spot. The test waits for it because the transfer answers
        // asynchronously.
        Wait.until("the new spot balance", () -> view.tvLegalCoin.getText().toString().startsWith("750.00000000"));
        assertEquals(app.getString(R.string.successful_operation), ShadowToast.getTextOfLatestToast());
        Object userId = ExchangeStandIn.users.get("a11-transfer").get("id");
        // compareTo matches the stored 750 whatever its scale.
        assertEquals(0, new BigDecimal("750").compareTo(ExchangeStandIn.balances.get(userId).get("USDT")));
        // the fiat account's total (Mine tab -> fiat assets) counts it
        ActivityAssestMainBinding fiat = Wait.binding(Robolectric.buildActivity(AssestMainActivity.class,
                new Intent(app, AssestMainActivity.class).putExtra("info", "fiat")).setup().get());
        // The fiat total shows the 250 just moved, as a plain number.
        Wait.until("the fiat total", () -> "250".equals(fiat.tvAllOz.getText().toString()));

        // the record, from the screen's history icon, and its detail
        view.llLayoutIcon.imRight.performClick();
        TransferRecordActivity records = Robolectric.buildActivity(TransferRecordActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ActivityTransferRecordBinding list = Wait.binding(records);
        Wait.until("the transfer record", () -> Wait.rows(list.rv) == 1);
        View row = Wait.row(list.rv, 0);
        assertEquals("250", ((TextView) row.findViewById(R.id.tv_nums)).getText().toString());
        // The state column names the direction of the transfer.
        assertEquals(app.getString(R.string.coins_fiat), ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        row.performClick();
        ActivityTransferRecordDetailBinding detail = Wait.binding(Robolectric.buildActivity(TransferRecordDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get());
        // The detail shows the amount followed by the coin name.
        assertEquals("250 USDT", detail.tvNums.getText().toString());
        assertEquals(app.getString(R.string.coins_fiat), detail.tvOporate.getText().toString());
    }

    @Test
    public void transferRefusesAnEmptyOrTooLargeAmount() throws Exception {
        ActivityTransferNewBinding view = openWithBalance("a11-transfer-refused");
        // An empty amount is refused first, then 1000.5, just over the 1000 held.
        view.tvSure.performClick();
        assertEquals(app.getString(R.string.enter_quality), ShadowToast.getTextOfLatestToast());
        view.etNums.setText("1000.5");
        view.tvSure.performClick();
        assertEquals(app.getString(R.string.can_exceed_nums), ShadowToast.getTextOfLatestToast());
    }

    /** A transfer that the server fails is reported to the user, not left unanswered. */
    @Test
    public void aFailedTransferShowsTheNetworkError() throws Exception {
        ActivityTransferNewBinding view = openWithBalance("a43-transfer-down");
        // Typing, the click and the wait all run inside failing, while the balance load before it
        // is answered normally.
        failing("fiatProbe/fiatAssetTransOperatin/userAssetTrans", () -> {
            view.etNums.setText("250");
            view.tvSure.performClick();
            Wait.until("the error", () -> app.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    /** The same on the coin accounts' transfer screen (TransferActivity). */
    @Test
    public void aFailedCoinAccountTransferShowsTheNetworkError() throws Exception {
        SignedIn.as(app, "a43-coin-transfer-down");
        // Loads the coin configuration into USDTSelectUtils. The wait below holds TransferActivity
        // back until USDT is known.
        HttpsUtils.newCoinConfigList(1, USDTSelectUtils::coinCofigList);
        Wait.until("the coin list", () -> USDTSelectUtils.getCoinInfo("USDT") != null);
        ActivityTransferBinding transfer = Wait.binding(Robolectric.buildActivity(TransferActivity.class).setup().get());
        // This screen prints four decimals followed by the coin name.
        Wait.until("the transfer's balance", () -> "1000.0000 USDT".equals(transfer.tvLegalCoin.getText().toString()));
        failing("fiatProbe/fiatAssetTransOperatin/userAssetTrans", () -> {
            transfer.etNums.setText("250");
            transfer.tvSure.performClick();
            Wait.until("the error", () -> app.getString(R.string.netwrod_error).equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void theCoinAccountsBalanceReachesTheOtherTransferAndWithdrawalScreens() throws Exception {
        SignedIn.as(app, "a11-balances");
        HttpsUtils.newCoinConfigList(1, USDTSelectUtils::coinCofigList);
        Wait.until("the coin list", () -> USDTSelectUtils.getCoinInfo("USDT") != null);
        ActivityTransferBinding transfer = Wait.binding(Robolectric.buildActivity(TransferActivity.class).setup().get());
        Wait.until("the transfer's balance", () -> "1000.0000 USDT".equals(transfer.tvLegalCoin.getText().toString()));

        ActivityOutCoinBinding withdraw = Wait.binding(Robolectric.buildActivity(OutCoinActivity.class).setup().get());
        // The withdrawal screen shows the same 1000 USDT without decimals.
        Wait.until("the withdrawal's balance", () -> "1000 USDT".equals(withdraw.tvCoin.getText().toString()));
        // The address is filled so that the amount check is what answers; 2000 exceeds the 1000
        // held.
        withdraw.etName.setText("mkHS9ne12qx9pS9VojpwU5xtRd4T7X7ZUt");
        withdraw.etNums.setText("2000");
        withdraw.tvSure.performClick();
        assertEquals(app.getString(R.string.insufficent_balance), ShadowToast.getTextOfLatestToast());
    }
}
