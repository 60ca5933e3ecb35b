/*
 * Holds one entrusted order: status, side, symbol, type, ordered and dealt money and volume, limit
 * and average price, maker and taker fee rates, fee, a completion flag, a clearing error, ids and
 * a creation time. A few getters supply defaults so display code can run on partial data.
 * orderMoney reads as the string 0 when empty, and price, fee and clearError read as
 * BigDecimal.ZERO when null. The other amounts, including dealMoney, volume, avgPrice, dealVolume
 * and both fee rates, are returned as stored and may be null.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 委托
 */
public class CommissionBean implements Serializable {

    String status;
    /**
     * Kept as a string, unlike the other money fields; getOrderMoney turns null or empty into the
     * string 0.
     */
    String orderMoney;
    BigDecimal dealMoney;
    String side;
    String symbol;
    BigDecimal price;
    String type;
    BigDecimal makerFeeRate;
    BigDecimal takerFeeRate;
    BigDecimal volume;
    BigDecimal avgPrice;
    BigDecimal dealVolume;
    BigDecimal fee;
    int complateFlag;
    BigDecimal clearError;
    String id;
    String userId;
    /**
     * Creation time as a primitive long, reading 0 when never set.
     */
    long createTime;
    String orderId;

    public String getStatus() {
        return status;
    }

    public String getOrderMoney() {
        // Null and empty both become the string 0, so the result can be parsed as a number without
        // a null check.
        if (TextUtils.isEmpty(orderMoney)) {
            return "0";
        }
        return orderMoney;
    }

    public BigDecimal getDealMoney() {
        return dealMoney;
    }

    public String getSide() {
        return side;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public String getSymbol() {
        return symbol;
    }

    public BigDecimal getPrice() {
        // A null price reads as zero, so callers can multiply or format it directly.
        if (price == null) {
            return BigDecimal.ZERO;
        }
        return price;
    }

    public String getType() {
        return type;
    }

    public BigDecimal getMakerFeeRate() {
        return makerFeeRate;
    }


    public BigDecimal getAvgPrice() {
        return avgPrice;
    }

    public BigDecimal getDealVolume() {
        return dealVolume;
    }

    public BigDecimal getFee() {
        // A null fee reads as zero; makerFeeRate and takerFeeRate have no such fallback.
        if (fee == null) {
            return BigDecimal.ZERO;
        }
        return fee;
    }

    public int getComplateFlag() {
        return complateFlag;
    }

    public BigDecimal getClearError() {
        // A null clearError reads as zero, like price and fee.
        if (clearError == null) {
            return BigDecimal.ZERO;
        }
        return clearError;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public BigDecimal getTakerFeeRate() {
        return takerFeeRate;
    }

    public void setAvgPrice(BigDecimal avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setClearError(BigDecimal clearError) {
        this.clearError = clearError;
    }

    public void setComplateFlag(int complateFlag) {
        this.complateFlag = complateFlag;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDealMoney(BigDecimal dealMoney) {
        this.dealMoney = dealMoney;
    }

    public void setDealVolume(BigDecimal dealVolume) {
        this.dealVolume = dealVolume;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMakerFeeRate(BigDecimal makerFeeRate) {
        this.makerFeeRate = makerFeeRate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTakerFeeRate(BigDecimal takerFeeRate) {
        this.takerFeeRate = takerFeeRate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }
}
