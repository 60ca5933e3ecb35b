/*
 * Body of a request that cancels one open order: the order id, its trading pair and the user.
 */
package com.mibenix.probe.presenter.market.transaction.requestbody;

public class CancelOrderRequest {
    String id;
    String symbol;
    String userId;

    public void setId(String id) {
        this.id = id;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
