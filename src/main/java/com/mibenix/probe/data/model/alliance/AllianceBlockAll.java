/*
 * A page of alliance blocks: list holds one AllianceBlockBean per block and total a count. Each
 * block carries ids, a name, a weight, several member counts, a creator id and digging details,
 * exposed through getters and setters. weightValue is the only field given a null fallback.
 */
package com.mibenix.probe.data.model.alliance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AllianceBlockAll {

    /**
     * Non-static inner class, so every block holds a reference to an enclosing AllianceBlockAll.
     */
    public class AllianceBlockBean  implements Serializable {
        String id; //板块 ID
        String allianceId;//联盟 ID
        String name;//板块名称
        BigDecimal weightValue; //总权重
        int userCount; //分配人数
        int waitJoinCount; //待加入人数
        int createUser; //创建人
        /**
         * addJoinCount and joinCount carry no extra logic here; like the other int counts they
         * read 0 when never set.
         */
        int addJoinCount;
        int joinCount;
        String allianceName;
        /**
         * These two are private, while the fields above are package-private and so visible to
         * other classes in this package.
         */
        private String diggingLevel;
        private String diggingsName;

        public int getAddJoinCount() {
            return addJoinCount;
        }

        public String getAllianceId() {
            return allianceId;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public int getCreateUser() {
            return createUser;
        }

        public String getDiggingLevel() {
            return diggingLevel;
        }

        public String getDiggingsName() {
            return diggingsName;
        }

        /**
         * id stays a string, so comparisons must use equals rather than ==.
         */
        public String getId() {
            return id;
        }

        public int getJoinCount() {
            return joinCount;
        }

        public String getName() {
            return name;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getWaitJoinCount() {
            return waitJoinCount;
        }

        /**
         * A null weight reads as BigDecimal.ZERO so sums and comparisons need no null check;
         * setWeightValue(null) still stores null.
         */
        public BigDecimal getWeightValue() {
            return weightValue == null ? BigDecimal.ZERO:weightValue;
        }

        public void setAddJoinCount(int addJoinCount) {
            this.addJoinCount = addJoinCount;
        }

        public void setAllianceId(String allianceId) {
            this.allianceId = allianceId;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setDiggingLevel(String diggingLevel) {
            this.diggingLevel = diggingLevel;
        }

        public void setDiggingsName(String diggingsName) {
            this.diggingsName = diggingsName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoinCount(int joinCount) {
            this.joinCount = joinCount;
        }

        public void setName(String name) {
            this.name = name;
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
     * list is null until set, and getList returns it without a fallback, so callers iterating it
     * must check for null.
     */
    List<AllianceBlockBean> list;
    int total;

    public List<AllianceBlockBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AllianceBlockBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
