/*
 * Stand-in for the crash-guard library's IExceptionHandler: told of each exception that no code
 * caught.
 */
package com.android.tony.defenselib.handler;

public interface IExceptionHandler {
    void onCaughtException(Thread thread, Throwable throwable, boolean recoverSafeEnabled,
                           boolean fullStackEnabled) throws Throwable;
}
