/*
 * One balance-change record: coin, amount, type code and description, creation time as a string,
 * and the balance before and after.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class EarnHistoryBean {
    public String coinName;
    public BigDecimal amount;
    public String type;
    public String typeDesc;
    public String createTime;
    public BigDecimal balanceBefore;
    public BigDecimal balanceAfter;
}
