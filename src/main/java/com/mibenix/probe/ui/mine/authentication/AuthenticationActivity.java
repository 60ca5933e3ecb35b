/*
 * Runs the real-name verification screen, where the user enters a name and ID number and uploads
 * three photos: ID front, ID back and a handheld photo. Tapping a photo slot sets selectType, asks
 * for storage permission and then has the presenter pick and upload an image. The upload callback
 * writes the returned path into the field for the current selectType and posts a message to
 * MyHandler, which loads the preview. Because selectType is shared by the tap, the callback and
 * the handler, it must still name the slot that started the upload when the result arrives. Submit
 * checks all five values before sending them to the presenter.
 */
package com.mibenix.probe.ui.mine.authentication;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.OssBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserVertifyBean;
import com.mibenix.probe.databinding.ActivityAuthenticationBinding;
import com.mibenix.probe.presenter.users.authenticat.AuthenticationContract;
import com.mibenix.probe.presenter.users.authenticat.AuthenticationPresenterlmpl;
import com.mibenix.probe.utils.GlideUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 实名认证
 */
public class AuthenticationActivity extends BaseNoModelActivity<ActivityAuthenticationBinding> implements AuthenticationContract.View {

    /**
     * Created in initView; setUploadAvatarResponse sends to it, so upload results must not arrive
     * before initView has run.
     */
    private MyHandler mMyHandler;
    private AuthenticationPresenterlmpl mPresenterlmpl;
    private UserBean mUserBean;
    /**
     * Server-relative paths of the front, back and handheld photos; empty until an upload
     * succeeds, and all three are required by submitAuthentication.
     */
    private String zmUrl,fmUrl,scUrl;

    /**
     * 0 身份证正面
     * 1 身份证反面
     * 2 手持照片
     */
    private int selectType;

    /**
     * 选择身份证正面
     */
    private void selectFrontIdPhoto(View view) {
        // Only records which slot the next upload result is written into; nothing is stored until
        // the callback arrives.
        selectType=0;
        getRequest();
    }

    /**
     * 选择身份证反面
     */
    private void selectBackIdPhoto(View view) {
        selectType=1;
        getRequest();
    }

    /**
     * 手持照片
     */
    private void selectHandheldPhoto(View view) {
        selectType=2;
        getRequest();
    }


    /**
     * 提交
     */
    private void submitAuthentication(View view) {
        String username=dataBinding.etName.getText().toString().trim();
        String idCard=dataBinding.etIdcard.getText().toString().trim();

        // Checks run in order (name, ID number, front, back, handheld); the first missing value
        // shows its own hint and stops the submit.
        if(TextUtils.isEmpty(username)){
            SZToastUtils.showToast(getString(R.string.verified_name_hint));
            return;
        }
        if(TextUtils.isEmpty(idCard)){
            SZToastUtils.showToast(getString(R.string.verified_code_hint));
            return;
        }

        if(TextUtils.isEmpty(zmUrl)){
            SZToastUtils.showToast(getString(R.string.upload_positive_photo));
            return;
        }
        if(TextUtils.isEmpty(fmUrl)){
            SZToastUtils.showToast(getString(R.string.upload_reverse_photo));
            return;
        }
        if(TextUtils.isEmpty(scUrl)){
            SZToastUtils.showToast(getString(R.string.upload_handler_photo));
            return;
        }
        // Sends the trimmed text and the three stored paths; the outcome comes back through
        // setCommitAuthenticationResponse.
        mPresenterlmpl.commitAuthenticationDetail(0,username,idCard,zmUrl,fmUrl,scUrl);
    }

