/*
 * Tracks connection-attempt statistics per symbol and a coarse device network quality, and turns
 * that quality into suggested reconnect intervals and timeouts. recordConnectionAttempt updates
 * the symbol's ConnectionMetrics. When the cumulative rate or average duration crosses a
 * threshold, it asks EnhancedWebSocketHelper to adjust that symbol's reconnect strategy.
 * getNetworkQuality refreshes a cached quality at most once per 30 seconds from INetworkDetector
 * and TelephonyManager. initialize must supply a Context before any refresh can happen. All
 * callers share the singleton's concurrent map and atomic counters.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.jaltanor.basic.utils.INetworkDetector;
import com.jaltanor.basic.utils.NetworkDetectorFactory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 连接质量监控器
 */
public class ConnectionQualityMonitor {
    private static final String TAG = "ConnectionQualityMonitor";
    
    // 连接质量阈值
    private static final double GOOD_SUCCESS_RATE = 0.8;
    /**
     * Rates are fractions of attempts and durations are milliseconds. A symbol between the good
     * and poor bands, such as rate 0.5 with a 5000 ms average, triggers no strategy change.
     */
    private static final double POOR_SUCCESS_RATE = 0.3;
    private static final long GOOD_AVG_DURATION = 3000; // 3秒
    private static final long POOR_AVG_DURATION = 10000; // 10秒
    
    // 网络状态检查间隔
    private static final long NETWORK_CHECK_INTERVAL = 30000; // 30秒
    
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile ConnectionQualityMonitor instance;
    
    // 连接指标映射
    private final ConcurrentHashMap<String, ConnectionMetrics> metricsMap = new ConcurrentHashMap<>();
    /**
     * Returned between refreshes and starts at GOOD, so until a refresh succeeds callers get 5000
     * ms intervals and 12000 ms timeouts.
     */
    private final AtomicInteger networkQuality = new AtomicInteger(NetworkQuality.GOOD);
    /**
     * Starting at 0 makes the first getNetworkQuality call always attempt a refresh.
     */
    private final AtomicLong lastNetworkCheck = new AtomicLong(0);
    
    // 依赖组件
    private INetworkDetector networkDetector;
    /**
     * Set only by initialize; while it is null, updateNetworkQuality returns early and the cached
     * quality is kept.
     */
    private Context context;
    
    private ConnectionQualityMonitor() {}
    
    /**
     * 获取单例实例
     */
    public static ConnectionQualityMonitor getInstance() {
        if (instance == null) {
            synchronized (ConnectionQualityMonitor.class) {
                if (instance == null) {
                    instance = new ConnectionQualityMonitor();
                }
            }
        }
        return instance;
    }
    
    /**
     * 初始化
     */
    public void initialize(Context context) {
        // Storing the application context means the singleton does not retain the component that
        // was passed in.
        this.context = context.getApplicationContext();
        this.networkDetector = NetworkDetectorFactory.getNetworkDetector();
    }
    
    /**
     * 记录连接尝试
     */
    public void recordConnectionAttempt(String symbol, boolean success, long duration) {
        // computeIfAbsent creates one ConnectionMetrics per symbol atomically, so concurrent first
        // attempts share an instance. A null symbol throws, because ConcurrentHashMap rejects null
        // keys.
        ConnectionMetrics metrics = metricsMap.computeIfAbsent(symbol, k -> new ConnectionMetrics());
        metrics.recordAttempt(success, duration);
        
        // 记录尝试结果
        String.format("Connection attempt for %s: success=%s, duration=%dms", 
            symbol, success, duration);
        
        // 检查连接质量并调整策略
        double successRate = metrics.getSuccessRate();
        // Both figures are cumulative since the symbol was last cleared or reset, e.g. 1 success
        // in 4 attempts gives 0.25, below 0.3 and therefore poor.
        long avgDuration = metrics.getAverageDuration();
        
        // Poor is tested first, so a high success rate with an average above 10000 ms still counts
        // as poor. Good needs a rate above 0.8 and an average under 3000 ms. This check runs on
        // every attempt, so the helper can be told the same verdict repeatedly.
        if (successRate < POOR_SUCCESS_RATE || avgDuration > POOR_AVG_DURATION) {
            // 连接质量差，调整重连策略
            String.format("Poor connection quality for %s: rate=%.2f, avgDuration=%dms",
                symbol, successRate, avgDuration);
            adjustReconnectStrategy(symbol, true);
        } else if (successRate > GOOD_SUCCESS_RATE && avgDuration < GOOD_AVG_DURATION) {
            // 连接质量好，可以更积极地重连
            String.format("Good connection quality for %s: rate=%.2f, avgDuration=%dms",
                symbol, successRate, avgDuration);
            adjustReconnectStrategy(symbol, false);
        }
    }
    
