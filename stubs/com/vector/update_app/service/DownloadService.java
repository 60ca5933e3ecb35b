/*
 * Stand-in for the update library's DownloadService: here only the home of DownloadCallback, the
 * events of an APK download that UpdateAppManager reports.
 */
package com.vector.update_app.service;

import java.io.File;

public class DownloadService {
    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** Returns whether the callback has taken care of the file, such as by installing it. */
        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
