/*
 * Page of sell offers: a total count plus a list of OptionSellBean entries. Each offer carries
 * coin, price, trade limits, merchant and vendor details, success figures and accepted payment
 * types. Getters add fallbacks: price, tradeMax and tradeMin become zero when missing, priceCoin
 * becomes EUR, and displayName falls back to coinName. Payment types arrive as one comma-separated
 * string in payType. getPayTypeList splits it into numeric tokens, and getPayTypes turns it into
 * one sorted, joined code.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionSellAllBean implements Serializable {
    private int total;
    private List<OptionSellBean> list;

    public List<OptionSellBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<OptionSellBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so each offer keeps a reference to its enclosing OptionSellAllBean.
     */
    public class OptionSellBean implements Serializable{
        private String id;

        private BigDecimal availableAmount;

        private int coinId;

        private String coinName;

        private String merchantName;

        private String payType;

        private BigDecimal price;

        private String priceCoin;

        /**
         * Trade limits are stored as strings and converted to BigDecimal only when read. A
         * non-empty value that is not a valid number makes the getter throw NumberFormatException.
         */
        private String tradeMax;

        private String tradeMin;

        private int userId;

        private int transCount;

        private double transSuccessScale;

        private int orderStatus;

        private String vendorNick;

        private String otcTransPayTime;

        private String displayName;// 展示名称

        public BigDecimal getAvailableAmount() {
            return availableAmount;
        }

        public int getCoinId() {
            return coinId;
        }

        public String getCoinName() {
            return coinName;
        }

        /**
         * Returns coinName when displayName is null or empty. An offer with coinName USDT and no
         * display name shows USDT.
         */
        public String getDisplayName() {
            if(TextUtils.isEmpty(displayName)) return getCoinName();
            return displayName;
        }

        public String getId() {
            return id;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOtcTransPayTime() {
            return otcTransPayTime;
        }

        public String getPayType() {
            return payType;
        }

        /**
         * Sets the separate payTypes list only. It leaves payType untouched, and neither
         * getPayTypeList nor getPayTypes reads this list.
         */
        public void setPayTypes(List<Integer> payTypes) {
            this.payTypes = payTypes;
        }

        /**
         * Splits payType on commas and keeps only tokens made entirely of digits, in their
         * original order and as strings. For payType 3,1,x,2 the result is [3, 1, 2]. A token with
         * spaces fails the digit test, so "1, 2" yields only [1]. A null or empty payType gives a
         * new empty list.
         */
        public List<String> getPayTypeList(){
            if(TextUtils.isEmpty(getPayType())) return new ArrayList<>();
            String[] array = getPayType().split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length; i++) {
                if (isNumeric(array[i])) {
                    list.add(array[i]);
                }
            }
            return list;
        }
        /**
         * Uses the same split and digit filter as getPayTypeList, then parses each token, sorts
         * the numbers ascending and joins them with no separator. So 3,1,2 gives 123, and 10,2
         * sorts to [2, 10] and gives 210. A null or empty payType gives an empty string. A digit
         * token too large for int makes Integer.parseInt throw NumberFormatException.
         */
        public String getPayTypes(){
            if(TextUtils.isEmpty(getPayType())) return "";
            String[] array = getPayType().split(",");
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < array.length; i++) {
                if (isNumeric(array[i])) {
                    list.add(Integer.parseInt(array[i]));
                }
            }
            Collections.sort(list);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i));
            }
            return stringBuilder.toString();
        }
        /**
         * True only for a non-empty run of ASCII digits. Signs and decimal points are rejected, so
         * -1 and 1.5 return false, and null returns false without calling matches.
         */
        public boolean isNumeric(String str) {
            if (str == null || str.isEmpty()) {
                return false;
            }
            return str.matches("\\d+");
        }

        /**
         * A null price reads as BigDecimal.ZERO, so callers can do arithmetic on it without a null
         * check.
         */
        public BigDecimal getPrice() {
            if(price==null)return BigDecimal.ZERO;
            return price;
        }

        /**
         * A null or empty priceCoin reads as EUR.
         */
        public String getPriceCoin() {
            if (TextUtils.isEmpty(priceCoin)) return "EUR";
            return priceCoin;
        }

        /**
         * Parses a fresh BigDecimal from tradeMax on every call. A null or empty value gives zero.
         */
        public BigDecimal getTradeMax() {
            if(!TextUtils.isEmpty(tradeMax)) return new BigDecimal(tradeMax);
            return BigDecimal.ZERO;
        }

        /**
         * Same rule as getTradeMax, applied to tradeMin.
         */
        public BigDecimal getTradeMin() {
            if(!TextUtils.isEmpty(tradeMin)) return new BigDecimal(tradeMin);
            return BigDecimal.ZERO;
        }

        public int getTransCount() {
            return transCount;
        }

        public double getTransSuccessScale() {
            return transSuccessScale;
        }

        public int getUserId() {
            return userId;
        }

        public String getVendorNick() {
            return vendorNick;
        }



        /**
         * Filled only through setPayTypes. No getter in this class returns it.
         */
        private List<Integer> payTypes;



        public void setAvailableAmount(BigDecimal availableAmount) {
            this.availableAmount = availableAmount;
        }

        public void setCoinId(int coinId) {
            this.coinId = coinId;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOtcTransPayTime(String otcTransPayTime) {
            this.otcTransPayTime = otcTransPayTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setPriceCoin(String priceCoin) {
            this.priceCoin = priceCoin;
        }

        public void setTradeMax(String tradeMax) {
            this.tradeMax = tradeMax;
        }

        public void setTradeMin(String tradeMin) {
            this.tradeMin = tradeMin;
        }

        public void setTransCount(int transCount) {
            this.transCount = transCount;
        }

        public void setTransSuccessScale(double transSuccessScale) {
            this.transSuccessScale = transSuccessScale;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVendorNick(String vendorNick) {
            this.vendorNick = vendorNick;
        }
    }
}