    /**
     * 获取连接质量指标
     */
    public ConnectionMetrics getConnectionMetrics(String symbol) {
        // Null for a symbol with no recorded attempts or one that was cleared.
        return metricsMap.get(symbol);
    }
    
    /**
     * 获取当前网络质量
     */
    public int getNetworkQuality() {
        // 定期更新网络质量
        long now = System.currentTimeMillis();
        // The refresh runs on the calling thread once more than 30000 ms have passed since the
        // stored timestamp.
        if (now - lastNetworkCheck.get() > NETWORK_CHECK_INTERVAL) {
            updateNetworkQuality();
            // The timestamp advances even when the update returned early for lack of a context, so
            // the next try waits another 30 seconds.
            lastNetworkCheck.set(now);
        }
        
        return networkQuality.get();
    }
    
    /**
     * 获取建议的重连间隔
     */
    public long getSuggestedReconnectInterval() {
        // Better quality gives a shorter wait: 2000 ms for EXCELLENT (Wi-Fi or ethernet) up to
        // 20000 ms for POOR (no connection or 2G). Values outside the four constants get 8000 ms.
        int quality = getNetworkQuality();

        switch (quality) {
            case NetworkQuality.EXCELLENT:
                return 2000L; // 2秒
            case NetworkQuality.GOOD:
                return 5000L; // 5秒
            case NetworkQuality.FAIR:
                return 10000L; // 10秒
            case NetworkQuality.POOR:
                return 20000L; // 20秒
            default:
                return 8000L; // 默认8秒
        }
    }

    /**
     * 获取建议的超时时间
     */
    public int getSuggestedTimeout() {
        // Timeouts run opposite to quality: 8000 ms for EXCELLENT up to 25000 ms for POOR, and
        // 15000 ms for any other value.
        int quality = getNetworkQuality();

        switch (quality) {
            case NetworkQuality.EXCELLENT:
                return 8000; // 8秒
            case NetworkQuality.GOOD:
                return 12000; // 12秒
            case NetworkQuality.FAIR:
                return 18000; // 18秒
            case NetworkQuality.POOR:
                return 25000; // 25秒
            default:
                return 15000; // 默认15秒
        }
    }
    
    /**
     * 更新网络质量
     */
    private void updateNetworkQuality() {
        // Before initialize, both dependencies are null and the cached value is left unchanged.
        if (context == null || networkDetector == null) {
            return;
        }
        
        int quality;
        
        // No connection is mapped to POOR rather than to a separate offline value. Wi-Fi is tested
        // before mobile, so it wins whenever the detector reports it.
        if (!networkDetector.isNetworkConnected(context)) {
            quality = NetworkQuality.POOR;
        } else {
            if (networkDetector.isWifiConnected(context)) {
                quality = NetworkQuality.EXCELLENT;
            } else if (networkDetector.isMobileConnected(context)) {
                quality = getMobileNetworkQuality();
            } else if (networkDetector.getConnectedType(context) == android.net.ConnectivityManager.TYPE_ETHERNET) {
                quality = NetworkQuality.EXCELLENT;
            } else {
                quality = NetworkQuality.FAIR;
            }
        }
        
        networkQuality.set(quality);
        
        // 记录网络质量更新
        String.format("Network quality updated: %d", quality);
    }
    
