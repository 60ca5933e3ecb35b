/*
 * Holds a serializable id, invite code and int userId, filled by setters and printed in full by
 * toString.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class InvitationBean implements Serializable {

    private String id;
    private String inviteCode;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int userId;

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints id, userId and inviteCode in that order, with the strings quoted.
        return "InvitationBean{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", inviteCode='" + inviteCode + '\'' +
                '}';
    }
}
