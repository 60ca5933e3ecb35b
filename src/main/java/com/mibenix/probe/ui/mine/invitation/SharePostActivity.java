/*
 * Bottom-sheet screen where the user picks one poster background, then shares a composed poster
 * image to Wechat or WechatMoments through JShareInterface or saves it to the device gallery.
 * initView builds the QR bitmap from the "code" intent extra and creates the handler, and initData
 * wires the buttons and loads the poster list from the config API into dataList. Each action
 * button records selectType and leads to getUrlBitmap. On a worker thread, getUrlBitmap loads the
 * chosen background and a logo with Glide and merges them with the QR bitmap and the invite text.
 * It reports back through MyHandler, which shows toasts or calls shareWx on the main thread.
 */
package com.mibenix.probe.ui.mine.invitation;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.SharePosterAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.PosterBean;
import com.mibenix.probe.databinding.ActivitySharePostBinding;
import com.mibenix.probe.utils.ImageUtils;
import com.mibenix.probe.utils.ManagerUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.unistrong.yang.zb_permission.ZbPermission;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class SharePostActivity extends BaseNoModelActivity<ActivitySharePostBinding> implements CancelAdapt {

    /**
     * Used only as a Message what value for share outcomes, not as an activity request code; its
     * value must stay distinct from the SAVE_* codes below because MyHandler tells them apart in
     * one switch.
     */
    private static final int SHARE_RESULT = 5;

    private String url;
    /**
     * In getUrlBitmap, 0 and 1 lead to sharing and 2 leads to saving; shareWx sends to Wechat only
     * for 0 and to WechatMoments for any other value.
     */
    private int selectType = 0; // 0:分享到微信 1:分享到朋友圈 2:保存到相册

    private static final int SAVE_SUCCESS = 0; //保存成功
    private static final int SAVE_FAILURE = 1; //保存失败
    private static final int SAVE_BEGIN = 2; //开始保存图片
    private static final int SAVE_POSTER_SUCCESS = 3; //生成海报成功
    private static final int SAVE_POSTER_FAILE = 4; //生成海报失败

    /**
     * Precondition: this must be non-null before getUrlBitmap runs, which is why every click
     * handler returns early when getSelectBean gives null.
     */
    private PosterBean mPosterBean;

    /**
     * Created in initView and filled by getPosterImages; the adapter holds this same list, so
     * selection flags set in onPosterItemClick show after notifyDataSetChanged.
     */
    private List<PosterBean> dataList;

    private SharePosterAdapter mSharePosterAdapter;

    private MyHandler mMyHandler;

    /**
     * Written on the getUrlBitmap worker thread and read on the main thread by shareWx once
     * SAVE_POSTER_SUCCESS arrives; recycled in onDestroy.
     */
    private Bitmap posterBitmap;

    /**
     * QR image of the invite code, 150 by 150, built once in initView and reused for every poster
     * until onDestroy recycles it.
     */
    private Bitmap codeBitmap;

    private String code;

    /**
     * Created in initView, so it handles messages on that thread's looper, which lets
     * worker-thread results from getUrlBitmap and the save methods toast or start sharing on the
     * UI thread. It holds the activity only through a WeakReference, so queued messages do not
     * keep the activity alive.
     */
    private static class MyHandler extends Handler {

        private WeakReference<SharePostActivity> mWeakReference;

        public MyHandler(SharePostActivity context) {
            mWeakReference = new WeakReference(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Resolved for each message because the activity is only weakly held.
            SharePostActivity activity = mWeakReference.get();
            if (activity == null) {
                return;
            }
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

                // Posted only for share actions (selectType 0 or 1), so that shareWx runs on the
                // handler thread rather than on the worker thread.
                case SAVE_POSTER_SUCCESS:
                    if (!activity.isDestroyed()) {
                        activity.shareWx();
                    }
                    break;

                case SAVE_POSTER_FAILE:
                    SZToastUtils.showToast(activity.getString(R.string.faile_create_poster));
                    break;

                // All three share-listener callbacks reuse this what value and carry the toast
                // text in msg.obj.
                case SHARE_RESULT:
                    ToastUtils.show((String) msg.obj);
                    break;

            }
        }
    }

    /**
     * Shares posterBitmap as in-memory image data, so the bitmap must be composed before this
     * runs; outcomes come back through shareListener.
     */
    private void shareWx() {
        ShareParams shareParams = new ShareParams();
        // 图片分享
        shareParams.setShareType(2);
        shareParams.setImageData(posterBitmap);

        if (selectType == 0) {
            JShareInterface.share(Wechat.Name, shareParams, shareListener);
        } else {
            JShareInterface.share(WechatMoments.Name, shareParams, shareListener);
        }
    }

    /**
     * Each callback only posts a SHARE_RESULT message with the toast text to mMyHandler, so
     * the toast is shown on the handler's thread whatever thread JShare calls back on.
     */
    private PlatActionListener shareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            String log = "share success: action=" + action;
            if (mMyHandler != null) {
                Message message = mMyHandler.obtainMessage();
                message.obj = getString(R.string.sharing_success);
                message.what = SHARE_RESULT;
                mMyHandler.sendMessage(message);
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            String log = "share onError: action=" + action + " ,error:" + errorCode + ",msg:" + error;
            if (mMyHandler != null) {
                Message message = mMyHandler.obtainMessage();
                // The text joins the throwable message and the error code; for example, a message
                // "timeout" with code 7 becomes "分享失败:timeout---7".
                message.obj = "分享失败:" + error.getMessage() + "---" + errorCode;
                message.what = SHARE_RESULT;
                mMyHandler.sendMessage(message);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            String log = "share onCancel: action=" + action;
            if (mMyHandler != null) {
                Message message = mMyHandler.obtainMessage();
                message.obj = getString(R.string.share_cancel);
                message.what = SHARE_RESULT;
                mMyHandler.sendMessage(message);
            }
        }
    };

    /**
     * Fetches the config entry on the IO scheduler and handles the result on the main thread. On
     * an error, or on a result code other than 1, nothing is added, so dataList stays empty and
     * getSelectBean keeps returning null.
     */
    private void getPosterImages() {
        ApiBase.getInstance().getUserApi().getConfigData("ewmBackground").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CofigDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<CofigDataBean> httpResult) {
                        if (1 == httpResult.getResultCode()) {
                            if (httpResult.getData() != null && httpResult.getData().size() > 0) {
                                List<CofigDataBean> list = httpResult.getData();

                                // Only the first entry is read; its value is treated as a
                                // comma-separated list of image URLs.
                                CofigDataBean bean = list.get(0);
                                if (bean != null && !TextUtils.isEmpty(bean.getValue())) {
                                    // For example, the value "a.jpg,b.jpg" yields two PosterBeans
                                    // with ids 0 and 1; onPosterItemClick relies on these index
                                    // ids being distinct.
                                    String[] urls = bean.getValue().split(",");
                                    for (int i = 0; i < urls.length; i++) {
                                        PosterBean posterBean = new PosterBean();
                                        posterBean.setUrl(urls[i]);
                                        posterBean.setId(i);
                                        dataList.add(posterBean);
                                    }

                                    // The adapter holds dataList itself, so notifying is enough to
                                    // show the new items.
                                    mSharePosterAdapter.notifyDataSetChanged();

                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the save action calls this. It asks for storage read and write permissions under
     * request code 200 and starts composition only once they are granted; on denial it just shows
     * a toast.
     */
    private void getRequest() {
        ZbPermission.with(this).addRequestCode(200)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        getUrlBitmap();
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    /**
     * Returns the first bean with its select flag set, or null when the list is empty or nothing
     * has been tapped. Callers assign the result to the
     * field themselves.
     */
    private PosterBean getSelectBean() {
        PosterBean selected = null;

        if (dataList.size() == 0) {
            return selected;
        }

        for (PosterBean bean : dataList) {
            if (bean.isSelect()) {
                selected = bean;
                break;
            }
        }

        return selected;
    }

    /**
     * Copies the selected URL into url, then does all the blocking work on a new plain thread,
     * because Glide's submit().get() waits for the load and may not be called on the main thread.
     */
    private void getUrlBitmap() {
        url = mPosterBean.getUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The background is requested at 750 by 400 and the logo at 120 by 50;
                    // ImageUtils.compoundBitmap combines them with the 150 by 150 codeBitmap.
                    Bitmap bitmap = Glide.with(SharePostActivity.this.getApplicationContext())
                            .asBitmap()
                            .load(url)
                            .submit(750, 400)
                            .get();

                    Bitmap logoBitmap = Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(R.mipmap.icon_top_logo)
                            .submit(120, 50)
                            .get();


                    // Caption drawn on the poster: the localized label, ": ", then the current
                    // user's invite code. This local shadows the code field, which holds the QR
                    // content instead.
                    String code = getString(R.string.my_code) + ": " + MyApplication.getInstance().getSignedInUser().getInviteCode();

                    if (bitmap != null) {

                        posterBitmap = ImageUtils.compoundBitmap(bitmap, codeBitmap, logoBitmap, code, ColorUtils.getColor(SharePostActivity.this, R.color.colorBlack));
                        if (posterBitmap != null) {
                            // Sharing must start from the handler, so only a message is posted
                            // here; saving continues on this worker thread after the start toast
                            // is requested.
                            if (selectType == 0 || selectType == 1) {
                                mMyHandler.sendEmptyMessage(SAVE_POSTER_SUCCESS);
                            } else {
                                mMyHandler.sendEmptyMessage(SAVE_BEGIN);
                                saveImageToPhotos(posterBitmap);
                            }

                        } else {
                            mMyHandler.sendEmptyMessage(SAVE_POSTER_FAILE);
                        }

                    } else {
                        mMyHandler.sendEmptyMessage(SAVE_POSTER_FAILE);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    mMyHandler.sendEmptyMessage(SAVE_POSTER_FAILE);
                }
            }
        }).start();
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * After confirming that a poster is selected, sharing goes ahead only when
     * ManagerUtils.isSoftwareInstalled returns true for the given package name. Unlike saving, this
     * path asks for no storage permission.
     */
    private void onWxClick(View view) {
        mPosterBean = getSelectBean();
        if (mPosterBean == null) {
            SZToastUtils.showToast(getString(R.string.select_poster_share));
            return;
        }

        if (ManagerUtils.isSoftwareInstalled(SharePostActivity.this, "com.tencent.mm")) {
            selectType = 0;
            getUrlBitmap();
        } else {
            ToastUtils.show(getString(R.string.install_wx));
        }
    }


    /**
     * Same flow as onWxClick, except that selectType 1 makes shareWx target WechatMoments.
     */
    private void onWxFriendClick(View view) {
        mPosterBean = getSelectBean();
        if (mPosterBean == null) {
            SZToastUtils.showToast(getString(R.string.select_poster_share));
            return;
        }

        if (ManagerUtils.isSoftwareInstalled(SharePostActivity.this, "com.tencent.mm")) {
            selectType = 1;
            getUrlBitmap();
        } else {
            ToastUtils.show(getString(R.string.install_wx));
        }
    }


    /**
     * Skips the app check but goes through getRequest, so getUrlBitmap runs only after the storage
     * permissions are granted.
     */
    private void onSaveClick(View view) {
        mPosterBean = getSelectBean();
        if (mPosterBean == null) {
            SZToastUtils.showToast(getString(R.string.select_poster_share));
            return;
        }

        selectType = 2;

        getRequest();

    }


    /**
     * Flags only the bean whose id matches the tapped item and clears the rest, so getSelectBean
     * finds a single selection; tapping the already-selected item leaves it selected.
     */
    private void onPosterItemClick(BaseQuickAdapter adapter, View view, int position) {
        PosterBean tapped = (PosterBean) adapter.getItem(position);

        for (PosterBean bean : dataList) {
            if (bean.getId() == tapped.getId()) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }

        mSharePosterAdapter.notifyDataSetChanged();

    }

    /**
     * Lays the posters out horizontally. getPosterImages is started last because its callback
     * calls notifyDataSetChanged on mSharePosterAdapter, which must already exist.
     */
    private void initAdapter() {
        mSharePosterAdapter = new SharePosterAdapter(R.layout.post_list_item, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mSharePosterAdapter);
        mSharePosterAdapter.notifyDataSetChanged();

        mSharePosterAdapter.setOnItemClickListener((adapter, view, position) -> onPosterItemClick(adapter, view, position));

        getPosterImages();
    }

    private void initListener() {
        dataBinding.tvCancel.setOnClickListener(view -> onCancelClick(view));
        dataBinding.llWx.setOnClickListener(view -> onWxClick(view));
        dataBinding.llWxFriend.setOnClickListener(view -> onWxFriendClick(view));
        dataBinding.rtSave.setOnClickListener(view -> onSaveClick(view));
    }

    /**
     * Path for versions below Android 10, run on the getUrlBitmap worker thread. It writes a
     * quality-100 JPEG named from System.currentTimeMillis() into a "probe" folder at the external
     * storage root, registers it with MediaStore, and then broadcasts a scan request so the
     * gallery lists it.
     */
    private void saveImageToExternalStorage(Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "probe");
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }

        // 保存文件到相册
        try {
            // Registers the written file with the gallery under fileName as its title; a missing
            // file posts SAVE_FAILURE and returns before the scan broadcast.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }

        // 发送广播，通知刷新图库的显示
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The file URI tells the media scanner which file to index.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);

        mMyHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    // 在 Android 10+ 上保存图片到相册
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveImageToMediaStore(Bitmap bitmap) {
        // Android 10+ path: inserts a MediaStore row named "QRCode_" plus the millisecond time
        // plus ".jpg" under Pictures/Probe, then streams a quality-100 JPEG into it. SAVE_SUCCESS
        // is posted only when both the row URI and its output stream exist; a null URI or stream,
        // or any exception, posts SAVE_FAILURE instead.
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "QRCode_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Probe");

            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if (uri != null) {
                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.close();
                    mMyHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
                    String msg = "✅ Image saved to MediaStore: " + uri;
                    return;
                }
            }
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
        } catch (Exception e) {
            String msg = "❌ Error saving to MediaStore: " + e.getMessage();
            e.printStackTrace();
            mMyHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
        }
    }

    /**
     * 将 Bitmap 保存到相册
     */
    private void saveImageToPhotos(Bitmap bitmap) {
        // 处理 Android 各个版本的存储兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+（Scoped Storage）
            saveImageToMediaStore(bitmap);
        } else {
            // Android 9 及以下保存到外部存储的 probe 目录
            saveImageToExternalStorage(bitmap);
        }
    }

    @Override
    protected void initData() {
        // Needs dataList and mMyHandler from initView; initListener runs before initAdapter, which
        // starts the poster fetch.
        initListener();
        initAdapter();
    }

    @Override
    protected void initView() {
        // Shows the activity as a full-width panel (factor 1.0 of the screen width) docked to the
        // bottom, and a touch outside the window finishes it.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(this) * 1.0);

        getWindow().setAttributes(layoutParams);

        setFinishOnTouchOutside(true);

        dataList = new ArrayList<>();

        mMyHandler = new MyHandler(this);

        code = getIntent().getStringExtra("code");


        // Encodes the extra at 150 by 150 with a null last argument; this bitmap is the QR code
        // placed on every poster.
        codeBitmap = CodeUtils.createImage(code, 150, 150, null);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_share_post;
    }

    @Override
    protected void onDestroy() {
        // Both bitmaps are recycled and queued handler messages are removed before base teardown,
        // so a pending SAVE_POSTER_SUCCESS can no longer reach shareWx.
        if (posterBitmap != null) {
            posterBitmap.recycle();
            posterBitmap = null;
        }
        if (codeBitmap != null) {
            codeBitmap.recycle();
            codeBitmap = null;
        }

        mMyHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
