/*
 * Loads the user for the account security screen on the io scheduler and hands the reply to the
 * view on the main thread. unsubscribe cancels the request and drops the view.
 */
package com.mibenix.probe.presenter.users;

import android.content.Context;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the account security screen, with one request that reloads the user.
 */
public class AccountSecurityfoPresenterlmpl implements AccountSecurityContract.Presenter {
    private AccountSecurityContract.View mView;
    /**
     * Stored and cleared, but never read in this class.
     */
    private Context mContext;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AccountSecurityfoPresenterlmpl(AccountSecurityContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void queryUserInfo(int userId) {
        ApiBase.getInstance().getUserApi().getUserInfo(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that unsubscribe can cancel a load still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        // Skips the callback once unsubscribe has dropped the view.
                        if (mView != null) {
                            mView.setUserInfoResponse(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the network error toast and makes no view call.
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clears pending requests, then drops the view and the context.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }
}
