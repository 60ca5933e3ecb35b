/*
 * Maps a bet record from JSON by the Gson @SerializedName keys into fields that have no setters,
 * so values are set by Gson or other reflection. Two derived getters interpret the raw fields.
 * isUp turns the nullable isUp code into a boolean. isActive treats three status texts as active.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 下注记录
 */
public class PredictionBetBean implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("roundId")
    private String roundId;

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("startTime")
    private long startTime;

    @SerializedName("endTime")
    private long endTime;

    @SerializedName("roundStatus")
    private String roundStatus;

    /**
     * Boxed Double, so a missing settlePrice stays null instead of 0.0, letting callers tell an
     * absent value from a real 0.0.
     */
    @SerializedName("settlePrice")
    private Double settlePrice;

    @SerializedName("amount")
    private double amount;

    /**
     * Boxed, so a missing value stays null; isUp() maps null to false.
     */
    @SerializedName("isUp")
    private Integer isUp;

    @SerializedName("payout")
    private double payout;

    @SerializedName("status")
    private String status;

    /**
     * The Java field name differs from the JSON key, so the field can be renamed freely as long as
     * the key "createdAt" stays.
     */
    @SerializedName("createdAt")
    private long createTime;

    public String getId() {
        return id;
    }

    public String getRoundId() {
        return roundId;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getRoundStatus() {
        return roundStatus;
    }

    public Double getSettlePrice() {
        return settlePrice;
    }

    public double getAmount() {
        return amount;
    }

    /** 1=涨 */
    public boolean isUp() {
        // The null check comes first to avoid unboxing null; e.g. null gives false, 1 gives true,
        // and 0 or 2 give false.
        return isUp != null && isUp == 1;
    }

    public double getPayout() {
        return payout;
    }

    public String getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * The match ignores case, so "PENDING", "Active" or "open" all count; a null status gives
     * false because equalsIgnoreCase called on a literal accepts null.
     */
    public boolean isActive() {
        return "pending".equalsIgnoreCase(status)
                || "active".equalsIgnoreCase(status)
                || "open".equalsIgnoreCase(status);
    }
}
