/*
 * Carries an upgraded level number and its BigDecimal weight value through plain accessors. The
 * weight is not defaulted and may be null.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class AllianceLevelUpgradBean implements Serializable {
    private int newLevel;
    private BigDecimal weightValue;

    public int getNewLevel() {
        return newLevel;
    }

    public BigDecimal getWeightValue() {
        return weightValue;
    }

    public void setNewLevel(int newLevel) {
        this.newLevel = newLevel;
    }

    public void setWeightValue(BigDecimal weightValue) {
        this.weightValue = weightValue;
    }
}
