/*
 * Keeps one ping timer per symbol on a main-thread Handler and hands a dead link to
 * UnifiedWebSocketManager for reconnection. startHeartbeat puts a HeartbeatTask in the map and
 * schedules it. Each tick pings, queues a pong check and reschedules itself, while outside calls
 * to onPongReceived clear the miss count. Every runnable is posted with its task as the token,
 * which is how pause and stop cancel work. The shared paused and destroyed flags gate every task,
 * and once destroy runs, startHeartbeat does nothing.
 */
package com.mibenix.probe.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WebSocket心跳管理器
 * 负责维护WebSocket连接的心跳机制
 */
public class HeartbeatManager {
    private static final String TAG = "HeartbeatManager";

    // 心跳配置
    private static final long HEARTBEAT_INTERVAL = 20 * 1000; // 20秒心跳间隔
    private static final long HEARTBEAT_TIMEOUT = 10 * 1000;   // 10秒心跳超时
    private static final int MAX_MISSED_HEARTBEATS = 3;       // 最大允许错过的心跳数

    /**
     * Because this uses the main looper, ticks and pong checks run on the UI thread; the task
     * fields are volatile since pong and reset calls can come from elsewhere.
     */
    private final Handler heartbeatHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by symbol; a task stopped after a failure stays here until stopHeartbeat removes it or
     * startHeartbeat replaces it.
     */
    private final ConcurrentHashMap<String, HeartbeatTask> heartbeatTasks = new ConcurrentHashMap<>();
    private final AtomicBoolean isPaused = new AtomicBoolean(false);
    private final AtomicBoolean isDestroyed = new AtomicBoolean(false);

    /**
     * 心跳任务信息
     */
    private class HeartbeatTask {
        private final String symbol;
        private volatile long lastHeartbeatTime;
        /**
         * Starts at construction time, so the first pong check measures from when the task was
         * created.
         */
        private volatile long lastPongTime;
        /**
         * One counter for both kinds of miss, a socket that is absent or disconnected and a pong
         * check with no recent pong; reaching 3 triggers failure.
         */
        private volatile int missedHeartbeats;
        private final AtomicBoolean isActive;

        public HeartbeatTask(String symbol) {
            this.symbol = symbol;
            this.lastHeartbeatTime = 0;
            this.lastPongTime = System.currentTimeMillis();
            this.missedHeartbeats = 0;
            this.isActive = new AtomicBoolean(true);
        }

        public boolean isActive() {
            return isActive.get();
        }

        /**
         * Clearing the flag makes a dequeued runnable return early, and removing by token cancels
         * both a pending tick and a pending pong check.
         */
        public void stop() {
            isActive.set(false);
            heartbeatHandler.removeCallbacksAndMessages(this);
        }

        /**
         * Cancels queued work but leaves the task active, so resumeAll can reschedule it.
         */
        public void pause() {
            heartbeatHandler.removeCallbacksAndMessages(this);
        }

        public void reset() {
            missedHeartbeats = 0;
            lastPongTime = System.currentTimeMillis();
        }

        public void onPongReceived() {
            lastPongTime = System.currentTimeMillis();
            missedHeartbeats = 0;
        }

        public void scheduleNextHeartbeat() {
            // This check stops a tick that finishes after pauseAll or destroy from re-arming the
            // timer.
            if (!isActive.get() || isDestroyed.get() || isPaused.get()) {
                return;
            }

            // 以任务自身为token投递，便于pause/stop移除
            heartbeatHandler.postAtTime(this::sendHeartbeat, this,
                    SystemClock.uptimeMillis() + HEARTBEAT_INTERVAL);
        }

        /**
         * With the socket never connected, ticks at 20, 40 and 60 s bring misses to 1, 2 and 3, so
         * failure fires at 60 s.
         */
        private void sendHeartbeat() {
            if (!isActive.get() || isDestroyed.get()) {
                return;
            }

            try {
                // The socket is looked up again on every tick, using the key WebsocketUtils
                // derives from the symbol.
                WebSocketManager webSocketManager = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey(symbol));
                if (webSocketManager != null && webSocketManager.isConnect()) {
                    // 发送心跳
                    webSocketManager.sendPing();
                    lastHeartbeatTime = System.currentTimeMillis();

                    // 检查是否收到Pong响应
                    checkHeartbeatTimeout();
                } else {
                    missedHeartbeats++;

                    if (missedHeartbeats >= MAX_MISSED_HEARTBEATS) {
                        handleHeartbeatFailure();
                        return;
                    }
                }

                scheduleNextHeartbeat();

            } catch (Exception e) {
                // An exception from the lookup or the ping counts as a miss, just like a
                // disconnected socket.
                missedHeartbeats++;

                if (missedHeartbeats < MAX_MISSED_HEARTBEATS) {
                    scheduleNextHeartbeat();
                } else {
                    handleHeartbeatFailure();
                }
            }
        }

