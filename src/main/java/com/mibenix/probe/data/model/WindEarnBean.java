/*
 * Holds earning figures as BigDecimal values, plus a display name and a server time. The amount
 * getters never return null: a missing value comes back as BigDecimal.ZERO, and a present one has
 * its trailing zeros stripped. The setters store raw values, while reads always see the normalized
 * form.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class WindEarnBean {

    public String displayName;
    public long serverTime;
    private BigDecimal balance;
    private BigDecimal totalRatePerSecond;
    private BigDecimal spotAvailable;
    private BigDecimal realTimeBalance;
    private BigDecimal totalWithdrawn;

    public BigDecimal getBalance() {
        // stripTrailingZeros returns a new value and leaves the field unchanged. For example,
        // 1.2300 reads as 1.23, while 100.00 reads as 1E+2, which toString shows in exponent form.
        return balance == null ? BigDecimal.ZERO : balance.stripTrailingZeros();
    }

    public BigDecimal getRealTimeBalance() {
        return realTimeBalance == null ? BigDecimal.ZERO : realTimeBalance.stripTrailingZeros();
    }

    public BigDecimal getSpotAvailable() {
        return spotAvailable == null ? BigDecimal.ZERO : spotAvailable.stripTrailingZeros();
    }

    public BigDecimal getTotalRatePerSecond() {
        return totalRatePerSecond == null ? BigDecimal.ZERO : totalRatePerSecond.stripTrailingZeros();
    }

    public BigDecimal getTotalWithdrawn() {
        return totalWithdrawn == null ? BigDecimal.ZERO : totalWithdrawn.stripTrailingZeros();
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setRealTimeBalance(BigDecimal realTimeBalance) {
        this.realTimeBalance = realTimeBalance;
    }

    public void setSpotAvailable(BigDecimal spotAvailable) {
        this.spotAvailable = spotAvailable;
    }

    public void setTotalRatePerSecond(BigDecimal totalRatePerSecond) {
        this.totalRatePerSecond = totalRatePerSecond;
    }

    public void setTotalWithdrawn(BigDecimal totalWithdrawn) {
        this.totalWithdrawn = totalWithdrawn;
    }
}
