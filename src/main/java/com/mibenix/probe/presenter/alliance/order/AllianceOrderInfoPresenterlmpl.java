/*
 * Loads one alliance order and updates an order's state, passing each server response to the view.
 * Both requests run on an IO thread and deliver on the main thread. They share one
 * CompositeDisposable, so unsubscribe cancels whichever is still running. Only onNext results are
 * forwarded; errors and completion reach the view in no way, and a failed state update shows the
 * network-error toast. After unsubscribe, the view reference is null and late results are dropped
 * by the checks in onNext.
 */
package com.mibenix.probe.presenter.alliance.order;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.alliance.AllianceOrderBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 联盟订单
 */
public class AllianceOrderInfoPresenterlmpl implements AllianceOrderInfoContract.Presenter {

    /**
     * Holds the subscriptions of both requests so they can be cancelled together in unsubscribe.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AllianceOrderInfoContract.View mView;

    public AllianceOrderInfoPresenterlmpl(AllianceOrderInfoContract.View view) {
        mView = view;
    }

    @Override
    public void getContractOrderInfo(String orderId) {
        // The order id is sent as given, with no check for null or empty values.
        ApiBase.getInstance().getStoApi().getContractOrderInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceOrderBean> response) {
                        if(mView != null){
                            mView.setContractOrderInfoResponse(response);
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
    public void updateContractOrderState(String state, String orderId) {
        // state and orderId are passed in that order to the API; both are strings and are not
        // validated here.
        ApiBase.getInstance().getStoApi().updateContractOrderState(state, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        // The view receives the raw result with an Object payload, so any success
                        // check is left to the view.
                        if(mView != null){
                            mView.setUpdateContractOrderStateResponse(response);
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
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancels pending requests before releasing the view, so no new result is delivered after
        // this call.
        compositeDisposable.clear();
        mView = null;
    }
}
