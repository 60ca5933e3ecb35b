/*
 * Stand-in for the banner library's XBannerUtils: turns dp into pixels for the screen's density.
 */
package com.lzj.gallery.xbanner;

import android.content.Context;

public class XBannerUtils {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