    /**
     * 获取移动网络质量
     */
    private int getMobileNetworkQuality() {
        if (context == null) {
            return NetworkQuality.FAIR;
        }
        
        TelephonyManager tm = 
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return NetworkQuality.FAIR;
        }
        
        // Cellular never reaches EXCELLENT here. LTE and NR map to GOOD, the HSPA family to FAIR,
        // EDGE and GPRS to POOR, and every other type, such as UMTS, to FAIR.
        int networkType = tm.getNetworkType();
        
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkQuality.GOOD;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkQuality.FAIR;
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return NetworkQuality.POOR;
            default:
                return NetworkQuality.FAIR;
        }
    }
    
    /**
     * 调整重连策略
     */
    private void adjustReconnectStrategy(String symbol, boolean poorQuality) {
        // 通知增强版WebSocket助手调整重连策略
        String.format("Adjusting reconnect strategy for %s: poorQuality=%s", 
            symbol, poorQuality);
        
        // 通过EnhancedWebSocketHelper调整重连策略
        EnhancedWebSocketHelper helper = EnhancedWebSocketHelper.getInstance();
        // If getInstance returns null, the adjustment is skipped.
        if (helper != null) {
            helper.adjustReconnectStrategy(symbol, poorQuality);
        }
    }
    
    /**
     * 清除指标
     */
    public void clearMetrics(String symbol) {
        // The next attempt for this symbol then starts a fresh ConnectionMetrics with zero totals.
        metricsMap.remove(symbol);
        String.format("Cleared metrics for symbol: %s", symbol);
    }
    
    /**
     * 清除所有指标
     */
    public void clearAllMetrics() {
        metricsMap.clear();
    }
    
    /**
     * 连接指标
     */
    public static class ConnectionMetrics {
        /**
         * Each counter is atomic on its own, but they are updated one after another. A reader may
         * therefore see totalAttempts already incremented before successfulAttempts or
         * totalDuration.
         */
        private final AtomicInteger totalAttempts = new AtomicInteger(0);
        private final AtomicInteger successfulAttempts = new AtomicInteger(0);
        private final AtomicLong totalDuration = new AtomicLong(0);
        private final AtomicLong lastAttemptTime = new AtomicLong(0);
        
        /**
         * The duration is added for failed attempts too, so failures shape the average as well.
         */
        public void recordAttempt(boolean success, long duration) {
            totalAttempts.incrementAndGet();
            if (success) {
                successfulAttempts.incrementAndGet();
            }
            totalDuration.addAndGet(duration);
            lastAttemptTime.set(System.currentTimeMillis());
        }
        
        public double getSuccessRate() {
            int total = totalAttempts.get();
            if (total == 0) return 0.0;
            // Zero attempts give 0.0 instead of dividing by zero, e.g. 3 successes of 4 give 0.75.
            return (double) successfulAttempts.get() / total;
        }
        
        public long getAverageDuration() {
            int total = totalAttempts.get();
            if (total == 0) return 0L;
            // Integer division truncates: 10001 ms over 2 attempts averages 5000 ms.
            return totalDuration.get() / total;
        }
        
        public int getTotalAttempts() {
            return totalAttempts.get();
        }
        
        public int getSuccessfulAttempts() {
            return successfulAttempts.get();
        }
        
        public long getLastAttemptTime() {
            return lastAttemptTime.get();
        }
        
        public void reset() {
            // After reset both rates read 0 until the next recorded attempt.
            totalAttempts.set(0);
            successfulAttempts.set(0);
            totalDuration.set(0);
            lastAttemptTime.set(0);
        }
    }
    
    /**
     * 网络质量常量
     */
    public static class NetworkQuality {
        /**
         * Higher means better, and each value must stay distinct because the switch statements use
         * these as case labels.
         */
        public static final int EXCELLENT = 4;
        public static final int GOOD = 3;
        public static final int FAIR = 2;
        public static final int POOR = 1;
    }
}
