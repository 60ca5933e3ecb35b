/*
 * Runs the flash exchange screen's server calls with RxJava. Each method builds one request,
 * executes it on the io scheduler and hands the reply to a View setter on the Android main thread.
 * Two of the requests read the current user's id from MyApplication at call time, so they depend
 * on MyApplication already holding that user. All subscriptions go into one CompositeDisposable.
 * unsubscribe() cancels them and detaches the view, after which replies are ignored.
 */
package com.mibenix.probe.presenter.market.exchange;

import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.data.model.RepurchaseEntity;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.presenter.market.repurchase.requestbody.FlashRepurchaseRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FlashExchangePresenterlmpl implements FlashExchangeContract.Presenter {
    /**
     * Cleared by unsubscribe(). The onNext handlers test it so that a reply arriving after
     * teardown goes nowhere.
     */
    private FlashExchangeContract.View mView;

    /**
     * Tracks every request this presenter starts, so that unsubscribe() can cancel them all
     * together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPageIndex = 1;

    public FlashExchangePresenterlmpl(FlashExchangeContract.View view) {
        mView = view;
    }

    @Override
    public void getAllRepurchaseList() {
        // The user id is read when the call is made, not stored, so a change of user in
        // MyApplication affects only later requests. The first argument is always 4.
        ApiBase.getInstance().getStoApi()
                .getFlashRepurchaseList(4, MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RepurchaseEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResultList<RepurchaseEntity> response) {
                        if (mView != null) {
                            mView.setAllRepurchaseListResponse(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getCoinPackageInfo() {
        // Sends the fixed arguments 1, 10 and "fastbrt". The view's setCoinPackageInfo takes no
        // source flag here because this is the only request that feeds it.
        ApiBase.getInstance().getAssetsProApi().getCoinPackageInfo3(1,
                10, "fastbrt")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinPackageBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CoinPackageBean> response) {
                        if (mView != null) {
                            mView.setCoinPackageInfo(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void queryCoint(int tag, String coinId) {
        // Passes the current user's id together with the caller's tag and coinId, unchanged and
        // unchecked, into getCoinAmountByCoinid.
        ApiBase.getInstance().getCoinAccountApi().
                getCoinAmountByCoinid(MyApplication.getInstance().getSignedInUser().getId(),
                        tag, coinId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<TransferAllBean> response) {
                        if (mView != null) {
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
    public void commitFlashPurchaseOrder(FlashRepurchaseRequest flashRepurchaseRequest) {
        // The caller builds the whole FlashRepurchaseRequest. It is sent as given, and the untyped
        // HttpResult<Object> reply goes to the view without inspection.
        ApiBase.getInstance().getStoApi()
                .commitRepurchaseOrder2(flashRepurchaseRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (mView != null) {
                            mView.setCommitFlashPurchaseOrderResponse(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void commitBuyPreRequest(int coinidFrom, String coinidTo, String amount, int payType, String unlockPsw) {
        // Builds the order body by hand as a map. The keys are sent exactly as written, so they,
        // not the parameter names, define the request; renaming a key changes what is submitted.
        ArrayMap<String, Object> reqMap = new ArrayMap<>();
        // coinidFrom is stored under "userId" and coinidTo under "preissuiingCoinId". The contract
        // names these parameters userId and preissuiingCoinId, and the keys follow those names.
        reqMap.put("userId", coinidFrom);
        reqMap.put("preissuiingCoinId", coinidTo);
        reqMap.put("amount", amount);
        reqMap.put("payType", payType);
        // clientType is the only entry not taken from the arguments; every order sent from this
        // method carries "ANDROID".
        reqMap.put("clientType", "ANDROID");
        reqMap.put("assetPassword", unlockPsw);
        // The reply holds an OrderAllBean.OrderBean and reaches the view on the main thread, like
        // every other reply.
        ApiBase.getInstance().getAssetsProApi().commitOrder2(reqMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderAllBean.OrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OrderAllBean.OrderBean> response) {
                        if (mView != null) {
                            mView.setCommitBuyPreResponse(response);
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
        // Cancels every tracked request before the view is dropped. Using clear() rather than
        // dispose() keeps the container open, so any later call can still be tracked.
        compositeDisposable.clear();
        mView = null;
    }
}
