/*
 * Backs a recharge screen: it submits a contract order and fetches the data the screen shows,
 * namely recharge info, a block's details, an alliance's details and the alliances a user has
 * joined. Each method builds one RxJava chain that calls the API on the io scheduler, switches to
 * the main thread, records the subscription and passes the response wrapper unchanged to the
 * matching view setter. The view reference and the CompositeDisposable are the only shared state.
 * Calls are independent and may run at the same time, so responses can reach the view in any
 * order.
 */
package com.mibenix.probe.presenter.alliance.order;

import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceBean;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceOrderBean;
import com.mibenix.probe.data.model.alliance.AllianceRechargeBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianRechargeInfoRequest;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianceRechargeOrderRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceRechargePresenterlmpl implements AllianceRechargeContract.Presenter {

    /**
     * Null once unsubscribe has run; every onNext checks it before calling a setter.
     */
    private AllianceRechargeContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AllianceRechargePresenterlmpl(AllianceRechargeContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposing first stops pending responses, and nulling the view covers requests made
        // later, because the container stays usable and accepts them.
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void commitContractOrder(AllianceRechargeOrderRequest request) {
        // The request is sent as the caller built it; nothing here fills in or checks its fields.
        ApiBase.getInstance().getStoApi().commitContractOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceOrderBean> result) {
                        if (mView != null) {
                            // The created order, wrapped in HttpResult, goes to the view; a failed
                            // submission shows the network-error toast instead.
                            mView.setCommitContractOrderResponse(result);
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
    public void getRechargeInfo(AllianRechargeInfoRequest request) {
        // Uses the same API call and request type as getRechargeInfo in the order-list presenter,
        // so both screens receive the same AllianceRechargeBean.
        ApiBase.getInstance().getStoApi().getRechargeIno(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceRechargeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceRechargeBean> result) {
                        if (mView != null) {
                            mView.setRechargeInfoResponse(result);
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
    public void queryAllianceBlockInfo(String blockInfoId) {
        // The reply is a single nested AllianceBlockBean rather than the whole AllianceBlockAll.
        ApiBase.getInstance().getStoApi().getAllianceBlockInfo(blockInfoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceBlockAll.AllianceBlockBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceBlockAll.AllianceBlockBean> result) {
                        if (mView != null) {
                            mView.setQueryAllianceBlockInfoResponse(result);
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
    public void queryJoinAlliance(int userId) {
        // The API takes the user id in a map body under the key "userId"; ArrayMap keeps this
        // one-entry body compact.
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("userId", userId);
        ApiBase.getInstance().getStoApi().queryJoinAlliance(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceUserBean> result) {
                        if (mView != null) {
                            mView.setQueryJoinAllianceResponse(result);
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
    public void queryAllianceInfoById(String allianceInfoId) {
        // The id is passed on as given, with no check for null or empty here.
        ApiBase.getInstance().getStoApi().getAllianceInfo(allianceInfoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceBean> result) {
                        if (mView != null) {
                            mView.setQueryAllianceInfoByIdResponse(result);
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
