/*
 * Pairs a page of RecordBean rows with an int total through plain accessors. RecordBean holds each
 * row's amount, coin name, creation time, id and transaction type as raw values. The outer class
 * does not implement Serializable, although the inner class does.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AllRecordBean {
    List<RecordBean> list;

    public List<RecordBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<RecordBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    int total;

    /**
     * A non-static inner class, so each instance is created through an enclosing AllRecordBean,
     * such as outer.new RecordBean(), and keeps a reference to it.
     */
    public class RecordBean implements Serializable {
         BigDecimal amount;
         String coinName;
         String createTime;
         String id;
         String transType;

        /**
         * Unlike most amount getters in this package, this one has no zero default and returns
         * null when the amount is unset.
         */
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

        public String getTransType() {
            return transType;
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

        public void setTransType(String transType) {
            this.transType = transType;
        }
    }

}
