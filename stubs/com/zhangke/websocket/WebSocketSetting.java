/*
 * Stand-in for the websocket library's WebSocketSetting: the address, timeouts, TLS and
 * reconnect choices a WebSocketManager connects with.
 */
package com.zhangke.websocket;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class WebSocketSetting {
    String connectUrl;
    /** Milliseconds. */
    int connectTimeout;
    /** Seconds between keep-alive pings; a ping left unanswered drops the connection. */
    int connectionLostTimeout;
    /** Seconds before a connection that dropped by itself is tried again; 0 never. */
    int reconnectFrequency;
    boolean reconnectWithNetworkChanged;
    SSLSocketFactory sslSocketFactory;
    X509TrustManager trustManager;

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setConnectionLostTimeout(int connectionLostTimeout) {
        this.connectionLostTimeout = connectionLostTimeout;
    }

    public void setReconnectFrequency(int reconnectFrequency) {
        this.reconnectFrequency = reconnectFrequency;
    }

    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) {
        this.reconnectWithNetworkChanged = reconnectWithNetworkChanged;
    }

    public void setSSLSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
    }
}
