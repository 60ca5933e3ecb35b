/*
 * Loads the insider type list and the review region list through ApiBase, running each call on an
 * IO thread and handing the wrapped response to the view on the main thread. Both subscriptions
 * share one CompositeDisposable. unsubscribe clears it and nulls the view, so the null check in
 * each onNext stops late results. subscribe starts nothing, so the screen must call both loaders
 * itself.
 */
package com.mibenix.probe.presenter.mainpage.review;

import android.content.Context;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.InsiderTypeBean;
import com.mibenix.probe.data.model.PhoneFrontBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyReviewInfoPresenterlmpl implements MyReviewInfoContract.Presenter {

    private MyReviewInfoContract.View mView;
    private Context mContext;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    public MyReviewInfoPresenterlmpl(MyReviewInfoContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }


    @Override
    public void getInsiderTypeList() {
        // The two loaders are independent. They can be called in any order, and their results may
        // arrive in either order, each to its own setter.
        ApiBase.getInstance().getStoApi().getReviewType(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<InsiderTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable on subscribe lets clear() in unsubscribe cancel
                        // this request if it is still running.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<InsiderTypeBean> response) {
                        if (mView != null) {
                            mView.setInsiderTypeListResponse(response);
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
    public void getReviewCountryList() {
        ApiBase.getInstance().getStoApi().getReviewCountry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PhoneFrontBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<PhoneFrontBean> response) {
                        if (mView != null) {
                            mView.setReviewCountry(response);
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
        // Clearing keeps the CompositeDisposable usable. Requests issued after this still run, but
        // their results are dropped because mView is now null.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }
}
