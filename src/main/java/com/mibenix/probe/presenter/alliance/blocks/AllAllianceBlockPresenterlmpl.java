/*
 * Loads paged alliance block lists and submits new blocks over the network, handing each response
 * to the attached view on the main thread. queryAllianceBlockList moves the page cursor and
 * records whether the last page was reached. createAllianceBlock builds a request map and routes
 * it through getScrectToken, which supplies a token to gender before the create call is sent.
 * Every subscription is kept in one CompositeDisposable, and unsubscribe disposes them and drops
 * the view, so responses arriving later are ignored.
 */
package com.mibenix.probe.presenter.alliance.blocks;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllAllianceBlockPresenterlmpl implements AllAllianceBlockContract.Presenter {

    private AllAllianceBlockContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One-based page cursor shared by both list queries; pullType 1 resets it and pullType 2
     * advances it.
     */
    private int mPageIndex = 1;
    /**
     * Set from each list response and read by callers through isLastPage to decide whether more
     * pages can be requested.
     */
    private boolean mIsLastPage = false;

    public AllAllianceBlockPresenterlmpl(AllAllianceBlockContract.View view) {
        mView = view;
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void queryAllianceBlockList(String diggingsId, int pullType) {
        // 1: 下拉刷新，从第一页开始；2: 上拉加载下一页
        switch (pullType) {
            // Any other pullType leaves the index where it is and reloads the same page. The index
            // is advanced before the request is sent and stepped back if a next-page request fails.
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                ++mPageIndex;
                break;
        }

        // An empty or null diggingsId queries the general list with a fixed "1" argument;
        // otherwise the list for that diggingsId is requested. Both requests use a page size of
        // 20.
        if (TextUtils.isEmpty(diggingsId)) {
            ApiBase.getInstance().getStoApi()
                    .getAllianceBlockList("1", mPageIndex, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<AllianceBlockAll>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<AllianceBlockAll> response) {

                            // A page shorter than the page size of 20 marks the last page. For
                            // example, 7 rows or an empty list sets true, while 20 rows leaves it
                            // false.
                            if (response.getData().getList().size() < 20) {
                                mIsLastPage = true;
                            } else {
                                mIsLastPage = false;
                            }

                            // mView is null after unsubscribe, so a response that lands later is
                            // dropped.
                            if (mView != null) {
                                mView.setQueryAllianceBlockListResponse(response, pullType);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (pullType == 2) {
                                --mPageIndex;
                            }
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            ApiBase.getInstance().getStoApi()
                    .getAllianceBlockListById(diggingsId, mPageIndex, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<AllianceBlockAll>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<AllianceBlockAll> response) {

                            if (response.getData().getList().size() < 20) {
                                mIsLastPage = true;
                            } else {
                                mIsLastPage = false;
                            }

                            if (mView != null) {
                                mView.setQueryAllianceBlockListResponse(response, pullType);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (pullType == 2) {
                                --mPageIndex;
                            }
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Sends the create request with the given token and reports the raw result to the view.
     */
    private void gender(ArrayMap<String, Object> datas, String token) {
        ApiBase.getInstance().getStoApi().createAllianceBlock(datas, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (mView != null) {
                            mView.setCreateAllianceBlockResponse(response);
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
    public void createAllianceBlock(int userId, String diggingsId, String treatyName, int exchangeValue, int contractValue) {
        ArrayMap<String, Object> datas = new ArrayMap<>();
        datas.put("userId", userId);
        datas.put("diggingsId", diggingsId);
        // Non-positive amounts are sent as 0: an exchangeValue of -5 becomes 0, while 30 is sent
        // as 30.
        if (exchangeValue > 0) {
            datas.put("exchangeValue", exchangeValue);
        } else {
            datas.put("exchangeValue", 0);
        }
        if (contractValue > 0) {
            datas.put("contractValue", contractValue);
        } else {
            datas.put("contractValue", 0);
        }
        datas.put("treatyName", treatyName);

        // The map is not sent directly; it waits for a token from getScrectToken.
        getScrectToken(datas);
    }

    @Override
    public void getScrectToken(ArrayMap<String, Object> datas) {
        // When isScrete is false, the token already held in the constant parameters is used
        // without a network call.
        if (!MyApplication.getInstance().isScrete()) {
            gender(datas, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }

        ApiBase.getInstance().getUserApi()
                .getScrectToken("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        // Only result code 1 with a non-empty token goes on to create the block.
                        // An empty token shows a toast, and any other code ends silently.
                        if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                            String secrteToken = (String) response.getData();
                            if (!TextUtils.isEmpty(secrteToken)) {
                                gender(datas, secrteToken);
                            } else {
                                SZToastUtils.showToast("Screct token 为空");
                            }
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
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear disposes every pending request while leaving the container reusable. Nulling mView
        // makes any callback still in flight skip the view.
        compositeDisposable.clear();
        mView = null;
    }
}
