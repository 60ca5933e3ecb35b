/*
 * Holds one coin's asset figures and its deposit and withdraw limits as a plain Serializable bean,
 * written through setters and read through getters. Most BigDecimal getters turn a missing value
 * into BigDecimal.ZERO, so callers can compare or add amounts without null checks. getUsdtbalance
 * is the exception and returns the stored value as it is. No getter checks ranges or how the
 * amounts relate to each other.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implementing Serializable means every field type must also be serializable; String, BigDecimal,
 * int and boolean all are.
 */
public class AssetsEntity implements Serializable{
    private String id;
    private int coinId;
    private String coinName;
    private BigDecimal balance;
    private BigDecimal freeze;
    private BigDecimal available;
    private BigDecimal usdtbalance;
    private BigDecimal fee;
    private BigDecimal minWithdraw;
    private BigDecimal maxWithdraw;
    private BigDecimal minDeposit;
    private String displayName;
    /**
     * depositRemark and withdrawRemark are public and also have getters and setters, so both paths
     * read and write the same field.
     */
    public String depositRemark;
    public String withdrawRemark;
    /**
     * isHide is a public field with no accessor and starts false; isVisable below is private, also
     * starts false, and is reached only through isVisable() and setVisable().
     */
    public boolean isHide=false;

    private boolean isVisable=false;

    public BigDecimal getAvailable() {
        // A null available reads as BigDecimal.ZERO, so available.compareTo(x) on the result never
        // hits a null.
        return available==null?BigDecimal.ZERO:available;
    }

    public BigDecimal getBalance() {
        return balance==null?BigDecimal.ZERO:balance;
    }

    public int getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getDepositRemark() {
        return depositRemark;
    }

    public String getDisplayName() {
        return displayName;
    }

    public BigDecimal getFee() {
        return fee==null?BigDecimal.ZERO:fee;
    }

    public BigDecimal getFreeze() {
        return freeze==null?BigDecimal.ZERO:freeze;
    }

    public String getId() {
        return id;
    }

    public BigDecimal getMaxWithdraw() {
        // An unset maxWithdraw reads as 0, so callers cannot tell an unset limit from a limit of
        // zero.
        return maxWithdraw==null?BigDecimal.ZERO:maxWithdraw;
    }

    public BigDecimal getMinDeposit() {
        return minDeposit==null?BigDecimal.ZERO:minDeposit;
    }

    public BigDecimal getMinWithdraw() {
        return minWithdraw==null?BigDecimal.ZERO:minWithdraw;
    }

    public BigDecimal getUsdtbalance() {
        // Returns the field as stored, with no zero default, so callers must handle null.
        return usdtbalance;
    }

    public String getWithdrawRemark() {
        return withdrawRemark;
    }

    public boolean isVisable() {
        return isVisable;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setDepositRemark(String depositRemark) {
        this.depositRemark = depositRemark;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setFreeze(BigDecimal freeze) {
        this.freeze = freeze;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxWithdraw(BigDecimal maxWithdraw) {
        this.maxWithdraw = maxWithdraw;
    }

    public void setMinDeposit(BigDecimal minDeposit) {
        this.minDeposit = minDeposit;
    }

    public void setMinWithdraw(BigDecimal minWithdraw) {
        this.minWithdraw = minWithdraw;
    }

    public void setUsdtbalance(BigDecimal usdtbalance) {
        this.usdtbalance = usdtbalance;
    }

    public void setVisable(boolean visable) {
        isVisable = visable;
    }

    public void setWithdrawRemark(String withdrawRemark) {
        this.withdrawRemark = withdrawRemark;
    }

    @Override
    public String toString() {
        // Prints coinId, coinName and the four balance fields; id, limits, fee, remarks and flags
        // are left out.
        return "AssetsEntity{" +
                ", coinId=" + coinId +
                ", coinName='" + coinName + '\'' +
                ", balance=" + balance +
                ", freeze=" + freeze +
                ", available=" + available +
                ", usdtbalance=" + usdtbalance +
                '}';
    }
}
