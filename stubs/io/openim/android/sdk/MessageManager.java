/*
 * Stand-in for the OpenIM SDK's message manager: makes messages, sends them to OpenIMServer,
 * pages history, marks read and revokes.
 */
package io.openim.android.sdk;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.QuoteElem;
import io.openim.android.sdk.models.RevokedInfo;
import io.openim.android.sdk.models.SoundElem;
import io.openim.android.sdk.models.TextElem;

import java.util.List;
import java.util.UUID;

public class MessageManager {
    private static final int STATUS_SENDING = 1;
    private static final int STATUS_FAILED = 3;
    private static final int TEXT = 101;
    private static final int VOICE = 103;
    private static final int CUSTOM = 110;
    private static final int QUOTE = 114;

    private final OpenIMClient client;

    MessageManager(OpenIMClient client) {
        this.client = client;
    }

    public void setAdvancedMsgListener(OnAdvanceMsgListener listener) {
        client.msgListener = listener;
    }

    private Message create(int contentType) {
        Message m = new Message();
        m.setClientMsgID(UUID.randomUUID().toString().replace("-", ""));
        m.setCreateTime(System.currentTimeMillis());
        m.setContentType(contentType);
        m.setStatus(STATUS_SENDING);
        m.setSendID(client.getLoginUserID());
        return m;
    }

    public Message createTextMessage(String text) {
        Message m = create(TEXT);
        m.setTextElem(new TextElem(text));
        return m;
    }

    public Message createQuoteMessage(String text, Message quote) {
        Message m = create(QUOTE);
        m.setQuoteElem(new QuoteElem(text, OpenIMServer.copy(quote, Message.class)));
        return m;
    }

    public Message createCustomMessage(String data, String extension, String description) {
        Message m = create(CUSTOM);
        m.setCustomElem(new CustomElem(data, extension, description));
        return m;
    }

    public Message createSoundMessageByURL(SoundElem sound) {
        Message m = create(VOICE);
        m.setSoundElem(sound);
        return m;
    }

    /** A new message with the content of src. */
    public Message createForwardMessage(Message src) {
        Message m = OpenIMServer.copy(src, Message.class);
        Message fresh = create(src.getContentType());
        m.setClientMsgID(fresh.getClientMsgID());
        m.setCreateTime(fresh.getCreateTime());
        m.setStatus(STATUS_SENDING);
        m.setSendID(fresh.getSendID());
        m.setSendTime(0);
        m.setRecvID(null);
        m.setGroupID(null);
        m.setRead(false);
        return m;
    }

    /** Sends to a user (recvID) or a group (groupID); the message takes its sent state. */
    public void sendMessage(OnMsgSendCallback callback, Message message, String recvID, String groupID,
                            OfflinePushInfo offlinePushInfo) {
        String self = client.self(callback);
        if (self == null) {
            message.setStatus(STATUS_FAILED);
            return;
        }
        OpenIMServer.Changes changes;
        try {
            // offlinePushInfo is never used here, while the OpenIM SDK sends it with the message
            // for offline push.
            changes = OpenIMServer.send(self, message, recvID, groupID);
        } catch (OpenIMServer.Failure f) {
            message.setStatus(STATUS_FAILED);
            callback.onError(f.code, f.getMessage());
            return;
        }
        Message sent = changes.stored;
        message.setSendID(sent.getSendID());
        message.setSenderNickname(sent.getSenderNickname());
        message.setSenderFaceUrl(sent.getSenderFaceUrl());
        message.setRecvID(sent.getRecvID());
        message.setGroupID(sent.getGroupID());
        message.setSessionType(sent.getSessionType());
        message.setSendTime(sent.getSendTime());
        message.setStatus(sent.getStatus());
        callback.onProgress(100);
        callback.onSuccess(message);
        client.fire(changes, !changes.received.isEmpty());
    }

    /** Up to count messages older than startMsg (the newest when null), oldest first. */
    public void getAdvancedHistoryMessageList(OnBase<AdvancedMessage> callback, String conversationID,
                                              Message startMsg, int count, int viewType) {
        String self = client.self(callback);
        if (self == null) return;
        try {
            List<Message> page = OpenIMServer.history(self, conversationID, startMsg, count);
            callback.onSuccess(new AdvancedMessage(page));
        } catch (OpenIMServer.Failure f) {
            callback.onError(f.code, f.getMessage());
        }
    }

    public void markConversationMessageAsRead(String conversationID, OnBase<String> callback) {
        String self = client.self(callback);
        if (self == null) return;
        OpenIMServer.Changes changes;
        try {
            changes = OpenIMServer.markRead(self, conversationID);
        } catch (OpenIMServer.Failure f) {
            callback.onError(f.code, f.getMessage());
            return;
        }
        callback.onSuccess("");
        client.fire(changes, true);
    }

    /** Revokes one of the user's own messages for everyone in the conversation. */
    public void revokeMessageV2(OnBase<String> callback, String conversationID, String clientMsgID) {
        String self = client.self(callback);
        if (self == null) return;
        OpenIMServer.Changes changes;
        try {
            changes = OpenIMServer.revoke(self, conversationID, clientMsgID);
        } catch (OpenIMServer.Failure f) {
            callback.onError(f.code, f.getMessage());
            return;
        }
        callback.onSuccess("");
        client.fire(changes, false);
        OnAdvanceMsgListener l = client.msgListener;
        if (l != null) l.onRecvMessageRevokedV2(new RevokedInfo(clientMsgID));
    }
}
