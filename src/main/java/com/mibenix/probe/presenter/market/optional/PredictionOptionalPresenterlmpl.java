/*
 * Loads the user's optional-stock list for one group through the stock API and passes each
 * response to the view on the main thread. The page counter is shared across calls, so refresh and
 * load-more must go through the same instance. unsubscribe cancels pending requests and detaches
 * the view.
 */
package com.mibenix.probe.presenter.market.optional;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.StockOptionalAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PredictionOptionalPresenterlmpl implements PredictionOptionalContract.Presenter {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private PredictionOptionalContract.View mView;
    /**
     * Page sent with the next request. Refresh resets it to 0 and each load-more adds one, so a
     * refresh followed by two load-mores requests pages 0, 1 and 2.
     */
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public PredictionOptionalPresenterlmpl(PredictionOptionalContract.View view) {
        mView = view;
    }

    @Override
    public void getStockOptionalUser(int loadmore, int groupId) {
        // 1: refresh, 2: load more
        if (loadmore == 1) {
            mPageIndex = 0;
        } else if (loadmore == 2) {
            mPageIndex++;
        }
        final int requestedPage = mPageIndex;
        // Asks for up to 999 entries per page. A loadmore value other than 1 or 2 reuses the
        // current page unchanged.
        ApiBase.getInstance().getStockProApi().getStockOptionalUser(mPageIndex, 999, groupId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<StockOptionalAllBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the request here lets unsubscribe cancel it while it is still in
                // flight.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<StockOptionalAllBean> respon) {
                if (mView != null) {
                    mView.setStockOptionalUserResponse(respon);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadmore == 2 && mPageIndex == requestedPage) {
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
        // Once the view is dropped, any response that still arrives skips the view callback
        // through the null check in onNext.
        mView = null;
    }
}
