/*
 * Sends the phone-change requests to the user API and hands each reply to the view. Every call
 * runs on the io scheduler, is observed on the main thread and registers its Disposable in the
 * shared CompositeDisposable. That lets unsubscribe cancel all of them before it nulls mView and
 * mContext. Results are forwarded unchanged, and the view reads any status from the wrapper.
 */
package com.mibenix.probe.presenter.login;

import android.content.Context;
import android.util.ArrayMap;
import android.widget.TextView;

import com.mibenix.baseframe.utils.CountDownTime2Utils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.ModifyPhoneAllEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ModifyPhone2Presenterlmpl implements ModifyPhone2Contract.Presenter {


    private ModifyPhone2Contract.View mView;
    private Context mContext;
    /**
     * All requests share this container, so a single clear() cancels every call still in flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CountDownTime2Utils mCountDownTimeUtils;

    public ModifyPhone2Presenterlmpl(ModifyPhone2Contract.View view, Context context) {
        mView =  view;
        mContext = context;
    }

    /**
     * Empty, because requests start only from the explicit calls below.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear() keeps the container reusable, so later requests are still tracked, but their
        // results are dropped because mView becomes null.
        compositeDisposable.clear();
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
            mCountDownTimeUtils = null;
        }
        mView = null;
        mContext = null;
    }

    @Override
    public void commitModifyPhoneInfo(ArrayMap<String, Object> info) {

        Observer<HttpResult<ModifyPhoneAllEntity>> observer = new Observer<HttpResult<ModifyPhoneAllEntity>>() {
            @Override
            public void onError(Throwable e) {
                SZToastUtils.showToast(R.string.netwrod_error);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering before the response arrives is what lets unsubscribe cancel this
                // request.
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HttpResult<ModifyPhoneAllEntity> httpResult) {
                if (mView != null) {
                    mView.setCommitModifyPhoneInfoResponse(httpResult);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // info goes to modifyUserPhone2 exactly as the caller built it; this method adds no keys.
        ApiBase.getInstance().getUserApi().modifyUserPhone2(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    @Override
    public void downTimeOperate(TextView textView, int phoneType) {
        // Uses the same 60000 total and 1000 step as the login screen, but this helper also takes
        // two drawable resource ids. phoneType is not read. An earlier countdown is cancelled
        // first.
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
        }
        CountDownTime2Utils countDownTimeUtils = new CountDownTime2Utils(textView,60000,1000,
                new int[]{R.drawable.assets_sure_zb_select, R.drawable.mobile_code_botton_shape});
        mCountDownTimeUtils = countDownTimeUtils;
        // Passes mContext, which is null after unsubscribe.
        countDownTimeUtils.setContext(mContext);
        countDownTimeUtils.start();
    }

    @Override
    public void getPhoneCode(String phone, String areaCode) {

        Observer<HttpResult<Object>> observer = new Observer<HttpResult<Object>>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HttpResult<Object> httpResult) {
                if (mView != null) {
                    mView.setPhoneCodeResponse(httpResult);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // Calls the same getSMSCode endpoint as the login presenter, with phone and area code as
        // separate arguments.
        ApiBase.getInstance().getUserApi().getSMSCode(phone,areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    @Override
    public void getModifyStatus(int userId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The int userId is boxed into the map under the key "id", the only field sent to
        // queryUserMobileLogList.
        params.put("id", userId);
        Observer<HttpResultList<ModifyPhoneAllEntity.UserMobileLog>> observer = new Observer<HttpResultList<ModifyPhoneAllEntity.UserMobileLog>>() {
            @Override
            public void onError(Throwable e) {
                SZToastUtils.showToast(R.string.netwrod_error);
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HttpResultList<ModifyPhoneAllEntity.UserMobileLog> httpResult) {
                if (mView != null) {
                    mView.setModifyStatusResponse(httpResult);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // The reply is observed on the main thread, so setModifyStatusResponse can update widgets
        // directly.
        ApiBase.getInstance().getUserApi().queryUserMobileLogList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }


    /**
     * The interface names this parameter userMobileLogId; the value goes unchanged to
     * updateFaceResultByModifyPhone.
     */
    @Override
    public void updateFaceCheckResult(int userId) {
        Observer<HttpResult<Object>> observer = new Observer<HttpResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                SZToastUtils.showToast(R.string.netwrod_error);
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HttpResult<Object> httpResult) {
                // A result that arrives after unsubscribe is dropped by this null check.
                if (mView != null) {
                    mView.setUpdateFaceCheckResult(httpResult);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        ApiBase.getInstance().getUserApi().updateFaceResultByModifyPhone(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
