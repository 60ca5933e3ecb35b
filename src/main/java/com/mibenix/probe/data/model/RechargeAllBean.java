/*
 * Holds a page of recharge levels: total is the overall count and list holds RechargeBean rows.
 * Each row has an id, a level name and code, and three BigDecimal amounts (value, price,
 * nowPrice). Every accessor passes values straight through, so callers must handle null amounts
 * themselves.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RechargeAllBean implements Serializable {

    /**
     * Package-private, so same-package code can reach it without the getter.
     */
    List<RechargeBean> list;
    int total;

    public List<RechargeBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<RechargeBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Inner class; each level holds a reference to the enclosing RechargeAllBean.
     */
    public class RechargeBean implements Serializable {

        String id;
        String levelName;
        String levelCode;
        /**
         * The three BigDecimal amounts have no null fallback, unlike the getters elsewhere in this
         * package that return ZERO.
         */
        BigDecimal value;
        BigDecimal price;
        BigDecimal nowPrice;

        /**
         * The id is kept as a string, not a number.
         */
        public String getId() {
            return id;
        }

        public String getLevelCode() {
            return levelCode;
        }

        public String getLevelName() {
            return levelName;
        }

        public BigDecimal getNowPrice() {
            return nowPrice;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getValue() {
            return value;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevelCode(String levelCode) {
            this.levelCode = levelCode;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setNowPrice(BigDecimal nowPrice) {
            this.nowPrice = nowPrice;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setValue(BigDecimal value) {
            this.value = value;
        }
    }
}
