/*
 * Stand-in for the websocket library's SocketListener: what a WebSocketManager reports to the
 * listeners added to it, on the main thread.
 */
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

public interface SocketListener {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    void onSendDataError(ErrorResponse errorResponse);

    /** A text frame from the server; data is the same text. */
    <T> void onMessage(String message, T data);
}
