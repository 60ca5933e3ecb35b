/*
 * Runs the member-grade purchase requests through RxJava. Each call subscribes on the io
 * scheduler, observes on the Android main thread and hands its HttpResult to the view unchanged.
 * Creating an order goes createMenberGradeOrder → getScrectToken → sendOrder, using either the
 * token stored in the app's constant params or one fetched from the user API first. The
 * payment-parameter and member-parameter calls are single, independent requests. All subscriptions
 * share one CompositeDisposable, and unsubscribe clears it and drops the view, so no callback
 * reaches the view afterwards.
 */
package com.mibenix.probe.presenter.market.menber;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.MenberAllBean;
import com.mibenix.probe.data.model.MenberOrderBean;
import com.mibenix.probe.data.model.WxParamsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MenberPresenterlmpl implements MenberContract.Presenter {

    /**
     * Holds every request's Disposable so that unsubscribe can cancel them all at once. clear()
     * leaves the container usable if requests start again later.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by the constructor and nulled by unsubscribe. Every onNext checks it, so a late response
     * is dropped instead of calling a view that is gone.
     */
    private MenberContract.View mView;
    /**
     * Starts at 1 and nothing in this class changes it, so getMenberParams always sends 1.
     */
    private int mPageIndex = 1;


    public MenberPresenterlmpl(MenberContract.View view) {
        this.mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancelling the pending requests before nulling the view means their callbacks are
        // stopped, not just ignored.
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void getScrectToken(final ArrayMap<String, Object> datas) {
        // When isScrete() is false, no token request is made. The token stored in
        // getConstentParam() is used and the order is sent at once.
        if (!MyApplication.getInstance().isScrete()) {
            sendOrder(datas, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
        // Otherwise a token is requested with the fixed argument "1". The order is sent only from
        // this request's onNext, so the two calls always run in that order.
        ApiBase.getInstance().getUserApi().getScrectToken("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        // The flow continues only when the result code is 1 and the data, cast to
                        // String, is non-empty. An empty token shows a toast, and any other code
                        // ends with no toast and no view callback.
                        if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                            String token = (String) response.getData();
                            if (!TextUtils.isEmpty(token)) {
                                sendOrder(datas, token);
                            } else {
                                SZToastUtils.showToast("Screct token 为空");
                            }
                        }
                    }

                    // If the token request fails, nothing is reported, and the view never gets
                    // setCreateMenberGradeResponse.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the order map and token to createMenberGraderOrder. The view gets the full result
     * whatever its result code.
     */
    private void sendOrder(ArrayMap<String, Object> datas, String screctToken) {
        ApiBase.getInstance().getStockProApi().createMenberGraderOrder(datas,screctToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<MenberOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<MenberOrderBean> response) {
                        if (mView != null) {
                            mView.setCreateMenberGradeResponse(response);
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


    /**
     * Boxes userId and paytype as Integers and keeps accountLevel as the caller's String. For
     * example, (12, 1, "3") becomes {userId=12, payType=1, accountLevel="3"}. The map then goes to
     * getScrectToken, which sends the order.
     */
    @Override
    public void createMenberGradeOrder(final int userId, final int paytype, final String accountLevel) {
        ArrayMap<String, Object> datas = new ArrayMap<>();
        datas.put("userId", userId);
        datas.put("payType", paytype);
        datas.put("accountLevel", accountLevel);
        getScrectToken(datas);
    }

    @Override
    public void getAlipayParams(String tradeNo) {
        // Uses the grade-specific Alipay endpoint for this trade number, and passes the untyped
        // Object data to the view as it arrives.
        ApiBase.getInstance().getStockProApi().getAlipayParamForGrade(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (mView != null) {
                            mView.setAlipayParamResponse(response);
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
    public void getWxpayParams(String tradeNo) {
        // The WeChat Pay counterpart of getAlipayParams, with the data typed as WxParamsBean.
        ApiBase.getInstance().getStockProApi().getWxpayParamForGrade(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<WxParamsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<WxParamsBean> response) {
                        if (mView != null) {
                            mView.setWxpayParamResponse(response);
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
    public void getMenberParams() {
        // Passes mPageIndex, which is always 1, and a fixed 5. The whole MenberAllBean result goes
        // to the view.
        ApiBase.getInstance().getStockProApi().getMenberParams(mPageIndex,5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<MenberAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<MenberAllBean> response) {
                        if (mView != null) {
                            mView.setMenberParamsResponse(response);
                        }
                    }

                    // Failures here produce no view callback, the same as in every other request
                    // in this class.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
