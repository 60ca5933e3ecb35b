/*
 * Describes one bank or payment method entry with an amount range. The two BigDecimal limits are
 * private and their getters return BigDecimal.ZERO when unset; every other field is public.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class BankOzInfo {
    public String bank;
    public int defaut;
    public String icon;
    public int id;
    public String method;
    private BigDecimal minAmount;
    private BigDecimal maxAmount;
    public String name;
    public String currency;

    public BigDecimal getMaxAmount() {
        return maxAmount==null?BigDecimal.ZERO:maxAmount;
    }

    public BigDecimal getMinAmount() {
        return minAmount==null?BigDecimal.ZERO:minAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }
}
