/*
 * Holds a page of brokerage records: total is the overall count and list holds RebateRecord rows
 * with a BigDecimal amount, creation time, coin name and id. Only the coin name has a fallback;
 * the other getters return the raw values, null included.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RebateRecordAllBean implements Serializable {

    private int total;
    private List<RebateRecord> list;

    public int getTotal() {
        return total;
    }

    public List<RebateRecord> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<RebateRecord> list) {
        this.list = list;
    }

    /**
     * Inner class of the page bean. Unlike its outer class, it does not implement Serializable.
     */
    public class RebateRecord {

        /**
         * Not defaulted: the getter can return null when the value was never set.
         */
        BigDecimal brokerageCoin;
        String createTime;
        String coinName;
        String id;

        public BigDecimal getBrokerageCoin() {
            return brokerageCoin;
        }

        public String getCoinName() {
            // An empty or null coinName is reported as "USDT"; for example, a record stored with
            // "" reads back as "USDT".
            if (TextUtils.isEmpty(coinName)) {
                return "USDT";
            }
            return coinName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public void setBrokerageCoin(BigDecimal brokerageCoin) {
            this.brokerageCoin = brokerageCoin;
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
    }
}
