/*
 * Holds one entry of an invitation list: the accepted user's numeric id and the creation time,
 * kept as a raw string with no parsing or checks.
 */
package com.mibenix.probe.data.model;

public class UserInvitateListBean {

    private String createTime;
    private int acceptUserId;

    public int getAcceptUserId() {
        return acceptUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setAcceptUserId(int acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
