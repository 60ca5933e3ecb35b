/*
 * Tests the deposit screens: openDeposit builds InCoinNewActivity for USDT and returns once an
 * address is shown. The tests check the address, its QR drawable, its stability and a second
 * network's address. In the end-to-end test a second account withdraws to that address through
 * WithdrawTest's helpers, and the receiver then sees the deposit in CoinRecordNewActivity's
 * AssestRechargeFragment and in FundsDetailActivity. Each screen a tap opens is rebuilt from the
 * Intent that the previous activity's shadow recorded. Another test drives
 * CoinTransactionPresenterlmpl through a proxy view, marks one order paid with ChargePayment, and
 * reads the row on RechargeRecordActivity.
 */
package com.mibenix.probe.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinRechargeOrderBean;
import com.mibenix.probe.data.model.CoinRecordEntity;
import com.mibenix.probe.databinding.ActivityCoinRecordDetailBinding;
import com.mibenix.probe.databinding.ActivityFundsDetailBinding;
import com.mibenix.probe.databinding.ActivityRechargeRecordBinding;
import com.mibenix.probe.databinding.FragmentAssetsChildBinding;
import com.mibenix.probe.databinding.ActivityOutCoinRecordBinding;
import com.mibenix.probe.databinding.ActivityTransferAssest2Binding;
import com.mibenix.probe.ui.assetsoperate.outcoin.record.CoinRecordDetailActivity;
import com.mibenix.probe.ui.assetsoperate.outcoin.record.OutCoinRecordActivity;
import com.mibenix.probe.databinding.ActivityInCoinNewBinding;
import com.mibenix.probe.databinding.FragmentAssestRechargeBinding;
import com.mibenix.probe.presenter.market.transaction.CoinTransactionContract;
import com.mibenix.probe.presenter.market.transaction.CoinTransactionPresenterlmpl;
import com.mibenix.probe.ui.assets.AssetsChildFragment;
import com.mibenix.probe.ui.assets.assestrecord.AssestRechargeFragment;
import com.mibenix.probe.ui.mine.assetes.AssestMainActivity;
import com.mibenix.probe.ui.mine.assetes.RechargeRecordActivity;
import com.mibenix.probe.ui.assetsoperate.CoinRecordNewActivity;
import com.mibenix.probe.ui.assetsoperate.TransferAssest2Activity;
import com.mibenix.probe.ui.assetsoperate.incoin.InCoinNewActivity;
import com.mibenix.probe.ui.funds.FundsDetailActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.SignedIn;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import com.mibenix.probe.databinding.ActivityCoinRecordNewBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ChargePayment;
import standin.ExchangeStandIn;

