/*
 * Runs the recharge screen's requests through RxJava. Each call subscribes on the io scheduler,
 * observes on the Android main thread and hands its HttpResult to the view unchanged. A recharge
 * order goes creatRechargeOrder → getScrectToken → sendOrder, using either the token stored in the
 * app's constant params or one fetched from the user API first. The payment-parameter,
 * recharge-option and member-data calls are single, independent requests. All subscriptions share
 * one CompositeDisposable, and unsubscribe clears it and drops the view, so no callback reaches
 * the view afterwards.
 */
package com.mibenix.probe.presenter.market.menber;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.RechargeAllBean;
import com.mibenix.probe.data.model.RechargeOrderBean;
import com.mibenix.probe.data.model.WxParamsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PredictionMenberPresenterlmpl implements PredictionMenberContract.Presenter {

    /**
     * Collects each request's Disposable so that unsubscribe can cancel everything still in
     * flight. clear(), unlike dispose(), lets the container accept new requests afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null after unsubscribe. Every onNext tests it before calling back, so responses that arrive
     * late are discarded.
     */
    private PredictionMenberContract.View mView;
    /**
     * Starts at 1 and nothing in this class changes it, so getRechargeParams always sends 1.
     */
    private int mPageIndex = 1;


    public PredictionMenberPresenterlmpl(PredictionMenberContract.View view) {
        this.mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // The pending requests are cancelled first, then the view reference is released.
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void getScrectToken(final ArrayMap<String, Object> datas) {
        // If isScrete() is false, the token from getConstentParam() is used and the order request
        // starts right away, with no token call.
        if (!MyApplication.getInstance().isScrete()) {
            sendOrder(datas, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
        // Otherwise a token is fetched with the fixed argument "1". sendOrder runs only inside
        // this request's onNext, which keeps the two calls in sequence.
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
                        // The order is sent only for result code 1 with a non-empty String token.
                        // An empty token shows a toast; any other code ends with no view callback,
                        // ResponseInterceptor having shown the server's message.
                        if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                            String token = (String) response.getData();
                            if (!TextUtils.isEmpty(token)) {
                                sendOrder(datas, token);
                            } else {
                                SZToastUtils.showToast("Screct token 为空");
                            }
                        }
                    }

                    // A failed token request is shown as a toast, but the view never receives
                    // setCreatRechargeOrderResponse for that attempt.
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
     * Sends the order map with the token to createRechargeOrder. The result reaches the view
     * whatever its code, so the view decides whether the order succeeded.
     */
    private void sendOrder(ArrayMap<String, Object> datas, String screctToken) {
        ApiBase.getInstance().getStockProApi().createRechargeOrder(datas,screctToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RechargeOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<RechargeOrderBean> response) {
                        if (mView != null) {
                            mView.setCreatRechargeOrderResponse(response);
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
     * userId and paytype are boxed to Integer, while amount stays a String. For example, (7, 2,
     * "30") gives {userId=7, payType=2, amount="30"}. The map is then handed to getScrectToken,
     * which sends it.
     */
    @Override
    public void creatRechargeOrder(final int userId, final int paytype, final String amount) {
        ArrayMap<String, Object> datas = new ArrayMap<>();
        datas.put("userId", userId);
        datas.put("payType", paytype);
        datas.put("amount", amount);
        getScrectToken(datas);
    }

    @Override
    public void getAlipayParams(String tradeNo) {
        // Calls getAlipayParam rather than the grade variant, and gives the untyped data to the
        // view unchanged.
        ApiBase.getInstance().getStockProApi().getAlipayParam(tradeNo)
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
        // The WeChat Pay counterpart for the same trade number, with the data typed as
        // WxParamsBean.
        ApiBase.getInstance().getStockProApi().getWxpayParam(tradeNo)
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
    public void getRechargeParams() {
        // Passes mPageIndex, which is always 1, and a fixed 999, then hands the RechargeAllBean
        // result to the view.
        ApiBase.getInstance().getStockProApi().getRechargeParams(mPageIndex,999)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RechargeAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<RechargeAllBean> response) {
                        if (mView != null) {
                            mView.setRechargeParamsResponse(response);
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
    public void getUserMenberData(int userId) {
        // Fetches member data for this userId with no token step, sending the result straight to
        // setUserMenberDataResponse.
        ApiBase.getInstance().getStockProApi().getUserMenberData(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PredictionAmountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<PredictionAmountBean> response) {
                        if (mView != null) {
                            mView.setUserMenberDataResponse(response);
                        }
                    }

                    // A failure leaves the view without any callback, as with the other requests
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
