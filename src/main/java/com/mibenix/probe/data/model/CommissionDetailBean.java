/*
 * Carries one matched trade record: the symbol, price and volume, the coins charged as buy and
 * sell fees, and the match time as a long.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class CommissionDetailBean {
    String buyFeeCoin;
    /**
     * Stays 0 until setMatchTime is called, and no unit conversion is done here.
     */
    long matchTime;
    /**
     * BigDecimal keeps price and volume exact. Both stay null until set, so callers must check for
     * null before doing arithmetic.
     */
    BigDecimal price;
    String sellFeeCoin;
    String symbol;
    BigDecimal volume;

    public String getBuyFeeCoin() {
        return buyFeeCoin;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getSellFeeCoin() {
        return sellFeeCoin;
    }

    public String getSymbol() {
        return symbol;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setBuyFeeCoin(String buyFeeCoin) {
        this.buyFeeCoin = buyFeeCoin;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSellFeeCoin(String sellFeeCoin) {
        this.sellFeeCoin = sellFeeCoin;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }
}
