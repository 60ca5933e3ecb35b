/*
 * Holds six BigDecimal income totals. Each getter maps a null field to BigDecimal.ZERO, so data
 * missing any total still yields numbers that can be added or shown directly. Setters store the
 * value unchanged, null included, so the substitution happens only on read.
 */
package com.mibenix.probe.data.model.alliance;

import java.math.BigDecimal;

public class RewardAllIncomeBean {
    private BigDecimal allianceBrokerageSum;
    private BigDecimal askAlliance;
    private BigDecimal askbrokerageSum;
    private BigDecimal brokerageSum;
    private BigDecimal diggingAdmin;
    private BigDecimal diggingBrokerageSum;

    public BigDecimal getAllianceBrokerageSum() {
        // For example, if allianceBrokerageSum was never set, this returns ZERO, and
        // getAllianceBrokerageSum().add(x) yields x instead of throwing.
        return allianceBrokerageSum == null ? BigDecimal.ZERO : allianceBrokerageSum;
    }

    public BigDecimal getAskAlliance() {
        return askAlliance == null ? BigDecimal.ZERO : askAlliance;
    }

    public BigDecimal getAskbrokerageSum() {
        return askbrokerageSum == null ? BigDecimal.ZERO : askbrokerageSum;
    }

    public BigDecimal getBrokerageSum() {
        return brokerageSum == null ? BigDecimal.ZERO : brokerageSum;
    }

    public BigDecimal getDiggingAdmin() {
        return diggingAdmin == null ? BigDecimal.ZERO : diggingAdmin;
    }

    public BigDecimal getDiggingBrokerageSum() {
        return diggingBrokerageSum == null ? BigDecimal.ZERO : diggingBrokerageSum;
    }

    public void setAllianceBrokerageSum(BigDecimal allianceBrokerageSum) {
        this.allianceBrokerageSum = allianceBrokerageSum;
    }

    public void setAskAlliance(BigDecimal askAlliance) {
        this.askAlliance = askAlliance;
    }

    public void setAskbrokerageSum(BigDecimal askbrokerageSum) {
        this.askbrokerageSum = askbrokerageSum;
    }

    /**
     * Storing null here is allowed; getBrokerageSum will then report ZERO.
     */
    public void setBrokerageSum(BigDecimal brokerageSum) {
        this.brokerageSum = brokerageSum;
    }
    public void setDiggingAdmin(BigDecimal diggingAdmin) {
        this.diggingAdmin = diggingAdmin;
    }

    public void setDiggingBrokerageSum(BigDecimal diggingBrokerageSum) {
        this.diggingBrokerageSum = diggingBrokerageSum;
    }

}
