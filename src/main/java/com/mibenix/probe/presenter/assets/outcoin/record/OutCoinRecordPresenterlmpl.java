/*
 * Loads the withdrawal records for one coin page by page, and the list of coins that can be
 * withdrawn. getInternalRecordList moves a page counter according to pullType and asks for 20
 * records. When the returned page holds fewer than 20, it marks the last page, and isLastPage
 * exposes that flag. queryAllWithdrawCoinInfoList builds a request body and fetches the coin list
 * in one call. Every request is kept in compositeDisposable. unsubscribe cancels them all and
 * drops the view, and the callbacks skip delivery once mView is null.
 */
package com.mibenix.probe.presenter.assets.outcoin.record;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.OutCoinRecord;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class OutCoinRecordPresenterlmpl implements OutCoinRecordContract.Presenter {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private OutCoinRecordContract.View mView;
    /**
     * 1-based page that the next record request asks for. It is reset to 1 by pullType 1 and moved
     * forward by one by pullType 2.
     */
    private int mPageIndex = 1;
    /**
     * Updated on every record reply and read by isLastPage. It is true once a page comes back
     * short of the page size.
     */
    private boolean mIsLastPage = false;

    public OutCoinRecordPresenterlmpl(OutCoinRecordContract.View view) {
        mView = view;
    }

    /**
     * 获取提币记录
     *
     * @param coinId    币种id
     * @param coinName  币种名称
     * @param pullType  刷新类型
     */
    @Override
    public void getInternalRecordList(int coinId, String coinName, int pullType) {
        // Any other pullType leaves mPageIndex unchanged, so the same page is asked for again. For
        // example, after pages 1 and 2 have loaded, pullType 2 asks for page 3 and pullType 1 goes
        // back to page 1.
        switch (pullType) {
            case 1:     // 普通刷新
                mPageIndex = 1;
                break;
            case 2:     // 加载更多
                mPageIndex++;
                break;
        }

        ApiBase.getInstance()
                .getCoinAccountApi()
                .getOutCoinRecordList2( coinId, coinName,mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<OutCoinRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<OutCoinRecord> baseEntity) {
                        // The 20 here must match the page size in the request above. A full page
                        // of 20 leaves more to load (false), while 13 records mark the end (true).
                        // A null reply also sets the flag to false.
                        if (baseEntity != null && baseEntity.getData().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            // pullType is the method's own parameter captured by this observer, so
                            // each reply carries the type of the request that produced it, even
                            // when several requests overlap.
                            mView.setOutCoinRecordListResponse(baseEntity, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2 && mPageIndex > 1) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 是否为最后一页数据
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    /**
     * 查询所有可提币种
     */
    @Override
    public void queryAllWithdrawCoinInfoList() {

        // Asks for the first 99 coin configurations with withdrawEnable set to 1, all in one page,
        // so there is no paging state for this list.
        RequestBody requestBody = new RequestBodyBuilder()
                .addParam("pageNum", 1)
                .addParam("pageSize", 99)
                .addParam("withdrawEnable", 1)
                .build();

        ApiBase.getInstance()
                .getCoinAccountApi()
                .coinConfigPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<CoinBean> response) {
                        if (mView != null) {
                            mView.setQueryAllWithdrawCoinInfoListResponse(response);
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
        // Cancels every request still running and then drops the view, so the onNext checks stop
        // any further callbacks.
        compositeDisposable.clear();
        mView = null;
    }
}
