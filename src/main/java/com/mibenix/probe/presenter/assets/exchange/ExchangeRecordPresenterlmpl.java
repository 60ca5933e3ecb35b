/*
 * Loads exchange records for one coin twenty rows at a time. The current page number is kept
 * between calls, so a refresh restarts at page one and a load-more asks for the next page. The
 * request runs on an io thread, and its result reaches the view on the Android main thread
 * together with the caller's type code. Each subscription is held in one composite, so unsubscribe
 * can cancel pending requests and drop the view.
 */
package com.mibenix.probe.presenter.assets.exchange;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.IncoinAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExchangeRecordPresenterlmpl implements ExchangeRecordContract.Presenter {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ExchangeRecordContract.View mView;
    /**
     * Page number sent with the next request. It starts at one and changes only inside
     * getExchangeRecordList.
     */
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public ExchangeRecordPresenterlmpl(ExchangeRecordContract.View view) {
        this.mView = view;
    }

    @Override
    public void getExchangeRecordList(int coinId, final int mType) {
        // 1 = refresh, 2 = load more
        switch (mType){
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                // Load more advances the page before the request, so after a refresh and two
                // load-mores page 3 is fetched. Any type other than 1 or 2 leaves the page
                // unchanged and fetches it again.
                mPageIndex += 1;
                break;
        }
        ApiBase.getInstance().getCoinAccountApi().getExchangeRecordList(coinId, mPageIndex, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<IncoinAllBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<IncoinAllBean> response) {
                // A short page marks the end of the list: a page of 7 rows sets mIsLastPage to
                // true, while a page of exactly 20 rows keeps paging open.
                if (response.getData().getList().size() >= 20) {
                    mIsLastPage = false;
                } else {
                    mIsLastPage = true;
                }
                if (mView != null)
                    mView.setExchangeRecordListResponse(response, mType);
            }

            @Override
            public void onError(Throwable e) {
                if (mType == 2)
                    mPageIndex -= 1;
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
