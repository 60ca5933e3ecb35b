/*
 * Implements the repurchase presenter. Each request goes through ApiBase on the io scheduler, and
 * its result is delivered to the view on the Android main thread. All four requests follow the
 * same pattern: the subscription is kept in one shared CompositeDisposable, and onNext passes the
 * HttpResult to the matching View setter only while mView is set. unsubscribe clears those
 * subscriptions and drops the view, so earlier requests can no longer reach it.
 */
package com.mibenix.probe.presenter.market.repurchase;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.RepurchaseEntity;
import com.mibenix.probe.data.model.RepurchaseOrderEntity;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.presenter.market.repurchase.requestbody.RepurchaseOrderRequest;
import com.mibenix.probe.presenter.market.repurchase.requestbody.RepurchaseRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RepurchasePresenterlmpl implements RepurchaseContract.Presenter {

    /**
     * Holds the Disposable of every pending request so unsubscribe can cancel them all at once. It
     * is cleared rather than disposed, so it stays usable and still tracks requests started after
     * unsubscribe.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by the constructor and nulled by unsubscribe. Every onNext checks it first, so no
     * callback calls into a detached view.
     */
    private RepurchaseContract.View mView;

    public RepurchasePresenterlmpl(RepurchaseContract.View view) {
        this.mView = view;
    }

    /**
     * Does nothing: a request starts only when one of the Presenter methods is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposes every pending request, so none of them delivers a further onNext.
        compositeDisposable.clear();
        this.mView = null;
    }

    @Override
    public void commitRepurchaseOrder(RepurchaseRequest request) {
        ApiBase.getInstance().getStoApi()
                .commitRepurchaseOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable as soon as the request starts lets
                        // unsubscribe cancel it while it is still running.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // The view may already have been detached by unsubscribe.
                        if(mView != null) {
                            mView.setCommitRepurchaseOrderReponse(result);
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
    public void getCoinPackageInfo(String coinid) {
        ApiBase.getInstance().getStoApi()
                .getRepurchaseInfo(coinid, MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RepurchaseEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<RepurchaseEntity> result) {
                        if(mView != null) {
                            mView.setCoinPackageInfo(result);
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
    public void queryCoint(int coinId, String userId) {
        ApiBase.getInstance().getCoinAccountApi()
                .getCoinAmountByCoinid(MyApplication.getInstance().getSignedInUser().getId(), coinId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<TransferAllBean> result) {
                        if(mView != null) {
                            mView.setLegalCointResponse(result);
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
    public void queryRepurchaseOrderList(RepurchaseOrderRequest request) {
        // The whole RepurchaseOrderRequest, including its page and limit, is passed on unchanged.
        ApiBase.getInstance().getStoApi()
                .queryRepurchaseOrderList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RepurchaseOrderEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<RepurchaseOrderEntity> result) {
                        if(mView != null) {
                            mView.setQueryRepurchaseOrderListReponse(result);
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
