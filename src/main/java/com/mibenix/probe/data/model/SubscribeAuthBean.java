/*
 * Holds a status, a level and min and max amounts, and its getters replace missing values with
 * defaults, so callers never receive null from them.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.math.BigDecimal;

public class SubscribeAuthBean {

    String applyStatus;
    String buyLevel;
    BigDecimal maxAmount;
    BigDecimal minAmount;

    public String getApplyStatus() {
        // TextUtils.isEmpty is true for both null and "", so either returns "0"; a value such as "
        // " is returned unchanged.
        if (TextUtils.isEmpty(applyStatus))
            return "0";

        return applyStatus;
    }

    public String getBuyLevel() {
        if (TextUtils.isEmpty(buyLevel))
            return "0";

        return buyLevel;
    }

    public BigDecimal getMaxAmount() {

        // A null amount reads as BigDecimal.ZERO, so comparing against it works even when the
        // field was never set.
        if (maxAmount == null)
            return BigDecimal.ZERO;

        return maxAmount;
    }

    public BigDecimal getMinAmount() {

        if (minAmount == null)
            return BigDecimal.ZERO;

        return minAmount;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setBuyLevel(String buyLevel) {
        this.buyLevel = buyLevel;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }
}
