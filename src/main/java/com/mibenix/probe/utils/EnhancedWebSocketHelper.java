/*
 * Tracks per-symbol WebSocket connection state in a process-wide singleton and drives its own
 * retries on the main looper. safeAddListener registers a listener on the symbol's
 * WebSocketManager; if that manager isn't connected, it calls reconnect and posts a 15 s timeout
 * check. A timeout or thrown exception goes to handleConnectionFailure, which posts the next
 * attempt with exponential backoff until the per-symbol attempt limit is passed. Each symbol's
 * ConnectionInfo holds the flags and backoff settings shared by these posted tasks, the reset and
 * cleanup methods, and adjustReconnectStrategy, and marking it destroyed stops further attempts
 * for it.
 */
package com.mibenix.probe.utils;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 增强版WebSocketHelper
 */
public class EnhancedWebSocketHelper {
    private static final String TAG = "EnhancedWebSocketHelper";
    private static final int MAX_RECONNECT_ATTEMPTS = 8;
    private static final long CONNECTION_TIMEOUT = 15000; // 15秒超时
    private static final long BASE_RECONNECT_DELAY = 1000; // 基础重连延迟
    private static final long MAX_RECONNECT_DELAY = 60000; // 最大重连延迟60秒
    
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile EnhancedWebSocketHelper instance;
    /**
     * Keyed by symbol; the concurrent map lets main-looper tasks and callers on other threads read
     * and change entries at the same time.
     */
    private final ConcurrentHashMap<String, ConnectionInfo> connectionInfoMap = new ConcurrentHashMap<>();
    /**
     * Retries and timeout checks posted here are never cancelled; they decide what to do from the
     * entry's flags when they run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    public static EnhancedWebSocketHelper getInstance() {
        if (instance == null) {
            synchronized (EnhancedWebSocketHelper.class) {
                if (instance == null) {
                    instance = new EnhancedWebSocketHelper();
                }
            }
        }
        return instance;
    }
    
    /**
     * 连接信息类
     */
    private static class ConnectionInfo {
        /**
         * This helper's own view of the link: set true only when the manager already reports
         * connected or by resetReconnectCounter, and synced to the manager by
         * checkConnectionHealth.
         */
        final AtomicBoolean isConnected = new AtomicBoolean(false);
        final AtomicInteger reconnectAttempts = new AtomicInteger(0);
        final AtomicBoolean isDestroyed = new AtomicBoolean(false);
        final AtomicBoolean isPaused = new AtomicBoolean(false); // 暂停状态
        // True while a retry chain for this symbol is running, so only one runs at a time.
        final AtomicBoolean isReconnecting = new AtomicBoolean(false);
        volatile long lastConnectionTime = 0;
        volatile String symbol;
        /**
         * Per-entry copies of the backoff settings so adjustReconnectStrategy can change one
         * symbol without affecting others.
         */
        volatile long baseReconnectDelay = BASE_RECONNECT_DELAY;
        volatile int maxReconnectAttempts = MAX_RECONNECT_ATTEMPTS;
        
        ConnectionInfo(String symbol) {
            this.symbol = symbol;
        }
    }
    
    /**
     * 初始化连接管理
     */
    public void initConnection(String symbol) {
        // putIfAbsent keeps an existing entry, including one marked destroyed, so calling this
        // again never resets state.
        connectionInfoMap.putIfAbsent(symbol, new ConnectionInfo(symbol));
    }
    
    /**
     * 安全地添加WebSocket监听器
     * 
     * @param symbol 交易对符号
     * @param listener WebSocket监听器
     * @return 是否成功添加
     */
    public boolean safeAddListener(String symbol, SocketListener listener) {
        return safeAddListener(symbol, listener, null);
    }
    
