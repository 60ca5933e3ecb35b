/*
 * Loads the data for one alliance's detail screen: its blocks page by page, its members, a global
 * weight list and the weights tied to one identifier. Each method sends one StoApi request on the
 * IO scheduler, observes it on the Android main thread and passes the wrapped response to the
 * matching View setter. The CompositeDisposable collects every request, so unsubscribe() can
 * cancel the pending ones before the view reference is dropped.
 */
package com.mibenix.probe.presenter.alliance.mine;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceBlockUserBean;
import com.mibenix.probe.data.model.alliance.AllianceWeightBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceDetailPresenterlmpl implements AllianceDetailContract.Presenter {

    /**
     * Nulled by unsubscribe(). Every onNext checks it, since a query issued later still runs and
     * must not call a released screen.
     */
    private AllianceDetailContract.View mView;
    /**
     * Gathers the Disposable of each request from onSubscribe; clear() in unsubscribe() empties
     * it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean mIsLastPage = false;
    private int mPageIndex = 1;

    public AllianceDetailPresenterlmpl(AllianceDetailContract.View view) {
        mView = view;

    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void queryNewBlockList(String allianceId,int pageIndex,int pageSize) {
        // allianceId, pageIndex and pageSize go to getAllianceBlockListById unchanged, and the
        // caller chooses the page on every call.
        ApiBase.getInstance().getStoApi().getAllianceBlockListById(allianceId,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceBlockAll>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable before the response arrives is what lets
                        // unsubscribe() cancel a request still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceBlockAll> result) {
                        // Runs on the main thread because of observeOn, so the view can update
                        // widgets directly.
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
    public void queryAllianceUserList(String allianceId) {
        // The member list for one alliance arrives as an HttpResultList of AllianceBlockUserBean.
        // The request takes no paging arguments.
        ApiBase.getInstance().getStoApi().queryAllianceUserList(allianceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceBlockUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceBlockUserBean> result) {
                        if (mView != null) {
                            mView.setQueryAllianceUserListResponse(result);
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
    public void queryAllWeight() {
        // Takes no caller input; the argument sent to queryAllWeight is fixed in this call.
        ApiBase.getInstance().getStoApi().queryAllWeight(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<String> result) {
                        if (mView != null) {
                            mView.setQueryAllWeightResponse(result);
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
    public void queryBlockWeight(String allianceId) {
        // The id is forwarded to queryallianceWeight unchanged; a null or empty id is not checked
        // here.
        ApiBase.getInstance().getStoApi().queryallianceWeight(allianceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceWeightBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceWeightBean> result) {
                        if (mView != null) {
                            mView.setQueryBlockWeightResponse(result);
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
        // clear() cancels pending requests but, unlike dispose(), leaves the container ready for
        // new subscriptions. For that reason the view is also nulled.
        compositeDisposable.clear();
        mView = null;
    }
}
