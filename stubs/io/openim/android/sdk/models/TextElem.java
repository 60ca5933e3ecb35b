/*
 * Stand-in for the OpenIM SDK's text message content.
 */
package io.openim.android.sdk.models;

public class TextElem {
    private final String content;

    public TextElem(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