    /**
     * 安全地添加WebSocket监听器（带回调）
     * 
     * @param symbol 交易对符号
     * @param listener WebSocket监听器
     * @param callback 连接回调
     * @return 是否成功添加
     */
    public boolean safeAddListener(String symbol, SocketListener listener, ConnectionCallback callback) {
        try {
            initConnection(symbol);
            ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
            
            // safeRemoveListener and safeCleanup take the entry out of the map, so a listener added
            // after them gets a fresh entry rather than the destroyed one.
            if (connectionInfo == null || connectionInfo.isDestroyed.get()) {
                return false;
            }
            
            WebSocketManager manager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
            if (manager == null) {
                if (callback != null) callback.onFailure("WebSocketManager not found");
                return false;
            }
            
            // 添加监听器
            manager.addListener(listener);
            
            // 检查连接状态
            if (!manager.isConnect()) {
                // No success is reported here; the callback gets onSuccess only if a later retry
                // finds the manager connected, or onFailure once the attempt limit is passed. If
                // a retry chain is already running for the symbol, no new one is started.
                if (connectionInfo.isReconnecting.compareAndSet(false, true)) {
                    attemptConnection(symbol, callback);
                }
            } else {
                connectionInfo.isConnected.set(true);
                connectionInfo.lastConnectionTime = System.currentTimeMillis();
                if (callback != null) callback.onSuccess();
            }
            
            // true means the listener was added, not that the socket is connected.
            return true;
            
        } catch (Exception e) {
            // Exceptions from the lookup or addListener reach the caller only through the
            // callback.
            if (callback != null) callback.onFailure(e.getMessage());
            return false;
        }
    }
    
    /**
     * 尝试连接
     */
    private void attemptConnection(String symbol, ConnectionCallback callback) {
        ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
        if (connectionInfo == null || connectionInfo.isDestroyed.get()) {
            return;
        }
        
        try {
            WebSocketManager manager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
            // With no manager nothing happens: no timeout is scheduled and the callback is never
            // called.
            if (manager != null && !manager.isConnect()) {
                // The outcome of this request is judged only by the timeout check posted next.
                manager.reconnect();
                
                // 设置连接超时检查
                scheduleConnectionTimeoutCheck(symbol, callback);
            } else if (manager != null && manager.isConnect()) {
                connectionInfo.isReconnecting.set(false);
                connectionInfo.isConnected.set(true);
                connectionInfo.reconnectAttempts.set(0);
                connectionInfo.lastConnectionTime = System.currentTimeMillis();
                if (callback != null) callback.onSuccess();
            } else {
                connectionInfo.isReconnecting.set(false);
            }
        } catch (Exception e) {
            // Handled like a timeout: it counts as a failed attempt and schedules the next one.
            handleConnectionFailure(symbol, e, callback);
        }
    }
    
    /**
     * 安排连接超时检查
     */
    private void scheduleConnectionTimeoutCheck(String symbol, ConnectionCallback callback) {
        // The delayed task holds the callback; it is the one pending check of the symbol's retry
        // chain.
        mainHandler.postDelayed(() -> {
            onConnectionTimeout(symbol, callback);
        }, CONNECTION_TIMEOUT);
    }
    
    /**
     * 连接超时处理
     */
    private void onConnectionTimeout(String symbol, ConnectionCallback callback) {
        ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
        // The attempt counts as successful only if isConnected was set true within the 15 s, for
        // example by resetReconnectCounter; a removed or destroyed entry ends the retry chain
        // silently.
        if (connectionInfo == null || connectionInfo.isConnected.get() || connectionInfo.isDestroyed.get()) {
            if (connectionInfo != null) connectionInfo.isReconnecting.set(false);
            return;
        }
        
        handleConnectionFailure(symbol, new SocketTimeoutException("Connection timeout"), callback);
    }
    
