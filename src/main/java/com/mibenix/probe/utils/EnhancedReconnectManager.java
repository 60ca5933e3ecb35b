/*
 * Drives WebSocketManager reconnects on one background worker thread: startReconnect queues a loop
 * that calls reconnect and then waits on a shared lock. The wait ends when onConnected,
 * onConnectError or stopReconnect wakes it, or when the backoff interval runs out. The connected,
 * needStopReconnect and destroyed flags are written by callback threads and read by the loop,
 * while reconnecting keeps at most one loop queued at a time. The loop reports onConnected to the
 * listener on success, or onDisconnect once ten attempts fail or it is stopped.
 */
package com.mibenix.probe.utils;

import com.zhangke.websocket.ReconnectManager;
import com.zhangke.websocket.WebSocketManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * 增强版重连管理器
 */
public class EnhancedReconnectManager implements com.zhangke.websocket.ReconnectManager {

    private static final String TAG = "EnhancedReconnectManager";
    /**
     * Attempts allowed across loops: reconnectCount is reset only by a successful connect or
     * resetReconnectCount, so once it reaches 10 a later startReconnect reports onDisconnect at
     * once without trying.
     */
    private static final int MAX_RECONNECT_COUNT = 10;
    private static final long BASE_RECONNECT_INTERVAL = 1000L; // 基础重连间隔1秒
    private static final long MAX_RECONNECT_INTERVAL = 30000L; // 最大重连间隔30秒
    
    /**
     * Monitor the worker waits on; onConnected, onConnectError and stopReconnect notify it so the
     * worker stops waiting before its interval ends.
     */
    private final Object RECONNECT_LOCK = new Object();
    private WebSocketManager mWebSocketManager;
    private OnConnectListener mOnConnectListener;
    
    private volatile boolean needStopReconnect = false;
    private volatile boolean connected = false;
    /**
     * True from startReconnect until the worker's finally block, so repeated startReconnect calls
     * don't queue a second loop.
     */
    private volatile boolean reconnecting;
    private volatile boolean destroyed;
    private int reconnectCount = 0;
    
    // 使用单线程池执行重连任务
    private final ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();

    public EnhancedReconnectManager(WebSocketManager webSocketManager, OnConnectListener onConnectListener) {
        mWebSocketManager = webSocketManager;
        mOnConnectListener = onConnectListener;
        this.reconnecting = false;
        this.destroyed = false;
    }

    /**
     * 开始重连
     */
    @Override
    public void startReconnect() {
        if (reconnecting) {
            return;
        }
        
        if (destroyed) {
            return;
        }
        
        // Clears a stop left by an earlier stopReconnect before the new loop reads it.
        this.needStopReconnect = false;
        this.reconnecting = true;
        
        try {
            singleThreadPool.execute(getReconnectRunnable());
        } catch (RejectedExecutionException e) {
            // execute throws once destroy has shut the pool down; the flag is cleared so
            // reconnecting() reports false, and this manager can no longer start a loop.
            reconnecting = false;
        }
    }

    /**
     * 停止重连
     */
    @Override
    public void stopReconnect() {
        // Set before notifying so the woken worker sees it and breaks out instead of going on to
        // another attempt.
        this.needStopReconnect = true;
        synchronized (RECONNECT_LOCK) {
            RECONNECT_LOCK.notifyAll();
        }
        
        if (destroyed && singleThreadPool != null && !singleThreadPool.isShutdown()) {
            // shutdownNow interrupts a waiting worker, which lands in the InterruptedException
            // branch; the pool cannot be restarted afterwards.
            singleThreadPool.shutdownNow();
        }
    }

    /**
     * 连接成功回调
     */
    @Override
    public void onConnected() {
        // Written before notifyAll so the worker, on waking, reads true and finishes with success.
        this.connected = true;
        synchronized (RECONNECT_LOCK) {
            RECONNECT_LOCK.notifyAll();
        }
    }

