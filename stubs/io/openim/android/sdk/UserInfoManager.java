/*
 * Stand-in for the OpenIM SDK's profile manager, answered by OpenIMServer.
 */
package io.openim.android.sdk;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.models.UserInfoReq;

public class UserInfoManager {
    private final OpenIMClient client;

    UserInfoManager(OpenIMClient client) {
        this.client = client;
    }

    /**
     * The callback runs before this method returns, unlike the SDK, whose callbacks arrive
     * asynchronously.
     */
    public void getSelfUserInfo(OnBase<UserInfo> callback) {
        String self = client.self(callback);
        if (self != null) callback.onSuccess(OpenIMServer.selfInfo(self));
    }

    public void setSelfInfo(OnBase<String> callback, UserInfoReq req) {
        String self = client.self(callback);
        if (self == null) return;
        OpenIMServer.setNickname(self, req.getNickname());
        callback.onSuccess("");
    }
}
