/*
 * Drives a paged order list plus several lookups: recharge info, the alliances a user has joined,
 * alliance and block details by id, and order status changes. Every request runs on the RxJava io
 * scheduler and hands its result to the view on the Android main thread, so the view callbacks and
 * the paging fields are only written on that thread. All subscriptions are held in one
 * CompositeDisposable, and unsubscribe disposes them and drops the view. Paging state, the current
 * page and the last-page flag, persists between calls to getContractOrderList.
 */
package com.mibenix.probe.presenter.alliance.order;

import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllianceOrderAllBean;
import com.mibenix.probe.data.model.alliance.AllianceBean;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceRechargeBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianRechargeInfoRequest;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianceOrderListRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceOrderListPresenterlmpl implements AllianceOrderListContract.Presenter{

    /**
     * Set in the constructor and cleared by unsubscribe; every onNext checks it for null, so a
     * result that arrives after teardown is dropped.
     */
    private AllianceOrderListContract.View mView;
    /**
     * Holds the Disposable of every request so unsubscribe can cancel them together; clear leaves
     * it usable, so later requests still register here.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One-based page number sent with the next list request; pullType 1 resets it and pullType 2
     * advances it.
     */
    private int mPageIndex = 1;
    /**
     * Rewritten by each list response and read by callers through isLastPage.
     */
    private boolean mIsLastPage = false;

    public AllianceOrderListPresenterlmpl(AllianceOrderListContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Pending requests are disposed first, so none of them calls back; new requests made
        // afterwards still run, but find mView null.
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void getContractOrderList(AllianceOrderListRequest request, final int pullType) {
        // Starting from page 3, a pullType of 2 sends page 4 and a pullType of 1 sends page 1; any
        // other value resends page 3. The counter moves before the request is sent.
        switch (pullType) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex += 1;
                break;
        }
        // The page size of 20 must match the 20 used in onNext to detect the last page; the
        // caller's request object is changed in place.
        request.setLimit(20);
        request.setPage(mPageIndex);
        ApiBase.getInstance().getStoApi().getContractOrderList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceOrderAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets unsubscribe cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceOrderAllBean> result) {
                        // A short page means no more rows: 7 items sets the flag, while a full
                        // page of 20 clears it. The flag is set before the view is called, so the
                        // view can read isLastPage inside its callback.
                        if (result.getData().getData().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            // pullType is handed back so the view knows which kind of load this
                            // response answers.
                            mView.setContractOrderListResponse(result, pullType);
                        }
                    }

                    // On failure the network-error toast shows, nothing reaches the view, and a
                    // load-more moves mPageIndex back so the same page is requested again.
                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (pullType == 2) {
                            mPageIndex -= 1;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reflects only the most recent list response and stays false until one arrives.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void getRechargeInfo(AllianRechargeInfoRequest request) {
        // The methods below share one shape: call the API on io, observe on the main thread,
        // register the Disposable, pass the wrapper unchanged to the matching view setter while
        // the view is attached; this one, queryJoinAlliance, getBlockInfoById and
        // updateAllianceOrderState show the network-error toast on failure, and the others ignore
        // errors.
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
    public void queryJoinAlliance(int userId) {
        // The user id travels as a one-entry map body under the key "userId", and the reply is a
        // list wrapper.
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

    @Override
    public void getBlockInfoById(String blockId) {
        // The reply is the single nested AllianceBlockBean, not the whole AllianceBlockAll.
        ApiBase.getInstance().getStoApi().getAllianceBlockInfo(blockId)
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
    public void updateAllianceOrderState(String id, String status) {
        // Both values are sent as strings; the reply has no typed payload, only the HttpResult
        // wrapper handed to the view.
        ApiBase.getInstance().getStoApi().updateContractOrderState(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (mView != null) {
                            mView.setUpdateAllianceOrderStateResponse(result);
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
}
