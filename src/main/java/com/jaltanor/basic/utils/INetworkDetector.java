/*
 * Contract for querying the device's current network: two connection type codes, the local IP
 * address, and true/false checks for mobile, Wi-Fi or any connection, each taking a Context. The
 * two type methods use different codes, so cellular is 2 in getAPNType but 0 in getConnectedType.
 */
package com.jaltanor.basic.utils;

import android.content.Context;

public interface INetworkDetector {
    /**
     * 判断网络连接类型
     *
     * @param context Context
     * @return 1 Wi-Fi类型
     * 2 手机网络类型
     * 0 未连接网络
     */
    public int getAPNType(Context context);

    /**
     * 判断网络连接类型
     *
     * @param context Context
     * @return 1 Wi-Fi类型
     * 0 手机网络类型
     * 9 以太网
     * 7 蓝牙
     * -1 未连接网络
     */
    public int getConnectedType(Context context);

    /**
     * 获取当前有线或无线网络ip
     *
     * @param context Context
     */
    public String getIPAddress(Context context);

    /**
     * 判断2g 3g 4g是否在使用
     */
    public boolean isMobileConnected(Context context);

    /**
     * 判断是否有网络连接
     */
    public boolean isNetworkConnected(Context context);

    /**
     * 判断wifi 是否在使用
     */
    public boolean isWifiConnected(Context context);
}
