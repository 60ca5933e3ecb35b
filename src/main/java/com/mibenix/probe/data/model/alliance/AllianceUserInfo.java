/*
 * Groups one participant record for an alliance: the alliance's base data, the user's join log,
 * the block data, a parent user name and a sort number. It has no logic, and every getter returns
 * the field as set, so any object that was never set comes back as null.
 */
package com.mibenix.probe.data.model.alliance;

public class AllianceUserInfo {
    private AllianceBean allianceBase;
    private AllianceUserBean allianceDiggingJoinLog;        // 参与用户信息
    private AllianceBlockAll.AllianceBlockBean allianceDiggings;
    private String parentUserName;        // 上级用户名
    /**
     * This is a primitive int, so it reads 0 when never set rather than null.
     */
    private int sortNum;

    public AllianceBean getAllianceBase() {
        return allianceBase;
    }

    public AllianceUserBean getAllianceDiggingJoinLog() {
        return allianceDiggingJoinLog;
    }

    public AllianceBlockAll.AllianceBlockBean getAllianceDiggings() {
        return allianceDiggings;
    }

    public String getParentUserName() {
        return parentUserName;
    }

    public int getSortNum() {
        return sortNum;
    }


    public void setAllianceBase(AllianceBean allianceBase) {
        this.allianceBase = allianceBase;
    }

    public void setAllianceDiggingJoinLog(AllianceUserBean allianceDiggingJoinLog) {
        this.allianceDiggingJoinLog = allianceDiggingJoinLog;
    }

    public void setAllianceDiggings(AllianceBlockAll.AllianceBlockBean allianceDiggings) {
        this.allianceDiggings = allianceDiggings;
    }

    public void setParentUserName(String parentUserName) {
        this.parentUserName = parentUserName;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
