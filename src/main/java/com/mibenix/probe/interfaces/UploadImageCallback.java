/*
 * Two-outcome callback: success receives a String filePath, and faile takes no arguments.
 */
package com.mibenix.probe.interfaces;

public interface UploadImageCallback {
    void success(String filePath);

    void faile();
}
