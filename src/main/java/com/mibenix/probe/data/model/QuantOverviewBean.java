/*
 * Holds account-level quant figures as sent by the server, with no derivation here. All fields are
 * primitives defaulting to 0 except annualizedYield, which is boxed.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 量化整体概览。 */
public class QuantOverviewBean implements Serializable {

    @SerializedName("totalValue")
    private double totalValue;

    @SerializedName("totalPnl")
    private double totalPnl;

    /**
     * Taken as sent; unlike QuantBotBean, this class does not rescale the rate or guard it.
     */
    @SerializedName("totalPnlRate")
    private double totalPnlRate;

    @SerializedName("todayPnl")
    private double todayPnl;

    @SerializedName("activeCount")
    private int activeCount;

    @SerializedName("totalTrades")
    private int totalTrades;

    @SerializedName("winRate")
    private double winRate;

    /** 可能缺失（为 null）。 */
    @SerializedName("annualizedYield")
    private Double annualizedYield;

    public int getActiveCount() {
        return activeCount;
    }

    /**
     * Returns null when the key is absent or null, so unboxing it straight into a double throws
     * NullPointerException. Check it before formatting.
     */
    public Double getAnnualizedYield() {
        return annualizedYield;
    }

    public double getTodayPnl() {
        return todayPnl;
    }

    public double getTotalPnl() {
        return totalPnl;
    }

    public double getTotalPnlRate() {
        return totalPnlRate;
    }

    public int getTotalTrades() {
        return totalTrades;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public double getWinRate() {
        return winRate;
    }
}
