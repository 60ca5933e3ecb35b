/*
 * Holds the fields of a repurchase submission that adds a defiAddress and a tradeMarket to the
 * fields RepurchaseRequest has. Each value is read and written only through its getter and setter,
 * with no checks, so ints left unset stay 0 and Strings left unset stay null.
 */
package com.mibenix.probe.presenter.market.repurchase.requestbody;

public class DefiRepurchaseRequest {

    private int instituteId;
    private String saleUserName;
    private String buybackCoinName;
    private int saleUserId;
    /**
     * amount is a whole number, while currentPrice below is kept as a String, so a price with a
     * fraction keeps its text form.
     */
    private int amount;
    private int buybackProjectId;
    /**
     * Of the three submission types, only this one has a defiAddress.
     */
    private String defiAddress;
    private String useCoinName;
    /**
     * The asset password is held in a plain String field, and its getter returns it unchanged.
     */
    private String assetPassword;
    private String currentPrice;
    /**
     * FlashRepurchaseRequest has this field too, but RepurchaseRequest does not.
     */
    private int tradeMarket;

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

    public String getDefiAddress() {
        return defiAddress;
    }

    public void setDefiAddress(String defiAddress) {
        this.defiAddress = defiAddress;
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

    public int getTradeMarket() {
        return tradeMarket;
    }

    public void setTradeMarket(int tradeMarket) {
        this.tradeMarket = tradeMarket;
    }
}
