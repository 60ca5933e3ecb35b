/*
 * Keeps one process-wide record of the USDT/OZ and FE/OZ socket connections and passes connection
 * changes to listeners on the main thread. initialize must run once before anything does real
 * work. It creates the per-symbol ConnectionState entries and the heartbeat, reconnect and
 * network-monitor helpers, and hands itself to the last two so they can call back in.
 * onNetworkChanged drives the flow: losing the network marks both symbols disconnected, and
 * regaining it waits two seconds and then asks the reconnect helper to revive any existing socket
 * that is down. destroy tears the helpers down and is final for this instance.
 */
package com.mibenix.probe.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 统一WebSocket连接管理器
 * 负责管理USDT/OZ和FE/OZ两个WebSocket连接的生命周期
 * 整合了连接管理、心跳、重连、网络监听等功能
 */
public class UnifiedWebSocketManager {
    private static final String TAG = "UnifiedWebSocketManager";
    /** 单例实例 */
    private static volatile UnifiedWebSocketManager instance;
    /** 连接状态管理 */
    private final ConcurrentHashMap<String, ConnectionState> connectionStates = new ConcurrentHashMap<>();
    /** 回调监听器列表 */
    private final CopyOnWriteArrayList<ConnectionStateListener> stateListeners = new CopyOnWriteArrayList<>();
    /** 主线程Handler */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 心跳管理器 */
    private HeartbeatManager heartbeatManager;
    /** 重连管理器 */
    private SmartReconnectManager reconnectManager;
    /** 网络监听器 */
    private EnhancedNetworkMonitor networkMonitor;
    /** 初始化标志 */
    private final AtomicBoolean isInitialized = new AtomicBoolean(false);
    /** 是否已销毁 */
    private final AtomicBoolean isDestroyed = new AtomicBoolean(false);

    /**
     * 连接状态类
     * 管理单个交易对的连接状态信息
     */
    public static class ConnectionState {
        /** 交易对符号 */
        private final String symbol;
        /** 连接状态标志 */
        private final AtomicBoolean connected = new AtomicBoolean(false);
        /** 最后连接时间 */
        private final AtomicLong lastConnectedTime = new AtomicLong(0);
        /** 最后断开连接时间 */
        private final AtomicLong lastDisconnectedTime = new AtomicLong(0);
        /** 连接次数统计 */
        private final AtomicLong connectionCount = new AtomicLong(0);
        /** 断开连接次数统计 */
        private final AtomicLong disconnectionCount = new AtomicLong(0);

        /**
         * 构造函数
         * @param symbol 交易对符号
         */
        public ConnectionState(String symbol) {
            this.symbol = symbol;
        }

        /**
         * 更新连接状态
         * @param newStatus 新的连接状态
         */
        public void updateConnectionStatus(boolean newStatus) {
            // getAndSet reads and writes in one atomic step, so the counters move only on a real
            // transition. For example, false→true sets lastConnectedTime and makes connectionCount
            // 1, while a second true→true call changes nothing.
            boolean oldStatus = connected.getAndSet(newStatus);
            long currentTime = System.currentTimeMillis();

            if (newStatus && !oldStatus) {
                lastConnectedTime.set(currentTime);
                connectionCount.incrementAndGet();
            } else if (!newStatus && oldStatus) {
                lastDisconnectedTime.set(currentTime);
                disconnectionCount.incrementAndGet();
            }
        }

        /**
         * 获取交易对符号
         * @return 交易对符号
         */
        public String getSymbol() { return symbol; }
        
        /**
         * 检查是否已连接
         * @return true-已连接，false-未连接
         */
        public boolean isConnected() { return connected.get(); }
        
        /**
         * 获取最后连接时间
         * @return 最后连接时间戳
         */
        public long getLastConnectedTime() { return lastConnectedTime.get(); }
        
        /**
         * 获取最后断开连接时间
         * @return 最后断开连接时间戳
         */
        public long getLastDisconnectedTime() { return lastDisconnectedTime.get(); }
        
        /**
         * 获取连接次数
         * @return 连接次数
         */
        public long getConnectionCount() { return connectionCount.get(); }
        
        /**
         * 获取断开连接次数
         * @return 断开连接次数
         */
        public long getDisconnectionCount() { return disconnectionCount.get(); }
        
