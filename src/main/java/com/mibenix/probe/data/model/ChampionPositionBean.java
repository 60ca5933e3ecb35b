/*
 * Holds one position on a team, read from JSON through SerializedName mappings: stake amount, team
 * identity, current value, profit and loss figures, odds and a status string. There are only
 * getters, so every value comes from deserialization. The primitive numeric fields stay 0 when a
 * value is absent.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChampionPositionBean implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("flag")
    private String flag;

    @SerializedName("amount")
    private double amount;

    @SerializedName("teamId")
    private long teamId;

    @SerializedName("teamCode")
    private String teamCode;

    @SerializedName("teamName")
    private String teamName;

    @SerializedName("currentValue")
    private double currentValue;

    @SerializedName("pnl")
    private double pnl;

    @SerializedName("unrealizedPnl")
    private double unrealizedPnl;

    @SerializedName("currentOdds")
    private double currentOdds;

    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getFlag() {
        return flag;
    }

    public double getAmount() {
        return amount;
    }

    public long getTeamId() {
        return teamId;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public String getTeamName() {
        return teamName;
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

    public double getCurrentOdds() {
        return currentOdds;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSettled() {
        // True for any status that contains settled after lowercasing, so "SETTLED" and
        // "settled_win" both give true; a null status gives false instead of throwing.
        return status != null && status.toLowerCase().contains("settled");
    }
}
