/*
 * Follows the system's default network for UnifiedWebSocketManager: each change between connected
 * and not connected is passed to onNetworkChanged together with whether the network is Wi-Fi.
 * destroy stops following.
 */
package com.mibenix.probe.utils;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

public class EnhancedNetworkMonitor {
    private final ConnectivityManager mConnectivityManager;
    private final UnifiedWebSocketManager mManager;
    private ConnectivityManager.NetworkCallback mCallback;
    /**
     * Last state passed to the manager, seeded from the active network so that only real changes
     * are reported.
     */
    private boolean mConnected;

    public EnhancedNetworkMonitor(Application application, UnifiedWebSocketManager manager) {
        mManager = manager;
        mConnectivityManager = (ConnectivityManager) application.getSystemService(Application.CONNECTIVITY_SERVICE);
        if (mConnectivityManager == null) {
            // Without a ConnectivityManager no callback is registered; the manager hears of no
            // changes, and destroy does nothing.
            return;
        }
        mConnected = isConnected(mConnectivityManager.getActiveNetwork());
        mCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                update(network);
            }

            @Override
            public void onLost(@NonNull Network network) {
                // The lost network is not examined; a new default network arrives later through
                // onAvailable.
                update(null);
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
                // A default network can gain or lose INTERNET here, which can flip the connected
                // state without onAvailable or onLost.
                update(network);
            }
        };
        mConnectivityManager.registerDefaultNetworkCallback(mCallback);
    }

    private boolean isConnected(Network network) {
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = mConnectivityManager.getNetworkCapabilities(network);
        // "Connected" means only that the network declares INTERNET capability.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Synchronized so callbacks and destroy do not interleave; onAvailable then
     * onCapabilitiesChanged on the same network with INTERNET report once, since the second sees
     * no change.
     */
    private synchronized void update(Network network) {
        boolean connected = isConnected(network);
        if (connected == mConnected) {
            return;
        }
        mConnected = connected;
        NetworkCapabilities capabilities = network == null ? null : mConnectivityManager.getNetworkCapabilities(network);
        // Wi-Fi is always false when disconnected, since a lost network has no capabilities to
        // read.
        boolean wifi = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        mManager.onNetworkChanged(connected, wifi);
    }

    public synchronized void destroy() {
        if (mConnectivityManager != null && mCallback != null) {
            mConnectivityManager.unregisterNetworkCallback(mCallback);
            // Cleared so a second destroy skips unregistering, which the system rejects for a
            // callback not registered.
            mCallback = null;
        }
    }
}
