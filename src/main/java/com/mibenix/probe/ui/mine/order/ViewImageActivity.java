/*
 * Shows one image from the url extra full screen and closes when the image or the close button is
 * tapped. When the type extra is above zero, a long press asks in a dialog whether to save. On
 * confirm it requests storage permissions, then a background thread downloads the bitmap, writes
 * it as a JPEG in a probe folder on external storage, adds it to MediaStore and broadcasts a media
 * scan. The thread reports start, failure and success to MyHandler, which shows toasts on the main
 * thread while the activity is still live.
 */
package com.mibenix.probe.ui.mine.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityViewImageBinding;
import com.mibenix.probe.utils.GlideUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ViewImageActivity extends BaseNoModelActivity<ActivityViewImageBinding> {
    private String url;
    /**
     * Only values above zero turn on long-press saving.
     */
    private int type = 0;
    private CustomDialog mSaveImageDialog;
    private MyHandler mMyHandler;

    /**
     * Message codes sent from the download thread to MyHandler, each mapped to one toast.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

    private void onCloseClick(View view) {
        finish();
    }

    private void onImageClick(View view) {
        finish();
    }

    /**
     * The download and the file writes run on a new thread because returnBitMap blocks. The begin
     * message is queued before the download starts, and each normal return path of
     * saveImageToPhotos sends one failure or success message.
     */
    private void downLoadImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mMyHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                Bitmap bmp = returnBitMap(url);
                saveImageToPhotos(bmp);
            }
        }).start();
    }

    /**
     * The download starts only after both storage permissions are granted; a refusal shows a
     * cancel toast and saves nothing.
     */
    private void getRequest() {
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        downLoadImage();
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    /**
     * Makes a blocking GET and decodes the whole response into a bitmap. It returns null on a
     * malformed URL, on an I/O error, or when BitmapFactory cannot decode the stream, and the
     * finally block disconnects the connection whenever one was opened.
     */
    public static final Bitmap returnBitMap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url)
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }


    /**
     * The dialog is built once and reused, and the isShowing check keeps repeated long presses
     * from opening it again while it is visible. Cancel takes no action.
     */
    private void saveImage() {
        if (mSaveImageDialog == null) {
            mSaveImageDialog = new CustomDialog(this, "", getString(R.string.weather_save_pic), 0, true);
            mSaveImageDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    getRequest();
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
        if (!mSaveImageDialog.isShowing()) {
            mSaveImageDialog.show();
        }
    }

    /**
     * Runs on the download thread. A null bitmap means the download or decode failed, so only the
     * failure message is sent.
     */
    private void saveImageToPhotos(Bitmap bmp) {
        // 下载失败时没有图片可保存
        if (bmp == null) {
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "probe");
        if (!appDir.exists()) {
            // The mkdir result is not checked; if the folder is still missing, opening the stream
            // throws FileNotFoundException, which is reported as a failure.
            appDir.mkdir();
        }
        // The name is the current time in milliseconds, so saves made in different milliseconds
        // get separate files.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 其次把文件插入到系统图库
        try {
            // Adds the saved file to the system gallery under its file name. A
            // FileNotFoundException here is reported as a failure even though the JPEG is already
            // on disk.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        mMyHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }


    @Override
    protected void initView() {
        // When the intent has no type extra, type stays 0 and long-press saving stays off.
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        // The handler is created before any listener that can start a save, so the download thread
        // always finds it set.
        mMyHandler = new MyHandler(this);
        dataBinding.tvClose.setOnClickListener(view -> {
            onCloseClick(view);
        });
        dataBinding.tvClose.setColorFilter(ColorUtils.getColor(this, R.color.white));
        GlideUtils.glideVisobleImages(this, dataBinding.im, url);
        dataBinding.im.setOnClickListener(view -> {
            onImageClick(view);
        });
        if (type > 0) {
            dataBinding.im.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    saveImage();
                    return true;
                }
            });
        }
    }

    /**
     * Holds the activity weakly so queued messages do not keep a finished activity in memory. A
     * message that arrives after the activity is gone or finishing is dropped without a toast.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ViewImageActivity> mWeakReference;

        public MyHandler(ViewImageActivity activity) {
            // Bound to the main looper, so toasts run on the UI thread even though messages come
            // from the download thread.
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<ViewImageActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ViewImageActivity activity = mWeakReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            } else {
                switch (msg.what) {
                    case SAVE_SUCCESS:
                        SZToastUtils.showToast(activity.getString(R.string.find_albulum_pic));
                        break;
                    case SAVE_FAILURE:
                        SZToastUtils.showToast(activity.getString(R.string.pic_save_faile));
                        break;
                    case SAVE_BEGIN:
                        SZToastUtils.showToast(activity.getString(R.string.start_save_picture));
                        break;
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_view_image;
    }

    @Override
    protected void onDestroy() {
        // Clears queued messages so toasts still pending from a save are not shown after destroy.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
