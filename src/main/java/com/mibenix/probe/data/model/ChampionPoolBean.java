/*
 * Holds a pool's status, total and team list, filled through Gson SerializedName mappings; there
 * are only getters, so the values come from deserialization.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChampionPoolBean implements Serializable {

    @SerializedName("status")
    private String status = "open";

    @SerializedName("totalPool")
    private double totalPool;

    @SerializedName("locked")
    private boolean locked;

    @SerializedName("teams")
    private List<ChampionTeamBean> teams;

    public String getStatus() {
        return status;
    }

    public List<ChampionTeamBean> getTeams() {
        return teams;
    }

    public double getTotalPool() {
        return totalPool;
    }

    public boolean isBoardLocked() {
        // Locked if the flag is true or the status equals locked or settled in any case: "SETTLED"
        // with the flag false gives true, and "open" gives false.
        return locked || "locked".equalsIgnoreCase(status) || "settled".equalsIgnoreCase(status);
    }
}
