/*
 * Fetches quote records and a user's quote info from ApiBase's assets API. Each call runs on the
 * io scheduler and delivers its response on the Android main thread to the matching view setter.
 * Both requests register with one CompositeDisposable. unsubscribe clears it and nulls the view,
 * and each onNext checks the view first so nothing reaches a screen that has gone.
 */
package com.mibenix.probe.presenter.alliance.main;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllianceQuoteEntity;
import com.mibenix.probe.data.model.AllianceQuoteRecordAll;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceQuotePresenterlmpl implements AllianceQuoteContract.Presenter {
    private AllianceQuoteContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AllianceQuotePresenterlmpl(AllianceQuoteContract.View view) {
        mView = view;
    }

    /**
     * Sends all four values in the order uid, pageNum, pageSize, state. The single response object
     * goes to the view without its result code being checked.
     */
    @Override
    public void getQuoteRecordList(int uid, int pageNum, int pageSize,int state) {
        ApiBase.getInstance().getAssetsProApi().getQuoteRecordList(uid,pageNum,pageSize,state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceQuoteRecordAll>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered at subscribe time so unsubscribe can cancel a record request
                        // still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceQuoteRecordAll> result) {
                        if (null != mView) {
                            mView.setQuoteRecordListResponse(result);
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


    /**
     * Uses the same assets API as getQuoteRecordList but gets a list wrapper back. uid and type
     * are passed on unchanged.
     */
    @Override
    public void getUserQuoteInfo(int uid, int type) {
        ApiBase.getInstance().getAssetsProApi().getUserQuoteInfo(uid,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceQuoteEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceQuoteEntity> result) {
                        // Skips delivery once unsubscribe has nulled the view.
                        if (null != mView) {
                            mView.setGetUserQuoteInfoResponse(result);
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


    /**
     * Cancels both kinds of pending request and drops the view. Later calls would still run, but
     * their results would be thrown away.
     */
    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void subscribe() {

    }
}
