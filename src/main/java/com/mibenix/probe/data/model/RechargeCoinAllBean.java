/*
 * Holds a page of coin recharge rows: total is the overall count and list holds RechargeCoin
 * entries with an amount, a paid money value, a coin name, a pay type code and a time. Neither
 * class implements Serializable, and only the coin name gets a fallback value.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

public class RechargeCoinAllBean {

    List<RechargeCoin> list;
    int total;

    public List<RechargeCoin> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<RechargeCoin> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Inner class, bound to an enclosing RechargeCoinAllBean instance.
     */
    public class RechargeCoin {

        BigDecimal amount;
        BigDecimal payMoney;
        String coinName;
        /**
         * payType is an integer code whose meanings are not set here; it is 0 when unset.
         */
        int payType;
        String createTime;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getCoinName() {
            // Treats null and "" alike and returns "USDT" for both; any other value is returned
            // unchanged.
            if (TextUtils.isEmpty(coinName)) {
                return "USDT";
            }
            return coinName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public BigDecimal getPayMoney() {
            return payMoney;
        }

        public int getPayType() {
            return payType;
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

        public void setPayMoney(BigDecimal payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }

}
