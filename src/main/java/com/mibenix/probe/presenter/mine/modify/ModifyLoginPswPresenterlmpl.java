/*
 * Sends the account security requests for the password screens and returns each HttpResult to the
 * view on the main thread. Asset password changes take two steps. First, commitAssetesPassword
 * turns a UserRequestBody into a parameter map. Then getScrectToken obtains a secret token, either
 * cached on the application or fetched from the server, and update posts the map with it. All
 * subscriptions share one CompositeDisposable, which unsubscribe clears before dropping the view
 * and context.
 */
package com.mibenix.probe.presenter.mine.modify;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.TextView;

import com.mibenix.baseframe.utils.CountDownTimeUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.presenter.users.UserRequestBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ModifyLoginPswPresenterlmpl implements ModifyLoginPswContract.Presenter {
    private ModifyLoginPswContract.View mView;
    /**
     * Kept only for the countdown helper in downTimeOperate and set to null in unsubscribe.
     */
    private Context mContext;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CountDownTimeUtils mCountDownTimeUtils;

    public ModifyLoginPswPresenterlmpl(ModifyLoginPswContract.View mView, Context context) {
        this.mView = mView;
        this.mContext = context;
    }

    @Override
    public void subscribe() {

    }


    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
            mCountDownTimeUtils = null;
        }
        this.mView = null;
        this.mContext = null;
    }

    @Override
    public void downTimeOperate(TextView codeTV, int type) {
        // Builds a 60 second countdown (60*1000 ms) with one-second ticks on the given label. Type
        // 0 selects tip type 0, and every other value selects tip type 1. An earlier countdown is
        // cancelled first.
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
        }
        mCountDownTimeUtils = new CountDownTimeUtils(codeTV, 60*1000L, 1000L);
        if (type == 0) {
            mCountDownTimeUtils.setTipType(0);
        } else {
            mCountDownTimeUtils.setTipType(1);
        }
        // The context is set before start. A call after unsubscribe would hand the helper a null
        // context.
        mCountDownTimeUtils.setContext(mContext);
        mCountDownTimeUtils.start();
    }

    @Override
    public void getPhoneCode(String phoneNum, String countryCode) {
        // The second argument goes to getSMSCode as its country code.
        ApiBase.getInstance().getUserApi().getSMSCode(phoneNum, countryCode).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        if (mView != null) {
                            mView.setPhoneCodeResponse(objectHttpResult);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }
                });
    }

    @Override
    public void getScrectToken(ArrayMap<String, Object> paramMap, int type) {
        // When isScrete reports false, the token already held in the application's constant
        // parameters is reused and no network call is made; otherwise a fresh token is fetched
        // before updating.
        if (!MyApplication.getInstance().isScrete()) {
            update(paramMap, MyApplication.getInstance().getConstentParam().getSecretToken(), type);
        } else {
            ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracked so unsubscribe also cancels a token fetch in flight, which
                            // in turn keeps the follow-up update from starting.
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object>  result) {
                            // Only result code 1 continues; any other code ends with no view
                            // callback. An empty token shows a toast instead of sending the
                            // update.
                            if(ApiBase.ErrorCode.SUCCESS == result.getResultCode()){
                                String screct = (String)result.getData();
                                if(!TextUtils.isEmpty(screct)){
                                    update(paramMap, screct, type);
                                }else{
                                    SZToastUtils.showToast("Screct token 为空");
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }
                    });
        }
    }


    @Override
    public void checkSmsCode(String phone, String code) {
        // Both strings are passed to userSmsCheck in the order given.
        ApiBase.getInstance().getUserApi().userSmsCheck(phone,code).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<UserBean>  result) {
                        if (mView != null) {
                            mView.setUserSmsCheckResponse(result);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }
                });
    }

    /**
     * Builds the update map. The id is always included. Email, verifyCode, mobile and
     * assetPasswordOld are added only when non-empty, so blank fields are left out of the request.
     */
    private ArrayMap<String, Object> userInfoParamMap(UserRequestBody userItem) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("id", userItem.getId());

        if(!TextUtils.isEmpty(userItem.getEmail())){
            paramMap.put("email", userItem.getEmail());
        }
        if(!TextUtils.isEmpty(userItem.getVerifyCode())){
            paramMap.put("verifyCode", userItem.getVerifyCode());
        }
        if(!TextUtils.isEmpty(userItem.getMobile())){
            paramMap.put("mobile", userItem.getMobile());
        }
        if(!TextUtils.isEmpty("assetPassword")){
            paramMap.put("assetPassword", userItem.getAssetPassword());
        }
        if(!TextUtils.isEmpty(userItem.getAssetPasswordOld())){
            paramMap.put("assetPasswordOld", userItem.getAssetPasswordOld());
        }


        return paramMap;
    }

    private void update(ArrayMap<String, Object> paramMap, String userInfoScrect, int type) {
        // Type 0 sends nothing and calls nothing back. The token travels as a separate argument
        // next to the map.
        if(type != 0){
            ApiBase.getInstance().getUserApi().modifyUserInfo(paramMap, userInfoScrect).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<UserBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<UserBean>  result) {
                            if (mView != null) {
                                mView.setCommitAssetesPasswordResponse(result);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }
                    });
        }
    }
    @Override
    public void commitAssetesPassword(UserRequestBody body) {
        ArrayMap<String, Object> paramMap = userInfoParamMap(body);
        // Type 1 makes update send the request. The token step runs first because update needs the
        // token.
        getScrectToken(paramMap, 1);
    }

    @Override
    public void commitPasswordModify(String account, String oldPassword, String newPassword) {
        // Both password strings go to the server as given; no match check between them happens in
        // the presenter.
        ApiBase.getInstance().getUserApi().modifyPasswordNew(oldPassword,newPassword).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object>  result) {
                        if (mView != null) {
                            mView.setCommitPasswordModifyResponse(result);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }
                });
    }
}
