/*
 * Launches each screen of the fiat area under Robolectric, with the intent extras its callers
 * pass, and reports every screen that throws. It first builds real data through the assets API: a
 * merchant selling OZ, a buyer order from that merchant marked paid, an appeal filed on it, and
 * hand-filled beans for a quote, a check and a chat. The loop then resolves each class name under
 * a shared prefix and attaches its extras by type. It sets the activity up, drains the main looper
 * a few times and finishes it. Failures are collected rather than thrown, so one run reports all
 * broken screens together.
 */
package com.mibenix.probe.fiat;

import static com.mibenix.probe.fiat.P2pTradeTest.account;
import static com.mibenix.probe.fiat.P2pTradeTest.id;
import static com.mibenix.probe.fiat.P2pTradeTest.merchantSellingOz;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.ArrayMap;

import com.mibenix.probe.data.api.AssetsApi;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.model.AdsInfo;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.ChatMessageBean;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.data.model.OzPriceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Each screen of the area opens, started with the extras its caller passes. */
@RunWith(RobolectricTestRunner.class)
public class FiatScreensTest {

    /**
     * Prefix joined to each key of the screens map; keys are class names relative to it, e.g.
     * "transaction.buyoz.BuyOzActivity".
     */
    private static final String P = "com.mibenix.probe.ui.";

    @Test
    public void everyScreenOpensWithItsCallersExtras() throws Exception {
        AssetsApi api;
        // merchantSellingOz comes first because it signs in as the merchant to fund and list the
        // ad; account then makes the buyer the signed-in user for the order below.
        String merchant = merchantSellingOz();
        account("screens");
        api = ApiBase.getInstance().getAssetsApi();
        // Order of 1 OZ for 100 CNY against the merchant's ad, then moved to status 1 (paid), the
        // state the paid, appeal and chat screens receive.
        FiatOrderAllBean.FiatOrder order = P2pTradeTest.orderFrom(merchant);
        P2pTradeTest.changeOrder(order, 1);
        // First row of the sell ad list for coin id 4 (page 1, 20 rows); BuySelectActivity gets it
        // as its "info" extra and AdsInfo is copied from it.
        OptionSellAllBean.OptionSellBean ad = api.getSellRecordList(4, 0, 1, 20).blockingFirst().getData().getList().get(0);
        HashMap<String, Object> complaint = new HashMap<>();
        complaint.put("complainType", 1);
        complaint.put("transOrderId", order.getId());
        complaint.put("orderNo", order.getOrderNo());
        complaint.put("reason", "no coins");
        complaint.put("image", "appeal.png");
        // Files the appeal so that getAppealOrderList below has a row to take; blockingFirst waits
        // for the reply before going on.
        api.commiAppeal(complaint).blockingFirst();
        AppealAllBean.AppealBean appeal = api.getAppealOrderList(1, order.getId(), 1, 20).blockingFirst().getData().getList().get(0);
        // Serialising the ad to JSON and reading it back as AdsInfo copies every field the two
        // classes share by name; the fields after it are then set by hand.
        AdsInfo adsInfo = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(ad), AdsInfo.class);
        adsInfo.tradeType = 2;
        adsInfo.amount = BigDecimal.TEN;
        adsInfo.otcTransPayTime = new BigDecimal("600");
        CheckResultEntity check = new CheckResultEntity();
        check.setType(1);
        check.setCoinName("OZ");
        check.setCoinId("4");
        check.setMoney("100");
        check.setNums("1");
        check.setExchange("100");
        check.setPriceCoin("CNY");
        OzPriceBean quote = new OzPriceBean();
        quote.price = new BigDecimal("14400");
        quote.buyCny = "720";
        quote.ozNums = "0.05";
        quote.buyCoin = "OZ";
        quote.payCoin = "CNY";
        ChatMessageBean chat = new ChatMessageBean();
        chat.otcId = order.getId();
        chat.amount = "100";
        chat.coinName = "OZ";
        chat.otcTime = new BigDecimal("600");
        ArrayList<FiatOrderAllBean.FiatOrder> matched = new ArrayList<>();
        matched.add(order);

