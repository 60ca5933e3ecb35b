/*
 * Loads invite-commission records for a user and passes them to the View. The one-argument request
 * always asks for page 1 of 20 and leaves the paging state alone. The three-argument request keeps
 * a page counter and a last-page flag, and picks either a per-symbol endpoint or one without a
 * symbol. All requests run on the io scheduler, report on the main thread and are tracked in one
 * CompositeDisposable, which unsubscribe clears before dropping the view.
 */
package com.mibenix.probe.presenter.invitation;

import android.text.TextUtils;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.InvitateAll;
import com.mibenix.probe.data.model.InvitateRecordBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommissionFlowPresenterlmpl implements CommissionFlowContract.Presenter {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CommissionFlowContract.View mView;

    /**
     * Both branches of the paged request share this counter, so a type 2 call after switching
     * symbol continues from the previous page number rather than from page 1.
     */
    private int mPageIndex = 1;
    /**
     * Set from the size of each paged reply, and false until the first one arrives.
     */
    private boolean mIsLastPage = false;

    public CommissionFlowPresenterlmpl(CommissionFlowContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        // Callbacks that fire after this find mView null and skip the view call.
        mView = null;
    }

    @Override
    public void getInvitateRecordList(int userId) {
        // Page 1 and size 20 are fixed here; this request neither reads nor changes mPageIndex or
        // mIsLastPage.
        ApiBase.getInstance().getAssetsProApi().getInvitateUserRecordList(userId, 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<InvitateRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<InvitateRecordBean> result) {
                        if (null != mView) {
                            mView.setInvitateRecordListResponse(result);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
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
    public void getInvitateRecordList(int userId,String symbol,int type) {
        // 1: refresh from the first page, 2: load the next page
        if (type == 1) {
            mPageIndex = 1;
        }else if (type == 2) {
            mPageIndex += 1;
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either one sends the
        // request without a symbol.
        if (!TextUtils.isEmpty(symbol)) {
            ApiBase.getInstance().getAssetsProApi().getInvitateUserByCoinRecordDataList(userId,symbol, mPageIndex, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<InvitateAll>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }
                        @Override
                        public void onNext(HttpResult<InvitateAll> result) {
                            // With 20 or more items paging stays open; 0 to 19 items mark the
                            // last page. For example, 12 items sets the flag to true.
                            if (result.getData().getList().size() >= 20) {
                                mIsLastPage = false;
                            } else {
                                mIsLastPage = true;
                            }
                            if (null != mView) {
                                // type is passed back unchanged, so the view can match the reply
                                // to the kind of request.
                                mView.setInvitateRecordListResponse(result,type);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            if (type == 2) {
                                mPageIndex -= 1;
                            }
                            SZToastUtils.showToast(R.string.netwrod_error);
                            if (null != mView) {
                                mView.setInvitateRecordListResponse(new HttpResult<>(), type);
                            }
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        }else {
            // Uses the same page index and size as the symbol branch; only the endpoint differs,
            // and no symbol is sent.
            ApiBase.getInstance().getAssetsProApi().getInvitateUserByCoinRecordDataList2(userId, mPageIndex, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<InvitateAll>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }
                        @Override
                        public void onNext(HttpResult<InvitateAll> result) {
                            if (result.getData().getList().size() >= 20) {
                                mIsLastPage = false;
                            } else {
                                mIsLastPage = true;
                            }
                            if (null != mView) {
                                mView.setInvitateRecordListResponse(result,type);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            if (type == 2) {
                                mPageIndex -= 1;
                            }
                            SZToastUtils.showToast(R.string.netwrod_error);
                            if (null != mView) {
                                mView.setInvitateRecordListResponse(new HttpResult<>(), type);
                            }
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }
}
