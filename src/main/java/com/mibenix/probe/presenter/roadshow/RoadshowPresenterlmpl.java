/*
 * Roadshow presenter that turns each request into an RxJava call to the stock API. The call runs
 * on the IO scheduler and the reply reaches the view on the Android main thread. Every
 * subscription goes into one CompositeDisposable. unsubscribe both clears that container and drops
 * the view reference, so later replies meet a null view and are discarded. The collect list is the
 * only paged request: its page number lives in mPageIndex and changes with each call, so a type 1
 * call must come before type 2 calls for pages to follow on.
 */
package com.mibenix.probe.presenter.roadshow;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CollectAllBean;
import com.mibenix.probe.data.model.CommentAllBean;
import com.mibenix.probe.data.model.RoadShowAllBean;
import com.mibenix.probe.data.model.VedioBean;
import com.mibenix.probe.data.model.VedioPairseAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RoadshowPresenterlmpl implements RoadshowContract.Presenter {
    /**
     * Holds the disposables of all requests in flight. unsubscribe clears it rather than disposing
     * it, so the container stays usable if the presenter issues requests again.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * Page number sent by getCollectList; it starts at 1, type 1 resets it and type 2 increments
     * it.
     */
    private int mPageIndex = 1;//页数
    private boolean mIsLastPage = false;//是否已经加载最后一页
    /**
     * unsubscribe sets this to null, and every onNext checks it, so a reply that arrives after
     * teardown never calls into a released view.
     */
    private RoadshowContract.View mView;

    public RoadshowPresenterlmpl(RoadshowContract.View view) {
        compositeDisposable = new CompositeDisposable();
        mView = view;
    }

    @Override
    public void getRoadshowList() {
        // Always sends the same fixed values 1 and 50; nothing in this presenter tracks paging for
        // this list.
        ApiBase.getInstance().getStockProApi().getRoadshowRecordList(1, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RoadShowAllBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable here is what lets unsubscribe cancel this
                        // request while it is still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<RoadShowAllBean> responseBody) {
                        if (mView != null) {
                            mView.setRoadshowListResponse(responseBody);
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
    public void getCollectList(int userId, int pullType) {
        // pullType picks the page: 1 restarts at page 1, 2 moves one page on, and any other value
        // resends the current page. Example: calls with pullType 1, 2, 2 request pages 1, 2, 3, and a
        // following pullType 1 goes back to page 1.
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            // The index moves forward before the request is sent; a failed pullType 2 request takes
            // it back, so the next one asks for the same page again.
            mPageIndex++;
        }
        final int requestedPage = mPageIndex;
        ApiBase.getInstance().getStockProApi().getRoadshowCollectList(userId, mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CollectAllBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<CollectAllBean> responseBody) {
                        if (mView != null) {
                            // pullType is captured from the enclosing call and passed through
                            // unchanged, pairing this reply with the mode that produced it.
                            mView.setCollectListResponse(responseBody, pullType);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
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
    public void getVedioPaiseInfo(String fileId, String userId) {
        ApiBase.getInstance().getStockProApi().getVideoPaiseInfo(fileId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<VedioPairseAllBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResultList<VedioPairseAllBean> responseBody) {
                        if (mView != null) {
                            // This reply is the list wrapper HttpResultList rather than
                            // HttpResult, and it is handed over as received.
                            mView.setVedioPaiseInfoResponse(responseBody);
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
     * Nothing starts here; requests begin only when one of the get or commit methods is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear disposes every pending subscription, so none of them reaches onNext afterwards.
        // The container itself stays usable for later requests.
        compositeDisposable.clear();
        // Dropping the view reference stops the presenter from holding the screen after teardown.
        // Requests started later still run, but their replies are ignored by the null check.
        mView = null;
    }

    /**
     * 是否是最后一页
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }


    @Override
    public void getComtentList(String videoId, int userId) {
        // A positive userId selects getComtentList1, which takes userId as its first argument. Zero or
        // less uses getComtentList2 without it. Both branches send the fixed values 1 and 999 with
        // the file id and report through the same view callback, so the view cannot tell which
        // branch ran.
        if (userId > 0) {
            ApiBase.getInstance().getStockProApi().getComtentList1(userId, 1, 999, videoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CommentAllBean>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull HttpResult<CommentAllBean> responseBody) {
                            if (mView != null) {
                                mView.setComtentListResponse(responseBody);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            ApiBase.getInstance().getStockProApi().getComtentList2(1, 999, videoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CommentAllBean>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull HttpResult<CommentAllBean> responseBody) {
                            if (mView != null) {
                                mView.setComtentListResponse(responseBody);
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

    @Override
    public void commitShareVedio(String userId, String videoId) {
        // The user id and video id are passed straight through, and the view receives the
        // untyped HttpResult<Object> reply.
        ApiBase.getInstance().getStockProApi().commitUserShare(userId, videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<Object> responseBody) {
                        if (mView != null) {
                            mView.setCommitShareVedioResponse(responseBody);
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
    public void getRoadshowVideoInfo(String videoId) {
        // videoId is the only argument, and the reply carries a single VedioBean for the view.
        ApiBase.getInstance().getStockProApi().getRoadVedioInfo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<VedioBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<VedioBean> responseBody) {
                        if (mView != null) {
                            mView.setRoadshowVideoInfoResponse(responseBody);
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
