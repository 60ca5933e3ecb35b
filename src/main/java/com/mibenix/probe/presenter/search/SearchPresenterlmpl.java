/*
 * Runs the three keyword searches for the search screen: block names through the STO API,
 * information items through the user API, and stocks through the stock-pro API. Each call runs on
 * the IO scheduler and reports to the view on the main thread. Every call registers its disposable
 * in one shared container, which unsubscribe clears while also releasing the view and context
 * references.
 */
package com.mibenix.probe.presenter.search;

import android.content.Context;
import android.util.ArrayMap;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.NewsAllBean;
import com.mibenix.probe.data.model.StockAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenterlmpl implements SearchContract.Presenter {
    private final CompositeDisposable compositeDisposable;
    private SearchContract.View mView;
    private Context mContext;

    public SearchPresenterlmpl(SearchContract.View view, Context context) {
        compositeDisposable = new CompositeDisposable();
        mView = view;
        mContext = context;
    }

    /**
     * Nothing starts here; a search begins only when one of its methods is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clearing cancels every search in flight while leaving the container usable if the
        // presenter is reused.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }

    @Override
    public void getHorizionalList(String keyword) {
        // Only this search sends a parameter map, with the keyword under name; the other two pass
        // the keyword as a plain argument.
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("name", keyword);
        ApiBase.getInstance().getStoApi().getHorizonalList(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<BlockInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable here is what lets unsubscribe cancel this search.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResultList<BlockInfoBean> responseBody) {
                        // The check drops replies that arrive after unsubscribe has set mView to
                        // null.
                        if (mView != null) {
                            mView.setHorizionalListResponse(responseBody);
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
    public void getInformationList(String keyword) {
        // Sends the fixed values 1 and 20 ahead of the keyword on every call; nothing here pages
        // further.
        ApiBase.getInstance().getUserApi().getInformationList(1, 20, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<NewsAllBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<NewsAllBean> responseBody) {
                        if (mView != null) {
                            mView.setInformationListResponse(responseBody);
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
    public void getStockList(String keyword) {
        // Always sends the string US and the fixed values 1 and 100 with the keyword, so only the
        // keyword changes between calls.
        ApiBase.getInstance().getStockProApi().getStockListByName(1, 100, "US", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<StockAllBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<StockAllBean> responseBody) {
                        if (mView != null) {
                            mView.setStockListResponse(responseBody);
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

}
