/*
 * Keeps per-activity socket listeners attached to the shared WebSocketManager objects that
 * WebSocketHandler returns for each symbol, and tracks which activities and whether the app are in
 * the foreground. Once registered as activity lifecycle callbacks, it counts started activities to
 * set a foreground flag. When that count rises from zero, it reconnects the "default_old" and
 * "default_new" sockets if they are down. Listener keys join the activity's simple class name and
 * the symbol with an underscore. A self-reposting main-thread runnable pings one symbol's socket
 * and reconnects it every 15 seconds while the app is in the foreground.
 */
package com.mibenix.probe.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebSocketManagerHelper implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "WebSocketManagerHelper";
    /**
     * Delay in milliseconds before the first heartbeat run and between each later run.
     */
    private static final long HEARTBEAT_INTERVAL = 15000; // 15秒

    private static WebSocketManagerHelper instance;

    /**
     * Keyed by activity simple name plus "_" plus symbol, e.g. "MainActivity" and "default_new"
     * give "MainActivity_default_new". The listener is kept here so it can be detached later.
     */
    private final Map<String, SocketListener> activityListeners = new ConcurrentHashMap<>();
    /**
     * Keyed by the activity simple name alone, so all instances of one class share an entry. It is
     * true after a resume or a listener add, and false after a pause or a listener removal.
     */
    private final Map<String, Boolean> activityStates = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so heartbeat runs happen on the UI thread.
     */
    private final Handler heartbeatHandler;

    private boolean isAppInForeground = false;
    /**
     * Number of activities between onStart and onStop. Changing from 0 to 1 marks the app
     * foreground, and changing from 1 to 0 marks it background.
     */
    private int activityCount = 0;

    private WebSocketManagerHelper() {
        heartbeatHandler = new Handler(Looper.getMainLooper());
    }

    public static WebSocketManagerHelper getInstance() {
        if (instance == null) {
            synchronized (WebSocketManagerHelper.class) {
                if (instance == null) {
                    instance = new WebSocketManagerHelper();
                }
            }
        }
        return instance;
    }

    // ==================== 应用生命周期管理 ====================

    private void onAppEnterBackground() {
        isAppInForeground = false;
    }

    private void onAppEnterForeground() {
        isAppInForeground = true;

        // 应用回到前台时重新建立连接
        checkAndReconnectWebSocket("default_old");
        // Each call reconnects only a socket whose manager exists and reports not connected.
        checkAndReconnectWebSocket("default_new");
    }

    // ==================== Activity状态管理 ====================

    public void addListenerForActivity(String activityName, String symbol, SocketListener listener) {
        String key = activityName + "_" + symbol;
        activityListeners.put(key, listener);
        // Marks the activity active at registration, even before it is resumed.
        activityStates.put(activityName, true);

        // If no manager exists yet for this symbol, the listener is only stored in the map and is
        // not attached to any socket.
        WebSocketManager webSocketManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
        if (webSocketManager != null) {
            webSocketManager.addListener(listener);
        }
    }

    public void checkAndReconnectWebSocket(String symbol) {
        WebSocketManager webSocketManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
        // A missing manager is ignored, and a connected one is left untouched.
        if (webSocketManager != null && !webSocketManager.isConnect()) {
            // 尝试重新连接
            webSocketManager.reconnect();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean isActivityActive(String activityName) {
        // Names never seen, or removed on destroy, report false. getOrDefault needs API 24, which
        // the annotation reflects.
        return activityStates.getOrDefault(activityName, false);
    }

    public boolean isAppInForeground() {
        return isAppInForeground;
    }

    // ==================== Activity生命周期回调 ====================

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Uses the simple class name, so the prefix match below drops this activity's entries for
        // every symbol.
        String activityName = activity.getClass().getSimpleName();

        // 清理Activity相关的监听器
        activityListeners.entrySet().removeIf(entry -> {
            if (entry.getKey().startsWith(activityName + "_")) {
                String symbol = entry.getKey().substring(activityName.length() + 1);
                WebSocketManager webSocketManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
                if (webSocketManager != null) {
                    webSocketManager.removeListener(entry.getValue());
                }
                return true;
            }
            return false;
        });

        activityStates.remove(activityName);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        activityStates.put(activityName, false);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        activityStates.put(activityName, true);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Counting starts rather than resumes keeps the count above zero while one app activity
        // replaces another, because the next activity starts before the previous one stops.
        activityCount++;
        if (activityCount == 1) {
            // 第一个Activity进入前台
            onAppEnterForeground();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // At zero the foreground flag turns false. A running heartbeat keeps reposting but skips
        // its work until the flag is true again.
        activityCount--;
        if (activityCount == 0) {
            // 所有Activity都进入后台
            onAppEnterBackground();
        }
    }

    // ==================== 监听器管理 ====================

    public void removeListenerForActivity(String activityName, String symbol) {
        String key = activityName + "_" + symbol;
        // Only a stored listener is detached from the socket. The activity is marked inactive
        // either way.
        SocketListener listener = activityListeners.remove(key);
        activityStates.put(activityName, false);

        if (listener != null) {
            WebSocketManager webSocketManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
            if (webSocketManager != null) {
                webSocketManager.removeListener(listener);
            }
        }
    }

    public void sendHeartbeat(String symbol) {
        WebSocketManager webSocketManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
        // Pings only a socket that exists and reports connected. Otherwise the call does nothing.
        if (webSocketManager != null && webSocketManager.isConnect()) {
            // 发送ping消息
            webSocketManager.sendPing();
        }
    }

    // ==================== 心跳检测机制 ====================

    public void startHeartbeat(String symbol) {
        // Clears any earlier heartbeat first, so only one symbol's heartbeat loop is ever
        // scheduled.
        stopHeartbeat();

        Runnable heartbeatRunnable = new Runnable() {
            @Override
            public void run() {
                // When the app is in the background, the runnable still reposts itself, so the
                // loop runs until stopHeartbeat is called.
                if (isAppInForeground) {
                    sendHeartbeat(symbol);
                    // 检查连接状态
                    checkAndReconnectWebSocket(symbol);
                }
                heartbeatHandler.postDelayed(this, HEARTBEAT_INTERVAL);
            }
        };

        // The first run comes one interval after the start (15000 ms), not immediately.
        heartbeatHandler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL);
    }

    public void stopHeartbeat() {
        // A null token removes every callback and message on this handler, including the
        // self-reposting heartbeat runnable.
        heartbeatHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

}
