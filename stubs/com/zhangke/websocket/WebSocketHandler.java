/*
 * Stand-in for the websocket library's WebSocketHandler: keeps the app's WebSocketManagers by key
 * and, once registerNetworkChangedReceiver has run, opens again every dropped connection whose
 * setting asks for it when the device regains a network.
 */
package com.zhangke.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebSocketHandler {
    private static final Map<String, WebSocketManager> SOCKETS = new ConcurrentHashMap<>();

    /** Registers a new manager under the key, replacing any older one, and starts connecting, as the
     * library's manager does when it is made. */
    public static WebSocketManager initGeneralWebSocket(String key, WebSocketSetting setting) {
        WebSocketManager manager = new WebSocketManager(setting);
        WebSocketManager old = SOCKETS.put(key, manager);
        if (old != null) {
            old.disConnect();
        }
        manager.start();
        return manager;
    }

    public static WebSocketManager getWebSocket(String key) {
        return key == null ? null : SOCKETS.get(key);
    }

    /** Forgets the manager under the key and closes its connection. */
    public static WebSocketManager removeWebSocket(String key) {
        WebSocketManager manager = key == null ? null : SOCKETS.remove(key);
        if (manager != null) {
            manager.disConnect();
        }
        return manager;
    }

    @SuppressWarnings("deprecation")
    public static void registerNetworkChangedReceiver(Context context) {
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    return;
                }
                for (WebSocketManager manager : SOCKETS.values()) {
                    if (manager.getSetting().reconnectWithNetworkChanged && manager.wasDropped()) {
                        manager.reconnect();
                    }
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
