/*
 * Runs the four InsiderContract requests through the ApiBase service on an IO thread and hands
 * each result to the view on the Android main thread. Every subscription goes into one
 * CompositeDisposable. unsubscribe clears it and drops the view, and the null check in each onNext
 * then keeps late results away from a closed screen. The view must be passed to the constructor
 * before any request is made. subscribe starts nothing, so each load has to be called on its own.
 */
package com.mibenix.probe.presenter.mainpage.review;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CompanyBean;
import com.mibenix.probe.data.model.InsiderTypeBean;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InsiderPresenterlmpl implements InsiderContract.Presenter {

    /**
     * Set to null by unsubscribe. Every callback tests it before use because results are delivered
     * later on the main thread.
     */
    private InsiderContract.View mView;
    /**
     * Holds the Disposable of every request started here. clear() in unsubscribe cancels requests
     * still running but leaves the container usable, so later calls can still add to it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public InsiderPresenterlmpl(InsiderContract.View mView) {
        this.mView = mView;
    }
    @Override
    public void addInsider(ReviewRequest request) {
        // The network call runs on Schedulers.io() and the result is observed on the main thread,
        // so the view setter can touch the UI directly.
        ApiBase.getInstance().getStoApi().addInsider(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered here, before any result arrives, so that
                        // unsubscribe can cancel a request that is still running.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (mView != null) {
                            mView.setAddInsiderResponse(response);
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
    @Override
    public void getInsiderTypeList() {
        // The constant 1 is passed unchanged to getReviewType, getReviewCompany and
        // getReviewCountry in this presenter. Its meaning lies with the service.
        ApiBase.getInstance().getStoApi().getReviewType(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<InsiderTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
    public void getReviewCompany() {
        // Works like the other loaders. The company list request is independent of the type and
        // region requests, so the three can be called in any order and may complete in any order.
        ApiBase.getInstance().getStoApi().getReviewCompany(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CompanyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<CompanyBean> response) {
                        if (mView != null) {
                            mView.setReviewCompanyResponse(response);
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
        // Disposing pending requests and nulling the view work together: the null check in each
        // onNext covers any callback that still arrives after this point.
        compositeDisposable.clear();
        mView = null;
    }
}
