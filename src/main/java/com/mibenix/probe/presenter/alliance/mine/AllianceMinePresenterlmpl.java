/*
 * Serves the alliance mine screen with nine independent requests: user weight, alliance lists,
 * guide lists, joined alliances, block details, block pages, user levels and alliance info. Most
 * go through StoApi, the two guide lists through UserApi. Each runs on the RxJava IO scheduler, is
 * observed on the Android main thread and ends in one View setter with the raw response. Every
 * subscription lands in one CompositeDisposable so unsubscribe() can cancel them all, and the view
 * is nulled afterwards. Calls may be made in any order, since none reads another's result.
 */
package com.mibenix.probe.presenter.alliance.mine;

import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllianceLevelBean;
import com.mibenix.probe.data.model.alliance.AllianceBean;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceGuideBean;
import com.mibenix.probe.data.model.alliance.AllianceMaxAll;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.data.model.alliance.AllianceUserInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no cache: every call issues a fresh request, and two calls of the same method run side by
 * side without cancelling each other.
 */
public class AllianceMinePresenterlmpl implements AllianceMineContract.Presenter {

    /**
     * Set once in the constructor and nulled only by unsubscribe(); each onNext tests it first.
     */
    private AllianceMineContract.View mView;
    /**
     * Shared by all nine requests; final so unsubscribe() always clears the same container the
     * callbacks fill.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AllianceMinePresenterlmpl(AllianceMineContract.View view) {
        mView = view;
    }

    @Override
    public void getUserWeightInfo(int userId) {
        // The int user id goes to getUserWeight unchanged, and the answer is a single
        // AllianceUserInfo.
        ApiBase.getInstance().getStoApi().getUserWeight(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering in onSubscribe, before any data, means unsubscribe() can
                        // cancel this request while it waits.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceUserInfo> result) {
                        // A request made after unsubscribe() still completes because clear() keeps
                        // the container open, so this check is what keeps the released view from
                        // being called.
                        if (mView != null) {
                            mView.setUserWeightInfoResponse(result);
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
    public void getAllianceUserLevelList() {
        // Takes no caller input; the string argument is fixed in this call.
        ApiBase.getInstance().getStoApi().userLevelList("i")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceLevelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceLevelBean> allianceLevelBeanHttpResultList) {
                        if (mView != null) {
                            // Receives the list of AllianceLevelBean exactly as the server wrapped
                            // it, and the view does the unwrapping.
                            mView.setAllianceUserLevelListResponse(allianceLevelBeanHttpResultList);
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
    public void queryAllianceList(int index, int count) {
        // Calls getAllianceListBy; the ranking presenter uses getAllianceListBy2, and both are
        // delivered as AllianceMaxAll.
        ApiBase.getInstance().getStoApi().getAllianceListBy(index,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceMaxAll>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceMaxAll> result) {
                        if (mView != null) {
                            // The view gets the whole HttpResult, so index and count only shape
                            // the request, not the delivery.
                            mView.setQueryAllianceListResponse(result);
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
    public void getAllianceMainGuideList(String allianceId) {
        // Guide lists come from the user API, not from StoApi like the other requests here.
        // allianceId is passed through unchanged.
        ApiBase.getInstance().getUserApi().getAllianceGuideList(allianceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceGuideBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceGuideBean> result) {
                        if (mView != null) {
                            mView.setAllianceMainGuideListResponse(result);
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
    public void getMyGuideList(int userId) {
        // The int goes to getMyAllianceGuideList as given; unlike getAllianceMainGuideList, no
        // alliance id is needed.
        ApiBase.getInstance().getUserApi().getMyAllianceGuideList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceGuideBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceGuideBean> result) {
                        if (mView != null) {
                            mView.setMyGuideListResponse(result);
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
    public void queryAllianceInfoById(String alliance_id) {
        // Fetches one alliance by its id and answers with a single AllianceBean through
        // setQueryAllianceInfoByIdResponse.
        ApiBase.getInstance().getStoApi().getAllianceInfo(alliance_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceBean> result) {
                        if (mView != null) {
                            mView.setQueryAllianceInfoByIdResponse(result);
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
    public void queryJoinAlliance(int userId) {
        // Only this request sends its argument as a key-value map rather than as a plain
        // parameter, and the API receives whatever map this builds.
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The int is boxed to an Integer under the key userId, so renaming the key changes the
        // request that is sent.
        params.put("userId", userId);
        ApiBase.getInstance().getStoApi().queryJoinAlliance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceUserBean> result) {
                        if (mView != null) {
                            // Delivers a list of AllianceUserBean for the user id sent in the map.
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


    @Override
    public void queryAllianceBlockInfo(String blockId) {
        // Answers with one nested AllianceBlockBean, not the paged AllianceBlockAll that
        // queryNewBlockList returns.
        ApiBase.getInstance().getStoApi().getAllianceBlockInfo(blockId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceBlockAll.AllianceBlockBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceBlockAll.AllianceBlockBean> result) {
                        if (mView != null) {
                            mView.setQueryAllianceBlockInfoResponse(result);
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
    public void queryNewBlockList(String allianceId,int pageIndex,int count) {
        // Same request as the detail presenter's queryNewBlockList: allianceId, pageIndex and
        // count pass through, and the caller chooses every page.
        ApiBase.getInstance().getStoApi().getAllianceBlockListById(allianceId, pageIndex,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceBlockAll>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceBlockAll> result) {
                        if (mView != null) {
                            // Runs on the main thread because of observeOn, so the view may update
                            // widgets here.
                            mView.setQueryNewBlockListResponse(result);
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
     * Nothing to prepare, because each request begins from its own query method.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear() disposes the pending requests, whereas dispose() would also cancel every later
        // subscription the moment it is added.
        compositeDisposable.clear();
        // Nulled after clearing so that responses from requests made later find no view.
        mView = null;
    }
}
