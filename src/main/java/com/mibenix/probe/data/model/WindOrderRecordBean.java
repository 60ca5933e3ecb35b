/*
 * One withdrawal of wind turbine earnings: its time, amount and coin.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class WindOrderRecordBean {
    public String createTime;
    public String coinName;
    private BigDecimal amount;

    public BigDecimal getAmount() {
        return amount == null ? BigDecimal.ZERO : amount.stripTrailingZeros();
    }
}
