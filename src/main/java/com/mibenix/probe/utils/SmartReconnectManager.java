/*
 * Drives per-symbol reconnection for websocket connections looked up through WebSocketHandler,
 * keeping at most one ReconnectTask per symbol in a concurrent map. requestReconnect creates a
 * task and schedules its first attempt at zero delay. Each attempt calls reconnect(), waits three
 * seconds on the main-thread Handler, then either clears the task through onConnectionSuccess or
 * schedules the next attempt with exponential backoff. forceReconnect replaces any existing task
 * and runs the attempt synchronously. Every path checks the shared isDestroyed flag and the task's
 * own isActive flag, so after cancel or destroy, runnables that were already posted do no work.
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
 * 交易所通用智能重连机制
 * 为所有交易所的WebSocket连接提供统一的重连策略
 *
 * 特性：
 * - 指数退避重连策略（1秒起，最长60秒）
 * - 随机抖动避免惊群效应
 * - 最多重连10次；任务创建超过5分钟后重置计数
 * - 支持强制重连和零等待立即重连
 */
public class SmartReconnectManager {

    private static final String TAG = "SmartReconnectManager";

    // 重连配置参数
    private static final int MAX_RECONNECT_ATTEMPTS = 10;
    private static final long RECONNECT_RESET_INTERVAL = 5 * 60 * 1000;
    // 基础重连间隔（1秒）
    private static final long BASE_RECONNECT_INTERVAL = 1 * 1000;

    // 最大重连间隔（60秒）
    private static final long MAX_RECONNECT_INTERVAL = 60 * 1000;

    private final Handler reconnectHandler;
    /**
     * Keyed by symbol. A task stays in the map after it goes inactive (on reaching max attempts,
     * an already connected socket or a missing socket) until it is cancelled or replaced, which is
     * why requestReconnect checks isActive rather than mere presence.
     */
    private final ConcurrentHashMap<String, ReconnectTask> reconnectTasks;
    private final AtomicBoolean isDestroyed;
    private final UnifiedWebSocketManager webSocketManager;

    public SmartReconnectManager(UnifiedWebSocketManager webSocketManager) {
        this.webSocketManager = webSocketManager;
        this.reconnectHandler = new Handler(Looper.getMainLooper());
        this.reconnectTasks = new ConcurrentHashMap<>();
        this.isDestroyed = new AtomicBoolean(false);
    }

    /**
     * 取消所有重连任务
     */
    public void cancelAllReconnectTasks() {
        for (ReconnectTask task : reconnectTasks.values()) {
            task.cancel();
        }
        reconnectTasks.clear();
    }

