/*
 * Presenter that sends the sto screen's network requests through ApiBase, runs each on the io
 * scheduler and delivers the result to the bound view on the Android main thread. The read calls
 * (basic info, bank types, user lookup, business plan and the two pay-parameter queries) go
 * straight to their API. updateBaseInfo and createStoFile first pass through getScrectToken, which
 * obtains a secret token and then lets submitWithToken pick the write call by a type code. Every
 * subscription lands in one CompositeDisposable, and unsubscribe clears it and releases the view.
 */
package com.mibenix.probe.presenter.mainpage.sto;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.StoCommitBean;
import com.mibenix.probe.data.model.StoPlanBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.WxParamsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StoTwoPresenterlmpl implements StoTwoContract.Presenter {

    /**
     * Holds the Disposable of every request started here, added in each onSubscribe, so
     * unsubscribe can cancel all pending calls with one clear().
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private int mPageIndex = 1;
    /**
     * Set by the constructor and nulled by unsubscribe; every onNext checks it before calling
     * back, so a response that arrives without a view is dropped.
     */
    private StoTwoContract.View mView;
    private Context mContext;
    private boolean mIsLastPage = false;

    /**
     * Only stores the view and context; no request starts until one of the presenter methods is
     * called.
     */
    public StoTwoPresenterlmpl(StoTwoContract.View view, Context mContext) {
        this.mView = view;
        this.mContext = mContext;
    }

    /**
     * 查询sto基础信息
     * @param userId
     */
    @Override
    public void getStoBasicInfo(int userId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", userId);
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) moves
        // onNext onto it, so the view may touch its widgets directly; every request in this class
        // uses the same pair.
        ApiBase.getInstance().getStoApi().getStoBasicInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<StoBasicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here is what lets unsubscribe cancel this
                        // request while it is still in flight.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<StoBasicBean> stoBasicBeanApiResponse) {
                        if (mView != null) {
                            mView.setStoBasicInfoResponse(stoBasicBeanApiResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (mView != null) {
                            // A failed reply (code 0) ends the view's refresh and keeps its record.
                            mView.setStoBasicInfoResponse(new HttpResultList<>());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 创建sto证书
     * @param stoId
     */
    @Override
    public void createStoFile(String stoId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("comeBaseId", stoId);
        // Type 1 tells submitWithToken to call the createStoFile API once a token is known; the
        // result reaches setCreateStoFileResponse.
        getScrectToken(params, 1);
    }

    /**
     * 查询银行信息
     */
    @Override
    public void getBankType() {
        // Unlike the map-based calls, this one passes a fixed literal argument and needs no input
        // from the caller.
        ApiBase.getInstance().getAssetsApi().getBankInfo(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PayforTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<PayforTypeBean> modelHttpResponse) {
                        if (mView != null) {
                            mView.setBankTypeResponse(modelHttpResponse);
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
     * 根据账号查询用户基本信息
     * @param account
     */
    @Override
    public void queryUserByAccount(String account) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("chainaccount", account);
        // The account string is sent under the key chainaccount; the reply is a list, and the view
        // receives the whole HttpResultList unfiltered.
        ApiBase.getInstance().getUserApi().queryUserByParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<UserBean> modelListHttpResponse) {
                        if (mView != null) {
                            mView.setQueryUserByAccountResponse(modelListHttpResponse);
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
     * 根据sto用户id查询business plan
     *
     * @param stoId
     */
    @Override
    public void getBusinessPlan(String stoId) {
        // The sto id goes directly as the call argument rather than in a parameter map.
        ApiBase.getInstance().getStoApi().getBussinessPlan(stoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<StoPlanBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<StoPlanBean> modelListHttpResponse) {
                        if (mView != null) {
                            mView.setBusinessPlanResponse(modelListHttpResponse);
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
     * 查询支付宝签名
     * @param orderId
     */
    @Override
    public void getAlipayParam(String orderId) {
        // The order id is passed as is and the untyped HttpResult<Object> is forwarded, leaving
        // the view to read the pay parameters.
        ApiBase.getInstance().getStoApi().getAlipayParam(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> modelHttpResponse) {
                        if (mView != null) {
                            mView.setAlipayParamResponse(modelHttpResponse);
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
     * 查询微信支付的签名
     * @param orderId
     */
    @Override
    public void getWxpayParams(String orderId) {
        // Same flow as getAlipayParam, but the response data is typed as WxParamsBean.
        ApiBase.getInstance().getStoApi().getWxpayParam(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<WxParamsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<WxParamsBean> modelHttpResponse) {
                        if (mView != null) {
                            mView.setWxpayParamResponse(modelHttpResponse);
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
     * 更新sto基础信息
     * @param id
     */
    @Override
    public void updateBaseInfo(String id, String payType, String payStatus) {
        // Example: updateBaseInfo("7", "2", "1") builds {id: "7", paymentType: "2", payStatus:
        // "1"} and sends it down route 0, so updateStoInfo receives that map plus the secret
        // token.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("paymentType", payType);
        params.put("payStatus", payStatus);

        getScrectToken(params, 0);
    }

    /**
     * 是否是最后一页
     * @return
     */
    public boolean isLastPage() {
        // Returns the mIsLastPage flag, which starts false.
        return mIsLastPage;
    }

    /**
     * Obtains a secret token, then forwards params and type to submitWithToken; the observer
     * captures the caller's map itself, so a change to it before the token arrives changes the
     * request that is sent.
     */
    @Override
    public void getScrectToken(final ArrayMap<String, Object> params, final int type) {
        // When isScrete() is false, the token cached on the application's constant params is used
        // with no network call, and the return keeps the fetch below from also running, which
        // would send the write twice.
        if (!MyApplication.getInstance().isScrete()) {
            String secretToken = MyApplication.getInstance().getConstentParam().getSecretToken();
            submitWithToken(params, secretToken, type);
            return;
        }
        ApiBase.getInstance().getUserApi().getScrectToken("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> modelHttpResponse) {
                        // Only result code 1 continues; any other code ends the chain without a
                        // view callback or toast.
                        if (1 == modelHttpResponse.getResultCode()) {

                            // The data is cast to String; TextUtils.isEmpty treats both null and
                            // an empty string as missing, which shows a toast and sends no write
                            // request.
                            String secretToken = (String) modelHttpResponse.getData();
                            if (!TextUtils.isEmpty(secretToken)) {
                                // Hands the captured params and type to the outer presenter's
                                // submitWithToken, which now runs on the main thread and starts
                                // the write from there.
                                StoTwoPresenterlmpl.this.submitWithToken(params, secretToken, type);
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

    /**
     * Chooses the write call by type: 0 sends params to updateStoInfo and reports to
     * setUpdateBaseInfoResponse, 1 sends them to createStoFile and reports to
     * setCreateStoFileResponse, and any other value sends nothing. The secret token travels as a
     * separate argument, not inside params.
     */
    private void submitWithToken(ArrayMap<String, Object> params, String secretToken, int type) {
        if (0 == type) {
            ApiBase.getInstance().getStoApi().updateStoInfo(params, secretToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<StoBasicBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<StoBasicBean> modelHttpResponse) {
                            if (mView != null) {
                                mView.setUpdateBaseInfoResponse(modelHttpResponse);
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
        } else if (1 == type) {
            ApiBase.getInstance().getStoApi().createStoFile(params, secretToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> modelHttpResponse) {
                            if (mView != null) {
                                mView.setCreateStoFileResponse(modelHttpResponse);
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


    @Override
    public void subscribe() {

    }

    /**
     * clear() disposes every pending request yet leaves the container usable, so a later call can
     * still add requests, but with mView nulled their results are ignored.
     */
    @Override
    public void unsubscribe() {
        mCompositeDisposable.clear();
        mView = null;
        mContext = null;
    }

    /**
     * Builds a map holding userId, taken from model.getId(), only when model.getUserId() is above
     * zero; otherwise the map comes back empty.
     */
    private ArrayMap<String, Object> queryStoBasicInfo(StoCommitBean model) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (model.getUserId() > 0) {
            params.put("userId", model.getId());
        }
        return params;
    }
}
