/*
 * Holds one user's alliance figures for a coin: active count, amount and total, along with the
 * coin id and name. amount and total read as zero when null, but activeCount has no such default.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class AllianceQuoteEntity {
    private BigDecimal activeCount;
    private BigDecimal amount;
    private int coinId;
    private String coinName;
    private BigDecimal total;
    private int userId;

    /**
     * Returns null when unset, unlike getAmount and getTotal, so callers must check it before
     * doing arithmetic.
     */
    public BigDecimal getActiveCount() {
        return activeCount;
    }

    public BigDecimal getAmount() {
        if(amount == null){
            return BigDecimal.ZERO;
        }
        return amount;
    }

    public int getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public BigDecimal getTotal() {
        if(total == null){
            return BigDecimal.ZERO;
        }
        return total;
    }

    public int getUserId() {
        return userId;
    }

    public void setActiveCount(BigDecimal activeCount) {
        this.activeCount = activeCount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
