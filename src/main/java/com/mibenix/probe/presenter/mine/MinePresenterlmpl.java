/*
 * Fetches the account data behind a user screen, one server call per presenter method, and hands
 * each reply to the matching view setter. Every method follows the same path: take an API group
 * from ApiBase, subscribe on the io scheduler, observe on the Android main thread, add the
 * subscription to the shared CompositeDisposable, and in onNext pass the result on only if a view
 * is still attached. unsubscribe clears the subscriptions and drops the view and context, which
 * ends that delivery. The calls share no data, so any order works.
 */
package com.mibenix.probe.presenter.mine;

import android.content.Context;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.AssestBalanceEntity;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.ReviewInfoBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserInvitateListBean;
import com.mibenix.probe.data.model.UserVertifyBean;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.RewordListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MinePresenterlmpl implements MineContract.Presenter {
    /**
     * Set in the constructor and nulled by unsubscribe; every onNext checks it for null before
     * use, which keeps late replies away from a released view.
     */
    private MineContract.View mView;
    /**
     * Kept from the constructor until unsubscribe sets it to null, so the presenter stops
     * referencing it.
     */
    private Context mContext;
    /**
     * Final and shared by all requests; clear() disposes every stored subscription yet leaves the
     * container usable, so a request started after unsubscribe still runs, but its reply meets a
     * null view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    /**
     * Stores references only; no request starts until a query method is called, and subscribe does
     * nothing.
     */
    public MinePresenterlmpl(MineContract.View mView, Context context){
        this.mView = mView;
        this.mContext = context;
    }


    @Override
    public void queryUserInfo(int userId) {
        // Passes the id straight to getUserInfo; the single UserBean reply goes to
        // setUserInfoResponse inside its HttpResult wrapper.
        ApiBase.getInstance().getUserApi().getUserInfo(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here, before any result, lets unsubscribe
                        // cancel the call while the request is still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        // The check and the view call both run on the main thread after observeOn,
                        // so the view gets results on the thread that may touch its widgets.
                        if(null != mView){
                            mView.setUserInfoResponse(result);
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
    public void getCoinAssetsList(int userId) {
        // Coin assets come from the coin account API, keyed by the id as given, and arrive as a
        // list.
        ApiBase.getInstance().getCoinAccountApi().getUserAssetesCoins(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AssetsEntity> result) {
                        // The raw HttpResultList wrapper is passed on; no result code is checked
                        // here, unlike the token flow of the transfer presenter, so the view has
                        // to inspect it.
                        if(null != mView){
                            mView.setCoinAssetsResponse(result);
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
    public void getAssestBalance() {
        // Sends no user id; getAssestBalanceList is called without arguments.
        ApiBase.getInstance().getStoApi().getAssestBalanceList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssestBalanceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AssestBalanceEntity> result) {
                        if(null != mView){
                            mView.setAssestBalanceResponse(result);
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
    public void getCoinlistConfig(int userId ) {
        // Unlike the other id-based calls, the id goes into a RequestBody under the key owner,
        // built by RequestBodyBuilder, rather than as a plain argument.
        RequestBody requestBody = new RequestBodyBuilder()
                .addParam("owner", userId)
                .build();
        // queryAllCoinInfoListByOwner2 yields CoinBean items, the nested type of CoinBasicBean,
        // which setCoinListCofigResponse takes as is.
        ApiBase.getInstance().getCoinAccountApi().queryAllCoinInfoListByOwner2(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinBasicBean.CoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<CoinBasicBean.CoinBean> result) {
                        if(null != mView){
                            mView.setCoinListCofigResponse(result);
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
    public void getInvitateRecordList(int userId) {
        // Always sends the constants 1 and 20 with the user id, so every call repeats the same
        // request with the same arguments.
        ApiBase.getInstance().getAssetsProApi().getInvitateUserRecordList(userId, 1, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<InvitateRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<InvitateRecordBean> result) {
                        if(null != mView){
                            mView.setInvitateRecordListResponse(result);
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
    public void getInvitateUserRecordList(int userId) {
        // Goes to the user API, not the assets pro API used by getInvitateRecordList, and yields a
        // list of UserInvitateListBean instead of one record bean.
        ApiBase.getInstance().getUserApi().getInvitateUserRecordList2(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserInvitateListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<UserInvitateListBean> result) {
                        if(null != mView){
                            mView.setInvitateRecordUserListResponse(result);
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
    public void getLegalCurrencyRecordList(int userId) {
        // Legal currency records reuse AssetsEntity, the item type of coin assets, but reach the
        // view through setLegalCurrencyRecordResponse, so the two lists stay apart.
        ApiBase.getInstance().getAssetsApi().getLegalCurrencyRecordList2(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AssetsEntity> result) {
                        if(null != mView){
                            mView.setLegalCurrencyRecordResponse(result);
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
    public void getRewardAccount(int userId ) {
        // The id sent is MyApplication's current user id, read when the call is made; getSignedInUser()
        // must return a user, or getId() throws before any request starts.
        ApiBase.getInstance().getStoApi().getUserAllReward( MyApplication.getInstance().getSignedInUser().getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RewordListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<RewordListEntity> result) {
                        if(null != mView){
                            mView.setRewardAccount(result);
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
    public void getStoBasicInfo(int userId ) {
        // The id travels in an ArrayMap under the key userId, the form getStoBasicInfo takes.
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("userId",userId);
        ApiBase.getInstance().getStoApi().getStoBasicInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<StoBasicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<StoBasicBean> result) {
                        if(null != mView){
                            mView.setStoBasicInfoResponse(result);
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
    public void getStoReviewRecord(String userId ) {
        // The id arrives as a String and is passed on unchanged, so any int-to-String conversion
        // is the caller's job.
        ApiBase.getInstance().getStoApi().queryUserReview(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ReviewInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<ReviewInfoBean> result) {
                        if(null != mView){
                            mView.setStoReviewRecordResponse(result);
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
    public void getUserMenberData(int userId) {
        // Member data comes from the stock pro API and returns one PredictionAmountBean for the
        // given id.
        ApiBase.getInstance().getStockProApi().getUserMenberData(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PredictionAmountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<PredictionAmountBean> result) {
                        if(null != mView){
                            mView.setUserMenberDataResponse(result);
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
    public void getUserVertifyInfo() {
        // Reads the id from MyApplication at call time, as getRewardAccount does; a null user
        // makes getId() throw on the calling thread.
        ApiBase.getInstance().getUserApi().getUserVertifyBeanInfo( MyApplication.getInstance().getSignedInUser().getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserVertifyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<UserVertifyBean> result) {
                        if(null != mView){
                            mView.setUserVertifyInfoResponse(result);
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

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void queryContractAssast() {
        // Contract assets also use the current user's id from MyApplication and reach the view as
        // a list of AllianceAssestBean.
        ApiBase.getInstance().getStoApi().getUserContractAssast( MyApplication.getInstance().getSignedInUser().getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceAssestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceAssestBean> result) {
                        if(null != mView){
                            mView.setContractAssestResponse(result);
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
        // Disposing first stops the pending requests; nulling the view and context afterwards
        // means any onNext that still runs finds no view and does nothing.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }

    /**
     * Empty: requests start only from the explicit query methods, never on subscribe.
     */
    @Override
    public void subscribe() {

    }
}
