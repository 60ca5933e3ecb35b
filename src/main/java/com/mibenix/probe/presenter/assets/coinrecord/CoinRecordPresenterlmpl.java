/*
 * Presenter for coin record screens that pages through deposit, internal transfer and rebate
 * withdrawal records and runs single lookups for holdings, balance and activity membership. All
 * three list methods share one page counter and one last-page flag: pullType 1 resets the counter
 * to 1, 2 advances it, and each response sets the flag before the View is called, so isLastPage
 * read inside a View callback reflects the newest page. Every request is subscribed on the io
 * scheduler, observed on the main thread and tracked in one CompositeDisposable that unsubscribe
 * clears before dropping the View.
 */
package com.mibenix.probe.presenter.assets.coinrecord;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AlliancePlageJoinEntity;
import com.mibenix.probe.data.model.CoinLookAssestEntity;
import com.mibenix.probe.data.model.IncoinAllBean;
import com.mibenix.probe.data.model.OutCoinRecord;
import com.mibenix.probe.data.model.RebateReacordBean;
import com.mibenix.probe.data.model.TransferAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CoinRecordPresenterlmpl implements CoinRecordContract.Presenter {

    /**
     * Disposable管理者,这里用于管理Presenter中Observable产生的Disposable,
     * 如果有多个Observable，这些Observable都符合在当前View销毁，就需要一起销毁的话，都可以交给compositeDisposable管理
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Cleared in unsubscribe; each onNext checks it, so responses arriving later still update the
     * paging flag but reach no View.
     */
    private CoinRecordContract.View mView;

    // 列表的页码数
    private int mPageIndex = 1;

    // 列表页号到头的状态值
    private boolean mIsLastPage = false;

    /**
     * The View is kept until unsubscribe; no request starts here.
     */
    public CoinRecordPresenterlmpl(CoinRecordContract.View view) {
        mView = view;
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clearing first stops pending requests from calling back, then the View reference is
        // released.
        compositeDisposable.clear();// Disposable统一注销
        mView = null;// View内存引用释放
    }

    /**
     * 获取充币记录列表
     */
    @Override
    public void getInCoinRecordList(final int userId, final int recordType, final String coinId, final int pullType) {

        // pullType 1 回到第一页, 2 下一页
        if (pullType == 1) {
            // Resetting here also affects the other list methods, because the counter is shared;
            // pullType values other than 1 or 2 keep the current page.
            mPageIndex = 1;
        } else if (pullType == 2) {
            // Advanced before the request is sent and rolled back by onError, so a following
            // pullType 2 after a failure asks for the same page again.
            ++mPageIndex;
        }
        // USDT records come from an endpoint that takes no record type; every other coin uses the
        // variant that also passes recordType. Both request 20 rows from page mPageIndex.
        if ("USDT".equals(coinId)) {
            ApiBase.getInstance().getCoinAccountApi()
                    .getExchangeRecordBycoinIdList(userId, coinId, mPageIndex, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<IncoinAllBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering here lets unsubscribe cancel the request before onNext
                            // can run.
                            compositeDisposable.add(d);// 添加一个Disposable交给CompositeDisposable管理
                        }

                        @Override
                        public void onNext(HttpResult<IncoinAllBean> response) {
                            // Page size is 20: a full page of 20 leaves mIsLastPage false, and a
                            // short or empty page counts as the end. For
                            // example 20 rows gives false, 7 rows gives true, 0 rows gives true.
                            if (response.getData().getList().size() >= 20) {
                                mIsLastPage = false;
                            } else {
                                mIsLastPage = true;
                            }
                            if (mView != null) {
                                // The page has already been classified, so the View may call
                                // isLastPage from inside this callback.
                                mView.setInCoinRecordListResponse(response, pullType);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (pullType == 2) {
                                --mPageIndex;
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }else {
            // Same paging and callback as the USDT branch; only the endpoint and the extra
            // recordType argument differ.
            ApiBase.getInstance().getCoinAccountApi()
                    .getExchangeRecordBycoinIdList2(userId, coinId, recordType, mPageIndex, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<IncoinAllBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);// 添加一个Disposable交给CompositeDisposable管理
                        }

                        @Override
                        public void onNext(HttpResult<IncoinAllBean> response) {
                            if (response.getData().getList().size() >= 20) {
                                mIsLastPage = false;
                            } else {
                                mIsLastPage = true;
                            }
                            if (mView != null) {
                                mView.setInCoinRecordListResponse(response, pullType);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (pullType == 2) {
                                --mPageIndex;
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 查询币种持有信息
     */
    @Override
    public void getCoinLookAssest(int userId, String coinName) {
        // The holding lookup goes through the Sto API rather than the coin account API and does
        // not touch the paging state.
        ApiBase.getInstance().getStoApi()
                .getLookAssest(userId, coinName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinLookAssestEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);// 添加一个Disposable交给CompositeDisposable管理
                    }

                    @Override
                    public void onNext(HttpResult<CoinLookAssestEntity> response) {
                        if (mView != null) {
                            mView.setCoinLookAssestResponse(response);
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
    public void getUserIsJoinActivity(int userId) {
        // Single lookup with no paging; the result goes straight to the View.
        ApiBase.getInstance().getStoApi()
                .getUseIsJoinActivity(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AlliancePlageJoinEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);// 添加一个Disposable交给CompositeDisposable管理
                    }

                    @Override
                    public void onNext(HttpResult<AlliancePlageJoinEntity> response) {
                        if (mView != null) {
                            mView.setUserIsJoinActivityResponse(response);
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
     * 获取内部转账列表
     */
    @Override
    public void getInternalRecordList(int userId, String coinId, final int pullType) {
        // Shares mPageIndex with the other list methods, so a next-page call here continues from
        // whatever page another list reached; e.g. after two next-page deposit calls the counter
        // is 3, and pullType 2 here requests page 4.
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            ++mPageIndex;
        }
        ApiBase.getInstance().getCoinAccountApi()
                .getOutCoinRecordList2(userId,  coinId, mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<OutCoinRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);// 添加一个Disposable交给CompositeDisposable管理
                    }

                    @Override
                    public void onNext(HttpResultList<OutCoinRecord> response) {
                        // Data here is the list itself; a null list is treated like a full page
                        // and keeps mIsLastPage false, while 1 to 19 rows marks the end.
                        if (response.getData() == null || response.getData().size() >= 20) {
                            mIsLastPage = false;
                        } else {
                            mIsLastPage = true;
                        }
                        if (mView != null) {
                            mView.setOutCoinRecordListResponse(response, pullType);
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
     * 获取返佣提现记录列表
     */
    @Override
    public void getRebateRecordList(int userId, String coinId, final int pullType) {
        if (pullType == 1) {
            mPageIndex = 1;
        } else if (pullType == 2) {
            ++mPageIndex;
        }
        // Rebate withdrawal records come from the assets API and use the same 20-row pages and
        // end-of-list rule as deposits.
        ApiBase.getInstance().getAssetsProApi()
                .getRebateWithrowRecordList(userId, coinId, mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RebateReacordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);// 添加一个Disposable交给CompositeDisposable管理
                    }

                    @Override
                    public void onNext(HttpResult<RebateReacordBean> response) {
                        // This reads getData().getList(), so the result must carry a data object
                        // with a list; an empty list marks the end, as with deposits.
                        if (response.getData().getList().size() >= 20) {
                            mIsLastPage = false;
                        } else {
                            mIsLastPage = true;
                        }
                        if (mView != null) {
                            mView.setRebateRecordListResponse(response, pullType);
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
     * 判断是否已经到最终页了
     */
    public boolean isLastPage() {
        // Reflects only the most recent response from any of the three list methods, whichever
        // list it belonged to.
        return mIsLastPage;
    }

    /**
     * 查询这个币的当前持有余额
     */
    @Override
    public void queryCoint(int userId, String coinId) {
        // Sends two ids: the logged-in user's id from the application object first, then the
        // userId argument; the interface names the last argument coinName, but here it is passed
        // as the coin id.
        ApiBase.getInstance().getCoinAccountApi()
                .getCoinAmountByCoinid(MyApplication.getInstance().getSignedInUser().getId(), userId, coinId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TransferAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);// 添加一个Disposable交给CompositeDisposable管理
                    }

                    @Override
                    public void onNext(HttpResult<TransferAllBean> response) {
                        if (mView != null) {
                            mView.setLegalCointResponse(response);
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

}
