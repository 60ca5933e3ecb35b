/*
 * Holds the IM server addresses, endpoint paths, upload URL and support account id, and converts
 * between displayed ids and IM user ids. toImUserId always adds the prefix. toDisplayUid strips
 * either that prefix or mall_, and returns any other id unchanged.
 */
package com.mibenix.probe.im;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;

public final class ImConfig {

    public static final String WS_URL = "wss://im.example/openim-ws";
    public static final String IM_HOST = PrefUtils.getString(MyApplication.getInstance(), "sp_key_base_para_im", "https://im.example/");
    /**
     * IM_HOST already ends with a slash, so the URLs built from it are plain concatenations.
     */
    public static final String API_URL = IM_HOST + "openim-api";

    // Endpoints (paths under API_URL)
    public static final String EP_LOGIN = "im/probe/login";
    public static final String EP_REFRESH = "im/probe/refresh";
    public static final String EP_FRIEND_LIST = "im/probe/friend/list";
    public static final String EP_FRIEND_ADD = "im/probe/friend/add";
    public static final String EP_GROUP_CREATE = "im/probe/group/create";
    public static final String EP_GROUP_LIST = "im/probe/group/list";
    public static final String EP_SEARCH = "im/probe/search";
    public static final String EP_GROUP_APPLY = "im/probe/group/apply_join";
    public static final String EP_GROUP_INVITE = "im/probe/group/invite";

    // phone probe namespace: pgold_<local_id> → display: local_id
    public static final String USER_ID_PREFIX = "pgold_";

    // 富媒体上传地址
    public static final String UPLOAD_MEDIA_URL = IM_HOST + "proai/chat/upload_media";

    // 官方客服 userId
    public static final String SUPPORT_BOT_ID = "pgold_proai_smile";

    private ImConfig() {}

    public static String toImUserId(String displayId) { return USER_ID_PREFIX + displayId; }

    public static String toDisplayUid(String imUserId) {
        if (imUserId == null) return "";
        // For example, pgold_123 gives 123, mall_77 gives 77, and null gives an empty string.
        if (imUserId.startsWith(USER_ID_PREFIX)) return imUserId.substring(USER_ID_PREFIX.length());
        if (imUserId.startsWith("mall_")) return imUserId.substring("mall_".length());
        return imUserId;
    }

    public static boolean isSupportBot(String userId) {
        // Exact, case-sensitive match, and null gives false.
        return userId != null && SUPPORT_BOT_ID.equals(userId);
    }
}
