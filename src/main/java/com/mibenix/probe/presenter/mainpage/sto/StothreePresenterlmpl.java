/*
 * Presenter that fetches the sto file list for one sto id on the io scheduler and hands the reply
 * to the bound view on the main thread. Each request's Disposable joins one CompositeDisposable,
 * and unsubscribe clears it and releases the view.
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

public class StothreePresenterlmpl implements StothreeContract.Presenter {

    /**
     * Collects request Disposables so unsubscribe can cancel any that are still in flight.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private StothreeContract.View mView;
    private Context mContext;

    public StothreePresenterlmpl(StothreeContract.View view, Context mContext) {
        this.mView = view;
        this.mContext = mContext;
    }

    /**
     * Does nothing; neither creating the presenter nor calling this starts a request.
     */
    @Override
    public void subscribe() {

    }

    /**
     * 查询sto证书信息
     * @param stoId
     */
    @Override
    public void queryStoBaseInfo(String stoId) {

        // The id goes straight to queryStoInfo, and the full HttpResultList is forwarded without
        // filtering.
        ApiBase.getInstance().getStoApi().queryStoInfo(stoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<StoFileBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<StoFileBean> storefileBeanApiResponse) {
                        // Skipped once unsubscribe has nulled the view.
                        if (mView != null) {
                            mView.setQueryStoBasicInfoResponse(storefileBeanApiResponse);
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
     * Clearing before nulling cancels pending calls; the container stays usable for later
     * requests.
     */
    @Override
    public void unsubscribe() {
        mCompositeDisposable.clear();
        mView = null;
        mContext = null;
    }
}
