/*
 * Loads two things for an order screen, a user's contract assets and that user's sell setting for
 * one coin, each with a single API request whose result goes unchanged to the view. Requests run
 * on the io scheduler and results arrive on the main thread. Every subscription is held in one
 * CompositeDisposable, so unsubscribe can cancel them together and detach the view.
 */
package com.mibenix.probe.presenter.alliance.order;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.AllianceSettingBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceOrderPresenterlmpl implements AllianceOrderContract.Presenter{

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private AllianceOrderContract.View mView;

    public AllianceOrderPresenterlmpl(AllianceOrderContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // After this, pending results are disposed, and the result of any new request is dropped
        // by the null check on mView.
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void getUserContractAssest(int userId) {
        // Assets are looked up by user id alone and come back as a list wrapper.
        ApiBase.getInstance().getStoApi().getUserContractAssest(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceAssestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceAssestBean> result) {
                        if (mView != null) {
                            mView.setUserContractAssestResponse(result);
                        }
                    }

                    // A failed call gives the view no callback of any kind.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserSellSetting(int userId, String coinId) {
        // The setting is looked up by the pair of user id and coin id.
        ApiBase.getInstance().getStoApi().getUserSellSetting(userId, coinId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceSettingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceSettingBean> result) {
                        if (mView != null) {
                            mView.setUserSellSettingResponse(result);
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
}
