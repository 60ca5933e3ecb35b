/*
 * Tests the merchant's order management and the end of a buyer's order. Orders are made and moved
 * through P2pTradeTest's API helpers, signing in as whichever side acts next. Further tests check
 * that a fiat order list stops its refresh on a failed or refused request, that the manager flag
 * decides which order screen the mine tab opens, and that releasing coins sends the encrypted
 * assets password in the request body. aRefreshEnds and aFailedRefreshEnds are also used by other
 * tests and hand the request path to Poll.refreshEnds.
 */
package com.mibenix.probe.fiat;

import static com.mibenix.probe.fiat.OrderChatTest.rows;
import static com.mibenix.probe.fiat.OrderChatTest.started;
import static com.mibenix.probe.fiat.P2pTradeTest.account;
import static com.mibenix.probe.fiat.P2pTradeTest.changeOrder;
import static com.mibenix.probe.fiat.P2pTradeTest.id;
import static com.mibenix.probe.fiat.P2pTradeTest.layout;
import static com.mibenix.probe.fiat.P2pTradeTest.merchantSellingOz;
import static com.mibenix.probe.fiat.P2pTradeTest.myOrder;
import static com.mibenix.probe.fiat.P2pTradeTest.open;
import static com.mibenix.probe.fiat.P2pTradeTest.orderFrom;
import static com.mibenix.probe.fiat.P2pTradeTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderFinishActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaidActivity;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.presenter.mainpage.MainpagePresenterlmpl;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mine.MineFragment;
import com.mibenix.probe.ui.mine.order.OrderManagerActivity;
import com.mibenix.probe.presenter.precurrency.order.PurchaseOperatePresenterlmpl;
import com.mibenix.probe.ui.mine.order.manager.ManageOrderActivity;
import com.mibenix.probe.ui.mine.order.manager.ManageOrderDetailActivity;
import com.mibenix.probe.ui.mine.order.manager.ManagerFiatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import standin.ExchangeStandIn;

