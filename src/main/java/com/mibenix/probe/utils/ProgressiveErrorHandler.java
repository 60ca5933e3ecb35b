/*
 * Counts websocket errors within a rolling quiet window and tells a callback supplied by the
 * caller which level of feedback to give. Each call to handleWebSocketError first clears the count
 * if more than 60 seconds have passed since the previous error, then counts this error and records
 * its time. A burst of errors therefore escalates, while a quiet minute starts the count over at
 * 1. Errors judged permanent by isPermanentError skip the tiers and go straight to
 * onPermanentError. The count and time are atomics shared by all callers of one instance, and
 * resetErrorCount clears both.
 */
package com.mibenix.probe.utils;

import android.os.Handler;
import android.os.Looper;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLException;

/**
 * Progressive error handler for websocket errors that implements the following strategy:
 * - Errors 1-3: Silent retry (no UI feedback)
 * - Errors 4-5: Lightweight error notification  
 * - Errors 6-8: Full error dialog with retry options
 * - 9+ errors: Full error dialog
 */
public class ProgressiveErrorHandler {
    private static final String TAG = "ProgressiveErrorHandler";
    
    // Error threshold configurations
    private static final int SILENT_RETRY_LIMIT = 3;
    private static final int LIGHTWEIGHT_LIMIT = 5;
    private static final int FULL_DIALOG_LIMIT = 8;
    /**
     * An error that arrives more than this many milliseconds after the previous one starts the
     * count again from 1.
     */
    private static final long ERROR_RESET_INTERVAL = 60000; // 60 seconds
    
    private final AtomicInteger errorCount = new AtomicInteger(0);
    private final AtomicLong lastErrorTime = new AtomicLong(0);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    // Callback interface for error handling
    public interface ErrorHandlerCallback {
        void onSilentRetry();
        void onLightweightError();
        void onFullErrorDialog();
        void onPermanentError();
    }
    
    /**
     * Handles websocket errors with progressive error display strategy
     * @param error The throwable error that occurred
     * @param context Context information for the failing connection
     * @param callback Callback to handle different error levels
     */
    public void handleWebSocketError(Throwable error, String context, ErrorHandlerCallback callback) {
        if (callback == null) return;
        
        long currentTime = System.currentTimeMillis();
        
        // Reset error count if enough time has passed since last error
        long lastError = lastErrorTime.get();
        // lastErrorTime starts at 0, so the first error on a fresh or reset handler always passes
        // this test and starts from zero.
        if (currentTime - lastError > ERROR_RESET_INTERVAL) {
            errorCount.set(0);
        }
        
        // The count rises before the permanent check, so permanent errors also count toward the
        // later tiers.
        int currentErrorCount = errorCount.incrementAndGet();
        lastErrorTime.set(currentTime);
        
        String errorMsg = String.format("WebSocket error for %s: %s (count: %d)", 
                context, error.getClass().getSimpleName(), currentErrorCount);
        
        // Check for permanent errors first
        if (isPermanentError(error)) {
            callback.onPermanentError();
            return;
        }
        
        // Progressive error handling based on count
        if (currentErrorCount <= SILENT_RETRY_LIMIT) {
            // Silent retry - no UI feedback
            String msg = "Silent retry for error count: " + currentErrorCount;
            // Counts 1 to 3 land here; counts 4 and 5 get the lightweight notice, and counts from
            // 6 onward get the full dialog from both remaining branches.
            callback.onSilentRetry();
        } else if (currentErrorCount <= LIGHTWEIGHT_LIMIT) {
            // Lightweight error notification
            String msg = "Lightweight error for error count: " + currentErrorCount;
            callback.onLightweightError();
        } else if (currentErrorCount <= FULL_DIALOG_LIMIT) {
            // Full error dialog
            String msg = "Full error dialog for error count: " + currentErrorCount;
            callback.onFullErrorDialog();
        } else {
            // Excessive errors: still the full error dialog
            String msg = "Excessive errors detected: " + currentErrorCount;
            callback.onFullErrorDialog();
        }
    }
    
    /**
     * Checks if the error represents a permanent failure that requires user intervention
     */
    private boolean isPermanentError(Throwable error) {
        if (error instanceof SSLException) {
            String message = error.getMessage();
            // An SSLException counts as permanent only when its message mentions ssl == null, a
            // handshake or a certificate; other SSL failures go through the count tiers.
            return message != null && 
                   (message.contains("ssl == null") || 
                    message.contains("SSLHandshakeException") ||
                    message.contains("certificate") ||
                    message.contains("handshake"));
        }
        
        if (error instanceof UnknownHostException) {
            return true; // DNS resolution failures are treated as permanent
        }
        
        return false;
    }
    
    /**
     * Resets the error count manually
     */
    public void resetErrorCount() {
        errorCount.set(0);
        lastErrorTime.set(0);
    }
    
    /**
     * Gets the current error count
     */
    public int getErrorCount() {
        // The count is only cleared inside handleWebSocketError, so after a quiet minute this
        // still returns the old count until the next error arrives.
        return errorCount.get();
    }
    
    /**
     * Checks if we should show any error UI based on current count
     */
    public boolean shouldShowError() {
        // True once the count reaches 4, which matches the point where handleWebSocketError stops
        // retrying silently.
        return errorCount.get() > SILENT_RETRY_LIMIT;
    }
}
