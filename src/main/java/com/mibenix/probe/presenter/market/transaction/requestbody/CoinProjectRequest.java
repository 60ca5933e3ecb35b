/*
 * Holds one coin name as a request field, with a plain getter and setter.
 */
package com.mibenix.probe.presenter.market.transaction.requestbody;

/**
 * 币种名字
 */
public class CoinProjectRequest {
    String coinName;

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }
}
