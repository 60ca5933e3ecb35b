/*
 * Holds a contact's mobile string, user id and sallCount amount, and implements Serializable so
 * instances can go through Java serialization.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContactRewardBean implements Serializable {
    String mobile;
    /**
     * BigDecimal keeps the amount exact; it is null until setSallCount runs, whereas userId
     * defaults to 0.
     */
    BigDecimal sallCount;
    int userId;

    public String getMobile() {
        return mobile;
    }

    public BigDecimal getSallCount() {
        return sallCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSallCount(BigDecimal sallCount) {
        this.sallCount = sallCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
