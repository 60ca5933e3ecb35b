/*
 * Runs the purchase order screen's requests and forwards each server reply unchanged to the view.
 * Every request runs on the io scheduler, is observed on the main thread and adds its Disposable
 * to one CompositeDisposable, which unsubscribe clears before dropping the view. A state change
 * first gets the secret token (the stored one, or a fresh one when the session asks for it) and
 * then sends the field map with it to changeOrderState.
 */
package com.mibenix.probe.presenter.precurrency.order;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the purchase order screen. Order state changes go through the secret token step,
 * and every other call goes straight through request.
 */
public class PurchaseOperatePresenterlmpl implements PurchaseOperateContract.Presenter {
    private PurchaseOperateContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PurchaseOperatePresenterlmpl(PurchaseOperateContract.View view) {
        mView = view;
    }

    /** Runs the request and hands its reply to the view while one is attached. */
    private <T> void request(Observable<T> observable, final Consumer<T> toView) {
        // All calls except the token fetch share this path. Replies go to the view only while it
        // is attached, and every failure shows the network error toast.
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
                                // An exception from the view callback is printed and swallowed. It
                                // does not reach onError, so it does not trigger the network error
                                // toast.
                                toView.accept(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This fires whatever kind of error ended the request and does not depend
                        // on a view being attached.
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getPurchaseOrderInfo(String id) {
        request(ApiBase.getInstance().getAssetsProApi().getOrderRecordDetail(id),
                result -> mView.setPurchaseOrderInfoResponse(result));
    }

    @Override
    public void purchaseOrderOperate(String orderId, int action) {
        // The action value is sent unchanged as orderStatus, next to the order id.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", orderId);
        params.put("orderStatus", action);
        // Routed through the token step rather than straight to update, because changeOrderState
        // needs a secret token.
        getScrectToken(params);
    }

    @Override
    public void getScrectToken(ArrayMap<String, Object> params) {
        // When the session does not ask for a fresh token, the stored one from the constant params
        // is used with no network call.
        if (!MyApplication.getInstance().isScrete()) {
            update(params, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
        // Asks the user API for a new token with the argument "1".
        ApiBase.getInstance().getUserApi().getScrectToken("1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that the clear call in unsubscribe also cancels the token
                        // request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        // Any result code other than SUCCESS is dropped silently: no toast, no
                        // update and no view call.
                        if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                            // The data is cast to String, so the token must arrive as a string
                            // value.
                            String secretToken = (String) response.getData();
                            // A null or empty token stops the chain with a toast, and the state
                            // change is never sent.
                            if (!TextUtils.isEmpty(secretToken)) {
                                update(params, secretToken);
                            } else {
                                SZToastUtils.showToast("Screct token 为空");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed token fetch shows the network error toast, and no state change
                        // is sent.
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void update(ArrayMap<String, Object> params, String secretToken) {
        // The token travels as its own argument next to the field map, not inside it.
        request(ApiBase.getInstance().getAssetsProApi().changeOrderState(params, secretToken),
                result -> mView.setPurchaseOrderResponse(result));
    }

    @Override
    public void getAlipayParam(String orderId) {
        request(ApiBase.getInstance().getAssetsProApi().getAlipayParam(orderId),
                result -> mView.setAlipayParamResponse(result));
    }

    @Override
    public void getWxpayParams(String orderId) {
        request(ApiBase.getInstance().getAssetsProApi().getWxpayParam(orderId),
                result -> mView.setWxpayParamResponse(result));
    }

    @Override
    public void getBankType() {
        // Asks for bank info with the argument 1.
        request(ApiBase.getInstance().getAssetsApi().getBankInfo(1),
                result -> mView.setBankTypeResponse(result));
    }

    @Override
    public void manageReleaseCoin(int userId, String orderId, String assetPassword) {
        // The asset password is passed through as given.
        request(ApiBase.getInstance().getAssetsProApi().manageReleaseCoin(userId, orderId, assetPassword),
                result -> mView.setManageReleaseCoinResponse(result));
    }

    @Override
    public void queryAppealOrderInfo(String orderId) {
        request(ApiBase.getInstance().getAssetsProApi().getAppealOrderList(orderId),
                result -> mView.setAppealOrderResponse(result));
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Clears pending requests, including a token fetch, before dropping the view.
        compositeDisposable.clear();
        mView = null;
    }
}
