/*
 * Fetches asset record lists for the coin-records screen. Each request runs on an IO thread, and
 * its HttpResultList goes to the View on the main thread. Subscriptions are kept in one
 * CompositeDisposable, which unsubscribe clears before dropping the View and Context. A page
 * counter follows refresh and load-more calls, though the pre-coin request sends only the user id.
 */
package com.mibenix.probe.presenter.assets;

import android.content.Context;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.AssetsEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class PreCoinPresenterlmpl implements PreCoinContract.Presenter {
    private PreCoinContract.View mView;
    private Context mContext;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Starts at 1; type 1 resets it to 1 and type 2 increments it before each pre-coin request.
     */
    private int mPageIndex = 1;
    /**
     * Nothing in this class sets it to true, so isLastPage returns false.
     */
    private boolean mIsLastPage = false;

    public PreCoinPresenterlmpl(PreCoinContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }

    @Override
    public void getLegalCurrencyRecordList(int currencyId) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("userId", currencyId).build();
        ApiBase.getInstance().getAssetsApi().getLegalCurrencyRecordList3(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<AssetsEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResultList<AssetsEntity> response) {
                // Skips the callback when a response arrives after unsubscribe has nulled the
                // View.
                if (mView != null) {

                    mView.setLegalCurrencyRecordResponse(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                SZToastUtils.showToast(R.string.netwrod_error);
                if (mView != null) {
                    // A failed reply (code 0) ends the view's refresh and keeps its rows.
                    mView.setLegalCurrencyRecordResponse(new HttpResultList<>());
                }
            }

            @Override
            public void onComplete() {
            }
        });

    }

    @Override
    public void getPreConinRecordList(int userId, int type) {
        //1：刷新  2：加载更多
        if (type == 1) {
            mPageIndex = 1;
        }
        // Any type other than 1 or 2 leaves the index unchanged; for example a refresh followed by
        // two load-mores moves it 1, 2, 3.
        if (type == 2) {
            ++mPageIndex;
        }
        ApiBase.getInstance().getAssetsProApi().getProCoinRecordList(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<AssetsEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResultList<AssetsEntity> response) {
                if (mView != null) {

                    // type is passed back unchanged so the View can tell which kind of request
                    // this response answers.
                    mView.setPreCoinRecordResponse(response, type);
                }
            }

            @Override
            public void onError(Throwable e) {
                SZToastUtils.showToast(R.string.netwrod_error);
                if (mView != null) {
                    mView.setPreCoinRecordResponse(new HttpResultList<>(), type);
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
}
