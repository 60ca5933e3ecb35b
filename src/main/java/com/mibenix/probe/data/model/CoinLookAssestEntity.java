/*
 * Holds one user's holdings of one coin: balance, freeze, locking and a combined lockingAndFreeze,
 * plus the user id and realUserName. The combined figure is stored, not computed, so nothing keeps
 * it equal to freeze plus locking.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class CoinLookAssestEntity {

    private BigDecimal balance;
    private String coinName;
    private BigDecimal freeze;
    private BigDecimal locking;
    private BigDecimal lockingAndFreeze;
    private String realUserName;
    private int userId;

    public BigDecimal getBalance() {
        return balance;
    }

    public String getCoinName() {
        return coinName;
    }

    public BigDecimal getFreeze() {
        // Only getFreeze and getLocking map null to zero. getBalance and getLockingAndFreeze
        // return null when the field is unset.
        return freeze == null ? BigDecimal.ZERO : freeze;
    }

    public BigDecimal getLocking() {
        return locking == null ? BigDecimal.ZERO : locking;
    }

    public BigDecimal getLockingAndFreeze() {
        return lockingAndFreeze;
    }

    public String getRealUserName() {
        return realUserName;
    }

    public int getUserId() {
        return userId;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setFreeze(BigDecimal freeze) {
        this.freeze = freeze;
    }

    public void setLocking(BigDecimal locking) {
        this.locking = locking;
    }

    public void setLockingAndFreeze(BigDecimal lockingAndFreeze) {
        this.lockingAndFreeze = lockingAndFreeze;
    }

    public void setRealUserName(String realUserName) {
        this.realUserName = realUserName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
