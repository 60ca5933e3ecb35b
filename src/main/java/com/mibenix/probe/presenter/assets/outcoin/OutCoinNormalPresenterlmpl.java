/*
 * Handles the withdrawal screen's network calls. Each public method builds one request through
 * ApiBase, subscribes on an IO thread, observes on the main thread and hands the response to the
 * view setter named for it. The flow covers listing coins, reading a balance by coin name, loading
 * config values, checking and validating the asset password, validating check tokens and
 * submitting the withdrawal. All subscriptions share one CompositeDisposable, so unsubscribe
 * cancels every pending call at once and drops the view.
 */
package com.mibenix.probe.presenter.assets.outcoin;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.utils.WithdrawOwnerDeclaration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class OutCoinNormalPresenterlmpl implements OutCoinNormalContract.Presenter {

    private OutCoinNormalContract.View mView;
    /**
     * Collects each request's Disposable in onSubscribe; clear in unsubscribe disposes them but
     * leaves the container able to accept later subscriptions.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public OutCoinNormalPresenterlmpl(OutCoinNormalContract.View view) {
        this.mView = view;
    }

    @Override
    public void queryAllCoinInfo(int withdrawEnable) {
        // Asks for page 1 with 99 entries in one request body, passing withdrawEnable through as a
        // filter value; coins past the 99th are not requested.
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum",1)
                .addParam("pageSize",99)
                .addParam("withdrawEnable",withdrawEnable)
                .build();
        ApiBase.getInstance().getCoinAccountApi().coinConfigPage(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<CoinBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResultList<CoinBean> response) {
                // mView is null once unsubscribe has run, so a result that arrives after the view
                // is detached is dropped; every onNext here follows the same rule.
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
    public void checkAssestPassword() {
        ApiBase.getInstance().getUserApi().checkAssestPassword().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<CheckAssestPswEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<CheckAssestPswEntity> response) {
                if(mView != null) {
                    mView.setCheckAssestPasswordResponse(response);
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
    public void checkAssestPasswordValidate(String password, String captcha, String check_type) {
        // Passes the entered password, captcha and check_type on unchecked; the view gets only an
        // untyped HttpResult<Object> back.
        ApiBase.getInstance().getUserApi().checkAssestPasswordValidate(password,captcha,check_type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> response) {
                if(mView != null) {
                    mView.setCheckAssestPasswordValidateResponse(response);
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
    public void checkAssestMoneyValidate(String easy_check_token, String normal_check_tiken) {
        // Both tokens go to the request exactly as given; nothing here checks them for null or
        // empty values first.
        ApiBase.getInstance().getUserApi().checkAssestMoneyValidate(easy_check_token,normal_check_tiken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> response) {
                if(mView != null) {
                    mView.setcheckAssestMoneyValidateResponse(response);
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

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void queryCoint(int coinId,String coinName) {
        String debugMessage = "----------------->>>coinId:"+coinId+",coinName:"+coinName;
        // The balance lookup keys on the logged-in user's id from MyApplication together with
        // coinName; coinId is not sent.
        ApiBase.getInstance().getCoinAccountApi().getCoinAmountByCoinid2(MyApplication.getInstance().getSignedInUser().getId(),coinName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<TransferAllBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResultList<TransferAllBean> response) {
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
    public void commitCoinAddress(int coinId, String receive_address, int chain, String amount, String palm_memo,String code,String remark,String authorization_info) {
        // Sends the current user's id first, then the caller's eight arguments in order, then the
        // firstName, lastName and declared values read from WithdrawOwnerDeclaration at the moment
        // of the call.
        ApiBase.getInstance().getCoinAccountApi()
                .commitCoinToAddress2(MyApplication.getInstance().getSignedInUser().getId(),coinId,receive_address,chain,amount,palm_memo,code,remark,authorization_info,
                        WithdrawOwnerDeclaration.firstName(),WithdrawOwnerDeclaration.lastName(),WithdrawOwnerDeclaration.declared())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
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

    @Override
    public void unsubscribe() {
        // Disposes every pending request, then releases the view reference; the null checks in
        // each onNext depend on this second step.
        compositeDisposable.clear();
        mView = null;
    }

    
}
