/*
 * Runs the foreign identity verification screen, where the user submits a name, an ID number and
 * three photos: front, back and handheld. initData builds the presenter and asks it for the user's
 * existing record, and setForeignUserAuthInfoResponse then locks or reopens the form according to
 * that record's status. Tapping a photo slot records the slot in selectType, requests permissions
 * and offers album or camera. Camera results reach the presenter through onActivityResult, and
 * setUploadAvatarResponse stores each returned path in zmUrl, fmUrl or scUrl by selectType before
 * MyHandler redraws the preview. Submit validates all five values and sends them, with the stored
 * record's id or 0.
 */
package com.mibenix.probe.ui.mine.authentication;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSON;
import com.mibenix.baseframe.customview.dialogs.SelectImgDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.OssBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserVertifyBean;
import com.mibenix.probe.databinding.ActivityAuthenticationForeignBinding;
import com.mibenix.probe.presenter.users.authenticat.AuthenticationContract;
import com.mibenix.probe.presenter.users.authenticat.AuthenticationPresenterlmpl;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.PhotoUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 国际身份认证
 */
public class AuthenticationForeignActivity extends BaseNoModelActivity<ActivityAuthenticationForeignBinding> implements AuthenticationContract.View {
    /**
     * Built lazily on the first showImgSelectDialog call and reused afterwards, so its selection
     * callback is attached only once.
     */
    private SelectImgDialog mSelectImgDialog;
    /**
     * Created in initData; every network and image action goes through it, and its results come
     * back through the AuthenticationContract.View methods below.
     */
    private AuthenticationPresenterlmpl mPresenterlmpl;
    /**
     * Read from the application in initData; when it is null, initUserData sends no request and
     * the form stays blank and editable.
     */
    private UserBean mUserBean;
    /**
     * 图片本地路径地址
     */
    private String urlPath = "";
    /**
     * 当前上传的图片类型
     */
    private int selectType;
    /**
     * Server-relative paths of the front, back and handheld photos. They are null until an upload
     * or a rejected record fills them, and they are submitted as they are; only the previews
     * prefix them with ApiBase.SERVER_ADDRESS_API.
     */
    private String zmUrl;
    private String fmUrl;
    private String scUrl;

    /**
     * Latest record taken from setForeignUserAuthInfoResponse; while it is non-null, submit sends
     * its id instead of 0.
     */
    private UserVertifyBean mVertifyBean;
    /**
     * 主线程接收消息
     */
    private MyHandler mMyHandler;
    /**
     * 点击正面照片
     * @param view
     */
    private void pickFrontPhoto(View view) {
        // Set before the permission request because setUploadAvatarResponse and MyHandler read it
        // later to pick the slot; 0 routes to zmUrl and imShfzzm.
        selectType = 0;
        getRequest();
    }

    /**
     * 点击反面照片
     * @param view
     */
    private void pickBackPhoto(View view) {
        // 1 routes the upload to fmUrl and the imShfzfm preview.
        selectType = 1;
        getRequest();
    }

    /**
     * 关闭底部菜单的弹框
     */
    private void dismissSelectDialog() {
        if (mSelectImgDialog != null) {
            mSelectImgDialog.dismiss();
        }
    }

    /**
     * 点击手持照片
     * @param view
     */
    private void pickHandheldPhoto(View view) {
        // Neither upload handling nor MyHandler tests for 2; any value other than 0 or 1 falls to
        // their else branches, which use scUrl and imScsfz.
        selectType = 2;
        getRequest();
    }

