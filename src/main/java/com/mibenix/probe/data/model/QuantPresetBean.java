/*
 * Describes one recommended strategy preset, decoded from snake_case JSON, with two derived sort
 * keys. riskRank turns the risk_level text into 0 to 4, with 9 for anything else. complexityRank
 * orders known types 0 to 5 and places unknown types after them at 100 plus riskRank.
 * annual_target and max_drawdown are kept as text here, unlike the numeric fields of the same
 * names in other beans.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 单个推荐策略方案。
 * 含名称/描述/风险/频率/年化目标/最大回撤/最低所需资金 以及匹配分
 * （match_score 越大越匹配）。
 */
public class QuantPresetBean implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /** very_low / low / medium / medium_high / high */
    @SerializedName("risk_level")
    private String riskLevel;

    /** 交易频率（文本）。 */
    @SerializedName("trade_frequency")
    private String tradeFrequency;

    /** 年化目标（文本）。 */
    @SerializedName("annual_target")
    private String annualTarget;

    @SerializedName("max_drawdown")
    private String maxDrawdown;

    @SerializedName("min_investment")
    private double minInvestment;

    @SerializedName("recommended")
    private boolean recommended;

    /** 匹配分，越大越匹配。 */
    @SerializedName("match_score")
    private double matchScore;

    /** 匹配原因说明。 */
    @SerializedName("match_reason")
    private String matchReason;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getTradeFrequency() {
        return tradeFrequency;
    }

    public String getAnnualTarget() {
        return annualTarget;
    }

    public String getMaxDrawdown() {
        return maxDrawdown;
    }

    /**
     * This is read as a number, even though annual target and drawdown arrive as text.
     */
    public double getMinInvestment() {
        return minInvestment;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public String getMatchReason() {
        return matchReason;
    }

    /** 风险等级的数值顺序，越高代表越激进；未知或缺失为 9。 */
    public int riskRank() {
        String r = riskLevel;
        // Matching is exact and case-sensitive, so "Low" ranks 9, the same as null.
        if (r == null) return 9;
        switch (r) {
            case "very_low": return 0;
            case "low":      return 1;
            case "medium":   return 2;
            case "medium_high": return 3;
            case "high":     return 4;
            default:         return 9;
        }
    }

    /**
     * 方案复杂度排序权重（0=最简单 5=最复杂）：
     *   micro_grid 0 → conservative 1 → balanced 2
     *   → tco_accumulator 3 → aggressive 4 → dual_momentum 5。
     *   未知类型回退到 100+风险秩，排在已知类型之后。
     */
    public int complexityRank() {
        // Known types ignore riskLevel entirely. An unknown or null type with risk "low" gives
        // 101, and with a missing risk level 109, so unknown types still sort among themselves by
        // risk.
        String t = type;
        if (t != null) {
            switch (t) {
                case "micro_grid": return 0;
                case "conservative": return 1;
                case "balanced": return 2;
                case "tco_accumulator": return 3;
                case "aggressive": return 4;
                case "dual_momentum": return 5;
            }
        }
        return 100 + riskRank();
    }
}
