/*
 * Holds one order or position record as a Serializable bean. Most BigDecimal getters return
 * BigDecimal.ZERO in place of null, while the String getters, getExitPrice and the public fields
 * return exactly what was stored. Several pairs hold separate values with no link between them,
 * such as createTime and createdTime, tif and timeInForce, and quantity and qty, so setting one
 * member of a pair leaves the other unchanged.
 */
package com.mibenix.probe.data.model.future;

import java.io.Serializable;
import java.math.BigDecimal;

public class FutureOneBean implements Serializable {

    /**
     * This field is public and also sits behind getAmount(): reading the field directly can give
     * null, while the getter gives zero.
     */
    public BigDecimal amount;
    private BigDecimal avgPrice;
    private BigDecimal entryPrice;
    private BigDecimal exitPrice;
    private String collateral;
    private String createTime;
    public String createdTime;
    private BigDecimal fee, filledQuantity;
    private String id;
    /**
     * As a primitive int, an unset leverage reads as 0 rather than null.
     */
    private int leverage;
    private BigDecimal liquidationPrice;
    private BigDecimal margin;
    private String positionEffect;
    private String positionSide;
    private BigDecimal price;
    private BigDecimal quantity;
    private BigDecimal qty;
    private BigDecimal realizedPnl;
    /**
     * takeProfit and stopLoss have no getters, so code reads them raw and must handle null.
     */
    public BigDecimal takeProfit;
    public BigDecimal stopLoss;
    private BigDecimal unrealizedPnl;
    private String side;
    private String symbol;
    private String orderType;
    private String marginMode;
    private BigDecimal maxOpenInterest;
    private BigDecimal value;
    private String status;
    private String tif;
    /**
     * timeInForce, role and type are public with no accessors and start null.
     */
    public String timeInForce;
    public String role;
    public String type;

    /**
     * These are three more public Strings with no accessors, null until set.
     */
    public String openTime,tradeTime,coinName;

    public BigDecimal getAmount() {
        return amount==null?BigDecimal.ZERO:amount;
    }

    public BigDecimal getAvgPrice() {
        return avgPrice==null?BigDecimal.ZERO:avgPrice;
    }

    public String getCollateral() {
        // The String getters here add no default, so an unset value is returned as null.
        return collateral;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BigDecimal getEntryPrice() {
        return entryPrice==null?BigDecimal.ZERO:entryPrice;
    }

    public BigDecimal getExitPrice() {
        // Unlike the other BigDecimal getters, this returns the raw field, so callers get null
        // when no exit price was set.
        return exitPrice;
    }

    public BigDecimal getFee() {
        return fee==null?BigDecimal.ZERO:fee;
    }

    public BigDecimal getFilledQuantity() {
        return filledQuantity==null?BigDecimal.ZERO:filledQuantity;
    }

    public String getId() {
        return id;
    }

    public int getLeverage() {
        return leverage;
    }

    public BigDecimal getLiquidationPrice() {
        // Zero stands in for null here too, so an absent liquidation price reads the same as a
        // real zero.
        return liquidationPrice==null?BigDecimal.ZERO:liquidationPrice;
    }

    public BigDecimal getMargin() {
        return margin==null?BigDecimal.ZERO:margin;
    }

    public String getMarginMode() {
        return marginMode;
    }

    public BigDecimal getMaxOpenInterest() {
        return maxOpenInterest==null?BigDecimal.ZERO:maxOpenInterest;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPositionEffect() {
        return positionEffect;
    }

    public String getPositionSide() {
        return positionSide;
    }

    public BigDecimal getPrice() {
        return price==null?BigDecimal.ZERO:price;
    }

    public BigDecimal getQty() {
        // getQty() and getQuantity() never consult each other: a record with only qty set reads
        // zero from getQuantity().
        return qty==null?BigDecimal.ZERO:qty;
    }

    public BigDecimal getQuantity() {
        return quantity==null?BigDecimal.ZERO:quantity;
    }

    public BigDecimal getRealizedPnl() {
        return realizedPnl==null?BigDecimal.ZERO:realizedPnl;
    }
    public String getSide() {
        return side;
    }

    public String getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTif() {
        return tif;
    }

    public BigDecimal getUnrealizedPnl() {
        // A null unrealizedPnl reads as zero, so a sum over positions treats missing values as no
        // gain or loss.
        return unrealizedPnl==null?BigDecimal.ZERO:unrealizedPnl;
    }

    public BigDecimal getValue() {
        // Like the other BigDecimal fields, value reads as zero from getValue() until set.
        return value==null?BigDecimal.ZERO:value;
    }

    public void setAmount(BigDecimal amount) {
        // Setters store the argument unchanged, null included; the null-to-zero mapping happens
        // only in the getters.
        this.amount = amount;
    }

    public void setAvgPrice(BigDecimal avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setCollateral(String collateral) {
        this.collateral = collateral;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEntryPrice(BigDecimal entryPrice) {
        this.entryPrice = entryPrice;
    }

    public void setExitPrice(BigDecimal exitPrice) {
        // If null is stored here, getExitPrice returns it as null, not as zero.
        this.exitPrice = exitPrice;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setFilledQuantity(BigDecimal filledQuantity) {
        this.filledQuantity = filledQuantity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
    }

    public void setLiquidationPrice(BigDecimal liquidationPrice) {
        this.liquidationPrice = liquidationPrice;
    }

    public void setMargin(BigDecimal margin) {
        this.margin = margin;
    }

    public void setMarginMode(String marginMode) {
        this.marginMode = marginMode;
    }

    public void setMaxOpenInterest(BigDecimal maxOpenInterest) {
        this.maxOpenInterest = maxOpenInterest;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPositionEffect(String positionEffect) {
        this.positionEffect = positionEffect;
    }

    public void setPositionSide(String positionSide) {
        this.positionSide = positionSide;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setRealizedPnl(BigDecimal realizedPnl) {
        this.realizedPnl = realizedPnl;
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

    public void setTif(String tif) {
        this.tif = tif;
    }

    public void setUnrealizedPnl(BigDecimal unrealizedPnl) {
        this.unrealizedPnl = unrealizedPnl;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
