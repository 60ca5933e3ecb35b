/*
 * Loads fiat order history, coin order history, coin order details and an order's chain type from
 * remote APIs with RxJava, running each call on the io scheduler and handing results to the View
 * on the Android main thread. The two list methods share one page counter and one last-page flag,
 * so their pullType values move the same page number. Subscriptions are gathered in one
 * CompositeDisposable; unsubscribe() cancels what is still running and drops the View, after which
 * results are discarded.
 */
package com.mibenix.probe.presenter.ordermanager;

import android.text.TextUtils;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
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

/**
 * 描述：订单记录
 */
public class OrderManagerPresenterlmpl implements OrderManagerContract.Presenter {
    private final CompositeDisposable compositeDisposable;//使用compositeDisposable的add方法来添加订阅
    private OrderManagerContract.View mView;//声明View接口

    /**
     * 1-based pageNum for both list requests; pullType 1 resets it, 2 advances it, any other value
     * reuses it.
     */
    private int mPageIndex = 1;
    /**
     * True when the last list response had no data or fewer than 20 items; exposed through
     * isLastPage().
     */
    private boolean mIsLastPage = false;

    public OrderManagerPresenterlmpl(OrderManagerContract.View view) {
        this.compositeDisposable = new CompositeDisposable();
        this.mView = view;
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void subscribe() {

    }

    /***
     * 获取法币订单列表
     *
     * @param userId     用户id
     * @param pullType   类型，0=获取，1=下拉刷新，2=上拉加载
     * @param transType  流水类型：1-买入；2-卖出;
     * @param tradeStatus 交易状态
     */
    @Override
    public void getFiatOrderRecordList(int userId, final int pullType, int transType, int tradeStatus) {
        // After a refresh (page 1) and two next-page calls mPageIndex is 3; a following pullType 0
        // call asks for page 3 again.
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            mPageIndex++;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageIndex);
        params.put("pageSize", 20);
        // The user id goes under a key chosen by transType, and transType itself is never sent: 1
        // sends userIdBuy, 2 sends userIdSell, and 0 or below sends userId. Any other positive
        // value, such as 3, sends no user key at all. Unlike the fiat list in
        // ManagerOrderPresenterlmpl, the id is sent even when it is 0 or negative.
        if (transType > 0) {
            if (transType == 1) {
                params.put("userIdBuy", userId);
            } else if (transType == 2) {
                params.put("userIdSell", userId);
            }
        } else {
            params.put("userId", userId);
        }

        // Sent only for -1 and above, so -2 or less leaves the tradeStatus filter out.
        if (tradeStatus > -2)
            params.put("tradeStatus", tradeStatus);

        ApiBase.getInstance().getAssetsApi()
                .getFiatRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<FiatOrderAllBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<FiatOrderAllBean> fiatOrderAllBean) {
                        // A response without data ends paging and hands the View a failed reply,
                        // which ends its refresh and keeps its rows.
                        if (fiatOrderAllBean.getData() == null) {
                            mIsLastPage = true;
                            if (mView != null) {
                                mView.setFiatOrderDetailResponse(new HttpResult<>(), pullType);
                            }
                            return;
                        }

                        // 20 equals the pageSize sent; e.g. 12 or 0 items mark the last page, while
                        // 20 items leave paging open.
                        if (fiatOrderAllBean.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            mView.setFiatOrderDetailResponse(fiatOrderAllBean, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2) {
                            mPageIndex--;
                        }
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (mView != null) {
                            // A failed reply (code 0) ends the view's refresh and keeps its rows.
                            mView.setFiatOrderDetailResponse(new HttpResult<>(), pullType);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getOrderDetail(String orderId) {
        ApiBase.getInstance().getAssetsProApi()
                .getOrderRecordDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderAllBean.OrderBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OrderAllBean.OrderBean> orderAllBean) {
                        if (mView != null) {
                            mView.setOrderDetailResponse(orderAllBean);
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


    /***
     * 获取币币订单列表
     *
     * @param userId     用户id
     * @param pullType   类型，0=获取，1=下拉刷新，2=上拉加载
     * @param payType    订单类型
     * @param orderStatus  订单状态
     */
    @Override
    public void getOrderRecordList(int userId, int payType, int orderStatus, int coinId, String priceCoinName, final int pullType) {
        // Shares mPageIndex with the fiat list: after a fiat refresh and one fiat next page (page
        // 2), a next-page call here asks for page 3.
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            mPageIndex++;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageIndex);
        params.put("pageSize", 20);
        // userId, payType and coinId are sent only when positive, orderStatus only for -1 and
        // above, and priceCoinName only when it is neither null nor empty.
        if (userId > 0)
            params.put("userId", userId);
        if (payType > 0)
            params.put("payType", payType);
        if (orderStatus > -2)
            params.put("orderStatus", orderStatus);
        if (coinId > 0)
            params.put("coinId", coinId);
        if (!TextUtils.isEmpty(priceCoinName))
            params.put("priceCoinName", priceCoinName);

        ApiBase.getInstance().getAssetsProApi()
                .getOrderRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderAllBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OrderAllBean> result) {
                        if (result.getData() == null) {
                            mIsLastPage = true;
                            if (mView != null) {
                                mView.setOrderRecordListResponse(new HttpResult<>(), pullType);
                            }
                            return;
                        }
                        if (result.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            mView.setOrderRecordListResponse(result, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2) {
                            mPageIndex--;
                        }
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (mView != null) {
                            mView.setOrderRecordListResponse(new HttpResult<>(), pullType);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void queryChainTypeByOrderId(String orderId) {
        // Goes through the coin account API rather than the assets ones and leaves paging state
        // alone; the result reaches the View only while mView is set.
        ApiBase.getInstance().getCoinAccountApi()
                .queryChainType(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<CoinOrderBean> httpResult) {
                        if (mView != null) {
                            mView.setQueryChainType(httpResult);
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
    public void unsubscribe() {
        // clear() disposes pending requests yet keeps the container reusable; with mView null, the
        // null checks in onNext drop any later result.
        compositeDisposable.clear();
        mView = null;
    }
}
