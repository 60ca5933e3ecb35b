/*
 * Sends a fiat trading screen's requests to the user and assets APIs of ApiBase and hands each raw
 * response to one matching callback on LegalSellContract.View. Every request runs on the RxJava io
 * scheduler and is observed on the Android main thread. Each request's Disposable goes into one
 * shared CompositeDisposable, and the view reference is checked before every callback, so
 * unsubscribe() can cancel work in flight and detach the view. Submitting an order takes three
 * steps: the order fields are turned into a parameter map, a secret token is obtained, and only
 * then is the order request sent. A failed request produces no view callback.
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
import com.mibenix.probe.data.model.CheckAssestPswEntity;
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
 * All public methods return at once, and results arrive later on the main thread through the
 * view's setter callbacks, so a caller cannot read a result from a return value.
 */
public class LegalSellPresenterlmpl implements LegalSellContract.Presenter {

    /**
     * This is null after unsubscribe(), which is why every onNext checks it before calling the
     * view.
     */
    private LegalSellContract.View mView;
    /**
     * The presenter holds the context only until unsubscribe() clears it together with the view.
     */
    private Context mContext;
    /**
     * onSubscribe of every request adds its Disposable here. unsubscribe() calls clear(), which
     * disposes them all but leaves the container usable for requests made afterwards.
     */
    private final CompositeDisposable compositeDisposable=new CompositeDisposable();

    public LegalSellPresenterlmpl(LegalSellContract.View view,Context mContext){
        this.mView=view;
        this.mContext=mContext;
    }

