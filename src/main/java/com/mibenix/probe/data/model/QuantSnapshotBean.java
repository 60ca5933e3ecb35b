/*
 * Holds one sampled point of a PnL snapshot series, bound to JSON keys "ts" and "totalPnl";
 * missing keys leave 0.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 收益快照的一个采样点。 */
public class QuantSnapshotBean implements Serializable {

    @SerializedName("ts")
    private long ts;

    @SerializedName("totalPnl")
    private double totalPnl;

    public double getTotalPnl() {
        return totalPnl;
    }

    public long getTs() {
        return ts;
    }
}