/** The merchant's order management, and the end of an order: the buyer moves the coins to spot. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagementTest {

    @Test
    public void merchantOpensAPaidOrderFromOrderManagement() throws Exception {
        String merchant = merchantSellingOz();
        account("buyer");
        // The buyer orders from the merchant's ad and marks it paid, so the merchant's list holds
        // one paid order.
        FiatOrderAllBean.FiatOrder order = orderFrom(merchant);
        changeOrder(order, 1);

        // After switching user, ManageOrderActivity loads the merchant's side of the orders.
        signIn(merchant);
        ManageOrderActivity manage = Robolectric.buildActivity(ManageOrderActivity.class).setup().get();
        // Polled because ManagerFiatFragment need not be attached when setup returns; its rv is
        // then taken from the first such fragment.
        assertTrue(Poll.until(() -> manage.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ManagerFiatFragment)));
        RecyclerView list = manage.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ManagerFiatFragment).findFirst().get().getView().findViewById(R.id.rv);
        assertTrue(Poll.until(() -> rows(list).size() == 1));
        assertEquals(order.getId(), ((FiatOrderAllBean.FiatOrder) rows(list).get(0)).getId());
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = started(manage);
        // Only the class name is compared: tapping a paid order must start FiatOrderPaidActivity,
        // and Robolectric records rather than launches it.
        assertEquals(FiatOrderPaidActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void buyerMovesTheCoinsOfAFinishedOrderToSpot() throws Exception {
        String merchant = merchantSellingOz();
        // The order is paid by the buyer (1), released by the merchant (2), and the buyer signs
        // back in to finish it.
        String buyer = account("buyer");
        FiatOrderAllBean.FiatOrder order = orderFrom(merchant);
        changeOrder(order, 1);
        signIn(merchant);
        changeOrder(order, 2);
        signIn(buyer);

        FiatOrderFinishActivity finish = open(FiatOrderFinishActivity.class, myOrder(0));
        TextView transfer = finish.findViewById(R.id.tv_payfor);
        // The button text becomes transfer_now once the screen has loaded the order's state.
        assertTrue(Poll.until(() -> transfer.getText().toString().equals(finish.getString(R.string.transfer_now))));
        transfer.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // After the confirm dialog the screen closes with the success toast, and the buyer's OZ
        // entry in ExchangeStandIn.balances equals 1, the quantity orderFrom orders; compareTo
        // ignores scale.
        assertTrue(Poll.until(finish::isFinishing));
        assertEquals(finish.getString(R.string.successful_operation), ShadowToast.getTextOfLatestToast());
        assertEquals(0, BigDecimal.ONE.compareTo(ExchangeStandIn.balances.get(id(buyer)).get("OZ")));

        // Reopened with a freshly fetched order, the button reads transferred and is disabled, so
        // the transfer cannot be started again from here.
        FiatOrderFinishActivity again = open(FiatOrderFinishActivity.class, myOrder(0));
        TextView done = again.findViewById(R.id.tv_payfor);
        assertTrue(Poll.until(() -> done.getText().toString().equals(again.getString(R.string.transferred))));
        assertFalse(done.isEnabled());
    }

    /** Pulls a fiat order list to refresh while its request fails: the spinner stops and the network error shows. */
    static void aFailedRefreshEnds(androidx.fragment.app.FragmentActivity screen, Class<? extends androidx.fragment.app.Fragment> page) throws Exception {
        // Poll.SERVER_ERROR is the answer for the request, and the netwrod_error string the toast
        // expected.
        aRefreshEnds(screen, page, Poll.SERVER_ERROR, screen.getString(R.string.netwrod_error));
    }

    /** Pulls a fiat order list to refresh while the stand-in gives answer: the spinner stops and toast shows. */
    static void aRefreshEnds(androidx.fragment.app.FragmentActivity screen, Class<? extends androidx.fragment.app.Fragment> page,
                             ExchangeStandIn.Route answer, String toast) throws Exception {
        // Waits for a fragment of the given class, then takes the first one attached.
        assertTrue(Poll.until(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(page::isInstance)));
        androidx.fragment.app.Fragment list = screen.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
        // Path of the fiat order page request. The fragment itself is cast to the refresh
        // listener, so a page class that does not implement it throws ClassCastException.
        Poll.refreshEnds("fiatProbe/fiatOtcTrans/getPageFiatOtcTrans", answer, toast, list.getView().findViewById(R.id.refresh_layout),
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) list);
    }

    @Test
    public void aFailedFiatOrderListStopsTheRefreshAndShowsTheNetworkError() throws Exception {
        account("list-down");
        // Run on both screens that host a fiat order list: the merchant's ManageOrderActivity and
        // the user's OrderManagerActivity.
        aFailedRefreshEnds(Robolectric.buildActivity(ManageOrderActivity.class).setup().get(), ManagerFiatFragment.class);
        aFailedRefreshEnds(Robolectric.buildActivity(OrderManagerActivity.class).setup().get(),
                com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderFragment.class);
    }

    @Test
    public void aRefusedFiatOrderListStopsTheRefreshAndShowsTheServersWord() throws Exception {
        account("list-refused");
        // A reply with result code 2 and message "busy"; the test expects that message verbatim as
        // the toast.
        ExchangeStandIn.Route refusal = call -> new ExchangeStandIn.Reply(2, "busy", null);
        aRefreshEnds(Robolectric.buildActivity(ManageOrderActivity.class).setup().get(), ManagerFiatFragment.class, refusal, "busy");
        aRefreshEnds(Robolectric.buildActivity(OrderManagerActivity.class).setup().get(),
                com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderFragment.class, refusal, "busy");
    }

    /** Asks, as the app's sign-ins do, whether the account manages orders; then picks order management on the mine tab. */
    private static String orderPagesOpenedFor(String account) throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Signs in to get the user id the manager query takes.
        com.mibenix.probe.data.model.UserBean user = com.mibenix.probe.SignedIn.as(app, account);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the query the sign-ins run; its answer is kept in prefs under "manager_key".
        new MainpagePresenterlmpl(main).queryUserIsManager(user.getId());
        // The result is not asserted: for a plain user the flag stays false and the poll waits out
        // its time before going on.
        Poll.until(() -> PrefUtils.getBoolean(main, "manager_key", false));
        // v_tab_four opens the mine tab.
        main.findViewById(R.id.v_tab_four).performClick();
        assertTrue(Poll.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment)));
        ((MineFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get())
                .initViewListener(null, 1);
        return started(main).getComponent().getClassName();
    }

    @Test
    public void onlyTheManagerAccountGetsTheManagersOrderPages() throws Exception {
        // The screen chosen depends only on the account: the plain user gets OrderManagerActivity,
        // the manager ManageOrderActivity.
        assertEquals(OrderManagerActivity.class.getName(), orderPagesOpenedFor("plain-user@probe.test"));
        assertEquals(ManageOrderActivity.class.getName(), orderPagesOpenedFor("manager@probe.test"));
    }

    /** The manager releases an order's coins with the assets password: it goes in the request body, not the address. */
    @Test
    public void releasingCoinsSendsTheAssetsPasswordInTheBody() throws Exception {
        com.mibenix.probe.data.model.UserBean manager = com.mibenix.probe.SignedIn.as(org.robolectric.RuntimeEnvironment.getApplication(), "manager@probe.test");
        // ManageOrderDetailActivity gets order id "1" as a string extra; the presenter below is
        // built on it.
        ManageOrderDetailActivity detail = Robolectric.buildActivity(ManageOrderDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        String path = "preissuiingBuyOperatin/giveBuyBuyOperatin";
        // AtomicReference carries the captured call from the route lambda, which runs on the
        // request's thread, to the test thread.
        AtomicReference<ExchangeStandIn.Call> release = new AtomicReference<>();
        // The route is replaced to capture the request and answer with an empty body.
        ExchangeStandIn.route(path, call -> {
            release.set(call);
            return "";
        });
        try {
            // The password is RSA-encrypted with ExchangeStandIn's public key before it is passed,
            // the form the presenter sends.
            new PurchaseOperatePresenterlmpl(detail).manageReleaseCoin(manager.getId(), "1", RSAUtil.encrypt("123456", ExchangeStandIn.publicKey()));
            assertTrue(Poll.until(() -> release.get() != null));
        } finally {
            ExchangeStandIn.route(path, null);
        }
        // The raw body must contain the assetPassword form field, and secret() must give back
        // "123456" from it.
        assertTrue(new String(release.get().raw, StandardCharsets.UTF_8).contains("assetPassword="));
        assertEquals("123456", release.get().secret("assetPassword"));
    }
}
