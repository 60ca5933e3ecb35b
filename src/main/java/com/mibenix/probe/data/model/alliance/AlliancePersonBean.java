/*
 * Carries two int join counts and a send time, each with a plain getter and setter.
 */
package com.mibenix.probe.data.model.alliance;

public class AlliancePersonBean {
    int addJoinCount;
    String sendTime;
    int waitJoinCount;

    public int getAddJoinCount() {
        return addJoinCount;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getWaitJoinCount() {
        return waitJoinCount;
    }

    public void setAddJoinCount(int addJoinCount) {
        this.addJoinCount = addJoinCount;
    }

    /**
     * sendTime is kept as text, so its format is whatever the caller supplies, and no parsing
     * happens here.
     */
    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setWaitJoinCount(int waitJoinCount) {
        this.waitJoinCount = waitJoinCount;
    }
}
