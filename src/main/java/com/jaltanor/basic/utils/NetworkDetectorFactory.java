/*
 * Hands out INetworkDetector instances. getNetworkDetector lazily builds one shared
 * ModernNetworkDetector, getModernNetworkDetector always returns a fresh one, and
 * resetNetworkDetector drops the shared instance so the next getNetworkDetector call builds a new
 * one.
 */
package com.jaltanor.basic.utils;

public class NetworkDetectorFactory {

    private static volatile INetworkDetector sNetworkDetector;

    private static INetworkDetector createNetworkDetector() {
        return new ModernNetworkDetector();
    }

    public static INetworkDetector getModernNetworkDetector() {
        return new ModernNetworkDetector();
    }

    public static INetworkDetector getNetworkDetector() {
        // Double-checked locking: volatile makes the unlocked read see a fully built detector, and
        // the second check stops two racing threads from both creating one.
        if (sNetworkDetector == null) {
            synchronized (NetworkDetectorFactory.class) {
                if (sNetworkDetector == null) {
                    sNetworkDetector = createNetworkDetector();
                }
            }
        }

        return sNetworkDetector;
    }

    public static void resetNetworkDetector() {
        synchronized (NetworkDetectorFactory.class) {
            sNetworkDetector = null;
        }
    }
}
