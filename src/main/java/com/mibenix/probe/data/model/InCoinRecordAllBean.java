/*
 * Holds a list of InCoinRecordBean rows with an int total beside it, both set through setters or a
 * deserializer. Each row keeps amount, createTime, both addresses, hash, id and orderNo as
 * strings, and chainType, tradeStatus and userId as ints.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class InCoinRecordAllBean implements Serializable {

    /**
     * Starts null, and getList returns null until setList runs, so callers must check before
     * iterating.
     */
    List<InCoinRecordBean> list;
    /**
     * Kept separately from list and never derived from its size, so the two can differ, for
     * example a total of 40 with a list of 10.
     */
    int total;


    public List<InCoinRecordBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<InCoinRecordBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so each instance carries a reference to an enclosing
     * InCoinRecordAllBean and cannot be created without one.
     */
    public class InCoinRecordBean {
        /**
         * Amount is a String, so arithmetic needs a parse first, for example new
         * BigDecimal(getAmount()).
         */
        String amount;
        int chainType;
        String createTime;
        String fromAddress;
        String hash;
        String id;
        String orderNo;
        String toAddress;
        int tradeStatus;
        int userId;

        public String getAmount() {
            return amount;
        }

        public int getChainType() {
            return chainType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFromAddress() {
            return fromAddress;
        }

        public String getHash() {
            return hash;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getToAddress() {
            return toAddress;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }

        public int getUserId() {
            return userId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChainType(int chainType) {
            this.chainType = chainType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
