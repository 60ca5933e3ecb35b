/*
 * Serializable container of entries plus a total count. total is stored separately from list, so
 * it is not derived from list.size() and may differ from it. An unset list stays null.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PredictTransferAllBean implements Serializable {

    int total;
    List<PredictTransferBean> list;

    public List<PredictTransferBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<PredictTransferBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so each entry holds a hidden reference to its outer
     * PredictTransferAllBean; serializing an entry with ObjectOutputStream therefore also writes
     * that outer object, which is Serializable here.
     */
    public class PredictTransferBean implements Serializable{
        String id;
        String createTime;
        BigDecimal amount;
        int userId;

        /**
         * Returns the stored BigDecimal, or null if it is absent, with no ZERO fallback.
         */
        public BigDecimal getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

}
