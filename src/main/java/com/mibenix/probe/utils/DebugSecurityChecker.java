/*
 * Start-up check of the running build: a release build (BuildConfig.DEBUG false) that is marked
 * debuggable or has a debugger attached is reported in the log. The check only reports; it never
 * stops the start.
 */
package com.mibenix.probe.utils;

import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.util.Log;

import com.mibenix.probe.BuildConfig;
import com.mibenix.probe.MyApplication;

public class DebugSecurityChecker {
    private static final String TAG = "DebugSecurityChecker";

    /** True when a release build runs debuggable or under a debugger. */
    public static boolean performSecurityCheck(MyApplication application) {
        if (BuildConfig.DEBUG) {
            return false;
        }
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        boolean debuggerAttached = Debug.isDebuggerConnected();
        if (debuggable || debuggerAttached) {
            Log.w(TAG, "release build running debuggable=" + debuggable + " debugger=" + debuggerAttached);
            return true;
        }
        return false;
    }
}
