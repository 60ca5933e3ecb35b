/*
 * Turns each Presenter call into one RxJava request against the stock API from ApiBase. The
 * request runs on the io scheduler and is observed on the Android main thread, so View callbacks
 * always run on the UI thread. Every subscription goes into one shared CompositeDisposable, and a
 * reply is forwarded only while mView is non-null. Chart and intraday requests show the loading
 * dialog before subscribing and dismiss it on reply or error. The watchlist add, delete and query
 * requests touch no dialog and ignore errors. Call unsubscribe when the view goes away, which
 * cancels pending requests and drops the view.
 */
package com.mibenix.probe.presenter.market.stock;

import com.github.tifezh.kchartlib.chart.bean.KLineEntity;
import com.github.tifezh.kchartlib.kchart.KKLineEntity;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.StockOptionalAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Each call starts an independent request with no deduplication. Two quick calls to the same
 * method issue two requests and produce two callbacks, in whatever order the replies arrive.
 */
public class StockPresenterlmpl implements StockContract.Presenter {

    /**
     * Set once by the constructor and cleared by unsubscribe. The null checks in the onNext
     * handlers rely on this to skip a detached view.
     */
    private StockContract.View mView;

    /**
     * Collects the Disposable of every request so unsubscribe can cancel them all in one call.
     * clear, unlike dispose, leaves the container usable afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPageIndex = 0;
    private boolean mIsLastPage = false;

    /**
     * The view is bound here rather than in subscribe, which is empty, so requests can be made
     * right after construction.
     */
    public StockPresenterlmpl(StockContract.View view) {
        mView = view;
    }

    @Override
    public void addStockOptional(int marketId, int stockId) {
        // Success goes to addStockOptionalResponse, but onError is empty. A failed add therefore
        // produces no callback at all, and the view must not wait on one.
        ApiBase.getInstance().getStockProApi().addStockOptional(marketId, stockId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering at subscription time, before any item arrives, lets
                        // unsubscribe cancel the request while it is still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> HttpResult) {
                        if (mView != null) mView.addStockOptionalResponse(HttpResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void deleteStockOptional(String stockIds) {
        // The id string is passed to the API exactly as the caller built it, with no splitting or
        // checking here. As with add, a failure is swallowed without notifying the view.
        ApiBase.getInstance().getStockProApi().deleteStockOptional(stockIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> HttpResult) {
                        if (mView != null) mView.deleteStockOptionalResponse(HttpResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getStockDayList(final int page) {
        // Shown before subscribing so it covers the whole round trip. Only onNext or onError
        // closes it, so a request that never emits leaves it open.
        if (mView != null) mView.showLoadingDialog();
        ApiBase.getInstance().getStockProApi().getStockDayData(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<KLineEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<KLineEntity> HttpResultList) {
                        if (mView != null) {
                            // Here the reply is delivered before the dialog is dismissed, so the
                            // view renders while the dialog is still up. Several other methods use
                            // the reverse order.
                            mView.getStockDayListResponse(HttpResultList);
                            mView.dismissLoadingDialog();
                        }
                    }

                    // An error only closes the dialog and sends no response, so the view keeps
                    // whatever chart data it already had.
                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getStockInfo(String stockId) {
        // This request never shows the loading dialog, yet both its handlers dismiss it. It can
        // therefore close a dialog opened by a concurrent request such as getStockTimeData before
        // that request finishes.
        ApiBase.getInstance().getStockProApi().getStockInfoBuyId(stockId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<StockOptionalAllBean.StockOptionalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<StockOptionalAllBean.StockOptionalBean> HttpResultList) {
                        if (mView != null) {
                            mView.dismissLoadingDialog();
                            mView.setStockInfoResponse(HttpResultList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getStockKDayList(int page) {
        if (mView != null) mView.showLoadingDialog();
        // The page is forwarded unchanged. Results come back through getStockDayKListResponse, the
        // View's get-prefixed callback.
        ApiBase.getInstance().getStockProApi().getStockKDayData(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<KKLineEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<KKLineEntity> HttpResultList) {
                        if (mView != null) {
                            mView.getStockDayKListResponse(HttpResultList);
                            mView.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getStockKWeekList(int page) {
        if (mView != null) mView.showLoadingDialog();
        // Same flow as the day K request, but the dialog is dismissed first, so the week reply is
        // rendered with no dialog showing.
        ApiBase.getInstance().getStockProApi().getStockkWeekData(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<KKLineEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<KKLineEntity> HttpResultList) {
                        if (mView != null) {
                            mView.dismissLoadingDialog();
                            mView.setStockKWeekListResponse(HttpResultList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getStockOptional(int page, int pageSize) {
        // The two arguments are passed in order, followed by the fixed values 0 and 1. For
        // example, getStockOptional(1, 20) calls the API as getStockOptional(1, 20, 0, 1). The
        // parameter names differ from the interface's marketType and type, but only position
        // counts. No dialog is used and errors are dropped.
        ApiBase.getInstance().getStockProApi().getStockOptional(page, pageSize, 0, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<StockOptionalAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<StockOptionalAllBean> stockOptionalAllBeanHttpResult) {
                        if (mView != null) mView.setStockOptionalResponse(stockOptionalAllBeanHttpResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getStockTimeData(final String stockId) {
        // The intraday request shows the dialog, and onNext dismisses it before
        // setStockTimeDataResponse runs.
        if (mView != null) mView.showLoadingDialog();
        ApiBase.getInstance().getStockProApi().getStockTimeData(stockId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<StockOptionalAllBean.StockOptionalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<StockOptionalAllBean.StockOptionalBean> stockOptionalHttpResultList) {
                        if (mView != null) {
                            mView.dismissLoadingDialog();
                            mView.setStockTimeDataResponse(stockOptionalHttpResultList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getStockWeekList(int page) {
        if (mView != null) mView.showLoadingDialog();
        // Week line data arrives as KLineEntity. The dialog closes before the view receives the
        // list.
        ApiBase.getInstance().getStockProApi().getStockWeekData(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<KLineEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<KLineEntity> HttpResultList) {
                        if (mView != null) {
                            mView.dismissLoadingDialog();
                            mView.setStockWeekListResponse(HttpResultList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }


    /**
     * Empty, because every request starts from its own Presenter method, so nothing happens when
     * the base framework calls subscribe.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Disposing every pending request stops any later onNext from reaching the view. Requests
        // started after this still run, but the null checks in onNext discard their replies.
        compositeDisposable.clear();
        // Dropping the reference lets the view be collected once its screen is gone.
        mView = null;
    }
}
