/*
 * Runs the settings screen's three user-API requests through RxJava and hands each response to the
 * attached view. Every request subscribes on the IO scheduler and observes on the Android main
 * thread, so view setters run on the UI thread. All subscriptions share one CompositeDisposable.
 * unsubscribe() clears it and drops the view and context. Every onNext checks the view for null,
 * so a response that arrives after detaching is discarded.
 */
package com.mibenix.probe.presenter.mine.setting;

import android.content.Context;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.OssBean;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenterlmpl implements SettingContract.Presenter {
    /**
     * Set in the constructor and nulled by unsubscribe(). The onNext handlers read it only after a
     * null check.
     */
    private SettingContract.View mView;
    /**
     * Collects every request's Disposable through onSubscribe, so unsubscribe() can cancel all
     * pending calls at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept from the constructor and released in unsubscribe() along with the view.
     */
    private Context mContext;
    public SettingPresenterlmpl(SettingContract.View mView, Context context) {
        this.mView = mView;
        mContext = context;
    }
    @Override
    public void subscribe() {

    }

    @Override
    public void getOsssToken(int userId) {
        // Sends the id of MyApplication's current user, so the signed-in account determines which
        // OSS token comes back.
        ApiBase.getInstance().getUserApi().getOssToken(MyApplication.getInstance().getSignedInUser().getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OssBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<OssBean> result) {
                        if(null != mView){
                            mView.setOsssTokenResponse(result);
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
    public void queryUserInfo(int userId) {
        // Unlike the other two requests, this one sends the caller's userId as given, so any
        // user's info can be queried.
        ApiBase.getInstance().getUserApi().getUserInfo(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        if(null != mView){
                            mView.setUserInfoResponse(result);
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
    public void unsubscribe() {
        // clear() disposes the current requests but leaves the composite usable, so the presenter
        // can still start new requests after unsubscribe().
        compositeDisposable.clear();
        mView=null;
        mContext=null;
    }

    @Override
    public void updateFaceCheckResult(int userId) {
        // Like getOsssToken, this reports for MyApplication's current user id. The Object payload
        // is not interpreted here; the whole HttpResult goes to the view.
        ApiBase.getInstance().getUserApi().updateFaceResult(MyApplication.getInstance().getSignedInUser().getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if(null != mView){
                            mView.setUpdateFaceCheckResult(result);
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
}
