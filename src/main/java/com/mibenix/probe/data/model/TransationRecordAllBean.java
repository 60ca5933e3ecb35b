/*
 * Wraps one page of TransationRecord rows and a total count. Each nested row holds a creation
 * time, order number, status, amount and user id, and all accessors pass values through unchanged.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class TransationRecordAllBean implements Serializable {

    private List<TransationRecord> list;
    /**
     * Int count of rows across pages. It is separate from each row's BigDecimal total field, which
     * has the same name.
     */
    private int total;

    public List<TransationRecord> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<TransationRecord> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Non-static inner class, so each row needs an enclosing TransationRecordAllBean instance.
     */
    public class TransationRecord {
        String createTime;
        String orderNo;//订单号
        String orderStatus;
        /**
         * A row amount as BigDecimal; getTotal returns null when unset, with no zero fallback.
         */
        BigDecimal total;
        int userId;

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public BigDecimal getTotal() {
            return total;
        }

        public int getUserId() {
            return userId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
