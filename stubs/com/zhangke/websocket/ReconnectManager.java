/*
 * Stand-in for the websocket library's ReconnectManager: the contract of an object that drives
 * the reconnects of one WebSocketManager and tells its OnConnectListener how they ended.
 */
package com.zhangke.websocket;

public interface ReconnectManager {
    void startReconnect();

    void stopReconnect();

    void onConnected();

    void onConnectError(Throwable error);

    boolean reconnecting();

    void destroy();

    interface OnConnectListener {
        void onConnected();

        void onDisconnect();
    }
}
