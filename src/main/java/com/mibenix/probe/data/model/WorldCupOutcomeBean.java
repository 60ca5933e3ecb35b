/*
 * One outcome of a World Cup match that can be bet on: its code, label, odds, total stake and
 * whether it still takes bets.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorldCupOutcomeBean implements Serializable {

    @SerializedName("outcomeCode")
    private String outcomeCode;

    @SerializedName("label")
    private String label;

    @SerializedName("odds")
    private double odds;

    @SerializedName("stakeSum")
    private double stakeSum;

    @SerializedName("open")
    private boolean open;

    public String getOutcomeCode() {
        return outcomeCode;
    }

    public String getLabel() {
        return label;
    }

    public double getOdds() {
        return odds;
    }

    public double getStakeSum() {
        return stakeSum;
    }

    public boolean isOpen() {
        return open;
    }
}
