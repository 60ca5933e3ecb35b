/*
 * Fetches internal transfer records in pages of 20 and passes each page to the view.
 * getInternalRecordList first moves the page cursor according to pullType. It then runs the
 * request on an IO thread and delivers the result on the main thread, where onNext updates the
 * last-page flag before calling the view. Every subscription joins one CompositeDisposable, so
 * unsubscribe cancels all pending requests and detaches the view.
 */
package com.mibenix.probe.presenter.assets.internal.record;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.InternalRecordAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InternalRecordPresenterlmpl implements InternalRecordContract.Presenter {

    private InternalRecordContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * 1-based page cursor kept across calls; a refresh resets it and a load-more advances it
     * before the request goes out.
     */
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public InternalRecordPresenterlmpl(InternalRecordContract.View view) {
        this.mView = view;
    }

    @Override
    public void getInternalRecordList(int appId, int pullType) {
        // pullType 1 restarts at page 1 and 2 moves on by one (for example from 2 to 3); any other
        // value asks for the current page again.
        if(pullType == 1) {
            mPageIndex = 1;
        }else if(pullType == 2) {
            ++mPageIndex;
        }
        
        ApiBase.getInstance().getAssetsProApi().getInternalRecordList(appId,mPageIndex,20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<InternalRecordAllBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<InternalRecordAllBean> response) {
                // A page holding 0 to 19 items sets the last-page flag, while a full page of 20
                // clears it.
                if(response.getData().getList().size() >=20) {
                    mIsLastPage = false;
                }else {
                    mIsLastPage = true;
                }

                if(mView != null) {
                    mView.setInternalRecordListResponse(response, pullType);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(pullType == 2 && mPageIndex > 1) {
                    --mPageIndex;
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
