/*
 * Builds WebSocket endpoint URLs and WebSocketSetting objects whose host, timeouts and reconnect
 * interval depend on the server type from USDTSelectUtils.currentUrlAddressType(). Type 3 selects
 * the global host and the 12000/45/10 timing set, and every other value selects the cn host and
 * the 10000/30/60 set. getWebSocketSetting is the core builder: it takes its URL from
 * getWebsocketUrl, installs the SSL factory for wss addresses, then applies the timing set.
 * getOptimizedWebSocketSetting starts from that builder and may override the timing. The server
 * type is read again on every call, so a switch affects the next setting built.
 */
package com.mibenix.probe.utils;

import android.text.TextUtils;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.zhangke.websocket.WebSocketSetting;

import java.util.Objects;

/**
 * WebSocket 工具类 - 按当前服务器类型构建连接地址与配置
 */
public class WebsocketUtils {
    // WebSocket URL Keys
    public static final String CHAT_WEBSOCKET_URL = "chat";             // 聊天 WebSocket
    public static final String OLD_WEBSOCKET_URL = "old_web";           // 旧版 WebSocket
    /**
     * websocketKey returns this value for every symbol.
     */
    public static final String NEW_WEBSOCKET_URL = "new_web";           // 新版 WebSocket
    /**
     * Passing exactly this value as the symbol to getWebsocketUrl selects the futures path instead
     * of the general one.
     */
    public static final String FUTURE_WEBSOCKET_URL = "future_web";     // 期货交易 WebSocket

    /**
     * The socket server chosen under "sp_key_base_para_ws" (as the API server is under
     * "sp_key_base_para"), else the built-in one.
     */
    private static String host(String builtIn) {
        return PrefUtils.getString(MyApplication.getInstance(), "sp_key_base_para_ws", builtIn);
    }

    /**
     * 构建聊天 WebSocket 基础地址
     */
    public static String chatWebsocketKey() {
        // This is read again on each call. 3 picks the global host, and any other value, including
        // unknown ones, picks the cn host.
        int addressType = USDTSelectUtils.currentUrlAddressType();

        if (addressType == 3) {
            return host("wss://wss.global.example") + "/chat";
        } else {
            return host("wss://wss.cn.example") + "/chat";
        }
    }
    public static WebSocketSetting getChatWebSocketSetting(String symbol,String listenSecret) {
        WebSocketSetting setting = new WebSocketSetting();

        // The symbol becomes a path segment and the secret the only query parameter. For example,
        // symbol "BTC" with secret "k1" yields the chat base followed by "/BTC?listenSecret=k1".
        String connectUrl =chatWebsocketKey()+"/"+symbol+"?listenSecret="+ listenSecret;
        setting.setConnectUrl(connectUrl);

        // 配置 SSL (仅 WSS 协议需要)
        if (connectUrl.startsWith("wss://")) {
            // The chat base is always wss, so this branch always runs here. A failure getting the
            // factory or trust manager is rethrown unchecked, so the caller receives no setting at
            // all.
            try {
                setting.setSSLSocketFactory(
                        WebSocketSecureSSLConfig.getSSLSocketFactory(),
                        WebSocketSecureSSLConfig.getTrustManager()
                );
            } catch (Exception e) {
                String errorMsg = "Failed to set SSL configuration: " + e.getMessage();
                throw new RuntimeException("Failed to configure secure SSL for WebSocket", e);
            }
        }

        // 按服务器类型调整超时设置
        int addressType = USDTSelectUtils.currentUrlAddressType();
        // This repeats the timing table in getWebSocketSetting, so a change to one server type's
        // values has to be made in both builders to keep chat and market sockets alike.
        if (addressType == 3) {
            setting.setConnectTimeout(12000); // 12秒
            setting.setConnectionLostTimeout(45); // 45秒
            setting.setReconnectFrequency(10); // 10秒重连间隔
        } else {
            setting.setConnectTimeout(10000); // 10秒
            setting.setConnectionLostTimeout(30); // 30秒
            setting.setReconnectFrequency(60); // 60秒重连间隔
        }
        // This applies to every server type, after the timing branch has run.
        setting.setReconnectWithNetworkChanged(true);
        String envInfo = "Server Type: " + getServerTypeDescription(addressType);
        String urlInfo = "WebSocket URL: " + connectUrl;
        String protocolInfo = "Protocol: " + (connectUrl.startsWith("wss://") ? "WSS (Secured)" : "WS (Unsecured)");

        String setupInfo = "=====<init>=====" + setting.getConnectUrl();

        return setting;
    }

    /**
     * 获取动态心跳间隔
     */
    private static int getDynamicHeartbeatInterval() {
        // The monitor's quality level is mapped to seconds: 1 gives 60, 2 gives 45 and 4 gives 20.
        // Any other level, or a null monitor, falls back to 30.
        ConnectionQualityMonitor monitor = ConnectionQualityMonitor.getInstance();
        if (monitor != null) {
            int quality = monitor.getNetworkQuality();
            switch (quality) {
                case 1: return 60;
                case 2: return 45;
                case 4: return 20;
                default: return 30; // 默认：30秒
            }
        }
        return 30; // 默认：30秒
    }

    /**
     * 获取数据友好的连接超时时间
     */
    private static int getDynamicTimeout() {
        // The monitor's suggested value is returned unchanged, and 15000 applies only when
        // getInstance() returns null.
        ConnectionQualityMonitor monitor = ConnectionQualityMonitor.getInstance();
        if (monitor != null) {
            return monitor.getSuggestedTimeout();
        }
        return 15000; // 默认：15秒
    }

