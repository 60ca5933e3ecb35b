/*
 * Generic envelope for im-proxy responses: ok, code and msg describe the outcome, and data carries
 * a payload of type T. The nested classes are the payload shapes for login, group creation, friend
 * search, friend add, group invite and group list. They are plain public-field holders with no
 * logic, so nothing here checks that data is set when ok is false.
 */
package com.mibenix.probe.data.model.im;

import java.util.List;

/**
 * im-proxy 统一响应封装。
 */
public class ImProxyResp<T> {
    public boolean ok;
    public T data;
    public String code;
    public String msg;

    /** 登录 data 段。 */
    public static class LoginData {
        public String userID;
        public String imToken;
        public String wsUrl;
        public String apiUrl;
        public long expireSec;
    }

    /** 建群 data 段。 */
    public static class GroupCreateData {
        public String groupID;
        public String groupName;
        public String ownerUserID;
        public int memberCount;
        public long createTime;
    }

    /** 搜索好友 data 段。 */
    public static class SearchData {
        public String query;
        public String targetUserID;
        public boolean exists;
    }

    /**
     * Carries only the target user's ID.
     */
    public static class FriendAddData {
        public String toUserID;
    }

    /** 邀请入群 data 段。 */
    public static class GroupInviteData {
        public String groupID;
        public int invited;
    }

    /** 群列表 data 段。 */
    public static class GroupListData {
        /**
         * Nothing links total to groups.size(), and groups can be null, so check it before
         * iterating.
         */
        public List<GroupBrief> groups;
        public int total;

        /**
         * Nested twice, so outside code names it ImProxyResp.GroupListData.GroupBrief.
         */
        public static class GroupBrief {
            public String groupID;
            public String groupName;
            public String notification;
            public String ownerUserID;
            public int memberCount;
            public long createTime;
        }
    }
}
