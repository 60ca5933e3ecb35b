/*
 * Stand-in for the OpenIM SDK's file message content.
 */
package io.openim.android.sdk.models;

public class FileElem {
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
