/*
 * Holds one quote row: an id and code, a name, date and time, and price, change and volume
 * figures, all kept as strings exactly as received. It also holds two values the caller sets,
 * viewType and isSelect. Getters and setters pass each field through unchanged, and toString
 * prints every field, with a null printed as the text null.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class StockBean implements Serializable {

    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from an unset id.
     */
    int id;
    String code;
    String quantName;
    String quantDate;
    String quantTime;
    /**
     * Price figures here and below are Strings, not numbers. Any comparison or arithmetic needs
     * parsing by the caller, and a value such as "12.30" keeps its trailing zero.
     */
    String quantNow;
    String quantHigh;
    String quantOpen;
    String quantLow;
    String quantPreclose;
    String quantRoundlot;
    String quantChange;
    /**
     * Stored as text; no percent sign or sign character is added or removed here.
     */
    String quantPctchange;
    String quantVolume;
    String quantAmount;
    String marketType;

    /**
     * Not part of the quote figures. It is an int that only the caller sets, nothing in this class
     * reads it, and it starts at 0.
     */
    int viewType;

    /**
     * Selection flag that starts false; it is read through isSelect() and written through
     * setSelect(boolean).
     */
    boolean isSelect;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getMarketType() {
        return marketType;
    }

    public String getQuantAmount() {
        return quantAmount;
    }

    public String getQuantChange() {
        return quantChange;
    }

    public String getQuantDate() {
        return quantDate;
    }

    public String getQuantHigh() {
        return quantHigh;
    }

    public String getQuantLow() {
        return quantLow;
    }

    public String getQuantName() {
        return quantName;
    }

    public String getQuantNow() {
        return quantNow;
    }

    public String getQuantOpen() {
        return quantOpen;
    }

    public String getQuantPctchange() {
        return quantPctchange;
    }

    public String getQuantPreclose() {
        return quantPreclose;
    }

    public String getQuantRoundlot() {
        return quantRoundlot;
    }

    public String getQuantTime() {
        return quantTime;
    }

    public String getQuantVolume() {
        return quantVolume;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public void setQuantAmount(String quantAmount) {
        this.quantAmount = quantAmount;
    }

    public void setQuantChange(String quantChange) {
        this.quantChange = quantChange;
    }

    public void setQuantDate(String quantDate) {
        this.quantDate = quantDate;
    }

    public void setQuantHigh(String quantHigh) {
        this.quantHigh = quantHigh;
    }

    public void setQuantLow(String quantLow) {
        this.quantLow = quantLow;
    }

    public void setQuantName(String quantName) {
        this.quantName = quantName;
    }

    public void setQuantNow(String quantNow) {
        this.quantNow = quantNow;
    }

    public void setQuantOpen(String quantOpen) {
        this.quantOpen = quantOpen;
    }

    public void setQuantPctchange(String quantPctchange) {
        this.quantPctchange = quantPctchange;
    }

    public void setQuantPreclose(String quantPreclose) {
        this.quantPreclose = quantPreclose;
    }

    public void setQuantRoundlot(String quantRoundlot) {
        this.quantRoundlot = quantRoundlot;
    }

    public void setQuantTime(String quantTime) {
        this.quantTime = quantTime;
    }

    public void setQuantVolume(String quantVolume) {
        this.quantVolume = quantVolume;
    }

    /**
     * The parameter is named select while the field is isSelect, so the assignment needs no this
     * qualifier.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation. String fields appear in single quotes, so a null
        // code prints as code='null', while numbers and the flag print bare, for example id=7 and
        // isSelect=false.
        return "StockBean{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", quantName='" + quantName + '\'' +
                ", quantDate='" + quantDate + '\'' +
                ", quantTime='" + quantTime + '\'' +
                ", quantNow='" + quantNow + '\'' +
                ", quantHigh='" + quantHigh + '\'' +
                ", quantOpen='" + quantOpen + '\'' +
                ", quantLow='" + quantLow + '\'' +
                ", quantPreclose='" + quantPreclose + '\'' +
                ", quantRoundlot='" + quantRoundlot + '\'' +
                ", quantChange='" + quantChange + '\'' +
                ", quantPctchange='" + quantPctchange + '\'' +
                ", quantVolume='" + quantVolume + '\'' +
                ", quantAmount='" + quantAmount + '\'' +
                ", marketType='" + marketType + '\'' +
                ", viewType=" + viewType +
                ", isSelect=" + isSelect +
                '}';
    }
}
