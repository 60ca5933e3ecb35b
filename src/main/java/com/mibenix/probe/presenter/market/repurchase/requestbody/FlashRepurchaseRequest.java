/*
 * Holds the fields of a repurchase submission that has a tradeMarket but no defiAddress and
 * otherwise matches RepurchaseRequest. The getters and setters store values without checks, so
 * fields left unset keep Java defaults: 0 for ints and null for Strings.
 */
package com.mibenix.probe.presenter.market.repurchase.requestbody;

public class FlashRepurchaseRequest {

    private int saleUserId;
    private int instituteId;
    private String saleUserName;
    private String buybackCoinName;
    /**
     * amount is an int, so an amount with a fraction cannot be stored; currentPrice is a String
     * and holds whatever text the caller sets.
     */
    private int amount;
    private int buybackProjectId;
    private String useCoinName;
    private String currentPrice;
    private String assetPassword;
    /**
     * This is the only field this type adds to RepurchaseRequest's set.
     */
    private int tradeMarket;

    public int getSaleUserId() {
        return saleUserId;
    }

    public void setSaleUserId(int saleUserId) {
        this.saleUserId = saleUserId;
    }

    public int getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(int instituteId) {
        this.instituteId = instituteId;
    }

    public String getSaleUserName() {
        return saleUserName;
    }

    public void setSaleUserName(String saleUserName) {
        this.saleUserName = saleUserName;
    }

    public String getBuybackCoinName() {
        return buybackCoinName;
    }

    public void setBuybackCoinName(String buybackCoinName) {
        this.buybackCoinName = buybackCoinName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getBuybackProjectId() {
        return buybackProjectId;
    }

    public void setBuybackProjectId(int buybackProjectId) {
        this.buybackProjectId = buybackProjectId;
    }

    public String getUseCoinName() {
        return useCoinName;
    }

    public void setUseCoinName(String useCoinName) {
        this.useCoinName = useCoinName;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getAssetPassword() {
        return assetPassword;
    }

    public void setAssetPassword(String assetPassword) {
        this.assetPassword = assetPassword;
    }

    public int getTradeMarket() {
        return tradeMarket;
    }

    public void setTradeMarket(int tradeMarket) {
        this.tradeMarket = tradeMarket;
    }
}
