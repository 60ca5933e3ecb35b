/*
 * Implements the password screen's presenter by turning each request into an RxJava call on the
 * user API, run on the io scheduler and delivered on the Android main thread. Every subscription
 * is added to one CompositeDisposable, and each result is handed to its view callback only while
 * the view reference is set. unsubscribe clears the subscriptions and drops the view and context,
 * so it must be the last call; a later request still runs but reaches no view. The countdown
 * helper uses the context held here.
 */
package com.mibenix.probe.presenter.login.settingpw;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.TextView;

import com.mibenix.baseframe.utils.CountDownTimeUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PhoneCodeEntity;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingPasswordPresenterlmpl implements SettingPasswordContract.Presenter {
    /**
     * Set by the constructor and nulled by unsubscribe; every onNext checks it because a reply can
     * arrive after unsubscribe.
     */
    private SettingPasswordContract.View mView;
    /**
     * Cleared, not disposed, in unsubscribe, so it stays usable and a request made afterwards is
     * still tracked.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CountDownTimeUtils mCountDownTimeUtils;
    /**
     * Handed to each countdown timer; null after unsubscribe.
     */
    private Context mContext;

    public SettingPasswordPresenterlmpl(SettingPasswordContract.View view,Context mContext) {
        this.mView = view;
        this.mContext = mContext;
    }

    @Override
    public void loginUser(String phone, String codePwd, String verifyCode) {

    }

    /**
     * 修改用户信息
     *
     * @param bodyParams
     */
    private void update(ArrayMap<String, Object> bodyParams) {
        // Sends the map to resetAccountPwd and routes the reply to setResetPasswordResponse, since
        // resetPassword is this private method's only caller.
        ApiBase.getInstance().getUserApi()
                .resetAccountPwd(bodyParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (mView != null) {
                            mView.setResetPasswordResponse(result);
                        }
                    }

                    // A failed request shows the network-error toast, as does every request in this
                    // class.
                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void downTimeOperate(TextView tvGetPhoneCode, int tipType) {
        // Counts down 60000 ms in 1000 ms steps on the given TextView, which is 60 ticks. An
        // earlier countdown is cancelled first.
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
        }
        CountDownTimeUtils countDownTimeUtils = new CountDownTimeUtils(tvGetPhoneCode, 60000, 1000);
        mCountDownTimeUtils = countDownTimeUtils;
        // Any tipType other than 0 becomes 1, so 2 or -1 both select tip type 1.
        if (tipType == 0) {
            countDownTimeUtils.setTipType(0);
        } else {
            countDownTimeUtils.setTipType(1);
        }
        // Set before start(); after unsubscribe this passes null.
        countDownTimeUtils.setContext(mContext);
        countDownTimeUtils.start();
    }


    @Override
    public void getPhoneCode(String areaCode, String phoneNum) {
        // Forwards both arguments to getSMSCode2 in the order received and hands the reply to
        // setPhoneCodeResponse.
        ApiBase.getInstance().getUserApi()
                .getSMSCode2(areaCode, phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PhoneCodeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<PhoneCodeEntity> result) {
                        if (mView != null) {
                            mView.setPhoneCodeResponse(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void queryUserByPhone(String countryCode, String phoneNum) {
        // The reply is a list wrapper passed whole to setQueryUserByPhoneResponse, so an empty
        // result is left for the view to handle.
        ApiBase.getInstance().getUserApi()
                .queryUserByPhoneNums(countryCode, phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<UserBean> result) {
                        if (mView != null) {
                            mView.setQueryUserByPhoneResponse(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void queryUserIsManager(int userId) {
        // Same pipeline as the other queries; the list reply goes to
        // setQueryUserIsManagerResponse.
        ApiBase.getInstance().getUserApi()
                .queryUserIsManager(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<UserBean> result) {
                        if (mView != null) {
                            mView.setQueryUserIsManagerResponse(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void resetPassword(String phone, String countryCode, String verifyCode, String pwd, String idCard) {
        // Keys are the field names sent to the update call; mobile, verifyCode, password and
        // countryCode are always put, even when empty.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("verifyCode", verifyCode);
        params.put("password", pwd);
        params.put("countryCode", countryCode);

        // idCard is optional: a null or empty value leaves the key out instead of sending an empty
        // string.
        if (!TextUtils.isEmpty(idCard)) {
            params.put("idCard", idCard);
        }

        // Reset goes through the general user-info update call, so its reply arrives on
        // setResetPasswordResponse.
        update(params);
    }

    @Override
    public void settingPassword(String pwd, String confirmPwd) {
        // Forwards both values to the settingPassword call in order and passes the reply to
        // setSettingPasswordResponse.
        ApiBase.getInstance().getUserApi()
                .settingPassword(pwd, confirmPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (mView != null) {
                            mView.setSettingPasswordResponse(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Nothing starts here; each request begins only when its own method is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clearing disposes every pending request so no late onNext runs; the view and context are
        // then nulled so the presenter keeps no reference to the screen.
        compositeDisposable.clear();
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
            mCountDownTimeUtils = null;
        }
        mView = null;
        mContext = null;
    }
}
