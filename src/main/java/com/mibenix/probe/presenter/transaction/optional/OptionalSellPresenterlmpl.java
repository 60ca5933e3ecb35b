/*
 * Drives a fiat trading screen for one coin: it loads paged sell and buy listings, checks order
 * states and unfinished orders, validates an asset amount and the asset password, lists payment
 * methods, and places buy orders. Every request runs on the RxJava IO scheduler, delivers on the
 * Android main thread, and registers its Disposable in one shared CompositeDisposable so that
 * unsubscribe can cancel them all at once. Results go to the view only while mView is non-null,
 * and unsubscribe clears it. Placing an order flows commitBuyOrder → createOrderParams →
 * getScrectToken → submitBuyOrder. The two list loaders share one page counter and one last-page
 * flag.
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
import com.mibenix.probe.data.model.CheckAssestPswEntity;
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
 * Presenter half of OptionalSellContract. It keeps only paging state and passes each raw
 * HttpResult to the view. Only the list and token callbacks read a response before passing it on.
 */
public class OptionalSellPresenterlmpl  implements OptionalSellContract.Presenter{

    /**
     * Receives every response. It is set in the constructor and nulled by unsubscribe, so every
     * callback checks it for null before use.
     */
    private  OptionalSellContract.View mView;

    /**
     * Collects the Disposable of every request through onSubscribe. It is final, so the same
     * container stays in use after clear().
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Context mContext;
    //页码
    private int mPageIndex = 1;
    //是否为最后一页
    private boolean mIsLastPage = false;


    /**
     * Only binds the view and context. No request starts until a public method is called, because
     * subscribe() does nothing.
     */
    public OptionalSellPresenterlmpl(OptionalSellContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    /**
     * Nothing starts on attach; every load is triggered explicitly by the view.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposing the tracked requests before dropping the view means no pending onNext can
        // reach it afterwards. clear(), unlike dispose(), leaves the container able to accept
        // later subscriptions.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }

    @Override
    public void checkAssestMoneyValidate(String assetMoney, String coinId) {
        // Sends the amount and coin id to the user API for validation. The HttpResult goes to the
        // view without being examined. On a network or parse failure only the empty onError runs,
        // and the view receives no callback; so do most requests here, while the payment-type list
        // and placing an order show the network-error toast.
        ApiBase.getInstance().getUserApi().checkAssestMoneyValidate(assetMoney, coinId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result can arrive, is what lets unsubscribe
                        // cancel a request that is still running.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        if (mView != null) {
                            mView.setcheckAssestMoneyValidateResponse(objectHttpResult);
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
    public void checkAssestPassword() {
        // Takes no arguments; the CheckAssestPswEntity result is passed straight to the view.
        ApiBase.getInstance().getUserApi().checkAssestPassword()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CheckAssestPswEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CheckAssestPswEntity> objectHttpResult) {
                        if (mView != null) {
                            mView.setCheckAssestPasswordResponse(objectHttpResult);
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
    public void checkAssestPasswordValidate(String assetPsw, String coinId, String accountNo) {
        // Checks the entered asset password together with the coin id and account number. The raw
        // result goes to the view unexamined.
        ApiBase.getInstance().getUserApi().checkAssestPasswordValidate(assetPsw, coinId, accountNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        if (mView != null) {
                            mView.setCheckAssestPasswordValidateResponse(objectHttpResult);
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
     * 购买
     * @param order
     */
    @Override
    public void commitBuyOrder(FiatOrderBean order) {
        // Builds the request body first. The same map is then carried unchanged through the
        // secret-token step into submitBuyOrder.
        ArrayMap<String, Object> params = createOrderParams(order);
        getScrectToken(params);
    }


    /**
     * 当前的查询条件
     * @param type 0 买单，其他 卖单
     * @return
     */
    private ArrayMap<String, Object> createQueryOrderParams(int type) {
        // For type 0 it sends userIdBuy with the current user id and tradeStatus "0". Any other
        // type, such as 1 or -1, sends userIdSell with tradeStatus "1". getSignedInUser() is
        // dereferenced directly, so it must not return null here.
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (type == 0) {
            params.put("userIdBuy", MyApplication.getInstance().getSignedInUser().getId());
            params.put("tradeStatus","0");
        }else  {
            params.put("userIdSell", MyApplication.getInstance().getSignedInUser().getId());
            params.put("tradeStatus","1");
        }
        return  params;
    }

    /**
     * Builds a sparse map. transType, payType, coinId and price are always sent, plus exactly one
     * of paySum and amount. Each remaining field is added only when set, so zero ids and empty
     * strings never appear as keys.
     */
    private ArrayMap<String, Object> createOrderParams(FiatOrderBean order) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("transType", order.getTransType());
        params.put("payType", order.getPayType());
        params.put("coinId", order.getCoinId());
        if (order.getBuyType() == 0) {
            // buyType 0 sends paySum and any other value sends amount, never both. toPlainString
            // writes the number without an exponent, so 1E+3 is sent as "1000".
            params.put("paySum", order.getPaySum().toPlainString());
        }else {
            params.put("amount", order.getAmount());
        }
        params.put("price", order.getPrice());

        // Ids of 0 or below count as absent and are left out.
        if (order.getUserIdBuy() > 0) {

            params.put("userIdBuy", order.getUserIdBuy());
        }

        if (order.getUserIdSell() > 0) {
            params.put("userIdSell", order.getUserIdSell());
        }

        // TextUtils.isEmpty is true for both null and "", so either kind of unset string is
        // skipped. The same rule applies to each string field below.
        if (!TextUtils.isEmpty(order.getAssetPassword())) {
            params.put("assetPassword", order.getAssetPassword());
        }

        if (!TextUtils.isEmpty(order.getPaymentAccountNo())) {
            params.put("paymentAccountNo", order.getPaymentAccountNo());
        }

        if (!TextUtils.isEmpty(order.getPaymentUserName())) {
            params.put("paymentUserName", order.getPaymentUserName());
        }

        if (!TextUtils.isEmpty(order.getPaymentBankName())) {
            params.put("paymentBankName", order.getPaymentBankName());
        }

        if (!TextUtils.isEmpty(order.getPaymentQrCode())) {
            params.put("paymentQrCode", order.getPaymentQrCode());
        }

        if (!TextUtils.isEmpty(order.getOrderIdBuy())) {
            params.put("orderIdBuy", order.getOrderIdBuy());
        }

        if (!TextUtils.isEmpty(order.getOrderIdSell())) {
            params.put("orderIdSell", order.getOrderIdSell());
        }

        if (!TextUtils.isEmpty(order.getPriceCoin())) {
            params.put("priceCoin", order.getPriceCoin());
        }

        if (!TextUtils.isEmpty(order.getTransToken())) {
            params.put("transToken", order.getTransToken());
        }

        if (!TextUtils.isEmpty(order.getCoinName())) {
            params.put("coinName", order.getCoinName());
        }

        return  params;
    }


