/*
 * Each public method fires one network request on the IO scheduler, switches back to the main
 * thread and passes the single HttpResult to the matching View setter. Every subscription is
 * stored in one CompositeDisposable so unsubscribe can cancel whatever is still in flight. Each
 * delivery checks mView for null because unsubscribe clears it. Only assetsInternal and
 * queryUserInfoById report failures to the View; the other requests give no callback when they
 * fail. No call order is required.
 */
package com.mibenix.probe.presenter.alliance.transfer;

import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.RewardAllBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.UpdateGradeEntity;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.alliance.AlliancePersonBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/***
 *@desc 联盟划转
 */

public class AllianceTransferPresenterlmpl implements AllianceTransferContract.Presenter {

    /**
     * Set once by the constructor and nulled by unsubscribe; there is no setter, so a presenter
     * stays detached after unsubscribe.
     */
    private AllianceTransferContract.View mView;
    /**
     * Each request registers its Disposable here in onSubscribe, so a single clear cancels every
     * pending request.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AllianceTransferPresenterlmpl(AllianceTransferContract.View mView) {
        this.mView = mView;
    }


    @Override
    public void unsubscribe() {
        // clear disposes pending requests but leaves the composite usable; requests made later
        // still run, but their results are dropped because mView is now null.
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void assetsInternal(ArrayMap<String, Object> params) {

        // The result code is not checked here: any emitted HttpResult goes to
        // setAssetsInternalResponse, and only errors signalled through onError reach
        // setResponseFaile.
        ApiBase.getInstance().getCoinAccountApi().internalTransferAlliance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.setResponseFaile();
                        }
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<Object> result) {
                        if (mView != null) {
                            mView.setAssetsInternalResponse(result);
                        }
                    }
                });
    }

    @Override
    public void getAllianceReleaseTime() {
        // The fixed argument is passed through unchanged. A failed request shows the network-error
        // toast and gives the View no callback.
        ApiBase.getInstance().getStoApi().getAllianceRelease("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AlliancePersonBean>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<AlliancePersonBean> result) {
                        if(mView!=null){
                            mView.setAllianceReleaseTimeResponse(result);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUpdategradeData() {
        // Passes a fixed 0 argument; as with the release-time request, only a successful emission
        // reaches the View.
        ApiBase.getInstance().getStoApi().getAllianceUpdateGradeData(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UpdateGradeEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<UpdateGradeEntity> result) {
                        if(mView!=null){
                            mView.setUpdategradeDataResponse(result);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserWeightInfo(int userId) {
        // userId is forwarded directly, and the View must read the result code itself because
        // onNext passes the whole HttpResult through.
        ApiBase.getInstance().getStoApi().getUserAllWeight(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RewardAllBean>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<RewardAllBean> result) {
                        if(mView!=null){
                            mView.setUserWeightInfoResponse(result);
                        }
                    }
                });
    }

    @Override
    public void queryCointAsset(int coinId, String coinName) {
        // The account id comes from the application's current user, so if getSignedInUser returns null
        // the call throws before any request starts; coinId and coinName are sent together.
        ApiBase.getInstance().getCoinAccountApi().getCoinAmountByCoinid(MyApplication.getInstance().getSignedInUser().getId(),
                coinId,coinName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TransferAllBean>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<TransferAllBean> result) {
                        if(mView!=null){
                            mView.setCoinCointResponse(result);
                        }
                    }
                });
    }

    @Override
    public void queryJoinAlliance(int userId) {
        // Wraps the int into a one-entry map under the key userId; for example,
        // queryJoinAlliance(42) sends {userId=42}, with the value boxed as an Integer in the raw
        // ArrayMap.
        ArrayMap params = new ArrayMap<>();
        params.put("userId", userId);

        ApiBase.getInstance().getStoApi().queryJoinAlliance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceUserBean>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResultList<AllianceUserBean> queryJoinAllianceResponse) {
                        if(mView!=null){
                            mView.setQueryJoinAllianceResponse(queryJoinAllianceResponse);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void queryUserInfoById(String userId) {
        // The String id goes into a one-entry map under the key id, so a lookup by id reuses the
        // generic query-by-params endpoint and returns a list.
        ArrayMap params = new ArrayMap<>();

        params.put("id", userId);

        ApiBase.getInstance().getUserApi().queryUserByParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserBean>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // A failed lookup uses the same shared failure callback as assetsInternal,
                        // so the View cannot tell from the callback which request failed.
                        if (mView != null) {
                            mView.setResponseFaile();
                        }
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResultList<UserBean> userInfoResponse) {
                        if (mView != null) {
                            mView.setQueryUserByAccountResponse(userInfoResponse);
                        }
                    }
                });
    }


    /**
     * Nothing loads on subscribe; the View starts every request by calling the methods above.
     */
    @Override
    public void subscribe() {

    }

}
