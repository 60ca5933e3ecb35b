/*
 * Reads the device's Wi-Fi MAC address using one of three methods chosen by API level, and turns
 * any null or empty result into the string "0". Below API 23 it asks WifiManager. On API 23
 * exactly it reads the wlan0 address from a spawned process's output. From API 24 it walks the
 * network interfaces looking for wlan0.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class PhoneUtils {

    /**
     * 获取mac地址，取不到时返回 "0"
     */
    public static String getPhoneMac(Context context) {
        String macAddress = "0";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getMacDefault(context);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Build.VERSION.SDK_INT < 24) {
            macAddress = getMacAddress();
        }else if (Build.VERSION.SDK_INT >= 24) {
            macAddress = getMacFromHardware();
        }
        // Each helper can return null or an empty string, so both are turned into "0" here.
        if (macAddress==null || macAddress.equals("")) {
            macAddress = "0";
        }
        return macAddress;
    }

    /** 6.0 以下 */
    private static String getMacDefault(Context context) {
        // A null context returns "0" directly. A null WifiInfo returns null, which getPhoneMac
        // also turns into "0".
        if (context == null) {
            return "0";
        }

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = null;
        try {
            // Any exception from getConnectionInfo, including one from a null WifiManager, is
            // caught and leaves info null.
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == info) {
            return null;
        }
        return info.getMacAddress();
    }
    /**  6.0（API 23）  */
    private static String getMacAddress() {
        String macSerial = null;
        String line = "";
        try {
            Process process = Runtime.getRuntime().exec("cat " +
                    "" + "/sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            try {
                // Takes only the first line of the process output, trimmed. With no output, macSerial
                // stays null. Only IOException is caught, so other exceptions propagate to the caller.
                for (; null != line; ) {
                    line = input.readLine();
                    if (line != null) {
                        macSerial = line.trim();
                        break;
                    }
                }
            } finally {
                process.destroy();
                input.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return macSerial;
    }
    /** 7.0 以上 */
    private static String getMacFromHardware() {
        String strMacAddr = null;
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, in any case, is used. If there is none, the loop
                // ends and null is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")){
                    continue;
                }
                byte[] buf = nif.getHardwareAddress();
                if (buf == null)
                    return null;
                StringBuilder macAddress = new StringBuilder();
                for (byte b : buf) {
                    // Each byte becomes two uppercase hex digits plus a colon. For example, bytes
                    // 0x0A and 0x1B give "0A:1B:" before the trailing colon is removed below.
                    macAddress.append(String.format("%02X:", b));
                }
                // An empty hardware address yields an empty string, which getPhoneMac turns into
                // "0".
                if (macAddress.length() > 0){
                    macAddress.deleteCharAt(macAddress.length() - 1);
                }
                strMacAddr = macAddress.toString();
                return strMacAddr;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strMacAddr;
    }

}
