/*
 * Carries one result of transfer records: a list of TransferRecordBean entries plus a separate
 * total count. Both are plain stored values, and nothing here checks that total matches
 * list.size() or that list is non-null.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Description:
 * 转账记录
 */
public class TransferRecordAllBean implements Serializable {
    private List<TransferRecordBean> list;

    private int total;

    public List<TransferRecordBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<TransferRecordBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so every entry holds a reference to its enclosing
     * TransferRecordAllBean and can only be created through an outer instance. Serializing an
     * entry therefore also serializes that outer object.
     */
    public class TransferRecordBean implements Serializable {

        String id;

        int userId;

        int coinId;

        String coinName;

        /**
         * Kept as BigDecimal so amounts stay exact decimal values rather than binary floating
         * point.
         */
        BigDecimal amount;

        String transType;

        String createTime;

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

        public String getId() {
            return id;
        }

        public String getTransType() {
            return transType;
        }

        public int getUserId() {
            return userId;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

}
