/*
 * Fetches reward detail, reward list, reward ranking and probe amount data for one view, each
 * through the shared API client. Every method follows the same path: the request runs on the
 * RxJava io scheduler, the result is observed on the Android main thread, and onNext passes the
 * whole HttpResult to the matching View setter. All subscriptions collect in one
 * CompositeDisposable, which unsubscribe clears before dropping the view, so the screen should
 * call unsubscribe when it goes away.
 */
package com.mibenix.probe.presenter.alliance.reward;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.alliance.AllianceRewardAllBean;
import com.mibenix.probe.data.model.alliance.AllianceRewardDetailAllBean;
import com.mibenix.probe.data.model.alliance.AllianceRewardRankAllBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceRewardDetailPresenterlmpl implements AllianceRewardDetailContract.Presenter {

    /**
     * unsubscribe sets this to null, and every onNext checks it first, so a result that arrives
     * after that is dropped instead of reaching a detached view.
     */
    private AllianceRewardDetailContract.View mView;

    /**
     * Holds every in-flight request so that unsubscribe can cancel them all in one call, and it
     * stays in use after clear.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    public AllianceRewardDetailPresenterlmpl(AllianceRewardDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void getAllianceRewardDetail(String allianceDiggingsId, String userId, String info_hash) {
        // Integer.parseInt runs before the request is built, so a null or non-numeric userId
        // throws NumberFormatException in the caller and no request is made, while a userId of
        // "42" is sent as 42.
        ApiBase.getInstance().getStoApi().getAllianceRewardDetail(allianceDiggingsId,Integer.parseInt(userId),info_hash).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceRewardDetailAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here is what lets unsubscribe cancel this
                        // request if the view leaves before the response arrives.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceRewardDetailAllBean> result) {
                        if (mView != null){
                            mView.setAllianceRewardDetailResponse(result);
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
    public void getAllianceRewardInfo(String allianceDiggingsId, String userId,String info_hash, int pageIndex, int pageSize) {
        // The paging values are passed straight through, because this presenter keeps no page
        // counter, so the caller chooses pageIndex and pageSize for each call.
        ApiBase.getInstance().getStoApi().getAllianceRewardList2(allianceDiggingsId,info_hash, pageIndex, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceRewardAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceRewardAllBean> result) {
                        if (mView != null){
                            mView.setAllianceRewardInfoResponse(result);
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
    public void getAllianceRewardRank(String allianceDiggingsId, String userId,String info_hash, int pageIndex, int pageSize) {
        // The ranking request takes info_hash, the userId string as given, and then the paging
        // values, in that order.
        ApiBase.getInstance().getStoApi().getAllianceRewardRank(info_hash,userId,pageIndex, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceRewardRankAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceRewardRankAllBean> result) {
                        if (mView != null){
                            mView.setAllianceRewardRankResponse(result);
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
    public void getAllProbeAmount(String userId) {
        // The user id goes to the API as the string given, without the parseInt step that
        // getAllianceRewardDetail uses.
        ApiBase.getInstance().getStoApi().getAllProbeAmount("1", userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (mView != null){
                            mView.setAllProbeAmountReponse(result);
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
     * There is nothing to start here, and requests begin only when one of the get methods is
     * called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Calling clear rather than dispose keeps the CompositeDisposable usable, so requests made
        // afterwards are still tracked instead of being disposed at once.
        compositeDisposable.clear();
        mView = null;
    }

}
