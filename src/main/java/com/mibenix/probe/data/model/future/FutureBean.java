/*
 * Holds one market's figures as a Serializable bean whose BigDecimal getters never return null: an
 * unset or null field reads as BigDecimal.ZERO, while the setters store whatever they are given,
 * null included. The display name falls back to the symbol, and volumePre, pricePre and isOpen are
 * public fields read and written directly.
 */
package com.mibenix.probe.data.model.future;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class FutureBean implements Serializable {

    private BigDecimal baseVol;
    private BigDecimal closePrice;
    private String displaySymbol;
    private BigDecimal high;
    private BigDecimal lastPrice;
    private BigDecimal low;
    private BigDecimal markPrice;
    private BigDecimal openPrice;
    private BigDecimal quoteVol;
    private BigDecimal rose;
    private String symbol;

    /**
     * The public defaults 8 and 4 apply until a caller or deserializer overwrites them, and isOpen
     * starts at 0.
     */
    public int volumePre =8;
    public int pricePre =4;
    public int isOpen;

    public BigDecimal getBaseVol() {
        // Because zero replaces null, callers cannot tell an absent value from a real zero.
        return baseVol==null?BigDecimal.ZERO:baseVol;
    }

    public BigDecimal getClosePrice() {
        return closePrice==null?BigDecimal.ZERO:closePrice;
    }

    public String getDisplaySymbol() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one yields getSymbol(),
        // which is itself null when no symbol was set.
        if (TextUtils.isEmpty(displaySymbol)){
            return getSymbol();
        }
        return displaySymbol;
    }

    public BigDecimal getHigh() {
        return high==null?BigDecimal.ZERO:high;
    }

    public BigDecimal getLastPrice() {
        return lastPrice==null?BigDecimal.ZERO:lastPrice;
    }

    public BigDecimal getLow() {
        return low==null?BigDecimal.ZERO:low;
    }

    public BigDecimal getMarkPrice() {
        return markPrice==null?BigDecimal.ZERO:markPrice;
    }

    public BigDecimal getOpenPrice() {
        return openPrice==null?BigDecimal.ZERO:openPrice;
    }

    public BigDecimal getQuoteVol() {
        return quoteVol==null?BigDecimal.ZERO:quoteVol;
    }

    public BigDecimal getRose() {
        return rose==null?BigDecimal.ZERO:rose;
    }

    public String getSymbol() {
        // Unlike the numeric getters, this returns null when unset.
        return symbol;
    }

    public void setBaseVol(BigDecimal baseVol) {
        this.baseVol = baseVol;
    }

    public void setClosePrice(BigDecimal closePrice) {
        this.closePrice = closePrice;
    }

    public void setDisplaySymbol(String displaySymbol) {
        this.displaySymbol = displaySymbol;
    }

    public void setHigh(BigDecimal high) {
        this.high = high;
    }

    public void setLastPrice(BigDecimal lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLow(BigDecimal low) {
        this.low = low;
    }

    public void setMarkPrice(BigDecimal markPrice) {
        this.markPrice = markPrice;
    }

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public void setQuoteVol(BigDecimal quoteVol) {
        this.quoteVol = quoteVol;
    }

    public void setRose(BigDecimal rose) {
        this.rose = rose;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
