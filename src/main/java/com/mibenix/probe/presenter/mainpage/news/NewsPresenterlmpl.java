package com.mibenix.probe.presenter.mainpage.news;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.NewsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewsPresenterlmpl implements NewsContract.Presenter {
    /**
     * Collects every request so unsubscribe can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private NewsContract.View mView;
    /**
     * One-based page of the paged list, moved only by the two-argument getAdvisoryList.
     */
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;


    public NewsPresenterlmpl(NewsContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getAdvisoryList(int itemType) {
        // Asks for page 1 with up to 50 items in one call, leaving mPageIndex and mIsLastPage
        // unchanged.
        ApiBase.getInstance().getUserApi().getAdvisoryList(1, 50, itemType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<NewsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResultList<NewsBean> response) {
                        if (mView != null) {
                            mView.setAdvisoryListResponse(response);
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
     * 获取轮播图
     */
    @Override
    public void getBannerImages(int type) {
        // Banners are requested as page 1 of size 10 for the given type.
        ApiBase.getInstance().getUserApi().getBannerImages(1, 10, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BannerAllBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<BannerAllBean> bannerData) {
                        if (mView != null) {
                            mView.setBannerImagesResponse(bannerData);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView != null) {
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
    @Override
    public void getAdvisoryList(int itemType, final int pullType) {
        // pullType 1 resets to page 1, 2 moves to the next page, and other values repeat the
        // current page; e.g. a refresh then one load-more requests pages 1 and 2.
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

        final int requestedPage = mPageIndex;
        ApiBase.getInstance().getUserApi().getAdvisoryList(mPageIndex, 20, itemType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<NewsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResultList<NewsBean> response) {
                        // With a page size of 20, a page of 12 items sets the last-page flag, 20
                        // items clears it, and null data clears it too.
                        if (response.getData() != null && response.getData().size() < 20)
                            mIsLastPage = true;
                        else
                            mIsLastPage = false;
                        if (mView != null) {
                            // pullType is declared final so the callback can hand it back with the
                            // page.
                            mView.setAdvisoryDataResponse(response, pullType);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (pullType == 2 && mPageIndex == requestedPage) {
                            mPageIndex = requestedPage - 1;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reflects the latest paged response only; the one-shot list does not change it.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposing first stops pending requests, and the null view makes any callback that still
        // runs skip the view.
        compositeDisposable.clear();
        mView = null;
    }


}
