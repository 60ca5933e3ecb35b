/*
 * Runs the fiat buy screen's requests against the assets and user APIs and hands each result back
 * to the view. Every call builds a parameter map from plain arguments or an order bean, subscribes
 * on the IO scheduler and delivers on the main thread. Each call also registers its Disposable in
 * one shared CompositeDisposable, which unsubscribe clears together with the view and context.
 * Submitting an order takes three steps: commitBuyOrder builds the map, getScrectToken finds a
 * token locally or from the server, and gender posts the order with that token. Fast buy and fast
 * sell share one map builder and one view callback, and a flag picks between them.
 */
package com.mibenix.probe.presenter.transaction;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.FiatCheckBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.PayforTypeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Keeps no per-request state beyond the shared disposable set, so several requests may be in
 * flight at once.
 */
public class LegalBuyPresenterlmpl implements LegalBuyContract.Presenter {

    /**
     * Set to null by unsubscribe; every onNext checks it, so a response that arrives after the
     * screen detaches is dropped instead of throwing.
     */
    private LegalBuyContract.View mView;

    /**
     * Final, so clear in unsubscribe always reaches the set every request was added to. clear
     * disposes the current members but leaves the set usable, so requests made later are still
     * tracked.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Context mContext;

    /**
     * Only stores the view and context; subscribe does nothing, so no request starts until a
     * presenter method is called.
     */
    public LegalBuyPresenterlmpl(LegalBuyContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancels the pending requests before dropping the references, so no Observer stays live
        // once mView becomes null.
        compositeDisposable.clear();
        mContext = null;
        mView = null;
    }
    /**
     *  构建交易查询参数
     *  0  买入
     *  1  卖出
     * @param tradeType
     * @return
     */
    private ArrayMap<String, Object> createQueryOrderParams(int tradeType){
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Only 0 selects the buy side. Any other trade type, for example 1 or 2, queries as the
        // seller with tradeStatus "1". The id comes from the application's current user, so
        // getSignedInUser must return a user or this throws.
        if(0 ==tradeType){
            //买入
            params.put("userIdBuy",MyApplication.getInstance().getSignedInUser().getId());
            params.put("tradeStatus","0");
        }else{
            params.put("userIdSell",MyApplication.getInstance().getSignedInUser().getId());
            params.put("tradeStatus","1");
        }

        return  params;
    }


    /**
     * Copies an order bean into request fields: the four core fields and price always, then either
     * paySum or amount, then each optional field only when it carries a value.
     */
    private ArrayMap<String, Object> createOrderParams(FiatOrderBean bean){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("transType",bean.getTransType());
        params.put("tradeType",bean.getTradeType());
        params.put("payType",bean.getPayType());
        params.put("coinId",bean.getCoinId());

        // buyType 0 sends the total to pay written as plain digits with no exponent; any other
        // buyType sends the coin amount instead, so the two keys never appear together.
        if(0==bean.getBuyType()){
            params.put("paySum",bean.getPaySum().toPlainString());

        }else{
            params.put("amount",bean.getAmount());
        }
        params.put("price",bean.getPrice());



        //买入
        if(bean.getUserIdBuy()>0){
            // User ids are added only when above zero, so a bean that sets just one side sends
            // only userIdBuy or only userIdSell.
            params.put("userIdBuy",bean.getUserIdBuy());

        }

        //卖出
        if(bean.getUserIdSell()>0){
            params.put("userIdSell",bean.getUserIdSell());

        }
        // The text fields from here on are skipped when null or empty, so the server sees them as
        // absent rather than blank.
        if(!TextUtils.isEmpty(bean.getAssetPassword())){
            params.put("assetPassword",bean.getAssetPassword());
        }

        if(!TextUtils.isEmpty(bean.getPaymentAccountNo())){
            params.put("paymentAccountNo",bean.getPaymentAccountNo());
        }

        if(!TextUtils.isEmpty(bean.getPaymentUserName())){
            params.put("paymentUserName",bean.getPaymentUserName());
        }

        if(!TextUtils.isEmpty(bean.getPaymentBankName())){
            params.put("paymentBankName",bean.getPaymentBankName());
        }

        if(!TextUtils.isEmpty(bean.getPaymentQrCode())){
            params.put("paymentQrCode",bean.getPaymentQrCode());
        }

        if(!TextUtils.isEmpty(bean.getPriceCoin())){
            params.put("priceCoin",bean.getPriceCoin());

        }
        return  params;
    }

    /**
     * Looks up the user's unfinished orders on the chosen side, and the list reaches
     * setCheckIsNotFinishedOrderResponse on the main thread.
     */
    @Override
    public void checkIsNotFinishedOrder(int tradeType) {
        ArrayMap<String, Object> params = createQueryOrderParams(tradeType);
        ApiBase.getInstance().getAssetsApi().checkIsNotFinishedOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets unsubscribe cancel the request while it is
                        // still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<FiatOrderBean> httpresult) {
                        if(mView != null) {
                            mView.setCheckIsNotFinishedOrderResponse(httpresult);
                        }
                    }

