/*
 * Holds one outgoing coin transfer record as a serializable bean that extends the timeline fields
 * of FundsTimelineFields. Values are read through getters, and two of them, getAmount and
 * getRealAmount, return a zero value in place of a missing field. Display and summing code can
 * therefore use those two without null checks. The class has no behavior beyond field access, and
 * Java serialization lets it be passed between components as one object.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class OutCoinRecord extends FundsTimelineFields implements Serializable {

    /**
     * Starts at 2, so a record that never has setChainType called reports 2 rather than the int
     * default of 0.
     */
    private int chainType = 2;

    /**
     * Boxed Integer, so it reads as null rather than 0 when never set; unlike the other fields, it
     * has no setter in this class.
     */
    private Integer coinId;
    /**
     * Kept as text, while fee and realAmount are BigDecimal, so callers must parse it before doing
     * arithmetic.
     */
    private String amount;
    private String coinName;
    private String createTime;
    private BigDecimal fee;
    private BigDecimal realAmount;
    private String fromAddress;
    private String toAddress;
    private String hash;
    private String id;
    private int toUserId;
    private String remark;
    private String toUserName;
    private int tradeStatus;
    private int userId;
    private String userName;

    /**
     * TextUtils.isEmpty covers both null and "", so either reads as "0"; any other text, including
     * whitespace or non-numeric text, is returned unchanged.
     */
    public String getAmount() {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        return amount;
    }

    public int getChainType() {
        return chainType;
    }

    public Integer getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Unlike getRealAmount, this returns null when no fee was set, so arithmetic on it needs a
     * check first.
     */
    public BigDecimal getFee() {
        return fee;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getHash() {
        return hash;
    }

    public String getId() {
        return id;
    }

    /**
     * Falls back to BigDecimal.ZERO when unset, e.g. adding a record with no realAmount to a
     * running total of 5 leaves 5 instead of throwing.
     */
    public BigDecimal getRealAmount() {
        if (realAmount == null) {
            return BigDecimal.ZERO;
        }
        return realAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getToAddress() {
        return toAddress;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChainType(int chainType) {
        this.chainType = chainType;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