    /**
     * 点击提交
     * @param view
     */
    private void submitAuthentication(View view) {
        // Checks run in order: name, ID number, front, back, handheld. The first missing value
        // shows its toast and returns, so one tap never shows more than one toast.
        String name = dataBinding.etName.getText().toString().trim();
        String idcard = dataBinding.etIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            SZToastUtils.showToast(getString(R.string.verified_name_hint));
            return;
        }
        if (TextUtils.isEmpty(idcard)){
            SZToastUtils.showToast(getString(R.string.verified_code_hint));
            return;
        }
        if (TextUtils.isEmpty(zmUrl)){
            SZToastUtils.showToast(getString(R.string.upload_positive_photo));
            return;
        }
        if (TextUtils.isEmpty(fmUrl)){
            SZToastUtils.showToast(getString(R.string.upload_reverse_photo));
            return;
        }
        if (TextUtils.isEmpty(scUrl)){
            SZToastUtils.showToast(getString(R.string.upload_handler_photo));
            return;
        }
        //假如有id就是修改不想拿id就是添加
        if(mVertifyBean == null){
            // No record loaded, so 0 is passed as the id.
            mPresenterlmpl.commitAuthenticationDetail(0,name,idcard,zmUrl,fmUrl,scUrl);
        }else {
            mPresenterlmpl.commitAuthenticationDetail(mVertifyBean.getId(),name,idcard,zmUrl,fmUrl,scUrl);
        }
        // Disabled only after a request has gone out. setCommitAuthenticationResponse enables it
        // again when resultCode is not 1; on success it stays disabled until the status refresh
        // sets its state.
        dataBinding.btnRegister.setEnabled(false);
    }

    /**
     * 获取相册+相机权限
     */
    private void getRequest() {
        // The album/camera dialog opens only from permissionSuccess. On failure the user sees a
        // toast, and selectType keeps the value set by the tap.
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        showImgSelectDialog();
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    /**
     * 跳转返回
     * @param view
     */
    private void goBack(View view) {
        finish();
    }

    /**
     * Renders a stored record by realStatus. Statuses 0 and 2 lock the fields and photo slots and
     * show the stored images; 0 also shows a disabled under-review button, while 2 hides the
     * button. Status -1 reopens the prefilled form for resubmission. Any other status only hides
     * the three hint layouts.
     */
    private void initUserAuthInfo(UserVertifyBean userVertifyBean){
        // Hidden for every status, including statuses that no branch below handles.
        dataBinding.llZm.setVisibility(View.GONE);
        dataBinding.llFm.setVisibility(View.GONE);
        dataBinding.llSc.setVisibility(View.GONE);
        //不显示提交按钮
        if(userVertifyBean.getRealStatus() == 0 || userVertifyBean.getRealStatus() == 2){
            dataBinding.etName.setText(userVertifyBean.getRealName());
            dataBinding.etIdcard.setText(userVertifyBean.getIdcardNo());
            dataBinding.etName.setEnabled(false);
            dataBinding.etIdcard.setEnabled(false);
            dataBinding.rlZm.setEnabled(false);
            dataBinding.rlFm.setEnabled(false);
            // Disabling the three RelativeLayouts stops their click listeners from firing, so no
            // new upload can start.
            dataBinding.rlSc.setEnabled(false);
            //展示身份图片信息
            GlideUtils.glideVisobleImagesByDefault(this,dataBinding.imShfzzm, ApiBase.SERVER_ADDRESS_API + userVertifyBean.getCardPhotoFront(),R.mipmap.icon_payfor_type_bg);
            GlideUtils.glideVisobleImagesByDefault(this,dataBinding.imShfzfm, ApiBase.SERVER_ADDRESS_API + userVertifyBean.getCardPhotoBackground(),R.mipmap.icon_payfor_type_bg);
            GlideUtils.glideVisobleImagesByDefault(this,dataBinding.imScsfz, ApiBase.SERVER_ADDRESS_API + userVertifyBean.getCardPhotoHand(),R.mipmap.icon_payfor_type_bg);
            if(userVertifyBean.getRealStatus() == 0) {
                dataBinding.btnRegister.setEnabled(false);
                dataBinding.btnRegister.setText(getString(R.string.under_review));
            }
            else
                dataBinding.btnRegister.setVisibility(View.GONE);
        }else if(userVertifyBean.getRealStatus() == -1){
            //获取身份信息 --没有认证提示用户认证
            dataBinding.etName.setText(userVertifyBean.getRealName());
            dataBinding.etIdcard.setText(userVertifyBean.getIdcardNo());
            //展示身份图片信息
            GlideUtils.glideVisobleImagesByDefault(this,dataBinding.imShfzzm,ApiBase.SERVER_ADDRESS_API + userVertifyBean.getCardPhotoFront(),R.mipmap.icon_payfor_type_bg);
            GlideUtils.glideVisobleImagesByDefault(this,dataBinding.imShfzfm,ApiBase.SERVER_ADDRESS_API + userVertifyBean.getCardPhotoBackground(),R.mipmap.icon_payfor_type_bg);
            GlideUtils.glideVisobleImagesByDefault(this,dataBinding.imScsfz,ApiBase.SERVER_ADDRESS_API + userVertifyBean.getCardPhotoHand(),R.mipmap.icon_payfor_type_bg);
            dataBinding.btnRegister.setVisibility(View.VISIBLE);
            dataBinding.btnRegister.setEnabled(true);
            dataBinding.etName.setEnabled(true);
            dataBinding.etIdcard.setEnabled(true);
            // Copying the stored paths lets a resubmission pass the empty-URL checks without new
            // uploads. For example, replacing only the back photo keeps the stored front and
            // handheld paths.
            zmUrl = userVertifyBean.getCardPhotoFront();
            fmUrl = userVertifyBean.getCardPhotoBackground();
            scUrl = userVertifyBean.getCardPhotoHand();
            dataBinding.tvResion.setVisibility(View.VISIBLE);
            // tvResion was made visible above even when the reason is empty; only its text depends
            // on the reason.
            if(!TextUtils.isEmpty(userVertifyBean.getFailReason()))
                dataBinding.tvResion.setText(getString(R.string.failue_not_pass) + " " + userVertifyBean.getFailReason());
            dataBinding.btnRegister.setText(getString(R.string.resubmit));
        }
    }

    //获取用户数据 跟去用户id 获取用户信息
    private void initUserData(){
        // Called at startup and after a successful submit, so the displayed status comes from the
        // server.
        if(mUserBean != null){
            mPresenterlmpl.getForeignUserAuthInfo(mUserBean.getId());
        }
    }

    /**
     * 展示底部选择器
     */
    private void showImgSelectDialog() {
        // The menu order matters: index 0 is the album and index 1 the camera, matching the test
        // in setImagePath.
        if (mSelectImgDialog == null) {
            List<String> menuList = new ArrayList<>();
            menuList.add(getString(R.string.select_from_album));
            menuList.add(getString(R.string.take_photo));
            mSelectImgDialog = new SelectImgDialog(this, menuList);
            mSelectImgDialog.setHandler(new SelectImgDialog.OnHanlderResultCallback() {
                @Override
                public void setImagePath(int index) {
                    // Index 0 goes to the album through the presenter. Any other index opens the
                    // camera, whose result comes back in onActivityResult.
                    if (index == 0) {
                        //相册
                        mPresenterlmpl.selectImage(1,0);
                    } else {
                        //拍照
                        PhotoUtils.openZKCamera(AuthenticationForeignActivity.this);
                    }
                    // Dismissed after either choice, so the next tap calls show() on the same
                    // dialog.
                    dismissSelectDialog();
                }
            });

        }
        mSelectImgDialog.show();
    }

    @Override
    protected void initData() {
        // Language type 0 uses icon_verify_bg; any other value uses the _en variant.
        if(USDTSelectUtils.getLanguageType(this) == 0){
            dataBinding.imBg.setBackgroundResource(R.mipmap.icon_verify_bg);
        }else {
            dataBinding.imBg.setBackgroundResource(R.mipmap.icon_verify_bg_en);
        }
        // The presenter must exist before initUserData runs, because initUserData calls it.
        mPresenterlmpl = new AuthenticationPresenterlmpl(this, this);
        mUserBean = MyApplication.getInstance().getSignedInUser();
        initUserData();
        initLisener();
    }

    /**
     * 相关监听
     */
    public void initLisener() {
        dataBinding.nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar fades in over the first imageHeight pixels of scroll. With
                // imageHeight 300 and scrollY 150, scale is 0.5 and alpha is 127.5, which
                // truncates to 127, giving argb(127, 0, 115, 211). At 0 or below the color is
                // fully transparent.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    dataBinding.llRootTab.setBackgroundColor(0);
                    changeWindowsBarBg(0);
                } else if (scrollY > 0 && scrollY <= imageHeight) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    // The float cast avoids integer division, which would give 0 for every scrollY
                    // below imageHeight and so no fade.
                    float scale = (float) scrollY / imageHeight;
                    float alpha = (255 * scale);
                    dataBinding.llRootTab.setBackgroundColor(Color.argb((int) alpha, 0, 115, 211));
                    changeWindowsBarBg(Color.argb((int) alpha, 0, 115, 211));
                } else {    //滑动到banner下面设置普通颜色
                    // Beyond imageHeight the bar and window bar stay fully opaque.
                    dataBinding.llRootTab.setBackgroundColor(Color.argb(255, 0, 115, 211));
                    changeWindowsBarBg(Color.argb(255, 0, 115, 211));
                }
            }
        });
        dataBinding.rlZm.setOnClickListener(view -> pickFrontPhoto(view));
        dataBinding.rlFm.setOnClickListener(view -> pickBackPhoto(view));
        dataBinding.rlSc.setOnClickListener(view -> pickHandheldPhoto(view));
        dataBinding.btnRegister.setOnClickListener(view -> submitAuthentication(view));
    }

    /**
     * 图片裁剪的高度
     */
    private int imageHeight = 300;


    @Override
    protected void initView() {
        // Pushes the tab bar down by the status bar height so its content sits below the status
        // bar; the cast requires the parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.llRootTab.getLayoutParams();
        layoutParams.topMargin = Eyes.getStatusBarHeight(this);
        dataBinding.llRootTab.setLayoutParams(layoutParams);

        // Bound to the main looper. setUploadAvatarResponse posts to it, so it must exist before
        // any upload result arrives.
        mMyHandler = new MyHandler(this);
        dataBinding.imBack.setOnClickListener(view -> {goBack(view);});
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String log = "拍照OK，图片路径:" + PhotoUtils.fileImagePath.getPath();
        // Only RESULT_OK triggers an upload. The path comes from the static
        // PhotoUtils.fileImagePath and is sent as a one-item list.
        if (resultCode == RESULT_OK) {
            List<String> list = new ArrayList<>();
            list.add(PhotoUtils.fileImagePath.getPath());
            mPresenterlmpl.asyTaskLoadImages(list);
        }
    }

    @Override
    protected int onCreate() {
        // Returns the layout id that this base class inflates; setNotState runs first.
        setNotState();
        return R.layout.activity_authentication_foreign;
    }

    @Override
    public void getSelectImageData(File file) {

    }

    @Override
    public void setCommitAuthenticationResponse(HttpResult<UserBean> data) {
        // Result code 1 means success and reloads the record, which sets the new status. Any other
        // code only enables the button again.
        if (1 == data.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            initUserData();
        }else{
            dataBinding.btnRegister.setEnabled(true);
        }
    }

    @Override
    public void setOsssTokenResponse(HttpResult<OssBean> data) {

    }

    @Override
    public void setForeignUserAuthInfoResponse(HttpResultList<UserVertifyBean> data) {
        // Only the first list element is used. A non-1 code, a null list or an empty list leaves
        // the form and mVertifyBean unchanged.
        if (1 == data.getResultCode()) {
            if(data.getData() != null && data.getData().size() > 0){
                mVertifyBean = data.getData().get(0);
                initUserAuthInfo(data.getData().get(0));
            }
        }
    }

    @Override
    public void setUploadAvatarResponse(String url) {
        // Two response formats are chosen by isImageNew(). When it is true, url is the path
        // itself. Otherwise url is JSON whose "filenames" field holds an array, and its first
        // element is taken: {"filenames":["a.jpg"]} with selectType 0 sets zmUrl to "a.jpg".
        if (MyApplication.getInstance().isImageNew() == true) {
            if (!TextUtils.isEmpty(url)) {
                if(selectType == 0){
                    zmUrl = url;
                }else if(selectType == 1){
                    fmUrl = url;
                }else {
                    scUrl = url;
                }
                String log = "-----upload url: " + url;
                // The preview is redrawn through the handler; what 1 is the only code MyHandler
                // acts on.
                Message msg = new Message();
                msg.what = 1;
                mMyHandler.sendMessage(msg);
            } else {
                SZToastUtils.showToast(getString(R.string.upload_faile));
            }
        }else {
            if (!TextUtils.isEmpty(url)) {
                // The literal "error" is treated as a failed upload, the same as an empty string
                // or an empty filenames array.
                if (!"error".equals(url)) {
                    String log = "-----" + url;
                    List<String> list = JSON.parseArray(JSON.parseObject(url).getString("filenames"), String.class);
                    if (list != null && list.size() > 0) {
                        if(selectType == 0){
                            zmUrl = list.get(0);
                        }else if(selectType == 1){
                            fmUrl = list.get(0);
                        }else {
                            scUrl = list.get(0);
                        }
                        String uploadLog = "-----upload url: " + list.get(0);
                        Message msg = new Message();
                        msg.what = 1;
                        mMyHandler.sendMessage(msg);
                    } else {
                        SZToastUtils.showToast(getString(R.string.upload_faile));
                    }
                } else {
                    SZToastUtils.showToast(getString(R.string.upload_faile));
                }
            } else {
                SZToastUtils.showToast(getString(R.string.upload_faile));
            }
        }
    }

    @Override
    public void setUpdateFaceCheckResult(HttpResult<Object> data) {

    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * alive.
     */
    private static class MyHandler extends Handler {
        private WeakReference<AuthenticationForeignActivity> mWeakReference;
        public MyHandler(AuthenticationForeignActivity activity) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The reference is null once the activity has been collected, and the message is then
            // dropped.
            AuthenticationForeignActivity activity = mWeakReference.get();
            // 页面已被回收时不再更新
            if (activity == null) {
                return;
            }
            // Reads the activity's current selectType at handling time to pick the preview, loads
            // the stored path with the server prefix and hides the matching hint layout.
            if(msg.what == 1){
                if(activity.selectType == 0){
                    GlideUtils.glideVisobleImagesByDefault(activity,activity.dataBinding.imShfzzm,ApiBase.SERVER_ADDRESS_API + activity.zmUrl,R.mipmap.icon_payfor_type_bg);
                    activity.dataBinding.llZm.setVisibility(View.GONE);
                }else if(activity.selectType == 1){
                    GlideUtils.glideVisobleImagesByDefault(activity,activity.dataBinding.imShfzfm,ApiBase.SERVER_ADDRESS_API + activity.fmUrl,R.mipmap.icon_payfor_type_bg);
                    activity.dataBinding.llFm.setVisibility(View.GONE);
                }else {
                    GlideUtils.glideVisobleImagesByDefault(activity,activity.dataBinding.imScsfz,ApiBase.SERVER_ADDRESS_API + activity.scUrl,R.mipmap.icon_payfor_type_bg);
                    activity.dataBinding.llSc.setVisibility(View.GONE);
                }
            }
        }
    }
}
