/*
 * Loads the paged list of all reviews and the user's review record, and forwards each successful
 * response to the attached ReviewAllContract view. Both calls go through ApiBase's Sto API on the
 * io scheduler and deliver on the main thread. Both are tracked in a shared CompositeDisposable
 * that unsubscribe clears. Paging state lives in mPageIndex and mIsLastPage and follows the same
 * rules as the review detail presenter's comment list: pullType 1 resets, pullType 2 advances, and
 * a short page ends the list. A failed list load shows the network error and hands the view an
 * empty result, which ends its refresh.
 */
package com.mibenix.probe.presenter.mainpage.review.request;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ReviewInfoBean;
import com.mibenix.probe.data.model.StoReviewBean;
import com.mibenix.probe.presenter.mainpage.review.ReviewAllContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReviewAllPresenterlmpl implements ReviewAllContract.Presenter {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ReviewAllContract.View mView;
    /**
     * Starts at 1, so a load-more before any refresh asks for page 2.
     */
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public ReviewAllPresenterlmpl(ReviewAllContract.View view) {
        mView = view;
    }

    @Override
    public void getAllReviewList(StoRequest request, final int pullType) {

        // Example: pullType 1 sends page 1, then pullType 2 twice sends pages 2 and 3; any other
        // pullType sends the current page again.
        switch (pullType){
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex++;
                break;
        }
        // Overwrites whatever paging the caller put in the StoRequest; the 20 here must match the
        // threshold checked in onNext.
        final int requestedPage = mPageIndex;
        request.setPageSize(20);
        request.setPageNum(mPageIndex);
        ApiBase.getInstance().getStoApi().queryAllStoList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<StoReviewBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<StoReviewBean> response) {
                        // Fewer than 20 items, including an empty list, sets the last-page flag; a
                        // null list leaves it false.
                        if (response.getData().getPageData() != null && response.getData().getPageData().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }

                        if (mView != null) {
                            mView.setAllReviewListResponse(response,pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2 && mPageIndex == requestedPage) {
                            mPageIndex--;
                        }
                        if (mView != null) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                            mView.setAllReviewListResponse(new HttpResult<>(), pullType);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getStoReviewRecord(String userId) {

        // Keyed only by userId, so the paging fields and mPageIndex play no part in this call.
        ApiBase.getInstance().getStoApi().queryUserReview(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ReviewInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<ReviewInfoBean> response) {
                        if (mView != null) {
                            mView.setStoReviewRecordResponse(response);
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

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

        // clear() keeps the container reusable for later requests, and nulling mView turns any
        // late onNext into a no-op.
        compositeDisposable.clear();
        mView = null;
    }
}
