/*
 * Holds a page of per-coin account balances: a list plus a total count. Each entry carries
 * available, balance and freeze amounts as BigDecimal, along with coin, row and user ids. No
 * getter gives a default, so the list and every amount come back null when unset. total is stored
 * separately and is not derived from list.size().
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CoinAccounAllBean implements Serializable {

    private List<CoinAccounBean> list;
    private int total;

    public List<CoinAccounBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CoinAccounBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }



    /**
     * This is a non-static inner class. Creating one with new needs an enclosing CoinAccounAllBean
     * instance, and Java serialization of an entry also writes that enclosing instance through its
     * hidden reference.
     */
    public class CoinAccounBean implements Serializable {
        BigDecimal available; //可用
        BigDecimal balance; //总额
        int coinId;
        String coinName; //币种

        public BigDecimal getAvailable() {
            return available;
        }

        public BigDecimal getBalance() {
            return balance;
        }

        public int getCoinId() {
            return coinId;
        }

        public String getCoinName() {
            return coinName;
        }

        public BigDecimal getFreeze() {
            return freeze;
        }

        /**
         * getFreeze above returns this field as it is, so it is null when unset. The top-level
         * CoinBean getters fall back to zero instead.
         */
        BigDecimal freeze; //冻结
        int id;
        int userId;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public void setAvailable(BigDecimal available) {
            this.available = available;
        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }

        public void setCoinId(int coinId) {
            this.coinId = coinId;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setFreeze(BigDecimal freeze) {
            this.freeze = freeze;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
