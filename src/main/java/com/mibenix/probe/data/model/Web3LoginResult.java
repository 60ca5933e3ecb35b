/*
 * Holds the result of a wallet login: the returned UserBean and whether that user is new.
 * isNewUser defaults to false and user to null until the setters run. toString embeds the user's
 * own toString, or prints null when no user is set.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

/**
 * @Description:
 * Web3 登录结果对象
 */
public class Web3LoginResult implements Serializable {


    /**
     * 用户信息
     */
    private UserBean user;

    /**
     * 是否是新用户
     */

    private boolean isNewUser;




    public Web3LoginResult() {
    }

    public UserBean getUser() {
        return user;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "Web3LoginResult{" +
                "user=" + user +
                ", isNewUser=" + isNewUser +
                '}';
    }
}