                    // A failed request calls nothing on the view; only onNext reports back, and
                    // the other queries below handle failures the same way.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does not send the order itself: it passes the map to getScrectToken, which posts it through
     * gender once a token is at hand.
     */
    @Override
    public void commitBuyOrder(FiatOrderBean bean) {
        ArrayMap<String, Object> params = createOrderParams(bean);
        getScrectToken(params);
    }

    /**
     * 分为买入部分和卖出部分
     */
    private ArrayMap<String, Object>  fastBuyCreateMapData(int orderStatus,String money,String amount,int payType,  int coinId,String price,String extra){
        // Builds the fast-trade query: payType, coinId and price always, an orderStatus key fixed
        // at 0, and one of two quantity keys chosen by the orderStatus argument.
        ArrayMap<String, Object> datas = new ArrayMap<>();
        datas.put("payType",payType);

        datas.put("coinId",coinId);
        datas.put("price",price);
        datas.put("orderStatus",0);
        // When orderStatus is 0, the amount string is sent as paySum; any other value sends the
        // money string as availableAmount.
        if(0 == orderStatus){
            datas.put("paySum",amount); //0=确定金额，1=确定数量
        }else{
            datas.put("availableAmount",money); //0=确定金额，1=确定数量
        }


        // extra is sent as priceCoin only when it is non-empty.
        if(!TextUtils.isEmpty(extra)){
            datas.put("priceCoin",extra);
        }
        return  datas;
    }

    @Override
    public void fastBuyFromServer(int orderStatus,String money,String amount,int coinId, int tradeTYpe,String orderType, int tarStatus, String pwd) {

        ArrayMap<String, Object> datas = fastBuyCreateMapData(orderStatus,money, amount,coinId,   tradeTYpe, orderType,pwd);


        // tarStatus 0 asks for fast-buy parameters and any other value asks for fast-sell
        // parameters. Both answers go to setFastBuyFromServer, so the callback alone does not tell
        // the view which side answered.
        if(tarStatus ==0){
            ApiBase.getInstance().getAssetsApi()
                    .queryFastBuyParam(datas)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<FiatCheckBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(HttpResultList<FiatCheckBean> orderHttpResponse) {
                    if(mView != null) {
                        mView.setFastBuyFromServer(orderHttpResponse);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }else{
            // Same handling as the buy branch; only the endpoint differs.
            ApiBase.getInstance().getAssetsApi()
                    .queryFastSellParam(datas)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResultList<FiatCheckBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResultList<FiatCheckBean> orderHttpResponse) {
                            if(mView != null) {
                                mView.setFastBuyFromServer(orderHttpResponse);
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

    /**
     * Sends a body from RequestBodyBuilder with no fields added, and hands the coin list to
     * setFiatCoinListResponse.
     */
    @Override
    public void getFiatCoinList(String fiatSymbol) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getAssetsApi().getFialCoinList2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatCoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<FiatCoinBean> data) {
                        if(mView != null) {
                            mView.setFiatCoinListResponse(data);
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

        // Uses the current user's id, so getSignedInUser must return a user or the call throws before
        // any request starts.
        ApiBase.getInstance().getAssetsApi()
                .getPayforList(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PayforTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<PayforTypeBean> re) {
                        if(mView != null) {
                            mView.setPayforTypeListResponse(re);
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
     * Resolves the token that gender needs. Outside secret mode it takes the stored token from the
     * application's constant params at once, with no network call.
     */
    @Override
    public void getScrectToken(ArrayMap<String, Object> data) {
        // without secret mode the stored token is used directly
        if(!MyApplication.getInstance().isScrete()){
            gender(data, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
        // In secret mode it asks the user API for a fresh token. The order is posted only when the
        // result code is 1 and the token is non-empty. An empty token or a failed request shows a
        // toast; any other result code drops the order, and ResponseInterceptor shows the server's
        // message for it.
        ApiBase.getInstance().getUserApi().getScrectToken("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if(ApiBase.ErrorCode.SUCCESS == result.getResultCode()){
                            // The data must be a String for this cast to succeed; any other type
                            // throws inside onNext.
                            String token = (String)result.getData();
                            if(!TextUtils.isEmpty(token)){
                                gender(data,token);
                            }else{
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

    @Override
    public void queryFiaCoint(int accountType) {
        // Fetches the current user's fiat assets for the given account type and returns them
        // through setLegalCointResponse.
        ApiBase.getInstance().getAssetsApi()
                .getLegalCurrencyRecordList(MyApplication.getInstance().getSignedInUser().getId(),accountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AssetsEntity> res) {
                        if(mView != null) {
                            mView.setLegalCointResponse(res);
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
     * Final step of commitBuyOrder: posts the order map with the token to createBuyOrder and
     * returns the created orders through setCommitBuyOrderResponse.
     */
    private void gender(ArrayMap<String, Object> datas ,String token){
        ApiBase.getInstance().getAssetsApi().createBuyOrder(datas,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatOrderAllBean.FiatOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<FiatOrderAllBean.FiatOrder> re) {
                        if(mView != null) {
                            mView.setCommitBuyOrderResponse(re);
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
