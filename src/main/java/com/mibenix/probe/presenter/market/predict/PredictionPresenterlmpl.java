/*
 * Drives the prediction and recharge screen: each public method starts one network request through
 * the stock or user API on the IO scheduler and hands the single result to the view on the main
 * thread. Predictions and recharge orders are built as parameter maps and routed through
 * getScrectToken. That method obtains a secret token either from application state or from the
 * user API, then calls submitRequest. Every subscription goes into one shared composite, so
 * unsubscribe can cancel all of them and detach the view. Results that arrive after that are
 * dropped.
 */
package com.mibenix.probe.presenter.market.predict;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.RechargeAllBean;
import com.mibenix.probe.data.model.RechargeOrderBean;
import com.mibenix.probe.data.model.StockAllBean;
import com.mibenix.probe.data.model.StockPredictionBean;
import com.mibenix.probe.data.model.WxParamsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PredictionPresenterlmpl implements PredictionContract.Presenter {
    /**
     * Collects the disposable of every request started here, including the chained token and
     * submit requests, so that unsubscribe cancels whatever is still in flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by the constructor and cleared by unsubscribe. Every observer checks it for null before
     * calling back.
     */
    private PredictionContract.View mView;
    /**
     * Page used by getStockList and getRechargeParams. Nothing in this class changes it, so both
     * always ask for page 1.
     */
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public PredictionPresenterlmpl(PredictionContract.View view) {
        mView = view;
    }

    @Override
    public void getUserMenberData(int userId) {
        ApiBase.getInstance().getStockProApi().getUserMenberData(userId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<PredictionAmountBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering here, before any result, is what lets unsubscribe cancel this
                // request. The other observers below follow the same pattern.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<PredictionAmountBean> respon) {
                // The response can arrive after unsubscribe has cleared mView, so this check skips
                // the callback instead of throwing.
                if (mView != null) {
                    mView.setUserMenberDataResponse(respon);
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
    public void getStockPredictionInfo(int pageIndex, int pageSize) {
        // Unlike getStockList, the paging here comes from the caller rather than from mPageIndex.
        ApiBase.getInstance().getStockProApi().getStockPrediction(pageIndex, pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<StockPredictionBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResultList<StockPredictionBean> respon) {
                if (mView != null) {
                    mView.setStockPredictionInfoResponse(respon);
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
    public void getStockList(final String marketType) {
        // Requests up to 100 stocks for the given market on page mPageIndex.
        ApiBase.getInstance().getStockProApi().getStockList(mPageIndex, 100, marketType).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<StockAllBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<StockAllBean> respon) {
                if (mView != null) {
                    // Only the exact string "US" goes to setStockListResponse. Any other value,
                    // including null or lowercase "us", goes to setHKStockListResponse. The
                    // parameter is final so this observer can read it when the response arrives.
                    if ("US".equals(marketType)) {
                        mView.setStockListResponse(respon);
                    } else {
                        mView.setHKStockListResponse(respon);
                    }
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
    public void addPredictionStock(int userId, int quotInfoId, int timeType, int isUp) {
        // The parameters are packed into a map and carried unchanged through the token step to
        // addStockPrediction.
        ArrayMap<String, Object> datas = new ArrayMap<>();
        datas.put("userId", userId);
        datas.put("quotInfoId", quotInfoId);
        datas.put("timeType", timeType);
        datas.put("isUp", isUp);
        // Type 1 makes submitRequest call addStockPrediction once a token is available.
        getScrectToken(datas, 1);
    }

    @Override
    public void creatRechargeOrder(int userId, int payType, String amount) {
        ArrayMap<String, Object> datas = new ArrayMap<>();
        datas.put("userId", userId);
        datas.put("payType", payType);
        // amount stays a String exactly as the caller gave it; nothing here parses or validates
        // it.
        datas.put("amount", amount);
        // Type 0 selects createRechargeOrder in submitRequest.
        getScrectToken(datas, 0);
    }

    @Override
    public void getRechargeParams() {
        // Fetches up to 999 recharge options in one page, which in practice is page 1.
        ApiBase.getInstance().getStockProApi().getRechargeParams(mPageIndex, 999).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<RechargeAllBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<RechargeAllBean> respon) {
                if (mView != null) {
                    mView.setRechargeParamsResponse(respon);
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
    public void getAlipayParams(String orderNo) {
        // The order number is passed through as given. The raw response, whose data is untyped
        // here, goes straight to the view.
        ApiBase.getInstance().getStockProApi().getAlipayParam(orderNo).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> respon) {
                if (mView != null) {
                    mView.setAlipayParamResponse(respon);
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
    public void getWxpayParams(String orderNo) {
        // Same flow as getAlipayParams, except that the response data is typed as WxParamsBean.
        ApiBase.getInstance().getStockProApi().getWxpayParam(orderNo).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<WxParamsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<WxParamsBean> respon) {
                if (mView != null) {
                    mView.setWxpayParamResponse(respon);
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
    public void getScrectToken(final ArrayMap<String, Object> datas, final int type) {
        // When isScrete() is false, the token already held in the application's constant
        // parameters is used and the request goes out at once. The return keeps the user API from
        // also being called.
        if (!MyApplication.getInstance().isScrete()) {
            submitRequest(datas, MyApplication.getInstance().getConstentParam().getSecretToken(), type);
            return;
        }
        String userid = "1";
        ApiBase.getInstance().getUserApi().getScrectToken(userid).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> respon) {
                        // Only a result code of 1 moves on. Any other code ends the flow with no
                        // view callback, ResponseInterceptor having shown the server's message.
                        if (ApiBase.ErrorCode.SUCCESS == respon.getResultCode()) {
                            // The data payload is cast to String, so it must be the token text
                            // itself.
                            String token = (String) respon.getData();
                            // A null or empty token shows a toast and stops here, so the
                            // prediction or order is never submitted.
                            if (!TextUtils.isEmpty(token)) {
                                submitRequest(datas, token, type);
                            } else {
                                SZToastUtils.showToast("Screct token 为空");
                            }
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

    /**
     * type 0 creates a recharge order, any other value adds a stock prediction.
     */
    private void submitRequest(final ArrayMap<String, Object> datas, String token, int type) {
        // Type 0 comes from creatRechargeOrder and type 1 from addPredictionStock. Both paths send
        // the same map plus the token; they differ only in endpoint, result type and view setter.
        if (type == 0) {
            ApiBase.getInstance().getStockProApi().createRechargeOrder(datas, token).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<HttpResult<RechargeOrderBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<RechargeOrderBean> respon) {
                            if (mView != null) {
                                mView.setCreatRechargeOrderResponse(respon);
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
        } else {
            // Any nonzero type lands here and reports through setAddPredictionStockResponse.
            ApiBase.getInstance().getStockProApi().addStockPrediction(datas, token).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> respon) {
                            if (mView != null) {
                                mView.setAddPredictionStockResponse(respon);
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

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear disposes every pending request, including one still waiting for a token. It leaves
        // the composite usable, so requests made later on this presenter are still tracked.
        compositeDisposable.clear();
        // With the view gone, any result that still arrives is skipped by the null check in each
        // observer.
        mView = null;
    }
}
