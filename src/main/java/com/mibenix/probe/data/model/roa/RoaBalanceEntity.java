/*
 * Holds one balance record in which getAmount substitutes BigDecimal.ZERO for a null amount.
 */
package com.mibenix.probe.data.model.roa;

import java.math.BigDecimal;

public class RoaBalanceEntity {
    private BigDecimal amount;
    public String bizNo;
    public String createTime;
    public String source;

    public BigDecimal getAmount() { return amount == null ? BigDecimal.ZERO : amount; }

    public void setAmount(BigDecimal amount) { this.amount = amount; }
}
