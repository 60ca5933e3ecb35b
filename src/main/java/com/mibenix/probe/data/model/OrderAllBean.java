/*
 * Page of orders: a count plus a list of OrderBean entries. Each order holds coin, price and price
 * currency, amounts, payment type, status, timestamps, reference number and fee. The getters for
 * price, total and feeAmount turn null into zero, and priceCoinName falls back to USDT; the other
 * getters return fields as stored. The isOutTime flag sits alongside the received fields and is
 * read and written through isOutTime and setOutTime.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderAllBean implements Serializable {

    /**
     * An int count for the page. It is unrelated to each OrderBean's BigDecimal total despite the
     * shared name.
     */
    int total;
    List<OrderAllBean.OrderBean> list;

    public int getTotal() {
        return total;
    }

    public List<OrderBean> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<OrderBean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so each order needs an enclosing OrderAllBean.
     */
    public class OrderBean implements Serializable{
        String id;

        String orderNo;

        String coinName;

        String clientType;

        BigDecimal price;
        String priceCoinName;

        /**
         * Inside OrderBean this field hides the outer int total. Code in this class that names
         * total gets this BigDecimal.
         */
        BigDecimal total;

        String currentTime;

        int amount;

        String createTime;

        boolean isOutTime;//是否超出付款时间

        /**
         * Because the field is named isOutTime, the accessor pair is isOutTime and setOutTime. The
         * flag is false unless set.
         */
        public boolean isOutTime() {
            return isOutTime;
        }

        public void setOutTime(boolean outTime) {
            isOutTime = outTime;
        }

        public BigDecimal getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(BigDecimal payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getPayType() {
            return payType;
        }

        /**
         * The paid amount is returned as stored and may be null, unlike price, total and
         * feeAmount.
         */
        BigDecimal payMoney;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * payType here is a single int, not the comma-separated string used by sell offers.
         */
        int payType;


        /**
         * These fields have plain getters and setters with no defaults, so the BigDecimal ones
         * read back as null when unset.
         */
        String defiAddress;
        BigDecimal discountMoney;
        BigDecimal orderMoney;
        int orderStatus;
        String referenceNum;
        String updateTime;
        BigDecimal usdtCurrentPrice;
        String preissuiingCoinProductPeriods; //产品期数
        BigDecimal feeAmount;

        public String getPreissuiingCoinProductPeriods() {
            return preissuiingCoinProductPeriods;
        }

        public void setPreissuiingCoinProductPeriods(String preissuiingCoinProductPeriods) {
            this.preissuiingCoinProductPeriods = preissuiingCoinProductPeriods;
        }

        /**
         * A null fee reads as zero, so it can be added to or subtracted from an amount without a
         * null check.
         */
        public BigDecimal getFeeAmount() {
            if(feeAmount==null) return BigDecimal.ZERO;
            return feeAmount;
        }

        public void setFeeAmount(BigDecimal feeAmount) {
            this.feeAmount = feeAmount;
        }

        public int getAmount() {
            return amount;
        }

        public String getClientType() {
            return clientType;
        }

        public String getCoinName() {
            return coinName;
        }



        public String getCurrentTime() {
            return currentTime;
        }

        public String getDefiAddress() {
            return defiAddress;
        }

        public BigDecimal getDiscountMoney() {
            return discountMoney;
        }

        public String getId() {
            return id;
        }

        public BigDecimal getOrderMoney() {
            return orderMoney;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public BigDecimal getPrice() {
            // A null price reads as zero.
            if(price==null) return BigDecimal.ZERO;
            return price;
        }

        /**
         * A non-empty priceCoinName is returned as is. A null or empty value gives USDT, so an
         * order without the field shows USDT.
         */
        public String getPriceCoinName() {
            if(!TextUtils.isEmpty(priceCoinName)) return priceCoinName;
            return "USDT";
        }

        public String getReferenceNum() {
            return referenceNum;
        }

        /**
         * Returns this order's BigDecimal total, or zero when it is null. It is not the outer page
         * count.
         */
        public BigDecimal getTotal() {
            if(total==null) return BigDecimal.ZERO;
            return total;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returned as stored, so it may be null.
         */
        public BigDecimal getUsdtCurrentPrice() {
            return usdtCurrentPrice;
        }


        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public void setDefiAddress(String defiAddress) {
            this.defiAddress = defiAddress;
        }

        public void setDiscountMoney(BigDecimal discountMoney) {
            this.discountMoney = discountMoney;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderMoney(BigDecimal orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setPriceCoinName(String priceCoinName) {
            this.priceCoinName = priceCoinName;
        }

        public void setReferenceNum(String referenceNum) {
            this.referenceNum = referenceNum;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUsdtCurrentPrice(BigDecimal usdtCurrentPrice) {
            this.usdtCurrentPrice = usdtCurrentPrice;
        }
    }
}
