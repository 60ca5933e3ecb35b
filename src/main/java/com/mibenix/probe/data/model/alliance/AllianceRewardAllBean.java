/*
 * Wraps one page of alliance reward records: a list of inner AllianceRewardBean items plus an int
 * total kept apart from the list's size. Each item holds alliance ids and name, a creation time as
 * text, several counters and two coin amounts whose getters map null to BigDecimal.ZERO. Its
 * toString prints the raw fields, so a missing amount appears as null there even though the getter
 * reports 0.
 */
package com.mibenix.probe.data.model.alliance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AllianceRewardAllBean {
    private List<AllianceRewardBean> list;
    /**
     * total is set independently and is not derived from list.size(), so the two may differ.
     */
    private int total;

    public List<AllianceRewardBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AllianceRewardBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * As a non-static inner class, an instance needs an enclosing AllianceRewardAllBean, as in
     * outer.new AllianceRewardBean(), and keeps a reference to it.
     */
    public class AllianceRewardBean implements Serializable {
        private String id;
        private BigDecimal allianceCreateCoin;
        private String allianceId;
        private String allianceName;
        /**
         * createTime is held as a String here, not the long used in AllianceOrderBean.
         */
        private String createTime;
        private int sendTimes;
        private int askUserCount;

        public BigDecimal getAllianceCreateCoin() {
            // Null becomes BigDecimal.ZERO so sums over the list can call add without a null
            // check. The field itself stays null.
            return allianceCreateCoin == null ? BigDecimal.ZERO : allianceCreateCoin;
        }

        public String getAllianceId() {
            return allianceId;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public int getAskUserCount() {
            return askUserCount;
        }

        public BigDecimal getCoin() {
            // Reads a field declared further down the class, which works because field order does
            // not affect access. Null again maps to zero.
            return coin == null ? BigDecimal.ZERO : coin;
        }

        public String getCoinId() {
            return coinId;
        }

        public String getCoinName() {
            return coinName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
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

        public void setAllianceCreateCoin(BigDecimal allianceCreateCoin) {
            this.allianceCreateCoin = allianceCreateCoin;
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

        public void setCoin(BigDecimal coin) {
            this.coin = coin;
        }

        public void setCoinId(String coinId) {
            this.coinId = coinId;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * These fields sit after the methods but are ordinary instance fields that start at 0 or
         * null like those above.
         */
        private int sendUserCount;
        private int transUserCount;
        private BigDecimal coin;
        private String coinId;
        private String coinName;

        @Override
        public String toString() {
            // Builds the text from the raw fields, not the getters. An unset allianceCreateCoin or
            // coin therefore prints as null here, while getAllianceCreateCoin and getCoin return
            // 0.
            return "AllianceRewardBean{" +
                    "id='" + id + '\'' +
                    ", allianceCreateCoin=" + allianceCreateCoin +
                    ", allianceId='" + allianceId + '\'' +
                    ", allianceName='" + allianceName + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", sendTimes=" + sendTimes +
                    ", askUserCount=" + askUserCount +
                    ", sendUserCount=" + sendUserCount +
                    ", transUserCount=" + transUserCount +
                    ", coin=" + coin +
                    ", coinId='" + coinId + '\'' +
                    ", coinName='" + coinName + '\'' +
                    '}';
        }
    }


}
