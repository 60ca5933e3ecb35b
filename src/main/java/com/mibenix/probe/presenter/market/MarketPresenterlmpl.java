/*
 * Serves the market screen's data requests through RxJava. Each public method builds one API call
 * from the shared ApiBase instance, runs it on the io scheduler and delivers the result on the
 * Android main thread. Every observer adds its Disposable to one CompositeDisposable and forwards
 * onNext to the matching View setter, so the view reference and that container are the only state
 * the calls share. unsubscribe() must be called when the screen goes away; it cancels pending
 * requests and detaches the view, and any reply that arrives later is ignored.
 */
package com.mibenix.probe.presenter.market;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.ContractAllBean;
import com.mibenix.probe.data.model.ContractPriceBean;
import com.mibenix.probe.data.model.MarketParamsBean;
import com.mibenix.probe.data.model.QuotesBean;
import com.mibenix.probe.data.model.StockAllBean;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MarketPresenterlmpl implements MarketContract.Presenter {
    /**
     * Set once by the constructor and cleared only by unsubscribe(). Every onNext checks it for
     * null, so a reply that lands after teardown is dropped instead of reaching a released screen.
     */
    private MarketContract.View mView;

    /**
     * Holds the Disposable of every request started here. clear() disposes them but leaves the
     * container usable, so a request started after unsubscribe() is still tracked, although its
     * result then finds mView null.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Sent as the first argument of getStockListAll. Nothing in this class changes it, so every
     * stock list request goes out with 1.
     */
    private int mPageIndex = 1;

    public MarketPresenterlmpl(MarketContract.View view) {
        mView = view;
    }

    @Override
    public void get24SymbolList(CoinParamRequest coinParamRequest) {
        // The caller's CoinParamRequest is passed to get24HParamsList2 unchanged. The typed
        // Observable is kept in a local only so it can be subscribed to below.
        Observable<HttpResultList<QuotesBean>> observable = ApiBase.getInstance().getCoinListApi()
                .get24HParamsList2(coinParamRequest);
        // subscribeOn moves the network call off the caller's thread onto the io pool. observeOn
        // brings every callback back to the main thread, which is where the view may touch its
        // widgets.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<QuotesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here, before any item arrives, is what lets
                        // unsubscribe() cancel a request still in flight. Every other method
                        // repeats this step.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<QuotesBean> response) {
                        // mView is null once unsubscribe() has run, so this check keeps a late
                        // reply from reaching a screen that has been released.
                        if (mView != null) {
                            mView.set24SymbolListResponse(response);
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

    @Override
    public void getBannerImages(int typelocation) {
        // Only the location varies between calls. The other two arguments to getBannerImages are
        // always 1 and 10.
        ApiBase.getInstance().getUserApi()
                .getBannerImages(1, 10, typelocation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BannerAllBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<BannerAllBean> response) {
                        if (mView != null) {
                            mView.setBannerProjectResponse(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getCoinPackageInfo(int coinSource) {
        // Chooses the endpoint by coinSource. A value of 0 calls getCoinPackageInfo2(1, 100, 1).
        // Any other value, for example 1 or -1, calls getCoinPackageInfo3 with the same three
        // numbers plus "subbuy". Both branches report to the same view setter.
        if (0 == coinSource) {
            ApiBase.getInstance().getAssetsProApi()
                    .getCoinPackageInfo2(1, 100, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CoinPackageBean>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onNext(HttpResult<CoinPackageBean> response) {
                            if (mView != null) {
                                // coinSource is handed back with the response because both
                                // branches share one setter and both requests may be pending at
                                // once. The value lets the view tell the replies apart.
                                mView.setCoinPackageInfo(response, coinSource);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            ApiBase.getInstance().getAssetsProApi()
                    .getCoinPackageInfo3(1, 100, 1, "subbuy")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CoinPackageBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            if (mView != null) {
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onNext(HttpResult<CoinPackageBean> response) {
                            if (mView != null) {
                                mView.setCoinPackageInfo(response, coinSource);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    public void getStockList() {
        // Each call starts a fresh request and nothing cancels an earlier one. Two quick calls can
        // therefore deliver two responses to setStockListResponse, in whichever order the requests
        // finish.
        ApiBase.getInstance().getStockProApi()
                .getStockListAll(mPageIndex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<StockAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<StockAllBean> response) {
                        if (mView != null) {
                            mView.setStockListResponse(response);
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
    public void getContractProductList() {
        // Requests the contract product list with the fixed arguments 1 and 5, using the same API
        // object that serves the stock list.
        ApiBase.getInstance().getStockProApi()
                .getContractList(1, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ContractAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<ContractAllBean> response) {
                        if (mView != null) {
                            mView.setContractProductListResponse(response);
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
    public void getContractPrice(String productId) {
        // productId is forwarded unchanged and is not checked here, so handling a null or empty id
        // is left to getProductPrice.
        ApiBase.getInstance().getStockProApi()
                .getProductPrice(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<ContractPriceBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResultList<ContractPriceBean> response) {
                        if (mView != null) {
                            mView.setContractPriceResponse(response);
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
    public void getMarketParams() {
        // Always sends the string "0" to getMarketParams. Callers cannot choose another value
        // through this presenter.
        ApiBase.getInstance().getUserApi()
                .getMarketParams("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<MarketParamsBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResultList<MarketParamsBean> response) {
                        if (mView != null) {
                            mView.setMarketParamsResponse(response);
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
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposes every tracked request, which stops their callbacks. This runs before the view
        // is dropped, and the null checks in onNext still cover any reply that gets through.
        compositeDisposable.clear();
        // Dropping the reference lets the screen be released even if the presenter outlives it.
        mView = null;
    }
}
