/*
 * Compares dotted version names such as 2.10.1 part by part as numbers.
 */
package com.mibenix.probe.utils;

import android.text.TextUtils;

public class VersionUtils {

    /** True when serverVersion is newer than currentVersion. */
    public static boolean compareVersion(String currentVersion, String serverVersion) {
        // A null or empty version on either side counts as not newer.
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(serverVersion)) {
            return false;
        }
        String[] current = currentVersion.trim().split("\\.");
        String[] server = serverVersion.trim().split("\\.");
        // Parts missing from the shorter name count as 0, so 1.2 against 1.2.0 is equal and gives
        // false. The first differing part decides: 2.10 against 2.9 compares 10 with 9 and gives
        // true.
        for (int i = 0; i < Math.max(current.length, server.length); i++) {
            int c = i < current.length ? parsePart(current[i]) : 0;
            int s = i < server.length ? parsePart(server[i]) : 0;
            if (s != c) {
                return s > c;
            }
        }
        return false;
    }

    private static int parsePart(String part) {
        // Drops everything from the first non-digit on, so 3-beta gives 3 and a part with no
        // leading digit, such as rc1, gives 0.
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
