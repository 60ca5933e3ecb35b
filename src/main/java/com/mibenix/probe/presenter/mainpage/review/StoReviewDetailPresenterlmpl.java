/*
 * Drives the review detail screen by sending API calls through ApiBase's Sto API and passing each
 * successful response to the attached view. Every call runs on the RxJava io scheduler and
 * delivers on the Android main thread. Each call registers its Disposable in one shared
 * CompositeDisposable, so unsubscribe can cancel all pending calls at once. The comment list is
 * paged, and mPageIndex and mIsLastPage persist between calls. Because mPageIndex starts at 1,
 * queryReviewCommentList must be called with pullType 1 before any pullType 2, or the first
 * load-more asks for page 2.
 */
package com.mibenix.probe.presenter.mainpage.review;

import android.content.Context;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ReviewCommentBean;
import com.mibenix.probe.data.model.StoReviewInfoBean;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewAddRequest;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewCommentsRequest2;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewParseRequest2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StoReviewDetailPresenterlmpl implements StoReviewDetailContract.Presenter {

    /**
     * Holds every in-flight subscription this presenter starts; clear() in unsubscribe disposes
     * them all but leaves the container usable for later requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set to null by unsubscribe, and every onNext checks it, so a response that arrives after the
     * view is detached is dropped.
     */
    private StoReviewDetailContract.View mView;
    private Context mContext;
    /**
     * Page number of the most recent comment-list request, counting from 1; a refresh resets it to
     * 1 and each load-more adds one.
     */
    private int mPageIndex = 1;
    /**
     * True when the last page received held fewer than 20 entries; callers read it through
     * isLastPage to decide whether to load more.
     */
    private boolean mIsLastPage = false;

    public StoReviewDetailPresenterlmpl(StoReviewDetailContract.View view,
                                        Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void addCommentParse(ReviewParseRequest2 request) {

        // Network work runs on the io scheduler and the result is observed on the main thread, so
        // the view callback can update the UI directly.
        ApiBase.getInstance().getStoApi().commentParse(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracking the Disposable here is what lets unsubscribe cancel this call if the
                // screen goes away before the response arrives.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> response) {
                if(mView != null){
                    mView.setAddCommentParseResponse(response);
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
    public void addReviewComment(ReviewAddRequest request) {

        // Same threading and disposal pattern as addCommentParse; the raw HttpResult is handed to
        // the view without any check of its status.
        ApiBase.getInstance().getStoApi().addReviewComment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> response) {
                if(mView != null){
                    mView.setAddReviewCommentResponse(response);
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
     * Reflects only the most recent successful page response and is false before any response has
     * arrived.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void queryReviewCommentList(ReviewCommentsRequest2 request, final int pullType) {

        // pullType 1 restarts from page 1 and pullType 2 advances one page; any other value leaves
        // mPageIndex unchanged and requests the same page again. Example: a refresh followed by
        // two load-mores requests pages 1, 2 and 3.
        switch (pullType) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex++;
                break;
            }
        // The request's own pageNum and pageSize are overwritten here, so any page values the
        // caller set are ignored.
        final int requestedPage = mPageIndex;
        request.setPageNum(mPageIndex);
        request.setPageSize(20);
        ApiBase.getInstance().getStoApi().queryReviewCommentList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ReviewCommentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<ReviewCommentBean> response) {
                // A page with fewer than 20 items, matching the page size sent above, marks the
                // end, and so does an empty list. A full page of 20 or a null list counts as not
                // last, so a list that ends exactly on a multiple of 20 needs one more, empty,
                // request before the end is detected.
                if (response.getData().getPageData() != null && response.getData().getPageData().size() < 20) {
                    mIsLastPage = true;
                } else {
                    mIsLastPage = false;
                }

                if(mView != null){
                    // The view receives the same pullType that chose the page, so it can tell a
                    // refresh from an appended page.
                    mView.setqueryReviewCommentListResponse(response,pullType);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (pullType == 2 && mPageIndex == requestedPage) {
                    mPageIndex--;
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void queryStoBaseInfo(String userId, String stoCode) {

        // Fetches the detail for one userId and stoCode pair; the call is not paged and does not
        // touch mPageIndex.
        ApiBase.getInstance().getStoApi().getStoReviewDetail(userId, stoCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<StoReviewInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<StoReviewInfoBean> response) {
                if(mView != null){
                    mView.setQueryStoBasicInfoResponse(response);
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
    public void queryStoIsReview(String userId, String stoCode) {

        // The response is forwarded as an untyped HttpResult<Object>, and its data is not
        // inspected here.
        ApiBase.getInstance().getStoApi().checkIsReview(userId, stoCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> response) {
                if(mView != null){
                    mView.setQueryStoIsReviewResponse(response);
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
     * Does nothing, so no work starts until one of the query methods is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposing first stops pending callbacks. Nulling mView then guards any callback that
        // still runs, and clearing mContext releases the Context reference.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }

}
