/*
 * Implements the optional-order presenter with RxJava. Each method builds one request on the
 * assets or user API, runs it on the io scheduler and delivers the single reply to the view on the
 * main thread. All subscriptions share one CompositeDisposable, and every callback checks mView,
 * so replies that arrive after unsubscribe() are dropped. Buy-order submission is a chain:
 * commitBuyOrder maps the order bean to parameters, getScrectToken supplies a stored or freshly
 * fetched secret token, and submitBuyOrder posts the order. The buy and sell lists each keep their
 * own page counter and share one last-page flag.
 */
package com.mibenix.probe.presenter.transaction.optional;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.data.model.PayforTypeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The paging fields persist between calls, so consecutive list requests on one instance continue
 * from the page the previous one left.
 */
public class OptionalPresenterlmpl implements OptionalContract.Presenter {

    /**
     * Collects the Disposable of every request in onSubscribe, so unsubscribe() can cancel all of
     * them at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set to null by unsubscribe(); every onNext checks it, so a late reply after detaching is
     * discarded instead of reaching a gone view.
     */
    private OptionalContract.View mView;
    private Context mContext;
    /**
     * 1-based page number sent with the buy-list request; getOptionBuyList resets or advances it.
     */
    private int mPageIndex = 1;
    /**
     * 1-based page number sent with the sell-list request; getOptionalSellList resets or advances
     * it.
     */
    private int mSellPageIndex = 1;
    /**
     * Becomes true when a list page comes back with fewer than 20 items and false on a fresh load;
     * it is read through isLastPage().
     */
    private boolean mIsLastPage = false;

    public OptionalPresenterlmpl(OptionalContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void subscribe() {
    }

    /**
     * CompositeDisposable.clear() disposes the tracked requests but leaves the container usable
     * for later subscriptions. The view and context references are dropped so the presenter does
     * not hold them past the screen.
     */
    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }

