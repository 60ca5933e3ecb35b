/*
 * Stand-in for the OpenIM SDK's friend request: who asked whom, with what message, and how it was
 * handled (0 pending, 1 accepted, -1 refused).
 */
package io.openim.android.sdk.models;

public class FriendApplicationInfo {
    private String fromUserID;
    private String fromNickname;
    private String fromFaceURL;
    private String toUserID;
    private String reqMsg;
    private int handleResult;

    public FriendApplicationInfo(UserInfo from, String toUserID, String reqMsg) {
        this.fromUserID = from.getUserID();
        this.fromNickname = from.getNickname();
        this.fromFaceURL = from.getFaceURL();
        this.toUserID = toUserID;
        this.reqMsg = reqMsg;
    }

    public String getFromUserID() {
        return fromUserID;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public String getFromFaceURL() {
        return fromFaceURL;
    }

    public String getToUserID() {
        return toUserID;
    }

    public String getReqMsg() {
        return reqMsg;
    }

    public int getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(int handleResult) {
        this.handleResult = handleResult;
    }
}
