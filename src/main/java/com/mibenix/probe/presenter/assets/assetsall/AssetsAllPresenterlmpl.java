/*
 * Runs two network calls through ApiBase and pushes results back to the view. Each request runs on
 * the io scheduler and is observed on the Android main thread, so view callbacks happen on the UI
 * thread. Every subscription goes into one shared CompositeDisposable. unsubscribe clears that
 * container and the view reference.
 */
package com.mibenix.probe.presenter.assets.assetsall;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AssetsAllPresenterlmpl implements AssetsAllContract.Presenter {
    private AssetsAllContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public AssetsAllPresenterlmpl(AssetsAllContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear() disposes every tracked request but, unlike dispose(), leaves the container
        // usable, so requests started later are still tracked and cancellable.
        compositeDisposable.clear();
        // After this, any callback that still runs sees null and skips the update.
        mView = null;
    }

    @Override
    public void coinInitParam() {
        // The user id is read on the calling thread while the chain is built, so a user must
        // already be set on MyApplication. The response is not passed to the view.
        ApiBase.getInstance().getCoinAccountApi().coinInit(MyApplication.getInstance().getSignedInUser().getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> homeEntity) {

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
    public void getAssetsAllData() {
        // The argument is always 1, and the raw HttpResult<Object> goes to the view without any
        // status check.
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
                            mView.setAssetsAllDataResponse(homeEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (mView != null) {
                            mView.dismissLoadingDialog();
                        }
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
