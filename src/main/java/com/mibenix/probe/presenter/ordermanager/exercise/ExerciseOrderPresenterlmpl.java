/*
 * Loads exercise-project order pages, fiat order pages, one order's detail and an order's chain
 * types from the remote API. Each call runs on an IO thread, and its result is delivered on the
 * Android main thread to the attached view. Both paged list methods share one page counter and one
 * last-page flag, so a list call of either kind moves the same cursor. Every subscription is
 * collected in one composite so that unsubscribe can cancel pending calls together. After that the
 * view reference is dropped and late results are discarded.
 */
package com.mibenix.probe.presenter.ordermanager.exercise;

import android.text.TextUtils;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinOrderBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.OrderAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ExerciseOrderPresenterlmpl implements ExerciseOrderContract.Presenter {
    /**
     * Holds every in-flight request. clear() in unsubscribe disposes them but leaves the container
     * usable, so requests made later are still tracked.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ExerciseOrderContract.View mView;
    /**
     * One-based page cursor shared by getOrderRecordList and getFiatOrderRecordList.
     */
    private int mPageIndex = 1;
    /**
     * Set from the size of the most recent list response and read through isLastPage.
     */
    private boolean mIsLastPage = false;

    public ExerciseOrderPresenterlmpl(ExerciseOrderContract.View view) {
        mView = view;
    }


    @Override
    public void getOrderRecordList(int userId, int payType, int type, int coinId, String name, final int pageType) {
        // A value of 1 restarts at the first page and 2 advances one page. Any other value keeps
        // the current index, so the same page is requested again.
        if (pageType == 1) {
            mPageIndex = 1;
        } else if (pageType == 2) {
            mPageIndex++;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageIndex);
        // The page size of 20 is also the threshold that onNext uses to decide whether more pages
        // remain.
        params.put("pageSize", 20);
        params.put("projectType", "exercise");
        // Filters with non-positive values are left out of the query rather than sent as zero.
        if (userId > 0) {
            params.put("userId", userId);
        }
        if (payType > 0) {
            params.put("payType", payType);
        }
        // A value of -1 is still sent as an order status; only values of -2 and below drop the
        // filter.
        if (type > -2) {
            params.put("orderStatus", type);
        }
        if (coinId > 0) {
            params.put("coinId", coinId);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("priceCoinName", name);
        }
        ApiBase.getInstance().getAssetsProApi().getOrderRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OrderAllBean> value) {
                        // A full page of 20 or more means more may follow. A short or empty page
                        // marks the end: 20 items gives false, 7 gives true, and 0 gives true.
                        if (value.getData().getList().size() >= 20) {
                            mIsLastPage = false;
                        } else {
                            mIsLastPage = true;
                        }
                        // The view is null once unsubscribe has run, so results arriving after
                        // that are dropped.
                        if (mView != null) {
                            mView.setOrderRecordListResponse(value, pageType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pageType == 2) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Reflects only the latest list response of either kind, so it should be read after the
     * matching response callback.
     */
    public boolean isLastPage(){
        return mIsLastPage;
    }

    @Override
    public void queryChainTypeByOrderId(String id) {
        ApiBase.getInstance().getCoinAccountApi().queryChainType(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<CoinOrderBean> value) {
                        if (mView != null) {
                            mView.setQueryChainType(value);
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
    public void getFiatOrderRecordList(int userId, int userType, int userRole, int tradeStatus) {
        // userType, not a separate page argument, drives paging here. A value of 1 resets to page
        // 1 and 2 moves to the next page, and the same value is handed to the view as its pull
        // type.
        if (userType == 1) {
            mPageIndex = 1;
        } else if (userType == 2) {
            mPageIndex++;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageIndex);
        params.put("pageSize", 20);

        // Role 1 filters by buyer id, role 2 by seller id, and zero or negative by plain userId. A
        // positive role other than 1 or 2 sends no user filter at all.
        if (userRole > 0) {
            if (userRole == 1) {
                params.put("userIdBuy", userId);
            } else if (userRole == 2) {
                params.put("userIdSell", userId);
            }
        } else {
            params.put("userId", userId);
        }

        if (tradeStatus > -2) {
            params.put("tradeStatus", tradeStatus);
        }

        ApiBase.getInstance().getAssetsApi().getFiatRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<FiatOrderAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<FiatOrderAllBean> value) {
                        if (value.getData().getList().size() >= 20) {
                            mIsLastPage = false;
                        } else {
                            mIsLastPage = true;
                        }
                        if (mView != null) {
                            mView.setFiatOrderDetailResponse(value, userType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (userType == 2) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getOrderDetail(String orderId) {
        ApiBase.getInstance().getAssetsProApi().getOrderRecordDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderAllBean.OrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OrderAllBean.OrderBean> value) {
                        if (mView != null) {
                            mView.setOrderDetailResponse(value);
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
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        mView = null;
    }
}
