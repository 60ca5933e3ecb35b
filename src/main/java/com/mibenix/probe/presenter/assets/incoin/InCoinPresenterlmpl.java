/*
 * Serves a coin deposit screen with three independent requests: the logged-in user's deposit
 * address on a chain, the coin configuration list, and config entries looked up by code. Each call
 * subscribes on an io thread and switches to the Android main thread. It then hands the raw
 * response to the matching view setter without inspecting its content. All subscriptions go into
 * one shared composite, so unsubscribe cancels anything still pending and clears the view
 * reference, and the null checks drop any later results.
 */
package com.mibenix.probe.presenter.assets.incoin;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class InCoinPresenterlmpl implements IntCoinContract.Presenter{
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set once by the constructor and nulled by unsubscribe. Every onNext tests it before calling
     * the view.
     */
    private IntCoinContract.View mView;
    public InCoinPresenterlmpl(IntCoinContract.View view) {
        this.mView = view;
    }
    @Override
    public void getIncoinCode(int chain) {
        new RequestBodyBuilder().addParam("userId", MyApplication.getInstance().getSignedInUser().getId()).addParam("chain", chain).build();
        // The user id is read from MyApplication when the request is built, and the chain value is
        // passed through unchanged.
        ApiBase.getInstance().getCoinAccountApi().getCoinAddress(MyApplication.getInstance().getSignedInUser().getId(), chain).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
    public void queryAllCoinInfo(int depositEnable) {
        // Only page 1 is requested, with a page size of 99, and no further pages are fetched. The
        // depositEnable value is sent as given.
        final RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", 1)
                .addParam("pageSize", 99)
                .addParam("depositEnable", depositEnable)
                .build();
        ApiBase.getInstance().getCoinAccountApi().coinConfigPage(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<CoinBean> response) {
                        // The whole list response is passed through, so interpreting its status
                        // and contents is left to the view.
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
    public void getConfigCodeData(String code) {
        // Config lookups go through the user api rather than the coin account api, and the code
        // string is sent unchanged.
        ApiBase.getInstance().getUserApi().getConfigData(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CofigDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<CofigDataBean> response) {
                        if (mView != null)
                            mView.setConfigCodeDataResponse(response);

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
        // clear disposes the current requests but keeps the composite usable, so new requests
        // still subscribe after this. Their results do not reach a view, because mView stays null.
        compositeDisposable.clear();
        mView = null;
    }

}
