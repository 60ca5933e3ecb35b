/*
 * Presenter for the coin-assets screen that sends three coin account requests through ApiBase and
 * passes results back to the View given in the constructor. Each request runs on the RxJava io
 * scheduler and delivers on the Android main thread. Every subscription is added to one
 * CompositeDisposable, so unsubscribe can cancel all pending calls at once and then drop the View.
 * Callbacks check the View for null first, since a response may arrive after unsubscribe. Errors
 * and completion are received but not acted on.
 */
package com.mibenix.probe.presenter.assets.coinassets;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinBasicBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CoinAssetsPresenterlmpl implements CoinAssetsContract.Presenter {

    /**
     * Disposable管理者,这里用于管理Presenter中Observable产生的Disposable,
     * 如果有多个Observable，这些Observable都符合在当前View销毁，就需要一起销毁的话，都可以交给compositeDisposable管理
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set once in the constructor and cleared in unsubscribe; null means later responses are
     * discarded.
     */
    private CoinAssetsContract.View mView;

    // 列表的页码数
    private int mPageIndex = 1;

    // 列表页号到头的状态值
    private boolean mIsLastPage = false;

    public CoinAssetsPresenterlmpl(CoinAssetsContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear disposes every tracked subscription but leaves the container usable, so requests
        // started after this are still tracked.
        compositeDisposable.clear();// Disposable统一注销
        mView = null;// View内存引用释放
    }

    /**
     * 初始化资产
     */
    @Override
    public void coinInitParam() {
        // The account id comes from the application's current user instead of a parameter, so a
        // user object must already be present; the response reaches onNext but is not passed to
        // the View.
        ApiBase.getInstance().getCoinAccountApi()
                .coinInit(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);// 添加一个Disposable交给CompositeDisposable管理
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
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
     * 获取资产列表
     */
    @Override
    public void getCoinAssetsList(int userId) {

        // Uses the userId passed in, so the caller chooses whose assets are listed.
        ApiBase.getInstance().getCoinAccountApi()
                .getUserAssetesCoins(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);// 添加一个Disposable交给CompositeDisposable管理
                    }

                    @Override
                    public void onNext(HttpResultList<AssetsEntity> response) {
                        // unsubscribe may have nulled the View while the request was in flight.
                        if (mView != null) {
                            mView.setCoinAssetsResponse(response);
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
     * 获取配置信息
     */
    @Override
    public void getCoinlistConfig(int owner) {

        // The owner value is sent as a request body parameter, unlike the other two calls, which
        // pass the id directly.
        RequestBody body = new RequestBodyBuilder()
                .addParam("owner", owner)
                .build();

        ApiBase.getInstance().getCoinAccountApi()
                .queryAllCoinInfoListByOwner2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinBasicBean.CoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);// 添加一个Disposable交给CompositeDisposable管理
                    }

                    @Override
                    public void onNext(HttpResultList<CoinBasicBean.CoinBean> response) {
                        if (mView != null) {
                            mView.setCoinListCofigResponse(response);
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
     * 判断是否已经到最终页了
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

}
