/*
 * Sends an asset-transfer request and loads a user's contract assets, then hands each server
 * response to the view. Both calls go through the shared ApiBase client. The network work runs on
 * an IO thread and results arrive on the Android main thread. Each subscription is registered in
 * one CompositeDisposable, and only onNext results reach the view, so errors and completion
 * produce no view callback; a failed transfer shows the network-error toast. Once unsubscribe has
 * run, pending requests are cancelled and the view reference is dropped.
 */
package com.mibenix.probe.presenter.alliance.mine;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.PresentationRecordBean;
import com.mibenix.probe.presenter.alliance.mine.request.AlliancePresentatRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 联盟资产转让
 */
public class AlliancePresentationPresenterlmpl implements AlliancePresentationContract.Presenter {

    /**
     * Collects every in-flight subscription so that unsubscribe can cancel them together; clear()
     * keeps the container usable if new requests are started afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by the constructor and set to null by unsubscribe; every callback checks it before
     * calling into the view.
     */
    private AlliancePresentationContract.View mView;

    private int mPageIndex = 1;
    private boolean mIsLastPage = false;//是否最后页

    public AlliancePresentationPresenterlmpl(AlliancePresentationContract.View view) {
        mView = view;
    }

    @Override
    public void commitPresentation(AlliancePresentatRequest requestBody) {
        // The request body is forwarded as given; no field is checked or filled in here, so the
        // caller must populate it before calling.
        ApiBase.getInstance().getStoApi().commitPresentation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PresentationRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<PresentationRecordBean> response) {
                        // A response already queued on the main thread can still arrive after
                        // unsubscribe, and this check drops it instead of calling a released view.
                        if(mView != null){
                            mView.setCommitPresentationResponse(response);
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
    public void getUserContractAssast(int userId) {
        ApiBase.getInstance().getStoApi().getUserContractAssast(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceAssestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceAssestBean> response) {
                        if(mView != null){
                            mView.setUserContractAssastResponse(response);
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
        // Disposing the subscriptions before nulling the view stops pending requests from
        // delivering; the null checks in onNext cover any result that was already on its way.
        compositeDisposable.clear();
        mView = null;
    }
}