    /**
     * 取消指定交易对的重连任务
     */
    public void cancelReconnectTask(String symbol) {
        ReconnectTask task = reconnectTasks.remove(symbol);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * 销毁重连管理器
     */
    public void destroy() {
        // getAndSet makes destroy idempotent: only the first call cancels tasks, and later calls
        // return at once.
        if (isDestroyed.getAndSet(true)) {
            return;
        }

        cancelAllReconnectTasks();
        // A null token removes every runnable posted through this handler, including pending
        // backoff attempts and the three-second verifications.
        reconnectHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 强制立即重连（零等待）
     */
    public void forceReconnect(String symbol) {
        if (isDestroyed.get()) {
            return;
        }

        // 立即执行重连，并取消被替换的现有任务
        ReconnectTask task = new ReconnectTask(symbol);
        ReconnectTask existingTask = reconnectTasks.put(symbol, task);
        if (existingTask != null) {
            existingTask.cancel();
        }
        // Runs on the caller's thread with no delay: the count goes from 0 to 1 and, if the socket
        // exists and is disconnected, reconnect() is called before this method returns.
        task.executeReconnect();
    }

    /**
     * 获取重连统计信息
     */
    public String getReconnectStats() {
        StringBuilder stats = new StringBuilder();
        stats.append("=== Reconnect Statistics ===\n");

        for (String symbol : reconnectTasks.keySet()) {
            // Another thread can remove an entry between the keySet iteration and this get, hence
            // the null check.
            ReconnectTask task = reconnectTasks.get(symbol);
            if (task != null) {
                stats.append(String.format("Symbol: %s, Attempts: %d, Active: %s\n",
                    symbol, task.attemptCount.get(), task.isActive.get()));
            }
        }

        return stats.toString();
    }

    /**
     * 连接成功时调用
     */
    public void onConnectionSuccess(String symbol) {
        // 取消重连任务
        cancelReconnectTask(symbol);
    }

    /**
     * 请求重连
     */
    public void requestReconnect(String symbol) {
        if (isDestroyed.get()) {
            return;
        }

        // 检查是否已在重连
        ReconnectTask existingTask = reconnectTasks.get(symbol);
        // An active task already owns the retry cycle for this symbol, so a second request is
        // dropped. An inactive leftover, such as one that used up its 10 attempts, is replaced by
        // a fresh task whose count starts at 0.
        if (existingTask != null && existingTask.isActive()) {
            return;
        }

        // 创建新的重连任务
        ReconnectTask newTask = new ReconnectTask(symbol);
        boolean installed = existingTask == null
                ? reconnectTasks.putIfAbsent(symbol, newTask) == null
                : reconnectTasks.replace(symbol, existingTask, newTask);
        if (!installed) {
            return;
        }
        // A new task's count is 0, so calculateReconnectDelay returns 0 and the first attempt is
        // posted right away.
        newTask.scheduleNextAttempt();
    }

    /**
     * 重连任务
     */
    private class ReconnectTask {
        private final String symbol;
        /**
         * Counts executeReconnect calls that passed the active check; it feeds the backoff
         * exponent and the MAX_RECONNECT_ATTEMPTS limit.
         */
        private final AtomicInteger attemptCount;
        private final AtomicBoolean isActive;
        private final long createdTime;

        public ReconnectTask(String symbol) {
            this.symbol = symbol;
            this.attemptCount = new AtomicInteger(0);
            this.isActive = new AtomicBoolean(true);
            this.createdTime = System.currentTimeMillis();
        }

        /**
         * 取消重连任务
         */
        public void cancel() {
            isActive.set(false);
            reconnectHandler.removeCallbacksAndMessages(this);
        }

        /**
         * 执行重连
         */
        public void executeReconnect() {
            // This check turns runnables that are already posted into no-ops after cancel() or
            // destroy().
            if (!isActive.get() || isDestroyed.get()) {
                return;
            }

            attemptCount.incrementAndGet();

            try {
                WebSocketManager webSocketManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
                if (webSocketManager != null) {
                    // Already connected: the task ends without calling reconnect, but remains in
                    // the map as inactive.
                    if (webSocketManager.isConnect()) {
                        isActive.set(false);
                        return;
                    }

                    // 执行重连
                    webSocketManager.reconnect();

                    // 延迟检查重连结果
                    reconnectHandler.postDelayed(() -> {
                        verifyReconnect(webSocketManager);
                    }, 3000); // 3秒后验证

                } else {
                    // With no socket registered under websocketKey(symbol) there is nothing to
                    // reconnect, so the task ends; a later requestReconnect starts a new one.
                    isActive.set(false);
                }
            } catch (Exception e) {
                // Only a thrown exception reschedules directly; a normal reconnect() is judged
                // three seconds later in verifyReconnect.
                scheduleNextAttempt();
            }
        }

        /**
         * 检查任务是否活跃
         */
        public boolean isActive() {
            return isActive.get();
        }

        /**
         * 验证重连结果
         */
        private void verifyReconnect(WebSocketManager webSocketManager) {
            if (webSocketManager.isConnect()) {
                // Success goes through onConnectionSuccess, which removes this task from the map
                // and cancels it.
                onConnectionSuccess(symbol);
            } else {
                scheduleNextAttempt();
            }
        }

        /**
         * 计算重连延迟（指数退避 + 随机抖动）
         */
        private long calculateReconnectDelay(int attemptNum) {
            // Attempt 0 returns 0 with no jitter. For n ≥ 1 the delay is 1000·2^(n−1) ms plus
            // 0–999 ms jitter, capped at 60000: n=1 gives 1000–1999, n=3 gives 4000–4999, and n=7
            // computes at least 64000, which is clamped to 60000.
            if (attemptNum == 0) {
                return 0; // 首次重连立即执行
            }

            // 指数退避
            long delay = BASE_RECONNECT_INTERVAL * (1L << (attemptNum - 1));

            // 添加随机抖动（0-1秒）
            long jitter = (long) (Math.random() * 1000);

            // 限制最大延迟
            return Math.min(delay + jitter, MAX_RECONNECT_INTERVAL);
        }

        /**
         * 安排下一次重连尝试
         */
        public void scheduleNextAttempt() {
            if (!isActive.get() || isDestroyed.get()) {
                return;
            }

            int currentAttempts = attemptCount.get();

            // 检查是否达到最大重连次数
            if (currentAttempts >= MAX_RECONNECT_ATTEMPTS) {
                // After ten executed attempts the task stops rescheduling and stays inactive in
                // the map.
                isActive.set(false);
                return;
            }

            // 任务创建超过重置间隔后重置重连计数
            long currentTime = System.currentTimeMillis();
            // Age is measured from task creation, not from the last attempt, so a task older than
            // five minutes that is still under the limit restarts its backoff at zero delay.
            if ((currentTime - createdTime) > RECONNECT_RESET_INTERVAL) {
                attemptCount.set(0);
                currentAttempts = 0;
            }

            // 计算重连延迟
            long delay = calculateReconnectDelay(currentAttempts);

            // 延迟后执行重连
            reconnectHandler.postDelayed(() -> {
                executeReconnect();
            }, delay);
        }
    }
}
