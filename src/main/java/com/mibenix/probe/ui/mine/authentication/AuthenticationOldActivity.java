/*
 * Collects a real name and ID number, asks the server for a certify id through
 * HttpsUtils.realVerify, runs ZIM face verification with that id, and then confirms the outcome
 * through HttpsUtils.checkVerify. The user returned by the server is saved with UserSpUtil and
 * redrawn by initUserData. initUserData turns the form into a locked, read-only view once isVerify
 * is 2. initView installs the face and security SDKs, and initData loads the cached user and wires
 * the submit button. The presenter callbacks form a second path: a successful face check
 * re-fetches the user through queryUserInfo, which saves it and closes the screen.
 */
package com.mibenix.probe.ui.mine.authentication;

import android.text.TextUtils;
import android.view.View;

import com.alipay.alipaysecuritysdk.face.APSecuritySdk;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.OssBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserVertifyBean;
import com.mibenix.probe.databinding.ActivityAuthenticationOldBinding;
import com.mibenix.probe.presenter.users.authenticat.AuthenticationContract;
import com.mibenix.probe.presenter.users.authenticat.AuthenticationPresenterlmpl;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class AuthenticationOldActivity extends BaseNoModelWhiteActivity<ActivityAuthenticationOldBinding> implements AuthenticationContract.View {
    /**
     * Built in initData with this activity as both the context and the contract view, so presenter
     * results come back to the set*Response callbacks below.
     */
    private AuthenticationPresenterlmpl mPresenterlmpl;
    /**
     * Current user shown by the form; when null, initUserData changes nothing. It is replaced
     * after checkVerify returns a user or a commit succeeds.
     */
    private UserBean mUserBean;







    /**
     * Both fields are trimmed first, so input made only of spaces counts as empty. The name is
     * checked before the ID number, and only the first missing field is reported.
     */
    private void submitVerify(View v) {
        String name=  dataBinding.etName.getText().toString().trim();
        String idCard=  dataBinding.etIdcard.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            SZToastUtils.showToast(getString(R.string.verified_name_hint));
            return;
        }

        if(TextUtils.isEmpty(idCard)){
            SZToastUtils.showToast(getString(R.string.verified_code_hint));
            return;
        }

        // 先向服务端获取certifyId，再启动刷脸
        HttpsUtils.realVerify(name,  idCard, verifyToken -> handleVerifyResult(name,  idCard,verifyToken));

    }



    /**
     * A null or empty certify id stops here with a toast. Otherwise the id is passed first, ahead
     * of the name and ID number, to match sendAliyunResult's parameter order.
     */
    private void handleVerifyResult(String name,String idCard,String certifyId){
        if (TextUtils.isEmpty(certifyId)) {
            SZToastUtils.showToast(getString( R.string.request_para_errror ));
            return;
        }

        sendAliyunResult(certifyId, name,idCard);
    }

    private void goBack(View v) {
        finish();
    }


    /**
     * isVerify 2 fills both fields, disables them and hides the button. Any other value re-enables
     * the fields and shows the button labelled next step. The card is set only when non-empty, so
     * the field's hint stays visible otherwise.
     */
    private void initUserData() {
        if(mUserBean!=null){
            if(mUserBean.getIsVerify()==2){
                dataBinding.etName.setText(mUserBean.getRealName());
                if(!TextUtils.isEmpty(mUserBean.getCard())){
                    dataBinding.etIdcard.setText(mUserBean.getCard() );
                }

                dataBinding.etName.setEnabled(false);
                dataBinding.etIdcard.setEnabled(false);
                dataBinding.btnRegister.setVisibility(View.GONE);
            }else{
                dataBinding.etName.setEnabled(true);
                dataBinding.etIdcard.setEnabled(true);
                dataBinding.btnRegister.setVisibility(View.VISIBLE);
                dataBinding.btnRegister.setText(getString(R.string.next_step));
            }
        }
    }



    /**
     * A null response or any code other than 1000 only shows the failure toast. Code 1000 shows
     * the success toast at once, before the server confirms the result; if checkVerify then yields
     * null, the form is left as it was. The callback returns true on every path.
     */
    private void sendAliyunResult(String verifyToken,String name,String idCard) {
        ZIMFacadeBuilder.create( this ).verify(verifyToken, true, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse response) {
                if (response != null) {
                    if (1000 == response.code) {
                        SZToastUtils.showToast(getString( R.string.certification_successful ));
                        // 刷脸成功后向服务端确认认证结果
                        HttpsUtils.checkVerify(verifyToken,name,idCard,bean -> {
                            if(bean!=null){
                                mUserBean=bean;

                                // The user is saved before the form is redrawn, so the stored copy
                                // and the screen show the same state.
                                UserSpUtil.saveUser(AuthenticationOldActivity.this,mUserBean);
                                initUserData();
                            }
                        });
                    } else {
                        SZToastUtils.showToast(getString( R.string.authentication_failed ));

                    }
                } else {

                    SZToastUtils.showToast(getString( R.string.authentication_failed ));
                }
                return true;
            }
        });
    }


    @Override
    protected void initData() {
        // Loads the local background drawable into iv with a corner radius of 8.
        GlideUtils.glideVisobleImagesByRedius3(this,dataBinding.iv,R.mipmap.icon_au_bg,8);
        mPresenterlmpl=new AuthenticationPresenterlmpl(this,this);
        // May be null, in which case the form keeps its layout defaults.
        mUserBean= MyApplication.getInstance().getSignedInUser();
        initUserData();

        // The click listener is attached after initUserData has set the button's visibility and
        // label.
        initLisener();

    }



    public void initLisener() {
        dataBinding.btnRegister.setOnClickListener(this::submitVerify);
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);


        dataBinding.toolbarView.tvTitle.setText("KYC");
        dataBinding.toolbarView.imBack.setOnClickListener(this::goBack);

        // 初始化sdk
        ZIMFacade.install(this);

        // apdid初始化
        try {
            APSecuritySdk.getInstance().init(this);
        } catch (Exception e) {
            // An init failure is rethrown unchecked, so it ends activity creation instead of being
            // ignored.
            throw new RuntimeException(e);
        }

    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread. Every
     * onNext closes the screen, whatever the result code; the user is saved only for code 1 with
     * non-null data. onError does nothing, so the screen stays open when the request fails.
     */
    public void queryUserInfo(int useId) {
        io.reactivex.Observable<HttpResult<UserBean>> observerable = ApiBase.getInstance().getUserApi().getUserInfo(useId);

        observerable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> userBeanHttpResult) {
                        if (1 == userBeanHttpResult.getResultCode()) {

                            if (userBeanHttpResult.getData() != null) {
                                UserSpUtil.saveUser(AuthenticationOldActivity.this, userBeanHttpResult.getData());
                            }
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_authentication_old;
    }

    @Override
    public void setCommitAuthenticationResponse(HttpResult<UserBean> httpResult) {
        // On code 1 the stored user is updated, if present, and the form is redrawn from the
        // returned data. Null data sets mUserBean to null, so initUserData then leaves the views
        // untouched. The button is re-enabled on both branches.
        if(1 == httpResult.getResultCode()){
            if (httpResult.getData() != null) {
                UserSpUtil.saveUser(this, httpResult.getData());
            }
            SZToastUtils.showToast(getString(R.string.commit_success));
            dataBinding.btnRegister.setEnabled(true);
            mUserBean=httpResult.getData();
            initUserData();
        }else{
            dataBinding.btnRegister.setEnabled(true);
        }
    }

    @Override
    public void setOsssTokenResponse(HttpResult<OssBean> httpResult) {
        if(1 == httpResult.getResultCode()){
            OssBean ossBean=httpResult.getData();
            // The token is forwarded only when the result code is 1 and the token is non-empty.
            if(ossBean!=null&&!TextUtils.isEmpty(ossBean.getVerifyToken())){

                checkFaceAuth(ossBean.getVerifyToken());

            }

        }
    }




    private void checkFaceAuth(String verifyToken){
    }

    @Override
    public void getSelectImageData(File file) {

    }

    @Override
    public void setUploadAvatarResponse(String result) {

    }

    @Override
    public void setUpdateFaceCheckResult(HttpResult<Object> userBeanHttpResult) {
        if(1==userBeanHttpResult.getResultCode()){
            SZToastUtils.showToast(getString(R.string.verified_success));
            // Requires getSignedInUser to be non-null, because its id is read directly. queryUserInfo
            // then refreshes the stored user and finishes the activity.
            queryUserInfo(MyApplication.getInstance().getSignedInUser().getId());
        }
    }

    @Override
    public void setForeignUserAuthInfoResponse(HttpResultList<UserVertifyBean> userBeanHttpResult) {

    }
}
