/*
 * Holds a list of InvitateRecord rows plus an int total. Each row keeps BigDecimal counts and
 * performance figures, two flags, isExpanse and isVisible, and a Comparable ordering, so a list of
 * rows can be passed to Collections.sort. getTotal and getActiveCount turn null into zero, and
 * getCoinName turns empty into "USDT". compareTo relies on both, so sorting works on rows with
 * missing values.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InvitateRecordBean implements Serializable {

    /**
     * Null until setList runs; total is stored separately and is not derived from the list.
     */
    private List<InvitateRecord> list;
    private int total;

    public List<InvitateRecord> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<InvitateRecord> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so rows can be built and serialized without an enclosing
     * InvitateRecordBean.
     */
    public static class InvitateRecord implements Serializable, Comparable<InvitateRecord> {

        BigDecimal activeCount;
        String coinName;
        BigDecimal communityPerformance;
        String createTime;
        String id;
        /**
         * Starts as "0" and stays so until setIsLock or a deserializer changes it.
         */
        String isLock = "0";
        BigDecimal selfPerformance;
        BigDecimal total;
        int userId;
        String userLevel;

        /**
         * Both flags start false and change only through setExpanse and setVisible or a
         * deserializer, apart from the record data.
         */
        boolean isExpanse;
        boolean isVisible = false;

        public BigDecimal getActiveCount() {
            // Null becomes BigDecimal.ZERO, so callers can add or compare without a null check.
            if (activeCount == null) {
                return BigDecimal.ZERO;
            } else
                return activeCount;
        }

        public String getCoinName() {
            // TextUtils.isEmpty treats both null and "" as empty, so either yields "USDT"; the
            // stored field itself is left unchanged.
            if (TextUtils.isEmpty(coinName)) {
                return "USDT";
            }
            return coinName;
        }

        public BigDecimal getCommunityPerformance() {
            return communityPerformance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getIsLock() {
            return isLock;
        }

        public boolean isExpanse() {
            return isExpanse;
        }

        public boolean isVisible() {
            return isVisible;
        }

        public BigDecimal getSelfPerformance() {
            return selfPerformance;
        }

        public BigDecimal getTotal() {
            // compareTo relies on null mapping to zero here: a row with no total sorts as 0, below
            // any positive total.
            if (total == null) {
                return BigDecimal.ZERO;
            } else
                return total;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setActiveCount(BigDecimal activeCount) {
            this.activeCount = activeCount;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setCommunityPerformance(BigDecimal communityPerformance) {
            this.communityPerformance = communityPerformance;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpanse(boolean expanse) {
            isExpanse = expanse;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLock(String isLock) {
            this.isLock = isLock;
        }

        public void setSelfPerformance(BigDecimal selfPerformance) {
            this.selfPerformance = selfPerformance;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public void setVisible(boolean visible) {
            isVisible = visible;
        }

        @Override
        public String toString() {
            return "InvitateRecord{" +
                    "id='" + id + '\'' +
                    ", userId=" + userId +
                    ", selfPerformance=" + selfPerformance +
                    ", userLevel='" + userLevel + '\'' +
                    ", isLock='" + isLock + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", communityPerformance=" + communityPerformance +
                    ", total=" + total +
                    ", activeCount=" + activeCount +
                    ", isVisible=" + isVisible +
                    ", coinName='" + coinName + '\'' +
                    ", isExpanse=" + isExpanse +
                    '}';
        }

        // Sorts by total descending, then by coin name
        @Override
        public int compareTo(InvitateRecord o) {
            // BigDecimal.compareTo ignores scale, so totals of 2.0 and 2.00 tie. Example: totals
            // of 5 and 3 give -1 here, which places the 5 first.
            if (this.getTotal().compareTo(o.getTotal()) > 0) {
                return -1;
            } else if (this.getTotal().compareTo(o.getTotal()) < 0) {
                return 1;
            }
            // Ties fall through to a case-insensitive name order. With equal totals, "btc" against
            // a null coin (read as "USDT") gives a negative result, so btc comes first.
            return this.getCoinName().compareToIgnoreCase(o.getCoinName());
        }
    }
}
