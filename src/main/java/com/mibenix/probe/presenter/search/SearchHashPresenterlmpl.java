/*
 * Runs the four hash lookups. Each method wraps the input string in an ArrayMap under one key,
 * sends it through the STO or user API on the IO scheduler, and passes the list reply to the view
 * on the main thread. All subscriptions share one CompositeDisposable so unsubscribe can cancel
 * them together, and the view and context references are released at the same time. The lookups
 * share nothing except the view reference and that container.
 */
package com.mibenix.probe.presenter.search;

import android.content.Context;
import android.util.ArrayMap;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockBookRecordBean;
import com.mibenix.probe.data.model.BlockHorizonalBean;
import com.mibenix.probe.data.model.HorizonalBlockBean;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchHashPresenterlmpl implements SearchHashContract.Presenter {
    /**
     * Collects every request's disposable so unsubscribe can cancel them all at once; clear leaves
     * it reusable.
     */
    private final CompositeDisposable compositeDisposable;
    private SearchHashContract.View mView;
    private Context mContext;

    public SearchHashPresenterlmpl(SearchHashContract.View view, Context context) {
        compositeDisposable = new CompositeDisposable();
        mView = view;
        mContext = context;
    }

    @Override
    public void queryTransferHash(String hash) {
        // A fresh map is built per call with the single key hash, so concurrent lookups never
        // share parameters.
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("hash", hash);
        ApiBase.getInstance().getStoApi().getTransferListByParam(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<BlockBookRecordBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets unsubscribe cancel the lookup if the
                        // screen goes away before the reply arrives.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResultList<BlockBookRecordBean> responseBody) {
                        // mView is null after unsubscribe, so a reply that still arrives is
                        // dropped.
                        if (mView != null) {
                            mView.setQueryTransferHashResponse(responseBody);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getAllBlockInfo(String hash) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        // This lookup and getYBlockInfo send the same txhash key, but to different endpoints,
        // getAllBlockLists and queryYBlockInfo, and they answer through different callbacks.
        paramMap.put("txhash", hash);
        ApiBase.getInstance().getStoApi().getAllBlockLists(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<HorizonalBlockBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResultList<HorizonalBlockBean> responseBody) {
                        if (mView != null) {
                            mView.setAllBlockInfoResponse(responseBody);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void queryUserByAccount(String account) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        // The string goes out under chainaccount and to the user API, rather than the STO API used
        // by the other three lookups.
        paramMap.put("chainaccount", account);
        ApiBase.getInstance().getUserApi().queryUserByParams(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResultList<UserBean> responseBody) {
                        if (mView != null) {
                            mView.setQueryUserByAccountResponse(responseBody);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getYBlockInfo(String hash) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("txhash", hash);
        ApiBase.getInstance().getStoApi().queryYBlockInfo(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<BlockHorizonalBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResultList<BlockHorizonalBean> responseBody) {
                        if (mView != null) {
                            mView.setYBlockInfoResponse(responseBody);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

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
        // clear cancels every pending lookup. The next two lines release the view and context, so
        // the presenter no longer holds the screen.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }
}
