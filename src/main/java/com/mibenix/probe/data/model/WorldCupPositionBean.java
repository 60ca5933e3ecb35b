/*
 * One World Cup position of the user: its label, stake, current value, profit and loss, and a
 * status code (open, settled_win, settled_lose, voided).
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorldCupPositionBean implements Serializable {

    @SerializedName("label")
    private String label;

    @SerializedName("stake")
    private double stake;

    @SerializedName("currentValue")
    private double currentValue;

    @SerializedName("pnl")
    private double pnl;

    @SerializedName("unrealizedPnl")
    private double unrealizedPnl;

    @SerializedName("status")
    private String status;

    public String getLabel() {
        return label;
    }

    public double getStake() {
        return stake;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    public double getPnl() {
        return pnl;
    }

    public double getUnrealizedPnl() {
        return unrealizedPnl;
    }

    public String getStatus() {
        return status;
    }

    public boolean isOpen() {
        return "open".equals(status);
    }
}
