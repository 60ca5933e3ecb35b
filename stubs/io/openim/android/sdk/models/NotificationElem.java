/*
 * Stand-in for the OpenIM SDK's content of a notification message (group events and the like):
 * the text shown by default.
 */
package io.openim.android.sdk.models;

public class NotificationElem {
    private String defaultTips;

    public String getDefaultTips() {
        return defaultTips;
    }
}
