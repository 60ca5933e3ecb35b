/*
 * Holds a list of LoginEntity rows, each with a login IP, a login time string and an int userId,
 * plus an int total, all set through setters or a deserializer.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class LoginBean implements Serializable {

    /**
     * Null until setList runs; total is kept apart from the list's size.
     */
    private List<LoginEntity> list;
    private int total;

    public List<LoginEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<LoginEntity> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so each row holds a reference to an enclosing LoginBean and needs
     * one to be built.
     */
    public class LoginEntity {
        private String loginIp;
        private String loginTime;
        private int userId;

        public String getLoginIp() {
            return loginIp;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setLoginIp(String loginIp) {
            this.loginIp = loginIp;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
