/*
 * Runs the network calls behind the contract-order screen and hands each reply to the View. Every
 * request comes from ApiBase, runs on the io scheduler, reports on the Android main thread and is
 * registered in one CompositeDisposable, so unsubscribe can cancel them all at once. The list
 * request keeps a page index and a last-page flag between calls. An order-state change takes three
 * steps: changeOrderState packs the fields, getScrectToken gets a token from the application or
 * from the server, and only then does update send the change.
 */
package com.mibenix.probe.presenter.contract.order;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ContractOrderAllBean;
import com.mibenix.probe.data.model.WxParamsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ContractOrderPresenterlmpl implements ContractOrderContract.Presenter {
    /**
     * Collects the Disposable of every request started here. clear() in unsubscribe cancels the
     * ones still running but leaves the container usable for later requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by the constructor and nulled by unsubscribe. Every callback checks it, so a reply that
     * arrives after the screen has detached is dropped.
     */
    private ContractOrderContract.View mView;

    /**
     * One-based page number sent with the next list request. Type 1 resets it and type 2 advances
     * it in getContractOrderList.
     */
    private int mPageIndex = 1;
    /**
     * Worked out from the size of the last page received. The view reads it through isLastPage.
     */
    private boolean mIsLastPage = false;

    public ContractOrderPresenterlmpl(ContractOrderContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Requests are cancelled before the view is dropped, so any callback that still fires
        // finds mView null and returns.
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void getContractOrderList(int autoCanceled, int type) {
        // 1: refresh from the first page, 2: load the next page
        if (type == 1){
            mPageIndex = 1;
        }else if (type == 2){
            mPageIndex += 1;
        }
        // The page size is fixed at 20 and must match the 20 in the last-page test in onNext. A
        // type other than 1 or 2 leaves mPageIndex unchanged, so the current page is requested
        // again.
        ApiBase.getInstance().getStockProApi().getContractOrderList(autoCanceled, mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ContractOrderAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<ContractOrderAllBean> result) {
                        // A page of 20 or more items leaves the flag false; an empty page or any
                        // other size marks the last page. For example, 20 items gives false and 7
                        // items gives true.
                        if (result.getData().getList().size() >= 20) {
                            mIsLastPage = false;
                        } else {
                            mIsLastPage = true;
                        }
                        // The flag is set before this check, so it reflects the latest page even
                        // when the view has already detached.
                        if (null == mView) {
                            return;
                        }
                        mView.setContractOrderListResponse(result, type);
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (type == 2 && mPageIndex > 1) {
                            mPageIndex -= 1;
                        }
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getContractOrderInfo(String orderNo) {
        ApiBase.getInstance().getStockProApi().getContractOrderInfo(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ContractOrderAllBean.ContractOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<ContractOrderAllBean.ContractOrder> result) {
                        if (null == mView) {
                            return;
                        }
                        mView.setContractOrderInfoResponse(result);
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
    public void changeOrderState(String id, int orderState) {
        // The keys id and orderStatus are the fields sent for the state change. The map passes
        // unchanged through getScrectToken to update.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("orderStatus", orderState);
        //获取screct_token
        getScrectToken(params);

    }

    @Override
    public void getScrectToken(ArrayMap<String, Object> params) {
        // When isScrete() is false, the token already held in the application's constant
        // parameters is used directly and no token request is made. Otherwise a new token is
        // fetched first.
        if (!MyApplication.getInstance().isScrete()){
            update(params, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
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
                        // The update is sent only when the token request returns result code 1 and
                        // a non-empty token. Any other code is ignored without notice, and an
                        // empty token only shows a toast, so in both cases the view gets no
                        // setChangeOrderStateResponse.
                        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
                            // The data is cast straight to String, so the token reply must carry
                            // the token as a plain string.
                            String secrectToken = (String) result.getData();
                            if (!TextUtils.isEmpty(secrectToken)){
                                update(params,secrectToken);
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
     * Sends the order fields with the token. It is reached only from getScrectToken, either at
     * once or from its onNext.
     */
    private void update(ArrayMap<String, Object> params, String token) {
        ApiBase.getInstance().getStockProApi().changeOrderState(params, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (null != mView) {
                            mView.setChangeOrderStateResponse(result);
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
    public void getAlipayParams(String orderNo) {
        // The payment data arrives untyped as HttpResult<Object> and is handed to the view as it
        // is.
        ApiBase.getInstance().getStockProApi().getAlipayParamContract(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (null != mView) {
                            mView.setAlipayParamResponse(result);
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
        // Unlike the Alipay call, the reply here is parsed into WxParamsBean before it reaches the
        // view.
        ApiBase.getInstance().getStockProApi().getWxpayParamContract(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<WxParamsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<WxParamsBean> result) {
                        if (null != mView) {
                            mView.setWxpayParamResponse(result);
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
     * Reflects only the most recent list reply, and is false until the first reply arrives.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }
}
