/*
 * Offers an app update. It shows release notes chosen by app language, and on confirm downloads
 * the APK with UpdateAppManager while a progress bar and percentage are updated. When the download
 * finishes it launches the package installer. The setters for force, content and the UpdateAppBean
 * must be called before the dialog is first shown, because onCreate runs initView, which reads
 * force and content, and downLoadApk needs the bean. In force mode the dialog cannot be cancelled
 * and has no close button. After a forced download finishes the dialog stays open with confirm
 * re-enabled. A failed download falls back to opening the APK URL in a browser.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.exchange.probe.R;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.UpdateAppHttpUtil;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.Objects;

public class AppUpdateDialog extends BaseDialog implements View.OnClickListener{

    /**
     * When true, back, outside touches and the close button cannot dismiss the dialog, and it
     * stays open after a finished download.
     */
    private boolean force;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView   mImageView;
    private LinearLayout llProgress;
    private Context mContext;
    private ProgressBar mProgressBar;
    private ImageView bg;
    private TextView tvP;

    /**
     * 内容
     */
    private String content;
    CustomDialog.OnCommonDialogClickListener clickListener;
    private UpdateAppBean mUpdateAppBean;

    public AppUpdateDialog(@NonNull Context context) {
        super(context);
        mContext=context;
    }



    public void setOnCommonDialogClickListener(CustomDialog.OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public void setUpdateAppBean(UpdateAppBean updateAppBean) {
        mUpdateAppBean = updateAppBean;
    }

    /**
     * Prefers the app's external cache directory when external storage is mounted or not
     * removable. getExternalCacheDir may return null, and that exception is caught, leaving path
     * empty, so the public Downloads directory is used. Otherwise the internal cache directory is
     * used.
     */
    private String getDownloadDir() {
        String path = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || !Environment.isExternalStorageRemovable()) {
            try {
                path = mContext.getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(path)) {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
        } else {
            path = mContext.getCacheDir().getAbsolutePath();
        }
        return path;
    }

    /**
     * From Android N on, a plain file URI cannot be handed to another app, so a FileProvider
     * content URI is built with a read grant for the installer. The authority string must match a
     * provider declared for it. Older versions use the file URI directly.
     */
    private void installApk(String path) {
        File apkFile = new File(path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.mibenix.probe.fileProvider", apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    /**
     * 下载失败：打开系统浏览器下载 APK，用户可自行下载并安装。
     */
    private void openDownloadUrlInBrowser() {
        // Returns quietly when no bean or no URL is set. The catch covers the case where no
        // activity can open the URL.
        String url = mUpdateAppBean == null ? null : mUpdateAppBean.getApkFileUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Toast.makeText(mContext, R.string.update_download_failed_browser, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            Log.e("AppUpdateDialog", "open browser failed", e);
        }
    }

    public void downLoadApk(){

        // Throws NullPointerException with this message if setUpdateAppBean was not called first.
        Objects.requireNonNull(mUpdateAppBean, "UpdateAppBean 不能为空");
        mUpdateAppBean.setTargetPath(getDownloadDir()); //重要！！！记得设置 apk 下载目标路径。
        mUpdateAppBean.setHttpManager(new UpdateAppHttpUtil());
        UpdateAppManager.download(mContext, mUpdateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                // The progress row appears and confirm is disabled, so repeated taps cannot start
                // parallel downloads.
                llProgress.setVisibility(View.VISIBLE);
                mTvSure.setEnabled(false);
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                // Treats progress as a fraction from 0 to 1. For example, 0.4567 becomes
                // round(45.67) = 46, which is shown as "46%".
                mProgressBar.setProgress(Math.round(progress * 100.0f));
                tvP.setText(Math.round(progress * 100.0f) + "%");
            }

            @Override
            public void setMax(long totalSize) {
            }

            @Override
            public boolean onFinish(File file) {
                llProgress.setVisibility(View.INVISIBLE);
                // A forced update keeps the dialog up and lets the user reinstall. Otherwise the
                // dialog closes before the installer opens.
                if (force) {
                    mTvSure.setEnabled(true);
                } else {
                    dismiss();
                }
                installApk(file.getAbsolutePath());
                return true;
            }

            @Override
            public void onError(String msg) {
                Log.e("MainActivity", "onError() called with: msg = [" + msg + "]");
                llProgress.setVisibility(View.INVISIBLE);
                // Re-enables confirm so the user can retry, and also offers the browser download.
                mTvSure.setEnabled(true);
                openDownloadUrlInBrowser();
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }

        });
    }

    public void initView(){
        mTvContent=findViewById(R.id.tv_content);
        mTvSure=findViewById(R.id.tv_sure);
        mImageView=findViewById(R.id.im_close);
        llProgress=findViewById(R.id.ll_p);
        bg=findViewById(R.id.iv_bg);
        mProgressBar=findViewById(R.id.progress);
        tvP=findViewById(R.id.tv_p);
        setCanceledOnTouchOutside(false);
        // setCancelable(false) also blocks the back button, and the close icon is hidden, so only
        // an update leaves the dialog.
        if(force){
            setCancelable(false);
            mImageView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(content)){
            if(content.contains("#@#")){
                // The limit of -1 keeps trailing empty strings, so "A#@#" still yields two parts.
                // Language type 0 shows "A"; any other type shows the second part. Separators
                // after the first are ignored.
                String[] strs = content.split("#@#", -1);
                if(USDTSelectUtils.getLanguageType(mContext)==0){
                    mTvContent.setText(strs[0]);
                }else {
                    mTvContent.setText(strs[1]);
                }
            }else {
                mTvContent.setText(content);
            }
        }
        mTvSure.setOnClickListener(this);
        mImageView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.im_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // Each tap starts a download; onStart then disables the button until the download
                // finishes or fails.
                downLoadApk();

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here rather than in the constructor, so views exist only once the
        // dialog is first shown.
        setContentView(R.layout.app_update_dialog);
        initView();
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick();


        void onCancelClick();

    }
}
