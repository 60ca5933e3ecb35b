/*
 * Backs the newer assets screen. Each public method fires one call through ApiBase and hands the
 * response to the matching MyAssestNewContract.View setter. All calls share one pipeline: the
 * request runs on the io scheduler, delivery switches to the Android main thread, and the
 * subscription is registered in a single CompositeDisposable. Several calls can be in flight at
 * once, so their setters may fire in any order. unsubscribe cancels everything tracked and sets
 * mView to null, after which every onNext does nothing because of its null check.
 */
package com.mibenix.probe.presenter.assets.assetsall;

import android.content.Context;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssestBalanceEntity;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.RewordListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyAssestNewPresenterlmpl implements MyAssestNewContract.Presenter {
    private MyAssestNewContract.View mView;
    /**
     * Shared by every request method. Each onSubscribe adds its Disposable here, so one clear()
     * cancels all pending calls.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;
    private Context mContext;

    /**
     * The view is stored as given. Every onNext calls into it while it is non-null, so it must
     * stay usable until unsubscribe runs.
     */
    public MyAssestNewPresenterlmpl(MyAssestNewContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancel first, then drop references. Cleared subscriptions deliver no further events, and
        // the null check in each onNext covers any callback that still arrives.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }

    @Override
    public void getAssestBalance() {
        // Takes no arguments. The whole balance list arrives as an HttpResultList and goes to
        // setAssestBalanceResponse unchanged, without any status check here.
        ApiBase.getInstance().getStoApi().getAssestBalanceList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssestBalanceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before any network work starts, so unsubscribe can
                        // cancel the request even while it is still waiting on the io thread.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AssestBalanceEntity> homeEntity) {
                        // This check matters because a result can reach the main thread after
                        // unsubscribe has set mView to null. Without it, onNext would throw a
                        // NullPointerException.
                        if (mView != null) {
                            mView.setAssestBalanceResponse(homeEntity);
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
    public void getConfigCodeData(String dataCode) {
        // dataCode is passed as is to the user API's config lookup, so the caller decides which
        // configuration list is fetched.
        ApiBase.getInstance().getUserApi().getConfigData(dataCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CofigDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<CofigDataBean> homeEntity) {
                        if (mView != null) {
                            mView.setConfigCodeDataResponse(homeEntity);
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
    public void getAssetesChangeRate(int type) {
        // Makes the same getAssetsAll(1) request as AssetsAllPresenterlmpl and routes the
        // HttpResult<Object> to setAssetesChangeRateResponse.
        ApiBase.getInstance().getAssetsApi().getAssetsAll(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> homeEntity) {
                        if (mView != null) {
                            mView.setAssetesChangeRateResponse(homeEntity);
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
    public void getInvitateRecordList(int type) {
        // type is the first argument. The two trailing arguments are fixed at 1 and 20 on every
        // call, and the single InvitateRecordBean result goes to setInvitateRecordListResponse.
        ApiBase.getInstance().getAssetsProApi().getInvitateUserRecordList(type, 1, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<InvitateRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<InvitateRecordBean> homeEntity) {
                        if (mView != null) {
                            mView.setInvitateRecordListResponse(homeEntity);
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
     * 获取币币账户
     */
    @Override
    public void getCoinAssetsList(int type) {
        // type is forwarded to the coin-account API, and the resulting AssetsEntity list goes to
        // setCoinAssetsResponse.
        ApiBase.getInstance().getCoinAccountApi().getUserAssetesCoins(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AssetsEntity> homeEntity) {
                        if (mView != null) {
                            mView.setCoinAssetsResponse(homeEntity);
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
     * 获取法币账户
     */
    @Override
    public void getLegalCurrencyRecordList(int type) {
        // Calls getLegalCurrencyRecordList2 with type. It returns the same AssetsEntity list type
        // as the coin-account call, but delivers through setLegalCurrencyRecordResponse, so the
        // view can tell the two results apart.
        ApiBase.getInstance().getAssetsApi().getLegalCurrencyRecordList2(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AssetsEntity> homeEntity) {
                        if (mView != null) {
                            mView.setLegalCurrencyRecordResponse(homeEntity);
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
     * 获取领取账户信息通知
     */
    @Override
    public void getRewardAccount(int type) {
        // The reward list is requested for the id of the user held by MyApplication. That id is
        // read synchronously on the calling thread while the chain is built, so a user must be set
        // before this runs.
        ApiBase.getInstance().getStoApi().getUserAllReward(MyApplication.getInstance().getSignedInUser().getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RewordListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<RewordListEntity> homeEntity) {
                        if (mView != null) {
                            mView.setRewardAccount(homeEntity);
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
     * 查询合约资产
     */
    @Override
    public void queryContractAssast() {
        // Like the reward request, this is keyed by the current user's id, read when the chain is
        // built. The contract asset list goes to setContractAssestResponse.
        ApiBase.getInstance().getStoApi().getUserContractAssast(MyApplication.getInstance().getSignedInUser().getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceAssestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceAssestBean> homeEntity) {
                        if (mView != null) {
                            mView.setContractAssestResponse(homeEntity);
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
     * 预测金额
     */
    @Override
    public void getUserMenberData(int type) {
        // type is forwarded to getUserMenberData on the stock API, and the single
        // PredictionAmountBean result goes to setUserMenberDataResponse.
        ApiBase.getInstance().getStockProApi().getUserMenberData(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PredictionAmountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<PredictionAmountBean> homeEntity) {
                        if (mView != null) {
                            mView.setUserMenberDataResponse(homeEntity);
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
     * Returns mIsLastPage, which this class initialises to false.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }
}
