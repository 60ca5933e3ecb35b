/*
 * Holds a detail listing of alliance rewards: a list of inner AllianceRewardDetailBean rows and a
 * separately stored diggingCreateCoinSum. The sum is not computed from the rows here, so it can
 * disagree with the total of each row's getDiggingCreateCoin. Amount getters at both levels
 * replace null with BigDecimal.ZERO, while text, counters and the list are returned as stored.
 */
package com.mibenix.probe.data.model.alliance;

import java.math.BigDecimal;
import java.util.List;

public class AllianceRewardDetailAllBean {
    private BigDecimal diggingCreateCoinSum;

    public BigDecimal getDiggingCreateCoinSum() {
        // An unset sum reads as 0 rather than null, so formatting it with toPlainString gives "0"
        // instead of throwing.
        return diggingCreateCoinSum == null ? BigDecimal.ZERO : diggingCreateCoinSum;
    }

    public List<AllianceRewardDetailBean> getList() {
        // Returns the list reference itself, or null when never set. There is no empty-list
        // default.
        return list;
    }

    /**
     * Declared after its getter; the placement has no effect on behavior.
     */
    private List<AllianceRewardDetailBean> list;

    public void setDiggingCreateCoinSum(BigDecimal diggingCreateCoinSum) {
        this.diggingCreateCoinSum = diggingCreateCoinSum;
    }

    public void setList(List<AllianceRewardDetailBean> list) {
        this.list = list;
    }

    /**
     * As a non-static inner class, each row is created through an enclosing
     * AllianceRewardDetailAllBean instance and holds a reference to it.
     */
    public class AllianceRewardDetailBean {
        private String allianceId;
        private String allianceName;
        private int askUserCount;
        private String channel;
        private BigDecimal coin;
        private String createTime;
        private String description;
        private BigDecimal diggingCreateCoin;
        /**
         * diggingsName is the only field here with package access, so code in this package can set
         * it without calling setDiggingsName.
         */
        String diggingsName;
        private int sendTimes;
        private int sendUserCount;
        private int transUserCount;

        public String getAllianceId() {
            return allianceId;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public int getAskUserCount() {
            return askUserCount;
        }

        public String getChannel() {
            return channel;
        }

        public BigDecimal getCoin() {
            // Both coin and diggingCreateCoin map null to zero, so a row with only one amount set
            // still yields two usable BigDecimals.
            return coin == null ? BigDecimal.ZERO : coin;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public BigDecimal getDiggingCreateCoin() {
            return diggingCreateCoin == null ? BigDecimal.ZERO : diggingCreateCoin;
        }

        public String getDiggingsName() {
            return diggingsName;
        }

        public int getSendTimes() {
            return sendTimes;
        }

        public int getSendUserCount() {
            return sendUserCount;
        }

        public int getTransUserCount() {
            return transUserCount;
        }

        public void setAllianceId(String allianceId) {
            this.allianceId = allianceId;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public void setAskUserCount(int askUserCount) {
            this.askUserCount = askUserCount;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCoin(BigDecimal coin) {
            this.coin = coin;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiggingCreateCoin(BigDecimal diggingCreateCoin) {
            this.diggingCreateCoin = diggingCreateCoin;
        }

        public void setDiggingsName(String diggingsName) {
            this.diggingsName = diggingsName;
        }

        public void setSendTimes(int sendTimes) {
            this.sendTimes = sendTimes;
        }

        public void setSendUserCount(int sendUserCount) {
            this.sendUserCount = sendUserCount;
        }

        public void setTransUserCount(int transUserCount) {
            this.transUserCount = transUserCount;
        }
    }
}
