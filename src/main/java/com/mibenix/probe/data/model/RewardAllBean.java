/*
 * Holds a user's reward standing: a BigDecimal weight value and three integer rank numbers. The
 * weight getter never returns null, while the ranks read as 0 when unset.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class RewardAllBean {

    private BigDecimal weightValue;
    /**
     * Three separate ranks, passed through unchanged.
     */
    private int allianceSortNum;
    private int diggingSortNum;
    private int sortNum;

    public int getAllianceSortNum() {
        return allianceSortNum;
    }

    public int getDiggingSortNum() {
        return diggingSortNum;
    }

    public int getSortNum() {
        return sortNum;
    }

    public BigDecimal getWeightValue() {
        // An unset weight is reported as BigDecimal.ZERO, so display or arithmetic needs no null
        // check.
        if (weightValue == null) {
            return BigDecimal.ZERO;
        }
        return weightValue;
    }

    public void setAllianceSortNum(int allianceSortNum) {
        this.allianceSortNum = allianceSortNum;
    }

    public void setDiggingSortNum(int diggingSortNum) {
        this.diggingSortNum = diggingSortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setWeightValue(BigDecimal weightValue) {
        this.weightValue = weightValue;
    }
}
