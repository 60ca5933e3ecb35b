/*
 * Maps one round from JSON through the Gson @SerializedName keys. The interval, status, unit and
 * both odds fields have initializers that remain when a key is missing. All fields are read-only
 * through getters. isBettable derives its result from status, and getDeadline derives its result
 * from the two timestamps.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 预测市场轮次
 */
public class PredictionRoundBean implements Serializable {

    @SerializedName("id") private String id;
    @SerializedName("symbol") private String symbol;
    @SerializedName("startTime") private long startTime;
    @SerializedName("endTime") private long endTime;
    @SerializedName("lockTime") private long lockTime;
    /**
     * The defaults apply when the JSON omits the key, because Gson builds the object through the
     * implicit no-argument constructor that runs the initializers; e.g. a round without
     * intervalMinutes reports 15.
     */
    @SerializedName("intervalMinutes") private int intervalMinutes = 15;
    /**
     * Defaulting to "open" means that a round whose JSON lacks status is reported as bettable by
     * isBettable.
     */
    @SerializedName("status") private String status = "open";
    @SerializedName("targetPrice") private double targetPrice;
    @SerializedName("totalVolume") private double totalVolume;
    @SerializedName("totalUp") private double totalUp;
    @SerializedName("totalDown") private double totalDown;
    @SerializedName("currentPrice") private double currentPrice;
    /**
     * Boxed, so null marks a missing settle price, while the other prices default to 0.0.
     */
    @SerializedName("settlePrice") private Double settlePrice;
    @SerializedName("label") private String label;
    @SerializedName("unit") private String unit = "SHKD";
    /**
     * upOdds and downOdds each default to 50; values sent in the JSON are taken as they are, with
     * no check on their sum.
     */
    @SerializedName("upOdds") private int upOdds = 50;
    @SerializedName("downOdds") private int downOdds = 50;

    public String getId() { return id; }
    public String getSymbol() { return symbol; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public long getLockTime() { return lockTime; }
    public int getIntervalMinutes() { return intervalMinutes; }
    public String getStatus() { return status; }
    public double getTargetPrice() { return targetPrice; }
    public double getTotalVolume() { return totalVolume; }
    public double getTotalUp() { return totalUp; }
    public double getTotalDown() { return totalDown; }
    public double getCurrentPrice() { return currentPrice; }
    public Double getSettlePrice() { return settlePrice; }
    public String getLabel() { return label; }
    public String getUnit() { return unit; }
    public int getUpOdds() { return upOdds; }
    public int getDownOdds() { return downOdds; }

    /**
     * Only a status equal to "open", ignoring case, returns true; the timestamps are not
     * consulted, so lockTime and endTime do not affect the result.
     */
    public boolean isBettable() { return "open".equalsIgnoreCase(status); }
    /** 锁定时间未设置时取结束时间 */
    public long getDeadline() { return lockTime > 0 ? lockTime : endTime; }
}
