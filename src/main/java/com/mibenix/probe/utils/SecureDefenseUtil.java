/*
 * Static device checks: whether an su binary exists and has an executable bit, whether an HTTP
 * proxy is configured, and two independent tests for a hooking framework, one by installed package
 * and one by call-stack inspection. Each returns a boolean and shares no state.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 防护机制
 */
public class SecureDefenseUtil {
    /**
     * Runs ls -l on the path and reads the first output line. Character 3 is the owner execute
     * position, where x or s (setuid) counts as executable. No output or an IOException yields
     * false, and the process is always destroyed.
     */
    private static boolean isExecutable(String filePath) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("ls -l " + filePath);
            String str = (new BufferedReader(new InputStreamReader(p.getInputStream()))).readLine();
            if (str != null && str.length() >= 4) {
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
    }

    public static boolean isRoot() {
        // True if either path exists and passes isExecutable; the second path is checked only when
        // the first fails.
        String[] paths = {"/system/bin/su", "/system/xbin/su"};
        return (new File(paths[0]).exists() && isExecutable(paths[0])) ||
                (new File(paths[1]).exists() && isExecutable(paths[1]));
    }

    /**
     * Reports a proxy only when a non-empty host and a port other than -1 are both found. On API
     * 14 and later, the JVM properties are read and a missing port counts as -1.
     */
    public static boolean isWifiProxy(Context context) {
        final boolean IS_ICE_CREAM_SANDWICH = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICE_CREAM_SANDWICH) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress) && (proxyPort != -1));
    }

    public static boolean isEmulator(Context context) {
        return false;
    }

    /**
     * 判断是否安装Xposed : 方法1
     */
    public static boolean isXposedInstalled1(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        // Scans every installed application for an exact package-name match.
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("de.robv.android.xposed.installer")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否安装Xposed : 方法2
     */
    public static boolean isXposedInstalled2(Context context) {
        try {
            // The exception is thrown only to capture the current call stack; a frame whose class
            // name contains the checked prefix means classes under that prefix are on the stack
            // leading here.
            throw new Exception("blah");
        } catch (Exception e) {
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                if (stackTraceElement.getClassName().contains("de.robv.android.xposed")) {
                    return true;
                }
            }
            return false;
        }
    }

}
