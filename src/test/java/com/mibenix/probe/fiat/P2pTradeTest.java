/*
 * P2P trading tests against ExchangeStandIn, plus the helpers the other fiat tests import.
 * account() creates a ready, signed-in account; merchantSellingOz and merchantBuyingOz add a
 * merchant with an ad; orderFrom and changeOrder drive an order through the assets API, while
 * buyFromAd and quickBuy do it through the screens. Sign-in is shared state: each helper acts as
 * whoever signed in last, so call order matters. For example, merchantSellingOz leaves the
 * merchant signed in until the next account() makes a new user current. layout, page, settle and
 * tapAdOf help to work Robolectric screens.
 */
package com.mibenix.probe.fiat;

import static com.mibenix.probe.Poll.failing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.ui.mine.ads.CreateAdsActivity;
import com.mibenix.probe.ui.mine.ads.MyAdvertiseActivity;
import com.mibenix.probe.ui.mine.order.OrderManagerActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaidActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaymentActivity;
import com.mibenix.probe.ui.transaction.p2p.BuySelectActivity;
import com.mibenix.probe.ui.transaction.p2p.P2pMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import standin.ExchangeStandIn;

/** P2P trading against the stand-in: the ad list, an order from an ad and its life, creating an ad. */
@RunWith(RobolectricTestRunner.class)
public class P2pTradeTest {

    /**
     * A static counter across every test in the JVM, so two names stay distinct even when their
     * nanoTime parts match.
     */
    private static int accounts;

