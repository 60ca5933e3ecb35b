/*
 * Stand-in for the OpenIM SDK's page of history: the messages, oldest first.
 */
package io.openim.android.sdk.models;

import java.util.List;

public class AdvancedMessage {
    private final List<Message> messageList;

    public AdvancedMessage(List<Message> messageList) {
        this.messageList = messageList;
    }

    public List<Message> getMessageList() {
        return messageList;
    }
}