        // LinkedHashMap keeps insertion order, so screens launch and are reported in the listed
        // order. Each value is a flat array of alternating key and value, empty when the screen
        // takes no extras.
        Map<String, Object[]> screens = new LinkedHashMap<>();
        screens.put("transaction.legal.LegalActivity", new Object[]{});
        screens.put("transaction.legal.MachResultActivity", new Object[]{"info", matched});
        screens.put("transaction.buyoz.BuyOzActivity", new Object[]{});
        screens.put("transaction.buyoz.BuyOzNextActivity", new Object[]{"info", quote});
        screens.put("transaction.buyoz.OzRecordActivity", new Object[]{});
        screens.put("transaction.p2p.P2pMainActivity", new Object[]{"p", 1});
        screens.put("transaction.p2p.BuySelectActivity", new Object[]{"info", ad, "type", 1});
        screens.put("transaction.p2p.FastCheckActivity", new Object[]{"info", check});
        screens.put("transaction.p2p.FiatBuyCheckActivity", new Object[]{"info", check});
        screens.put("mine.order.MyOrderActivity", new Object[]{});
        screens.put("mine.order.OrderManagerActivity", new Object[]{"position", 0});
        screens.put("mine.order.ViewImageActivity", new Object[]{"url", "http://127.0.0.1/appeal.png", "type", 1});
        screens.put("mine.order.appeal.AddAppealActivity", new Object[]{"info", order});
        screens.put("mine.order.appeal.AppealDetailActivity", new Object[]{"info", order, "detail", appeal});
        screens.put("mine.order.fiatorder.ChatActivity", new Object[]{"info", chat});
        screens.put("mine.order.fiatorder.FiatOrderPaidActivity", new Object[]{"info", order});
        screens.put("mine.order.fiatorder.FiatOrderCancelActivity", new Object[]{"info", order});
        screens.put("mine.order.fiatorder.FiatOrderFinishActivity", new Object[]{"info", order});
        screens.put("mine.order.fiatorder.MessagesListActivity", new Object[]{"type", 1});
        screens.put("mine.order.manager.ManageOrderActivity", new Object[]{});
        screens.put("mine.order.manager.ManageOrderDetailActivity", new Object[]{"id", "1"});
        screens.put("mine.order.preorder.OrderRecordDetailActivity", new Object[]{"id", "1", "type", 0});
        screens.put("mine.ads.AdsInfoActivity", new Object[]{"info", adsInfo});
        StringBuilder failed = new StringBuilder();
        for (Map.Entry<String, Object[]> screen : screens.entrySet()) {
            try {
                // Class.forName fails for a name that does not resolve, and asSubclass throws
                // ClassCastException for a class that is not an Activity; both land in the catch
                // below under that screen's key.
                Class<? extends Activity> type = Class.forName(P + screen.getKey()).asSubclass(Activity.class);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
                Object[] extras = screen.getValue();
                // Steps by two over key/value pairs; an odd-length array would read past its end
                // and be reported as that screen's failure.
                for (int i = 0; i < extras.length; i += 2) {
                    // Integers and Strings go through their own putExtra overloads so getIntExtra
                    // and getStringExtra find them. Every other value is cast to Serializable,
                    // e.g. the order, the quote or the ArrayList of matched orders.
                    if (extras[i + 1] instanceof Integer) {
                        intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
                    } else if (extras[i + 1] instanceof String) {
                        intent.putExtra((String) extras[i], (String) extras[i + 1]);
                    } else {
                        intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
                    }
                }
                // setup() runs create, start, post-create, resume and makes the window visible, so
                // exceptions from any of those surface here.
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Six rounds of idling the main looper with a 50 ms sleep each, about 300 ms in
                // all, let replies posted back from background threads run their callbacks while
                // the screen is up, so crashes in them count against this screen.
                for (int i = 0; i < 6; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
                activity.finish();
            } catch (Throwable e) {
                StringWriter w = new StringWriter();
                e.printStackTrace(new PrintWriter(w));
                // A header "== key", then the stack trace cut to its first 2500 characters;
                // Math.min keeps the end inside the buffer when the trace is shorter.
                failed.append("== ").append(screen.getKey()).append('\n').append(w.toString(), 0, Math.min(2500, w.getBuffer().length())).append('\n');
            }
        }
        // The message is the whole report, so a failing run names every screen that failed with
        // its trace.
        assertTrue(failed.toString(), failed.length() == 0);
    }
}