    @Override
    public void checkAssestMoneyValidate(String money, String code) {
        // The money and code strings are passed to the user API unchanged, and the whole
        // HttpResult is forwarded, so the view must check the result code itself.
        ApiBase.getInstance().getUserApi().checkAssestMoneyValidate(money,code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> value) {
                        // A response can arrive between the view's detachment and disposal, and
                        // the null check stops the callback from reaching a detached view.
                        if(mView!=null)
                            mView.setcheckAssestMoneyValidateResponse(value);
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
        // This takes no arguments, and the typed CheckAssestPswEntity result is forwarded without
        // being inspected.
        ApiBase.getInstance().getUserApi().checkAssestPassword().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CheckAssestPswEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CheckAssestPswEntity> value) {
                        if(mView!=null){
                            mView.setCheckAssestPasswordResponse(value);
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
    public void checkAssestPasswordValidate(String password, String onlyKey, String userPwd) {
        // The password, onlyKey and userPwd are passed through as given, and nothing is validated
        // or encoded before the call.
        ApiBase.getInstance().getUserApi().checkAssestPasswordValidate(password,onlyKey,userPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> value) {
                        if(mView!=null){
                            mView.setCheckAssestPasswordValidateResponse(value);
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
    public void checkIsNotFinishedOrder(final int buyType) {
        // Which side of the trade is queried depends on buyType. With buyType 0 the map holds
        // userIdBuy and tradeStatus "0", and any other value gives userIdSell and tradeStatus "1".
        ArrayMap<String,Object> params=createQueryOrderParams(buyType);
        ApiBase.getInstance().getAssetsApi().checkIsNotFinishedOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<FiatOrderBean> value) {
                        if(mView!=null)
                            mView.setCheckIsNotFinishedOrderResponse(value);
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
    public void commitBuyOrder(FiatOrderBean fiatOrderBean) {
        // The map is built first, and the order is never sent from here directly; it is sent from
        // getScrectToken once a token is available.
        ArrayMap<String,Object> params=createOrderParams(fiatOrderBean);
        getScrectToken(params);

    }

    @Override
    public void fastBuyFromServer(int buyType, String amount, String money, int payType, int coinId, String price, int method, String priceCoin) {
        // The parameters are shared by both endpoints. With method 0 queryFastBuyParam is called,
        // and any other value calls queryFastSellParam. Both report through setFastBuyFromServer,
        // so the view cannot tell from the callback which endpoint answered.
        ArrayMap<String,Object> params=fastBuyCreateMapData(buyType,amount,money,payType,coinId,price,priceCoin);
        if (method==0){
            ApiBase.getInstance().getAssetsApi().queryFastBuyParam(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResultList<FiatCheckBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResultList<FiatCheckBean> value) {
                            if (mView!=null)
                                mView.setFastBuyFromServer(value);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            // This branch is the non-zero method case and builds the same subscriber as the branch
            // above, against queryFastSellParam.
            ApiBase.getInstance().getAssetsApi()
                    .queryFastSellParam(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<FiatCheckBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(HttpResultList<FiatCheckBean> value) {
                    if (mView!=null){
                        mView.setFastBuyFromServer(value);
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

    @Override
    public void getFiatCoinList(String uppercase) {
        // The request body is built with no parameters, so the uppercase argument does not affect
        // the request.
        RequestBody requestBody=new RequestBodyBuilder().build();
        ApiBase.getInstance().getAssetsApi().getFialCoinList2(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatCoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<FiatCoinBean> value) {
                        if(mView!=null)
                            mView.setFiatCoinListResponse(value);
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
        // The user id is read from the current MyApplication user, so getSignedInUser() must be non-null
        // here or a NullPointerException is thrown before any request starts.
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
                    public void onNext(HttpResultList<PayforTypeBean> value) {
                        if (mView!=null)
                            mView.setPayforTypeListResponse(value);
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
     * This is the final step of order submission and is reached only through getScrectToken, which
     * provides the token sent alongside the order map.
     */
    private void commitBuyOrderRequest(ArrayMap<String,Object> datas,String token){
        ApiBase.getInstance().getAssetsApi().createBuyOrder(datas,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatOrderAllBean.FiatOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<FiatOrderAllBean.FiatOrder> value) {
                        if (mView!=null)
                            mView.setCommitBuyOrderResponse(value);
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
    public void getScrectToken(final ArrayMap<String,Object> datas) {
        // When isScrete() is false, the token cached in the constant parameters is used and no
        // token request is made. The return stops the method from also fetching a fresh token.
        if (!MyApplication.getInstance().isScrete()){
            commitBuyOrderRequest(datas,MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
        final String flog="1";
        // The fresh-token request always sends flog "1", and the order map is captured by the
        // observer so it can be submitted once the token arrives.
        ApiBase.getInstance().getUserApi().getScrectToken(flog).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> t) {
                        // Only result code 1 continues the flow. Any other code ends it with no
                        // order request and no view callback.
                        if (ApiBase.ErrorCode.SUCCESS==t.getResultCode()){
                            // The data is cast to String, so the service must return the token as
                            // a string, or the cast throws a ClassCastException.
                            String token=(String) t.getData();
                            // A null or empty token shows a toast instead of sending the order, so
                            // the view never receives setCommitBuyOrderResponse in that case.
                            if (!TextUtils.isEmpty(token))
                                commitBuyOrderRequest(datas,token);
                            else
                                SZToastUtils.showToast("Screct token 为空");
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
    public void queryFiaCoint(int coinId) {
        // Both userId and coinId go into the body, and userId comes from the current MyApplication
        // user, the same as in getPayforTypeList.
        RequestBody requestBody=new RequestBodyBuilder().addParam("userId",MyApplication.getInstance().getSignedInUser().getId())
                .addParam("coinId",coinId).build();
        ApiBase.getInstance().getAssetsApi().getLegalCurrencyRecordList3(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AssetsEntity> value) {
                        if (mView!=null)
                            mView.setLegalCointResponse(value);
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
     * This is empty, so no request starts until one of the methods above is called.
     */
    @Override
    public void subscribe() {

    }


    @Override
    public void unsubscribe() {
        // Disposing before the view is cleared means no pending observer can run after this point,
        // and the null checks also cover any callback already queued.
        compositeDisposable.clear();
        mView=null;
        mContext=null;
    }

    /**
     * The values bind by position. fastBuyFromServer passes its amount as moneyNum, its money as
     * amount, and its price as type. For example, buyType 0 with amount "10" and money "70" gives
     * paySum "70", and buyType 1 gives availableAmount "10".
     */
    private ArrayMap<String ,Object> fastBuyCreateMapData(final int buyType, String moneyNum, String amount, int payType,
                                                          int coinId, String type, String pricecoin){
        ArrayMap<String ,Object> params=new ArrayMap<>();
        if(buyType==0){
            params.put("paySum",amount);
        }else {
            params.put("availableAmount",moneyNum);
        }
        params.put("payType",payType);
        params.put("coinId",coinId);
        params.put("price",type);

        // Every fast query sends orderStatus 0, whatever the buy type.
        params.put("orderStatus",0);
        // priceCoin is added only when it is non-empty, so a null or "" value leaves the key out.
        if (!TextUtils.isEmpty(pricecoin)){
            params.put("priceCoin",pricecoin);
        }
        return params;
    }

    private ArrayMap<String,Object> createQueryOrderParams(int buyType){
        ArrayMap<String,Object> params=new ArrayMap<>();
        // tradeStatus is put as a String, unlike the integer values in the other maps.
        if (buyType==0){
            params.put("userIdBuy",MyApplication.getInstance().getSignedInUser().getId());
            params.put("tradeStatus","0");
        }else {
            params.put("userIdSell",MyApplication.getInstance().getSignedInUser().getId());
            params.put("tradeStatus","1");
        }
        return params;
    }

    /**
     * transType, tradeType, payType, coinId and price are always present. The remaining keys
     * depend on buyType or are added only when set.
     */
    private ArrayMap<String ,Object> createOrderParams(FiatOrderBean fiatOrderBean){
        ArrayMap<String,Object> params=new ArrayMap<>();
        params.put("transType",fiatOrderBean.getTransType());
        params.put("tradeType",fiatOrderBean.getTradeType());
        params.put("payType",fiatOrderBean.getPayType());
        params.put("coinId",fiatOrderBean.getCoinId());
        if(fiatOrderBean.getBuyType()==0){
            // toPlainString writes the value without exponent notation, so a paySum of 1E+3 is
            // sent as "1000". getPaySum() must be non-null when buyType is 0.
            params.put("paySum",fiatOrderBean.getPaySum().toPlainString());
        }else {
            // For any buyType other than 0, amount is sent as returned by the bean, and paySum is
            // left out.
            params.put("amount",fiatOrderBean.getAmount());
        }
        params.put("price",fiatOrderBean.getPrice());
        // The user ids are added only when positive, so 0 or a negative id leaves the key out of
        // the map.
        if (fiatOrderBean.getUserIdBuy()>0)
            params.put("userIdBuy",fiatOrderBean.getUserIdBuy());
        if (fiatOrderBean.getUserIdSell()>0)
            params.put("userIdSell",fiatOrderBean.getUserIdSell());
        // Each optional string is added only when non-empty, so null and "" are treated the same
        // and the key is omitted.
        if (!TextUtils.isEmpty(fiatOrderBean.getAssetPassword()))
            params.put("assetPassword",fiatOrderBean.getAssetPassword());
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentAccountNo()))
            params.put("paymentAccountNo",fiatOrderBean.getPaymentAccountNo());
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentUserName()))
            params.put("paymentUserName",fiatOrderBean.getPaymentUserName());
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentBankName()))
            params.put("paymentBankName",fiatOrderBean.getPaymentBankName());
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentQrCode()))
            params.put("paymentQrCode",fiatOrderBean.getPaymentQrCode());
        if (!TextUtils.isEmpty(fiatOrderBean.getPriceCoin()))
            params.put("priceCoin",fiatOrderBean.getPriceCoin());
        // transToken is part of the order map itself, apart from the secret token that
        // commitBuyOrderRequest sends with it.
        if (!TextUtils.isEmpty(fiatOrderBean.getTransToken()))
            params.put("transToken",fiatOrderBean.getTransToken());
        return params;
    }

}
