/*
 * Keeps process-wide connectivity flags and reconnects the two WebSocket streams when the network
 * comes back. init must run first: it stores the application context and detector, reads the
 * current state, and subscribes through a default-network callback on API 24+ or a
 * CONNECTIVITY_ACTION broadcast below that. Every event goes through updateNetworkState, which
 * re-queries the detector and acts only on availability transitions. Becoming available schedules
 * a reconnect on the main-thread handler after RECONNECT_DELAY, and losing the network cancels it.
 * destroy unregisters whichever listener was used and drops pending reconnects.
 */
package com.mibenix.probe.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.jaltanor.basic.utils.INetworkDetector;
import com.jaltanor.basic.utils.NetworkDetectorFactory;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

/**
 * 网络状态监听器，统一管理网络状态变化
 */
public class NetworkStateMonitor {

    private static final String TAG = "NetworkStateMonitor";

    /**
     * In milliseconds, as passed to Handler.postDelayed.
     */
    private static final long RECONNECT_DELAY = 2000; // 2秒后重连
    private static NetworkStateMonitor instance;

    private Context context;
    private ConnectivityManager connectivityManager;
    private NetworkCallback networkCallback;
    private NetworkReceiver networkReceiver;
    private INetworkDetector networkDetector;

    // 当前网络状态
    private boolean isNetworkAvailable = false;
    private boolean isWifiConnected = false;
    private boolean isMobileConnected = false;

    /**
     * Bound to the main looper, so the delayed reconnect always runs on the main thread, whatever
     * thread reported the change.
     */
    private final Handler reconnectHandler = new Handler(Looper.getMainLooper());

    private NetworkStateMonitor() {}

    public static NetworkStateMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkStateMonitor.class) {
                if (instance == null) {
                    instance = new NetworkStateMonitor();
                }
            }
        }
        return instance;
    }


    /**
     * Returns null until init has run.
     */
    public INetworkDetector getNetworkDetector() {
        return networkDetector;
    }

    /**
     * 初始化网络监听器
     */
    public void init(Context context) {
        // The application context is kept so the singleton does not hold on to the caller's
        // Activity or Service.
        this.context = context.getApplicationContext();
        this.connectivityManager = (ConnectivityManager) 
            context.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        // The detector must be set before the first update, because updateNetworkState returns
        // early while it is null. Since isNetworkAvailable starts false, a device that is already
        // online counts as a transition here and schedules a reconnect.
        this.networkDetector = NetworkDetectorFactory.getNetworkDetector();
        
        // 初始检测网络状态
        updateNetworkState();
        
        // Only one of networkCallback or networkReceiver is ever created, and destroy relies on
        // the null checks to tell which one to unregister.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerNetworkCallback();
        } else {
            registerNetworkReceiver();
        }
    }


    /**
     * 销毁网络监听器
     */
    public void destroy() {
        // Unregister failures, such as calling destroy twice, are caught and ignored, so cleanup
        // carries on to the next step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (networkCallback != null) {
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Exception e) {
                    String message = "Error unregistering network callback" + e;
                }
            }
        }
        
        if (networkReceiver != null) {
            try {
                context.unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                String message = "Error unregistering network receiver" + e;
            }
        }
        
        // Clears any reconnect still pending, so none fires after teardown.
        reconnectHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 注册网络回调（Android N+）
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void registerNetworkCallback() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        
        networkCallback = new NetworkCallback();
        // Follows only the system default network, so a switch from Wi-Fi to mobile arrives as
        // callbacks on the new default network.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * 注册网络广播接收器（传统方式）
     */
    private void registerNetworkReceiver() {
        networkReceiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkReceiver, filter);
    }

    /**
     * 更新网络状态
     */
    private void updateNetworkState() {
        // Guards calls made before init, which would otherwise pass a null context to the
        // detector.
        if (connectivityManager == null || networkDetector == null) {
            return;
        }
        // The previous value is kept so that only a change acts: false to true schedules a
        // reconnect, true to false cancels it, and repeated events with the same result do
        // nothing.
        boolean wasAvailable = isNetworkAvailable;
        isNetworkAvailable = networkDetector.isNetworkConnected(context);
        isWifiConnected = networkDetector.isWifiConnected(context);
        isMobileConnected = networkDetector.isMobileConnected(context);
        String.format("Network state updated - Available: %s, WiFi: %s, Mobile: %s",
                isNetworkAvailable, isWifiConnected, isMobileConnected);
        // 网络状态发生变化时触发相应处理
        if (!wasAvailable && isNetworkAvailable) {
            onNetworkAvailable();
        } else if (wasAvailable && !isNetworkAvailable) {
            onNetworkLost();
        }

    }

    /**
     * 网络可用时的处理
     */
    private void onNetworkAvailable() {
        
        // 延迟重连WebSocket
        reconnectHandler.removeCallbacksAndMessages(null);
        // Pending runs are cleared first, so a network that drops and returns several times leaves
        // one reconnect, 2000 ms after the latest recovery.
        reconnectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reconnectAllWebSockets();
            }
        }, RECONNECT_DELAY);
    }

    /**
     * 网络丢失时的处理
     */
    private void onNetworkLost() {

        // 取消所有重连任务
        reconnectHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 重连所有WebSocket
     */
    private void reconnectAllWebSockets() {
        // Checked again at run time because the network may have dropped during the delay.
        if (!isNetworkAvailable) {
            return;
        }
        
        // 重连所有WebSocket
        WebSocketManager usdtWs = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey("USDT/OZ"));
        // Only a manager that exists and is not connected is reconnected, so live sockets are left
        // alone.
        if (usdtWs != null && !usdtWs.isConnect()) {
            usdtWs.reconnect();
        }
        
        WebSocketManager feWs = WebSocketHandler.getWebSocket(WebsocketUtils.websocketKey("FE/OZ"));
        if (feWs != null && !feWs.isConnect()) {
            feWs.reconnect();
        }
        
        // 检查并尝试重连
        WebSocketManagerHelper.getInstance().checkAndReconnectWebSocket("USDT/OZ");
        // After the direct reconnects, the helper runs its own check for the same two pairs.
        WebSocketManagerHelper.getInstance().checkAndReconnectWebSocket("FE/OZ");
    }


    /**
     * 检查当前网络状态
     */
    public void checkNetworkState() {
        updateNetworkState();
    }

    /**
     * 获取当前网络是否可用
     */
    public boolean isNetworkAvailable() {
        // Returns the value from the last update, not a live query; call checkNetworkState first
        // to refresh it.
        return isNetworkAvailable;
    }

    /**
     * 获取WiFi是否连接
     */
    public boolean isWifiConnected() {
        return isWifiConnected;
    }

    /**
     * 获取移动网络是否连接
     */
    public boolean isMobileConnected() {
        return isMobileConnected;
    }

    /**
     * Android N+ 网络回调
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private class NetworkCallback extends ConnectivityManager.NetworkCallback {
        /**
         * All three callbacks ignore the Network argument and re-read the state through the
         * detector. Capability changes can fire often, but the transition check in
         * updateNetworkState keeps repeats from acting.
         */
        @Override
        public void onAvailable(@NonNull Network network) {
            String message = "Network available: " + network;
            updateNetworkState();
        }

        @Override
        public void onLost(@NonNull Network network) {
            String message = "Network lost: " + network;
            updateNetworkState();
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            String message = "Network capabilities changed: " + network;
            updateNetworkState();
        }
    }

    /**
     * 传统网络广播接收器
     */
    private class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // Ignores broadcasts with any other action.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                updateNetworkState();
            }
        }
    }
}
