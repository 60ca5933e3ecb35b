/*
 * Holds one ranking row whose getters return "--" for an empty address and zero for a null amount.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.math.BigDecimal;

public class TcoRankBean
{
    private String address = "--";
    public String pid;
    public String project;
    private BigDecimal amount;

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "--" : address;
    }

    public BigDecimal getAmount() {
        // stripTrailingZeros drops scale, so 12.500 reads as 12.5, but 100 becomes 1E+2 and prints
        // that way through toString.
        return amount == null ? BigDecimal.ZERO :  amount.stripTrailingZeros();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
