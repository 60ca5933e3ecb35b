/*
 * Carries whether the user may join, plus three join counts.
 */
package com.mibenix.probe.data.model.alliance;

public class JoinAllianceBean {
    private boolean isCanJoin;
    /**
     * The counts are kept as strings, so callers must parse them before doing arithmetic. An unset
     * count is null, and an empty or non-numeric value is passed through unchanged.
     */
    private String joinCount;
    private String joinCountMax;
    private String waitJoinCount;

    /**
     * When unset, the flag reads false.
     */
    public boolean getIsCanJoin() {
        return isCanJoin;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public String getJoinCountMax() {
        return joinCountMax;
    }

    public String getWaitJoinCount() {
        return waitJoinCount;
    }

    public void setIsCanJoin(boolean canJoin) {
        isCanJoin = canJoin;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public void setJoinCountMax(String joinCountMax) {
        this.joinCountMax = joinCountMax;
    }

    public void setWaitJoinCount(String waitJoinCount) {
        this.waitJoinCount = waitJoinCount;
    }

}
