/*
 * Pairs an alliance id and name with a BigDecimal weight, and only the weight getter has logic.
 */
package com.mibenix.probe.data.model.alliance;

import java.math.BigDecimal;

public class AllianceWeightBean {
    private String allianceId;
    private String allianceName;
    private BigDecimal weightValue;

    public String getAllianceId() {
        return allianceId;
    }

    public String getAllianceName() {
        return allianceName;
    }

    public BigDecimal getWeightValue() {
        // A null weight reads as BigDecimal.ZERO, so callers can compare or add without a null
        // check. The stored field itself stays null.
        return weightValue == null ? BigDecimal.ZERO : weightValue;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    public void setWeightValue(BigDecimal weightValue) {
        this.weightValue = weightValue;
    }

}