    /** A signed-in, verified account with a mobile (its name), an asset password and one Alipay account. */
    static String account(String prefix) {
        // Name is prefix, nanoTime mod 1000000 and the pre-incremented counter, e.g.
        // "buyer-123456-3"; it also serves as the account's mobile.
        String name = prefix + "-" + System.nanoTime() % 1000000 + "-" + ++accounts;
        ExchangeStandIn.signedIn(name, "Passw0rd!");
        // Marks the account verified (isVerify 2) and gives it assets password "set", the password
        // changeOrder and the tests type.
        ExchangeStandIn.users.get(name).put("isVerify", 2);
        ExchangeStandIn.users.get(name).put("assetPassword", "set");
        SignedIn.as(RuntimeEnvironment.getApplication(), name);
        // The server's public key is stored so the app encrypts passwords with the key
        // ExchangeStandIn decrypts with.
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "public_key", ExchangeStandIn.publicKey());
        // the refresh token that sign-in's response headers leave in the stored params (uploads send it)
        com.mibenix.probe.data.model.UserConstentParam param = com.mibenix.baseframe.utils.UserSpUtil.getUserConstentParam(RuntimeEnvironment.getApplication());
        param.setRefreshToken("refresh-" + name);
        com.mibenix.baseframe.utils.UserSpUtil.saveNewToken(RuntimeEnvironment.getApplication(), param);
        ArrayMap<String, Object> pay = new ArrayMap<>();
        pay.put("payType", 1);
        pay.put("accountNo", "alipay-" + name);
        pay.put("name", "Holder " + name);
        // Adds one pay method, type 1 with account "alipay-" + name; tests later compare an
        // order's payment account against it.
        ApiBase.getInstance().getAssetsApi().addPayforType(pay).blockingFirst();
        return name;
    }

    static Object id(String account) {
        // Returns the id ExchangeStandIn stored for the account; callers cast it to Integer.
        return ExchangeStandIn.users.get(account).get("id");
    }

    /** Puts OZ into the signed-in account's fiat account, as a deposit and a transfer would. */
    static void fundOz(String account, String amount) {
        // The OZ balance is set directly, then the same amount is transferred for coin id 4; the
        // assertion requires result code 1.
        ExchangeStandIn.balances.get(id(account)).put("OZ", new BigDecimal(amount));
        assertEquals(1, ApiBase.getInstance().getAssetsApi().assetsTransfer((Integer) id(account), 4, amount, 4).blockingFirst().getResultCode());
    }

    /** A merchant who advertises to buy OZ at 100 CNY each, 50-400 CNY per order, paying by Alipay. */
    static String merchantBuyingOz() {
        String merchant = account("merchant");
        ArrayMap<String, Object> ad = adOf(merchant);
        // Posts the buy ad through fiatOtcBuyGender; result code 1 means accepted.
        assertEquals(1, ApiBase.getInstance().getAssetsApi().fiatOtcBuyGender(ad).blockingFirst().getResultCode());
        return merchant;
    }

    static ArrayMap<String, Object> adOf(String merchant) {
        return adOf(merchant, "100");
    }

    /**
     * Ad for coin id 4: 5 OZ at price, 50 to 400 CNY per order, pay time 600, paid to the
     * merchant's first pay method, which is the one account() added.
     */
    static ArrayMap<String, Object> adOf(String merchant, String price) {
        ArrayMap<String, Object> ad = new ArrayMap<>();
        ad.put("coinId", 4);
        ad.put("price", price);
        ad.put("amount", "5");
        ad.put("tradeMin", "50");
        ad.put("tradeMax", "400");
        ad.put("priceCoin", "CNY");
        ad.put("otcTransPayTime", "600");
        ad.put("userPaymentId", ApiBase.getInstance().getAssetsApi().getPayforList((Integer) id(merchant)).blockingFirst().getData().get(0).getId());
        return ad;
    }

    /** A merchant holding OZ who advertises 5 OZ for sale at 100 CNY each, 50-400 CNY per order. */
    static String merchantSellingOz() {
        String merchant = account("merchant");
        // Funds exactly the 5 OZ the ad offers before listing it.
        fundOz(merchant, "5");
        assertEquals(1, ApiBase.getInstance().getAssetsApi().fiatOtcSellGender(adOf(merchant)).blockingFirst().getResultCode());
        return merchant;
    }

    /** The signed-in account orders 1 OZ for 100 CNY from the merchant's sell ad, by the API the screens call. */
    static FiatOrderAllBean.FiatOrder orderFrom(String merchant) {
        OptionSellAllBean.OptionSellBean ad = null;
        // Keeps the last listed row whose user id matches the merchant's; both ids go through
        // String.valueOf so the comparison works whatever numeric types they have. With no match
        // ad stays null and ad.getId() throws.
        for (OptionSellAllBean.OptionSellBean row : ApiBase.getInstance().getAssetsApi().getSellRecordList(4, 0, 1, 20).blockingFirst().getData().getList()) {
            ad = String.valueOf(row.getUserId()).equals(String.valueOf(id(merchant))) ? row : ad;
        }
        ArrayMap<String, Object> buy = new ArrayMap<>();
        // One OZ for 100 CNY at the ad's price of 100, payType 1 as the added method, coin id 4.
        buy.put("orderIdSell", ad.getId());
        buy.put("transType", 1);
        buy.put("amount", "1");
        buy.put("paySum", "100");
        buy.put("payType", 1);
        buy.put("coinId", 4);
        // Returns the first order in the reply's data.
        return ApiBase.getInstance().getAssetsApi().createBuyOrder(buy, "").blockingFirst().getData().get(0);
    }

    /** Moves an order on as its buyer or seller would: 1 paid, 2 released (assets password "set"), -1 cancelled. */
    static void changeOrder(FiatOrderAllBean.FiatOrder order, int tradeStatus) throws Exception {
        ArrayMap<String, Object> change = new ArrayMap<>();
        change.put("id", order.getId());
        change.put("tradeStatus", tradeStatus);
        // The assets password "set" is always sent, RSA-encrypted with the server key, whatever
        // the new status.
        change.put("assetPassword", com.mibenix.baseframe.utils.RSAUtil.encrypt("set", ExchangeStandIn.publicKey()));
        // The same call carries every status change; result code 1 means it was applied.
        assertEquals(1, ApiBase.getInstance().getAssetsApi().cancelOrderState(change, "").blockingFirst().getResultCode());
    }

    static void signIn(String account) {
        SignedIn.as(RuntimeEnvironment.getApplication(), account);
    }

    /** A fragment of the P2P page (P2pMainFragment's pages), by class. */
    static <T extends androidx.fragment.app.Fragment> T page(P2pMainActivity main, Class<T> type) {
        // Looks only one level down, at the children of each top fragment; top fragments are not
        // matched themselves, and null means the page is not attached yet.
        for (androidx.fragment.app.Fragment top : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : top.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }

    static BigDecimal fiatOz() {
        // Available OZ (coin id 4) in the signed-in user's fiat account, read from the first
        // record returned.
        return ApiBase.getInstance().getAssetsApi().getLegalCurrencyRecordList3(new com.mibenix.probe.data.api.base.RequestBodyBuilder()
                .addParam("coinId", 4).build()).blockingFirst().getData().get(0).getAvailable();
    }

    /** Types the assets password into the open AssetsInputDialog and confirms it. */
    static void enterAssetsPassword(String password) {
        // The latest dialog must be the assets input dialog; et_name is its password field.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(password);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /** Lets the screen's debounced text watchers pass their first (skipped) value, as a person would before typing. */
    static void settle() throws InterruptedException {
        // A real 1 s sleep lets the debounce delay pass, and idling the main looper then runs what
        // it posted.
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void layout(RecyclerView list) {
        // Measures with a zero spec, then lays the list out at 1000 x 4000 so its visible rows get
        // view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }

    /** Taps the order button of the merchant's ad in an ads list. */
    static void tapAdOf(RecyclerView list, String merchant) {
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int row = 0;
        // Advances until the merchant's row; with no such row rows.get runs past the end and
        // throws.
        while (!String.valueOf(((OptionSellAllBean.OptionSellBean) rows.get(row)).getUserId()).equals(String.valueOf(id(merchant)))) {
            row++;
        }
        layout(list);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_sure).performClick();
    }

    /** The buyer opens the P2P page, picks the merchant's ad and orders 200 CNY of OZ with Alipay. */
    static String buyFromAd(String merchant) throws Exception {
        String buyer = account("buyer");
        P2pMainActivity main = Robolectric.buildActivity(P2pMainActivity.class).setup().get();
        // Polled until the list exists and holds at least one ad.
        assertTrue(Poll.until(() -> main.findViewById(R.id.recycler_view) != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter()).getData().size() > 0));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        tapAdOf(list, merchant);
        // Read without polling: the tap starts BuySelectActivity straight away.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BuySelectActivity.class.getName(), intent.getComponent().getClassName());

        BuySelectActivity buy = Robolectric.buildActivity(BuySelectActivity.class, intent).setup().get();
        // settle before typing so the debounced preview handles the 200, which at 100 CNY each
        // gives 2 OZ.
        settle();
        ((EditText) buy.findViewById(R.id.et_money)).setText("200");
        TextView nums = buy.findViewById(R.id.tv_money_nums);
        // Waits for the preview to show 2; the next line asserts it.
        Poll.until(() -> nums.getText().toString().equals("2"));
        assertEquals("2", nums.getText().toString());
        RecyclerView payTypes = buy.findViewById(R.id.rv);
        assertTrue(Poll.until(() -> ((BaseQuickAdapter<?, ?>) payTypes.getAdapter()).getData().size() == 1));
        layout(payTypes);
        // Picks the only pay method, the one account() added.
        payTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
        buy.findViewById(R.id.rt_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Waits for either a started screen or finishing, then requires finishing.
        assertTrue(Poll.until(() -> shadowOf(buy).getNextStartedActivity() != null || buy.isFinishing()));
        assertTrue(buy.isFinishing());
        return buyer;
    }

    static <T extends Activity> T open(Class<T> screen, FiatOrderAllBean.FiatOrder order) {
        // The order is passed as the Serializable "info" extra, the way the order screens receive
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("info", order);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static FiatOrderAllBean.FiatOrder myOrder(int index) {
        // Lists orders of the signed-in user, page 1 of 20, and returns row index as the server
        // orders them. Map.of is copied into a HashMap because the API takes a HashMap.
        return ApiBase.getInstance().getAssetsApi().getFiatRecordList(new java.util.HashMap<>(Map.of("userId", com.mibenix.probe.MyApplication.getInstance().getSignedInUser().getId(), "pageNum", 1, "pageSize", 20)))
                .blockingFirst().getData().getList().get(index);
    }

    @Test
    public void theP2pPageKeepsItsExpressAndP2pPagesWhenShownAgain() throws Exception {
        account("returner");
        P2pMainActivity main = Robolectric.buildActivity(P2pMainActivity.class).setup().get();
        // The ViewPager inside the first top fragment holds the express and P2P pages.
        androidx.viewpager.widget.ViewPager pages = main.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.vp);
        assertTrue(Poll.until(() -> pages.getAdapter() != null));
        androidx.viewpager.widget.PagerAdapter first = pages.getAdapter();
        // Switching to another tab and back rebuilds the pager adapter; the new one must still
        // have 2 pages.
        main.findViewById(R.id.v_tab_one).performClick();
        main.findViewById(R.id.v_tab_zero).performClick();
        assertTrue(Poll.until(() -> pages.getAdapter() != first));
        assertEquals(2, pages.getAdapter().getCount());
    }

    /**
     * Opens the P2P page while its coin list answers through change, lets use act on the screen and waits for the
     * condition it returns; gives back what reached Rx's error handler meanwhile (a crash in a reply's callback).
     */
    static List<Throwable> openP2pWithCoins(java.util.function.UnaryOperator<ExchangeStandIn.Route> change,
            java.util.function.Function<org.robolectric.android.controller.ActivityController<P2pMainActivity>, java.util.function.BooleanSupplier> use) throws Exception {
        String path = "fiatProbe/fiatCoinConfig/queryFiatCoinConfigList";
        // Saves the current route so the finally can put it back.
        ExchangeStandIn.Route coins = ExchangeStandIn.route(path);
        List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Anything delivered to Rx's global error handler while the page runs is collected in a
        // thread-safe list.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        ExchangeStandIn.route(path, change.apply(coins));
        try {
            // use gets the controller after setup and returns the condition to wait for.
            java.util.function.BooleanSupplier done = use.apply(Robolectric.buildActivity(P2pMainActivity.class).setup());
            // Ends on the first error or when the condition holds; a timeout is not asserted, the
            // callers check the returned errors.
            Poll.until(() -> !errors.isEmpty() || done.getAsBoolean());
        } finally {
            // Restores the route and clears the handler even on failure, so later tests see the
            // usual answers and default error handling.
            ExchangeStandIn.route(path, coins);
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        return errors;
    }

    @Test
    public void leavingTheP2pPageBeforeItsCoinsArriveDropsTheLateAnswer() throws Exception {
        account("leaver");
        // The latch holds the coin list answer until the screen is destroyed, so the answer
        // arrives only after the page is gone.
        java.util.concurrent.CountDownLatch left = new java.util.concurrent.CountDownLatch(1);
        assertEquals(List.of(), openP2pWithCoins(coins -> call -> {
            left.await();
            return coins.answer(call);
        }, screen -> {
            screen.pause().stop().destroy();
            left.countDown();
            // The condition is never true, so the poll waits its whole time and the late answer
            // can reach the page; the test requires that no error was reported.
            return () -> false;
        }));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theP2pPageOpensWhenTheCoinListLacksOz() throws Exception {
        account("no-oz");
        assertEquals(List.of(), openP2pWithCoins(coins -> call -> {
            // Copies the usual answer and removes every OZ row; the page must still build
            // PpTwoFragment's view with no error reported.
            List<Map<String, Object>> list = new java.util.ArrayList<>((List<Map<String, Object>>) coins.answer(call));
            list.removeIf(row -> "OZ".equals(row.get("coinName")));
            return list;
        }, screen -> () -> page(screen.get(), com.mibenix.probe.ui.transaction.p2p.PpTwoFragment.class) != null
                && page(screen.get(), com.mibenix.probe.ui.transaction.p2p.PpTwoFragment.class).getView() != null));
    }

    @Test
    public void buyOrderFromAnAdAppearsInMyOrders() throws Exception {
        String merchant = merchantSellingOz();
        buyFromAd(merchant);
        OrderManagerActivity orders = Robolectric.buildActivity(OrderManagerActivity.class).setup().get();
        assertTrue(Poll.until(() -> orders.findViewById(R.id.rv) != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) orders.findViewById(R.id.rv)).getAdapter()).getData().size() == 1));
        FiatOrderAllBean.FiatOrder order = (FiatOrderAllBean.FiatOrder) ((BaseQuickAdapter<?, ?>) ((RecyclerView) orders.findViewById(R.id.rv)).getAdapter()).getData().get(0);
        assertEquals(0, order.getTradeStatus());
        // buyFromAd ordered 200 CNY at 100 each: 2 OZ, unpaid (status 0), paid to the merchant's
        // pay method.
        assertEquals(0, new BigDecimal("2").compareTo(order.getAmount()));
        assertEquals(0, new BigDecimal("200").compareTo(order.getPaySum()));
        assertEquals("alipay-" + merchant, order.getPaymentAccountNo());
    }

    @Test
    public void aFailedOrderOnASellAdShowsTheNetworkError() throws Exception {
        account("order-down");
        String path = "fiatProbe/fiatOtcTrans/gender";
        // failing makes the order path fail for the block; commitBuyOrder runs on a presenter
        // built on a new sell-list fragment, and its network error toast is expected.
        failing(path, () -> {
            com.mibenix.probe.data.model.FiatOrderBean order = new com.mibenix.probe.data.model.FiatOrderBean();
            order.setBuyType(1);
            new com.mibenix.probe.presenter.transaction.optional.OptionalSellPresenterlmpl(com.mibenix.probe.ui.transaction.legal.optional.OptionalSellItemFragment
                    .newInstance(new java.util.ArrayList<>()), RuntimeEnvironment.getApplication()).commitBuyOrder(order);
            assertTrue(Poll.until(() -> ShadowToast.shownToastCount() > 0));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.netwrod_error), ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void buyerMarksAnOrderPaid() throws Exception {
        buyFromAd(merchantSellingOz());
        FiatOrderAllBean.FiatOrder order = myOrder(0);
        FiatOrderPaymentActivity payment = open(FiatOrderPaymentActivity.class, order);
        assertTrue(Poll.until(() -> ((TextView) payment.findViewById(R.id.tv_ze)).getText().toString().startsWith("200")));
        payment.findViewById(R.id.tv_payfor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(Poll.until(payment::isFinishing));
        assertEquals(payment.getString(R.string.successful_operation), ShadowToast.getTextOfLatestToast());
        assertEquals(1, myOrder(0).getTradeStatus());
    }

    @Test
    public void cancellingAnUnpaidOrderNeedsTheConfirmationTicked() throws Exception {
        buyFromAd(merchantSellingOz());
        FiatOrderPaymentActivity payment = open(FiatOrderPaymentActivity.class, myOrder(0));
        payment.findViewById(R.id.tv_cancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(payment.getString(R.string.sure_pay_for_sell), ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.im_tishi).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(Poll.until(payment::isFinishing));
        assertEquals(payment.getString(R.string.yi_cancel), ShadowToast.getTextOfLatestToast());
        assertEquals(-1, myOrder(0).getTradeStatus());
    }

    @Test
    public void sellerReleasesAPaidOrderWithTheAssetsPassword() throws Exception {
        String merchant = merchantSellingOz();
        String buyer = buyFromAd(merchant);
        FiatOrderAllBean.FiatOrder order = myOrder(0);
        ArrayMap<String, Object> paid = new ArrayMap<>();
        paid.put("id", order.getId());
        paid.put("tradeStatus", 1);
        // Marked paid by the buyer, still signed in after buyFromAd, through the API with no
        // password.
        assertEquals(1, ApiBase.getInstance().getAssetsApi().cancelOrderState(paid, "").blockingFirst().getResultCode());

        signIn(merchant);
        FiatOrderPaidActivity screen = open(FiatOrderPaidActivity.class, order);
        // The wrong password must leave the screen open, so Poll.until returns false; "set" must
        // close it.
        for (String password : new String[]{"wrong", "set"}) {
            screen.findViewById(R.id.tv_payfor).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.im_tishi).performClick();
            confirm.findViewById(R.id.tv_sure).performClick();
            enterAssetsPassword(password);
            assertEquals("set".equals(password), Poll.until(screen::isFinishing));
        }
        assertEquals(screen.getString(R.string.successful_operation), ShadowToast.getTextOfLatestToast());
        signIn(buyer);
        assertEquals(2, myOrder(0).getTradeStatus());
        // After release the buyer's fiat account holds 2 OZ, the order's quantity.
        assertEquals(0, new BigDecimal("2").compareTo(fiatOz()));
    }

    @Test
    public void sellingToABuyAdHoldsTheSoldCoins() throws Exception {
        String merchant = merchantBuyingOz();
        String seller = account("seller");
        // The seller holds 3 OZ, enough for the 2 it sells below.
        fundOz(seller, "3");
        P2pMainActivity main = Robolectric.buildActivity(P2pMainActivity.class).setup().get();
        assertTrue(Poll.until(() -> page(main, com.mibenix.probe.ui.transaction.p2p.PpTwoFragment.class) != null));
        // the page first loads the sell ads; tapping "sell" (again, if that load answered last) shows the buy ads.
        // Each look reads the page's views of the moment: they are built anew when a second coin list answers.
        java.util.function.Supplier<android.view.View> board = () -> page(main, com.mibenix.probe.ui.transaction.p2p.PpTwoFragment.class).getView();
        // True once the buy ads list shows the merchant's ad. Otherwise it clicks rt_sell;
        // performClick returns true when a listener ran, so the negation keeps the condition false
        // and each round taps sell again.
        assertTrue(Poll.until(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) board.get().findViewById(R.id.recycler_view)).getAdapter()).getData().stream()
                .anyMatch(ad -> String.valueOf(id(merchant)).equals(String.valueOf(((OptionSellAllBean.OptionSellBean) ad).getUserId())))
                || !board.get().findViewById(R.id.rt_sell).performClick()));
        tapAdOf(board.get().findViewById(R.id.recycler_view), merchant);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // type 2 is the sell side of BuySelectActivity; buying passes 1.
        assertEquals(2, intent.getIntExtra("type", 0));

        BuySelectActivity sell = Robolectric.buildActivity(BuySelectActivity.class, intent).setup().get();
        TextView available = sell.findViewById(R.id.tv_money_ky_2);
        // The available balance shows the seller's 3 OZ before typing.
        assertTrue(Poll.until(() -> available.getText().toString().contains(":3 OZ")));
        settle();
        ((EditText) sell.findViewById(R.id.et_money)).setText("200");
        TextView nums = sell.findViewById(R.id.tv_money_nums);
        assertTrue(Poll.until(() -> nums.getText().toString().equals("2")));
        RecyclerView payTypes = sell.findViewById(R.id.rv);
        layout(payTypes);
        payTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
        sell.findViewById(R.id.rt_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Selling asks for the assets password after the confirm dialog.
        assertTrue(Poll.until(() -> ShadowDialog.getLatestDialog() instanceof com.mibenix.baseframe.customview.dialogs.AssetsInputDialog));
        enterAssetsPassword("set");
        assertTrue(Poll.until(sell::isFinishing));
        assertEquals(FiatOrderPaymentActivity.class.getName(), shadowOf(sell).getNextStartedActivity().getComponent().getClassName());
        // Of the seller's 3 OZ, the 2 sold are held, leaving 1 available.
        assertEquals(0, BigDecimal.ONE.compareTo(fiatOz()));
        // The order carries the seller's pay method, since the seller receives the money.
        assertEquals("alipay-" + seller, myOrder(0).getPaymentAccountNo());
    }

    /** Quick buy on the express page, by sum or (byQuantity) by quantity, paid by the first method; the order made. */
    static FiatOrderAllBean.FiatOrder quickBuy(boolean byQuantity, String input) throws Exception {
        P2pMainActivity main = Robolectric.buildActivity(P2pMainActivity.class).setup().get();
        assertTrue(Poll.until(() -> page(main, com.mibenix.probe.ui.transaction.p2p.ExpressFragment.class) != null));
        android.view.View express = page(main, com.mibenix.probe.ui.transaction.p2p.ExpressFragment.class).getView();
        if (byQuantity) {
            // rl_nums switches the express input from sum to quantity.
            express.findViewById(R.id.rl_nums).performClick();
        }
        ((EditText) express.findViewById(R.id.et_money)).setText(input);
        express.findViewById(R.id.tv_buy).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();

        com.mibenix.probe.ui.transaction.p2p.FastCheckActivity check =
                Robolectric.buildActivity(com.mibenix.probe.ui.transaction.p2p.FastCheckActivity.class, intent).setup().get();
        // Confirming before a pay method is chosen only shows the select_mothod toast.
        check.findViewById(R.id.rt_sure).performClick();
        assertEquals(check.getString(R.string.select_mothod), ShadowToast.getTextOfLatestToast());
        RecyclerView payTypes = check.findViewById(R.id.rv);
        layout(payTypes);
        payTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
        check.findViewById(R.id.rt_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(Poll.until(check::isFinishing));
        // The new order is the signed-in user's first listed one.
        return myOrder(0);
    }

    @Test
    public void quickBuyIsMatchedToTheCheapestAd() throws Exception {
        merchantSellingOz();
        String cheap = account("cheap-merchant");
        fundOz(cheap, "5");
        // A second ad at 80 CNY, cheaper than the 100 one.
        assertEquals(1, ApiBase.getInstance().getAssetsApi().fiatOtcSellGender(adOf(cheap, "80")).blockingFirst().getResultCode());
        account("quick-buyer");
        // 160 CNY is matched to the 80 ad: 160 / 80 = 2 OZ at price 80.
        FiatOrderAllBean.FiatOrder order = quickBuy(false, "160");
        assertEquals(((Integer) id(cheap)).intValue(), order.getUserIdSell());
        assertEquals(0, new BigDecimal("2").compareTo(order.getAmount()));
        assertEquals(0, new BigDecimal("80").compareTo(new BigDecimal(order.getPrice())));
    }

    @Test
    public void quickBuyByQuantityKeepsTheAmountAndSkipsAnAdWithLessLeft() throws Exception {
        String merchant = merchantSellingOz();
        String cheap = account("cheap-merchant");
        fundOz(cheap, "2");
        ArrayMap<String, Object> ad = adOf(cheap, "80");
        // The cheap ad offers only 2 OZ.
        ad.put("amount", "2");
        assertEquals(1, ApiBase.getInstance().getAssetsApi().fiatOtcSellGender(ad).blockingFirst().getResultCode());
        account("quantity-buyer");
        // Buying 4 OZ skips the 2 OZ ad and matches the 100 ad, keeping 4 OZ and paying 4 x 100 =
        // 400, the ad's maximum per order.
        FiatOrderAllBean.FiatOrder order = quickBuy(true, "4");
        assertEquals(((Integer) id(merchant)).intValue(), order.getUserIdSell());
        assertEquals(0, new BigDecimal("4").compareTo(order.getAmount()));
        assertEquals(0, new BigDecimal("400").compareTo(order.getPaySum()));
    }

    /** An ad's buy screen orders the quantity the typed amount buys, also when confirmed before its preview catches up. */
    @Test
    public void adBuyScreenOrdersTheQuantityOfTheTypedAmount() throws Exception {
        String merchant = merchantSellingOz();
        account("buyer");
        OptionSellAllBean.OptionSellBean ad = null;
        for (OptionSellAllBean.OptionSellBean row : ApiBase.getInstance().getAssetsApi().getSellRecordList(4, 0, 1, 20).blockingFirst().getData().getList()) {
            ad = String.valueOf(row.getUserId()).equals(String.valueOf(id(merchant))) ? row : ad;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuySelectActivity.class).putExtra("info", ad).putExtra("type", 1);
        BuySelectActivity buy = Robolectric.buildActivity(BuySelectActivity.class, intent).setup().get();
        RecyclerView payTypes = buy.findViewById(R.id.rv);
        assertTrue(Poll.until(() -> ((BaseQuickAdapter<?, ?>) payTypes.getAdapter()).getData().size() == 1));
        // settle after the methods load; the amount is then typed and confirmed right away, before
        // the preview updates.
        settle();
        layout(payTypes);
        payTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) buy.findViewById(R.id.et_money)).setText("200");
        buy.findViewById(R.id.rt_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(Poll.until(buy::isFinishing));
        // 200 CNY at 100 each orders 2 OZ.
        assertEquals(0, new BigDecimal("2").compareTo(myOrder(0).getAmount()));
    }

    /** An ad's buy sheet orders the quantity the typed amount buys, also when confirmed before its preview catches up. */
    @Test
    public void adBuySheetOrdersTheQuantityOfTheTypedAmount() {
        // A plain Activity hosts the dialog; this test sets up no account and calls no API.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The bean is an inner class, so it needs an OptionSellAllBean instance to be created.
        OptionSellAllBean.OptionSellBean ad = new OptionSellAllBean().new OptionSellBean();
        // Price 4, 10 to 1000 CNY per order, 500 OZ available.
        ad.setPrice(new BigDecimal("4"));
        ad.setTradeMin("10");
        ad.setTradeMax("1000");
        ad.setAvailableAmount(new BigDecimal("500"));
        ad.setCoinName("OZ");
        ad.setPriceCoin("CNY");
        com.mibenix.baseframe.customview.dialogs.OptionOrderCheckDialog sheet = new com.mibenix.baseframe.customview.dialogs.OptionOrderCheckDialog(host);
        sheet.setCheckResultEntity(ad);
        List<com.mibenix.probe.data.model.CheckResultEntity> confirmed = new java.util.ArrayList<>();
        // Each confirmed CheckResultEntity is appended to the list.
        sheet.setOnCommonDialogClickListener(confirmed::add);
        sheet.show();
        ((EditText) sheet.findViewById(R.id.et_money)).setText("100");
        // Confirmed right after typing, without waiting for the preview.
        sheet.findViewById(R.id.tv_sure).performClick();
        // The confirmed entity must hold 100 / 4 = 25 OZ and money "100".
        assertEquals(0, new BigDecimal("25").compareTo(new BigDecimal(confirmed.get(0).getNums())));
        assertEquals("100", confirmed.get(0).getMoney());
    }
}
