/*
 * Resolves color and color-state-list resources through ContextCompat. Some variants swallow
 * lookup failures and return a caller-supplied default, and hasColor probes an id the same way.
 */
package com.mibenix.baseframe.utils;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class ColorUtils {
    /**
     * Resolves the color and discards it; any exception, such as an unknown id, yields false.
     */
    public static boolean hasColor(@NonNull Context context,
                                   @ColorRes int resId) {
        try {
            int color = ContextCompat.getColor(context, resId);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
    /**
     * Returns def instead of throwing when the id can't be resolved.
     */
    public static int getColor(@NonNull Context context,
                               @ColorRes int resId,
                               int def) {
        try {
            return getColor(context, resId);
        } catch (Exception ex) {
            return def;
        }
    }

    public static int getColor(@NonNull Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * Returns def instead of throwing when the id can't be resolved.
     */
    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int resId,
                                                   ColorStateList def) {
        try {
            return getColorStateList(context, resId);
        } catch (Exception ex) {
            return def;
        }
    }

    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
}
