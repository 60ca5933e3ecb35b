/*
 * One member of an alliance block: user id and name, the parent user's nickname, a diggings name
 * and three time strings, held in private fields behind getters and setters with no conversion.
 */
package com.mibenix.probe.data.model.alliance;

import java.io.Serializable;

public class AllianceBlockUserBean implements Serializable {
    /**
     * The three time fields are stored as given; no parsing, formatting or ordering happens here.
     */
    private String activeCreateTime;
    private String createTime;
    private String diggingCreateTime;
    private String diggingsName;
    private String parentUserName; //父级昵称
    /**
     * An int with no fallback, so getUserId returns 0 when never set.
     */
    private int userId;
    private String userName;

    public String getActiveCreateTime() {
        return activeCreateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiggingCreateTime() {
        return diggingCreateTime;
    }

    public String getDiggingsName() {
        return diggingsName;
    }

    /**
     * May be null when no parent name was set.
     */
    public String getParentUserName() {
        return parentUserName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setActiveCreateTime(String activeCreateTime) {
        this.activeCreateTime = activeCreateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiggingCreateTime(String diggingCreateTime) {
        this.diggingCreateTime = diggingCreateTime;
    }

    public void setDiggingsName(String diggingsName) {
        this.diggingsName = diggingsName;
    }

    public void setParentUserName(String parentUserName) {
        this.parentUserName = parentUserName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
