/*
 * Holds one prediction record: ids for the record, its user and a parent record, and the quote it
 * refers to by id, code and name. It also keeps two prices, times stored as strings, and the int
 * flags isUp and isWin. Accessors store and return values as they are, with no parsing of times
 * and no checks on the flags.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class StockPredictionBean implements Serializable {
    String createTime;
    /**
     * currentPrice and overPrice are BigDecimal and may be null; unlike some beans here, their
     * getters give no zero fallback.
     */
    BigDecimal currentPrice;
    String finishTime;
    String id;
    /**
     * Int fields default to 0 when never set, so 0 cannot be told apart from a missing value;
     * isWin is the one exception.
     */
    int inviteCount;
    int isUp;
    /**
     * Starts at -1 instead of 0, so getIsWin returns -1 on a fresh instance until setIsWin is
     * called. This keeps an unset value distinct from 0, the default of the other int fields.
     */
    int isWin=-1;
    BigDecimal overPrice;
    String parentForecastId;
    int parentUserId;
    String quotInfoCode;
    int quotInfoId;
    /**
     * The name is kept as declared, and its accessors are getQuotInofName and setQuotInofName, so
     * any lookup by property name must use quotInofName.
     */
    String quotInofName;
    String timeType;
    String updateTime;
    int userId;

    public String getCreateTime() {
        return createTime;
    }

    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getId() {
        return id;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getIsUp() {
        return isUp;
    }

    public int getIsWin() {
        return isWin;
    }

    public BigDecimal getOverPrice() {
        return overPrice;
    }

    public String getParentForecastId() {
        return parentForecastId;
    }

    public int getParentUserId() {
        return parentUserId;
    }

    public String getQuotInfoCode() {
        return quotInfoCode;
    }

    public int getQuotInfoId() {
        return quotInfoId;
    }

    public String getQuotInofName() {
        return quotInofName;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    public void setIsWin(int isWin) {
        this.isWin = isWin;
    }

    public void setOverPrice(BigDecimal overPrice) {
        this.overPrice = overPrice;
    }

    public void setParentForecastId(String parentForecastId) {
        this.parentForecastId = parentForecastId;
    }

    public void setParentUserId(int parentUserId) {
        this.parentUserId = parentUserId;
    }

    public void setQuotInfoCode(String quotInfoCode) {
        this.quotInfoCode = quotInfoCode;
    }

    public void setQuotInfoId(int quotInfoId) {
        this.quotInfoId = quotInfoId;
    }

    public void setQuotInofName(String quotInofName) {
        this.quotInofName = quotInofName;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
