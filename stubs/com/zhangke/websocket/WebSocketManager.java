/*
 * Stand-in for the websocket library's WebSocketManager: one connection to the setting's URL,
 * handed on to OkHttp's WebSocket. It sends text, and reports connects, failures, drops, send
 * errors and text frames to its listeners on the main thread. A connection that drops by itself
 * is tried again after the setting's reconnect frequency; disConnect ends it for good.
 */
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.response.ErrorResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final WebSocketSetting setting;
    private final OkHttpClient client;
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable reconnectTask = this::reconnect;
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    /** True until start, and after disConnect until start or reconnect is called again. */
    private volatile boolean stopped = true;

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .pingInterval(setting.connectionLostTimeout, TimeUnit.SECONDS);
        if (setting.connectTimeout > 0) {
            builder.connectTimeout(setting.connectTimeout, TimeUnit.MILLISECONDS);
        }
        if (setting.sslSocketFactory != null && setting.trustManager != null) {
            builder.sslSocketFactory(setting.sslSocketFactory, setting.trustManager);
        }
        client = builder.build();
    }

    public WebSocketSetting getSetting() {
        return setting;
    }

    public boolean isConnect() {
        return connected;
    }

    public void addListener(SocketListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    /** Opens the connection unless it is open or opening. */
    public synchronized void start() {
        stopped = false;
        MAIN.removeCallbacks(reconnectTask);
        if (webSocket == null) {
            webSocket = client.newWebSocket(new Request.Builder().url(setting.connectUrl).build(), new Listener());
        }
    }

    /** Drops the current connection, if any, and opens a new one. */
    public synchronized void reconnect() {
        closeSocket();
        start();
    }

    public synchronized void disConnect() {
        stopped = true;
        MAIN.removeCallbacks(reconnectTask);
        closeSocket();
    }

    private void closeSocket() {
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        if (connected) {
            connected = false;
            MAIN.post(() -> {
                for (SocketListener l : listeners) {
                    l.onDisconnect();
                }
            });
        }
    }

    public void send(String text) {
        WebSocket socket = webSocket;
        if (!connected || socket == null || !socket.send(text)) {
            MAIN.post(() -> {
                for (SocketListener l : listeners) {
                    l.onSendDataError(new ErrorResponse("WebSocket is not open"));
                }
            });
        }
    }

    /**
     * OkHttp itself pings every connectionLostTimeout seconds and drops the link when no pong
     * comes back, so an explicit ping has nothing left to do.
     */
    public void sendPing() {
    }

    /** Started, and its connection ended by itself. */
    synchronized boolean wasDropped() {
        return !stopped && webSocket == null;
    }

    private synchronized boolean isCurrent(WebSocket socket) {
        return socket == webSocket;
    }

    /** Called when the current socket ended by itself: forgets it and schedules the retry. */
    private synchronized void dropped(WebSocket socket) {
        if (socket == webSocket) {
            webSocket = null;
            connected = false;
            if (!stopped && setting.reconnectFrequency > 0) {
                MAIN.postDelayed(reconnectTask, TimeUnit.SECONDS.toMillis(setting.reconnectFrequency));
            }
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (!isCurrent(socket)) {
                return;
            }
            connected = true;
            MAIN.post(() -> {
                for (SocketListener l : listeners) {
                    l.onConnected();
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (!isCurrent(socket)) {
                return;
            }
            MAIN.post(() -> {
                for (SocketListener l : listeners) {
                    l.onMessage(text, text);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            boolean wasConnected = connected && isCurrent(socket);
            dropped(socket);
            if (wasConnected) {
                MAIN.post(() -> {
                    for (SocketListener l : listeners) {
                        l.onDisconnect();
                    }
                });
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (!isCurrent(socket)) {
                return;
            }
            boolean wasConnected = connected;
            dropped(socket);
            MAIN.post(() -> {
                for (SocketListener l : listeners) {
                    if (wasConnected) {
                        l.onDisconnect();
                    } else {
                        l.onConnectFailed(t);
                    }
                }
            });
        }
    }
}
