/*
 * Serializable record of one membership order: the user, the account level bought, order number,
 * status, creation time, payment type and amount paid. Every field except userId and payMoney is a
 * string as received. No accessor supplies a default, so unset fields read back as null, or as 0
 * for userId.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class MenberOrderBean implements Serializable {
    String id;

    int userId;

    String accountLevel;

    String orderNo;

    /**
     * BigDecimal keeps the paid amount exact. getPayMoney returns null, not zero, when it is
     * unset.
     */
    BigDecimal payMoney;

    String orderStatus;

    String createTime;

    String payType;

    public String getAccountLevel() {
        return accountLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
