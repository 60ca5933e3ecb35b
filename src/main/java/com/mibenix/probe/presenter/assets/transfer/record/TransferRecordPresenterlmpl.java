/*
 * Loads transfer records page by page for a user and hands each response to the view. The page
 * counter and last-page flag persist between calls, so a refresh (pullType 1) resets to page 1 and
 * a load-more (pullType 2) advances the page before the request goes out. Requests run on the io
 * scheduler and deliver on the main thread, and unsubscribe cancels them and detaches the view.
 */
package com.mibenix.probe.presenter.assets.transfer.record;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.TransferRecordAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TransferRecordPresenterlmpl implements TransferRecordContract.Presenter {
    private TransferRecordContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Page number sent with the next request; starts at 1 and changes only in
     * getTransferRecordList.
     */
    private int mPageIndex = 1;
    //分页移到底加载接口 是否是最后一页
    private boolean mIsLastPage = false;

    public TransferRecordPresenterlmpl(TransferRecordContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void getTransferRecordList(int userId, final int pullType) {
        // 1 = 刷新, 2 = 加载更多
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            mPageIndex++;
        }
        // Any pullType other than 1 or 2 leaves mPageIndex as it was, so the same page is fetched
        // again; the page size is always 20.
        ApiBase.getInstance().getAssetsApi().getTransferRecordList(userId, mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TransferRecordAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<TransferRecordAllBean> transferRecordAllBeanHttpResult) {
                        // A page counts as last when it is shorter than the page size, empty
                        // included: 12 of 20 rows sets true, while a full 20 sets false.
                        if (transferRecordAllBeanHttpResult.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            mView.setTransferRecordListResponse(transferRecordAllBeanHttpResult, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (mView != null) {
                            mView.dismissLoadingDialog();
                        }
                        if (pullType == 2 && mPageIndex > 1) {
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
    public void unsubscribe() {
        // clear() disposes pending requests but keeps the container usable, and nulling mView
        // makes any late callback skip the view.
        compositeDisposable.clear();
        mView = null;
    }
}
