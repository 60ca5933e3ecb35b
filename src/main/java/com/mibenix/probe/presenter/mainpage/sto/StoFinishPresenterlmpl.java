/*
 * Implements the finish contract with a single request. queryStoBaseInfo fetches STO file info for
 * an stoId on the IO scheduler and hands the list reply to the view on the main thread. The
 * subscription is held in a CompositeDisposable so that unsubscribe can cancel it and detach the
 * view.
 */
package com.mibenix.probe.presenter.mainpage.sto;

import android.content.Context;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.StoFileBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StoFinishPresenterlmpl  implements StoFinishContract.Presenter {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private StoFinishContract.View mView;
    private Context mContext;

    public StoFinishPresenterlmpl(StoFinishContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void queryStoBaseInfo(String stoId) {
        ApiBase.getInstance().getStoApi().queryStoInfo(stoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<StoFileBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the disposable lets unsubscribe cancel a query that is still in
                        // flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<StoFileBean> result) {
                        // mView is null after unsubscribe, so a reply that arrives late is dropped
                        // instead of reaching a detached view.
                        if(mView != null) {
                            mView.setQueryStoBasicInfoResponse(result);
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
        // clear disposes every tracked subscription but, unlike dispose, leaves the container
        // usable for later adds.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }
}
