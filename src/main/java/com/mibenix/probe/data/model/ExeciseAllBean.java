/*
 * Holds one coin package record. It has a coin id and name, a price with its own coin id and name,
 * sale and active counts, an amount, a period string, and start and end dates. Every value is a
 * plain field behind a getter and setter, with no derived logic.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class ExeciseAllBean {

        /**
         * The int counters default to 0 when never set, so an unset count cannot be told apart
         * from a real zero.
         */
        private int activeCount;
        private int amount;
        private int coinId;
        private String coinName;
        /**
         * coinPackageId is a String, while coinId and priceCoinId are ints.
         */
        private String coinPackageId;
        /**
         * Both dates are kept as strings; this class never parses or compares them, so any
         * ordering check is up to the caller.
         */
        private String endDate;
        private String id;
        /**
         * BigDecimal keeps the price exact and stays null until set, unlike the int fields.
         * priceCoinId and priceCoinName form a second id and name pair beside coinId and coinName.
         */
        private BigDecimal price;
        private int priceCoinId;
        private String priceCoinName;
        private String productPeriods;
        private int saleCount;
        private String startDate;
        public int getActiveCount() {
            return activeCount;
        }

        public int getAmount() {
            return amount;
        }

        public int getCoinId() {
            return coinId;
        }

        public String getCoinName() {
            return coinName;
        }

        public String getCoinPackageId() {
            return coinPackageId;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public int getPriceCoinId() {
            return priceCoinId;
        }

        public String getPriceCoinName() {
            return priceCoinName;
        }

        public String getProductPeriods() {
            return productPeriods;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCoinId(int coinId) {
            this.coinId = coinId;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setCoinPackageId(String coinPackageId) {
            this.coinPackageId = coinPackageId;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setPriceCoinId(int priceCoinId) {
            this.priceCoinId = priceCoinId;
        }

        public void setPriceCoinName(String priceCoinName) {
            this.priceCoinName = priceCoinName;
        }

        public void setProductPeriods(String productPeriods) {
            this.productPeriods = productPeriods;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
}
