/*
 * Wraps one page of balance transfer records with a total count. Each record carries fee amounts,
 * the paying and receiving account ids, and a nested BalanceVo with amount, status and type.
 * BalanceRecordEntity and BalanceVo are non-static inner classes, so each instance holds a
 * reference to its enclosing instance and must be created through an existing outer object. Fee
 * and amount getters return BigDecimal.ZERO when unset, and getOrderStatus returns "0" when the
 * status is null or empty.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BalanceRecordAllEntity implements Serializable {
    private List<BalanceRecordEntity> records;
    /**
     * total is stored separately from records and is never checked against records.size().
     */
    private int total;



    public List<BalanceRecordEntity> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<BalanceRecordEntity> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public class BalanceRecordEntity implements Serializable{
        long id;
        /**
         * vo can be null and getVo returns it unchanged, so callers must check it before reading
         * the amount or status.
         */
        BalanceVo vo;
        BigDecimal payServerFee;
        BigDecimal recServerFee;
        String payAccountId;
        String recAccountId;

        public long getId() {
            return id;
        }

        public String getPayAccountId() {
            return payAccountId;
        }

        public BigDecimal getPayServerFee() {
            return  payServerFee==null? BigDecimal.ZERO:payServerFee;
        }

        public String getRecAccountId() {
            return recAccountId;
        }

        public BigDecimal getRecServerFee() {
            return  recServerFee==null?BigDecimal.ZERO:recServerFee;
        }

        public BalanceVo getVo() {
            return vo;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPayAccountId(String payAccountId) {
            this.payAccountId = payAccountId;
        }

        public void setPayServerFee(BigDecimal payServerFee) {
            this.payServerFee = payServerFee;
        }

        public void setRecAccountId(String recAccountId) {
            this.recAccountId = recAccountId;
        }

        public void setRecServerFee(BigDecimal recServerFee) {
            this.recServerFee = recServerFee;
        }

        public void setVo(BalanceVo vo) {
            this.vo = vo;
        }

        public class BalanceVo implements Serializable{
            String coinName;
            BigDecimal amount;
            String createTime;
            String orderStatus ;
            String transferType;

            public BigDecimal getAmount() {
                return amount==null?BigDecimal.ZERO:amount;
            }

            public String getCoinName() {
                return coinName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getOrderStatus() {
                // TextUtils.isEmpty is true for both null and "", so either one yields "0"; a
                // string of spaces is not empty and is returned unchanged.
                if(TextUtils.isEmpty(orderStatus)){
                    return "0";
                }
                return orderStatus;
            }

            public String getTransferType() {
                return transferType;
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

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setTransferType(String transferType) {
                this.transferType = transferType;
            }
        }
    }

}
