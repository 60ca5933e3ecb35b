/*
 * Sends ApiBase requests to ExchangeStandIn and to a MockWebServer, and checks how each reply code
 * reaches the subscriber, the stored sign-in and the toast. It then checks the number formatting,
 * futures formulas and K-line helpers against fixed inputs. The request helper subscribes to an
 * Observable and writes either the value or the error into the shared result array. It then polls
 * until one of them is set, so the reads that follow see the outcome of that call. A test that
 * makes a second request must first clear the slot the first request filled.
 */
package com.mibenix.probe.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.UserApi;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.ApiException;
import com.mibenix.probe.data.api.base.OkHttpClientBuiderUtils;
import com.mibenix.probe.data.api.base.RequestBase;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.api.base.ResponseInterceptor;
import com.mibenix.probe.data.model.MarketBean;
import com.mibenix.probe.data.model.UserConstentParam;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.FutureCalUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.KLineUtils;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import standin.ExchangeStandIn;

/** The reply envelope and its codes through ApiBase, and the number rules the figures come from. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Slot 0 holds the last value passed to onNext and slot 1 the last error. Both stay set across
     * requests within a test.
     */
    private final Object[] result = new Object[2];

    private void request(Observable<?> call) throws InterruptedException {
        // The callbacks only store what arrives. The poll then waits until either slot is filled,
        // and the assert fails the test if Poll.until returns false.
        call.subscribe(value -> result[0] = value, error -> result[1] = error);
        assertTrue(Poll.until(() -> result[0] != null || result[1] != null));
    }

    /** Code 1 hands on the data; an error code reaches onError as an ApiException and its mapped toast. */
    @Test
    public void envelopeCodesAgainstTheStandIn() throws Exception {
        // getPublicKey answers with code 1, so toRequest passes the data on and result[0] equals
        // the key ExchangeStandIn serves.
        request(ApiBase.getInstance().toRequest(ApiBase.getInstance().getUserApi().getPublicKey()));
        assertEquals(ExchangeStandIn.publicKey(), result[0]);

        // Without this reset, the poll inside request would return at once on the public key still
        // held from the first call.
        result[0] = null;
        request(ApiBase.getInstance().toRequest(ApiBase.getInstance().getUserApi().userLogin2(
                new RequestBodyBuilder().addParam("account", "nobody@probe.test").addParam("password", "x").build())));
        // An account ExchangeStandIn does not know gets code 9091. It reaches slot 1 as an
        // ApiException, and the toast shows the error_acount_ps string.
        assertEquals(9091, ((ApiException) result[1]).getErrorCode());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_acount_ps), ShadowToast.getTextOfLatestToast());
    }

    /** 9999 with nobody signed in drops the stale token quietly. */
    @Test
    public void tokenInvalidWhileSignedOutClearsTheStoredTokenWithoutAToast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserConstentParam stale = new UserConstentParam();
        stale.setAccessToken("stale-token");
        // The stale token is stored before ApiBase is initialised with the application. The
        // assertions below then expect the stored sign-in to be null.
        UserSpUtil.saveNewToken(app, stale);
        ApiBase.getInstance().init(app);

        boolean[] answered = {false};
        // The callback only flips the flag. Waiting on it ensures the reply and its 9999 handling
        // have run before the stored sign-in is read.
        HttpsUtils.assetStat("all", "", model -> answered[0] = true);
        assertTrue(Poll.until(() -> answered[0]));
        assertNull(UserSpUtil.getUserConstentParam(app));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** 702 (wrong fund password) is left to the screen: an ApiException, no toast from the interceptor. */
    @Test
    public void assetsPasswordErrorReachesTheCallerWithoutAToast() throws Exception {
        // The server closes when the block ends, which is only after request has waited for the
        // outcome. The assertions below therefore read a finished reply.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"code\":702,\"msg\":\"fund password wrong\",\"data\":null}"));
            server.start();
            // A Retrofit instance at the mock server's URL, with a client carrying
            // ResponseInterceptor, so the 702 body passes through that interceptor before
            // toRequest sees it.
            UserApi api = RequestBase.getInstance().getRetrofitInstance(OkHttpClientBuiderUtils.getUnsafeOkHttpClient(
                    new ResponseInterceptor(RuntimeEnvironment.getApplication()), null), server.url("/").toString())
                    .create(UserApi.class);
            request(ApiBase.getInstance().toRequest(api.getPublicKey()));
        }
        // The code becomes ASSEST_PASSWORD_INVALIDATE, and the message is the reply's msg field
        // unchanged.
        assertEquals(ApiBase.ErrorCode.ASSEST_PASSWORD_INVALIDATE, ((ApiException) result[1]).getErrorCode());
        assertEquals("fund password wrong", ((ApiException) result[1]).getMsg());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Amounts truncate, the P2P price rule rounds half-up, large volumes shorten to K and M. */
    @Test
    public void displayAmountsTruncateRoundOrShorten() {
        // transfer2Usdt cuts to four places toward zero, so -1.23459 gives -1.2345, not -1.2346.
        assertEquals("1.2345", BigDecimalUtils.transfer2Usdt(new BigDecimal("1.23459")));
        assertEquals("-1.2345", BigDecimalUtils.transfer2Usdt(new BigDecimal("-1.23459")));
        // transfer2For rounds half-up, so 1.005 at two places gives 1.01. With a scale of 0, the
        // value 3 still comes back as 3.00.
        assertEquals("1.01", BigDecimalUtils.transfer2For(new BigDecimal("1.005"), 2));
        assertEquals("3.00", BigDecimalUtils.transfer2For(new BigDecimal("3"), 0));
        // Below a thousand, formatNumber truncates: 999.999 gives 999.99, not 1000.00. In millions
        // it rounds: 2345678 gives 2.35M rather than 2.34M.
        assertEquals("999.99", BigDecimalUtils.formatNumber(new BigDecimal("999.999"), 2));
        assertEquals("1.5K", BigDecimalUtils.formatNumber(new BigDecimal("1500"), 1));
        assertEquals("2.35M", BigDecimalUtils.formatNumber(new BigDecimal("2345678"), 2));
        // the P2P screens: amount to pay for a quantity, and quantity for an amount
        assertEquals("10.12", BigDecimalUtils.calculationMultiplication(new BigDecimal("1.5"), new BigDecimal("6.749"), 2));
        // 1.5 times 6.749 is 10.1235, shown as 10.12. A scale argument of 0 still yields eight
        // places for one third.
        assertEquals("0.33333333", BigDecimalUtils.calculationDivisionToScale(BigDecimal.ONE, new BigDecimal("3"), 0));
    }

    /** The futures calculator: value, margin, PnL by side, ROI and liquidation prices. */
    @Test
    public void futuresFiguresFollowTheirFormulas() {
        String value = FutureCalUtils.calculatePositionValue("0.123456789", "43210.5", 8);
        assertEquals("5334.62958108", value);
        assertEquals("333.33", FutureCalUtils.calculateInitialMargin("1000", "3", 2));
        // Side 0 is long and side 1 is short. Opening 2 at 100 and closing at 110 gains 20 long
        // and loses 20 short. A negative open price gives 0.00.
        assertEquals("20", FutureCalUtils.calculatePnl(0, "100", "110", "2", 8));
        assertEquals("-20", FutureCalUtils.calculatePnl(1, "100", "110", "2", 8));
        assertEquals("0.00", FutureCalUtils.calculatePnl(0, "-1", "110", "2", 8));
        // 230 against 200 is a change of 30 over 200, which is 15 percent.
        assertEquals("15", FutureCalUtils.calculateROI("200", "230"));
        // With the same inputs, the long side liquidates at 160 and the short side at 86.66, to
        // two places.
        assertEquals("160", FutureCalUtils.calculateLiquidationPrice(0, "100", "50", "2", "0.5", "10", 2));
        assertEquals("86.66", FutureCalUtils.calculateLiquidationPrice(1, "100", "50", "2", "0.5", "10", 2));
    }

    /** The K-line screens' market filter and socket subscription message. */
    @Test
    public void klineSubscriptionAndMarketFilter() {
        // The subscription is JSON. For getKlineData it carries event sub and the chosen unit,
        // while getOrderBook leaves the unit out.
        Map<?, ?> kline = JSON.parseObject(KLineUtils.sendWebsockectParams("getKlineData", "BTC/USDT", "1min"), Map.class);
        assertEquals("sub", kline.get("event"));
        assertEquals("1min", kline.get("unit"));
        assertTrue(!JSON.parseObject(KLineUtils.sendWebsockectParams("getOrderBook", "BTC/USDT", "1min"), Map.class).containsKey("unit"));

        // getSource2Data keeps only markets whose source equals the number passed. Of sources 1
        // and 3, filtering on 3 keeps the second alone.
        MarketBean spot = JSON.parseObject("{\"source\":1}", MarketBean.class);
        MarketBean other = JSON.parseObject("{\"source\":3}", MarketBean.class);
        assertEquals(Arrays.asList(other), KLineUtils.getSource2Data(Arrays.asList(spot, other), 3));
    }
}
