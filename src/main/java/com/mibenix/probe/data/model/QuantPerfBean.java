/*
 * Reports performance for one strategy over a period: counts, PnL figures, fees, a return curve
 * and recent trades, all taken as sent. Nothing is computed here, so wins plus losses versus
 * totalTrades, or winRate versus wins, are never checked against each other. Both list fields are
 * null, not empty, when their keys are missing. annualizedYield is a boxed Double that is null in
 * the same case, while the primitive fields fall back to 0.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 单个策略的收益统计、收益曲线及最近交易。
 */
public class QuantPerfBean implements Serializable {

    @SerializedName("strategyId")
    private String strategyId;

    @SerializedName("strategyType")
    private String strategyType;

    @SerializedName("period")
    private String period;

    @SerializedName("totalTrades")
    private int totalTrades;

    @SerializedName("wins")
    private int wins;

    @SerializedName("losses")
    private int losses;

    @SerializedName("winRate")
    private double winRate;

    @SerializedName("totalPnl")
    private double totalPnl;

    @SerializedName("totalPnlRate")
    private double totalPnlRate;

    /**
     * Returned raw with no percent scaling, unlike QuantBotBean.getMaxDrawdownPct.
     */
    @SerializedName("maxDrawdown")
    private double maxDrawdown;

    @SerializedName("investment")
    private double investment;

    /** 收益曲线的点集。 */
    @SerializedName("curve")
    private List<QuantCurvePoint> curve;

    @SerializedName("annualizedYield")
    private Double annualizedYield;

    @SerializedName("totalFees")
    private double totalFees;

    @SerializedName("avgPnlPerTrade")
    private double avgPnlPerTrade;

    @SerializedName("bestTrade")
    private double bestTrade;

    @SerializedName("worstTrade")
    private double worstTrade;

    @SerializedName("recentTrades")
    private List<QuantTradeBean> recentTrades;

    /**
     * Null when absent; callers need a null check before unboxing.
     */
    public Double getAnnualizedYield() {
        return annualizedYield;
    }

    public double getAvgPnlPerTrade() {
        return avgPnlPerTrade;
    }

    public double getBestTrade() {
        return bestTrade;
    }

    /**
     * May return null; iterating it without a check throws.
     */
    public List<QuantCurvePoint> getCurve() {
        return curve;
    }

    public double getInvestment() {
        return investment;
    }

    public int getLosses() {
        return losses;
    }

    public double getMaxDrawdown() {
        return maxDrawdown;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * Holds QuantTradeBean entries and is null when the key is absent.
     */
    public List<QuantTradeBean> getRecentTrades() {
        return recentTrades;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public double getTotalFees() {
        return totalFees;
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

    public double getWinRate() {
        return winRate;
    }

    public int getWins() {
        return wins;
    }

    public double getWorstTrade() {
        return worstTrade;
    }
}
