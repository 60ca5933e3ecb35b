/*
 * Holds the order data that RepurchasePresenterlmpl.commitRepurchaseOrder sends. It has the base
 * fields shared with FlashRepurchaseRequest and DefiRepurchaseRequest, without their tradeMarket
 * or defiAddress. The caller fills it through setters before the call; nothing checks the values,
 * so ints left unset stay 0 and Strings left unset stay null.
 */
package com.mibenix.probe.presenter.market.repurchase.requestbody;

public class RepurchaseRequest {

    private int instituteId;
    private String saleUserName;
    private String buybackCoinName;
    private int saleUserId;
    /**
     * amount is an int and currentPrice is a String, so only whole amounts fit, while the price
     * keeps its text form.
     */
    private int amount;
    private int buybackProjectId;
    private String useCoinName;
    /**
     * The asset password is carried in the same object as the order fields.
     */
    private String assetPassword;
    private String currentPrice;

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

    public int getSaleUserId() {
        return saleUserId;
    }

    public void setSaleUserId(int saleUserId) {
        this.saleUserId = saleUserId;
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

    public String getAssetPassword() {
        return assetPassword;
    }

    public void setAssetPassword(String assetPassword) {
        this.assetPassword = assetPassword;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

}
