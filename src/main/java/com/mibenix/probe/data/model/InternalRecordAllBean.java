/*
 * Holds a list of InternalBean rows and an int total, both set through setters or a deserializer.
 * Each row pairs a userId with a receiverId and receiverNick, plus a BigDecimal amount, coin name,
 * creation time, id and order number.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InternalRecordAllBean implements Serializable {


    /**
     * Null until setList runs; total is stored on its own and need not equal the list's size.
     */
    private List<InternalBean> list;
    private int total;


    public List<InternalBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<InternalBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so every instance keeps a reference to its enclosing
     * InternalRecordAllBean, and Java serialization writes that enclosing object along with the
     * row.
     */
    public class InternalBean implements Serializable {
        /**
         * BigDecimal keeps the amount exact. Its equals also compares scale, so use compareTo to
         * match 5 against 5.00.
         */
        BigDecimal amount;
        String coinName;
        String createTime;
        String id;
        String orderNo;
        int receiverId;
        String receiverNick;
        int userId;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getCoinName() {
            return coinName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getReceiverId() {
            return receiverId;
        }

        public String getReceiverNick() {
            return receiverNick;
        }

        public int getUserId() {
            return userId;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }

        public void setReceiverNick(String receiverNick) {
            this.receiverNick = receiverNick;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
