/*
 * Holds one coin's balance, frozen and available amounts, with a name and id. available and freeze
 * read as zero when null, but balance does not.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class TransferAllBean implements Serializable {

    BigDecimal available;//可用
    BigDecimal balance;
    String coinName;
    BigDecimal freeze;
    String id;

    public BigDecimal getAvailable() {

        return available == null ? BigDecimal.ZERO : available;
    }

    public BigDecimal getBalance() {
        // Unlike getAvailable and getFreeze, this returns null when unset, so callers must check
        // before arithmetic.
        return balance;
    }

    public String getCoinName() {
        return coinName;
    }

    public BigDecimal getFreeze() {
        return freeze == null ? BigDecimal.ZERO : freeze;
    }

    public String getId() {
        return id;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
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

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the getters, so an unset available shows as null here while
        // getAvailable returns 0; id is left out.
        return "TransferAllBean{" +
                ", coinName='" + coinName + '\'' +
                ", balance=" + balance +
                ", freeze=" + freeze +
                ", available=" + available +
                '}';
    }
}