        /**
         * 获取当前连接时长
         * @return 连接时长（毫秒），未连接时返回0
         */
        public long getConnectionDuration() {
            // Zero rather than the time since the last connect, because lastConnectedTime is kept
            // after a disconnect and would otherwise give a stale, growing figure.
            if (!connected.get()) return 0;
            return System.currentTimeMillis() - lastConnectedTime.get();
        }
    }

    /**
     * 连接状态监听器接口
     * 用于监听连接状态变化
     */
    public interface ConnectionStateListener {
        /**
         * 连接断开时回调
         * @param symbol 交易对符号
         */
        void onConnectionLost(String symbol);
        
        /**
         * 连接建立时回调
         * @param symbol 交易对符号
         */
        void onConnectionEstablished(String symbol);
    }

    /**
     * 获取单例实例
     * @return UnifiedWebSocketManager实例
     */
    public static UnifiedWebSocketManager getInstance() {
        // Double-checked locking: the volatile field lets callers skip the lock once the instance
        // exists, and the second check stops two racing threads from each building one.
        if (instance == null) {
            synchronized (UnifiedWebSocketManager.class) {
                if (instance == null) {
                    instance = new UnifiedWebSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数
     */
    private UnifiedWebSocketManager() {
        // 初始化状态变量已在字段声明时完成
    }

    /**
     * 初始化管理器
     * @param application 应用程序上下文
     */
    public synchronized void initialize(Application application) {
        // A repeat call is a no-op, so the helpers are created at most once per successful
        // initialization.
        if (isInitialized.get()) {
            return;
        }

        // After destroy, getInstance still returns this same object but it can never be
        // initialized again, so every guarded method stays inert.
        if (isDestroyed.get()) {
            return;
        }

        // Any failure is rethrown wrapped and isInitialized stays false, so a later call runs the
        // whole sequence again and replaces whatever helpers were already assigned.
        try {
            // 初始化连接状态
            initializeConnectionStates();

            // 创建心跳管理器
            heartbeatManager = new HeartbeatManager();

            // 创建重连管理器
            reconnectManager = new SmartReconnectManager(this);

            // 创建网络监听器
            networkMonitor = new EnhancedNetworkMonitor(application, this);

            // The flag is set last, so checkAndReconnect and forceReconnect only see it true once
            // reconnectManager exists.
            isInitialized.set(true);

        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize UnifiedWebSocketManager", e);
        }
    }
    
    /**
     * 初始化连接状态
     */
    private void initializeConnectionStates() {
        // 初始化双交易对的连接状态
        connectionStates.put("USDT/OZ", new ConnectionState("USDT/OZ"));
        // Only these two keys exist, so updateConnectionState and getConnectionState ignore or
        // return null for any other symbol.
        connectionStates.put("FE/OZ", new ConnectionState("FE/OZ"));
    }

    /**
     * 添加状态监听器
     * @param listener 监听器
     */
    public void addStateListener(ConnectionStateListener listener) {
        // The contains check keeps one listener from being notified twice per change. The
        // copy-on-write list lets a listener add or remove listeners during a notification loop
        // without breaking it.
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    /**
     * 移除状态监听器
     * @param listener 监听器
     */
    public void removeStateListener(ConnectionStateListener listener) {
        if (listener != null) {
            stateListeners.remove(listener);
        }
    }

    /**
     * 更新连接状态
     * @param symbol 交易对符号
     * @param connected 新的连接状态
     */
    public void updateConnectionState(String symbol, boolean connected) {
        // Returns null for an unknown symbol and for every symbol after destroy has cleared the
        // map, so such updates are silently dropped.
        ConnectionState state = connectionStates.get(symbol);
        if (state != null) {
            boolean wasConnected = state.isConnected();
            state.updateConnectionStatus(connected);

            // 通知状态变化监听器
            if (wasConnected != connected) {
                notifyStateChanged(symbol, connected);
            }

        }
    }

    /**
     * 启动心跳
     * @param symbol 交易对符号
     */
    public void startHeartbeat(String symbol) {
        // heartbeatManager is null before initialize and after destroy, so these heartbeat calls
        // do nothing then.
        if (heartbeatManager != null) {
            heartbeatManager.startHeartbeat(symbol);
        }
    }

    /**
     * 停止心跳
     * @param symbol 交易对符号
     */
    public void stopHeartbeat(String symbol) {
        if (heartbeatManager != null) {
            heartbeatManager.stopHeartbeat(symbol);
        }
    }

    /**
     * 暂停所有心跳
     */
    public void pauseAllHeartbeats() {
        if (heartbeatManager != null) {
            heartbeatManager.pauseAll();
        }
    }

    /**
     * 恢复所有心跳
     */
    public void resumeAllHeartbeats() {
        if (heartbeatManager != null) {
            heartbeatManager.resumeAll();
        }
    }

    /**
     * 通知状态变化
     * @param symbol 交易对符号
     * @param connected 连接状态
     */
    private void notifyStateChanged(String symbol, boolean connected) {
        // Callbacks always run on the main thread, whatever thread reported the change. symbol and
        // connected are captured by value, so later updates do not alter a queued notification.
        mainHandler.post(() -> {
            for (ConnectionStateListener listener : stateListeners) {
                // Each listener is wrapped on its own, so one that throws does not stop the rest
                // from being called.
                try {
                    if (connected) {
                        listener.onConnectionEstablished(symbol);
                    } else {
                        listener.onConnectionLost(symbol);
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    
    /**
     * 获取连接状态
     * @param symbol 交易对符号
     * @return 连接状态对象
     */
    public ConnectionState getConnectionState(String symbol) {
        return connectionStates.get(symbol);
    }
    
    /**
     * 销毁管理器
     */
    public synchronized void destroy() {
        if (isDestroyed.get()) {
            return;
        }
        
        // Marking destroyed before tearing down makes a concurrent checkAndReconnect or
        // forceReconnect return early instead of reaching a helper that is about to become null.
        isDestroyed.set(true);
        isInitialized.set(false);

        if (heartbeatManager != null) {
            heartbeatManager.destroy();
            heartbeatManager = null;
        }

        if (reconnectManager != null) {
            reconnectManager.destroy();
            reconnectManager = null;
        }

        if (networkMonitor != null) {
            networkMonitor.destroy();
            networkMonitor = null;
        }

        // Drops queued listener notifications and any pending two-second reconnect, so neither
        // runs after teardown.
        mainHandler.removeCallbacksAndMessages(null);
        stateListeners.clear();
        connectionStates.clear();

    }

    /**
     * 网络状态变化处理
     * @param isConnected 是否已连接
     * @param isWifi 是否WiFi连接
     */
    public void onNetworkChanged(boolean isConnected, boolean isWifi) {
        String.format("Network changed - Available: %s, WiFi: %s", isConnected, isWifi);

        if (isConnected) {
            // 网络恢复，检查所有连接并重连
            mainHandler.postDelayed(() -> {
                reconnectAllSymbols();
            }, 2000); // 2秒延迟
        } else {
            // 网络断开，标记所有连接为断开状态
            updateConnectionState("USDT/OZ", false);
            updateConnectionState("FE/OZ", false);
        }
    }
    
    /**
     * 重连所有交易对
     */
    private void reconnectAllSymbols() {
        // 重连两个交易对
        checkAndReconnect("USDT/OZ");
        checkAndReconnect("FE/OZ");
    }
    
    /**
     * 检查并重连指定交易对
     * @param symbol 交易对符号
     */
    public void checkAndReconnect(String symbol) {
        // After destroy, isInitialized is false, so this guard also keeps reconnectManager from
        // being used once it has been nulled.
        if (!isInitialized.get() || isDestroyed.get()) {
            return;
        }
        
        // 仅当对应 WebSocket 存在且未连接时请求重连
        WebSocketManager webSocket = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
        // A symbol whose socket was never created is skipped, as is one that is already connected,
        // so only a dropped existing socket triggers a reconnect request.
        if (webSocket != null && !webSocket.isConnect()) {
            reconnectManager.requestReconnect(symbol);
        }
    }
    
    /**
     * 强制重连指定交易对
     * @param symbol 交易对符号
     */
    public void forceReconnect(String symbol) {
        if (!isInitialized.get() || isDestroyed.get()) {
            return;
        }
        
        // Unlike checkAndReconnect, this skips the socket-state check and always hands the symbol
        // to the reconnect helper once initialized.
        reconnectManager.forceReconnect(symbol);
    }
}
