/*
 * Runs the spot trading screens' requests and hands each reply to the view. Every request runs on
 * the io scheduler, is observed on the main thread and adds its Disposable to one
 * CompositeDisposable, which unsubscribe clears before dropping the view. The open orders are paged
 * here: type 1 asks for page 1, type 2 for the next page, 20 orders a page, and a shorter page marks
 * the last one. A failed call auction poll reaches the view as showErrorMessage(0).
 */
package com.mibenix.probe.presenter.market.transaction;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.model.CommissionAllBean;
import com.mibenix.probe.presenter.market.transaction.requestbody.CancelOrderRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommissionRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommitOrderRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements the spot trading presenter. Every reply lambda calls mView directly, so each one
 * relies on the mView null check in request.
 */
public class CoinTransactionPresenterlmpl implements CoinTransactionContract.Presenter {
    /**
     * One constant sets both the pageSize sent to the server and the size below which a reply
     * counts as the last page, so changing it keeps the two in step.
     */
    private static final int PAGE_SIZE = 20;

    private CoinTransactionContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the page last received, not the page last asked for, because only the reply handler
     * moves it. If page 3 is loaded and a type 2 request for page 4 fails, this stays 3, and the
     * next type 2 asks for page 4 again.
     */
    private int mPageIndex = 1;
    /**
     * Stays false until the first commission list reply arrives, so isLastPage reports more pages
     * before anything has loaded.
     */
    private boolean mIsLastPage = false;

    public CoinTransactionPresenterlmpl(CoinTransactionContract.View view) {
        mView = view;
    }

    /** Runs the request; its reply goes to toView and a failure to onFailure, while a view is attached. */
    private <T> void request(Observable<T> observable, final Consumer<T> toView, final Runnable onFailure) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding every subscription here lets unsubscribe cancel all requests
                        // still in flight with one clear call.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(T result) {
                        // The lambdas dereference mView, so this check keeps a reply from reaching
                        // a view that unsubscribe has already dropped.
                        if (mView != null) {
                            // An exception thrown by the view callback is printed and swallowed
                            // here. It does not reach onError, so onFailure does not run for it.
                            try {
                                toView.accept(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Most callers pass null for onFailure, so their failures reach the view
                        // as nothing at all; only queryCallAuction passes a handler.
                        if (mView != null && onFailure != null) {
                            onFailure.run();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void commitBuyOrder(CommitOrderRequest request) {
        request(ApiBase.getInstance().getStockProApi().commitBuyOrSell(request),
                result -> mView.setCommitBuyOrderResponse(result), null);
    }

    @Override
    public void commitSellOrder(CommitOrderRequest request) {
        // The sell reply goes to setCommitBuyOrderResponse, the same callback as a buy.
        request(ApiBase.getInstance().getStockProApi().commitOrderSell(request),
                result -> mView.setCommitBuyOrderResponse(result), null);
    }

    @Override
    public void cancelOrder(CancelOrderRequest request) {
        request(ApiBase.getInstance().getStockProApi().cancelOrder(request),
                result -> mView.setCancelOrderResponse(result), null);
    }

    @Override
    public void getCurrentCommissionList(CommissionRequest request, final int type) {
        // Type 2 asks for the page after the last one received, and any other type restarts at
        // page 1. With mPageIndex at 3, type 2 sends 4 and type 1 sends 1.
        final int pageIndex = type == 2 ? mPageIndex + 1 : 1;
        // Overwrites the caller's pageNum and pageSize on the request object it passed in.
        request.setPageNum(pageIndex);
        request.setPageSize(PAGE_SIZE);
        request(ApiBase.getInstance().getStockProApi().getCommissionList(request), result -> {
            // The page is committed only on success. This is what makes a failed next-page request
            // retry the same page.
            mPageIndex = pageIndex;
            CommissionAllBean data = result.getData();
            // A page of 20 orders leaves more to load, while 7 orders, a null list or null data
            // marks the end. If the last page holds exactly 20, one more type 2 request returns a
            // short page and only then sets the flag.
            mIsLastPage = data == null || data.getOrderList() == null || data.getOrderList().size() < PAGE_SIZE;
            // Passes type back so the view can tell a fresh first page from a page to append.
            mView.setCurrentCommissionListResponse(result, type);
        }, null);
    }

    @Override
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void queryCallAuction(String symbol) {
        // On an error this call gives the view showErrorMessage(0) instead of a reply.
        request(ApiBase.getInstance().getStockProApi().queryCallAutionResponse(symbol),
                result -> mView.setQueryCallAuctionResponse(result), () -> mView.showErrorMessage(0));
    }

    @Override
    public void createRechargeOrder(String coinName, int payType, int amount, int payMoney) {
        // Reads the signed-in user's id when the call is made, not when the presenter is built.
        request(ApiBase.getInstance().getCoinAccountApi().createOrder(MyApplication.getInstance().getSignedInUser().getId(),
                coinName, payType, amount, payMoney),
                result -> mView.setCreateRechargeOrderResponse(result), null);
    }

    @Override
    public void getAlipayParams(String tradeNo) {
        request(ApiBase.getInstance().getCoinAccountApi().getAlipayParam(tradeNo),
                result -> mView.setAlipayParamResponse(result), null);
    }

    @Override
    public void getWxpayParams(String tradeNo) {
        request(ApiBase.getInstance().getCoinAccountApi().getWxpayParam(tradeNo),
                result -> mView.setWxpayParamResponse(result), null);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Clearing before nulling the view cancels pending replies first. The composite stays
        // usable, so a later request still subscribes, but its reply is dropped because mView is
        // null.
        compositeDisposable.clear();
        mView = null;
    }
}
