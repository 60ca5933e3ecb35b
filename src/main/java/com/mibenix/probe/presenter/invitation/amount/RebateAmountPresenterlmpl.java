/*
 * Runs the four requests of the Presenter contract through RxJava. Each request runs on the io
 * scheduler, its reply is observed on the Android main thread, and every reply goes to the
 * attached View. All subscriptions go into one CompositeDisposable, and unsubscribe clears it and
 * detaches the view, so it should be called when the view goes away. Only the rebate record list
 * is paged: mPageIndex and mIsLastPage carry that state between calls, and isLastPage exposes the
 * flag from the most recent reply.
 */
package com.mibenix.probe.presenter.invitation.amount;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.RebateReacordBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RebateAmountPresenterlmpl  implements RebateAmountContract.Presenter {

    /**
     * Holds every in-flight request so that unsubscribe can cancel them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set at construction and nulled by unsubscribe; every callback checks it before use.
     */
    private RebateAmountContract.View mView;
    /**
     * 分页 设置当前页
     */
    private int mPageIndex = 1;
    /**
     * 分页 设置当前页数据是否为最后一页
     */
    private boolean mIsLastPage = false;

    public RebateAmountPresenterlmpl(RebateAmountContract.View view) {
        this.mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void commitRebate(String id, String amount, int outType) {
        ApiBase.getInstance().getAssetsProApi().commitRebate(id, amount,outType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets unsubscribe dispose this request before it
                        // answers.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (mView != null) {
                            mView.setCommitRebateResponse(result);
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

    @Override
    public void getInvitateRecordList(int userId) {
        // Always asks for page 1 with 20 rows; it neither reads nor moves mPageIndex.
        ApiBase.getInstance().getAssetsProApi().getInvitateUserRecordList(userId,1 ,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<InvitateRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<InvitateRecordBean> result) {
                        if (mView != null) {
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

    @Override
    public void getRebateRecordList(int userId, String coinName, int pullType) {

        // 1: back to the first page, 2: next page
        switch (pullType) {
            case 1:
                // A reload restarts paging, so the request below asks for page 1.
                mPageIndex = 1;
                break;
            case 2:
                // The index moves before the request is built; e.g. after a reload, two next-page
                // pulls ask for pages 2 and 3.
                mPageIndex++;
                break;
            // Any other pullType sends the current page again.
            default:
                break;
        }

        ApiBase.getInstance().getAssetsProApi().getRebateWithrowRecordList(userId,coinName ,mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RebateReacordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<RebateReacordBean> result) {
                        // A page shorter than the page size of 20 marks the end: 13 rows or an
                        // empty list sets the flag, and 20 rows clears it.
                        if (result.getData().getList().size() < 20) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        if (mView != null) {
                            // pullType is passed through so the view can tell a reload from a
                            // next-page reply.
                            mView.setRebateRecordListResponse(result, pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2) {
                            mPageIndex--;
                        }
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (mView != null) {
                            mView.setRebateRecordListResponse(new HttpResult<>(), pullType);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This method is not part of the contract interface, so callers need this concrete type; the
     * value only reflects the last rebate list reply.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void queryAllCoinInfo(int withdrawEnable) {
        // Uses the coin account API rather than the assets API, and asks for page 1 with a size of
        // 999 to take up to 999 entries in one reply.
        ApiBase.getInstance().getCoinAccountApi().queryAllWithdrawCoinInfoList(withdrawEnable, 1, 999)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinBasicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CoinBasicBean> result) {
                        if (mView != null) {
                            mView.setQueryAllCoinInfoResponse(result);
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

    @Override
    public void unsubscribe() {
        // clear disposes the tracked requests but leaves the composite usable for later requests.
        compositeDisposable.clear();
        mView = null;
    }
}
