/*
 * Drives the contract screen. Each public method starts one network request on the io scheduler,
 * delivers the result on the main thread and forwards it unchanged to the matching view setter.
 * Every subscription goes into one shared CompositeDisposable and every callback checks mView, so
 * unsubscribe both cancels in-flight work and silences late results. Ordering matters only for
 * orders: createOrder packs its arguments into a map, getScrectToken picks or fetches a token, and
 * only then does submitOrder send the order. Apart from a toast when an order step fails, the
 * onError and onComplete bodies are empty, so a failed request produces no view call.
 */
package com.mibenix.probe.presenter.contract;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.ContactRewardBean;
import com.mibenix.probe.data.model.ContractAllBean;
import com.mibenix.probe.data.model.ContractOrderAllBean;
import com.mibenix.probe.data.model.ContractPriceBean;
import com.mibenix.probe.data.model.ContractPriceListBean;
import com.mibenix.probe.data.model.ContractQulityBean;
import com.mibenix.probe.data.model.CreateContractOrderBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ContractPresenterlmpl implements ContractContract.Presenter {


    /**
     * Set in the constructor and cleared by unsubscribe; every onNext tests it before calling
     * back.
     */
    private ContractContract.View mView;
    /**
     * Shared by all requests of this presenter, including the two chained order steps, so a single
     * clear() cancels them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ContractPresenterlmpl(ContractContract.View view) {
        mView = view;
    }

    /**
     * Left empty: nothing starts on subscribe, and each request begins only when a get method is
     * called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void getContractTotalRecord() {
        // The literal "1" is passed through as is, and the result list goes straight to
        // setContractTotalRecordResponse without inspection.
        ApiBase.getInstance().getStockProApi().getContractTotalRecord("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<ContactRewardBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering here, before any data arrives, is what lets unsubscribe
                        // cancel a request that is still in flight.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResultList<ContactRewardBean> contractTotalRecordBeanHttpResult) {
                        // Guards against a view that unsubscribe detached while the response was
                        // on its way; in that case the result is dropped.
                        if (mView != null) {
                            mView.setContractTotalRecordResponse(contractTotalRecordBeanHttpResult);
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
     * 获取合约质量列表
     */
    @Override
    public void getContractQualityList() {
        // Fetches the quality list with a fixed argument of 1 and hands the list wrapper to
        // setContractQualityListResponse.
        ApiBase.getInstance().getStockProApi().getProductDataList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<ContractQulityBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResultList<ContractQulityBean> contractQulityBeanList) {
                        if (mView != null) {
                            mView.setContractQualityListResponse(contractQulityBeanList);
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
        // Called with fixed arguments 1 and 5, so repeated calls always make the same request;
        // this presenter keeps no paging state, unlike the transfer record presenter.
        ApiBase.getInstance().getStockProApi().getContractList(1, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ContractAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<ContractAllBean> contractAllBeanHttpResult) {
                        if (mView != null) {
                            mView.setContractProductListResponse(contractAllBeanHttpResult);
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
    public void getContractPrice(String proid) {
        // proid goes to the API untouched; a null or empty id is not checked here.
        ApiBase.getInstance().getStockProApi().getProductPrice(proid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<ContractPriceBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResultList<ContractPriceBean> contractPriceBeanHttpResult) {
                        if (mView != null) {
                            mView.setContractPriceResponse(contractPriceBeanHttpResult);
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
    public void getContractPriceList() {
        // Same pattern as the quality list: one fixed argument and a direct pass-through to
        // setContractPriceListResponse.
        ApiBase.getInstance().getStockProApi().getProductPriceDataList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<ContractPriceListBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResultList<ContractPriceListBean> priceListBeanHttpResultList) {
                        if (mView != null) {
                            mView.setContractPriceListResponse(priceListBeanHttpResultList);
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
     * 获取配置数据
     *
     * @param configCode 配置编码
     */
    @Override
    public void getConfigCodeData(String configCode) {
        // Unlike the other queries, this one goes through the user API, and the config code is
        // whatever the caller passes.
        ApiBase.getInstance().getUserApi().getConfigData(configCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CofigDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResultList<CofigDataBean> dataList) {
                        if (mView != null) {
                            mView.setConfigCodeDataResponse(dataList);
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
    public void getContractOrderList(int orderBySatus) {
        // Only orderBySatus varies; the other three arguments are fixed, so only the status
        // changes between calls.
        ApiBase.getInstance().getStockProApi().getContractOrderListBySate(orderBySatus, 1, 5, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ContractOrderAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<ContractOrderAllBean> contractOrderBeanHttpResult) {
                        if (mView != null) {
                            mView.setContractOrderListResponse(contractOrderBeanHttpResult);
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
    public void getContractOrderListNotUser() {
        // Takes no caller input: all three arguments are fixed, and the result goes to
        // setContractOrderListNotUserResponse.
        ApiBase.getInstance().getStockProApi().getContractOrderListNotUserBySate(1, 3, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ContractOrderAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<ContractOrderAllBean> contractOrderBeanHttpResult) {
                        if (mView != null) {
                            mView.setContractOrderListNotUserResponse(contractOrderBeanHttpResult);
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
    public void createOrder(final int userId, String totalPrice, String productIds, String prodcutSizeIds) {
        // userId is autoboxed to Integer because the map holds Object values; this map is later
        // handed, together with the token, to the API's createOrder.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", userId);
        params.put("productcounts", totalPrice);
        params.put("productIdStrings", productIds);
        params.put("productSizeIdStrings", prodcutSizeIds);
        // Submission is delegated so that the token step always runs first, and this method
        // returns before any request completes.
        getScrectToken(params);
    }

    /**
     * 非加密模式直接使用已保存的 token 下单, 否则先请求 token
     */
    @Override
    public void getScrectToken(final ArrayMap<String, Object> jsonObject) {
        // When isScrete() is false, no token request is made: the token already kept in the
        // application's constant parameters is used, and the order is submitted at once.
        if (!MyApplication.getInstance().isScrete()) {
            submitOrder(jsonObject, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
        // Otherwise a fresh token is requested first, and submitOrder runs only from its onNext,
        // so the two requests happen strictly one after the other.
        ApiBase.getInstance().getUserApi().getScrectToken("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        // Only a result code of 1 continues; any other code ends the flow with no
                        // toast and no view callback.
                        if (ApiBase.ErrorCode.SUCCESS == objectHttpResult.getResultCode()) {
                            // The data field is cast to String because the response is typed as
                            // HttpResult<Object>.
                            String token = (String) objectHttpResult.getData();
                            // A null or empty token stops the order and shows a toast instead of
                            // sending it.
                            if (!TextUtils.isEmpty(token)){
                                submitOrder(jsonObject, token);
                            }else {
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
     * Sends the prepared map with the token and passes the server reply to setCreateOrderReponse;
     * being private, it is reached only through getScrectToken.
     */
    private void submitOrder(ArrayMap<String, Object> jsonObject, String token) {
        ApiBase.getInstance().getStockProApi().createOrder(jsonObject, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CreateContractOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Added to the same composite as the token request, so unsubscribe also
                        // cancels an order already being sent.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<CreateContractOrderBean> createContractOrderBeanHttpResult) {
                        // A view detached between the token step and this reply gets no callback.
                        if (mView != null) {
                            mView.setCreateOrderReponse(createContractOrderBeanHttpResult);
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
    public void unsubscribe() {
        // Disposes every tracked request and drops the view reference. clear() leaves the
        // composite reusable, but mView is assigned only in the constructor, so results of any
        // later requests would reach no view.
        compositeDisposable.clear();
        mView = null;
    }
}
