/*
 * Stand-in for the OpenIM SDK's profile change request; a nickname left null is not changed.
 */
package io.openim.android.sdk.models;

public class UserInfoReq {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