    /**
     * Loads one page of 20 sell listings for coinId. State 1 restarts at page 1 and state 2
     * advances; any other value re-requests the current page. With mPageIndex at 3, state 2 asks
     * for page 4 and state 1 asks for page 1. The counter moves before the request, and a failed
     * state 2 request takes it back.
     */
    @Override
    public void getOptionalSellList(final int coinId, final int pullToRefreshState) {
        if (pullToRefreshState == 1) {
            mPageIndex = 1;
            mIsLastPage = false;
        }else if (pullToRefreshState == 2) {
            mPageIndex++;
        }
        final int requestedPage = mPageIndex;
        // The arguments are coinId, a fixed 0, the page index and a page size of 20. The same 20
        // is the limit tested in onNext.
        ApiBase.getInstance().getAssetsApi().getSellRecordList(coinId, 0, mPageIndex,
                20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OptionSellAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    // A page marks the end when it holds fewer than 20 items, an empty page
                    // included. A full page of 20 leaves the flag alone, and state 1 clears it.
                    // pullToRefreshState is passed back so the view can tell which kind of load
                    // this response answers.
                    @Override
                    public void onNext(HttpResult<OptionSellAllBean> listHttpResult) {
                        //是否为最后一页
                        if (listHttpResult.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        }

                        if (mView != null) {
                            mView.setOptionalSellListResponse(listHttpResult, pullToRefreshState);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullToRefreshState == 2 && mPageIndex == requestedPage) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Same paging rules as getOptionalSellList, but against the buy-record endpoint. Both methods
     * move the one mPageIndex and set the one mIsLastPage, so state 1 is what starts either list
     * from page 1.
     */
    @Override
    public void getOptionBuyList(final int coinId, final int pullToRefreshState) {
        if (pullToRefreshState == 1) {
            mPageIndex = 1;
            mIsLastPage = false;
        }else if (pullToRefreshState == 2) {
            mPageIndex++;
        }
        final int requestedPage = mPageIndex;
        ApiBase.getInstance().getAssetsApi().getBuyRecordList(coinId, 0, mPageIndex,
                20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OptionSellAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OptionSellAllBean> listHttpResult) {
                        //是否为最后一页
                        if (listHttpResult.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        }

                        if (mView != null) {
                            mView.setOptionalBuyListResponse(listHttpResult, pullToRefreshState);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullToRefreshState == 2 && mPageIndex == requestedPage) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 0 买单，其他 卖单
     * @param type
     */
    @Override
    public void checkIsNotFinishedOrder(int type) {
        // Looks up the current user's unfinished orders: by buyer for type 0, by seller otherwise.
        // The list result goes to the view as is.
        ArrayMap<String, Object> params = createQueryOrderParams(type);
        ApiBase.getInstance().getAssetsApi().checkIsNotFinishedOrder(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<FiatOrderBean> listHttpResult) {

                        if (mView != null) {
                            mView.setCheckIsNotFinishedOrderResponse(listHttpResult);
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
    public void checkSellOrderState(String orderId) {
        // Fetches the state of one sell order by id and returns a single OptionSellBean to the
        // view.
        ApiBase.getInstance().getAssetsApi().getOrderState(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OptionSellAllBean.OptionSellBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OptionSellAllBean.OptionSellBean> listHttpResult) {

                        if (mView != null) {
                            mView.setCheckSellOrderStateResponse(listHttpResult);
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
    public void checkBuyOrderState(String orderId) {
        // Same flow as checkSellOrderState, but through the buy-order state endpoint.
        ApiBase.getInstance().getAssetsApi().getOrderBuyState(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OptionSellAllBean.OptionSellBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<OptionSellAllBean.OptionSellBean> listHttpResult) {

                        if (mView != null) {
                            mView.setCheckBuyOrderStateResponse(listHttpResult);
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
    public void getPayforTypeList() {
        // Lists the payment methods for the current user, using the same getSignedInUser() id as
        // createQueryOrderParams, so the same non-null requirement holds.
        ApiBase.getInstance().getAssetsApi().getPayforList(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PayforTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(HttpResultList<PayforTypeBean> listHttpResult) {


                        if (mView != null) {
                            mView.setPayforTypeListResponse(listHttpResult);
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
     * Supplies the secret token that submitBuyOrder needs. When isScrete() is false, no request is
     * made and the token already held by getConstentParam() is used at once.
     */
    @Override
    public void getScrectToken(final ArrayMap<String, Object> datas) {

        if (!MyApplication.getInstance().isScrete()) {
            submitBuyOrder(datas, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
        // Otherwise a token is requested. Only resultCode 1 with a non-empty String in data leads
        // to submitBuyOrder. An empty token shows a toast. Any other result code ends the flow
        // with no view callback and no order sent.
        ApiBase.getInstance().getUserApi().getScrectToken("1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        if (ApiBase.ErrorCode.SUCCESS == objectHttpResult.getResultCode()) {
                            String secretToken = (String) objectHttpResult.getData();
                            if (!TextUtils.isEmpty(secretToken)) {
                                /**
                                 * 调用 购买接口
                                 */
                                submitBuyOrder(datas, secretToken);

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
     * Last step of placing an order: it posts the parameter map with the token, and the returned
     * order list goes to setCommitBuyOrderResponse. It is private, so it is reached only through
     * getScrectToken, which always supplies a token.
     */
    private void submitBuyOrder(ArrayMap<String, Object> datas, String secretToken) {
        ApiBase.getInstance().getAssetsApi().createBuyOrder(datas, secretToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatOrderAllBean.FiatOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<FiatOrderAllBean.FiatOrder> fiatOrderBeanHttpResult) {
                        if (mView != null) {
                            mView.setCommitBuyOrderResponse(fiatOrderBeanHttpResult);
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
     * Reports the flag that either list loader set after receiving a page of fewer than 20 items.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }
}
