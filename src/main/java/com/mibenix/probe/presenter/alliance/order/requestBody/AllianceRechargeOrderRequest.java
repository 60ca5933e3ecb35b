/*
 * Carries the data of an order request as a mutable bean that callers fill through setters before
 * it is sent. No field is derived from another: orderMoney is stored exactly as set and is not
 * computed from subscriptionPrice and subscriptionNumber, so keeping those values consistent is up
 * to the caller.
 */
package com.mibenix.probe.presenter.alliance.order.requestBody;

public class AllianceRechargeOrderRequest {

    String treatyName;
    String allianceId;
    String allianceDiggingId;
    /**
     * saleTreatyId is a long while the user ids are int, so it can hold values beyond the int
     * range.
     */
    long saleTreatyId;
    /**
     * This is a boxed Double, so an unset price stays null rather than 0.0, and code that unboxes
     * getSubscriptionPrice must allow for that.
     */
    Double subscriptionPrice;
    int subscriptionNumber;
    Double orderMoney;
    int sellUserId;
    int buyUserId;
    /**
     * Unset payType, sellUserId and buyUserId default to 0, which cannot be told apart from an
     * explicit 0.
     */
    int payType;

    public String getAllianceDiggingId() {
        return allianceDiggingId;
    }

    public String getAllianceId() {
        return allianceId;
    }

    public int getBuyUserId() {
        return buyUserId;
    }

    public Double getOrderMoney() {
        return orderMoney;
    }

    public int getPayType() {
        return payType;
    }

    public long getSaleTreatyId() {
        return saleTreatyId;
    }

    public int getSellUserId() {
        return sellUserId;
    }

    public int getSubscriptionNumber() {
        return subscriptionNumber;
    }

    public Double getSubscriptionPrice() {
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

    public void setBuyUserId(int buyUserId) {
        this.buyUserId = buyUserId;
    }

    public void setOrderMoney(Double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSaleTreatyId(long saleTreatyId) {
        this.saleTreatyId = saleTreatyId;
    }

    public void setSellUserId(int sellUserId) {
        this.sellUserId = sellUserId;
    }

    public void setSubscriptionNumber(int subscriptionNumber) {
        this.subscriptionNumber = subscriptionNumber;
    }

    public void setSubscriptionPrice(Double subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    public void setTreatyName(String treatyName) {
        this.treatyName = treatyName;
    }
}
