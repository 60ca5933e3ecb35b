/*
 * Holds one set of sale settings: minimum and maximum limits, a total, a trade price, allowed
 * pay-type codes, a status, a treaty name and code, and user and setup ids. The getters for the
 * two limits and the trade price return BigDecimal.ZERO for null. totalTreaty and the list come
 * back as stored.
 */
package com.mibenix.probe.data.model.alliance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AllianceSettingBean implements Serializable {
    BigDecimal maxTreaty;
    BigDecimal minTreaty;
    /**
     * Pay types are kept as Integer codes. The list is stored by reference, and nothing here
     * filters out duplicates.
     */
    List<Integer> payTypeLists;
    long saleSetupId;
    int status;
    BigDecimal totalTreaty;
    String treatyName;
    String treatyNameCode;
    BigDecimal tradePrice;
    int userId;

    public BigDecimal getMaxTreaty() {
        // With both limits unset, min and max both read as 0, so a range check min <= x <= max
        // passes only for x = 0.
        return maxTreaty == null ? BigDecimal.ZERO : maxTreaty;
    }

    public BigDecimal getMinTreaty() {
        return minTreaty == null ? BigDecimal.ZERO : minTreaty;
    }

    public List<Integer> getPayTypeLists() {
        return payTypeLists;
    }

    public long getSaleSetupId() {
        return saleSetupId;
    }

    public int getStatus() {
        return status;
    }

    public BigDecimal getTotalTreaty() {
        // There is no null default here, unlike the limits and the price.
        return totalTreaty;
    }

    public BigDecimal getTradePrice() {
        return tradePrice == null ? BigDecimal.ZERO : tradePrice;
    }

    public String getTreatyName() {
        return treatyName;
    }

    public String getTreatyNameCode() {
        return treatyNameCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setMaxTreaty(BigDecimal maxTreaty) {
        this.maxTreaty = maxTreaty;
    }

    public void setMinTreaty(BigDecimal minTreaty) {
        this.minTreaty = minTreaty;
    }

    public void setPayTypeLists(List<Integer> payTypeLists) {
        this.payTypeLists = payTypeLists;
    }

    public void setSaleSetupId(long saleSetupId) {
        this.saleSetupId = saleSetupId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalTreaty(BigDecimal totalTreaty) {
        this.totalTreaty = totalTreaty;
    }

    public void setTradePrice(BigDecimal tradePrice) {
        this.tradePrice = tradePrice;
    }

    public void setTreatyName(String treatyName) {
        this.treatyName = treatyName;
    }

    public void setTreatyNameCode(String treatyNameCode) {
        this.treatyNameCode = treatyNameCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
