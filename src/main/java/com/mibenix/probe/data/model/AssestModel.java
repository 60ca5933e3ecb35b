/*
 * Summarises account assets as BigDecimal totals, some in CNY. Every getter returns zero in place
 * of null. The earn, lock and unrelease totals have getters but no setters, so they change only
 * through reflection or code inside this class. The plain asset, fiat and future totals have both
 * getters and setters.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class AssestModel implements Serializable {


    /**
     * Declared fields are nullable; only the getters supply the zero default.
     */
    private BigDecimal assetCnyTotal;
    private BigDecimal assetTotal;
    private BigDecimal lockCnyTotal;
    private BigDecimal unreleaseCnyTotal;

    private BigDecimal fiatCnyTotal;
    private BigDecimal futureCnyTotal;
    private BigDecimal fiatTotal;
    private BigDecimal futureTotal;

    /**
     * earnTotal has no setter, so outside code cannot assign it by method call.
     */
    public BigDecimal getEarnTotal() {
        if(earnTotal == null){
            return BigDecimal.ZERO;
        }
        return earnTotal;
    }

    public BigDecimal getEarnCnyTotal() {
        if(earnCnyTotal == null){
            return BigDecimal.ZERO;
        }
        return earnCnyTotal;
    }

    /**
     * Declared after their getters; the field order has no effect on behaviour.
     */
    private BigDecimal earnTotal;
    private BigDecimal earnCnyTotal;

    public BigDecimal getAssetTotal() {
        if(assetTotal == null){
            return BigDecimal.ZERO;
        }
        return assetTotal;
    }

    public BigDecimal getFiatTotal() {
        if(fiatTotal == null){
            return BigDecimal.ZERO;
        }
        return fiatTotal;
    }

    public BigDecimal getFutureTotal() {
        if(futureTotal == null){
            return BigDecimal.ZERO;
        }
        return futureTotal;
    }

    /**
     * Like unreleaseCnyTotal below, this has a getter but no setter.
     */
    public BigDecimal getLockCnyTotal() {
        if(lockCnyTotal == null){
            return BigDecimal.ZERO;
        }
        return lockCnyTotal;
    }

    public BigDecimal getUnreleaseCnyTotal() {
        if(unreleaseCnyTotal == null){
            return BigDecimal.ZERO;
        }
        return unreleaseCnyTotal;
    }

    public BigDecimal getAssetCnyTotal() {
        if(assetCnyTotal == null){
            return BigDecimal.ZERO;
        }
        return assetCnyTotal;
    }

    public BigDecimal getFiatCnyTotal() {
        if(fiatCnyTotal == null){
            return BigDecimal.ZERO;
        }
        return fiatCnyTotal;
    }

    public BigDecimal getFutureCnyTotal() {
        if(futureCnyTotal == null){
            return BigDecimal.ZERO;
        }
        return futureCnyTotal;
    }

    public void setAssetCnyTotal(BigDecimal assetCnyTotal) {
        this.assetCnyTotal = assetCnyTotal;
    }

    public void setAssetTotal(BigDecimal assetTotal) {
        this.assetTotal = assetTotal;
    }

    public void setFiatCnyTotal(BigDecimal fiatCnyTotal) {
        this.fiatCnyTotal = fiatCnyTotal;
    }

    public void setFiatTotal(BigDecimal fiatTotal) {
        this.fiatTotal = fiatTotal;
    }

    public void setFutureCnyTotal(BigDecimal futureCnyTotal) {
        this.futureCnyTotal = futureCnyTotal;
    }

    public void setFutureTotal(BigDecimal futureTotal) {
        this.futureTotal = futureTotal;
    }
}
