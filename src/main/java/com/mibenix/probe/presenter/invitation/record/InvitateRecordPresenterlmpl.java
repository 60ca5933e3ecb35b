/*
 * Serves three paged lists through RxJava: each request runs on the io scheduler, its reply is
 * observed on the Android main thread, and the result goes to the attached View together with the
 * caller's pullType. The three list methods share one mPageIndex and one mIsLastPage. A reload on
 * any list resets the page for all of them, and a next-page call continues from whichever list was
 * fetched last. Calling with pullType 1 first after switching lists keeps the page number right.
 * unsubscribe cancels pending requests and detaches the view.
 */
package com.mibenix.probe.presenter.invitation.record;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.RebateRecordAllBean;
import com.mibenix.probe.data.model.TransationRecordAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvitateRecordPresenterlmpl implements InvitateRecordContract.Presenter {

    /**
     * Collects every request's Disposable so unsubscribe can cancel them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Nulled by unsubscribe; replies check it before calling back.
     */
    private InvitateRecordContract.View mView;
    /**
     * 分页 设置当前页
     */
    private int mPageIndex = 1;
    /**
     * 分页 设置当前页数据是否为最后一页
     */
    private boolean mIsLastPage = false;

    public InvitateRecordPresenterlmpl(InvitateRecordContract.View view) {
        this.mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void getInvitateRecordList(int userId, int pullType) {
        // 1: back to the first page, 2: next page
        switch (pullType) {
            case 1:
                // On a reload, the request below asks for page 1.
                mPageIndex = 1;
                break;
            case 2:
                // The index moves before the request, so after a reload the next pull asks for
                // page 2.
                mPageIndex++;
                break;
            default:
                // Other values repeat the current page.
                break;
        }
        // Asks for 20 rows per page; the same 20 is the end-of-list threshold in onNext.
        ApiBase.getInstance().getAssetsProApi().getInvitateRecordList(userId,mPageIndex ,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<InvitateRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so unsubscribe can dispose the request before it answers.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<InvitateRecordBean> result) {
                        // For example, 7 rows sets mIsLastPage, a full 20 clears it, and an empty
                        // list sets it as well.
                        if (result.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            mView.setInvitateRecordListResponse(result, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2) {
                            mPageIndex--;
                        }
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (mView != null) {
                            mView.setInvitateRecordListResponse(new HttpResult<>(), pullType);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getRebateRecordList(int userId, String coinName,int pullType) {
        // Uses the same paging steps as the invite list, acting on the same shared mPageIndex.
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

        // Page size 20 must match the threshold checked in onNext.
        ApiBase.getInstance().getAssetsProApi().getRebateRecordList(userId,coinName ,mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RebateRecordAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<RebateRecordAllBean> result) {
                        // Uses the same end-of-list test; the flag overwrites whatever the other
                        // lists last set.
                        if (result.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            mView.setRebateRecordList(result, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2) {
                            mPageIndex--;
                        }
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (mView != null) {
                            mView.setRebateRecordList(new HttpResult<>(), pullType);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getTransationRecordList(int userId, int pullType) {
        // Moves the shared index again; e.g. an invite next-page pull to page 2 followed by a
        // next-page transaction pull asks for transaction page 3.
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

        ApiBase.getInstance().getAssetsProApi().getTransationRecordList(userId,mPageIndex ,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TransationRecordAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<TransationRecordAllBean> result) {
                        if (result.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            mView.setTransationRecordList(result, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2) {
                            mPageIndex--;
                        }
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (mView != null) {
                            mView.setTransationRecordList(new HttpResult<>(), pullType);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This method is outside the contract interface; it returns the flag from the most recent
     * reply of any of the three lists.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void unsubscribe() {
        // clear, unlike dispose, leaves the composite able to take new requests.
        compositeDisposable.clear();
        mView = null;
    }
}
