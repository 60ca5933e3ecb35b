/*
 * A list of block users plus a total; each user holds a diggings id and name, a numeric user id
 * and a name, all through getters and setters.
 */
package com.mibenix.probe.data.model.alliance;

import java.util.List;

public class AllianBlockUserAllBean {
    /**
     * Non-static inner class, so each instance carries a reference to an enclosing
     * AllianBlockUserAllBean.
     */
    public class AllianBlockUserBean {
        private String diggingsId;
        private String diggingsName;
        private int userId;
        private String userIdString;
        private String userName;

        public String getDiggingsId() {
            return diggingsId;
        }

        public String getDiggingsName() {
            return diggingsName;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Built from userId on each call, so 42 gives "42"; the userIdString field is not read.
         */
        public String getUserIdString() {
            return userId + "";
        }

        public String getUserName() {
            return userName;
        }

        public void setDiggingsId(String diggingsId) {
            this.diggingsId = diggingsId;
        }

        public void setDiggingsName(String diggingsName) {
            this.diggingsName = diggingsName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserIdString(String userIdString) {
            this.userIdString = userIdString;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * list is null until set, and getList passes that null on.
     */
    List<AllianBlockUserBean> list;
    int total;

    public List<AllianBlockUserBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AllianBlockUserBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
