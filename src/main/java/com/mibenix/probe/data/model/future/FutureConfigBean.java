/*
 * Holds a contract's configuration, mixing public fields read directly with private BigDecimal
 * fields behind getters that never return null. Prices and the funding rate come back with
 * trailing zeros stripped, fee and maintenance values come back as stored, and leverage defaults
 * to 100. The public fields, including the boxed nextOpenTime, have no such defaults and may be
 * null.
 */
package com.mibenix.probe.data.model.future;

import android.text.TextUtils;

import java.math.BigDecimal;

public class FutureConfigBean {

    private BigDecimal cnhPrice;
    private BigDecimal fundingRatePercent;
    /**
     * Public fields bypass any getter logic: isOpen starts at 0, isHedgeMode starts at false and
     * the Strings start at null.
     */
    public int isOpen;
    private String displaySymbol;
    public String symbol;
    private BigDecimal markPrice;
    private BigDecimal nativePrice;
    public String marginMode;
    public boolean isHedgeMode;
    private BigDecimal leverage;
    private BigDecimal maintenanceAmount;
    private BigDecimal maintenanceMarginRate;
    private BigDecimal makerFeeRate;
    private BigDecimal takerFeeRate;

    public String pair;

    public String companyName;
    /**
     * This is a boxed Long, so it stays null when unset, and unboxing it then throws
     * NullPointerException.
     */
    public Long nextOpenTime;

    public String nativeCurrency;
    public String exchange;
    /**
     * The defaults 8 and 4 hold until overwritten, the same starting values FutureBean uses.
     */
    public int volumePre =8;
    public int pricePre =4;

    public String base;
    public String quote;
    public String symbolType;
    public String fundingRateInterval;
    public String tradingSession;

    public BigDecimal getCnhPrice() {
        // stripTrailingZeros turns 1.2300 into 1.23 but turns 100.00 into 1E+2, whose toString is
        // in scientific form. The same holds for the other stripped getters.
        return cnhPrice==null ? BigDecimal.ZERO : cnhPrice.stripTrailingZeros();
    }

    public String getDisplaySymbol() {
        if (TextUtils.isEmpty(displaySymbol)){
            // A null or empty displaySymbol falls back to the public symbol field, which may
            // itself be null.
            return symbol;
        }
        return displaySymbol;
    }

    public BigDecimal getFundingRatePercent() {
        return fundingRatePercent==null ? BigDecimal.ZERO : fundingRatePercent.stripTrailingZeros();
    }

    public BigDecimal getLeverage() {
        // An unset leverage reads as a new BigDecimal of 100 on every call, not as zero.
        return leverage==null?new BigDecimal(100):leverage;
    }

    public BigDecimal getMaintenanceAmount() {
        return maintenanceAmount==null?BigDecimal.ZERO:maintenanceAmount;
    }

    public BigDecimal getMaintenanceMarginRate() {
        return maintenanceMarginRate==null ? BigDecimal.ZERO : maintenanceMarginRate;
    }

    public BigDecimal getMakerFeeRate() {
        return makerFeeRate==null?BigDecimal.ZERO:makerFeeRate;
    }

    public BigDecimal getMarkPrice() {
        return markPrice==null ? BigDecimal.ZERO : markPrice.stripTrailingZeros();
    }

    public BigDecimal getNativePrice() {
        return nativePrice==null ? BigDecimal.ZERO : nativePrice.stripTrailingZeros();
    }

    public BigDecimal getTakerFeeRate() {
        return takerFeeRate==null ? BigDecimal.ZERO : takerFeeRate;
    }

    public void setCnhPrice(BigDecimal cnhPrice) {
        this.cnhPrice = cnhPrice;
    }

    public void setDisplaySymbol(String displaySymbol) {
        this.displaySymbol = displaySymbol;
    }

    public void setFundingRatePercent(BigDecimal fundingRatePercent) {
        this.fundingRatePercent = fundingRatePercent;
    }

    public void setLeverage(BigDecimal leverage) {
        this.leverage = leverage;
    }

    public void setMaintenanceAmount(BigDecimal maintenanceAmount) {
        this.maintenanceAmount = maintenanceAmount;
    }

    public void setMaintenanceMarginRate(BigDecimal maintenanceMarginRate) {
        this.maintenanceMarginRate = maintenanceMarginRate;
    }

    public void setMakerFeeRate(BigDecimal makerFeeRate) {
        this.makerFeeRate = makerFeeRate;
    }

    public void setMarkPrice(BigDecimal markPrice) {
        this.markPrice = markPrice;
    }

    public void setNativePrice(BigDecimal nativePrice) {
        this.nativePrice = nativePrice;
    }

    public void setTakerFeeRate(BigDecimal takerFeeRate) {
        this.takerFeeRate = takerFeeRate;
    }
}
