/*
 * Holds one alliance order as a mutable set of fields, each with a plain getter and setter and no
 * logic of its own. The fields form a buyer group and a matching seller group (bank address, bank
 * name, pay account, QR code, real name, user id). They also hold order-wide ids, money, pay type
 * and channel, status and subscription figures. Nothing is validated or defaulted, so each value
 * is whatever the last setter or direct field write left.
 */
package com.mibenix.probe.data.model.alliance;

import java.math.BigDecimal;

public class AllianceOrderBean {
    /**
     * Fields have package access, so classes in this package can read or write them directly
     * without the setters. An unset String or BigDecimal stays null and an unset number stays 0.
     */
    String allianceDiggingId;
    String allianceId;
    String buyBankAddress;
    /**
     * These are buyer-side payment details, and each has a seller counterpart below with the same
     * suffix. The two groups are never cross-checked here, so a buyer and a seller can hold
     * identical values.
     */
    String buyBankName;
    String buyPayAccount;
    String buyQrCode;
    String buyRealName;
    /**
     * User ids are int while id and createTime are long, so values past Integer.MAX_VALUE fit only
     * in the latter two.
     */
    int buyUserId;
    /**
     * createTime is a plain long, stored and returned with no unit conversion in this class.
     */
    long createTime;
    long id;
    /**
     * orderMoney and subscriptionPrice keep exact decimal values, e.g. 0.1 stays exactly 0.1.
     * Neither is compared here with subscriptionNumber times subscriptionPrice.
     */
    BigDecimal orderMoney;
    /**
     * payType is an int code and payChannel a separate String. The class keeps them independent
     * and never derives one from the other.
     */
    int payType;
    String payChannel;
    String saleTreatyId;
    String sellBankAddress;
    String sellBankName;
    String sellPayAccount;
    String sellQrCode;
    String sellRealName;
    int sellUserId;
    /**
     * status is an int code stored as given, with no range or allowed values enforced.
     */
    int status;
    int subscriptionNumber;
    BigDecimal subscriptionPrice;
    String treatyName;

    public String getAllianceDiggingId() {
        return allianceDiggingId;
    }

    public String getAllianceId() {
        return allianceId;
    }

    public String getBuyBankAddress() {
        return buyBankAddress;
    }

    public String getBuyBankName() {
        return buyBankName;
    }

    public String getBuyPayAccount() {
        return buyPayAccount;
    }

    public String getBuyQrCode() {
        return buyQrCode;
    }

    public String getBuyRealName() {
        return buyRealName;
    }

    public int getBuyUserId() {
        return buyUserId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public BigDecimal getOrderMoney() {
        // Returns the stored reference, which is null when never set. Unlike the zero-defaulting
        // getters in the other alliance beans, there is no BigDecimal.ZERO fallback.
        return orderMoney;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public int getPayType() {
        return payType;
    }

    public String getSaleTreatyId() {
        return saleTreatyId;
    }

    public String getSellBankAddress() {
        return sellBankAddress;
    }

    public String getSellBankName() {
        return sellBankName;
    }

    public String getSellPayAccount() {
        return sellPayAccount;
    }

    public String getSellQrCode() {
        return sellQrCode;
    }

    public String getSellRealName() {
        return sellRealName;
    }

    public int getSellUserId() {
        return sellUserId;
    }

    public int getStatus() {
        return status;
    }

    public int getSubscriptionNumber() {
        return subscriptionNumber;
    }

    public BigDecimal getSubscriptionPrice() {
        // Also returned as stored and may be null, so arithmetic on it needs a null check first.
        return subscriptionPrice;
    }

    public String getTreatyName() {
        return treatyName;
    }

    public void setAllianceDiggingId(String allianceDiggingId) {
        this.allianceDiggingId = allianceDiggingId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public void setBuyBankAddress(String buyBankAddress) {
        this.buyBankAddress = buyBankAddress;
    }

    public void setBuyBankName(String buyBankName) {
        this.buyBankName = buyBankName;
    }

    public void setBuyPayAccount(String buyPayAccount) {
        this.buyPayAccount = buyPayAccount;
    }

    public void setBuyQrCode(String buyQrCode) {
        this.buyQrCode = buyQrCode;
    }

    public void setBuyRealName(String buyRealName) {
        this.buyRealName = buyRealName;
    }

    public void setBuyUserId(int buyUserId) {
        this.buyUserId = buyUserId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderMoney(BigDecimal orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSaleTreatyId(String saleTreatyId) {
        this.saleTreatyId = saleTreatyId;
    }

    public void setSellBankAddress(String sellBankAddress) {
        this.sellBankAddress = sellBankAddress;
    }

    public void setSellBankName(String sellBankName) {
        this.sellBankName = sellBankName;
    }

    public void setSellPayAccount(String sellPayAccount) {
        this.sellPayAccount = sellPayAccount;
    }

    public void setSellQrCode(String sellQrCode) {
        this.sellQrCode = sellQrCode;
    }

    public void setSellRealName(String sellRealName) {
        this.sellRealName = sellRealName;
    }

    public void setSellUserId(int sellUserId) {
        this.sellUserId = sellUserId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscriptionNumber(int subscriptionNumber) {
        this.subscriptionNumber = subscriptionNumber;
    }

    public void setSubscriptionPrice(BigDecimal subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    public void setTreatyName(String treatyName) {
        this.treatyName = treatyName;
    }
}
