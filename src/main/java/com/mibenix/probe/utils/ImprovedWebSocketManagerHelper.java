/*
 * Tracks the app's visible activities and the socket listeners registered per activity, and
 * forwards heartbeat and reconnect requests to UnifiedWebSocketManager. It is registered as
 * lifecycle callbacks and counts started activities to detect foreground and background
 * transitions. Going to background pauses all heartbeats; coming to foreground resumes them and
 * schedules a delayed reconnect check of the two default channels. Listeners are held weakly under
 * an activity-name plus symbol key and attached to the WebSocketManager found through
 * WebsocketUtils; a destroyed activity's entries are removed on the main thread shortly
 * afterwards. Heartbeat and reconnect calls do nothing until initialize has run, and every public
 * operation returns early once destroy has run.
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

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 改进的WebSocket管理器助手
 * 提供更好的错误处理、内存管理和生命周期控制
 */
public class ImprovedWebSocketManagerHelper implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ImprovedWSManagerHelper";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile ImprovedWebSocketManagerHelper instance;

    // 使用弱引用避免内存泄漏
    private final ConcurrentHashMap<String, WeakReference<SocketListener>> activityListeners = new ConcurrentHashMap<>();
    /**
     * Maps an activity's simple class name to whether it is active. It is set true on resume or
     * when a listener is added, set false on pause or listener removal, and removed entirely when
     * the activity's delayed cleanup runs. The companion activityListeners map uses keys such as
     * KlineActivity_FE/OZ, built by generateListenerKey.
     */
    private final ConcurrentHashMap<String, Boolean> activityStates = new ConcurrentHashMap<>();
    /**
     * Main-looper handler for the delayed cleanup and reconnect tasks; destroy removes every task
     * still pending on it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Number of activities started but not yet stopped; the 0→1 and 1→0 transitions drive
     * foreground and background handling.
     */
    private final AtomicInteger activityCount = new AtomicInteger(0);
    /**
     * Changed only through compareAndSet, so a repeated foreground or background signal with no
     * opposite signal in between is ignored.
     */
    private final AtomicBoolean isAppInForeground = new AtomicBoolean(false);
    private final AtomicBoolean isInitialized = new AtomicBoolean(false);
    /**
     * Never cleared in this class, so destroy cannot be undone for the singleton.
     */
    private final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    
    /**
     * Null until initialize succeeds and again after destroy. Every forwarding method checks it,
     * so calls made before initialize are silently dropped.
     */
    private UnifiedWebSocketManager unifiedManager;

    private ImprovedWebSocketManagerHelper() {
        // 私有构造函数，防止外部实例化
    }

    /**
     * Creates the singleton lazily with double-checked locking. The outer unsynchronized check
     * keeps later calls lock-free, and the inner check stops two racing threads from each creating
     * an instance.
     */
    public static ImprovedWebSocketManagerHelper getInstance() {
        if (instance == null) {
            synchronized (ImprovedWebSocketManagerHelper.class) {
                if (instance == null) {
                    instance = new ImprovedWebSocketManagerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化帮助类
     */
    public synchronized void initialize() {
        // getAndSet turns repeat calls into no-ops. The flag is reset below if obtaining the
        // unified manager throws, so a later call can retry.
        if (isInitialized.getAndSet(true)) {
            return;
        }
        
        if (isDestroyed.get()) {
            return;
        }
        
        try {
            unifiedManager = UnifiedWebSocketManager.getInstance();
        } catch (Exception e) {
            String message = "Failed to initialize ImprovedWebSocketManagerHelper: " + e.getMessage();
            isInitialized.set(false);
        }
    }

    /**
     * 销毁帮助类，清理所有资源
     */
    public synchronized void destroy() {
        // getAndSet makes destroy run only once. Listeners are detached from the managers first;
        // clearing the handler then drops any pending delayed cleanups or reconnect checks.
        if (isDestroyed.getAndSet(true)) {
            return;
        }
        
        // 重置初始化标记
        isInitialized.set(false);
        
        // 清理所有监听器
        cleanupAllListeners();
        
        // 清理Handler
        mainHandler.removeCallbacksAndMessages(null);
        
        // 清理统一管理器引用
        unifiedManager = null;
    }

    /**
     * 为特定Activity添加WebSocket监听器
     * 使用弱引用避免内存泄漏
     */
    public void addListenerForActivity(String activityName, String symbol, SocketListener listener) {
        // Null listeners are ignored. This class keeps only a weak reference, so the caller must
        // hold its own reference; once the listener is collected, this class can no longer detach
        // it.
        if (isDestroyed.get() || listener == null) {
            return;
        }
        
        try {
            // The key joins the activity name and symbol with an underscore, so ("KlineActivity",
            // "FE/OZ") gives "KlineActivity_FE/OZ". Any listener already stored under that key is
            // detached from the default managers and this symbol's manager before being replaced,
            // so adding again for the same pair does not stack listeners there.
            String key = generateListenerKey(activityName, symbol);
            
            // 移除旧的监听器
            removeOldListenerIfExists(key);
            
            // 使用弱引用存储监听器
            WeakReference<SocketListener> previousRef = activityListeners.put(key, new WeakReference<>(listener));
            // The activity is marked active as soon as it owns a listener, whatever its resume
            // state.
            activityStates.put(activityName, true);
            
            // 添加到WebSocket管理器
            WebSocketManager manager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
            // If no manager exists yet for the symbol, the listener is still recorded in the map
            // but is not attached, and this class never attaches it later.
            if (manager != null) {
                SocketListener previous = previousRef != null ? previousRef.get() : null;
                if (previous != null) {
                    manager.removeListener(previous);
                }
                manager.addListener(listener);
                String message = "Added listener for activity: " + activityName + ", symbol: " + symbol;
            } else {
                String message = "WebSocketManager not found for symbol: " + symbol;
            }
        } catch (Exception e) {
            String message = "Error adding listener for activity: " + activityName + ", error: " + e.getMessage();
        }
    }

    /**
     * 移除特定Activity的WebSocket监听器
     */
    public void removeListenerForActivity(String activityName, String symbol) {
        if (isDestroyed.get()) {
            return;
        }
        
        try {
            String key = generateListenerKey(activityName, symbol);
            // The entry is removed even if its listener was already collected, and the activity is
            // marked inactive in every case. Only a still-live listener is detached, and only from
            // the manager for this symbol.
            WeakReference<SocketListener> listenerRef = activityListeners.remove(key);
            
            if (listenerRef != null) {
                SocketListener listener = listenerRef.get();
                if (listener != null) {
                    // 从WebSocket管理器中移除监听器
                    WebSocketManager manager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
                    if (manager != null) {
                        manager.removeListener(listener);
                        String message = "Removed listener for activity: " + activityName + ", symbol: " + symbol;
                    }
                }
            }
            
            // 更新Activity状态
            activityStates.put(activityName, false);
            
        } catch (Exception e) {
            String message = "Error removing listener for activity: " + activityName + ", error: " + e.getMessage();
        }
    }

    /**
     * 检查并重连指定的WebSocket连接
     */
    public void checkAndReconnectWebSocket(String type) {
        // Forwarding is skipped before initialize and after destroy.
        if (unifiedManager != null && !isDestroyed.get()) {
            unifiedManager.checkAndReconnect(type);
        }
    }

    /**
     * 发送心跳包（启动心跳检测）
     */
    public void sendHeartbeat(String type) {
        // Behaves exactly like startHeartbeat: it starts heartbeat detection and sends no packet
        // directly.
        if (unifiedManager != null && !isDestroyed.get()) {
            unifiedManager.startHeartbeat(type);
        }
    }

    /**
     * 开始心跳检测
     */
    public void startHeartbeat(String type) {
        if (unifiedManager != null && !isDestroyed.get()) {
            unifiedManager.startHeartbeat(type);
        }
    }

    /**
     * 停止心跳检测
     */
    public void stopHeartbeat(String type) {
        if (unifiedManager != null && !isDestroyed.get()) {
            unifiedManager.stopHeartbeat(type);
        }
    }

    // Activity生命周期回调
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        String message = "Activity created: " + getActivityName(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Foreground state comes from start/stop pairs, not resume/pause. When one activity opens
        // another, the new one starts before the old one stops, so the count stays above zero.
        int count = activityCount.incrementAndGet();
        if (count == 1) {
            onAppEnterForeground();
        }
        String message = "Activity started: " + getActivityName(activity) + ", count: " + count;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        String activityName = getActivityName(activity);
        // Keyed by simple class name, so two instances of the same activity class share one state
        // entry.
        activityStates.put(activityName, true);
        String message = "Activity resumed: " + activityName;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        String activityName = getActivityName(activity);
        activityStates.put(activityName, false);
        String message = "Activity paused: " + activityName;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Reaching 0 means no started activity remains, and this is treated as the app going to
        // background.
        int count = activityCount.decrementAndGet();
        if (count == 0) {
            onAppEnterBackground();
        }
        String message = "Activity stopped: " + getActivityName(activity) + ", count: " + count;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        String message = "Activity save instance state: " + getActivityName(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleanup runs 100 ms later on the main thread. If destroy runs first, the posted task is
        // removed, and the cleanup also returns early once the helper is destroyed.
        String activityName = getActivityName(activity);
        
        // 延迟清理
        Map<String, WeakReference<SocketListener>> snapshot = new HashMap<>();
        for (Map.Entry<String, WeakReference<SocketListener>> entry : activityListeners.entrySet()) {
            if (entry.getKey().startsWith(activityName + "_")) {
                snapshot.put(entry.getKey(), entry.getValue());
            }
        }
        mainHandler.postDelayed(() -> {
            cleanupActivityEntries(activityName, snapshot);
        }, 100);
        
        String message = "Activity destroyed: " + activityName;
    }

    // 私有方法
    private String generateListenerKey(String activityName, String symbol) {
        return activityName + "_" + symbol;
    }

    private void removeOldListenerIfExists(String key) {
        // If the referent was collected there is nothing to detach, and the caller's put simply
        // overwrites the stale entry.
        WeakReference<SocketListener> oldRef = activityListeners.get(key);
        if (oldRef != null) {
            SocketListener oldListener = oldRef.get();
            if (oldListener != null) {
                removeListenerFromManagers(oldListener);
            }
        }
    }

    /**
     * Detaches the listener from the USDT/OZ and FE/OZ managers, whichever exist, whatever symbol
     * it was added for. Errors are swallowed so the cleanup loops keep going.
     */
    private void removeListenerFromManagers(SocketListener listener) {
        try {
            WebSocketManager defaultManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey("USDT/OZ"));
            if (defaultManager != null) {
                defaultManager.removeListener(listener);
            }
            
            WebSocketManager feManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey("FE/OZ"));
            if (feManager != null) {
                feManager.removeListener(listener);
            }
        } catch (Exception e) {
            String message = "Error removing listener from managers: " + e.getMessage();
        }
    }

    private void cleanupActivity(String activityName) {
        // 清理该Activity的所有监听器
        cleanupActivityListeners(activityName);
    }

    private void cleanupActivityEntries(String activityName, Map<String, WeakReference<SocketListener>> snapshot) {
        if (isDestroyed.get()) {
            return;
        }
        // Only entries still holding the destroyed instance's references are removed; entries a
        // newer instance has put under the same keys are kept.
        for (Map.Entry<String, WeakReference<SocketListener>> entry : snapshot.entrySet()) {
            if (activityListeners.remove(entry.getKey(), entry.getValue())) {
                SocketListener listener = entry.getValue().get();
                if (listener != null) {
                    removeListenerFromManagers(listener);
                    removeListenerFromSymbolManager(listener, entry.getKey().substring(activityName.length() + 1));
                }
            }
        }
        boolean hasEntries = false;
        for (String key : activityListeners.keySet()) {
            if (key.startsWith(activityName + "_")) {
                hasEntries = true;
                break;
            }
        }
        if (!hasEntries) {
            activityStates.remove(activityName);
        }
    }

    private void removeListenerFromSymbolManager(SocketListener listener, String symbol) {
        try {
            WebSocketManager manager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
            if (manager != null) {
                manager.removeListener(listener);
            }
        } catch (Exception e) {
            String message = "Error removing listener from symbol manager: " + e.getMessage();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void cleanupActivityListeners(String activityName) {
        if (isDestroyed.get()) {
            return;
        }
        
        try {
            // 清理该Activity的所有监听器
            activityListeners.entrySet().removeIf(entry -> {
                // The activityName_ prefix matches every symbol registered for this activity.
                // Entries are removed even if their listener was already collected, and removeIf
                // on the entry set is what needs API 24.
                if (entry.getKey().startsWith(activityName + "_")) {
                    WeakReference<SocketListener> listenerRef = entry.getValue();
                    if (listenerRef != null) {
                        SocketListener listener = listenerRef.get();
                        if (listener != null) {
                            removeListenerFromManagers(listener);
                            removeListenerFromSymbolManager(listener, entry.getKey().substring(activityName.length() + 1));
                        }
                    }
                    return true;
                }
                return false;
            });
            
            // 清理Activity状态
            activityStates.remove(activityName);
            
            String message = "Cleaned up listeners for activity: " + activityName;
        } catch (Exception e) {
            String message = "Error cleaning up activity listeners: " + e.getMessage();
        }
    }

    /**
     * Does not check isDestroyed, because destroy calls it after setting that flag.
     */
    private void cleanupAllListeners() {
        try {
            // 清理所有监听器
            for (WeakReference<SocketListener> listenerRef : activityListeners.values()) {
                if (listenerRef != null) {
                    SocketListener listener = listenerRef.get();
                    if (listener != null) {
                        removeListenerFromManagers(listener);
                    }
                }
            }
            
            activityListeners.clear();
            activityStates.clear();
        } catch (Exception e) {
            String message = "Error cleaning up all listeners: " + e.getMessage();
        }
    }

    private String getActivityName(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    private void onAppEnterForeground() {
        // Acts only on a false→true transition. Heartbeats resume at once, while the reconnect
        // check of both default channels is deferred by 1 s on the main thread.
        if (isAppInForeground.compareAndSet(false, true)) {
            // 通知UnifiedWebSocketManager恢复心跳
            if (unifiedManager != null) {
                unifiedManager.resumeAllHeartbeats();
            }
            
            // 检查并重连默认WebSocket
            mainHandler.postDelayed(() -> {
                checkAndReconnectDefaults();
            }, 1000); // 延迟1秒
        }
    }

    private void onAppEnterBackground() {
        // Only a true→false transition pauses heartbeats. Because the flag starts false, a
        // background signal that arrives before any foreground signal does nothing.
        if (isAppInForeground.compareAndSet(true, false)) {
            // 通知UnifiedWebSocketManager暂停心跳
            if (unifiedManager != null) {
                unifiedManager.pauseAllHeartbeats();
            }
        }
    }

    private void checkAndReconnectDefaults() {
        // Uses the same two fixed channel keys that removeListenerFromManagers detaches from.
        if (unifiedManager != null) {
            unifiedManager.checkAndReconnect("USDT/OZ");
            unifiedManager.checkAndReconnect("FE/OZ");
        }
    }

    /**
     * 获取应用是否在前台
     */
    public boolean isAppInForeground() {
        return isAppInForeground.get();
    }

    /**
     * 获取指定Activity是否活跃
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean isActivityActive(String activityName) {
        // An unknown activity name reports false, and so does an activity whose delayed cleanup
        // has already removed its entry.
        return activityStates.getOrDefault(activityName, false);
    }

    /**
     * 获取运行统计信息
     */
    public String getStatistics() {
        // Reads each counter separately without locking, so the snapshot can mix values from
        // before and after concurrent updates.
        StringBuilder sb = new StringBuilder();
        sb.append("=== ImprovedWebSocketManagerHelper Statistics ===\n");
        sb.append("Initialized: ").append(isInitialized.get()).append("\n");
        sb.append("Destroyed: ").append(isDestroyed.get()).append("\n");
        sb.append("App in foreground: ").append(isAppInForeground.get()).append("\n");
        sb.append("Activity count: ").append(activityCount.get()).append("\n");
        sb.append("Active listeners: ").append(activityListeners.size()).append("\n");
        sb.append("Active activities: ").append(activityStates.size()).append("\n");
        return sb.toString();
    }

    /**
     * 清理无效的弱引用
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void cleanupInvalidReferences() {
        // Drops only entries whose listener has been collected; such listeners can no longer be
        // detached, so this just trims the map. Live entries and activityStates are left as they
        // are.
        if (isDestroyed.get()) {
            return;
        }
        
        try {
            // 清理无效的弱引用
            activityListeners.entrySet().removeIf(entry -> {
                WeakReference<SocketListener> ref = entry.getValue();
                return ref == null || ref.get() == null;
            });
        } catch (Exception e) {
            String message = "Error cleaning up invalid references: " + e.getMessage();
        }
    }
}
