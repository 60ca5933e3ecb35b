/*
 * Saves, loads and looks up business plans and related data (bank list, users by account) over the
 * API, and hands each reply to the bound View on the main thread. A save always runs
 * addBussinessPlan, then getScrectToken, then addBaseInfo, then createDataParams: the secret token
 * is read locally or fetched first, and the entity's id decides between create and update. Every
 * subscription goes into one CompositeDisposable. unsubscribe clears it and drops the view, and
 * the null checks then discard any later replies.
 */
package com.mibenix.probe.presenter.mainpage.sto;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BankBean;
import com.mibenix.probe.data.model.StoPlanBean;
import com.mibenix.probe.data.model.StoPlanEntity;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StoFirstPresenterlmpl implements StoFirstContract.Presenter {

    /**
     * Holds every request started here so that unsubscribe can cancel them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private StoFirstContract.View mView;
    private Context mContext;
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;


    public StoFirstPresenterlmpl(StoFirstContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    /**
     * Resolves the secret token, then saves the plan with it. When isScrete is false, the token
     * stored in getConstentParam is used at once with no network call. Otherwise the token is
     * requested from the user API, and the save happens only if the reply has result code 1 and a
     * non-empty data string. Any other code ends the flow with no save and no view callback.
     */
    @Override
    public void getScrectToken(StoPlanEntity planEntity) {
        if(!MyApplication.getInstance().isScrete()) {
            addBaseInfo(planEntity, MyApplication.getInstance().getConstentParam().getSecretToken());
        } else {
            ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered like the other requests, so unsubscribe can also cancel
                            // the token fetch before it starts a save.
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> result) {
                            if(1 == result.getResultCode()) {
                                // The cast requires the reply's data to be a String.
                                String token = (String)result.getData();
                                if(!TextUtils.isEmpty(token)) {
                                    addBaseInfo(planEntity, token);
                                } else {
                                    // A null or empty token stops the save here, and the user sees
                                    // only a toast.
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
    }

    public boolean isLastPage(){
        return mIsLastPage;
    }

    /**
     * Picks the endpoint from the entity's id. A null or empty id creates a new plan through
     * addBussinessPlan; any other value goes to updateBussinessPlan. For example, id null gives a
     * map with no id key and a create, while id "12" puts id=12 in the map and updates that plan.
     * Both paths send the same secretToken and report through setAddBussinessPlanResponse.
     */
    private void addBaseInfo(StoPlanEntity planEntity, String secretToken) {
        ArrayMap<String,Object> map = createDataParams(planEntity);
        if(TextUtils.isEmpty(planEntity.getId())) {
            ApiBase.getInstance().getStoApi().addBussinessPlan(map, secretToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<StoPlanBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<StoPlanBean> result) {
                            if(mView != null) {
                                mView.setAddBussinessPlanResponse(result);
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
        } else {
            ApiBase.getInstance().getStoApi().updateBussinessPlan(map, secretToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<StoPlanBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<StoPlanBean> result) {
                            if(mView != null) {
                                mView.setAddBussinessPlanResponse(result);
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
    }


    /**
     * Flattens the entity into the request map and copies values as they are, nulls included,
     * since ArrayMap accepts null values. The id goes in only when it is non-empty, which keeps
     * create requests free of an id key.
     */
    private ArrayMap<String,Object> createDataParams(StoPlanEntity planEntity) {
        ArrayMap<String,Object> map = new ArrayMap<>();
        if(!TextUtils.isEmpty(planEntity.getId())) {
            map.put("id", planEntity.getId());
        }
        map.put("comeBaseId", planEntity.getComeBaseId());
        map.put("problemsSolve", planEntity.getProblemsSolve());
        map.put("specificSolution", planEntity.getSpecificSolution());
        map.put("companySize", planEntity.getCompanySize());
        map.put("businessModel", planEntity.getBusinessModel());
        map.put("coreTechnology", planEntity.getCoreTechnology());
        map.put("coreCompetitionFactor", planEntity.getCoreCompetitionFactor());
        map.put("whyUs", planEntity.getWhyUs());
        map.put("markentPlan", planEntity.getMarkentPlan());
        map.put("foundingTeam", planEntity.getFoundingTeam());
        map.put("milestonePromise", planEntity.getMilestonePromise());
        map.put("tokenSymbol", planEntity.getTokenSymbol());
        map.put("publicCollectToken", planEntity.getPublicCollectToken());
        map.put("originalTokens", planEntity.getOriginalTokens());
        map.put("originalShareholders",planEntity.getOriginalShareholders());
        map.put("issuTotalToken", planEntity.getIssuTotalToken());
        map.put("spentOn", planEntity.getSpentOn());
        map.put("publicCollectPrice", planEntity.getPublicCollectPrice());
        map.put("custodianBank", planEntity.getCustodianBank());
        map.put("custodianBankCode", planEntity.getCustodianBankCode());
        // This body field is read from preferences, separately from the token addBaseInfo passes
        // to the API call, so the two values can differ.
        map.put("secretToken", PrefUtils.getString(MyApplication.getInstance(), "user_screct_token",""));
        return map;
    }

    @Override
    public void subscribe() {

    }

    /**
     * Cancels pending requests and drops the view and context. Later calls still send their
     * requests, but the mView null checks discard the replies.
     */
    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }

    /**
     * Public save entry point. It never sends the plan directly and always goes through the token
     * step first.
     */
    @Override
    public void addBussinessPlan(StoPlanEntity planEntity) {
        getScrectToken(planEntity);
    }

    @Override
    public void getBankList() {
        ApiBase.getInstance().getAssetsApi().getBankList("1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<BankBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<BankBean> result) {
                        if(mView != null) {
                            // All the readers below follow the same pattern: the request runs on
                            // the IO thread, the reply is delivered on the main thread, and it is
                            // forwarded only while mView is set.
                            mView.setBankListResponse(result);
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
    public void getBusinessPlan(String id) {
        ApiBase.getInstance().getStoApi().getBussinessPlan(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<StoPlanBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<StoPlanBean> result) {
                        if(mView != null) {
                            mView.setBusinessPlanResponse(result);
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
    public void queryBussinessPlanInfo(String tokenSymbol) {
        // The tokenSymbol string is sent under the tokenSymbol key, the same key createDataParams uses
        // for a plan's symbol, so plans are looked up by that field.
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("tokenSymbol", tokenSymbol);
        ApiBase.getInstance().getStoApi().queryBussinessPlanInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<StoPlanBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<StoPlanBean> result) {
                        if(mView != null) {
                            mView.setQueryBussinessPlanInfoResponse(result);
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
    public void queryUserByAccount(String account) {
        // The account goes under the chainaccount key of a generic parameter query, so the view
        // receives a list of users rather than a single record.
        ArrayMap<String,Object> paramsMap = new ArrayMap<>();
        paramsMap.put("chainaccount", account);
        ApiBase.getInstance().getUserApi().queryUserByParams(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<UserBean> result) {
                        if(mView != null) {
                            mView.setQueryUserByAccountResponse(result);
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
}
