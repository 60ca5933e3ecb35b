/*
 * Carries one trade record. The price, quoteVol and vol getters turn null into BigDecimal.ZERO, ts
 * is returned as stored, and the isBuy flag starts as false.
 */
package com.mibenix.probe.data.model.future;

import java.math.BigDecimal;

public class FutureCommissionBean {

    private boolean isBuy;
    private BigDecimal price;
    private BigDecimal quoteVol;
    private long ts;
    private BigDecimal vol;

    public BigDecimal getPrice() {
        return price==null?BigDecimal.ZERO:price;
    }

    public BigDecimal getQuoteVol() {
        return quoteVol==null?BigDecimal.ZERO:quoteVol;
    }

    public long getTs() {
        return ts;
    }

    public BigDecimal getVol() {
        return vol==null?BigDecimal.ZERO:vol;
    }

    /**
     * The boolean field isBuy is exposed as isBuy()/setBuy(), the JavaBeans accessor pair for a
     * boolean property named buy.
     */
    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuoteVol(BigDecimal quoteVol) {
        this.quoteVol = quoteVol;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setVol(BigDecimal vol) {
        this.vol = vol;
    }
}