    /**
     * 处理连接失败
     */
    public void handleConnectionFailure(String symbol, Throwable error, ConnectionCallback callback) {
        ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
        if (connectionInfo == null || connectionInfo.isDestroyed.get()) {
            return;
        }
        
        connectionInfo.isConnected.set(false);
        // Counted before the limit check, so with the default limit of 8 the 8th failure still
        // schedules a retry and the 9th gives up.
        int attempts = connectionInfo.reconnectAttempts.incrementAndGet();
        
        // The delay is base shifted left by attempts-1, capped at 60 s: with a 1 s base, attempts
        // 1 to 6 wait 1, 2, 4, 8, 16, 32 s, and attempt 7 computes 64 s but waits 60 s.
        if (attempts <= connectionInfo.maxReconnectAttempts) {
            // 计算重连延迟（指数退避）
            long delay = Math.min(connectionInfo.baseReconnectDelay * (1L << (attempts - 1)), MAX_RECONNECT_DELAY);
            
            mainHandler.postDelayed(() -> {
                // Checked again when the task runs, because the entry may have been cleaned up
                // during the delay.
                if (!connectionInfo.isDestroyed.get()) {
                    attemptConnection(symbol, callback);
                }
            }, delay);
        } else {
            connectionInfo.isReconnecting.set(false);
            if (callback != null) {
                // The counter isn't reset here, so later failures for this symbol come straight to
                // this branch until forceReconnect or resetReconnectCounter sets it back to zero.
                callback.onFailure("Max reconnection attempts reached");
            }
        }
    }
    
    /**
     * 检查连接是否活跃
     */
    public boolean isConnected(String symbol) {
        ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
        // Unknown symbols report false.
        return connectionInfo != null && connectionInfo.isConnected.get();
    }
    
    /**
     * 获取重连尝试次数
     */
    public int getReconnectAttempts(String symbol) {
        ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
        return connectionInfo != null ? connectionInfo.reconnectAttempts.get() : 0;
    }
    
    /**
     * 重置重连计数器
     */
    public void resetReconnectCounter(String symbol) {
        ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
        if (connectionInfo != null) {
            connectionInfo.reconnectAttempts.set(0);
            // Also marks the entry connected, which makes any pending timeout check treat the
            // attempt as successful.
            connectionInfo.isConnected.set(true);
            connectionInfo.lastConnectionTime = System.currentTimeMillis();
        }
    }
    
    /**
     * 强制重连
     */
    public void forceReconnect(String symbol, ConnectionCallback callback) {
        ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
        if (connectionInfo != null) {
            // Clearing the counter gives a full retry budget; if no retry chain is running, the
            // first attempt runs right away on the calling thread.
            connectionInfo.reconnectAttempts.set(0);
            connectionInfo.isConnected.set(false);
            if (connectionInfo.isReconnecting.compareAndSet(false, true)) {
                attemptConnection(symbol, callback);
            }
        }
    }
    
    /**
     * 清理连接
     */
    public void cleanupConnection(String symbol) {
        // Removing the entry lets initConnection create a fresh one next time; marking the removed
        // object destroyed stops retry tasks that still hold it.
        ConnectionInfo connectionInfo = connectionInfoMap.remove(symbol);
        if (connectionInfo != null) {
            connectionInfo.isDestroyed.set(true);
        }
    }
    
    /**
     * 清理所有连接
     */
    public void cleanupAllConnections() {
        // Flags every entry before clearing, so tasks still holding an entry see it as destroyed.
        for (ConnectionInfo connectionInfo : connectionInfoMap.values()) {
            connectionInfo.isDestroyed.set(true);
        }
        connectionInfoMap.clear();
    }
    
    /**
     * 安全地移除WebSocket监听器
     * 
     * @param symbol 交易对符号
     * @param listener WebSocket监听器
     */
    public void safeRemoveListener(String symbol, SocketListener listener) {
        try {
            // 标记连接为已销毁状态
            ConnectionInfo connectionInfo = connectionInfoMap.remove(symbol);
            if (connectionInfo != null) {
                // Removed from the map and marked destroyed, as cleanupConnection does: its retries
                // stop, and a later safeAddListener for the symbol starts a fresh entry.
                connectionInfo.isDestroyed.set(true);
            }
            
            WebSocketManager manager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
            if (manager != null) {
                manager.removeListener(listener);
            }
        } catch (Exception e) {
            // 移除失败时忽略
        }
    }
    
