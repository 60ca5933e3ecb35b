/*
 * Holds two BigDecimal figures and a public userId, and exposes the figures only as plain decimal
 * text.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class PerformanceEntity {
    private BigDecimal ozValue;
    private BigDecimal power;

    public String userId;

    /**
     * Null gives "0"; otherwise trailing zeros are dropped and toPlainString avoids exponent form,
     * e.g. 1500.00 becomes "1500" and 2.50 becomes "2.5".
     */
    public String getOzValue() {
        if (ozValue == null) {
            return "0";
        }
        return ozValue.stripTrailingZeros().toPlainString();
    }

    /**
     * Applies the same conversion as getOzValue to power.
     */
    public String getPower() {
        if (power == null) {
            return "0";
        }
        return power.stripTrailingZeros().toPlainString();
    }

    public void setOzValue(BigDecimal ozValue) {
        this.ozValue = ozValue;
    }

    public void setPower(BigDecimal power) {
        this.power = power;
    }
}
