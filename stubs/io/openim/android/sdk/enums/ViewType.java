/*
 * Stand-in for the OpenIM SDK's history view kinds; History reads a conversation's messages.
 */
package io.openim.android.sdk.enums;

public final class ViewType {
    public static final int History = 0;

    private ViewType() {
    }
}
