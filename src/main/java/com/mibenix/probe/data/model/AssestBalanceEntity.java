/*
 * Holds one coin's balance figures: available, total balance and frozen amount. Each reads as zero
 * when null. It also carries a visibility flag that starts false and is changed only through
 * setVisable.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class AssestBalanceEntity implements Serializable {
    private BigDecimal available;
    private BigDecimal balance;
    private int coinId;
    private String coinName;
    private BigDecimal freeze;
    /**
     * Starts false; the accessors are isVisable and setVisable, matching this spelling.
     */
    private boolean isVisable = false;

    /**
     * This getter and the balance and freeze getters return zero instead of null, so they sum
     * safely when a value is missing.
     */
    public BigDecimal getAvailable() {
        if(available == null){
            return BigDecimal.ZERO;
        }
        return available;
    }

    public BigDecimal getBalance() {
        if(balance == null){
            return BigDecimal.ZERO;
        }
        return balance;
    }

    public int getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public BigDecimal getFreeze() {
        if(freeze == null){
            return BigDecimal.ZERO;
        }
        return freeze;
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

    public void setFreeze(BigDecimal freeze) {
        this.freeze = freeze;
    }

    public void setVisable(boolean visable) {
        isVisable = visable;
    }
}
