/*
 * A page of alliances: list holds one AllianceMaxBean per alliance, with its id, name, join, user
 * and waiting counts and weight, and total holds a count. Only the weight getter substitutes a
 * value for null.
 */
package com.mibenix.probe.data.model.alliance;

import java.math.BigDecimal;
import java.util.List;

public class AllianceMaxAll {

    /**
     * Non-static inner class, so each entry holds a reference to an enclosing AllianceMaxAll.
     */
    public class AllianceMaxBean {
        private String allianceId;
        private String allianceName;
        private int joinCount;
        private int userCount;
        private int waitJoinCount;
        private BigDecimal weightValue;

        public String getAllianceId() {
            return allianceId;
        }

        public String getAllianceName() {
            return allianceName;
        }

        /**
         * joinCount, userCount and waitJoinCount are ints and read 0 when never set.
         */
        public int getJoinCount() {
            return joinCount;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getWaitJoinCount() {
            return waitJoinCount;
        }

        /**
         * A null weight reads as BigDecimal.ZERO; other fields come back as stored.
         */
        public BigDecimal getWeightValue() {
            return weightValue == null? BigDecimal.ZERO:weightValue;
        }

        public void setAllianceId(String allianceId) {
            this.allianceId = allianceId;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public void setJoinCount(int joinCount) {
            this.joinCount = joinCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public void setWaitJoinCount(int waitJoinCount) {
            this.waitJoinCount = waitJoinCount;
        }

        public void setWeightValue(BigDecimal weightValue) {
            this.weightValue = weightValue;
        }
    }

    /**
     * Package-private and null until set; getList passes that null on.
     */
    List<AllianceMaxBean> list;
    int total;

    public List<AllianceMaxBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AllianceMaxBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
