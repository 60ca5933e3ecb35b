/*
 * Holds the values read back for one fiat trade check. It stores the amounts and price as
 * BigDecimal, the coin id and name, a pay type with its display name, an order description and a
 * vendor nickname. Every field is package-private and reached only through plain getters and
 * setters, with no defaults or checks.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class FiatCheckBean {
    BigDecimal amount;
    BigDecimal availableAmount;
    /**
     * Stays 0 until it is set, because it is a primitive; every other field stays null.
     */
    int coinId;
    String coinName;
    String orderDesc;
    String payType;
    String payTypeName;
    BigDecimal price;

    public String getVendorNick() {
        return vendorNick;
    }

    public void setVendorNick(String vendorNick) {
        this.vendorNick = vendorNick;
    }

    /**
     * Declared after its accessors but otherwise an ordinary field; it is null until setVendorNick
     * is called.
     */
    String vendorNick;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public int getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
