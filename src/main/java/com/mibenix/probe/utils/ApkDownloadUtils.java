/*
 * Downloads an update APK through the update library and opens the system installer on the
 * finished file. The caller must call setUpdateAppBean before downLoadApk. downLoadApk sets the
 * bean's target directory and HTTP helper, then starts the download with a callback. On completion
 * that callback calls installAPK, which uses a FileProvider content URI from Android 7.0 on and a
 * plain file URI on earlier versions.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.Objects;

public class ApkDownloadUtils {
    private Context mContext;
    private UpdateAppBean mUpdateAppBean;

    public ApkDownloadUtils(Context mContext) {
        this.mContext = mContext;
    }

    private String getApkPath() {
        String directoryPath = "";

        // The internal cache is used only when external storage is both unmounted and removable;
        // otherwise the app's external cache is tried first.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.isExternalStorageRemovable()) {
            //外存不可用，则直接取内存缓存
            directoryPath = mContext.getCacheDir().getAbsolutePath();
        } else {
            try {
                // getExternalCacheDir can return null, which makes getAbsolutePath throw; the
                // catch leaves the path empty so the public Downloads folder is used instead.
                directoryPath = mContext.getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(directoryPath)) {
                directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
        }
        return directoryPath;
    }

    private void installAPK(String path) {
        File file = new File(path);
        Intent resultIntent = new Intent();
        resultIntent.setAction(Intent.ACTION_VIEW);
        resultIntent.addCategory(Intent.CATEGORY_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resultIntent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From Android 7.0 a file URI cannot be handed to another app, so the file is shared
            // through a content URI. The authority has to match a FileProvider declared for the
            // app, or getUriForFile throws.
            resultIntent.setDataAndType(FileProvider.getUriForFile(mContext, "com.mibenix.probe.fileProvider", file), "application/vnd.android.package-archive");
        } else {
            resultIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(resultIntent);
    }

    public void downLoadApk() {
        // Fails fast with a clear message when setUpdateAppBean was not called first.
        Objects.requireNonNull(mUpdateAppBean, "UpdateAppBean 不能为空");
        mUpdateAppBean.setTargetPath(getApkPath());
        mUpdateAppBean.setHttpManager(new UpdateAppHttpUtil());
        UpdateAppManager.download(mContext, mUpdateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(float progress, long totalSize) {
                String tag = "onProgress() called with: progress = [" + progress + "], totalSize = [" + totalSize + "]";
            }

            @Override
            public void setMax(long totalSize) {
                String tag = "setMax() called with: totalSize = [" + totalSize + "]";
            }

            @Override
            public boolean onFinish(File file) {
                String tag = "onFinish() called with: file = [" + file.getAbsolutePath() + "]";
                // The installer is launched as soon as the download finishes, using the file path
                // the library reports.
                installAPK(file.getAbsolutePath());
                return true;
            }

            @Override
            public void onError(String msg) {
                Log.e("MainActivity", "onError() called with: msg = [" + msg + "]");
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                String tag = "onInstallAppAndAppOnForeground() called with: file = [" + file + "]";
                return false;
            }
        });
    }

    public void setUpdateAppBean(UpdateAppBean updateAppBean) {
        mUpdateAppBean = updateAppBean;
    }
}
