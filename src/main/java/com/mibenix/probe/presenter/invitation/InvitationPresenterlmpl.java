/*
 * Drives the network calls of the invitation screen: invitation info, the first page of invite
 * records, the invited-user list, a user lookup by invite code, and an invitation record update.
 * Each call comes from ApiBase, runs on the io scheduler, reports on the main thread and registers
 * its Disposable in one CompositeDisposable. The update is chained: updateInvitateInfo builds the
 * field map, getScrectToken supplies a token from the application or from the server, and update
 * sends both. Unlike the list presenters, it keeps no paging state.
 */
package com.mibenix.probe.presenter.invitation;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.InvitationBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserInvitateListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvitationPresenterlmpl implements InvitationContract.Presenter {
    /**
     * Holds every request in flight so unsubscribe can cancel them together. clear() leaves it
     * usable for requests made afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Nulled in unsubscribe. Each onNext checks it before calling back, so a late reply is
     * dropped.
     */
    private InvitationContract.View mView;

    public InvitationPresenterlmpl(InvitationContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Requests are cancelled before the view is dropped, so a reply that still arrives finds
        // nothing to call.
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void getInvitationInfo(int userId) {
        // The int argument is sent unchanged to the user API, and the reply reaches the view as
        // HttpResult<InvitationBean>.
        ApiBase.getInstance().getUserApi().getInvitationInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<InvitationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<InvitationBean> result) {
                        if (null != mView) {
                            mView.setInvitationInfoResponse(result);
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
    public void updateInvitateInfo(String id, String name, String inviteCode) {
        // The keys id, userName and inviteCode are the field names the update request carries.
        // ArrayMap accepts null values, so a null argument is stored as null rather than left out.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("userName", name);
        map.put("inviteCode", inviteCode);
        getScrectToken(map);
    }



    @Override
    public void getScrectToken(ArrayMap<String, Object> map) {
        // With isScrete() false, the stored token from getConstentParam() is used at once and no
        // network call is made before update.
        if (!MyApplication.getInstance().isScrete()){
            update(map, MyApplication.getInstance().getConstentParam().getSecretToken());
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
                    public void onNext(HttpResult<Object> result) {
                        // update runs only on result code 1 with a non-empty token. Other codes
                        // are dropped without notice and an empty token shows a toast, so in those
                        // cases setUpdateInvitateInfoResponse is never called.
                        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
                            // The data is cast straight to String, so the token must come back as
                            // a plain string.
                            String secrectToken = (String) result.getData();
                            if (!TextUtils.isEmpty(secrectToken)){
                                update(map,secrectToken);
                            }else {
                                SZToastUtils.showToast("Screct token 为空");
                            }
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
     * The last, private step of the update chain. It is reached only through getScrectToken and
     * sends the field map together with the token.
     */
    private void update(ArrayMap<String, Object> map, String secrectToken) {
        ApiBase.getInstance().getUserApi().updateInvitationRecord(map, secrectToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (null != mView) {
                            mView.setUpdateInvitateInfoResponse(result);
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
        // Fixed to page 1 with 20 records; this presenter has no next-page request.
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
    @Override
    public void queryUserByInvitatCode(String inviteCode) {
        // The reply is an HttpResultList, unlike the single-object HttpResult used by the info and
        // update calls.
        ApiBase.getInstance().getUserApi().queryUserByInvitateCode(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<UserBean> result) {
                        if (null != mView) {
                            mView.setQueryUserByInvitatCodeResponse(result);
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
    public void getInvitateUserRecordList(int userId) {
        // The argument is passed unchanged to getInvitateUserRecordList2, and the whole reply is
        // handed to the view in one call, without paging.
        ApiBase.getInstance().getUserApi().getInvitateUserRecordList2(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserInvitateListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<UserInvitateListBean> result) {
                        if (null != mView) {
                            mView.setInvitateRecordUserListResponse(result);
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
