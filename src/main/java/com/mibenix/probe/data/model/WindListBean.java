/*
 * One wind turbine, as a product on sale and as a user's order. Plain values are public fields;
 * amounts are BigDecimal and read through getters that give BigDecimal.ZERO for a missing value.
 * Times (createdAt, expiresAt, lastSettleAt) are in seconds. A turbine is paid in TCO when its pay
 * coin is set and is not sHKD.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;
import java.util.List;

public class WindListBean {
    public long id;
    public String orderNo;
    public String level;
    public String displayName;
    public String status;
    public String available;
    public String roi;
    public int investDays;
    public int boostCount;
    public int maxBoost;
    public long createdAt;
    public long expiresAt;
    public long lastSettleAt;
    public String payCoinName;
    public List<BoostLogs> boostLogs;
    private BigDecimal price;
    private BigDecimal baseEarnings;
    private BigDecimal boostEach;
    private BigDecimal ratePerSecond;
    private BigDecimal currentEarnings;
    private BigDecimal releasedAmount;
    private BigDecimal payAmount;
    private BigDecimal exchangeRate;
    private BigDecimal totalAva;

    public BigDecimal getPrice() {
        return price == null ? BigDecimal.ZERO : price.stripTrailingZeros();
    }

    public BigDecimal getBaseEarnings() {
        return baseEarnings == null ? BigDecimal.ZERO : baseEarnings.stripTrailingZeros();
    }

    public BigDecimal getBoostEach() {
        return boostEach == null ? BigDecimal.ZERO : boostEach.stripTrailingZeros();
    }

    public BigDecimal getRatePerSecond() {
        return ratePerSecond == null ? BigDecimal.ZERO : ratePerSecond.stripTrailingZeros();
    }

    public BigDecimal getCurrentEarnings() {
        return currentEarnings == null ? BigDecimal.ZERO : currentEarnings.stripTrailingZeros();
    }

    public BigDecimal getReleasedAmount() {
        return releasedAmount == null ? BigDecimal.ZERO : releasedAmount.stripTrailingZeros();
    }

    public BigDecimal getPayAmount() {
        return payAmount == null ? BigDecimal.ZERO : payAmount.stripTrailingZeros();
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate == null ? BigDecimal.ZERO : exchangeRate;
    }

    public BigDecimal getTotalAva() {
        return totalAva == null ? BigDecimal.ZERO : totalAva;
    }

    public void setTotalAva(BigDecimal totalAva) {
        this.totalAva = totalAva;
    }

    public boolean isTcoOrder() {
        return payCoinName != null && !"SHKD".equals(payCoinName);
    }

    /** One boost of the turbine: the level that triggered it and the earnings it changed. */
    public static class BoostLogs {
        public String triggerLevel;
        public String createdAt;
        private BigDecimal boostAmount;
        private BigDecimal earningsBefore;
        private BigDecimal earningsAfter;

        public BigDecimal getBoostAmount() {
            return boostAmount == null ? BigDecimal.ZERO : boostAmount.stripTrailingZeros();
        }

        public BigDecimal getEarningsBefore() {
            return earningsBefore == null ? BigDecimal.ZERO : earningsBefore.stripTrailingZeros();
        }

        public BigDecimal getEarningsAfter() {
            return earningsAfter == null ? BigDecimal.ZERO : earningsAfter.stripTrailingZeros();
        }
    }
}
