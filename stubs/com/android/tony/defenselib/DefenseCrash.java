/*
 * Stand-in for the crash-guard library's DefenseCrash: install sets a default uncaught-exception
 * handler that reports every uncaught exception to the app's IExceptionHandler. A worker thread's
 * exception then ends only that thread; one on the main thread still goes on to the handler that
 * was there before, as nothing can keep a dead main loop running. Both flags are reported false:
 * this guard has no safe mode and gathers no further stack.
 */
package com.android.tony.defenselib;

import android.content.Context;
import android.os.Looper;

import com.android.tony.defenselib.handler.IExceptionHandler;

public class DefenseCrash {
    /** This guard needs nothing from the app before install. */
    public static void initialize(Context appContext) {
    }

    public static void install(IExceptionHandler handler) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                handler.onCaughtException(thread, error, false, false);
            } catch (Throwable ignored) {
                // The report itself failed; the thread ends as it would have anyway.
            }
            if (thread == Looper.getMainLooper().getThread() && previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
