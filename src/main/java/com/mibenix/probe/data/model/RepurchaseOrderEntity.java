/*
 * Holds a list of buyback orders: count is the number of orders and data holds the OrderEntity
 * rows, instead of the total/list pair used elsewhere. Each order has a number, a creation time in
 * a Long, both coin names, and BigDecimal total, price and amount. The total and price getters
 * turn null into ZERO; amount is not guarded.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RepurchaseOrderEntity {

    private int count;
    private List<OrderEntity> data;

    public int getCount() {
        return count;
    }

    public List<OrderEntity> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<OrderEntity> data) {
        this.data = data;
    }

    /**
     * Inner class implementing Serializable; the outer RepurchaseOrderEntity does not, so
     * serializing an order also tries to write the enclosing instance it references.
     */
    public class OrderEntity implements Serializable {
        private String orderNo;
        /**
         * Boxed Long, so it can be null; unboxing it to a long when it is null throws
         * NullPointerException.
         */
        private Long createTime;
        private String buybackCoinName;
        private String useCoinName;
        private BigDecimal total;
        private BigDecimal currentPrice;
        /**
         * amount has no null fallback, unlike currentPrice and total.
         */
        private BigDecimal amount;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getBuybackCoinName() {
            return buybackCoinName;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public BigDecimal getCurrentPrice() {
            // Null becomes BigDecimal.ZERO, so price math can run on orders that lack a price.
            if (currentPrice == null) {
                return BigDecimal.ZERO;
            }
            return currentPrice;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public BigDecimal getTotal() {
            // Same guard as getCurrentPrice: an absent total reads as ZERO, not null.
            if (total == null) {
                return BigDecimal.ZERO;
            }
            return total;
        }

        public String getUseCoinName() {
            return useCoinName;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setBuybackCoinName(String buybackCoinName) {
            this.buybackCoinName = buybackCoinName;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCurrentPrice(BigDecimal currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }

        public void setUseCoinName(String useCoinName) {
            this.useCoinName = useCoinName;
        }
    }
}
