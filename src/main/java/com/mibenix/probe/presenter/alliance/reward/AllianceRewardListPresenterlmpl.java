/*
 * Loads reward lists for a view at twenty entries per page and keeps the page position between
 * calls. The three list methods share one mPageIndex, and pullType decides whether it resets,
 * advances or stays the same. The request then runs on the io scheduler, and its result goes to
 * the single View list callback on the main thread together with the same pullType.
 * queryJoinAlliance uses the same threading, and unsubscribe clears every held subscription before
 * dropping the view.
 */
package com.mibenix.probe.presenter.alliance.reward;

import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceRewardAllBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceRewardListPresenterlmpl implements AllianceRewardListContract.Presenter {

    private boolean mIsLastPage;

    /**
     * One counter serves all three list methods and starts at 1, so switching from one list to
     * another should begin with pullType 1, or the new list starts at the old list's page.
     */
    private int mPageIndex = 1;

    private AllianceRewardListContract.View mView;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    public AllianceRewardListPresenterlmpl(AllianceRewardListContract.View view) {
        this.mView = view;
    }

    @Override
    public void getAllianceRewardList(String allianceId,int pullType) {
        // pullType 1 resets the counter to page 1 and pullType 2 advances it by one, while any
        // other value reuses the current page. For example, a refresh followed by two load-more
        // calls requests pages 1, 2 and 3, and a following pullType 0 asks for page 3 again. The
        // counter moves before the request is made, whatever the outcome of that request.
        if (pullType == 1) {
            // 刷新
            mPageIndex = 1;
        } else if (pullType == 2) {
            // 加载更多
            mPageIndex++;
        }
        // The page size is fixed at 20, and mPageIndex is read at call time, so it already
        // reflects the step above.
        ApiBase.getInstance().getStoApi().getAllianceRewardList(allianceId,mPageIndex, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceRewardAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceRewardAllBean> result) {
                        if (mView != null){
                            // Passing pullType back lets the view tell a refresh from a load-more.
                            mView.setAllianceRewardListResponse(result,pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public void getAllianceBlockRewardList(String allianceId,int pullType) {
        // This method uses the same paging rule as getAllianceRewardList and moves the same shared
        // mPageIndex.
        if (pullType == 1) {
            // 刷新
            mPageIndex = 1;
        } else if (pullType == 2) {
            // 加载更多
            mPageIndex++;
        }
        // Results go to the same setAllianceRewardListResponse callback as the plain reward list,
        // so the view can tell them apart only by which method it called.
        ApiBase.getInstance().getStoApi().getAllianceBlockRewardList(allianceId,mPageIndex, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceRewardAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceRewardAllBean> result) {
                        if (mView != null){
                            mView.setAllianceRewardListResponse(result,pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserRewardList(int userId,String allianceId,String info_hash,int pullType) {
        // This method also advances the shared mPageIndex with the same pullType rule.
        if (pullType == 1) {
            // 刷新
            mPageIndex = 1;
        } else if (pullType == 2) {
            // 加载更多
            mPageIndex++;
        }
        ApiBase.getInstance().getStoApi().getUserAllRewardList(userId,allianceId,info_hash,mPageIndex, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceRewardAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceRewardAllBean> result) {
                        if (mView != null){
                            mView.setAllianceRewardListResponse(result,pullType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pullType == 2) {
                            mPageIndex--;
                        }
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
    public void queryJoinAlliance(int userId) {
        // The request parameters are a single-entry map with the key "userId", and the int is
        // boxed to an Integer value.
        ArrayMap<String, Object> map = new ArrayMap<String, Object>();
        map.put("userId", userId);
        ApiBase.getInstance().getStoApi().queryJoinAlliance(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceUserBean> result) {
                        if (mView != null){
                            mView.setQueryJoinAllianceResponse(result);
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

    /**
     * There is nothing to start here, and every request is made only when a get or query method is
     * called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Calling clear rather than dispose leaves the composite usable for requests made later.
        compositeDisposable.clear();
        mView = null;
    }

}
