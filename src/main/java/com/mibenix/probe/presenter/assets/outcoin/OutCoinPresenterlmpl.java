/*
 * Runs the network calls for a withdrawal screen: listing withdrawable coins, reading one coin's
 * balance, loading config values and submitting a withdrawal. Each method subscribes on an IO
 * thread, delivers on the main thread and passes the result to the view if it is still attached.
 * All subscriptions share one CompositeDisposable, which unsubscribe clears before dropping the
 * view. Only the withdrawal submit passes a failure on to the view, as the throwable's message.
 */
package com.mibenix.probe.presenter.assets.outcoin;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.TransferAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OutCoinPresenterlmpl implements OutCoinContract.Presenter {

    private OutCoinContract.View mView;
    /**
     * Single container for every request's Disposable, filled in each onSubscribe and emptied by
     * unsubscribe.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public OutCoinPresenterlmpl(OutCoinContract.View view) {
        this.mView = view;
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void queryAllCoinInfo(int withdrawEnable) {
        // Asks for page 1 with 99 entries and passes withdrawEnable as the filter; unlike
        // OutCoinNormalPresenterlmpl, the answer is one CoinBasicBean rather than a list.
        ApiBase.getInstance().getCoinAccountApi().queryAllWithdrawCoinInfoList(withdrawEnable,1,99).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<CoinBasicBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<CoinBasicBean> response) {
                if(mView != null) {
                    mView.setQueryAllCoinInfoResponse(response);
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
    public void queryCoint(int coinId) {
        // Looks up the balance by the logged-in user's id and coinId, with the currency argument
        // fixed to "USDT" whichever coin is chosen.
        ApiBase.getInstance().getCoinAccountApi().getCoinAmountByCoinid(MyApplication.getInstance().getSignedInUser().getId(),coinId,"USDT").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<TransferAllBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<TransferAllBean> response) {
                if(mView != null) {
                    mView.setLegalCointResponse(response);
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
    public void getConfigCodeData(String configCode) {
        // configCode serves as the lookup key for getConfigData, although the contract names this
        // parameter coinType.
        ApiBase.getInstance().getUserApi().getConfigData(configCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<CofigDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResultList<CofigDataBean> response) {
                if(mView != null) {
                    mView.setConfigCodeDataResponse(response);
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
    public void commitCoinAddress(int coinId, String receive_address, int chain, String amount, String palm_memo,String code,String remark) {
        // Sends the current user's id followed by the caller's seven arguments in order; unlike
        // the normal presenter, no authorization info or owner-declaration values are added.
        ApiBase.getInstance().getCoinAccountApi()
                .commitCoinToAddress(MyApplication.getInstance().getSignedInUser().getId(),coinId,receive_address,chain,amount,palm_memo,code,remark).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> response) {
                if(mView != null) {
                    mView.setCommitCoinAddressResponse(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage() can return null, for example for an exception created without a
                // message, so the view must cope with a null text.
                if(mView != null) {
                    mView.onCommitCoinAddressError(e.getMessage());
                }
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
        // Cancels all pending requests and then detaches the view, after which onNext and the
        // submit's onError no longer reach it.
        compositeDisposable.clear();
        mView = null;
    }

    
}
