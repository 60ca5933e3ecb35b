/*
 * Stand-in for the OpenIM SDK's custom message content: the app's own data, an extension and a
 * description.
 */
package io.openim.android.sdk.models;

public class CustomElem {
    private final String data;
    private final String extension;
    private final String description;

    public CustomElem(String data, String extension, String description) {
        this.data = data;
        this.extension = extension;
        this.description = description;
    }

    public String getData() {
        return data;
    }
}
