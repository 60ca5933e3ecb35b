/*
 * Stand-in for the OpenIM SDK's content of a text that mentions group members.
 */
package io.openim.android.sdk.models;

public class AtTextElem {
    private String text;

    public String getText() {
        return text;
    }
}
