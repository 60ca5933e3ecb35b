package com.mibenix.probe.market;

import static org.junit.Assert.assertEquals;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.SignedIn;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommitOrderRequest;

import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import standin.ExchangeStandIn;

/** Accounts on the stand-in for the trading tests, and orders placed through the app's own API. */
final class Accounts {

    private Accounts() {
    }

    /** Signs in as a verified account (isVerify 2, as ordering needs). */
    static void verified(String account) {
        ExchangeStandIn.signedIn(account, "Passw0rd!");
        ExchangeStandIn.users.get(account).put("isVerify", 2);
        SignedIn.as(RuntimeEnvironment.getApplication(), account);
    }

    /** Gives an account coins it could otherwise only deposit. */
    static void holds(String account, String coin, String amount) {
        ExchangeStandIn.signedIn(account, "Passw0rd!");
        ExchangeStandIn.balances.computeIfAbsent(ExchangeStandIn.users.get(account).get("id"), id -> new LinkedHashMap<>())
                .put(coin, new BigDecimal(amount));
    }

    /** Places a limit order as the given account, signed in afterwards. */
    static void order(String account, boolean buy, String symbol, String price, String volume) {
        verified(account);
        CommitOrderRequest request = new CommitOrderRequest();
        request.setUserId(MyApplication.getInstance().getSignedInUser().getId());
        request.setSource("2");
        request.setPrice(new BigDecimal(price));
        request.setVolume(new BigDecimal(volume));
        request.setSymbol(symbol);
        request.setType(1);
        assertEquals(1, (buy ? ApiBase.getInstance().getStockProApi().commitBuyOrSell(request)
                : ApiBase.getInstance().getStockProApi().commitOrderSell(request)).blockingFirst().getResultCode());
    }
}
