/*
 * Static shortcuts to the shared network detector for the two questions the screens ask.
 */
package com.jaltanor.basic.utils;

import android.content.Context;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        return NetworkDetectorFactory.getNetworkDetector().isNetworkConnected(context);
    }

    public static String getIPAddress(Context context) {
        return NetworkDetectorFactory.getNetworkDetector().getIPAddress(context);
    }
}
