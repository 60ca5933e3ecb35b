/*
 * Serves the home fragment by issuing RxJava requests to the STO, coin-list and user APIs, running
 * each on the io scheduler and observing on the Android main thread. Every subscription goes into
 * one CompositeDisposable, and replies reach the view only while mView is non-null. unsubscribe
 * clears pending calls and drops the view, so it must come last; onError never calls the view, so
 * a failed call gets no callback.
 */
package com.mibenix.probe.presenter.mainpage;

import android.util.ArrayMap;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.BlockInfoAllBean;
import com.mibenix.probe.data.model.QuotesBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainFragmentPresenterlmpl implements MainFragmentContract.Presenter {
    /**
     * Nulled by unsubscribe; each onNext checks it because a reply can arrive after unsubscribe.
     */
    private MainFragmentContract.View mView;
    /**
     * Cleared rather than disposed, so the presenter still accepts new requests after unsubscribe.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MainFragmentPresenterlmpl(MainFragmentContract.View view) {
        this.mView = view;
    }


    @Override
    public void getStoBasicInfo(int userId) {
        // The user id is sent as the only entry of the request map.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", userId);
        ApiBase.getInstance().getStoApi()
                .getStoBasicInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<StoBasicBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<StoBasicBean> result) {
                        if (mView != null) {
                            mView.setStoBasicInfoResponse(result);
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
    public void getHorizionalList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Sends pageNum 1 with pageSize 1, so only that first page of size 1 is requested.
        params.put("pageNum", 1);
        params.put("pageSize", 1);
        ApiBase.getInstance().getStoApi()
                .getHotHorizonalList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockInfoAllBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<BlockInfoAllBean> result) {
                        if (mView != null) {
                            mView.setHorizionalListResponse(result);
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
    public void get24SymbolList(CoinParamRequest paramsMap) {
        // The CoinParamRequest goes unchanged to get24HParamsList2; the list reply goes to
        // set24SymbolListResponse.
        ApiBase.getInstance().getCoinListApi()
                .get24HParamsList2(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<QuotesBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<QuotesBean> result) {
                        if (mView != null) {
                            mView.set24SymbolListResponse(result);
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
    public void getBannerImages(int groupId) {
        // Passes the fixed values 1 and 10 together with the group id.
        ApiBase.getInstance().getUserApi()
                .getBannerImages(1, 10, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BannerAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<BannerAllBean> result) {
                        if (mView != null) {
                            // groupId is captured by the callback and picks the view method: 1 or
                            // 101 go to the banner images, 5 or 105 to the project banner, and any
                            // other id, e.g. 2, gets no callback at all.
                            if (groupId == 1 || groupId == 101) {
                                mView.setBannerImagesResponse(result);
                            } else if (groupId == 5 || groupId == 105) {
                                mView.setBannerProjectResponse(result);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests start only from their own methods; nothing is loaded on subscribe.
     */
    @Override
    public void subscribe() {

    }


    @Override
    public void unsubscribe() {
        // Clearing first disposes pending calls so none reaches onNext; the view is then nulled so
        // the presenter holds no reference to it.
        compositeDisposable.clear();
        mView = null;
    }
}
