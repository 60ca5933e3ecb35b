/*
 * Loads the data shown on the alliance main screen: the alliance list, the alliances a user has
 * joined, the release time, newly joined members, a user's activity participation, activity state,
 * grade-update data and two guide lists. Every method follows the same pattern. It builds an
 * RxJava call from ApiBase's sto or user API, runs it on the io scheduler, switches to the Android
 * main thread and passes the response to exactly one View setter. The requests do not depend on
 * each other, so they can be issued in any order or side by side, and their results reach the view
 * in whatever order the server answers.
 */
package com.mibenix.probe.presenter.alliance.main;

import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllianceActivityEntity;
import com.mibenix.probe.data.model.AlliancePlageJoinEntity;
import com.mibenix.probe.data.model.UpdateGradeEntity;
import com.mibenix.probe.data.model.alliance.AllianBlockUserAllBean;
import com.mibenix.probe.data.model.alliance.AllianceGuideBean;
import com.mibenix.probe.data.model.alliance.AllianceMaxAll;
import com.mibenix.probe.data.model.alliance.AlliancePersonBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceMainPresenterlmpl implements AllianceMainContract.Presenter {
    /**
     * Receives every response. unsubscribe nulls it, and every onNext checks it before calling it.
     */
    private AllianceMainContract.View mView;
    /**
     * Gathers the disposable of each request as it subscribes, so one clear() cancels everything
     * still pending.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AllianceMainPresenterlmpl(AllianceMainContract.View view) {
        mView = view;
    }

    /**
     * Page number and size go to the server unchanged. No bounds are checked here, so the server
     * decides what a zero or negative page means.
     */
    @Override
    public void queryAllianceList(int pageNum, int pageSize) {
        ApiBase.getInstance().getStoApi().getAllianceListBy(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceMaxAll>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is added at subscribe time, before any network result, so
                        // even a request unsubscribed straight away is cancelled.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceMaxAll> result) {
                        // Guards against a result that arrives after unsubscribe has nulled the
                        // view.
                        if (null != mView) {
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
    public void subscribe() {

    }

    /**
     * Cancels pending calls first, then drops the view. The composite stays usable, but any later
     * request's result is thrown away because mView stays null.
     */
    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        mView = null;
    }

    /**
     * Unlike the other queries, the user id is wrapped in a map under the key "userId" rather than
     * passed as a direct argument. The response is a list wrapper.
     */
    @Override
    public void queryJoinAlliance(int userId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", userId);
        ApiBase.getInstance().getStoApi().queryJoinAlliance(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceUserBean> result) {
                        if (null != mView) {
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
     * Always sends the fixed string "0"; callers have no say over it.
     */
    @Override
    public void getAllianceReleaseTime() {
        ApiBase.getInstance().getStoApi().getAllianceRelease("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AlliancePersonBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AlliancePersonBean> httpResult) {
                        if (null != mView) {
                            mView.setAllianceReleaseTimeResponse(httpResult);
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
     * Sends the fixed first argument "1" ahead of the caller's page number and page size.
     */
    @Override
    public void getNewJoinPersonList(int pageNum, int pageSize) {
        ApiBase.getInstance().getStoApi().getNewJoinPerson( "1",pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianBlockUserAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianBlockUserAllBean> result) {
                        if (null != mView) {
                            mView.setNewJoinPersonListResponse(result);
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
     * Passes the user id straight to the call; the view gets the participation result for that
     * user.
     */
    @Override
    public void getUserIsJoinActivity(int userId) {
        ApiBase.getInstance().getStoApi().getUseIsJoinActivity( userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AlliancePlageJoinEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AlliancePlageJoinEntity> result) {
                        if (null != mView) {
                            mView.setUserIsJoinActivityResponse(result);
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
     * Always requests with the fixed int 0, unlike the string "0" used by the release-time and
     * activity-state calls.
     */
    @Override
    public void getUpdategradeData() {
        ApiBase.getInstance().getStoApi().getAllianceUpdateGradeData(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UpdateGradeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<UpdateGradeEntity> result) {
                        if (null != mView) {
                            mView.setUpdategradeDataResponse(result);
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
     * Sends the same fixed string "0" as getAllianceReleaseTime, but to a different endpoint and
     * into a different setter.
     */
    @Override
    public void getAllianceActivityState() {
        ApiBase.getInstance().getStoApi().getAllianceActivity("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceActivityEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceActivityEntity> result) {
                        if (null != mView) {
                            mView.setAllianceActivityStateResponse(result);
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
     * Uses the user API rather than the sto API. The type string is passed as given, and the list
     * response goes to setAllianceMainGuideListResponse.
     */
    @Override
    public void getAllianceMainGuideList(String type) {
        ApiBase.getInstance().getUserApi().getAllianceGuideList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceGuideBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceGuideBean> httpResult) {
                        if (null != mView) {
                            mView.setAllianceMainGuideListResponse(httpResult);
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
     * The user id is sent as the userId of the user API's
     * my-guide list call.
     */
    @Override
    public void getMyGuideList(int userId) {
        ApiBase.getInstance().getUserApi().getMyAllianceGuideList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceGuideBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceGuideBean> httpResult) {
                        if (null != mView) {
                            // Both guide lists hold AllianceGuideBean items but land in different
                            // setters, which is how the view tells the two lists apart.
                            mView.setMyGuideListResponse(httpResult);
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
