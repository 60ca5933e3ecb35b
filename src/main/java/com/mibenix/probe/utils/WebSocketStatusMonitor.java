/*
 * Keeps per-symbol connection statistics for the "USDT/OZ" and "FE/OZ" sockets and polls them on
 * the main thread every 30 seconds. startMonitoring registers this object as a state listener on
 * UnifiedWebSocketManager, creates the two stats entries and schedules monitorTask. Each run
 * checks both sockets through WebSocketHandler, records the result in ConnectionStats and in the
 * unified manager, asks that manager to reconnect a down socket, then reschedules itself. The
 * isMonitoring and isDestroyed flags gate every step, so stopMonitoring pauses the loop and
 * destroy ends it for good.
 */
package com.mibenix.probe.utils;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * WebSocket状态监控器
 * 跟踪WebSocket连接状态、性能指标和优化机会
 */
public class WebSocketStatusMonitor implements UnifiedWebSocketManager.ConnectionStateListener {
    private static final String TAG = "WebSocketStatusMonitor";
    /**
     * Delay in milliseconds between checks. The first check also waits this long after start.
     */
    private static final long MONITOR_INTERVAL = 30000; // 30秒检查一次状态

    /**
     * volatile lets the double-checked creation in getInstance hand other threads a fully built
     * object.
     */
    private static volatile WebSocketStatusMonitor instance;

    /**
     * Filled only by startMonitoring with two fixed symbols and emptied by destroy. Lookups for
     * other symbols, or lookups before start, return null.
     */
    private final ConcurrentHashMap<String, ConnectionStats> connectionStats = new ConcurrentHashMap<>();
    private final Handler monitorHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean isMonitoring = new AtomicBoolean(false);
    private final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    /**
     * Set on start and cleared on destroy. The null checks in checkConnection cover the time when
     * it is unset.
     */
    private UnifiedWebSocketManager unifiedManager;

    // 定时监控任务
    private final Runnable monitorTask = new Runnable() {
        @Override
        public void run() {
            // Both flags are read again when the task runs, because a run may fire after stop or
            // destroy has begun.
            if (!isDestroyed.get() && isMonitoring.get()) {
                performStatusCheck();
                // Rescheduling only after the check finishes keeps runs at least 30 seconds apart.
                // performStatusCheck catches its own errors, so the chain of runs continues.
                scheduleNextCheck();
            }
        }
    };

    private WebSocketStatusMonitor() {
        // 单例模式，防止外部实例化
    }

