/*
 * Loads fiat and coin order histories and single coin orders from remote APIs with RxJava, running
 * each request on the io scheduler and delivering results to the View on the Android main thread.
 * Both list methods share one page counter and one last-page flag, so paging either list moves the
 * same page number. Every subscription goes into one CompositeDisposable, and unsubscribe()
 * cancels pending requests and drops the View reference.
 */
package com.mibenix.probe.presenter.ordermanager;

import android.text.TextUtils;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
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
public class ManagerOrderPresenterlmpl implements ManagerOrderContract.Presenter {
    private final CompositeDisposable compositeDisposable;//使用compositeDisposable的add方法来添加订阅
    private ManagerOrderContract.View mView;//声明View接口

    /**
     * 1-based number sent as pageNum: a refresh resets it to 1, a next-page request adds one, and
     * a failed next-page request takes that one back.
     */
    private int mPageIndex = 1;
    /**
     * Set on every list response: true when the page held fewer than 20 items, false for a full
     * page of 20; exposed through isLastPage().
     */
    private boolean mIsLastPage = false;

    public ManagerOrderPresenterlmpl(ManagerOrderContract.View view) {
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
        // pullType 1 restarts at page 1, 2 moves on one page, and any other value such as 0 reuses
        // the current page; e.g. after a refresh and two next-page calls mPageIndex is 3, and a
        // following 0 call asks for page 3 again.
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            mPageIndex++;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Filters are sent only when they hold a usable value: userId and transType only when
        // positive, tradeStatus only when -1 or above, so passing 0, 0 and -2 leaves all three
        // keys out.
        if (userId > 0)
            params.put("userId", userId);
        params.put("pageNum", mPageIndex);
        params.put("pageSize", 20);
        if (transType > 0)
            params.put("transType", transType);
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
                    public void onNext(HttpResult<FiatOrderAllBean> result) {
                        // A response without data, such as a refusal, ends paging and hands the
                        // View a failed reply, which ends its refresh and keeps its rows.
                        if (result.getData() == null) {
                            mIsLastPage = true;
                            if (mView != null) {
                                mView.setFiatOrderDetailResponse(new HttpResult<>(), pullType);
                            }
                            return;
                        }
                        // 20 matches the pageSize sent above; a short page marks the end, e.g. 7
                        // or 0 items set the flag while 20 items clear it.
                        if (result.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            mView.setFiatOrderDetailResponse(result, pullType);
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
                    public void onNext(HttpResult<OrderAllBean.OrderBean> result) {
                        if (mView != null) {
                            mView.setOrderDetailResponse(result);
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
        // Same page rules as the fiat list on the same mPageIndex, so a pullType 2 call here
        // continues from wherever the fiat list left the counter.
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            mPageIndex++;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageIndex);
        params.put("pageSize", 20);
        if (userId > 0)
            params.put("userId", userId);
        if (payType > 0)
            params.put("payType", payType);
        if (orderStatus > -2)
            params.put("orderStatus", orderStatus);
        if (coinId > 0)
            params.put("coinId", coinId);
        // TextUtils.isEmpty is true for null and for an empty string, so either leaves
        // priceCoinName out; coinId goes only when positive and orderStatus only when -1 or above.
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
    public void unsubscribe() {
        // clear() disposes every request still in flight but keeps the container usable; mView
        // stays null afterwards, so any later response reaches no View.
        compositeDisposable.clear();
        mView = null;
    }
}
