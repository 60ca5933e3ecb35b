/*
 * Holds a page of rebate entries: total is the overall count and list holds RebateBean rows with
 * amount, time, out type and coin. Every getter returns the stored value unchanged except
 * getCoinName, which supplies a default coin label.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RebateReacordBean implements Serializable {

    /**
     * Package-private, so classes in this package can read or write it directly without the
     * setters.
     */
    List<RebateBean> list;
    int total;

    public List<RebateBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<RebateBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Inner class; each row holds a reference to the enclosing RebateReacordBean.
     */
    public class RebateBean implements Serializable {

        /**
         * BigDecimal keeps the amount exact; it is not defaulted, so it can be null.
         */
        BigDecimal amount;
        String createTime;
        String outType;
        String coinName;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getCoinName() {
            // Null or "" becomes "USDT", so rows with no coin still show a label; any other value
            // passes through.
            if (TextUtils.isEmpty(coinName)) {
                return "USDT";
            }
            return coinName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOutType() {
            return outType;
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

        public void setOutType(String outType) {
            this.outType = outType;
        }
    }
}
