package com.mibenix.probe.presenter.mainpage.news;

import android.text.TextUtils;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.NewsAllBean;
import com.mibenix.probe.data.model.NewsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the news list for one item type and picks one of four server endpoints by which of the
 * two tags are empty. All four paths share one page counter and one last-page flag, so the counter
 * keeps moving even when a different path served the earlier page. Requests run on the io
 * scheduler and are observed on the Android main thread. Every subscription goes into one
 * CompositeDisposable. Calling unsubscribe disposes pending requests and drops the view, and after
 * that no result is handed to it.
 */
public class NewsCoinsPresenterlmpl implements NewsCoinsContract.Presenter {
    /**
     * Holds every live request so unsubscribe can dispose them all at once; clear leaves it usable
     * for later requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private NewsCoinsContract.View mView;
    /**
     * One-based page number shared by all four request paths; starts at 1 and is set from pullType
     * before each request.
     */
    private int mPageIndex = 1;
    /**
     * True when the latest page came back shorter than its page size; stays false until a response
     * arrives.
     */
    private boolean mIsLastPage = false;


    public NewsCoinsPresenterlmpl(NewsCoinsContract.View mView) {
        this.mView = mView;
    }

    /**
     * 获取行业动态
     */
    private void loadUntagged(int itemType, int pullType) {
        // pullType 1 restarts from page 1, 2 advances one page, and any other value asks for the
        // current page again; e.g. after a refresh and two load-mores the index is 3, and pullType
        // 0 fetches page 3 again.
        switch (pullType) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex++;
                break;
            default:
                break;
        }
        // Page size here is 10, unlike the 20 of the tagged paths, so the last-page check below
        // compares against 10.
        ApiBase.getInstance().getUserApi().getAdvisoryList(mPageIndex, 10, itemType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<NewsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResultList<NewsBean> response) {
                        // A page with fewer than 10 items marks the end: 7 items sets the flag,
                        // exactly 10 clears it, and null data also clears it.
                        if (response.getData() != null && response.getData().size() < 10)
                            mIsLastPage = true;
                        else
                            mIsLastPage = false;
                        // The view is null after unsubscribe, so this check keeps a late result
                        // from reaching a detached screen.
                        if (mView != null) {
                            mView.setAdvisoryDataResponse(response, pullType);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (pullType == 2 && mPageIndex > 1) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取行业动态
     */
    private void loadByBothTags(int itemType, String firstTag, String secondTag, int pullType) {
        switch (pullType) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex++;
                break;
            default:
                break;
        }
        // Both tags are sent with a page size of 20, and the shared page counter is used even if
        // the previous page came from another path.
        ApiBase.getInstance().getUserApi().getAdvisoryList2(mPageIndex, 20, itemType, firstTag, secondTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<NewsAllBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<NewsAllBean> response) {
                        // Same end-of-list rule with 20 as the limit: 19 items sets the flag, 20
                        // clears it.
                        if (response.getData().getList() != null && response.getData().getList().size() < 20)
                            mIsLastPage = true;
                        else
                            mIsLastPage = false;
                        if (mView != null) {
                            mView.setAdvisoryDataResponse(asList(response), pullType);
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

    /**
     * 获取行业动态
     */
    private void loadByFirstTag(int itemType, String firstTag, int pullType) {
        switch (pullType) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex++;
                break;
            default:
                break;
        }
        // Only the first tag is sent, with the same page size of 20.
        ApiBase.getInstance().getUserApi().getAdvisoryList3(mPageIndex, 20, itemType, firstTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<NewsAllBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<NewsAllBean> response) {
                        if (response.getData().getList() != null && response.getData().getList().size() < 20)
                            mIsLastPage = true;
                        else
                            mIsLastPage = false;
                        if (mView != null) {
                            mView.setAdvisoryDataResponse(asList(response), pullType);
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

    /**
     * 获取行业动态
     */
    private void loadBySecondTag(int itemType, String secondTag, int pullType) {
        switch (pullType) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex++;
                break;
            default:
                break;
        }
        // Only the second tag is sent, with the same page size of 20.
        ApiBase.getInstance().getUserApi().getAdvisoryList4(mPageIndex, 20, itemType, secondTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<NewsAllBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<NewsAllBean> response) {
                        if (response.getData().getList() != null && response.getData().getList().size() < 20)
                            mIsLastPage = true;
                        else
                            mIsLastPage = false;
                        if (mView != null) {
                            mView.setAdvisoryDataResponse(asList(response), pullType);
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

    /**
     * A tagged path's reply in the list form that the view reads.
     */
    private static HttpResultList<NewsBean> asList(HttpResult<NewsAllBean> response) {
        HttpResultList<NewsBean> list = new HttpResultList<>();
        list.setResultCode(response.getResultCode());
        list.setMsg(response.getMsg());
        list.setData(response.getData().getList());
        return list;
    }

    @Override
    public void getAdvisoryList(int itemType, String firstTag, String secondTag, int pullType) {
        // TextUtils.isEmpty treats null and zero-length strings alike, and the four branches cover
        // every combination, so exactly one request path runs per call.
        if (TextUtils.isEmpty(firstTag) && TextUtils.isEmpty(secondTag)) {
            loadUntagged(itemType, pullType);
        } else if (!TextUtils.isEmpty(firstTag) && !TextUtils.isEmpty(secondTag)) {
            loadByBothTags(itemType, firstTag, secondTag, pullType);
        } else if (!TextUtils.isEmpty(firstTag) && TextUtils.isEmpty(secondTag)) {
            loadByFirstTag(itemType, firstTag, pullType);
        } else if (TextUtils.isEmpty(firstTag) && !TextUtils.isEmpty(secondTag)) {
            loadBySecondTag(itemType, secondTag, pullType);
        }
    }

    /**
     * Reflects only the most recent response, whichever path served it.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    /**
     * Nothing is started here; requests begin only when getAdvisoryList is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposing before dropping the view stops pending requests; the page counter and flag are
        // left as they were.
        compositeDisposable.clear();
        mView = null;
    }
}
