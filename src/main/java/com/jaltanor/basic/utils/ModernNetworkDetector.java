/*
 * Answers INetworkDetector queries by reading the NetworkCapabilities of the ConnectivityManager's
 * active network, keeping no state between calls. Every method repeats the same chain, and a null
 * Context, missing ConnectivityManager, no active network or null capabilities each return that
 * method's "nothing" value (0, -1, empty string or false). Most queries also require both INTERNET
 * and VALIDATED before naming a transport, so a network that is up but not validated counts as
 * disconnected; hasNetworkCapability and hasTransport skip that test. getIPAddress alone goes
 * further, to the interface list for cellular or to WifiManager for Wi-Fi.
 */
package com.jaltanor.basic.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class ModernNetworkDetector implements INetworkDetector {
    private static final String TAG = "ModernNetworkDetector";

    // Converts the little-endian int from WifiInfo to dotted IPv4 notation
    private String intIP2StringIP(int ip) {
        // Example: 0x0101A8C0 yields 192.168.1.1. Shifts bind tighter than &, so the last term is
        // (ip >> 24) & 0xFF, and the mask strips the sign bits that >> copies in.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF)
                + "." + (ip >> 24 & 0xFF);
    }

    /**
     * 获取网络类型
     *
     * @return 0:无网络 1 wifi 2 4G
     */
    @Override
    public int getAPNType(Context context) {
        // A null Context gives 0, the same value as no connection, so callers cannot tell the two
        // apart.
        if (context == null) {
            return 0;
        }

        int networkType = 0;

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return networkType;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return networkType;
        }
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
        // A network lacking either INTERNET or VALIDATED, such as one still behind a sign-in page,
        // is reported as 0.
        if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return networkType;
        }
        // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports reports 1.
        // Any other transport, such as Ethernet, leaves the value at 0 even when validated.
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            networkType = 1;
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            networkType = 2;
        }

        return networkType;
    }

    @Override
    public int getConnectedType(Context context) {
        if (context == null) {
            return -1;
        }

        // Every early return also yields -1, so -1 covers both a null Context and no validated
        // connection.
        int networkType = -1;

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return networkType;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return networkType;
        }
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
        if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return networkType;
        }
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            networkType = 1;
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // Cellular maps to 0 here, not to 2 as in getAPNType, so codes from the two methods
            // must not be mixed.
            networkType = 0;
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            networkType = 9;
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            networkType = 7;
        } else {
            // connected over another transport
            networkType = 0;
        }

        // Unlisted transports also end at 0, so a result of 0 does not prove the network is
        // cellular.
        return networkType;
    }

    @Override
    public String getIPAddress(Context context) {
        if (context == null) {
            return "";
        }

        // Every failure path returns this empty string, including a validated network whose
        // transport is neither cellular nor Wi-Fi.
        String ipAddress = "";

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return ipAddress;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return ipAddress;
        }
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
        if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return ipAddress;
        }
        try {
            // For cellular, the address comes from scanning all interfaces, not only the cellular
            // one. The first non-loopback IPv4 address found in enumeration order wins, whichever
            // interface it is on.
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // 手机网络
                Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                while (interfaces.hasMoreElements()) {
                    NetworkInterface intf = interfaces.nextElement();

                    Enumeration<InetAddress> enumeration = intf.getInetAddresses();
                    while (enumeration.hasMoreElements()) {
                        InetAddress inetAddress = enumeration.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            ipAddress = inetAddress.getHostAddress();
                            // This break leaves only the inner loop; the check below ends the
                            // outer loop once an address is set.
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(ipAddress)) {
                        break;
                    }
                }
            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // wifi
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) {
                    return ipAddress;
                }
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo == null) {
                    return ipAddress;
                }
                ipAddress = intIP2StringIP(wifiInfo.getIpAddress());
            }
        } catch (Exception ex) {
            // Any exception from the interface scan or the Wi-Fi lookup is printed and swallowed,
            // and the method then returns whatever ipAddress held, usually the empty string.
            ex.printStackTrace();
        }

        return ipAddress;
    }

    /**
     * Tests one NetworkCapabilities.NET_CAPABILITY_* constant on the active network, without the
     * INTERNET and VALIDATED check the interface methods apply. false covers both a missing
     * capability and any lookup failure.
     */
    public boolean hasNetworkCapability(Context context, int networkCapabilities) {
        if (context == null) {
            return false;
        }

        boolean ret = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return ret;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return ret;
        }
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
        if (nc == null) {
            return ret;
        }

        if (nc.hasCapability(networkCapabilities)) {
            ret = true;
        }

        return ret;
    }

    /**
     * Same lookup as hasNetworkCapability but with a TRANSPORT_* constant, so it answers true for
     * an active but unvalidated network of that transport.
     */
    public boolean hasTransport(Context context, int transportType) {
        if (context == null) {
            return false;
        }

        boolean ret = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return ret;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return ret;
        }
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
        if (nc == null) {
            return ret;
        }
        if (nc.hasTransport(transportType)) {
            ret = true;
        }
        return ret;
    }


    @Override
    public boolean isMobileConnected(Context context) {
        if (context == null) {
            return false;
        }

        boolean ret = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return ret;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return ret;
        }
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
        if (nc == null) {
            return ret;
        }

        // The active network itself must be cellular and validated, so a phone with mobile data on
        // but Wi-Fi active returns false.
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            ret = true;
        }
        return ret;
    }

    @Override
    public boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        boolean ret = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return ret;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return ret;
        }
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
        if (nc == null) {
            return ret;
        }
        // Transport-agnostic, so any active network with both INTERNET and VALIDATED counts,
        // including Ethernet, which getAPNType reports as 0.
        if (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            ret = true;
        }

        return ret;
    }

    @Override
    public boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }

        boolean ret = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return ret;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return ret;
        }
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
        if (nc == null) {
            return ret;
        }
        // Same test as isMobileConnected but for the Wi-Fi transport; true here matches getAPNType
        // returning 1.
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            ret = true;
        }
        return ret;
    }
}
