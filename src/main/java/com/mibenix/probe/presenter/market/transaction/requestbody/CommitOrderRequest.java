/*
 * Carries the fields of an order submission: user, type, price, volume, source and symbol, plus
 * _v, which every new instance starts with a fixed string. Getters and setters pass values in and
 * out unchanged, and toString prints every field, quoting the strings.
 */
package com.mibenix.probe.presenter.market.transaction.requestbody;

import java.math.BigDecimal;

public class CommitOrderRequest {
    int userId;
    int type;
    /**
     * BigDecimal keeps price and volume as exact decimals, so a price of 0.1 stays 0.1 instead of
     * a binary approximation, and toString prints them through BigDecimal.toString.
     */
    BigDecimal price;
    BigDecimal volume;
    String source;
    String symbol;

    /**
     * set_v replaces this start value for one instance only; other instances keep it.
     */
    String _v = "xh_s_c_1848";

    public BigDecimal getPrice() {
        return price;
    }

    public String getSource() {
        return source;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public String get_v() {
        return _v;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public void set_v(String _v) {
        this._v = _v;
    }

    @Override
    public String toString() {
        return "CommitOrderRequest{" +
                "userId=" + userId +
                ", type=" + type +
                ", price=" + price +
                ", volume=" + volume +
                ", source='" + source + '\'' +
                ", symbol='" + symbol + '\'' +
                ", _v='" + _v + '\'' +
                '}';
    }
}
