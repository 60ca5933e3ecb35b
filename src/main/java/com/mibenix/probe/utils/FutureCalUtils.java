/*
 * Computes futures position figures from decimal strings with BigDecimal: initial and maintenance
 * margin, position value, estimated liquidation price, profit and loss, and ROI. Each method is
 * independent. It returns the literal "0.00" when a required input is empty. Otherwise it parses
 * the strings, applies its formula and scales to the requested precision. It then strips trailing
 * zeros and formats in plain notation, so 100.00 is returned as "100" rather than "1E+2".
 */
package com.mibenix.probe.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 合约计算工具类
 */
public class FutureCalUtils {
    /**
     * 初始保证金 = 名义价值 / 杠杠倍数
     *
     * @param positionValue 名义价值
     * @param leverage      杠杠倍数
     * @param precision     保留小数位
     */
    public static String calculateInitialMargin(String positionValue, String leverage, int precision) {
        if (TextUtils.isEmpty(positionValue) || TextUtils.isEmpty(leverage)) {
            return "0.00";
        }
        // Truncates toward zero at precision places. Example: 1000 / 3 at precision 2 gives
        // 333.33, and 10 / 2 gives 5.
        return (new BigDecimal(positionValue).divide(new BigDecimal(leverage), precision, RoundingMode.DOWN)).stripTrailingZeros().toPlainString();
    }

    /**
     * 维持保证金 = 当前价格 * 数量
     *
     * @param currentPrice 当前价格
     * @param positionSize 数量
     * @param precision    保留小数位
     */
    public static String calculateMaintenanceMargin(String currentPrice, String positionSize, int precision) {
        if (TextUtils.isEmpty(currentPrice) || TextUtils.isEmpty(positionSize)) {
            return "0.00";
        }
        // Same arithmetic as calculatePositionValue: 2.5 × 4 at precision 2 gives 10.00, returned
        // as "10".
        return new BigDecimal(currentPrice).multiply(new BigDecimal(positionSize)).setScale(precision, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * 仓位价值 = 当前价格 * 数量
     *
     * @param currentPrice 当前价格
     * @param positionSize 数量
     * @param precision    保留小数位
     */
    public static String calculatePositionValue(String currentPrice, String positionSize, int precision) {
        if (TextUtils.isEmpty(currentPrice) || TextUtils.isEmpty(positionSize)) {
            return "0.00";
        }
        return new BigDecimal(currentPrice).multiply(new BigDecimal(positionSize)).setScale(precision, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * 预计强平价
     * 多仓：(initialMargin - (openPrice - maintenanceMargin) / positionSize) / (1 - 维保比例)
     * 空仓：(initialMargin + (openPrice + maintenanceMargin) / positionSize) / (1 + 维保比例)
     *
     * @param positionSide        0.多仓 1.空仓
     * @param initialMargin       初始保证金
     * @param openPrice           开仓均价
     * @param positionSize        数量
     * @param maintenanceMarginRate 维保比例
     * @param maintenanceMargin   维持保证金
     * @param precision           保留小数位
     */
    public static String calculateLiquidationPrice(int positionSide, String initialMargin, String openPrice, String positionSize, String maintenanceMarginRate, String maintenanceMargin, int precision) {
        if (TextUtils.isEmpty(initialMargin) || TextUtils.isEmpty(openPrice) || TextUtils.isEmpty(positionSize)
                || TextUtils.isEmpty(maintenanceMarginRate) || TextUtils.isEmpty(maintenanceMargin)) {
            return "0.00";
        }
        // Any side other than 0 takes the short formula.
        if (positionSide == 0) {
            // Example long: with openPrice 50, maintenanceMargin 10 and size 2, (50 − 10) / 2 = 20
            // is kept to 8 places. With initialMargin 100 and rate 0.5, (100 − 20) / 0.5 gives
            // 160.
            BigDecimal maintenanceMarginLong = (new BigDecimal(openPrice).subtract(new BigDecimal(maintenanceMargin)))
                    .divide(new BigDecimal(positionSize), 8, RoundingMode.DOWN);
            return (new BigDecimal(initialMargin).subtract(maintenanceMarginLong)
                    .divide((new BigDecimal((1)).subtract(new BigDecimal(maintenanceMarginRate))), precision, RoundingMode.DOWN))
                    .stripTrailingZeros().toPlainString();
        } else {
            // Example short, with the same inputs: (50 + 10) / 2 = 30, then (100 + 30) / 1.5 =
            // 86.666…, truncated at precision 2 to 86.66.
            BigDecimal maintenanceMarginShort = (new BigDecimal(openPrice).add(new BigDecimal(maintenanceMargin)))
                    .divide(new BigDecimal(positionSize), 8, RoundingMode.DOWN);
            return (new BigDecimal(initialMargin).add(maintenanceMarginShort).divide((new BigDecimal((1)).add(new BigDecimal(maintenanceMarginRate))), precision, RoundingMode.DOWN))
                    .stripTrailingZeros().toPlainString();
        }
    }

    /**
     * 收益 = 数量 * (最新标记价格 - 开仓均价) * 方向
     *
     * @param positionSide 0.多仓 1.空仓
     * @param openPrice    开仓均价
     * @param currentPrice 最新标记价格
     * @param positionSize 数量
     * @param precision    保留小数位
     */
    public static String calculatePnl(int positionSide, String openPrice, String currentPrice, String positionSize, int precision) {
        // Only negative open or current prices return "0.00"; the sign of the quantity is not
        // checked.
        if (TextUtils.isEmpty(openPrice) || TextUtils.isEmpty(currentPrice) || TextUtils.isEmpty(positionSize)
         || new BigDecimal(openPrice).compareTo(BigDecimal.ZERO) < 0 || new BigDecimal(currentPrice).compareTo(BigDecimal.ZERO) < 0) {
            return "0.00";
        }
        // Example: open 100, current 110, size 2 gives 20 for a long and −20 for a short.
        if (positionSide == 0) {
            return (new BigDecimal(currentPrice).subtract(new BigDecimal(openPrice)).multiply(new BigDecimal(positionSize)))
                    .setScale(precision, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        } else {
            return (new BigDecimal(openPrice).subtract(new BigDecimal(currentPrice)).multiply(new BigDecimal(positionSize)))
                    .setScale(precision, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        }
    }

    /**
     * 收益率ROI(%) = (当前持仓仓位价值 - 开仓仓位价值) / 开仓仓位价值 * 100
     *
     * @param positionValue   开仓仓位价值
     * @param currentPosition 当前持仓仓位价值
     */
    public static String calculateROI(String positionValue, String currentPosition) {
        if (TextUtils.isEmpty(positionValue) || TextUtils.isEmpty(currentPosition)) {
            return "0.00";
        }
        // The ratio keeps 8 places and the percentage 2, both truncated toward zero. Example: open
        // 200, current 230 gives 0.15 → 15.00 → "15". A ratio of −0.123456789 becomes −12.34.
        return (new BigDecimal(currentPosition).subtract(new BigDecimal(positionValue)).divide(new BigDecimal(positionValue), 8, RoundingMode.DOWN))
                .multiply(new BigDecimal(100)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }
}
