/*
 * Holds a page of recharge orders: total is the overall count and list holds RechargeRecordBean
 * rows. Each row carries the amounts paid and credited, the order number, a status text, a payment
 * time, a pay type code and the ids of the order and user. Every accessor passes values straight
 * through, with no defaults.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RechargeRecordAllBean implements Serializable {

    List<RechargeRecordBean> list;
    int total;

    public List<RechargeRecordBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<RechargeRecordBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Inner class; each order row keeps a reference to the enclosing RechargeRecordAllBean, which
     * is serialized along with it.
     */
    public class RechargeRecordBean implements Serializable {

        /**
         * amount and payMoney are separate BigDecimal fields, and either can be null because there
         * is no fallback.
         */
        BigDecimal amount;
        BigDecimal payMoney;
        /**
         * The order status is free text and is not checked here.
         */
        String orderStatus;
        String orderNo;
        String payTime;
        /**
         * payType and userId are primitives, so they read as 0 when absent; id is kept as a
         * string.
         */
        int payType;
        String id;
        int userId;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public BigDecimal getPayMoney() {
            return payMoney;
        }

        /**
         * The payment time is returned as stored text and is not parsed.
         */
        public String getPayTime() {
            return payTime;
        }

        public int getPayType() {
            return payType;
        }

        public int getUserId() {
            return userId;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayMoney(BigDecimal payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }


    }
}
