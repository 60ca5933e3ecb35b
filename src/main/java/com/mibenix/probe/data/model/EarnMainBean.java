package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Holds one earn product's figures as BigDecimal and spares callers from nulls: every BigDecimal
 * getter returns BigDecimal.ZERO for an unset value. Most amounts are also cut to 8 decimal places
 * with RoundingMode.DOWN, so a displayed figure never has more digits than that.
 */
public class EarnMainBean implements Serializable {
    private BigDecimal apy;
    public String coinName;
    private BigDecimal minDeposit;
    private BigDecimal minRedeem;
    public String displayName;
    private BigDecimal spotAvailable;
    private BigDecimal todayEarnings;
    private BigDecimal totalAsset;
    private BigDecimal totalBalance;
    private BigDecimal totalEarnings;
    public boolean enabled;
    private BigDecimal yesterdayEarnings;

    /**
     * Returned unscaled, unlike the amount getters below; getYesterdayEarnings is the only other
     * unscaled one.
     */
    public BigDecimal getApy() {
        return apy == null ? BigDecimal.ZERO : apy;
    }

    public BigDecimal getMinDeposit() {
        // RoundingMode.DOWN truncates toward zero: 1.234567899 becomes 1.23456789 and -0.000000019
        // becomes -0.00000001. A shorter value such as 0.5 is padded to 0.50000000.
        return minDeposit == null ? BigDecimal.ZERO : minDeposit.setScale(8, RoundingMode.DOWN);
    }

    public BigDecimal getMinRedeem() {
        return minRedeem == null ? BigDecimal.ZERO : minRedeem.setScale(8, RoundingMode.DOWN);
    }

    public BigDecimal getSpotAvailable() {
        return spotAvailable == null ? BigDecimal.ZERO : spotAvailable.setScale(8, RoundingMode.DOWN);
    }

    public BigDecimal getTodayEarnings() {
        return todayEarnings == null ? BigDecimal.ZERO : todayEarnings.setScale(8, RoundingMode.DOWN);
    }

    public BigDecimal getTotalAsset() {
        return totalAsset == null ? BigDecimal.ZERO : totalAsset.setScale(8, RoundingMode.DOWN);
    }

    public BigDecimal getTotalBalance() {
        return totalBalance == null ? BigDecimal.ZERO : totalBalance.setScale(8, RoundingMode.DOWN);
    }

    public BigDecimal getTotalEarnings() {
        return totalEarnings == null ? BigDecimal.ZERO : totalEarnings.setScale(8, RoundingMode.DOWN);
    }

    public BigDecimal getYesterdayEarnings() {
        return yesterdayEarnings == null ? BigDecimal.ZERO : yesterdayEarnings;
    }

    /**
     * Only spotAvailable, totalAsset and totalBalance have setters here. The public fields
     * coinName, displayName and enabled are read and written directly.
     */
    public void setSpotAvailable(BigDecimal spotAvailable) {
        this.spotAvailable = spotAvailable;
    }

    public void setTotalAsset(BigDecimal totalAsset) {
        this.totalAsset = totalAsset;
    }

    public void setTotalBalance(BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }
}
