/*
 * Declares only a private log tag string and no methods.
 */
package com.mibenix.probe.utils;

public class GuardianUtils {
    private static final String TAG = "Guardian";

}
