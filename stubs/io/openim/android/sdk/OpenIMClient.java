/*
 * Stand-in for the OpenIM SDK's client. It talks to OpenIMServer, the in-memory stand-in for the
 * IM server, instead of a network: initSDK keeps the connection listener, login accepts any
 * non-empty user and token (the real server checks the token that the app's im-proxy issues),
 * and the managers answer through the caller's callbacks on the caller's thread. The message and
 * conversation listeners hear what happens to the logged-in user.
 */
package io.openim.android.sdk;

import android.app.Application;
import android.text.TextUtils;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.InitConfig;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;

public class OpenIMClient {
    /** Login states that getLoginStatus reports. */
    static final int LOGGED_OUT = 1;
    static final int LOGGING = 2;
    static final int LOGGED_IN = 3;

    private static final OpenIMClient INSTANCE = new OpenIMClient();

    public final ConversationManager conversationManager = new ConversationManager(this);
    public final MessageManager messageManager = new MessageManager(this);
    public final FriendshipManager friendshipManager = new FriendshipManager(this);
    public final GroupManager groupManager = new GroupManager(this);
    public final UserInfoManager userInfoManager = new UserInfoManager(this);

    private volatile boolean inited;
    private volatile int loginStatus = LOGGED_OUT;
    private volatile String loginUserID;
    private OnConnListener connListener;
    OnAdvanceMsgListener msgListener;
    OnConversationListener conversationListener;

    private OpenIMClient() {
    }

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Application application, InitConfig config, OnConnListener listener) {
        if (application == null || config == null) return false;
        connListener = listener;
        inited = true;
        return true;
    }

    public void login(OnBase<String> callback, String userID, String token) {
        if (!inited) {
            callback.onError(OpenIMServer.ERR_NOT_LOGGED_IN, "sdk not initialized");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(token)) {
            callback.onError(OpenIMServer.ERR_ARGS, "userID or token is empty");
            return;
        }
        if (loginStatus == LOGGED_IN) {
            callback.onError(userID.equals(loginUserID) ? OpenIMServer.ERR_LOGGED_IN : OpenIMServer.ERR_ARGS,
                    "user " + loginUserID + " is logged in");
            return;
        }
        loginStatus = LOGGING;
        if (connListener != null) connListener.onConnecting();
        OpenIMServer.user(userID);
        loginUserID = userID;
        loginStatus = LOGGED_IN;
        if (connListener != null) connListener.onConnectSuccess();
        callback.onSuccess("");
        OnConversationListener l = conversationListener;
        if (l != null) {
            l.onSyncServerStart(false);
            l.onSyncServerFinish(false);
        }
    }

    public void logout(OnBase<String> callback) {
        if (loginStatus != LOGGED_IN) {
            callback.onError(OpenIMServer.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        loginUserID = null;
        loginStatus = LOGGED_OUT;
        callback.onSuccess("");
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUserID() {
        return loginUserID;
    }

    /** The logged-in user, or null after answering the callback with an error. */
    String self(OnBase<?> callback) {
        String self = loginUserID;
        if (self == null) callback.onError(OpenIMServer.ERR_NOT_LOGGED_IN, "not logged in");
        return self;
    }

    /** Tells the listeners what a change meant for the logged-in user. */
    void fire(OpenIMServer.Changes changes, boolean unreadMayChange) {
        OnConversationListener conv = conversationListener;
        if (conv != null) {
            if (!changes.created.isEmpty()) conv.onNewConversation(new ArrayList<>(changes.created));
            if (!changes.changed.isEmpty()) conv.onConversationChanged(new ArrayList<>(changes.changed));
        }
        OnAdvanceMsgListener msg = msgListener;
        if (msg != null) {
            for (Message m : changes.received) msg.onRecvNewMessage(m);
        }
        String self = loginUserID;
        if (conv != null && unreadMayChange && self != null) {
            conv.onTotalUnreadMessageCountChanged(OpenIMServer.totalUnread(self));
        }
    }
}
