/*
 * Converts between dp, sp and pixels, and reads the screen size, using the context's display
 * metrics. Every method accepts a null context: conversions and sizes return 0, densities return
 * 1, and getDisplayMetrics returns an empty DisplayMetrics.
 */
package com.mibenix.baseframe.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 功能：屏幕单位转换工具类
 */

public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for example
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static float getDensity(Context context) {
        if (context == null) {
            return 1f;
        }
        return context.getResources().getDisplayMetrics().density;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        if (context == null) {
            return new DisplayMetrics();
        }
        return context.getResources().getDisplayMetrics();
    }

    public static float getScaledDensity(Context context) {
        if (context == null) {
            return 1f;
        }
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // From Android 11 the size comes from the current window bounds. Any exception there, such
        // as a context with no usable window manager, falls back to DisplayMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds().height();
            } catch (Exception e) {
                return context.getResources().getDisplayMetrics().heightPixels;
            }
        } else {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        // Same choice of source and fallback as for the height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds().width();
            } catch (Exception e) {
                return context.getResources().getDisplayMetrics().widthPixels;
            }
        } else {
            return context.getResources().getDisplayMetrics().widthPixels;
        }

    }

    public static int px2dp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        // Reverses dp2px with the same rounding; 28px at density 2.75 gives 10.18 + 0.5, which is
        // 10.
        return (int) ((px / getDensity(context)) + 0.5f);
    }

    public static int px2sp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        // scaledDensity includes the user's font scale, so sp results change when the system font
        // size changes.
        return (int) ((px / getScaledDensity(context)) + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        if (context == null) {
            return 0;
        }
        return (int) (sp * getScaledDensity(context) + 0.5f);
    }

}