/** Depositing: the address and QR of a coin's chain, and the deposit records with their detail
 * (a withdrawal to an address of the exchange arrives as the receiver's deposit). */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The deposit screen of USDT, as the Mine tab's deposit button opens it, once it shows an address. */
    private ActivityInCoinNewBinding openDeposit() throws Exception {
        // The "info" extra names the coin whose deposit address is shown.
        Intent intent = new Intent(app, InCoinNewActivity.class).putExtra("info", "USDT");
        ActivityInCoinNewBinding view = Wait.binding(Robolectric.buildActivity(InCoinNewActivity.class, intent).setup().get());
        // A non-empty address text is taken as the sign that the screen has loaded.
        Wait.until("the deposit address", () -> view.tvAddress.getText().length() > 0);
        return view;
    }

    @Test
    public void depositShowsTheAddressAndQrOfTheChain() throws Exception {
        SignedIn.as(app, "a11-deposit");
        ActivityInCoinNewBinding view = openDeposit();
        String address = view.tvAddress.getText().toString();
        // the coins here are on chain 1 (OMNI, test network addresses)
        assertEquals('m', address.charAt(0));
        // The QR image is set from the address.
        assertNotNull(view.imInvaeteCode.getDrawable());
        // the same address each time
        ActivityInCoinNewBinding again = openDeposit();
        assertEquals(address, again.tvAddress.getText().toString());

        // USDT is also on ETH, TRX and BSC: the TRX network has its own address
        again.llChain.performClick();
        // Tapping the chain row opens a dialog whose recycler lists the coin's networks: chain 1
        // plus the three named above gives 4 rows.
        RecyclerView networks = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        assertEquals(4, Wait.rows(networks));
        // The third row, index 2, is the network whose address begins with "T".
        Wait.row(networks, 2).performClick();
        Wait.until("the TRX address", () -> again.tvAddress.getText().toString().startsWith("T"));
    }

    @Test
    public void anArrivedDepositShowsInTheCoinsRecordsAndItsDetail() throws Exception {
        SignedIn.as(app, "a11-deposit-to");
        // The receiver's address is read while the receiver is signed in, before the sender's
        // screen is opened.
        String address = openDeposit().tvAddress.getText().toString();
        TransferAssest2Activity sender = WithdrawTest.open(app, "a11-deposit-from");
        // WithdrawTest.send fills the sender's form with the receiver's address, an amount of 40
        // and the password string, and sendingScreen completes the sending step.
        WithdrawTest.send(WithdrawTest.form(sender), address, "40", "135790");
        WithdrawTest.sendingScreen(sender);
        // on the sender's withdrawal records it went to a user of the exchange: its detail names them
        ((ActivityTransferAssest2Binding) Wait.binding(sender)).llLayoutIcon.imRight.performClick();
        OutCoinRecordActivity sent = Robolectric.buildActivity(OutCoinRecordActivity.class,
                shadowOf(sender).getNextStartedActivity()).setup().get();
        ActivityOutCoinRecordBinding sentList = Wait.binding(sent);
        // The sender has made one withdrawal, so there is one record.
        Wait.until("the sender's record", () -> Wait.rows(sentList.rv) == 1);
        Wait.row(sentList.rv, 0).performClick();
        ActivityCoinRecordDetailBinding sentDetail = Wait.binding(Robolectric.buildActivity(CoinRecordDetailActivity.class,
                shadowOf(sent).getNextStartedActivity()).setup().get());
        assertEquals(address, sentDetail.tvAddressIn.getText().toString());
        // The detail names the receiver by their numeric ID in ExchangeStandIn.users.
        assertEquals(String.valueOf(ExchangeStandIn.users.get("a11-deposit-to").get("id")), sentDetail.tvToUser.getText().toString());

        // Switches back to the receiver, whose records are checked from here on.
        SignedIn.as(app, "a11-deposit-to");
        // the coin list MainActivity loads at the start
        HttpsUtils.newCoinConfigList(1, USDTSelectUtils::coinCofigList);
        Wait.until("the coin list", () -> MyApplication.getInstance().getCoinList() != null
                && !MyApplication.getInstance().getCoinList().isEmpty());
        // as a row of the asset list opens the coin's records
        CoinRecordEntity coin = new CoinRecordEntity();
        // Built like the entity that an asset-list row passes: coin ID and name, with record type
        // 0.
        coin.setCoinId(USDTSelectUtils.getCoinInfo("USDT").getId());
        coin.setCoinName("USDT");
        coin.setRecordType(0);
        // The "exchange" extra carries the rate of 7.2.
        CoinRecordNewActivity screen = Robolectric.buildActivity(CoinRecordNewActivity.class,
                new Intent(app, CoinRecordNewActivity.class).putExtra("info", coin).putExtra("exchange", "7.2")).setup().get();
        // its header: what the user now holds
        ActivityCoinRecordNewBinding header = Wait.binding(screen);
        // 1040 is the 40 received on top of the 1000 USDT a new account holds, shown with eight
        // decimals.
        Wait.until("the holding", () -> "1040.00000000".equals(header.tvCoin.getText().toString()));
        // The deposit fragment may not be attached yet when setup returns, so the test waits for
        // page to find it.
        Wait.until("the deposit tab", () -> page(screen) != null);
        Fragment page = page(screen);
        FragmentAssestRechargeBinding records = Wait.binding(page);
        Wait.until("the deposit record", () -> Wait.rows(records.rv) == 1);
        View row = Wait.row(records.rv, 0);
        // The row shows the amount received as "40", with the finished state.
        assertEquals("40", ((TextView) row.findViewById(R.id.tv_nums)).getText().toString());
        assertEquals(app.getString(R.string.finished_state), ((TextView) row.findViewById(R.id.tv_state)).getText().toString());

        row.performClick();
        ActivityFundsDetailBinding detail = Wait.binding(Robolectric.buildActivity(FundsDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get());
        // The detail screen opened from that row has to name the same 40 in its headline.
        Wait.until("the deposit's detail", () -> detail.tvHeadline.getText().toString().contains("40"));
    }

    /**
     * Returns the first AssestRechargeFragment attached to the screen, or null while none is,
     * which is what the wait above polls.
     */
    private static Fragment page(CoinRecordNewActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssestRechargeFragment) {
                return fragment;
            }
        }
        return null;
    }

    /** A deposit order made on the spot trading pages (through their presenter, as their pay-type
     * choice makes it), once the payment service reports it paid, shows in the spot page's deposit records. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPaidDepositOrderShowsInTheDepositRecords() throws Exception {
        SignedIn.as(app, "a27-charge");
        // A copy-on-write list, so the presenter's callback can add to it while Wait.until reads
        // it.
        java.util.List<HttpResult<CoinRechargeOrderBean>> created = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The proxy implements the whole View interface but only records
        // setCreateRechargeOrderResponse; each other call returns null.
        CoinTransactionContract.View view = (CoinTransactionContract.View) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{CoinTransactionContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setCreateRechargeOrderResponse")) {
                        created.add((HttpResult<CoinRechargeOrderBean>) args[0]);
                    }
                    return null;
                });
        CoinTransactionPresenterlmpl presenter = new CoinTransactionPresenterlmpl(view);
        // 72 CNY of USDT by Alipay (1), and 5 USDT by WeChat (2), which stays unpaid
        presenter.createRechargeOrder("USDT", 1, 0, 72);
        // Waiting for each response before the next order keeps them in order, so created.get(0)
        // is the 72 CNY order.
        Wait.until("the first order", () -> created.size() == 1);
        presenter.createRechargeOrder("USDT", 2, 5, 0);
        Wait.until("the second order", () -> created.size() == 2);
        // Only the first order is reported paid; the unpaid second one must not appear, which is
        // why one row is expected.
        ChargePayment.paid(created.get(0).getData().getTradeNo());

        AssestMainActivity assets = Robolectric.buildActivity(AssestMainActivity.class,
                new Intent(app, AssestMainActivity.class).putExtra("info", "asset")).setup().get();
        Wait.until("the spot page", () -> spotPage(assets) != null);
        ((FragmentAssetsChildBinding) Wait.binding(spotPage(assets))).tvRechargeRecord.performClick();
        ActivityRechargeRecordBinding records = Wait.binding(Robolectric.buildActivity(RechargeRecordActivity.class,
                shadowOf(assets).getNextStartedActivity()).setup().get());
        Wait.until("the paid order", () -> Wait.rows(records.recyclerView) == 1);
        View row = Wait.row(records.recyclerView, 0);
        // 72 CNY at 7.2 CNY a USDT
        assertEquals("10.0000", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        // The money paid, 72, is shown with two decimals in its own currency field, CNY.
        assertEquals("72.00", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("CNY", ((TextView) row.findViewById(R.id.tv_money_type)).getText().toString());
    }

    /** A refresh of the deposit records that the server fails stops the spinner and says so. */
    @Test
    public void aFailedRefreshOfTheDepositRecordsStopsTheSpinner() throws Exception {
        SignedIn.as(app, "a43-charge-down");
        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        ActivityRechargeRecordBinding view = Wait.binding(records);
        // Wait.settle runs before the refresh that fails, since this list has no empty view to
        // wait for.
        Wait.settle();
        Poll.aFailedRefreshEnds("exchangeAccountCharge/getPageExchangeAccountCharge", view.refreshLayout, records);
    }

    /**
     * Returns the first AssetsChildFragment, or null until one is attached.
     */
    private static Fragment spotPage(AssestMainActivity assets) {
        for (Fragment fragment : assets.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssetsChildFragment) {
                return fragment;
            }
        }
        return null;
    }
}
