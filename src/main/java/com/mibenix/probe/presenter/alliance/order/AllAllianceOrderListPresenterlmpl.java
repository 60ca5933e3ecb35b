/*
 * Pages through the full alliance order list. The presenter keeps the page number and a last-page
 * flag as state between calls. Each call adjusts the page according to pullType, writes page and
 * limit into the caller's request body, and fetches on an IO thread. The result is handled on the
 * main thread, where the last-page flag is updated before the response and pullType go to the
 * view. unsubscribe cancels the request and releases the view.
 */
package com.mibenix.probe.presenter.alliance.order;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AllianceOrderAllBean;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllAllianceOrderListRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 所有联盟列表
 */
public class AllAllianceOrderListPresenterlmpl implements AllAllianceOrderListContract.Presenter {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AllAllianceOrderListContract.View mView;

    /**
     * Page counters persist across calls: refresh resets to 1, load-more advances by one, so the
     * sequence refresh, more, more requests pages 1, 2, 3.
     */
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;//是否最后页

    public AllAllianceOrderListPresenterlmpl(AllAllianceOrderListContract.View view) {
        mView = view;
    }

    /**
     * pullType values other than 1 or 2 leave mPageIndex untouched, so the current page is
     * requested again.
     */
    @Override
    public void getContractOrderList(AllAllianceOrderListRequest requestBody, final int pullType) {
        // 1: 刷新, 2: 加载更多
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            // Incremented before the request is sent, so the counter has already advanced when the
            // response arrives.
            mPageIndex++;
        }
        //查询条数
        int limit = 20;
        // The caller's request object is modified in place; page and limit overwrite whatever it
        // held.
        requestBody.setLimit(limit);
        requestBody.setPage(mPageIndex);
        ApiBase.getInstance().getStoApi().getContractOrderList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceOrderAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceOrderAllBean> response) {
                        // A page shorter than limit, empty included, marks the end; with limit 20, a page
                        // of 7 items sets the flag, while a full page of 20 clears it.
                        if (response.getData().getData().size() < limit) {
                            mIsLastPage = true;
                        }else{
                            mIsLastPage = false;
                        }
                        if(mView != null){
                            // pullType is captured as final so the view gets the same value that
                            // chose the page number.
                            mView.setContractOrderListResponse(response, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (pullType == 2) {
                            mPageIndex--;
                        }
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
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        mView = null;
    }
}
