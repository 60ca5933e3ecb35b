/*
 * Creates an alliance block and runs two lookups, recharge info and alliance info by id, and sends
 * each response to the attached view. Each call is an RxJava request that runs on the io scheduler
 * and delivers on the Android main thread. Creating a block takes three steps: createAllianceBlock
 * builds the parameter map, getScrectToken picks or fetches a token, and only then does gender
 * send the create request with that token. Every subscription goes into one CompositeDisposable,
 * and unsubscribe clears it and drops the view. The null checks on mView keep results away from a
 * view that has gone.
 */
package com.mibenix.probe.presenter.alliance.blocks;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.alliance.AllianceBean;
import com.mibenix.probe.data.model.alliance.AllianceRechargeBean;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianRechargeInfoRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceCreateBlockPresenterlmpl implements AllianceCreateBlockContract.Presenter {
    /**
     * Receives every response. The constructor sets it and unsubscribe nulls it, so each onNext
     * checks it before calling it.
     */
    private AllianceCreateBlockContract.View mView;
    /**
     * Holds every request in flight so unsubscribe can cancel them all at once. clear() keeps the
     * composite usable, so the presenter can still issue requests after it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AllianceCreateBlockPresenterlmpl(AllianceCreateBlockContract.View view) {
        mView = view;
    }

    /**
     * Puts the keys "userId", "diggingsName", "exchangeValue" and "contractValue" into the request
     * map, then hands the map to getScrectToken. Nothing is sent from this method itself; the
     * create request goes out only once a token has been chosen.
     */
    @Override
    public void createAllianceBlock(int userId, String diggingsName, int exchangeValue, int contractValue) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", userId);
        params.put("diggingsName", diggingsName);
        params.put("exchangeValue", exchangeValue);
        params.put("contractValue", contractValue);
        getScrectToken(params);
    }

    /**
     * Sends the create request with the map and the token as separate arguments. The response goes
     * straight to setCreateAllianceBlockResponse whatever its result code, so checking success is
     * up to the view.
     */
    private void gender(ArrayMap<String, Object> params, String token) {
        ApiBase.getInstance().getStoApi().createAllianceBlock(params, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable here is what lets unsubscribe cancel a
                        // request that is still pending.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> httpResult) {
                        // unsubscribe may already have nulled the view; without this check a late
                        // result would call into a null field.
                        if (null != mView) {
                            mView.setCreateAllianceBlockResponse(httpResult);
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
     * Sends the request object as given and forwards the whole HttpResult to
     * setRechargeInfoResponse, leaving result-code handling to the view.
     */
    @Override
    public void getRechargeInfo(AllianRechargeInfoRequest param) {
        ApiBase.getInstance().getStoApi().getRechargeIno(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceRechargeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceRechargeBean> httpResult) {
                        if (null != mView) {
                            mView.setRechargeInfoResponse(httpResult);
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
     * Chooses the token in one of two ways. When isScrete() is false, the secret token stored in
     * the app's constant parameters is used at once, so the create request goes out within this
     * same call. When it is true, a fresh token is first fetched from the user API with argument
     * "1", and the create request is sent only after that answer arrives.
     */
    @Override
    public void getScrectToken(ArrayMap<String, Object> params) {
//判断是否需要加密
        if (!MyApplication.getInstance().isScrete()) {
            gender(params, MyApplication.getInstance().getConstentParam().getSecretToken());
        } else {
            //如果需要加密
            ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> result) {
                            // Only result code 1 counts as success; any other code ends the flow
                            // with no create request and no message. The data is then cast to
                            // String, so a non-String payload would throw ClassCastException.
                            if (result.getResultCode() == ApiBase.ErrorCode.SUCCESS) {
                                String token = (String) result.getData();
                                // TextUtils.isEmpty covers both null and "", so a missing token
                                // shows a toast instead of sending the create request.
                                if (!TextUtils.isEmpty(token)) {
                                    gender(params, token);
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

    }

    /**
     * Looks up one alliance by its id string and forwards the response unchanged to
     * setQueryAllianceInfoByIdResponse.
     */
    @Override
    public void queryAllianceInfoById(String allianceId) {
        ApiBase.getInstance().getStoApi().getAllianceInfo(allianceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceBean> httpResult) {
                        if (null != mView) {
                            mView.setQueryAllianceInfoByIdResponse(httpResult);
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
    public void subscribe() {

    }

    /**
     * Clearing first cancels every pending call, including a token fetch and the create request
     * that would follow it. Nulling the view then makes any stray callback do nothing.
     */
    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        mView = null;
    }
}
