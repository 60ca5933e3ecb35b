/*
 * Stand-in for the OpenIM SDK's conversation listener.
 */
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;

public interface OnConversationListener {
    void onSyncServerStart(boolean reinstalled);

    void onSyncServerFinish(boolean reinstalled);

    void onSyncServerFailed(boolean reinstalled);

    void onSyncServerProgress(long progress);

    void onNewConversation(List<ConversationInfo> conversationList);

    void onConversationChanged(List<ConversationInfo> conversationList);

    void onTotalUnreadMessageCountChanged(int totalUnreadCount);

    void onConversationUserInputStatusChanged(String conversationID);
}
