/*
 * Drives an internal transfer screen through five independent server requests: submitting a
 * transfer from a parameter map, fetching a coin balance list for the logged-in user, reading
 * config entries by code, paging the user's community list and looking up a user by id. Each
 * request subscribes on an io thread and delivers on the Android main thread. There the response
 * is handed unchanged to the matching view setter, only while mView is set. unsubscribe clears
 * mView and cancels pending calls through the shared composite, so results arriving after that are
 * dropped.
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

public class InternalNormalPresenterlmpl implements InternalNormalContract.Presenter {
    /**
     * Collects the disposable of every request this presenter issues, so that one clear in
     * unsubscribe can cancel them all.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private InternalNormalContract.View mView;
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public InternalNormalPresenterlmpl(InternalNormalContract.View view) {
        this.mView = view;
    }
    @Override
    public void assetsInternal(ArrayMap<String, Object> params) {
        // The params map is sent as given, so the caller decides every field of the transfer. The
        // result is only passed to the view, and no balance refresh is triggered here.
        ApiBase.getInstance().getCoinAccountApi().internalTransfer(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<Object> response) {
                        // The setter receives the raw response, and any success or failure code
                        // inside it is left to the view to handle.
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
        // Paging is driven entirely by the caller's pageNum and pageSize, so a next page means
        // calling again with a higher pageNum.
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
        // Reads the user id from MyApplication at call time and asks getCoinAmountByCoinid2 for
        // that user and coin id. The answer is a list response, unlike InternalPresenterlmpl,
        // which receives a single object.
        ApiBase.getInstance().getCoinAccountApi().getCoinAmountByCoinid2(MyApplication.getInstance().getSignedInUser().getId(), coinId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<TransferAllBean> response) {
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
        // The lookup goes through the generic queryUserByParams endpoint with only an id key. Its
        // list response is delivered to setQueryUserByAccountResponse.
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
        // clear rather than dispose keeps the composite reusable. Requests made after this still
        // subscribe, but because mView is null their results never reach a view.
        compositeDisposable.clear();
        mView = null;
    }

}
