/*
 * Wraps one page of StockOptionalBean rows with a total count. Each row repeats the quote fields
 * of StockBean, but with id as a String and with extra createTime, isClosed and quotInfoId values.
 * The wrapper and the nested row class store and return values unchanged, with no parsing or
 * defaults. StockOptionalBean is a non-static inner class that implements Serializable, so every
 * row is bound to an outer StockOptionalAllBean instance, and Java serialization of a row also
 * writes that outer instance.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class StockOptionalAllBean implements Serializable {

    /**
     * Rows on this page; null until setList is called.
     */
    List<StockOptionalBean> list;
    /**
     * Independent of the list size; nothing keeps the two in step.
     */
    int total;

    public List<StockOptionalBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<StockOptionalBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Creating a row in plain Java needs an enclosing instance, as in all.new StockOptionalBean().
     */
    public class StockOptionalBean implements Serializable {
        String code;
        String createTime;
        /**
         * A String here, while StockBean uses an int id, so ids of the two row types cannot be
         * compared without conversion.
         */
        String id;
        /**
         * Kept as a String rather than a boolean; whatever text arrives is returned unchanged by
         * getIsClosed.
         */
        String isClosed;
        String marketType;
        /**
         * Quote figures from here to quantVolume are Strings, so numeric use needs the caller to
         * parse them.
         */
        String quantAmount;
        String quantChange;
        String quantDate;
        String quantHigh;
        String quantLow;
        String quantName;
        String quantNow;
        String quantOpen;
        String quantPctchange;
        String quantPreclose;
        String quantRoundlot;
        String quantTime;
        String quantVolume;
        /**
         * An int that defaults to 0 when never set, kept separately from the String id above.
         */
        int quotInfoId;

        /**
         * Selection flag, false by default, read through isSelect() and changed through setSelect.
         */
        boolean isSelect;

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getIsClosed() {
            return isClosed;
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

        public int getQuotInfoId() {
            return quotInfoId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsClosed(String isClosed) {
            this.isClosed = isClosed;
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

        public void setQuotInfoId(int quotInfoId) {
            this.quotInfoId = quotInfoId;
        }

        /**
         * The parameter select is assigned to the field isSelect; there is no setIsSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
