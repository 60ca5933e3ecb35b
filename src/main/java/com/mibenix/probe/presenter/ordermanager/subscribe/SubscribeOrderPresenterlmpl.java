/*
 * Builds paged order-list queries and single-order lookups, runs them on the IO scheduler and
 * delivers each result to the view on the main thread. Both list methods share one page counter,
 * mPageIndex. A pull type of 1 resets it to 1 and a pull type of 2 advances it before the
 * parameters are built. Both set mIsLastPage from the size of each returned page. Every
 * subscription goes into one CompositeDisposable, and unsubscribe clears it and drops the view, so
 * each callback checks the view for null before using it.
 */
package com.mibenix.probe.presenter.ordermanager.subscribe;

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

public class SubscribeOrderPresenterlmpl implements SubscribeOrderContract.Presenter {

    private SubscribeOrderContract.View mView;
    /**
     * Collects the disposable of every request so that unsubscribe can cancel the ones still
     * running.
     */
    private   final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Shared by both list methods. A pull type other than 1 or 2 leaves it unchanged, so the same
     * page number is requested again.
     */
    private int mPageIndex = 1;
    /**
     * Rewritten when each page of either list arrives, and read through isLastPage.
     */
    private boolean mIsLastPage = false;

    public SubscribeOrderPresenterlmpl(SubscribeOrderContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        this.mView = null;
    }

    @Override
    public void getFiatOrderRecordList(int userId, int pullType, int type, int otcOrderType) {
        // 1: refresh, 2: load more
        switch (pullType) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex++;
                break;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageIndex);
        params.put("pageSize", 20);
        // Type 1 filters by buyer id and type 2 by seller id. Any other positive type sends no
        // user key at all. Zero or a negative type sends plain userId.
        if (type > 0) {
            if (type == 1) {
                params.put("userIdBuy", userId);
            } else if(type == 2) {
                params.put("userIdSell", userId);
            }
        } else {
            params.put("userId", userId);
        }

        // Values of -2 and below leave tradeStatus out, so -1 and higher are sent as a status
        // filter.
        if (otcOrderType > -2) {
            params.put("tradeStatus", otcOrderType);
        }

        ApiBase.getInstance().getAssetsApi().getFiatRecordList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<FiatOrderAllBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<FiatOrderAllBean> value) {
                // A page shorter than the fixed page size of 20 marks the end. For example, 13
                // rows or an empty page sets the flag true, while exactly 20 rows sets it false.
                if (value.getData().getList().size() < 20) {
                    mIsLastPage = true;
                } else {
                    mIsLastPage = false;
                }
                if (mView != null) {
                    // pullType is handed back unchanged with the result.
                    mView.setFiatOrderDetailResponse(value, pullType);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (pullType == 2) {
                    mPageIndex--;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getOrderDetail(String orderNo) {
        ApiBase.getInstance().getAssetsProApi().getOrderRecordDetail(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<OrderAllBean.OrderBean>>() {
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
    public void getOrderRecordList(int userId, int payType, int coinId, int orderType, String priceCoinName, int pullType) {
        // 1: refresh, 2: load more
        switch (pullType) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex++;
                break;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageIndex);
        params.put("pageSize", 20);
        // Every list query from this method is fixed to projectType "subbuy".
        params.put("projectType", "subbuy");
        if (userId > 0) {
            params.put("userId", userId);
        }
        // A positive payType is sent. The page size itself is always 20, and the page
        // number always comes from mPageIndex.
        if (payType > 0) {
            params.put("payType", payType);
        }

        // Uses the same -2 threshold as tradeStatus: -1 and higher are sent as orderStatus.
        if (orderType > -2) {
            params.put("orderStatus", orderType);
        }
        // A positive coinId is sent, and a non-empty priceCoinName below is sent as
        // well.
        if (coinId > 0) {
            params.put("coinId", coinId);
        }
        if (!TextUtils.isEmpty(priceCoinName)) {
            params.put("priceCoinName", priceCoinName);
        }
        ApiBase.getInstance().getAssetsProApi().getOrderRecordList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<OrderAllBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<OrderAllBean> value) {
                // Uses the same end-of-list rule as the fiat list. Both methods write one flag, so
                // it reflects whichever list answered last.
                if (value.getData().getList().size() < 20) {
                    mIsLastPage = true;
                } else {
                    mIsLastPage = false;
                }
                if (mView != null) {
                    mView.setOrderRecordListResponse(value, pullType);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (pullType == 2) {
                    mPageIndex--;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reports the end-of-list flag from the most recent page of either list.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void queryChainTypeByOrderId(String orderId) {
        // Sends the order id to the coin account API and hands the whole list response to the view
        // without filtering it.
        ApiBase.getInstance().getCoinAccountApi().queryChainType(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<CoinOrderBean>>() {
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
}
