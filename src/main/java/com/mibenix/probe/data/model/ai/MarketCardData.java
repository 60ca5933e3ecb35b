/*
 * Ticker card whose prices and changes are preformatted strings.
 */
package com.mibenix.probe.data.model.ai;

/**
 * 行情卡片数据
 */
public class MarketCardData {

    public String symbol;
    public String price;
    public String change_24h;
    public String change_percent;
    public String high_24h;
    public String low_24h;
    public String volume_24h;
    public long timestamp;

    /**
     * A leading "+" or any unsigned value except exactly "0%" counts as positive, so "0.00%" does
     * too; null does not.
     */
    public boolean isPositiveChange() {
        if (change_percent == null) return false;
        return change_percent.startsWith("+") || (!change_percent.startsWith("-") && !change_percent.equals("0%"));
    }
}
