/*
 * Loads four paged ranking lists for the alliance screens and hands each raw server response to
 * the view. Every query method builds one request from the shared StoApi, runs it on the RxJava IO
 * scheduler, switches to the Android main thread, and forwards the HttpResult to one matching
 * setter on the view. All subscriptions go into one CompositeDisposable, so unsubscribe() cancels
 * whatever is still in flight and then detaches the view. The view only hears about a request
 * through onNext.
 */
package com.mibenix.probe.presenter.alliance.main;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserWeightRecordAllBean;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceMaxAll;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceRankingPresenterlmpl implements AllianceRankingContract.Presenter {

    /**
     * Set by the constructor and nulled by unsubscribe(). Every onNext checks it because clear()
     * keeps the container open, so a query issued after unsubscribe() still completes and must
     * find no view to call.
     */
    private AllianceRankingContract.View mView;
    /**
     * Collects the Disposable of each request in onSubscribe; final so unsubscribe() always clears
     * the same container the callbacks fill.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AllianceRankingPresenterlmpl(AllianceRankingContract.View view) {
        mView = view;
    }

    @Override
    public void getAllBlockWeight(int pageIndex,int count) {
        // pageIndex and count go to the server unchanged. Nothing here checks their range or
        // cancels an earlier call, so two calls in a row produce two independent responses.
        ApiBase.getInstance().getStoApi().getAllBlockWeightValue(pageIndex,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceBlockAll>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any item arrives, is what lets unsubscribe()
                        // stop a request that has not answered yet.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceBlockAll> result) {
                        // The setter runs on the main thread because of observeOn, so the view may
                        // touch its widgets directly.
                        if (mView != null) {
                            mView.setAllBlockWeightResponse(result);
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
    public void getUserWeightValueList(int pageIndex, int count) {
        // Same pipeline as getAllBlockWeight, but against the user record list, delivered as
        // UserWeightRecordAllBean.
        ApiBase.getInstance().getStoApi().getAllUserWeightRecordList(pageIndex,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserWeightRecordAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<UserWeightRecordAllBean> result) {
                        if (mView != null) {
                            mView.setUserWeightValueListResponse(result);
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
    public void queryAllianceList(int pageIndex,int pageSize) {
        // Uses getAllianceListBy2 to fill AllianceMaxAll for the ranking view; the mine presenter
        // calls getAllianceListBy for the same result type.
        ApiBase.getInstance().getStoApi().getAllianceListBy2(pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceMaxAll>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceMaxAll> result) {
                        if (mView != null) {
                            mView.setQueryAllianceListResponse(result);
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
    public void queryNewBlockList(int pageIndex,int count) {
        // Returns the same AllianceBlockAll type as getAllBlockWeight, so the two are told apart
        // only by which view setter receives them.
        ApiBase.getInstance().getStoApi().getAllianceBlockListBy(pageIndex, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceBlockAll>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceBlockAll> result) {
                        if (mView != null) {
                            mView.setQueryNewBlockListResponse(result);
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
        // clear() disposes every pending request yet keeps the container usable, unlike dispose(),
        // which would cancel any later subscription as soon as it is added.
        compositeDisposable.clear();
        mView = null;
    }
}