    /**
     * 暂停WebSocket相关操作
     * 
     * @param symbol 交易对符号
     */
    public void pauseOperations(String symbol) {
        ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
        if (connectionInfo != null) {
            connectionInfo.isPaused.set(true);
        }
    }
    
    /**
     * 恢复WebSocket相关操作
     * 
     * @param symbol 交易对符号
     */
    public void resumeOperations(String symbol) {
        ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
        if (connectionInfo != null) {
            connectionInfo.isPaused.set(false);
        }
    }
    
    /**
     * 安全地清理所有资源
     * 
     * @param symbol 交易对符号
     */
    public void safeCleanup(String symbol) {
        // 标记连接为已销毁状态
        ConnectionInfo connectionInfo = connectionInfoMap.remove(symbol);
        if (connectionInfo != null) {
            connectionInfo.isDestroyed.set(true);
            connectionInfo.isPaused.set(true);
        }
        
        // 清理连接质量监控数据
        ConnectionQualityMonitor monitor = ConnectionQualityMonitor.getInstance();
        // Also drops this symbol's data in ConnectionQualityMonitor.
        if (monitor != null) {
            monitor.clearMetrics(symbol);
        }
    }
    
    /**
     * 根据网络质量调整重连策略
     * 
     * @param symbol 交易对符号
     * @param isPoorQuality 是否为弱网环境
     */
    public void adjustReconnectStrategy(String symbol, boolean isPoorQuality) {
        ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
        if (connectionInfo == null) {
            return;
        }
        
        // Each poor-quality call doubles the base delay up to 60 s and removes two attempts, never
        // below 3, so the limit goes 8, 6, 4, 3, 3; normal quality restores 1 s and 8.
        if (isPoorQuality) {
            // 弱网环境：降低重连频率和次数
            connectionInfo.baseReconnectDelay = Math.min(connectionInfo.baseReconnectDelay * 2, MAX_RECONNECT_DELAY);
            connectionInfo.maxReconnectAttempts = Math.max(connectionInfo.maxReconnectAttempts - 2, 3);
        } else {
            // 正常网络：恢复默认策略
            connectionInfo.baseReconnectDelay = BASE_RECONNECT_DELAY;
            connectionInfo.maxReconnectAttempts = MAX_RECONNECT_ATTEMPTS;
        }
    }
    
    /**
     * 检查网络健康状态并执行相应操作
     */
    public void checkConnectionHealth() {
        for (String symbol : connectionInfoMap.keySet()) {
            ConnectionInfo connectionInfo = connectionInfoMap.get(symbol);
            if (connectionInfo != null && !connectionInfo.isDestroyed.get()) {
                WebSocketManager manager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
                if (manager != null) {
                    boolean isConnected = manager.isConnect();
                    boolean shouldBeConnected = connectionInfo.isConnected.get();
                    
                    // Only a mismatch acts: a manager found disconnected while the entry says
                    // connected counts as a failure with no callback unless a retry chain is
                    // already running, and one found connected just sets the flag without
                    // resetting the attempt count.
                    if (isConnected != shouldBeConnected) {
                        // 同步状态
                        connectionInfo.isConnected.set(isConnected);
                        
                        if (!isConnected && connectionInfo.isReconnecting.compareAndSet(false, true)) {
                            // 如果连接断开，尝试重连
                            handleConnectionFailure(symbol, new Exception("Connection lost"), null);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 连接回调接口
     */
    public interface ConnectionCallback {
        /**
         * Called only when the manager already reports connected at check time.
         */
        void onSuccess();
        void onFailure(String error);
    }
}
