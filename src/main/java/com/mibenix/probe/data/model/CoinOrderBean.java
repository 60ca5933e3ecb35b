/*
 * Holds one coin deposit order record: order and user ids, coin id and name, chain, deposit
 * address, arrived amount and confirmation count. It is Serializable, so it can be passed as one
 * object. amount and confirms are Strings, so callers must parse them before doing arithmetic or
 * comparing. No getter gives a default, so unset strings read as null.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class CoinOrderBean implements Serializable {
    /** 订单id */
    String orderId;
    /** 用户id */
    int userId;
    /** 币种id */
    int coinId;
    /** 币种名称 */
    String coinName;
    /** 链类型 */
    int chain;
    /** 充币地址 */
    String address;
    /** 到账数量 */
    String amount;
    /** 确认数 */
    String confirms;
    /**
     * A plain int with no documented values; it reads 0 when never set.
     */
    int enable;

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public int getChain() {
        return chain;
    }

    public int getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getConfirms() {
        return confirms;
    }

    public int getEnable() {
        return enable;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChain(int chain) {
        this.chain = chain;
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setConfirms(String confirms) {
        this.confirms = confirms;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
