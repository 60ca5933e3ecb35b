/*
 * Describes the terms offered for an alliance recharge: alliance and digging identities, minimum,
 * maximum and available limits, a trade price, a status code, a sale id and two seller pay lists.
 * Getters pass values straight through except for availableTreaty and maxTreaty, which turn null
 * into BigDecimal.ZERO. Callers can therefore compare or add those two without a null check.
 */
package com.mibenix.probe.data.model.alliance;

import java.math.BigDecimal;
import java.util.List;

public class AllianceRechargeBean {
    private String allianceName;
    private int allianceUserId;
    private BigDecimal availableTreaty;
    private String diggingId;
    private String diggingName;
    private int diggingUserId;
    /**
     * maxTreaty is zero-defaulted by its getter but minTreaty is not. A caller checking an amount
     * against both limits must still guard getMinTreaty against null.
     */
    private BigDecimal maxTreaty;
    private BigDecimal minTreaty;
    private int rechargeStatus;
    /**
     * saleTreatyId is a long here, while AllianceOrderBean keeps a field of the same name as a
     * String.
     */
    private long saleTreatyId;
    /**
     * The names list and the codes list are set separately, and nothing here keeps their sizes or
     * order aligned.
     */
    private List<String> sellThreePay;
    private List<Integer> sellThreePayCode;
    private BigDecimal tradePrice;

    public String getAllianceName() {
        return allianceName;
    }

    public int getAllianceUserId() {
        return allianceUserId;
    }

    public BigDecimal getAvailableTreaty() {
        // If the field was never set, this returns 0, so a check such as
        // amount.compareTo(getAvailableTreaty()) > 0 rejects every positive amount instead of
        // throwing.
        return availableTreaty == null ? BigDecimal.ZERO : availableTreaty;
    }

    public String getDiggingId() {
        return diggingId;
    }

    public String getDiggingName() {
        return diggingName;
    }

    public int getDiggingUserId() {
        return diggingUserId;
    }

    public BigDecimal getMaxTreaty() {
        return maxTreaty == null ? BigDecimal.ZERO : maxTreaty;
    }

    public BigDecimal getMinTreaty() {
        return minTreaty;
    }

    public int getRechargeStatus() {
        return rechargeStatus;
    }

    public long getSaleTreatyId() {
        return saleTreatyId;
    }

    public List<String> getSellThreePay() {
        // Returns the list instance itself, so changes made through the returned list show up in
        // this bean.
        return sellThreePay;
    }

    public List<Integer> getSellThreePayCode() {
        return sellThreePayCode;
    }

    public BigDecimal getTradePrice() {
        return tradePrice;
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    public void setAllianceUserId(int allianceUserId) {
        this.allianceUserId = allianceUserId;
    }

    public void setAvailableTreaty(BigDecimal availableTreaty) {
        this.availableTreaty = availableTreaty;
    }

    public void setDiggingId(String diggingId) {
        this.diggingId = diggingId;
    }

    public void setDiggingName(String diggingName) {
        this.diggingName = diggingName;
    }

    public void setDiggingUserId(int diggingUserId) {
        this.diggingUserId = diggingUserId;
    }

    public void setMaxTreaty(BigDecimal maxTreaty) {
        this.maxTreaty = maxTreaty;
    }

    public void setMinTreaty(BigDecimal minTreaty) {
        this.minTreaty = minTreaty;
    }

    public void setRechargeStatus(int rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setSaleTreatyId(long saleTreatyId) {
        this.saleTreatyId = saleTreatyId;
    }

    public void setSellThreePay(List<String> sellThreePay) {
        this.sellThreePay = sellThreePay;
    }

    public void setSellThreePayCode(List<Integer> sellThreePayCode) {
        this.sellThreePayCode = sellThreePayCode;
    }

    public void setTradePrice(BigDecimal tradePrice) {
        this.tradePrice = tradePrice;
    }
}