        private void checkHeartbeatTimeout() {
            heartbeatHandler.postAtTime(() -> {
                checkPongTimeout();
            }, this, SystemClock.uptimeMillis() + HEARTBEAT_TIMEOUT);
        }

        /**
         * Measures time since the last pong, not since the ping. If no pong is ever reported,
         * checks at 30, 50 and 70 s each find more than 10 s elapsed, so failure fires at 70 s; a
         * pong before a check resets the count to zero.
         */
        private void checkPongTimeout() {
            if (!isActive.get() || isDestroyed.get()) {
                return;
            }

            long timeSinceLastPong = System.currentTimeMillis() - lastPongTime;
            if (timeSinceLastPong > HEARTBEAT_TIMEOUT) {
                missedHeartbeats++;

                if (missedHeartbeats >= MAX_MISSED_HEARTBEATS) {
                    handleHeartbeatFailure();
                }
            } else {
                // 重置错过的心跳计数
                missedHeartbeats = 0;
            }
        }

        /**
         * Marks the symbol as disconnected, asks for a reconnect and then stops the task; the
         * inactive task stays in the map.
         */
        private void handleHeartbeatFailure() {
            // 更新连接状态为断开
            UnifiedWebSocketManager.getInstance().updateConnectionState(symbol, false);

            // 触发重连
            UnifiedWebSocketManager.getInstance().checkAndReconnect(symbol);

            // 停止心跳
            stop();
        }
    }

    /**
     * 启动指定symbol的心跳
     */
    public void startHeartbeat(String symbol) {
        if (isDestroyed.get()) {
            return;
        }

        // An active task makes this call a no-op; an inactive one is replaced by a fresh task with
        // its counters reset.
        HeartbeatTask existingTask = heartbeatTasks.get(symbol);
        if (existingTask != null && existingTask.isActive()) {
            return;
        }

        // 创建新的心跳任务
        HeartbeatTask task = new HeartbeatTask(symbol);
        heartbeatTasks.put(symbol, task);

        // 如果没有暂停，开始心跳
        if (!isPaused.get()) {
            // While paused, the task is only registered, and resumeAll schedules it later.
            task.scheduleNextHeartbeat();
        }
    }

    /**
     * 停止指定symbol的心跳
     */
    public void stopHeartbeat(String symbol) {
        // Removing the entry drops the symbol from the stats, and a later start builds a new task.
        HeartbeatTask task = heartbeatTasks.remove(symbol);
        if (task != null) {
            task.stop();
        }
    }

    /**
     * 暂停所有心跳
     */
    public void pauseAll() {
        // getAndSet makes repeat calls harmless: only the call that flips the flag to true cancels
        // the queued work.
        if (isPaused.getAndSet(true)) {
            return;
        }

        for (HeartbeatTask task : heartbeatTasks.values()) {
            task.pause();
        }
    }

    /**
     * 恢复所有心跳
     */
    public void resumeAll() {
        if (!isPaused.getAndSet(false)) {
            return;
        }

        // A resumed task waits a full 20 s interval, because its pending time was thrown away on
        // pause.
        for (HeartbeatTask task : heartbeatTasks.values()) {
            if (task.isActive()) {
                task.scheduleNextHeartbeat();
            }
        }
    }

    /**
     * 接收到Pong响应
     */
    public void onPongReceived(String symbol) {
        HeartbeatTask task = heartbeatTasks.get(symbol);
        if (task != null) {
            task.onPongReceived();
        }
    }

    /**
     * 重置指定symbol的心跳状态
     */
    public void resetHeartbeat(String symbol) {
        HeartbeatTask task = heartbeatTasks.get(symbol);
        if (task != null) {
            task.reset();
        }
    }

    /**
     * 获取心跳统计信息
     */
    public String getHeartbeatStats() {
        StringBuilder stats = new StringBuilder();
        stats.append("=== Heartbeat Statistics ===\n");
        stats.append("Paused: ").append(isPaused.get()).append("\n");
        // Counts every entry in the map, including tasks stopped after a failure.
        stats.append("Active Tasks: ").append(heartbeatTasks.size()).append("\n");

        for (String symbol : heartbeatTasks.keySet()) {
            HeartbeatTask task = heartbeatTasks.get(symbol);
            if (task != null) {
                stats.append(String.format("Symbol: %s, Active: %s, Missed: %d\n",
                        symbol, task.isActive(), task.missedHeartbeats));
            }
        }

        return stats.toString();
    }

    /**
     * 销毁心跳管理器
     */
    public void destroy() {
        if (isDestroyed.getAndSet(true)) {
            return;
        }

        // 停止所有心跳任务
        for (HeartbeatTask task : heartbeatTasks.values()) {
            task.stop();
        }

        heartbeatTasks.clear();
        // A null token clears every callback and message on this handler.
        heartbeatHandler.removeCallbacksAndMessages(null);
    }
}
