/*
 * Quote between a base and a quote token. getRate treats a missing rate as 1.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class MintQuoteInfo {
    public String base, quote;
    public BigDecimal rate;
    public BigDecimal getRate() {
        // A null rate yields a new BigDecimal of 1, so multiplying an amount by it leaves the
        // amount unchanged.
        return rate == null? new BigDecimal(1) : rate;
    }
}
