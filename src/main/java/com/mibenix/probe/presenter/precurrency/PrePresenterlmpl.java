/*
 * Runs the requests for the pre-issued coin screen with RxJava and forwards each server reply
 * unchanged to the attached view. Every request subscribes on the IO scheduler and observes on the
 * Android main thread, so view setters always run on the UI thread. Each request adds its
 * Disposable to one shared CompositeDisposable, which unsubscribe clears before setting the view
 * to null. Placing an order runs in order: commitBuyPreRequest builds the field map,
 * getScrectToken picks or fetches a secret token, and gender submits the map with that token.
 */
package com.mibenix.probe.presenter.precurrency;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.InvitationBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.data.model.QuetesBean;
import com.mibenix.probe.data.model.TransferAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PrePresenterlmpl implements PreCoinContract.Presenter {

    /**
     * Set once in the constructor and set to null by unsubscribe. Every callback tests it before
     * use for that reason.
     */
    private PreCoinContract.View mView;
    /**
     * Shared by all requests below. CompositeDisposable.clear() disposes the current handles but
     * leaves the container open, so requests started after unsubscribe are still added and
     * tracked.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PrePresenterlmpl(PreCoinContract.View view) {
        mView = view;
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        // Cleared after the disposables. Any callback that still runs finds no view and drops its
        // reply.
        mView = null;
    }

    /**
     * 获取预发行币的详情
     */
    @Override
    public void getCoinPackageInfo() {
        // All four arguments are fixed literals, so every call asks for the same data. The reply
        // goes to setCoinPackageInfo without its result code being checked, so the view must check
        // it.
        ApiBase.getInstance().getAssetsProApi().getCoinPackageInfo(1, 3, 1, "USDT")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinPackageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CoinPackageBean> value) {
                        // Forwards the whole HttpResult, including failure codes. The view decides
                        // how to treat them.
                        if (mView != null)
                            mView.setCoinPackageInfo(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getQuetesData(int coinId) {
        // Only coinId varies between calls. The other two arguments are fixed literals.
        ApiBase.getInstance().getAssetsProApi().getQuetesList(1, 10, coinId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<QuetesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<QuetesBean> response) {
                        if (mView != null) mView.setQuetesDataResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getAlipayParam(String orderId) {
        // The argument is passed through as is.
        // The reply reaches the view as an untyped Object.
        ApiBase.getInstance().getAssetsProApi().getAlipayParam(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (mView != null) mView.setAlipayParamResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getScrectToken(ArrayMap<String, Object> params) {
        // When isScrete() is false, the token stored in the app's constant parameters is used
        // right away and no token request is made. Otherwise a fresh token is requested first, and
        // gender runs only from that reply.
        if (!MyApplication.getInstance().isScrete()) {
            gender(params, MyApplication.getInstance().getConstentParam().getSecretToken());
        } else {
            ApiBase.getInstance().getUserApi().getScrectToken("1")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> response) {
                            // Only a result code of 1 continues. Any other code ends the chain
                            // with no toast and no view callback.
                            if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                                // getData() is cast to String, so the token payload must be a
                                // string or this line throws.
                                String secrectToken = (String) response.getData();
                                if (!TextUtils.isEmpty(secrectToken)) {
                                    gender(params, secrectToken);
                                } else {
                                    // A null or empty token shows a toast and drops the order, and
                                    // the view is not called.
                                    SZToastUtils.showToast("Screct token 为空");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView != null) SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Reached only from getScrectToken after a token is known. It sends the field map and the
     * token as separate arguments, and its reply goes to setCommitBuyPreResponse.
     */
    private void gender(ArrayMap<String, Object> params, String secrectToken) {
        ApiBase.getInstance().getAssetsProApi().commitOrder(params, secrectToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderAllBean.OrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OrderAllBean.OrderBean> response) {
                        if (mView != null) mView.setCommitBuyPreResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void commitBuyPreRequest(int userId, String packageId, String amount) {
        // The first argument is stored under the key userId.
        // payType is always 0. Example: commitBuyPreRequest(7, "p1", "100") builds
        // {userId=7, preissuiingCoinId=p1, amount=100, payType=0}.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", userId);
        params.put("preissuiingCoinId", packageId);
        params.put("amount", amount);
        params.put("payType", 0);
        // The map is not sent here. Whether one or two requests follow depends on isScrete().
        getScrectToken(params);
    }

    @Override
    public void queryCoint(int userId) {
        // Sends two ids: first the logged-in user's id from MyApplication, then the argument.
        // getSignedInUser() must return a user, or this line throws before any request starts.
        ApiBase.getInstance().getAssetsProApi().getPreCoint(MyApplication.getInstance().getSignedInUser().getId(), userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<TransferAllBean> response) {
                        if (mView != null)
                            mView.setLegalCointResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getUserIsInvation() {
        // Always asks about the logged-in user, whose id comes from MyApplication rather than from
        // a parameter.
        ApiBase.getInstance().getUserApi().getInvitationInfo(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<InvitationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<InvitationBean> response) {
                        if (mView != null)
                            mView.setUserIsInvationResponse(response);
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
     * Empty, so nothing loads on attach. Each request starts only when the view calls one of the
     * methods above.
     */
    @Override
    public void subscribe() {

    }
}
