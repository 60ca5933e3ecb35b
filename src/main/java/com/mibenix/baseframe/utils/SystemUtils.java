/*
 * Reads the height of the system status bar, which screens give to their status bar placeholder.
 */
package com.mibenix.baseframe.utils;

import android.content.Context;

public class SystemUtils {

    /**
     * 0 when the system names no status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
