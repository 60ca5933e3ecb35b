/*
 * Stand-in for the OpenIM SDK's group member: the user, their name and face, and their role
 * (100 owner, 60 admin, 20 member).
 */
package io.openim.android.sdk.models;

public class GroupMembersInfo {
    private String userID;
    private String nickname;
    private String faceURL;
    private int roleLevel;

    public GroupMembersInfo(String userID, String nickname, String faceURL, int roleLevel) {
        this.userID = userID;
        this.nickname = nickname;
        this.faceURL = faceURL;
        this.roleLevel = roleLevel;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public int getRoleLevel() {
        return roleLevel;
    }
}
