/*
 * Pairs a page of alliance quote records with an int total. Each AllianceQuoteRecordEntity row
 * holds an amount and brokerage coin, which read as zero when null. It also holds the acting and
 * receiving user ids, a channel, the coin, a creation time and a description, all returned raw.
 * The total field is declared at the end of the outer class.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;
import java.util.List;

public class AllianceQuoteRecordAll {
    private List<AllianceQuoteRecordEntity> list;

    public List<AllianceQuoteRecordEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AllianceQuoteRecordEntity> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so rows are created through an enclosing AllianceQuoteRecordAll,
     * such as outer.new AllianceQuoteRecordEntity(), and each keeps a reference to it.
     */
    public class AllianceQuoteRecordEntity {
        private BigDecimal amount;
        private BigDecimal brokerageCoin;
        private int byUserId;
        private String channel;
        private int coinId;
        private String coinName;
        private String createTime;
        private String description;
        private int userId;

        /**
         * A null amount returns BigDecimal.ZERO, so a missing value sums as 0.
         */
        public BigDecimal getAmount() {
            if(amount == null){
                return BigDecimal.ZERO;
            }
            return amount;
        }

        /**
         * The same zero default as getAmount; the stored field stays null.
         */
        public BigDecimal getBrokerageCoin() {
            if(brokerageCoin == null){
                return BigDecimal.ZERO;
            }
            return brokerageCoin;
        }

        public int getByUserId() {
            return byUserId;
        }

        public String getChannel() {
            return channel;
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

        public String getDescription() {
            return description;
        }

        public int getUserId() {
            return userId;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setBrokerageCoin(BigDecimal brokerageCoin) {
            this.brokerageCoin = brokerageCoin;
        }

        public void setByUserId(int byUserId) {
            this.byUserId = byUserId;
        }

        public void setChannel(String channel) {
            this.channel = channel;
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

        public void setDescription(String description) {
            this.description = description;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Reads as 0 until setTotal is called.
     */
    private int total;
}
