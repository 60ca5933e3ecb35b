/*
 * Sends the register and password screens' requests to the user API and passes each answer to the
 * view. Each request runs on the io scheduler, is observed on the main thread and adds its
 * Disposable to one CompositeDisposable, which unsubscribe clears before dropping the view.
 * Registration logs in by SMS code (or by e-mail code for an e-mail account), which creates the
 * account with the given password and invite code; a password reset goes to forgetPassword.
 */
package com.mibenix.probe.presenter.resetpw;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.TextView;

import com.mibenix.baseframe.utils.CountDownTimeUtils;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Runs the register, login and password requests, and owns the resend countdown timer.
 */
public class ResetPasswordPresenterlmpl implements ResetPasswordContract.Presenter {

    private ResetPasswordContract.View mView;
    /**
     * Used only to hand to the countdown timer, and nulled in unsubscribe.
     */
    private Context mContext;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the current countdown so that a new one, or unsubscribe, can cancel it.
     */
    private CountDownTimeUtils mCountDownTimeUtils;

    public ResetPasswordPresenterlmpl(ResetPasswordContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    /** Runs the request and hands its answer to the view, if the view is still attached. */
    private <T> void request(Observable<T> observable, final Consumer<T> toView) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(T result) {
                        if (mView != null) {
                            try {
                                toView.accept(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A failed request calls no view method and shows no message, so the view gets
                    // no answer for it.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Leaves a null or empty value out of the map entirely instead of sending it blank. An
     * inviteCode of "" means no inviteCode key is sent.
     */
    private static void putIfPresent(ArrayMap<String, Object> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    @Override
    public void downTimeOperate(TextView textView, int phoneType) {
        // Cancels the running countdown first, so only one timer drives the TextView.
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
        }
        // Runs 60000 ms in ticks of 1000 ms, which is 60 ticks.
        CountDownTimeUtils countDownTimeUtils = new CountDownTimeUtils(textView, 60000, 1000);
        mCountDownTimeUtils = countDownTimeUtils;
        // A phoneType of 0 maps to tip type 0 and any other value maps to 1, so a phoneType of 2
        // also gives 1.
        countDownTimeUtils.setTipType(phoneType == 0 ? 0 : 1);
        countDownTimeUtils.setContext(mContext);
        countDownTimeUtils.start();
    }

    @Override
    public void getPhoneCode(String phone, String areaCode) {
        request(ApiBase.getInstance().getUserApi().getSMSCode(phone, areaCode),
                (HttpResult<Object> result) -> mView.setPhoneCodeResponse(result));
    }

    @Override
    public void loginUser(String account, String password, String areaCode) {
        // Login alone sends a request body built with RequestBodyBuilder instead of a field map.
        RequestBody body = new RequestBodyBuilder()
                .addParam("account", account)
                .addParam("countryCode", areaCode)
                .addParam("password", password)
                .build();
        request(ApiBase.getInstance().getUserApi().userLogin2(body),
                (HttpResult<UserBean> result) -> mView.setUsrLoginResponse(result));
    }

    @Override
    public void userRegister(UserBean userBean) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        putIfPresent(params, "verifyCode", userBean.getVerifyCode());
        putIfPresent(params, "password", userBean.getPassword());
        putIfPresent(params, "inviteCode", userBean.getInviteCode());
        Observable<HttpResult<UserBean>> call;
        // A non-empty e-mail picks the e-mail path. In that case mobile, countryCode and
        // countryName are not sent, even if they are set.
        if (!TextUtils.isEmpty(userBean.getEmail())) {
            // Put directly because the check above has already shown the e-mail is non-empty.
            params.put("email", userBean.getEmail());
            call = ApiBase.getInstance().getUserApi().userEmailLogin(params);
        } else {
            putIfPresent(params, "mobile", userBean.getMobile());
            putIfPresent(params, "countryCode", userBean.getCountryCode());
            putIfPresent(params, "countryName", userBean.getCountryName());
            call = ApiBase.getInstance().getUserApi().userSmsLogin(params);
        }
        // Either endpoint's answer reaches the view through the same callback.
        request(call, (HttpResult<UserBean> result) -> mView.setUserRegisterResponse(result));
    }

    @Override
    public void resetPassword(int userId, String phone, String verifyCode, String password) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The id is always sent, even when it is 0, while the other fields are sent only if
        // present.
        params.put("id", userId);
        putIfPresent(params, "mobile", phone);
        putIfPresent(params, "verifyCode", verifyCode);
        putIfPresent(params, "password", password);
        request(ApiBase.getInstance().getUserApi().forgetPassword(params),
                (HttpResult<UserBean> result) -> mView.setResetPasswordResponse(result));
    }

    @Override
    public void queryUserIsManager(int userId) {
        request(ApiBase.getInstance().getUserApi().queryUserIsManager(userId),
                (HttpResultList<UserBean> result) -> mView.setQueryUserIsManagerResponse(result));
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Cancels pending requests before stopping the timer and dropping the view and context.
        compositeDisposable.clear();
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
            mCountDownTimeUtils = null;
        }
        mView = null;
        mContext = null;
    }
}
