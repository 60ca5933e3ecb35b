/*
 * One World Cup match: id, stage code, kickoff time (ISO text), the two teams, the score once
 * play has begun, its status (upcoming, live, finished) and the winning outcome code once settled,
 * plus the outcomes that can be bet on.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorldCupMatchBean implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("stage")
    private String stage;

    @SerializedName("kickoffAt")
    private String kickoffAt;

    @SerializedName("teamA")
    private WorldCupTeamBean teamA;

    @SerializedName("teamB")
    private WorldCupTeamBean teamB;

    @SerializedName("scoreA")
    private Integer scoreA;

    @SerializedName("scoreB")
    private Integer scoreB;

    @SerializedName("status")
    private String status;

    @SerializedName("winningCode")
    private String winningCode;

    @SerializedName("outcomes")
    private List<WorldCupOutcomeBean> outcomes;

    public long getId() {
        return id;
    }

    public String getStage() {
        return stage;
    }

    public String getKickoffAt() {
        return kickoffAt;
    }

    public WorldCupTeamBean getTeamA() {
        return teamA;
    }

    public WorldCupTeamBean getTeamB() {
        return teamB;
    }

    public List<WorldCupOutcomeBean> getOutcomes() {
        return outcomes;
    }

    public boolean isUpcoming() {
        return status == null || "upcoming".equalsIgnoreCase(status);
    }

    public boolean isLive() {
        return "live".equalsIgnoreCase(status);
    }

    public boolean isFinal() {
        return "finished".equalsIgnoreCase(status);
    }

    public boolean hasScore() {
        return scoreA != null && scoreB != null;
    }

    public String scoreText() {
        return scoreA + " : " + scoreB;
    }

    public String winningCode() {
        return winningCode;
    }

    /** Kickoff as "MM-dd HH:mm" from an ISO time such as 2026-06-11T19:00:00Z. */
    public String displayTime() {
        if (kickoffAt == null || kickoffAt.length() < 16) {
            return kickoffAt == null ? "" : kickoffAt;
        }
        return kickoffAt.substring(5, 16).replace('T', ' ');
    }
}
