/*
 * Holds a list of IncoinBean rows with an int total beside it, both set through setters or a
 * deserializer. The inner IncoinBean extends FundsTimelineFields, so each row carries that class's
 * members in addition to its own fields. Its own fields are string amount, coin name, time,
 * addresses, hash, id and order number, and int chain type, trade status and user id.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class IncoinAllBean implements Serializable {
    /**
     * Null until setList is called; total is stored independently and is not kept in step with the
     * list size.
     */
    List<IncoinBean> list;

    int total;

    public List<IncoinBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<IncoinBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so instances hold a reference to the enclosing IncoinAllBean and
     * need one to be built. It shares its simple name with the top-level IncoinBean, so imports
     * must pick the right one.
     */
    public class IncoinBean extends FundsTimelineFields implements Serializable {

        /**
         * Amount stays a String, so parse it before ordering or arithmetic: as text, "9" sorts
         * after "10".
         */
        String amount;
        int chainType;
        String coinName;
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

        public String getCoinName() {
            return coinName;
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

        public void setCoinName(String coinName) {
            this.coinName = coinName;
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