    /**
     * Maps a FiatOrderBean to the order-creation parameters. transType, payType, coinId and price
     * are always sent, and exactly one of paySum or amount is chosen by buyType. getPaySum() must
     * be non-null when buyType is 0, because it is converted with toPlainString(). Every other
     * field is sent only when set. For example, buyType 0 with getUserIdBuy() 12 and
     * getUserIdSell() 0 yields transType, payType, coinId, paySum, price and userIdBuy, with no
     * userIdSell key.
     */
    private ArrayMap<String, Object> createOrderParams(FiatOrderBean fiatOrderBean) {
        ArrayMap<String, Object> fiatExchangeParams = new ArrayMap<>();
        fiatExchangeParams.put("transType", fiatOrderBean.getTransType());
        fiatExchangeParams.put("payType", fiatOrderBean.getPayType());
        fiatExchangeParams.put("coinId", fiatOrderBean.getCoinId());

        // buy type 0: pay by sum, otherwise by amount
        if (fiatOrderBean.getBuyType() == 0)
            fiatExchangeParams.put("paySum", fiatOrderBean.getPaySum().toPlainString());
        else
            fiatExchangeParams.put("amount", fiatOrderBean.getAmount());

        fiatExchangeParams.put("price", fiatOrderBean.getPrice());

        // A user id of 0 or below counts as unset, so the key is left out rather than sent as 0.
        if (fiatOrderBean.getUserIdBuy() > 0) {
            fiatExchangeParams.put("userIdBuy", fiatOrderBean.getUserIdBuy());
        }
        if (fiatOrderBean.getUserIdSell() > 0) {
            fiatExchangeParams.put("userIdSell", fiatOrderBean.getUserIdSell());
        }
        // TextUtils.isEmpty is true for both null and "", so either value omits the key. The same
        // rule covers the payment, order-id and priceCoin fields below.
        if (!TextUtils.isEmpty(fiatOrderBean.getAssetPassword())) {
            fiatExchangeParams.put("assetPassword", fiatOrderBean.getAssetPassword());
        }
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentAccountNo())) {
            fiatExchangeParams.put("paymentAccountNo", fiatOrderBean.getPaymentAccountNo());
        }
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentUserName())) {
            fiatExchangeParams.put("paymentUserName", fiatOrderBean.getPaymentUserName());
        }
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentBankName())) {
            fiatExchangeParams.put("paymentBankName", fiatOrderBean.getPaymentBankName());
        }
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentQrCode())) {
            fiatExchangeParams.put("paymentQrCode", fiatOrderBean.getPaymentQrCode());
        }
        if (!TextUtils.isEmpty(fiatOrderBean.getOrderIdBuy())) {
            fiatExchangeParams.put("orderIdBuy", fiatOrderBean.getOrderIdBuy());
        }
        if (!TextUtils.isEmpty(fiatOrderBean.getOrderIdSell())) {
            fiatExchangeParams.put("orderIdSell", fiatOrderBean.getOrderIdSell());
        }
        if (!TextUtils.isEmpty(fiatOrderBean.getPriceCoin())) {
            fiatExchangeParams.put("priceCoin", fiatOrderBean.getPriceCoin());
        }

        if (fiatOrderBean.getUserId() > 0) {
            fiatExchangeParams.put("userId", fiatOrderBean.getUserId());
        }
        return fiatExchangeParams;
    }

    /**
     * Builds the filter for checkIsNotFinishedOrder from the logged-in user's id, read from
     * MyApplication's getSignedInUser() at call time. queryType 0 puts the id under userIdBuy with
     * tradeStatus "0". Any other value, such as 1 or -1, puts it under userIdSell with tradeStatus
     * "1".
     */
    private ArrayMap<String, Object> createQueryOrderParams(int queryType) {
        ArrayMap<String, Object> queryOrderParams = new ArrayMap<>();
        if (queryType == 0) {   //查询未完成买单
            queryOrderParams.put("userIdBuy", MyApplication.getInstance().getSignedInUser().getId());
            queryOrderParams.put("tradeStatus", "0");
        } else {   //查询未完成卖单
            queryOrderParams.put("userIdSell", MyApplication.getInstance().getSignedInUser().getId());
            queryOrderParams.put("tradeStatus", "1");
        }
        return queryOrderParams;
    }

    /**
     * 提交买单
     *
     * @param fiatExchangeParams
     * @param secretToken
     */
    private void submitBuyOrder(ArrayMap<String, Object> fiatExchangeParams, String secretToken) {
        // Posts the order with the token as a separate argument. The request runs on the io
        // scheduler and the reply is observed on the main thread, where the view may be touched.
        ApiBase.getInstance().getAssetsApi()
                .createBuyOrder(fiatExchangeParams, secretToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatOrderAllBean.FiatOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any reply, lets unsubscribe() cancel the
                        // request even while it is still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<FiatOrderAllBean.FiatOrder> value) {
                        if (mView != null) {
                            mView.setCommitBuyOrderResponse(value);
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
     * Chooses the page from pullType, then requests 20 buy-list items for userId, with the second
     * request argument always 0. pullType 1 resets to page 1 and pullType 2 advances one page, so
     * a sequence of 1, 2, 2 makes the last request ask for page 3. pullType 0, or any other value,
     * requests the current page again.
     */
    @Override
    public void getOptionBuyList(int userId, int pullType) {
        switch (pullType) {
            case 0:     //刷新

                break;
            case 1:    //拉取最新数据
                mPageIndex = 1;
                mIsLastPage = false;
                break;
            case 2:        //拉取历史数据
                mPageIndex += 1;
                break;
        }
        final int requestedPage = mPageIndex;
        ApiBase.getInstance()
                .getAssetsApi()
                .getBuyRecordList(userId, 0, mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OptionSellAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OptionSellAllBean> value) {
                        // A page smaller than the page size marks the last page: 7 items or an
                        // empty list set the flag, while 20 items leave it as it was.
                        // getData() and its list must be non-null here.
                        if (value.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        }

                        if (mView != null) {
                            // pullType is passed back unchanged, so the view knows which kind of
                            // pull this reply answers.
                            mView.setOptionalBuyListResponse(value, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2 && mPageIndex == requestedPage) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses the sell-list page from pullType the same way getOptionBuyList does, then requests
     * 20 sell-list items; a successful page of fewer than 20 marks the last page.
     */
    @Override
    public void getOptionalSellList(int userId, int pullType) {
        if (pullType == 1) {
            mSellPageIndex = 1;
            mIsLastPage = false;
        } else if (pullType == 2) {
            mSellPageIndex++;
        }
        final int requestedPage = mSellPageIndex;
        ApiBase.getInstance()
                .getAssetsApi()
                .getSellRecordList(userId, 0, mSellPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OptionSellAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OptionSellAllBean> value) {
                        if (ApiBase.ErrorCode.SUCCESS == value.getResultCode() && value.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        }
                        if (mView != null) {
                            mView.setOptionalSellListResponse(value, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2 && mSellPageIndex == requestedPage) {
                            mSellPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Converts the bean with createOrderParams and hands the map to getScrectToken, which submits
     * it once a token is at hand. The view hears nothing until the order request itself replies.
     */
    @Override
    public void commitBuyOrder(FiatOrderBean fiatOrderBean) {
        ArrayMap<String, Object> fiatExchangeParams = createOrderParams(fiatOrderBean);
        getScrectToken(fiatExchangeParams);
    }

    /**
     * Queries the buy order by id through getOrderBuyState and passes the reply unchanged to
     * setCheckBuyOrderStateResponse.
     */
    @Override
    public void checkBuyOrderState(String orderIdBuy) {
        ApiBase.getInstance()
                .getAssetsApi()
                .getOrderBuyState(orderIdBuy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OptionSellAllBean.OptionSellBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OptionSellAllBean.OptionSellBean> value) {
                        if (mView != null) {
                            mView.setCheckBuyOrderStateResponse(value);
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

    /**
     * Follows the same flow as checkBuyOrderState, but calls getOrderState with the sell order id.
     */
    @Override
    public void checkSellOrderState(String orderIdSell) {

        ApiBase.getInstance()
                .getAssetsApi()
                .getOrderState(orderIdSell)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OptionSellAllBean.OptionSellBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OptionSellAllBean.OptionSellBean> value) {
                        if (mView != null) {
                            mView.setCheckSellOrderStateResponse(value);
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

    /**
     * The user id is not a parameter; it comes from MyApplication's current user when the call is
     * made.
     */
    @Override
    public void getPayforTypeList() {
        ApiBase.getInstance()
                .getAssetsApi()
                .getPayforList(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PayforTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<PayforTypeBean> value) {
                        if (mView != null) {
                            mView.setPayforTypeListResponse(value);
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
     * queryType is handed to createQueryOrderParams, where 0 selects unfinished buy orders and any
     * other value selects unfinished sell orders.
     */
    @Override
    public void checkIsNotFinishedOrder(int queryType) {
        ArrayMap<String, Object> queryOrderParams = createQueryOrderParams(queryType);
        ApiBase.getInstance()
                .getAssetsApi()
                .checkIsNotFinishedOrder(queryOrderParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<FiatOrderBean> value) {
                        if (mView != null) {
                            mView.setCheckIsNotFinishedOrderResponse(value);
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

    /**
     * Two paths lead to submitBuyOrder. When MyApplication.isScrete() is false, the order goes out
     * at once with the token from getConstentParam(). Otherwise a token is first fetched from the
     * user API, and the order is posted from that reply's onNext, so submission waits for the
     * token request to finish.
     */
    @Override
    public void getScrectToken(ArrayMap<String, Object> params) {

        if (!MyApplication.getInstance().isScrete()) {
            submitBuyOrder(params, MyApplication.getInstance().getConstentParam().getSecretToken());
        } else {
            ApiBase.getInstance()
                    .getUserApi()
                    .getScrectToken("1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> value) {
                            // Only result code 1 continues; any other code ends here without
                            // submitting or informing the view. The data must be a String for the
                            // cast. A null or empty token shows a toast and nothing is submitted.
                            if (ApiBase.ErrorCode.SUCCESS == value.getResultCode()) {
                                String screctToken = (String) value.getData();
                                if (!TextUtils.isEmpty(screctToken)) {
                                    submitBuyOrder(params, screctToken);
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

    }

    /**
     * Reports whether the last list load returned a short page.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }
}
