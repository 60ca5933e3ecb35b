/*
 * Checks order book levels before the depth bars are drawn and finds the largest cumulative total,
 * against which each level's bar width is measured.
 */
package com.mibenix.probe.utils;

import com.mibenix.probe.data.model.SellOrBuyBean;

import java.math.BigDecimal;
import java.util.List;

public class DepthChartUtils {

    /** Whether a list of levels can be drawn, and why not. */
    public static class ValidationResult {
        public final boolean isValid;
        public final String message;

        ValidationResult(boolean isValid, String message) {
            this.isValid = isValid;
            this.message = message;
        }
    }

    /** Valid when there is at least one level and no level has a negative price, volume or total. */
    public static ValidationResult validateDepthData(List<SellOrBuyBean> levels) {
        if (levels == null || levels.isEmpty()) {
            return new ValidationResult(false, "no depth data");
        }
        for (SellOrBuyBean level : levels) {
            if (level == null) {
                return new ValidationResult(false, "empty level");
            }
            if (level.getPrice().signum() < 0 || level.getVolume().signum() < 0 || level.getTotal().signum() < 0) {
                return new ValidationResult(false, "negative value");
            }
        }
        return new ValidationResult(true, null);
    }

    /** The largest cumulative total of the levels, zero for none. */
    public static BigDecimal calculateMaxVolume(List<SellOrBuyBean> levels) {
        BigDecimal max = BigDecimal.ZERO;
        if (levels == null) {
            return max;
        }
        for (SellOrBuyBean level : levels) {
            if (level != null && level.getTotal().compareTo(max) > 0) {
                max = level.getTotal();
            }
        }
        return max;
    }
}
