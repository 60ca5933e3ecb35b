/*
 * Carries one market quote row: symbol, source, volume, high, low, change, last price, display
 * precisions and status flags. Most numbers stay strings as received. A few getters add fallbacks
 * so blank values do not leak out: getLast_price never yields an empty string, and
 * getFinanceSymbol falls back to the plain symbol. The class is Serializable, so a whole row can
 * be passed along as one object.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketBean implements Serializable {
    /**
     * This is the only public field. It is read and written directly, with no accessor, and
     * toString leaves it out.
     */
    public String symbolType;

    private String symbol;
    private int source;
    private String vol;
    private String high;
    private String low;
    private float rose;
    /**
     * Gson fills this from the JSON key lastPrice, not from the Java field name. The field can be
     * renamed freely, but changing the annotation value changes which key is read.
     */
    @SerializedName("lastPrice")
    private String last_price;
    private int markStatus;
    /**
     * Price and volume precisions start at 8 whenever an instance is built without setting them.
     */
    private int PricePre =8;
    private int volumePre =8;
    private String isOpen;
    private int isStart;
    private String financeSymbol;
    /**
     * Returns getSymbol when financeSymbol is null or empty. A row with only symbol BTCUSDT
     * reports BTCUSDT here as well. The result is still null if symbol is unset too.
     */
    public String getFinanceSymbol() {
        if(TextUtils.isEmpty(financeSymbol)) return  getSymbol();
        return this.financeSymbol;
    }

    public String getHigh() {
        return high;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public int getIsStart() {
        return isStart;
    }

    /**
     * A null or empty last price comes back as the string 0, so callers that parse it as a number
     * get zero instead of failing on blank input.
     */
    public String getLast_price() {
        if (TextUtils.isEmpty(last_price)) return "0";
        return last_price;
    }

    public String getLow() {
        return low;
    }

    public int getMarkStatus() {
        return markStatus;
    }

    public int getPricePre() {
        return PricePre;
    }

    public float getRose() {
        return rose;
    }

    public int getSource() {
        return source;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getVol() {
        return vol;
    }

    public int getVolumePre() {
        return volumePre;
    }

    public void setFinanceSymbol(String financeSymbol) {
        this.financeSymbol = financeSymbol;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    public void setLast_price(String last_price) {
        this.last_price = last_price;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setMarkStatus(int markStatus) {
        this.markStatus = markStatus;
    }

    public void setPricePre(int pricePre) {
        PricePre = pricePre;
    }

    public void setRose(float rose) {
        this.rose = rose;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public void setVolumePre(int volumePre) {
        this.volumePre = volumePre;
    }

    /**
     * Prints the raw last_price, so an unset price shows as null here even though getLast_price
     * would return 0. symbolType, volumePre and financeSymbol are not included.
     */
    @Override
    public String toString() {
        return "MarketBean{" +
                "symbol='" + symbol + '\'' +
                ", source=" + source +
                ", vol='" + vol + '\'' +
                ", high='" + high + '\'' +
                ", low='" + low + '\'' +
                ", rose=" + rose +
                ", last_price='" + last_price + '\'' +
                ", markStatus=" + markStatus +
                ", PricePre=" + PricePre +
                ", isOpen='" + isOpen + '\'' +
                ", isStart=" + isStart +
                '}';
    }
}
