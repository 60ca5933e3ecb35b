/*
 * Backs an internal transfer screen with five independent requests: a transfer submitted from a
 * parameter map, one coin's balance for the logged-in user on a given chain, config entries by
 * code, a page of the user's communities and a user lookup by id. Each call does its network work
 * on an io thread and switches to the Android main thread. It then passes the unmodified response
 * to the view setter for that request. The only difference from InternalNormalPresenterlmpl is the
 * balance call, which sends the chain and receives a single result object.
 */
package com.mibenix.probe.presenter.assets.internal;

import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InternalPresenterlmpl implements InternalContract.Presenter {
    /**
     * Holds every request's disposable, and unsubscribe clears it to cancel whatever is still in
     * flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set in the constructor and set to null by unsubscribe. The onNext callbacks test it, so a
     * response arriving after teardown is discarded.
     */
    private InternalContract.View mView;
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public InternalPresenterlmpl(InternalContract.View view) {
        this.mView = view;
    }
    @Override
    public void assetsInternal(ArrayMap<String, Object> params) {
        // The transfer fields are exactly the caller's map entries; nothing is added or checked
        // here, and the response goes to the view unchanged.
        ApiBase.getInstance().getCoinAccountApi().internalTransfer(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (mView != null)
                            mView.setAssetsInternalResponse(response);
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
    public void getConfigCodeData(String code) {
        // The code string is sent unchanged through the user api, and the resulting list, possibly
        // empty, is passed whole to the view.
        ApiBase.getInstance().getUserApi().getConfigData(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CofigDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<CofigDataBean> response) {
                        if (mView != null)
                            mView.setConfigCodeDataResponse(response);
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
    public void getUserComunityList(int pageNum, int pageSize) {
        // Both paging values come from the caller, so the next page is requested by calling again
        // with pageNum increased.
        ApiBase.getInstance().getStoApi().getUserComunity(pageNum,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<BlockInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<BlockInfoBean> response) {
                        if (mView != null)
                            mView.setUserComunityListResponse(response);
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
    public void queryCointAsset(int chain, String coinId) {
        // The balance lookup sends three inputs: the current user's id, read from MyApplication at
        // call time, the chain and the coin id. It yields one TransferAllBean result wrapped in
        // HttpResult.
        ApiBase.getInstance().getCoinAccountApi().getCoinAmountByCoinid(MyApplication.getInstance().getSignedInUser().getId(), chain, coinId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<TransferAllBean> response) {
                        // No status check is made before the setter, so success and error codes
                        // inside the response are the view's to handle.
                        if (mView != null)
                            mView.setCoinCointResponse(response);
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
    public void queryUserInfoById(String id) {
        // A fresh single-entry map keyed "id" forms the whole query, so no other filters are sent.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        ApiBase.getInstance().getUserApi().queryUserByParams(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<UserBean> response) {
                        if (mView != null)
                            mView.setQueryUserByAccountResponse(response);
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
        // Disposes pending calls but leaves the composite open. Later requests still run, and
        // their results are dropped because mView is null.
        compositeDisposable.clear();
        mView = null;
    }

}