    /**
     * 检查连接状态
     */
    private void checkConnection(String symbol) {
        try {
            WebSocketManager manager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
            ConnectionStats stats = connectionStats.get(symbol);

            // Returns early when there is no manager for the key or no stats entry for the symbol,
            // so nothing is counted for that run.
            if (manager == null || stats == null) {
                return;
            }

            boolean isConnected = manager.isConnect();
            // Every check adds one to totalChecks, and only connected checks add to
            // successfulChecks.
            stats.updateConnectionStatus(isConnected);

            // 更新统一管理器状态
            if (unifiedManager != null) {
                unifiedManager.updateConnectionState(symbol, isConnected);
            }

            // 检查是否需要重连
            if (!isConnected) {
                // The counter grows by one on each disconnected check and is reset to zero on a
                // connected one. Three failed checks in a row therefore give 3.
                stats.incrementReconnectAttempts();

                // 触发重连
                if (unifiedManager != null) {
                    unifiedManager.checkAndReconnect(symbol);
                }
            } else {
                stats.resetReconnectAttempts();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 检查优化机会
     */
    private void checkForOptimization() {
        try {
            for (ConnectionStats stats : connectionStats.values()) {
                // 检查稳定性
                if (stats.getStabilityRatio() < 0.8) {
                }

                // 检查重连频率
                if (stats.getReconnectAttempts() > 5) {
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 生成状态报告
     */
    private void generateStatusReport() {
        try {
            StringBuilder report = new StringBuilder();
            report.append("=== WebSocket Status Report ===\n");

            for (ConnectionStats stats : connectionStats.values()) {
                report.append(stats.generateReport()).append("\n");
            }

            // 检查是否需要优化
            checkForOptimization();
        } catch (Exception e) {
        }
    }

    /**
     * 获取单例实例
     */
    public static WebSocketStatusMonitor getInstance() {
        if (instance == null) {
            synchronized (WebSocketStatusMonitor.class) {
                if (instance == null) {
                    instance = new WebSocketStatusMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化连接统计
     */
    private void initializeConnectionStats() {
        // These keys match the symbols that performStatusCheck polls. Starting again after a stop
        // replaces these entries with fresh zeroed stats.
        connectionStats.put("USDT/OZ", new ConnectionStats("USDT/OZ"));
        connectionStats.put("FE/OZ", new ConnectionStats("FE/OZ"));
    }

    /**
     * 执行状态检查
     */
    private void performStatusCheck() {
        if (isDestroyed.get()) {
            return;
        }

        try {
            // checkConnection swallows its own exceptions, so a failure on the first symbol does
            // not skip the second.
            checkConnection("USDT/OZ");
            checkConnection("FE/OZ");

            generateStatusReport();
        } catch (Exception e) {
        }
    }

    /**
     * 安排下一次检查
     */
    private void scheduleNextCheck() {
        if (!isDestroyed.get() && isMonitoring.get()) {
            // Posts the same runnable instance every time, which lets stopMonitoring remove it by
            // reference.
            monitorHandler.postDelayed(monitorTask, MONITOR_INTERVAL);
        }
    }

    /**
     * 销毁监控器
     */
    public synchronized void destroy() {
        // getAndSet ensures the body runs only once. Later calls, and any later startMonitoring,
        // see the flag and return.
        if (isDestroyed.getAndSet(true)) {
            return; // 已经销毁过了
        }

        // Stops first, while unifiedManager is still set, so the listener is unregistered before
        // the reference is cleared.
        stopMonitoring();
        connectionStats.clear();
        // Also drops anything else still posted to this handler.
        monitorHandler.removeCallbacksAndMessages(null);
        unifiedManager = null;
    }

    /**
     * 获取连接统计信息
     */
    public ConnectionStats getConnectionStats(String symbol) {
        // Returns the live stats object, whose counters keep changing as checks run. Returns null
        // for unknown symbols or after destroy.
        return connectionStats.get(symbol);
    }

    // ==================== ConnectionStateListener 实现 ====================

    @Override
    public void onConnectionEstablished(String symbol) {
        // recordEvent sends CONNECTED and DISCONNECTED to its default branch, so these callbacks
        // change no counters. Connection state is updated only by the polling check.
        recordConnectionEvent(symbol, ConnectionEvent.CONNECTED);
    }

    @Override
    public void onConnectionLost(String symbol) {
        recordConnectionEvent(symbol, ConnectionEvent.DISCONNECTED);
    }

    // ==================== 事件记录方法 ====================

    public void recordConnectionEvent(String symbol, ConnectionEvent event) {
        try {
            ConnectionStats stats = connectionStats.get(symbol);
            if (stats != null) {
                stats.recordEvent(event);
            }
        } catch (Exception e) {
        }
    }

    public synchronized void startMonitoring() {
        if (isDestroyed.get()) {
            return; // 已销毁，不允许启动
        }

        // getAndSet tests and sets in one step, so a second start while already running returns
        // without registering twice.
        if (isMonitoring.getAndSet(true)) {
            return;
        }

        try {
            // 注册到 UnifiedWebSocketManager
            unifiedManager = UnifiedWebSocketManager.getInstance();
            unifiedManager.addStateListener(this);

            // 初始化连接统计
            initializeConnectionStats();

            // 启动监控任务
            scheduleNextCheck();
        } catch (Exception e) {
            // Clearing the flag lets a later call retry. The listener or the stats may already
            // have been set up when the failure happened.
            isMonitoring.set(false);
        }
    }

    public synchronized void stopMonitoring() {
        // Returns if not running. Clearing the flag first means a run already executing will not
        // reschedule itself.
        if (!isMonitoring.getAndSet(false)) {
            return;
        }

        // 从 UnifiedWebSocketManager 移除监听器
        if (unifiedManager != null) {
            unifiedManager.removeStateListener(this);
        }

        // 移除所有待执行的检查任务
        monitorHandler.removeCallbacks(monitorTask);
    }

    /**
     * 连接事件类型
     */
    public enum ConnectionEvent {
        CONNECTED,           // 连接建立
        DISCONNECTED,        // 连接断开
        /**
         * recordEvent counts this in reconnectAttempts, the same counter that the polling check
         * increments and resets.
         */
        RECONNECT_ATTEMPT,   // 重连尝试
        MESSAGE_RECEIVED,    // 消息接收
        MESSAGE_SENT,        // 消息发送
        ERROR_OCCURRED       // 错误发生
    }

    /**
     * 连接统计数据
     */
    public static class ConnectionStats {
        private final String symbol;
        /**
         * Counts every polling check. Its ratio with successfulChecks gives the stability figure.
         */
        private final AtomicInteger totalChecks = new AtomicInteger(0);
        private final AtomicInteger successfulChecks = new AtomicInteger(0);
        private final AtomicInteger reconnectAttempts = new AtomicInteger(0);
        private final AtomicInteger messagesSent = new AtomicInteger(0);
        private final AtomicInteger messagesReceived = new AtomicInteger(0);
        private final AtomicInteger errors = new AtomicInteger(0);

        /**
         * Epoch milliseconds, written only on a state change, so repeated checks in the same state
         * keep the first timestamp.
         */
        private volatile long lastConnectedTime = 0;
        private volatile long lastDisconnectedTime = 0;
        /**
         * Starts false, so the first connected check counts as a change and sets
         * lastConnectedTime.
         */
        private volatile boolean currentlyConnected = false;

        public ConnectionStats(String symbol) {
            this.symbol = symbol;
        }

        /**
         * 生成状态报告
         */
        public String generateReport() {
            // For example, 9 successful checks out of 12 print "Stability: 75.00% (9/12)". With no
            // checks, the output is "0.00% (0/0)".
            return String.format(
                "Symbol: %s | Connected: %s | Stability: %.2f%% (%d/%d) | Reconnects: %d | Messages: %d↑/%d↓ | Errors: %d",
                symbol,
                currentlyConnected ? "YES" : "NO",
                getStabilityRatio() * 100,
                successfulChecks.get(),
                totalChecks.get(),
                reconnectAttempts.get(),
                messagesSent.get(),
                messagesReceived.get(),
                errors.get()
            );
        }
        public int getErrors() {
            return errors.get();
        }

        public long getLastConnectedTime() {
            return lastConnectedTime;
        }

        public long getLastDisconnectedTime() {
            return lastDisconnectedTime;
        }

        public int getMessagesReceived() {
            return messagesReceived.get();
        }

        public int getMessagesSent() {
            return messagesSent.get();
        }

        public int getReconnectAttempts() {
            return reconnectAttempts.get();
        }

        // Getter methods
        public double getStabilityRatio() {
            int total = totalChecks.get();
            // Zero checks give 0.0 instead of a division by zero. For example, 4 of 5 gives 0.8.
            return total > 0 ? (double) successfulChecks.get() / total : 0.0;
        }

        public int getSuccessfulChecks() {
            return successfulChecks.get();
        }

        public String getSymbol() {
            return symbol;
        }

        public int getTotalChecks() {
            return totalChecks.get();
        }

        public void incrementReconnectAttempts() {
            reconnectAttempts.incrementAndGet();
        }

        public boolean isCurrentlyConnected() {
            return currentlyConnected;
        }

        /**
         * 记录事件
         */
        public void recordEvent(ConnectionEvent event) {
            try {
                switch (event) {
                    case MESSAGE_SENT:
                        messagesSent.incrementAndGet();
                        break;
                    case MESSAGE_RECEIVED:
                        messagesReceived.incrementAndGet();
                        break;
                    case ERROR_OCCURRED:
                        errors.incrementAndGet();
                        break;
                    case RECONNECT_ATTEMPT:
                        incrementReconnectAttempts();
                        break;
                    // CONNECTED and DISCONNECTED land here and leave every counter unchanged.
                    default:
                        break;
                }
            } catch (Exception e) {
            }
        }




        public void resetReconnectAttempts() {
            reconnectAttempts.set(0);
        }

        /**
         * 更新连接状态
         */
        public synchronized void updateConnectionStatus(boolean connected) {
            totalChecks.incrementAndGet();

            if (connected) {
                successfulChecks.incrementAndGet();
                // Only a change from disconnected to connected sets lastConnectedTime. The same
                // applies in reverse for lastDisconnectedTime below.
                if (!currentlyConnected) {
                    lastConnectedTime = System.currentTimeMillis();
                    currentlyConnected = true;
                }
            } else {
                if (currentlyConnected) {
                    lastDisconnectedTime = System.currentTimeMillis();
                    currentlyConnected = false;
                }
            }
        }
    }
}
