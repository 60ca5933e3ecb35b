/*
 * Serves the transfer view by running each request through the same RxJava pipeline. The call is
 * built on the calling thread, executed on an io thread, and delivered on the main thread to the
 * matching view setter. Every subscription's Disposable goes into one CompositeDisposable, so
 * unsubscribe can cancel all in-flight requests at once and then detach the view. Each onNext
 * checks mView for null, so replies arriving after that are dropped. Requests share no state with
 * each other, and several read the current user's id from MyApplication.
 */
package com.mibenix.probe.presenter.assets.transfer;

import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.TransferCoinEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class TransferNewPresenterlmpl implements TransferNewContract.Presenter {
    /**
     * Set by the constructor and nulled by unsubscribe; every callback checks it for null before
     * use.
     */
    private TransferNewContract.View mView;
    /**
     * Final and shared by all requests. clear() disposes the members but leaves the container
     * usable, so requests made after unsubscribe still subscribe normally.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public TransferNewPresenterlmpl(TransferNewContract.View view) {
        this.mView = view;
    }

    @Override
    public void assetsTransfer(int coinId, String amount, int passway) {
        // getSignedInUser().getId() is evaluated here on the caller's thread, before subscribeOn moves
        // the network work to io, so a user must already be available.
        ApiBase.getInstance().getAssetsApi()
                .assetsTransfer(MyApplication.getInstance().getSignedInUser().getId(), coinId, amount, passway)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here ties this request's lifetime to unsubscribe, which
                        // disposes it before a late reply is delivered.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        // The reply is forwarded unchanged; reading the outcome inside HttpResult
                        // is left to the view.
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
        // The three arguments go to commitRebate on the assets pro api in the order received.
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
    public void getInvitateRecordList(int pageIndex, int coinId) {
        // Forwards pageIndex and coinId followed by two fixed values of 1; the view gets the whole
        // InvitateRecordBean reply.
        ApiBase.getInstance().getAssetsProApi().getInvitateUserRecordList2(pageIndex, coinId, 1, 1)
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

    /**
     * Fetches the transferable coin list and hands the TransferCoinEntity list to the view.
     */
    @Override
    public void queryCoinTransferList(int coinId, String coinName) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        ApiBase.getInstance().getAssetsApi()
                .queryTransferCoins(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<TransferCoinEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<TransferCoinEntity> tHttpResultList) {
                        if (mView != null) {
                            // The list is forwarded without inspection, so empty or partial lists
                            // reach the view as they are.
                            mView.setQueryCoinTransferListResponse(tHttpResultList);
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
    public void queryCointAsset(int type, final String coinId) {
        // Uses getCoinAmountByCoinid2 with just the user id and coinId, and the reply is a list,
        // unlike TransferPresenterlmpl's single-object version.
        ApiBase.getInstance().getCoinAccountApi()
                .getCoinAmountByCoinid2(MyApplication.getInstance().getSignedInUser().getId(), coinId)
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
                            // The asset list goes to setCoinCointResponse as is.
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
        // userId and coinId go into a RequestBody built by RequestBodyBuilder, so this endpoint
        // takes a body rather than separate arguments. The user id is read here on the caller's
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
                            // The list reply goes to setLegalCointResponse, the view's setter for
                            // this account query.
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
        // Clearing first cancels pending requests. Nulling mView afterwards makes any callback
        // already queued on the main thread skip the view.
        compositeDisposable.clear();
        mView = null;
    }
}
