/*
 * Holds a list of per-coin user entries, each with a coin id and name, a freeze status text and a
 * user id. There is no total count, unlike the paged beans, and nothing is defaulted.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class RechargeUserAll {

    private List<RechargeUserEntity> list;

    public List<RechargeUserEntity> getList() {
        return list;
    }

    public void setList(List<RechargeUserEntity> list) {
        this.list = list;
    }

    /**
     * Inner class; each entry is tied to an enclosing RechargeUserAll instance.
     */
    public class RechargeUserEntity {

        private int coinId;
        private String coinName;
        /**
         * The freeze status is a string whose values are not interpreted here.
         */
        private String freezeStatus;
        private int userId;

        public int getCoinId() {
            return coinId;
        }

        /**
         * Unlike the rebate and recharge rows, an empty coinName gets no "USDT" fallback here.
         */
        public String getCoinName() {
            return coinName;
        }

        public String getFreezeStatus() {
            return freezeStatus;
        }

        public int getUserId() {
            return userId;
        }

        public void setCoinId(int coinId) {
            this.coinId = coinId;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setFreezeStatus(String freezeStatus) {
            this.freezeStatus = freezeStatus;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
