/*
 * Holds the figures of a checked trade: its kind, quantity, total money, shown price, coin names
 * and buy or sell side. It is Serializable, so it can be passed as one object. Fields are
 * package-private and reached through getters and setters. nums, money and exchange are Strings,
 * so any arithmetic on them needs parsing by the caller.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class CheckResultEntity implements Serializable {
    /**
     * Defaults to 1, so an instance where setType is never called reads as the 法币 kind.
     */
    int type = 1;//1法币，2币币
    int payforType; //该字段用于询价
    String nums; //数量
    String money; //总共的钱
    String exchange; //显示标签价
    /**
     * Starts as "USDT" until setCoinName replaces it; passing null stores null.
     */
    String coinName = "USDT";
    /**
     * The default of 0 means buy when the field is never set.
     */
    int buyType; //0买，1卖
    String priceCoin;
    String coinId;

    public int getBuyType() {
        return buyType;
    }

    public String getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getExchange() {
        return exchange;
    }

    public String getMoney() {
        return money;
    }

    public String getNums() {
        return nums;
    }

    public int getPayforType() {
        return payforType;
    }

    public String getPriceCoin() {
        return priceCoin;
    }

    public int getType() {
        return type;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setPayforType(int payforType) {
        this.payforType = payforType;
    }

    public void setPriceCoin(String priceCoin) {
        this.priceCoin = priceCoin;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // priceCoin and coinId are not included in the printed text.
        return "CheckResultEntity{" +
                "type=" + type +
                ", payforType=" + payforType +
                ", nums='" + nums + '\'' +
                ", money='" + money + '\'' +
                ", exchange='" + exchange + '\'' +
                ", coinName='" + coinName + '\'' +
                ", buyType=" + buyType +
                '}';
    }
}
