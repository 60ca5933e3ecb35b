/*
 * Carries the id and tradeNo of a coin recharge order, stored and returned as given with no
 * defaults or checks.
 */
package com.mibenix.probe.data.model;

public class CoinRechargeOrderBean {

   int id;
   String tradeNo;

    public int getId() {
        return id;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
