/*
 * Stand-in for the OpenIM SDK's send callback: upload progress in percent, then the sent message
 * or an error.
 */
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;

public interface OnMsgSendCallback extends OnBase<Message> {
    void onProgress(long progress);
}
