/*
 * Questions to the package manager: whether an app is installed (isSoftwareInstalled answers true
 * when the package is present), whether Alipay is installed, and which of this app's activities a
 * page name stands for.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ManagerUtils {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean isSoftwareInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isSoftwareInstalled(context, ALIPAY_PACKAGE);
    }

    /**
     * The full class name of this app's activity whose simple name (or full name) is pageName,
     * or "" when it has none.
     */
    public static String queryActivityName(Context context, String pageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        if (info.activities != null) {
            for (ActivityInfo activity : info.activities) {
                if (activity.name.equals(pageName) || activity.name.endsWith("." + pageName)) {
                    return activity.name;
                }
            }
        }
        return "";
    }
}