    /**
     * 获取针对特定交易对优化的WebSocket配置
     * @param symbol 交易货币对，如 "USDT/CNY"
     * @param isHighFrequency 为 true 时应用弱网络下的连接参数
     * @return 优化后的WebSocket配置
     */
    public static WebSocketSetting getOptimizedWebSocketSetting(String symbol, boolean isHighFrequency) {
        // Starting from the regular builder means the URL choice, SSL and server-type timing are
        // already in place, so only the three timing values below can differ.
        WebSocketSetting setting = getWebSocketSetting(symbol);

        // When true, these values replace the server-type ones on both server types. The reconnect
        // interval drops to 3 from 10 or 60, and the connect and lost timeouts rise to 25000 and
        // 60.
        if (isHighFrequency) {
            // 更长的超时，更快的重连
            setting.setConnectTimeout(25000);
            setting.setConnectionLostTimeout(60);
            setting.setReconnectFrequency(3);
            String logMsg = "Applied poor quality settings for symbol: " + symbol;
        }

        return setting;
    }
    /**
     * 获取服务器类型描述
     */
    private static String getServerTypeDescription(int addressType) {
        // This is text only. URLs and timing look only at whether the type equals 3, not at this
        // description.
        switch (addressType) {
            case 1: return "Development Server (dev.example)";
            case 2: return "Production CN Server (api.cn.example)";
            case 3: return "Production Global Server (global.example)";
            case 4: return "Test Server (staging.example)";
            default: return "Unknown Server (type: " + addressType + ")";
        }
    }

    /**
     * 获取 WebSocket 配置
     */
    public static WebSocketSetting getWebSocketSetting(String symbol) {
        WebSocketSetting setting = new WebSocketSetting();
        // The symbol only decides between the general and futures paths; it is never added to the
        // URL itself.
        String connectUrl = getWebsocketUrl(symbol);
        setting.setConnectUrl(connectUrl);

        // 配置 SSL (仅 WSS 协议需要)
        if (connectUrl.startsWith("wss://")) {
            try {
                setting.setSSLSocketFactory(
                        WebSocketSecureSSLConfig.getSSLSocketFactory(),
                        WebSocketSecureSSLConfig.getTrustManager()
                );
            } catch (Exception e) {
                String errorMsg = "Failed to set SSL configuration: " + e.getMessage();
                throw new RuntimeException("Failed to configure secure SSL for WebSocket", e);
            }
        }

        // 按服务器类型调整超时设置
        int addressType = USDTSelectUtils.currentUrlAddressType();
        if (addressType == 3) {
            setting.setConnectTimeout(12000); // 12秒
            setting.setConnectionLostTimeout(45); // 45秒
            setting.setReconnectFrequency(10); // 10秒重连间隔
        } else {
            setting.setConnectTimeout(10000); // 10秒
            setting.setConnectionLostTimeout(30); // 30秒
            setting.setReconnectFrequency(60); // 60秒重连间隔
        }
        setting.setReconnectWithNetworkChanged(true);
        String symbolInfo = "Symbol: " + symbol;
        String envInfo = "Server Type: " + getServerTypeDescription(addressType);
        String urlInfo = "WebSocket URL: " + connectUrl;
        String protocolInfo = "Protocol: " + (connectUrl.startsWith("wss://") ? "WSS (Secured)" : "WS (Unsecured)");
        String keyInfo =  "Connection Key: " + websocketKey(symbol);
        String setupInfo = "=====<init>=====" + setting.getConnectUrl();

        return setting;
    }

    /**
     * 根据交易对获取 WebSocket URL
     */
    public static String getWebsocketUrl(String symbol) {
        int addressType = USDTSelectUtils.currentUrlAddressType();
        String logMsg = "websockect type:" + addressType + ",symbol: " + symbol;

        // Objects.equals tolerates null, so null or an ordinary pair such as "USDT/OZ" takes the
        // general path. Only the exact FUTURE_WEBSOCKET_URL value reaches the futures branch.
        if (!Objects.equals(symbol, FUTURE_WEBSOCKET_URL)) {
            if (addressType == 3) {
                return host("wss://wss.global.example") + "/newserver";
            } else {
                return host("wss://wss.cn.example") + "/newserver";
            }
        } else {
            if (addressType == 3) {
                return host("wss://wss.global.example") + "/futures";
            } else {
                return host("wss://wss.cn.example") + "/futures";
            }
        }
    }

    /**
     * 判断是否为默认交易对
     *
     * @param symbol 交易对 (如 USDT/CNY)
     * @return 为空或属于默认列表时返回 true
     */
    public static boolean isDedaultSymbol(String symbol) {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing symbol counts as
        // default.
        if (TextUtils.isEmpty(symbol)) {
            return true;
        } else if (Objects.equals(symbol, "USDT/OZ")) {
            return true;
        } else if (Objects.equals(symbol, "RED/OZ")) {
            return true;
        } else if (Objects.equals(symbol, "KGEN/OZ")) {
            return true;
        } else if (Objects.equals(symbol, "TCO/SUSD")) {
            return true;
        } else if (Objects.equals(symbol, "YDGY/SCNH")) {
            return true;
        }
        return false;
    }

    /**
     * 获取 WebSocket Key (始终返回新版)
     *
     * @param symbol 交易对 (未使用)
     * @return WebSocket 配置 Key
     */
    public static String websocketKey(String symbol) {
        // The symbol is ignored, so every input, including null, yields NEW_WEBSOCKET_URL.
        return NEW_WEBSOCKET_URL;
    }
}
