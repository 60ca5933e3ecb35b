/*
 * Reads and writes booleans, ints and strings in one private SharedPreferences file named
 * "config", and can wipe it. Each call looks the file up again from the given context. Writes use
 * commit, which finishes the disk write before returning.
 */
package com.mibenix.baseframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {

    private static final String SHARE_PREFS_NAME = "config";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // Only this getter goes through the application context; within one app the same file name
        // gives the same preferences, so the values match.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        // Reading a key stored under another type throws ClassCastException; a missing key returns
        // defValue.
        return sharedPreferences.getString(key, defValue);
    }


    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        // commit blocks the calling thread until the file is written, which also holds up the main
        // thread when called from there.
        sp.edit().putBoolean(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp =
                context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp =
                context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    public static void clearAllData(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Removes every key in "config", including keys written by any other code that uses this
        // file name.
        editor.clear();
        editor.commit();
    }
}
