/*
 * Holds one team's odds, implied probability, pool size and locked flag, read from JSON through
 * SerializedName mappings. There are only getters, and nothing here ties odds to impliedProb.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChampionTeamBean implements Serializable {

    @SerializedName("teamId")
    private long teamId;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("flag")
    private String flag;

    @SerializedName("odds")
    private double odds;

    @SerializedName("impliedProb")
    private double impliedProb;

    @SerializedName("pool")
    private double pool;

    /**
     * This per-team flag is separate from ChampionPoolBean.isBoardLocked, which looks only at the
     * pool's own flag and status.
     */
    @SerializedName("locked")
    private boolean locked;

    public long getTeamId() {
        return teamId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

    public double getOdds() {
        return odds;
    }

    public double getImpliedProb() {
        return impliedProb;
    }

    public double getPool() {
        return pool;
    }

    public boolean isLocked() {
        return locked;
    }
}
