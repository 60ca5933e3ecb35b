/*
 * Performs fiat order actions against the remote API and reports each server response to the
 * attached view on the main thread. Cancelling happens in stages. cancelFiatOrder builds the
 * parameter map, getScrectToken obtains a secret token from application state or from a token
 * request, and update sends the cancellation with that token. The other actions are single
 * requests. All subscriptions go into one composite, and unsubscribe disposes them and detaches
 * the view so late responses are ignored.
 */
package com.mibenix.probe.presenter.ordermanager.fiatorder;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AppealAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FiatOrderPresenterlmpl implements FiatOrderContract.Presenter {
    /**
     * Tracks the token request and every action request. clear() disposes them, but the container
     * stays usable for later calls.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FiatOrderContract.View mView;

    public FiatOrderPresenterlmpl(FiatOrderContract.View view) {
        mView = view;
    }

    @Override
    public void cancelFiatOrder(String id, int tradeStatus, String assetPassword, String isTransOut) {
        // The view only hears about a cancellation after the token step finishes and the request
        // made by update returns.
        ArrayMap<String, Object> param = createOrderParams(id, tradeStatus, assetPassword, isTransOut);
        getScrectToken(param);
    }

    /**
     * id is always put, even when empty; the other entries are added only when they carry a value.
     */
    private ArrayMap<String, Object> createOrderParams(String id, int tradeStatus, String assetPassword, String isTransOut) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        // A value of -1 is still sent; -2 or lower leaves tradeStatus out of the request.
        if (tradeStatus >= -1) {
            params.put("tradeStatus", tradeStatus);
        }
        if (!TextUtils.isEmpty(assetPassword)) {
            params.put("assetPassword", assetPassword);
        }
        if (!TextUtils.isEmpty(isTransOut)) {
            params.put("isTransOut", isTransOut);
        }

        return params;
    }

    @Override
    public void getScrectToken(final ArrayMap<String, Object> params) {
        // When isScrete() is false, no network call is made. The token stored in the application's
        // constant parameters is used directly, and the method returns so the request below is
        // skipped.
        if (!MyApplication.getInstance().isScrete()) {
            String token = MyApplication.getInstance().getConstentParam().getSecretToken();
            update(params, token);
            return;
        }

        // Otherwise a fresh token is requested with the fixed argument "1" before the cancellation
        // can be sent.
        ApiBase.getInstance().getUserApi().getScrectToken("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> value) {
                        // Only result code 1 continues. Any other code ends the flow without
                        // calling update or notifying the view.
                        if (ApiBase.ErrorCode.SUCCESS == value.getResultCode()) {
                            String token = (String) value.getData();
                            // An empty token also stops the cancellation and shows a toast instead
                            // of sending it.
                            if (!TextUtils.isEmpty(token)) {
                                update(params, token);
                            } else {
                                SZToastUtils.showToast("Screct token 为空");
                            }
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
     * Sends the map given to getScrectToken together with the token, so only the entries kept by
     * createOrderParams reach the server.
     */
    private void update(ArrayMap<String, Object> params, String screctToken) {
        ApiBase.getInstance().getAssetsApi().cancelOrderState(params, screctToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> value) {
                        // Guards against callbacks after unsubscribe has cleared the view.
                        if (mView != null) {
                            mView.setCancelFiatOrderResponse(value);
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
    public void assetsTransfer(int coinId, String id, int userId) {
        // The first argument is the id taken from the application's getSignedInUser() record rather than
        // from a parameter, so that record must be available before this is called.
        ApiBase.getInstance().getAssetsApi().assetsTransfer(MyApplication.getInstance().getSignedInUser().getId(), coinId, id, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> value) {
                        if (mView != null) {
                            mView.setAssetsTransferResponse(value);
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
    public void appealOrder(int id, String appealPerson, String appealAmount) {
        ApiBase.getInstance().getAssetsApi().appealOrder(id, appealPerson, appealAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> value) {
                        if (mView != null) {
                            mView.setAppealOrderResponse(value);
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
    public void queryAppealOrderInfo(int id, String tradeOrderNo) {
        // The two trailing arguments are always 1 in this call.
        ApiBase.getInstance().getAssetsApi().getAppealOrderList(id, tradeOrderNo, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AppealAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AppealAllBean> value) {
                        if (mView != null) {
                            mView.setQueryAppearInfoResponse(value);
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

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Pending requests are disposed before mView is cleared, so the token-then-cancel chain
        // stops wherever it is. A cancellation whose token request is disposed is never sent.
        compositeDisposable.clear();
        mView = null;
    }
}
