/*
 * Stand-in for the OpenIM SDK's conversation manager, answered by OpenIMServer.
 */
package io.openim.android.sdk;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;

/**
 * Each method here answers its callback before it returns, on the caller's thread; the SDK's own
 * methods answer later, on the main thread.
 */
public class ConversationManager {
    private final OpenIMClient client;

    ConversationManager(OpenIMClient client) {
        this.client = client;
    }

    public void setOnConversationListener(OnConversationListener listener) {
        client.conversationListener = listener;
    }

    /** All of the user's conversations, the most recent first. */
    public void getAllConversationList(OnBase<List<ConversationInfo>> callback) {
        String self = client.self(callback);
        if (self != null) callback.onSuccess(OpenIMServer.conversations(self));
    }

    /** The conversation with a user (sessionType 1) or group (3), made when there is none yet. */
    public void getOneConversation(OnBase<ConversationInfo> callback, String sourceID, int sessionType) {
        String self = client.self(callback);
        if (self == null) return;
        try {
            callback.onSuccess(OpenIMServer.oneConversation(self, sourceID, sessionType));
        } catch (OpenIMServer.Failure f) {
            callback.onError(f.code, f.getMessage());
        }
    }

    public void deleteConversationAndDeleteAllMsg(OnBase<String> callback, String conversationID) {
        String self = client.self(callback);
        if (self == null) return;
        try {
            OpenIMServer.deleteConversation(self, conversationID);
        } catch (OpenIMServer.Failure f) {
            callback.onError(f.code, f.getMessage());
            return;
        }
        callback.onSuccess("");
        client.fire(new OpenIMServer.Changes(), true);
    }
}
