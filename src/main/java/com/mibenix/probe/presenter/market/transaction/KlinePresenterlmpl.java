/*
 * Asks for a trading pair's call auction state on the io scheduler and hands the reply to the K-line
 * view on the main thread. unsubscribe cancels the request and drops the view.
 */
package com.mibenix.probe.presenter.market.transaction;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinTimeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the K-line screen, with a single request type whose failures are ignored.
 */
public class KlinePresenterlmpl implements KlineContract.Presenter {
    private KlineContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public KlinePresenterlmpl(KlineContract.View view) {
        mView = view;
    }

    @Override
    public void queryCallAuction(String symbol) {
        ApiBase.getInstance().getStockProApi().queryCallAutionResponse(symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinTimeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that the clear call in unsubscribe cancels a poll still in
                        // flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CoinTimeBean> result) {
                        // Guards against a reply reaching a view that unsubscribe has already
                        // dropped.
                        if (mView != null) {
                            mView.setQueryCallAuctionResponse(result);
                        }
                    }

                    // An error produces no view call and no message, so the view keeps whatever
                    // state it last showed.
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
        // Clearing cancels any poll in flight but keeps the composite usable. A queryCallAuction
        // made after this still runs, and its reply is discarded by the null check.
        compositeDisposable.clear();
        mView = null;
    }
}