    /**
     * 连接错误回调
     */
    @Override
    public void onConnectError(Throwable error) {
        this.connected = false;
        synchronized (RECONNECT_LOCK) {
            if (error != null) {
                String message = "Connection error: " + error.getMessage() + error;
            }
            // Wakes the worker early; since connected is false it moves straight to the next
            // attempt rather than waiting out the full interval.
            RECONNECT_LOCK.notifyAll();
        }
    }

    /**
     * 检查是否正在重连
     */
    @Override
    public boolean reconnecting() {
        return reconnecting;
    }

    /**
     * 销毁重连管理器
     */
    @Override
    public void destroy() {
        // Set first so a running worker and any later startReconnect stop; the manager and
        // listener references are then dropped.
        this.destroyed = true;
        stopReconnect();
        mWebSocketManager = null;
        mOnConnectListener = null;
    }

    /**
     * 获取重连Runnable
     */
    private Runnable getReconnectRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // 已销毁或已停止时直接结束，不回调断开
                    if (destroyed || needStopReconnect) {
                        // A loop can be queued and then stopped before it runs; this returns
                        // without calling onDisconnect, though finally still clears reconnecting.
                        return;
                    }
                    
                    while (!needStopReconnect && 
                           !destroyed && 
                           reconnectCount < MAX_RECONNECT_COUNT) {
                        
                        reconnectCount++;
                        // Reset before each reconnect so a success flag from an earlier connection
                        // can't be read as the result of this attempt.
                        connected = false;

                        try {
                            // 执行重连
                            WebSocketManager manager = mWebSocketManager;
                            if (manager == null) {
                                break;
                            }
                            manager.reconnect();
                            
                            // 等待连接结果
                            synchronized (RECONNECT_LOCK) {
                                // The interval doubles per attempt from 1 s and is capped at 30 s:
                                // attempts 1 to 5 wait 1, 2, 4, 8, 16 s, and attempt 6 computes 32
                                // s but waits 30 s, as do attempts 7 to 10.
                                long currentInterval = calculateWaitTime(reconnectCount);
                                RECONNECT_LOCK.wait(currentInterval);
                                
                                // 检查连接结果
                                if (connected) {
                                    // Back to zero so the next loop gets a full set of ten
                                    // attempts.
                                    reconnectCount = 0; // 重置计数
                                    
                                    OnConnectListener listener = mOnConnectListener;
                                    if (listener != null) {
                                        listener.onConnected();
                                    }
                                    
                                    return;
                                }
                                
                                // 检查是否应该停止重连
                                if (needStopReconnect || destroyed) {
                                    // Woken by stopReconnect or destroy: leaves the loop and
                                    // reports onDisconnect below.
                                    break;
                                }
                            }
                            
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                    
                    // 重连失败或被停止
                    OnConnectListener listener = mOnConnectListener;
                    if (listener != null) {
                        // Reached after the attempt limit, a stop or an interrupt; the success
                        // path returned earlier and skips this.
                        listener.onDisconnect();
                    }
                    
                } finally {
                    // Runs on every exit, including the early return and the success return, so
                    // startReconnect can queue a loop again.
                    reconnecting = false;
                }
            }
        };
    }

    /**
     * 计算重连等待时间（指数退避）
     */
    private long calculateWaitTime(int attemptCount) {
        // 指数退避：每次重连等待时间逐渐增加
        long waitTime = (long) Math.pow(2, attemptCount - 1) * BASE_RECONNECT_INTERVAL;
        
        // 限制最大等待时间
        return Math.min(waitTime, MAX_RECONNECT_INTERVAL);
    }

    /**
     * 获取当前重连次数
     */
    public int getReconnectCount() {
        return reconnectCount;
    }

    /**
     * 重置重连计数
     */
    public void resetReconnectCount() {
        // Restores the full attempt budget after a loop has used it up.
        this.reconnectCount = 0;
    }
}
