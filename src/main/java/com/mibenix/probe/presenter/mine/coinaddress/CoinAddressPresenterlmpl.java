/*
 * Runs the coin address requests through the shared API client. Each call subscribes on the io
 * scheduler, delivers on the Android main thread and hands the server result to the view
 * unchanged. Every subscription goes into one CompositeDisposable, which unsubscribe clears before
 * dropping the view, so no request outlives that call. The list calls also record whether the last
 * page was reached; isLastPage exposes this, and it reflects only the latest list response. A
 * failed list request shows the network-error toast and hands the view an empty reply, so its
 * refresh ends; a failed delete, save or coin query reaches no view callback.
 */
package com.mibenix.probe.presenter.mine.coinaddress;

import android.text.TextUtils;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinAddressBean;
import com.mibenix.probe.data.model.CoinBean;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class CoinAddressPresenterlmpl implements CoinAddressContract.Presenter {
    /**
     * Held until unsubscribe sets it to null, which is why every onNext checks it before calling
     * back.
     */
    private CoinAddressContract.View mView;
    /**
     * Page number sent with list requests; load types 1 and 2 reset it to 1.
     */
    private int mPageIndex = 1;
    /**
     * Overwritten by each list response and read only through isLastPage.
     */
    private boolean mIsLastPage = false;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public CoinAddressPresenterlmpl(CoinAddressContract.View view){
        this.mView = view;
    }
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposing pending requests before releasing the view stops their observers from running
        // against a view that is going away.
        compositeDisposable.clear();
        this.mView = null;
    }

    @Override
    public void deleteCoinAddress(int id) {
        ApiBase.getInstance().getCoinAccountApi().deleteCoinAddress(id).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets unsubscribe cancel this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> httpResponseResult) {
                        if (mView != null) {
                            // The HttpResult goes to the view as is; the presenter does not check
                            // its result code, so the view decides success or failure.
                            mView.setDeleteCoinAddressResponse(httpResponseResult);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    @Override
    public void editeCoinAddress(int id, int coinId, String coinName, int coinType, String address, String memo) {
        // An id of 0 marks a new address and calls the add endpoint; any other id is an existing
        // record and is sent to the edit endpoint as its last argument. Both paths send the
        // current user's id from the application instance first. Both report through
        // setEditeCoinAddressResponse, so the view cannot tell which path ran.
        if (id == 0) {
            ApiBase.getInstance().getCoinAccountApi()
                    .addCoinAddress(MyApplication.getInstance().getSignedInUser().getId(), coinId,coinName, coinType, address, memo)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> httpResponseResult) {
                            if (mView != null) {
                                mView.setEditeCoinAddressResponse(httpResponseResult);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else {
            ApiBase.getInstance().getCoinAccountApi()
                    .editeCoinAddress(MyApplication.getInstance().getSignedInUser().getId(), coinId,coinName, coinType, address, memo, id)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> httpResponseResult) {
                            if (mView != null) {
                                mView.setEditeCoinAddressResponse(httpResponseResult);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    @Override
    public void getCoinAddressList(int coinId,String address, int loadType) {
        // Load types 1 and 2 both restart from page 1; any other value keeps the current
        // mPageIndex.
        if(loadType == 1){
            mPageIndex = 1;
        }else if(loadType == 2){
            mPageIndex = 1;
        }
        // A null or empty address lists every address for the coin. Otherwise the address is sent
        // as a filter to the second list endpoint. Both branches ask for 50 entries per page.
        if(TextUtils.isEmpty(address)) {
            ApiBase.getInstance().getCoinAccountApi().getAllCoinAddressList(coinId,mPageIndex,50)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CoinAddressBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<CoinAddressBean> httpResponseResult) {
                            // The flag is true only for a page of 1 to 19 entries. For example, 12
                            // entries give true, while 0 or 50 entries give false.
                            if (!httpResponseResult.getData().getList().isEmpty()  && httpResponseResult.getData().getList().size() < 20) {
                                mIsLastPage = true;
                            } else {
                                mIsLastPage = false;
                            }
                            if (mView != null) {
                                // The caller's load type is passed back unchanged alongside the
                                // page.
                                mView.setCoinAddressListResponse(httpResponseResult, loadType);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                            if (mView != null) {
                                mView.setCoinAddressListResponse(new HttpResult<>(), loadType);
                            }
                        }
                    });
        }else{

            ApiBase.getInstance().getCoinAccountApi().getAllCoinAddressList2(coinId,address,mPageIndex,50)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CoinAddressBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<CoinAddressBean> httpResponseResult) {
                            // Same last-page rule as the unfiltered branch, so either endpoint
                            // leaves isLastPage in the same state for the same list size.
                            if (!httpResponseResult.getData().getList().isEmpty()  && httpResponseResult.getData().getList().size() < 20) {
                                mIsLastPage = true;
                            } else {
                                mIsLastPage = false;
                            }
                            if (mView != null) {
                                mView.setCoinAddressListResponse(httpResponseResult, loadType);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                            if (mView != null) {
                                mView.setCoinAddressListResponse(new HttpResult<>(), loadType);
                            }
                        }
                    });
        }
    }

    @Override
    public void queryAllCoinInfoList(int withdrawEnable) {
        // Asks for page 1 with up to 99 coins, filtered by the withdrawEnable value the caller
        // passes; no paging state is kept for this list.
        RequestBody requestBody = new RequestBodyBuilder()
                .addParam("pageNum", 1)
                .addParam("pageSize", 99)
                .addParam("withdrawEnable", withdrawEnable)
                .build();
        ApiBase.getInstance().getCoinAccountApi().coinConfigPage(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<CoinBean> httpResponseResult) {
                        if (mView != null) {
                            // The coin list result is handed over unchecked, like the other calls.
                            mView.setQueryCoinListResponse(httpResponseResult);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Returns false until a list response has arrived, and afterwards the value from the most
     * recent one.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }
}
