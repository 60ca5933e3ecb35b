/*
 * Presenter behind MatrixContract.View. Each method builds a request from its arguments, runs it
 * on the IO scheduler, observes it on the main thread and hands a successful reply to the view.
 * All subscriptions go into one CompositeDisposable, and unsubscribe clears it and drops the view.
 * Joining a block takes three steps: joinHorizionalBlock builds the parameter map, getScrectToken
 * supplies a secret token from application state or the user API, and gender posts the join with
 * that token. getVericalList keeps its page index and last-page flag between calls, and isLastPage
 * and setLastPage share that flag.
 */
package com.mibenix.probe.presenter.mining.matrix;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllBlockAllbean;
import com.mibenix.probe.data.model.BlockAllRecordBean;
import com.mibenix.probe.data.model.BlockHorizonalAllBean;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.CreateBlockBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MatrixPresenterlmpl implements MatrixContract.Presenter {
    /**
     * Holds every in-flight request. Clearing it in unsubscribe cancels them all, and it still
     * accepts later subscriptions.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null after unsubscribe. Each onNext checks it, so no reply reaches a detached view.
     */
    private MatrixContract.View mView;

    public MatrixPresenterlmpl(MatrixContract.View view) {
        mView = view;
    }

    @Override
    public void getAllBlockLists() {
        // A fixed request for page 1 with 6 entries. No paging state is kept for this list.
        ApiBase.getInstance().getStoApi().getVerizonalListByPage(1, 6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllBlockAllbean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllBlockAllbean> data) {
                        if (mView != null) {
                            mView.setAllBlockList(data);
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
    public void getHorizionalList(ArrayMap<String, Object> datas) {
        // The caller's map is sent unchanged as the request parameters.
        ApiBase.getInstance().getStoApi().getHorizonalList(datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<BlockInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<BlockInfoBean> data) {
                        if (mView != null) {
                            mView.setHorizionalListResponse(data);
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
    public void getScrectToken(final ArrayMap<String, Object> params) {
        // When isScrete() is false, the token already held in the application's constant params is
        // used and no network call is made. Otherwise a fresh token is fetched first.
        if (!MyApplication.getInstance().isScrete()) {
            gender(params, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
        ApiBase.getInstance().getUserApi().getScrectToken("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> data) {
                        // Only result code 1 continues. Any other code ends the join with no view
                        // callback and no toast.
                        if (ApiBase.ErrorCode.SUCCESS == data.getResultCode()) {
                            String secretToken = (String) data.getData();
                            // TextUtils.isEmpty treats null and an empty string alike. Either case
                            // shows a toast instead of sending the join.
                            if (!TextUtils.isEmpty(secretToken)) {
                                gender(params, secretToken);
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
    public void getVericalList(String id, int type) {
        // Page size 20 is sent with the request and reused in onNext to detect the final page. The
        // anonymous observer can read it because it is never reassigned.
        int mPageSize = 20;
        // Type 1 resets to page 1, type 2 moves to the next page, and any other value repeats the
        // current page. For example, 1, 2, 2 requests pages 1, 2 and 3.
        switch (type) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                // The index moves forward before the reply comes back, so it records the page that
                // was requested.
                mPageIndex++;
                break;
            default:
                break;
        }
        ApiBase.getInstance().getStoApi().getHorizoanlListById(id, mPageIndex, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockHorizonalAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<BlockHorizonalAllBean> data) {
                        // A reply smaller than one page is the last one. With 12 items or an empty
                        // list against 20 the flag becomes true, while 20 items leave it false.
                        if (data.getData().getList().size() < mPageSize) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        // The flag is set first, so the view can call isLastPage() inside
                        // setVericalListResponse.
                        if (mView != null) {
                            mView.setVericalListResponse(data, type);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        if (type == 2) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void getVericalRecoordList(String id) {
        // Requests page 1 with size 3, so the reply holds at most three records.
        ApiBase.getInstance().getStoApi().getVerizonalRecordList(id, 1, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockAllRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<BlockAllRecordBean> data) {
                        if (mView != null) {
                            mView.setVericalRecordListResponse(data);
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
     * Paging state used only by getVericalList. It ignores the id, so a new id should start with
     * type 1.
     */
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void joinHorizionalBlock(String diggingsId, String userId) {
        // The block id is sent under the key diggingsId, the same key that queryJoinBlockRecord
        // uses.
        ArrayMap<String, Object> datas = new ArrayMap<>();
        datas.put("diggingsId", diggingsId);
        datas.put("userId", userId);
        // The join is not posted here. getScrectToken first resolves a secret token and then calls
        // gender with this same map.
        getScrectToken(datas);

    }

    /**
     * Sends the join request with the parameter map and the token as separate arguments. It is
     * reached only through getScrectToken, and its reply goes to setJoinHorizionalBlockResponse.
     */
    private void gender(ArrayMap<String, Object> params, final String secretToken) {
        ApiBase.getInstance().getStoApi().joinHorizionalBlock(params, secretToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<BlockInfoBean> data) {
                        if (mView != null) {
                            mView.setJoinHorizionalBlockResponse(data);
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
    public void queryJoinBlockRecord(String userId, String diggingsId) {
        // Uses the same userId and diggingsId keys that joinHorizionalBlock sends.
        ArrayMap<String, Object> datas = new ArrayMap<>();
        datas.put("userId", userId);
        datas.put("diggingsId", diggingsId);
        ApiBase.getInstance().getStoApi().queryJoinBlockInfo(datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CreateBlockBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<CreateBlockBean> data) {
                        if (mView != null) {
                            mView.setQueryJoinBlockRecordResponse(data);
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
    public void queryMyBlock(int userId) {
        // The user id is passed straight through. Unlike getVericalList, no page state is kept
        // here.
        ApiBase.getInstance().getStoApi().getMyBlockList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<BlockInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<BlockInfoBean> data) {
                        if (mView != null) {
                            mView.setQueryMyBlockResponse(data);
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
     * Lets the view override the end-of-list flag. The next getVericalList reply sets it again.
     */
    public void setLastPage(boolean mIsLastPage) {
        this.mIsLastPage = mIsLastPage;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Cancels pending requests and detaches the view, so replies that come later are not
        // delivered.
        compositeDisposable.clear();
        mView = null;
    }
}
