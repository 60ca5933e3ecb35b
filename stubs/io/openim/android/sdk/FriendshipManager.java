/*
 * Stand-in for the OpenIM SDK's friendship manager, answered by OpenIMServer.
 */
package io.openim.android.sdk;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.List;

public class FriendshipManager {
    private final OpenIMClient client;

    FriendshipManager(OpenIMClient client) {
        this.client = client;
    }

    public void getFriendList(OnBase<List<UserInfo>> callback) {
        String self = client.self(callback);
        if (self != null) callback.onSuccess(OpenIMServer.friends(self));
    }

    /** Friend requests sent to the user, handled or not. */
    public void getRecvFriendApplicationList(OnBase<List<FriendApplicationInfo>> callback) {
        String self = client.self(callback);
        if (self != null) callback.onSuccess(OpenIMServer.applicationsTo(self));
    }

    public void acceptFriendApplication(OnBase<String> callback, String fromUserID, String handleMsg) {
        // handleMsg is dropped here for both accepting and refusing, while the OpenIM SDK sends it
        // to the server, which keeps it with the answer.
        handle(callback, fromUserID, 1);
    }

    public void refuseFriendApplication(OnBase<String> callback, String fromUserID, String handleMsg) {
        handle(callback, fromUserID, -1);
    }

    private void handle(OnBase<String> callback, String fromUserID, int result) {
        String self = client.self(callback);
        if (self == null) return;
        try {
            OpenIMServer.handleApplication(self, fromUserID, result);
        } catch (OpenIMServer.Failure f) {
            callback.onError(f.code, f.getMessage());
            return;
        }
        callback.onSuccess("");
    }
}
