/*
 * Serializable record of one transfer between users, with BigDecimal amounts and int ids and
 * status. The getters for amount, fee and realAmount return BigDecimal.ZERO in place of null, so
 * totals and formatting need no null checks. tcoFee is returned exactly as stored and may be null.
 * The setters store values without validation.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class P2pRecord implements Serializable {

    private BigDecimal amount;
    private int chainType;
    private String coinName;
    private String createTime;
    private BigDecimal fee;
    private String id;
    private BigDecimal realAmount;
    private String remark;
    private BigDecimal tcoFee;
    /**
     * The int fields default to 0 when unset, so a missing toUserId or tradeStatus cannot be told
     * apart from a real 0.
     */
    private int toUserId;
    private int tradeStatus;
    private String updateTime;
    private int userId;

    /**
     * Null becomes ZERO, e.g. adding getAmount() of a record with no amount to 5 gives 5 rather
     * than a NullPointerException.
     */
    public BigDecimal getAmount() {
        if (amount == null) {
            return BigDecimal.ZERO;
        }
        return amount;
    }

    public int getChainType() {
        return chainType;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Uses the same ZERO fallback as getAmount, whereas OutCoinRecord.getFee returns null for an
     * unset fee.
     */
    public BigDecimal getFee() {
        if (fee == null) {
            return BigDecimal.ZERO;
        }
        return fee;
    }

    public String getId() {
        return id;
    }

    /**
     * ZERO fallback as well, so amount, fee and realAmount can all be combined directly.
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

    /**
     * Has no null fallback, unlike the other amount getters here, so callers must check the result
     * before arithmetic.
     */
    public BigDecimal getTcoFee() {
        return tcoFee;
    }

    public int getToUserId() {
        return toUserId;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setAmount(BigDecimal amount) {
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

    public void setId(String id) {
        this.id = id;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTcoFee(BigDecimal tcoFee) {
        this.tcoFee = tcoFee;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
