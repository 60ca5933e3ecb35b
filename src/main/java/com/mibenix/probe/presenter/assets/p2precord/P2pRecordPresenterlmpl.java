/*
 * Loads a coin's P2p record list in pages of 20 for the view. getP2pRecordList picks the page from
 * the pull type, runs the request on an io thread and hands the result back on the main thread,
 * where the last-page flag is set and the view is called. The page number and the flag are state
 * shared across calls, and isLastPage reflects the most recent reply. unsubscribe cancels pending
 * requests and detaches the view.
 */
package com.mibenix.probe.presenter.assets.p2precord;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.P2pRecord;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class P2pRecordPresenterlmpl implements P2pRecordContract.Presenter {
    private P2pRecordContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * A 1-based page number: pull type 1 resets it, 2 advances it, and any other pull type keeps
     * it as is. For example, two pull-ups after a refresh request page 3.
     */
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public P2pRecordPresenterlmpl(P2pRecordContract.View view) {
        this.mView = view;

    }

    @Override
    public void getP2pRecordList(String coinid, final int pullType) {
        // 1: pull-down refresh restarts at the first page, 2: pull-up loads the next page
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            mPageIndex++;
        }

        ApiBase.getInstance().getCoinAccountApi()
                .queryC2CList(coinid, mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<P2pRecord>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<P2pRecord> tHttpResultList) {
                        // A page shorter than the page size of 20 marks the end, so 7 records set
                        // the flag. A null result or null data leaves it false.
                        if (tHttpResultList != null && tHttpResultList.getData() != null && tHttpResultList.getData().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            mView.setP2pRecordListResponse(tHttpResultList, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (pullType == 2) {
                            mPageIndex--;
                        }
                        if (mView != null) {
                            // On failure the view gets null with the original pull type, so it
                            // must accept a null response.
                            mView.setP2pRecordListResponse(null, pullType);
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
