/*
 * One yield subscription the user holds: product, coin, rate, term, dates, progress in percent,
 * status text, whether it can be upgraded, and its principal and interest.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class YeildPositionBean implements Serializable {
    public int id;
    public String prdName;
    public String coinName;
    public String apr;
    public int days;
    public String startTime;
    public String endTime;
    public String progress;
    public String status;
    public boolean canUpgrade;
    private BigDecimal principal;
    private BigDecimal interest;

    public BigDecimal getPrincipal() {
        return principal == null ? BigDecimal.ZERO : principal.stripTrailingZeros();
    }

    public BigDecimal getInterest() {
        return interest == null ? BigDecimal.ZERO : interest.stripTrailingZeros();
    }
}