    private void getRequest() {
        // The same presenter.selectImage(1,0) call serves all three slots, which are told apart
        // only by selectType; if permission is denied, only a toast is shown and no field changes
        // apart from selectType.
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        mPresenterlmpl.selectImage(1,0);
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    /**
     * 返回按钮
     */
    private void goBack(View view) {
        finish();
    }


    /**
     * 初始化认证信息
     */
    private void initUserData() {
        // Does nothing when no cached user exists, leaving the form empty and editable.
        if(mUserBean==null)return;
        // Both name and card number must be present; if either is empty the form stays editable.
        if(!TextUtils.isEmpty(mUserBean.getRealName()) && !TextUtils.isEmpty(mUserBean.getCard())){
            dataBinding.etName.setText(mUserBean.getRealName());
            dataBinding.etIdcard.setText(mUserBean.getCard());
            dataBinding.etName.setEnabled(false);
            dataBinding.etIdcard.setEnabled(false);

            // Hiding submit stops the locked, already verified data from being sent again.
            dataBinding.btnRegister.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        mPresenterlmpl = new AuthenticationPresenterlmpl(this,this);
        mUserBean= MyApplication.getInstance().getSignedInUser();
        initLisener();
        initUserData();
    }


    public void initLisener() {
        // rlZm, rlFm and rlSc map to slots 0, 1 and 2; btnRegister submits.
        dataBinding.rlZm.setOnClickListener((view) -> selectFrontIdPhoto(view));

        dataBinding.rlFm.setOnClickListener((view) -> selectBackIdPhoto(view));

        dataBinding.rlSc.setOnClickListener((view) -> selectHandheldPhoto(view));

        dataBinding.btnRegister.setOnClickListener((view) -> submitAuthentication(view));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initView() {
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.authentication));
        dataBinding.llLayoutIcon.imBack.setOnClickListener((view) -> goBack(view));
        mMyHandler = new MyHandler(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the presenter before the base teardown; the presenter comes from initData,
        // so this relies on initData having run.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setCommitAuthenticationResponse(HttpResult<UserBean> result) {
        // Only result code 1 counts as success and closes the screen; any other code leaves the
        // screen open with no message.
        if(1==result.getResultCode()){
            SZToastUtils.showToast(getString(R.string.commit_success));
            finish();
        }
    }

    @Override
    public void setUpdateFaceCheckResult(HttpResult<Object> result) {
    }

    /**
     * 获取上传后的图片url
     */
    @Override
    public void setUploadAvatarResponse(String result) {
        // 新服务器直接返回地址，旧服务器返回 JSON
        if(MyApplication.getInstance().isImageNew()){
            // An empty string counts as a failed upload; otherwise the raw string is the path, and
            // any selectType other than 0 or 1 goes to the handheld slot.
            if(!TextUtils.isEmpty(result)){
                if(selectType==0){
                    zmUrl=result;
                }else if(selectType==1){
                    fmUrl=result;
                }else{
                    scUrl=result;
                }

                // The handler reads selectType again when it runs, so it previews whichever slot
                // is current at that moment.
                Message message = new Message();
                message.what = 1;
                mMyHandler.sendMessage(message);
            }else{
                SZToastUtils.showToast(getString(R.string.upload_faile));
            }
        }else{
            if(!TextUtils.isEmpty(result)){
                // The literal "error" is treated as failure before any JSON parsing.
                if("error".equals(result)){
                    SZToastUtils.showToast(getString(R.string.upload_faile));
                    return;
                }
                // Expects an object whose "filenames" key holds an array of strings, e.g.
                // {"filenames":["a.jpg"]} gives "a.jpg"; only the first element is used.
                JSONObject json = JSONObject.parseObject(result);
                String urlStr = json.getString("filenames");
                List<String> list =JSON.parseArray(urlStr, String.class);
                if(list!=null && list.size()>0){
                    if(selectType==0){
                        zmUrl=list.get(0);
                    }else if(selectType==1){
                        fmUrl=list.get(0);
                    }else{
                        scUrl=list.get(0);
                    }
                    Message message = new Message();
                    message.what = 1;
                    mMyHandler.sendMessage(message);
                }else{
                    // A missing or empty array counts as a failed upload, and no field or preview
                    // changes.
                    SZToastUtils.showToast(getString(R.string.upload_faile));
                }
            }else{
                SZToastUtils.showToast(getString(R.string.upload_faile));
            }

        }
    }

    @Override
    public void setOsssTokenResponse(HttpResult<OssBean> result) {

    }

    @Override
    public void getSelectImageData(File file) {

    }

    @Override
    public void setForeignUserAuthInfoResponse(HttpResultList<UserVertifyBean> data) {

    }
    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * alive; messages are dropped once it has been collected.
     */
    private static class MyHandler extends Handler{
        private WeakReference<AuthenticationActivity> mWeakReference;

        public MyHandler(AuthenticationActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AuthenticationActivity activity =mWeakReference.get();
            if(activity==null)return;
            // Only what==1 is handled; the image view and placeholder are chosen by the current
            // selectType, and the URL is ApiBase.SERVER_ADDRESS_API followed by the stored path,
            // e.g. the prefix plus "a.jpg".
            if(msg.what==1){
                if(activity.selectType==0){
                    GlideUtils.glideVisobleImagesByDefault(activity,activity.dataBinding.imShfzzm, ApiBase.SERVER_ADDRESS_API+activity.zmUrl,R.mipmap.icon_sfz_front);
                }else if(activity.selectType==1){
                    GlideUtils.glideVisobleImagesByDefault(activity,activity.dataBinding.imShfzfm, ApiBase.SERVER_ADDRESS_API+activity.fmUrl,R.mipmap.icon_sfz_backgroud);
                }else{
                    GlideUtils.glideVisobleImagesByDefault(activity,activity.dataBinding.imScsfz, ApiBase.SERVER_ADDRESS_API+activity.scUrl,R.mipmap.icon_sfz_sc);
                }
            }

        }
    }
}
