/*
 * Loads the overall weight list and the weight list of one block, and passes each response to the
 * view. Each request runs on an IO thread, delivers on the main thread, and adds its subscription
 * to a shared CompositeDisposable. Only onNext reaches the view. Errors and completion are not
 * reported. unsubscribe cancels outstanding requests and drops the view, and the null checks in
 * the callbacks then skip any late result.
 */
package com.mibenix.probe.presenter.alliance.mine;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 联盟区块权重
 */
public class AllianceUserDetailPresenterlmpl implements AllianceUserDetailContract.Presenter {

    /**
     * Shared by both queries so that one clear() in unsubscribe cancels whichever of them is still
     * running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null after unsubscribe; callbacks must test it before use.
     */
    private AllianceUserDetailContract.View mView;

    private int mPageIndex = 1;
    private boolean mIsLastPage = false;//是否最后页

    public AllianceUserDetailPresenterlmpl(AllianceUserDetailContract.View view) {
        mView = view;
    }

    @Override
    public void queryAllWeight() {
        // The argument is always the constant 1, so callers of queryAllWeight cannot choose a
        // different value.
        ApiBase.getInstance().getStoApi().queryAllWeight(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<String> response) {
                        // Skips delivery when the view was released by unsubscribe while the
                        // request was in flight.
                        if(mView != null){
                            mView.setQueryAllWeightResponse(response);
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
    public void queryBlockWeight(String diggingsId) {
        // The id string is passed to the API unchanged; no null or empty check happens here.
        ApiBase.getInstance().getStoApi().queryBlockWeight(diggingsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<String> response) {
                        if(mView != null){
                            mView.setQueryBlockWeightResponse(response);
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


    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clears subscriptions first so no further results are emitted, then releases the view so
        // the presenter holds no reference to it.
        compositeDisposable.clear();
        mView = null;
    }
}
