/*
 * Wraps a set of fiat orders: total is a count kept beside the list, and list holds the FiatOrder
 * entries. FiatOrder keeps an order's coin, amounts, price, payment account details, buyer and
 * seller ids, nicknames and mobiles, a status code, and its timestamps as strings. A few getters
 * add defaults. The display name falls back to the coin name, the price is returned as plain text
 * with trailing zeros removed, and the pay time falls back to 600.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FiatOrderAllBean implements Serializable {
    /**
     * Kept apart from list and never derived from it, so it need not match list.size().
     */
    int total;
    /**
     * Null until set, and getList returns it as is, so callers must handle null as well as an
     * empty list.
     */
    List<FiatOrder> list;

    public List<FiatOrder> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<FiatOrder> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so every FiatOrder holds a reference to its enclosing
     * FiatOrderAllBean and has to be created through an outer instance. Serializing one also
     * writes that enclosing bean, and the outer class being Serializable lets that succeed.
     */
    public class FiatOrder implements Serializable {
        BigDecimal amount;
        int coinId;
        String coinName;
        String createTime;
        String displayName;
        String id;
        /**
         * Kept as a String and returned untouched; the class gives no meaning to its values.
         */
        String isTransOut;
        String orderNo;
        BigDecimal paySum;
        int payType;
        String payUserName;
        BigDecimal payment;
        String paymentAccountNo;
        /**
         * Public and without accessors, so code reads and writes it directly, unlike the other
         * payment fields.
         */
        public String paymentBankName;
        String paymentQrCode;
        String paymentUserName;
        /**
         * No setter exists, and only getPrice reads this field, always returning it as a string.
         */
        BigDecimal price;
        /**
         * Has a getter but no setter, and nothing in this class assigns it.
         */
        private String priceCoin;
        String referenceNum;
        BigDecimal tradeCharge;
        /**
         * Status code kept as an int; it is 0 when absent, and the class does not interpret it.
         */
        int tradeStatus;
        String updateTime;
        private String userBuyMobile;
        int userIdBuy;
        int userIdSell;
        private String userSellMobile;
        String vendorNickBuy;
        String vendorNickSell;
        /**
         * No setter exists; getOtcTransPayTime substitutes 600 when this is null.
         */
        private BigDecimal otcTransPayTime;

        public BigDecimal getAmount() {
            return amount;
        }

        public int getCoinId() {
            return coinId;
        }

        public String getCoinName() {
            return coinName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDisplayName() {
            // A null or empty displayName yields coinName instead, which may itself be null.
            if (TextUtils.isEmpty(displayName)) {
                return getCoinName();
            }
            return displayName;
        }

        public String getId() {
            return id;
        }

        public String getIsTransOut() {
            return isTransOut;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public BigDecimal getOtcTransPayTime() {
            // Builds a new BigDecimal(600) with scale 0 on each call when unset. BigDecimal.equals
            // also compares scale, so compare this against a value such as 600.0 with compareTo,
            // not equals.
            return otcTransPayTime == null ? new BigDecimal(600) : otcTransPayTime;
        }

        public BigDecimal getPaySum() {
            return paySum;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayUserName() {
            return payUserName;
        }

        public BigDecimal getPayment() {
            return payment;
        }

        public String getPaymentAccountNo() {
            return paymentAccountNo;
        }

        public String getPaymentQrCode() {
            return paymentQrCode;
        }

        public String getPaymentUserName() {
            return paymentUserName;
        }

        /**
         * Returns text rather than the BigDecimal: 12.500 becomes "12.5", and 100.00 becomes "100"
         * because toPlainString expands the 1E+2 that stripTrailingZeros produces. A null price
         * gives "0.00", which keeps two decimals; a stripped value never ends in a zero after the
         * point, so that form only appears for null.
         */
        public String getPrice() {
            if (price == null) {
                return "0.00";
            }
            return price.stripTrailingZeros().toPlainString();
        }

        public String getPriceCoin() {
            return priceCoin;
        }

        public String getReferenceNum() {
            return referenceNum;
        }

        public BigDecimal getTradeCharge() {
            return tradeCharge;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserBuyMobile() {
            return userBuyMobile;
        }

        public int getUserIdBuy() {
            return userIdBuy;
        }

        public int getUserIdSell() {
            return userIdSell;
        }

        public String getUserSellMobile() {
            return userSellMobile;
        }

        public String getVendorNickBuy() {
            return vendorNickBuy;
        }

        public String getVendorNickSell() {
            return vendorNickSell;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCoinId(int coinId) {
            this.coinId = coinId;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsTransOut(String isTransOut) {
            this.isTransOut = isTransOut;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPaySum(BigDecimal paySum) {
            this.paySum = paySum;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPayUserName(String payUserName) {
            this.payUserName = payUserName;
        }

        public void setPayment(BigDecimal payment) {
            this.payment = payment;
        }

        public void setPaymentAccountNo(String paymentAccountNo) {
            this.paymentAccountNo = paymentAccountNo;
        }

        public void setPaymentQrCode(String paymentQrCode) {
            this.paymentQrCode = paymentQrCode;
        }

        public void setPaymentUserName(String paymentUserName) {
            this.paymentUserName = paymentUserName;
        }

        public void setReferenceNum(String referenceNum) {
            this.referenceNum = referenceNum;
        }

        public void setTradeCharge(BigDecimal tradeCharge) {
            this.tradeCharge = tradeCharge;
        }

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserBuyMobile(String userBuyMobile) {
            this.userBuyMobile = userBuyMobile;
        }

        public void setUserIdBuy(int userIdBuy) {
            this.userIdBuy = userIdBuy;
        }

        public void setUserIdSell(int userIdSell) {
            this.userIdSell = userIdSell;
        }

        public void setUserSellMobile(String userSellMobile) {
            this.userSellMobile = userSellMobile;
        }

        public void setVendorNickBuy(String vendorNickBuy) {
            this.vendorNickBuy = vendorNickBuy;
        }

        public void setVendorNickSell(String vendorNickSell) {
            this.vendorNickSell = vendorNickSell;
        }
    }

}
