/*
 * Runs the coin payment and order requests with RxJava and forwards each server reply unchanged to
 * the attached view. Every request subscribes on the IO scheduler, observes on the main thread,
 * and adds its Disposable to one shared CompositeDisposable, which unsubscribe clears before
 * setting the view to null. Order changes take several steps. purchaseOrderOperate or
 * cancelCoinOrderState builds a field map plus a type code. getScrectToken then finds a secret
 * token, and update sends the map with the token to the endpoint that the type selects. The other
 * methods each send a single request.
 */
package com.mibenix.probe.presenter.precurrency.order;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.IncoinBean;
import com.mibenix.probe.data.model.OrderAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CoinPayPresenterlmpl implements CoinPayContract.Presenter {

    /**
     * Set in the constructor and set to null by unsubscribe. Every callback tests it before
     * calling a setter.
     */
    private CoinPayContract.View mView;
    /**
     * Holds the handles of every running request. clear() disposes them but keeps the container
     * open, so later requests are still tracked.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CoinPayPresenterlmpl(CoinPayContract.View view) {
        mView = view;
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        // Runs after clear(), so a callback already in progress finds no view and drops its reply.
        mView = null;
    }

    @Override
    public void queryCoint(int chain, String coinName) {
        // The int argument goes under the key chain and the string under coinName.
        // For example, queryCoint(3, "X") sends {chain=3, coinName=X}.
        RequestBody body = new RequestBodyBuilder()
                .addParam("chain", chain)
                .addParam("coinName", coinName)
                .build();
        // The reply is typed as a list of IncoinBean and reaches the view through
        // setInCointResponse.
        ApiBase.getInstance().getCoinAccountApi().getOutCoinRecordList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<IncoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<IncoinBean> response) {
                        if (mView != null)
                            mView.setInCointResponse(response);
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
    public void cancelCoinOrderState(String id, int action) {
        // Builds {orderId=id, enable=action} with type 1. update therefore sends it to
        // cancelCoinOrderState2, and the reply reaches setCancelCoinOrderStateResponse.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("orderId", id);
        params.put("enable", action);
        getScrectToken(params, 1);
    }

    /**
     * 更改订单状态
     */
    @Override
    public void purchaseOrderOperate(String id, int action) {
        // Builds {id=id, orderStatus=action} with type 0. update sends it to changeOrderState, and
        // the reply reaches setPurchaseOrderResponse. The key for the order id differs from the
        // cancel map, so a map only suits its own type.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("orderStatus", action);
        getScrectToken(params, 0);
    }

    @Override
    public void getScrectToken(ArrayMap<String, Object> params, int type) {
        // If isScrete() is false, the token stored in the app's constant parameters is used at
        // once. Otherwise a token request runs first, and update follows only from its reply.
        if (!MyApplication.getInstance().isScrete()) {
            update(params, MyApplication.getInstance().getConstentParam().getSecretToken(), type);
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
                            // Any result code other than 1 ends the chain silently: no update, no
                            // toast and no view callback.
                            if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                                // getData() is cast to String, so a payload that is not a string
                                // throws here.
                                String secrectToken = (String) response.getData();
                                if (!TextUtils.isEmpty(secrectToken)) {
                                    update(params, secrectToken, type);
                                } else {
                                    // A null or empty token shows a toast and drops the pending
                                    // change, and params is never sent.
                                    SZToastUtils.showToast("Screct token 为空");
                                }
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
    }

    /**
     * Reached only from getScrectToken once a token is in hand. The type chooses both the API
     * object and the endpoint, and each branch answers a different setter.
     */
    private void update(ArrayMap<String, Object> params, String screct, int type) {
        // Type 0 sends the order status change through the assets API.
        if (type == 0)
            ApiBase.getInstance().getAssetsProApi().changeOrderState(params, screct)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<OrderAllBean.OrderBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<OrderAllBean.OrderBean> response) {
                            if (mView != null)
                                mView.setPurchaseOrderResponse(response);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        else if (type == 1) {
            // Type 1 sends the cancel through the coin account API. Any other type matches neither
            // branch, so nothing is sent and the view hears nothing.
            ApiBase.getInstance().getCoinAccountApi().cancelCoinOrderState2(params, screct)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> response) {
                            if (mView != null)
                                mView.setCancelCoinOrderStateResponse(response);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    public void queryChainState(String orderId, String address) {
        // Both strings are forwarded in order. The reply is an untyped Object that the view must
        // read itself.
        ApiBase.getInstance().getCoinAccountApi().checkChainNums(orderId, address)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (mView != null)
                            mView.setQueryChainStateResponse(response);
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
    public void queryAllCoinInfo(int userID) {
        // Besides the user id, two fixed literals go with every call.
        ApiBase.getInstance().getCoinAccountApi().queryAllCoinInfoList(userID, 1, 99)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinBasicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CoinBasicBean> response) {
                        if (mView != null)
                            mView.setQueryAllCoinInfoResponse(response);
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
    public void getIncoinCode(int chainId) {
        // The argument is sent as the second id, after the logged-in user's id from MyApplication,
        // although the contract names it userId. getSignedInUser() must not return null, or this line
        // throws.
        ApiBase.getInstance().getCoinAccountApi().getCoinAddress(MyApplication.getInstance().getSignedInUser().getId(), chainId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<String> response) {
                        if (mView != null)
                            mView.setCoinCodeReponse(response);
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
    public void createCoinOrderBuyChain(int userId, String address, int payAmount, String payWay, int payType, int coinMold, String chainName, String sureCode) {
        // All eight arguments are passed through in the declared order with no checks in this
        // method.
        ApiBase.getInstance().getCoinAccountApi().createCoinOrder(userId, address, payAmount, payWay, payType, coinMold, chainName, sureCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (mView != null)
                            mView.setCreateCoinOrderBuyChain(response);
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
    public void getPurchaseOrderInfo(String id) {
        // Fetches one order by id. purchaseOrderOperate also answers with an OrderBean, but
        // through setPurchaseOrderResponse, so the view can tell the two replies apart.
        ApiBase.getInstance().getAssetsProApi().getOrderRecordDetail(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderAllBean.OrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OrderAllBean.OrderBean> response) {
                        if (mView != null)
                            mView.setPurchaseOrderInfoResponse(response);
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
     * Empty, so attaching the view loads nothing. Requests start only when the view calls a
     * presenter method.
     */
    @Override
    public void subscribe() {

    }
}
