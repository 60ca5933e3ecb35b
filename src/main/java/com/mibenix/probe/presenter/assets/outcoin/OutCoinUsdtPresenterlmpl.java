/*
 * Backs the coin-withdrawal screen, covering fund-password checks, the withdrawal request itself,
 * config lookup, the list of withdrawable coins and the balance of one coin. Each public method
 * sends one request through ApiBase on the io scheduler and observes it on the Android main
 * thread. The raw HttpResult or HttpResultList goes unchanged to the matching view callback, so
 * the view decides success from the server's reply. Every subscription's Disposable goes into the
 * shared compositeDisposable. unsubscribe clears it and drops the view, and every onNext checks
 * mView first, so no callback reaches the view after that. The methods do not depend on one
 * another's results here; the view chooses their order.
 */
package com.mibenix.probe.presenter.assets.outcoin;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.utils.WithdrawOwnerDeclaration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OutCoinUsdtPresenterlmpl implements OutCoinUsdtContract.Presenter {

    /**
     * Holds every request started by this presenter so unsubscribe can cancel them all at once.
     * clear() disposes the members but leaves the container usable, so requests made after
     * unsubscribe are still tracked.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set once in the constructor and set to null only by unsubscribe. Every onNext tests it
     * before calling back, which keeps a reply that arrives late from reaching a view that is
     * gone.
     */
    private OutCoinUsdtContract.View mView;
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public OutCoinUsdtPresenterlmpl(OutCoinUsdtContract.View view) {
        mView = view;
    }


    /**
     * 校验资金密码
     *
     * @param moneyPwd
     * @param emailCode
     */
    @Override
    public void checkAssestMoneyValidate(String moneyPwd, String emailCode) {
        // Sends the fund password and email code together. The server's answer comes back as an
        // HttpResult<Object> whose content the view must inspect, because nothing here reads it.
        ApiBase.getInstance()
                .getUserApi()
                .checkAssestMoneyValidate(moneyPwd, emailCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable ties this request to unsubscribe, so leaving
                        // the screen cancels it if it is still running.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> baseEntity) {
                        // Replies are observed on the main thread, and unsubscribe nulls mView, so
                        // this check is what stops delivery after teardown.
                        if (mView != null) {
                            mView.setcheckAssestMoneyValidateResponse(baseEntity);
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
     * 查询资金密码状态
     */
    @Override
    public void checkAssestPassword() {
        // Takes no arguments; the server works out whose fund-password status to report. The
        // CheckAssestPswEntity reply is handed over as is.
        ApiBase.getInstance()
                .getUserApi()
                .checkAssestPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CheckAssestPswEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CheckAssestPswEntity> baseEntity) {
                        if (mView != null) {
                            mView.setCheckAssestPasswordResponse(baseEntity);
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
     * 校验资金密码
     *
     * @param assestPassword
     * @param emailCode
     * @param isResetPwd
     */
    @Override
    public void checkAssestPasswordValidate(String assestPassword, String emailCode, String isResetPwd) {
        // isResetPwd is passed as a String, exactly as the caller gives it, next to the password
        // and email code. Its meaning is decided on the server side, not here.
        ApiBase.getInstance()
                .getUserApi()
                .checkAssestPasswordValidate(assestPassword, emailCode, isResetPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> baseEntity) {
                        if (mView != null) {
                            mView.setCheckAssestPasswordValidateResponse(baseEntity);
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
     * 提币申请
     *
     * @param coinId       币ID
     * @param coinName     币名称
     * @param netWorkId    网络ID
     * @param toAddress    转入地址
     * @param amount       提币额
     */
    @Override
    public void commitCoinAddress(int coinId, String coinName, int netWorkId, String toAddress, String amount, String notes, String memo, String withdrawCode) {
        // The user id is read from MyApplication's current user when this runs, not cached, so it
        // follows whoever is signed in at that moment. The amount stays a String and the owner
        // first name, last name and declaration flag are read from WithdrawOwnerDeclaration at the
        // same moment, then all are sent in one call.
        ApiBase.getInstance()
                .getCoinAccountApi()
                .commitCoinToAddress2(MyApplication.getInstance().getSignedInUser().getId(), coinId, coinName, netWorkId, toAddress, amount, notes, memo, withdrawCode,
                        WithdrawOwnerDeclaration.firstName(), WithdrawOwnerDeclaration.lastName(), WithdrawOwnerDeclaration.declared())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> baseEntity) {
                        if (mView != null) {
                            mView.setCommitCoinAddressResponse(baseEntity);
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
     * 通过code获取配置数据
     *
     * @param code
     */
    @Override
    public void getConfigCodeData(String code) {

        // Looks up the config entries stored under the given code and passes back the whole list
        // wrapper without filtering it.
        ApiBase.getInstance()
                .getUserApi()
                .getConfigData(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CofigDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<CofigDataBean> response) {
                        if (mView != null) {
                            mView.setConfigCodeDataResponse(response);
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
     * 是否为最后一页数据
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    /**
     * 查询可提币种信息
     *
     * @param type 类型
     */
    @Override
    public void queryAllCoinInfo(int type) {
        // Asks for page 1 with a page size of 99 in a single call. Only the first 99 withdrawable
        // coins of the given type are ever requested, and no page counter is used.
        ApiBase.getInstance()
                .getCoinAccountApi()
                .queryAllWithdrawCoinInfoList(type, 1, 99)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinBasicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CoinBasicBean> baseEntity) {
                        if (mView != null) {
                            mView.setQueryAllCoinInfoResponse(baseEntity);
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
     * 查询币种余额
     *
     * @param coinId 币种ID
     */
    @Override
    public void queryCoint(int coinId, String coinName) {
        String logMessage = "----------------->>>coinId:" + coinId + ",coinName:" + coinName;
        // Balance lookup keyed by the current user's id, read at call time, together with coinId
        // and coinName. The TransferAllBean reply goes to setLegalCointResponse.
        ApiBase.getInstance()
                .getCoinAccountApi()
                .getCoinAmountByCoinid(MyApplication.getInstance().getSignedInUser().getId(), coinId, coinName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<TransferAllBean> baseEntity) {
                        if (mView != null) {
                            mView.setLegalCointResponse(baseEntity);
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
     * Starts nothing; requests only begin when the view calls one of the methods above.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposing every pending request first means no new onNext is emitted. Setting mView to
        // null afterwards covers any reply that the onNext checks might still see.
        compositeDisposable.clear();
        mView = null;

    }
}
