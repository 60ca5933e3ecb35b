/*
 * Stand-in for the OpenIM SDK's conversation as one user sees it: its id, the other party or
 * group, shown name and face, unread count, latest message (as
 * Message JSON) and its send time, draft time and pin.
 */
package io.openim.android.sdk.models;

public class ConversationInfo {
    private String conversationID;
    private String userID;
    private String groupID;
    private String showName;
    private String faceURL;
    private int unreadCount;
    private String latestMsg;
    private long latestMsgSendTime;
    private long draftTextTime;
    private boolean isPinned;

    public ConversationInfo(String conversationID, String userID, String groupID) {
        this.conversationID = conversationID;
        this.userID = userID;
        this.groupID = groupID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public void setFaceURL(String faceURL) {
        this.faceURL = faceURL;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getLatestMsg() {
        return latestMsg;
    }

    public void setLatestMsg(String latestMsg) {
        this.latestMsg = latestMsg;
    }

    public long getLatestMsgSendTime() {
        return latestMsgSendTime;
    }

    public void setLatestMsgSendTime(long latestMsgSendTime) {
        this.latestMsgSendTime = latestMsgSendTime;
    }

    public long getDraftTextTime() {
        return draftTextTime;
    }

    public boolean isPinned() {
        return isPinned;
    }
}
