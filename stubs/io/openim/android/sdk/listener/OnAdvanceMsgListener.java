/*
 * Stand-in for the OpenIM SDK's message listener: new messages for the logged-in user, messages
 * that arrived while it was away, and revocations.
 */
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.RevokedInfo;

import java.util.List;

public interface OnAdvanceMsgListener {
    void onRecvNewMessage(Message message);

    void onRecvOfflineNewMessage(List<Message> messageList);

    void onRecvMessageRevokedV2(RevokedInfo info);
}
