/*
 * Serves TransferContract.View by issuing one network request per presenter method. Each method
 * builds its call on the calling thread, subscribes on an io thread, observes on the main thread,
 * and forwards the reply unchanged to the view setter for that request. All subscriptions share
 * one CompositeDisposable; unsubscribe clears it and drops the view, after which the null checks
 * in onNext keep late replies off the screen. The methods share no request state, so they can be
 * called in any order and in parallel. The asset, transfer, account and pre-account queries need
 * the current user from MyApplication.
 */
package com.mibenix.probe.presenter.assets.transfer;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.TransferAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class TransferPresenterlmpl implements TransferContract.Presenter {
    /**
     * Assigned in the constructor and set to null by unsubscribe; each onNext reads the field
     * fresh rather than capturing the view.
     */
    private TransferContract.View mView;
    /**
     * Collects the Disposable of every request so that one clear() cancels them all; the container
     * can be reused afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public TransferPresenterlmpl(TransferContract.View view) {
        this.mView = view;
    }

    @Override
    public void queryAllCoinInfo(int coinType) {
        // Requests the coin info list for coinType with the fixed arguments 1 and 999; the single
        // CoinBasicBean reply goes to setQueryAllCoinInfoResponse.
        ApiBase.getInstance().getCoinAccountApi()
                .queryAllCoinInfoList(coinType, 1, 999)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinBasicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added as soon as the request starts, so an unsubscribe at any later
                        // point cancels it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CoinBasicBean> coinBasicBeanHttpResult) {
                        if (mView != null) {
                            // Guards against replies that arrive after unsubscribe has detached
                            // the view.
                            mView.setQueryAllCoinInfoResponse(coinBasicBeanHttpResult);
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
    public void assetsTransfer(int coinId, String amount, int passway) {
        // The user id is read while the call is built, before subscribeOn switches threads. amount
        // stays a String and passway an int, exactly as given.
        ApiBase.getInstance().getAssetsApi()
                .assetsTransfer(MyApplication.getInstance().getSignedInUser().getId(), coinId, amount, passway)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        if (mView != null) {
                            mView.setAssetsTransferResponse(objectHttpResult);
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
    public void commitRebate(String coinId, String currencyIds, int type) {
        // Arguments are passed to commitRebate in the order received; the reply carries no typed
        // data, only HttpResult<Object>.
        ApiBase.getInstance().getAssetsProApi()
                .commitRebate(coinId, currencyIds, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        if (mView != null) {
                            mView.setCommitRebateResponse(objectHttpResult);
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
    public void getInvitateRecordList(int type, String coinId) {
        // Passes type and coinId followed by two fixed values of 1 to
        // getInvitateUserByCoinRecordList.
        ApiBase.getInstance().getAssetsProApi().getInvitateUserByCoinRecordList(type, coinId, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<InvitateRecordBean>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<InvitateRecordBean> response) {
                        if (mView != null) {
                            // Hands the whole InvitateRecordBean reply to the view without reading
                            // its fields.
                            mView.setInvitateRecordListResponse(response);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void queryCointAsset(int type, final String coinId) {
        // type is sent along with the user id and coinId, and the reply is a single
        // TransferAllBean, unlike the list returned by TransferNewPresenterlmpl's version.
        ApiBase.getInstance().getCoinAccountApi()
                .getCoinAmountByCoinid(MyApplication.getInstance().getSignedInUser().getId(), type, coinId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered like the others, so leaving the screen cancels this asset
                        // query too.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<TransferAllBean> transferAllBeanHttpResult) {
                        if (mView != null) {
                            mView.setCoinCointResponse(transferAllBeanHttpResult);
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
    public void queryFiaCoint(int coinId) {
        // Builds the request body from userId and coinId, reading the current user on the caller's
        // thread.
        RequestBody body = new RequestBodyBuilder()
                .addParam("userId", MyApplication.getInstance().getSignedInUser().getId())
                .addParam("coinId", coinId)
                .build();
        ApiBase.getInstance().getAssetsApi()
                .getLegalCoint(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<TransferAllBean> transferAllBeanHttpResult) {
                        if (mView != null) {
                            // The reply list is handed over without inspection; empty results are
                            // the view's to handle.
                            mView.setLegalCointResponse(transferAllBeanHttpResult);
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
    public void queryPreCoint(int coinId) {
        // Sends the current user's id and coinId to getPreCoint as plain arguments rather than a
        // RequestBody.
        ApiBase.getInstance().getAssetsProApi()
                .getPreCoint(MyApplication.getInstance().getSignedInUser().getId(), coinId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored with the other requests so that unsubscribe cancels it too.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<TransferAllBean> transferAllBeanHttpResult) {
                        if (mView != null) {
                            mView.setLegalCointResponse(transferAllBeanHttpResult);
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
    public void unsubscribe() {
        // Disposing first stops pending requests; clearing mView after that keeps any callback
        // still on the main thread from touching the view.
        compositeDisposable.clear();
        mView = null;
    }
}
