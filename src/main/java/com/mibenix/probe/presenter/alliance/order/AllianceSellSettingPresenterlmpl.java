/*
 * Makes the sell-settings screen's three server calls: fetching the current user's payment types,
 * saving a sell setting and stopping a sale. commitContractSellSetting turns the form's text
 * values into a ModifySettingRequest before sending it. Every call uses the same RxJava chain: the
 * work runs on the io scheduler, results arrive on the main thread, each subscription is kept in
 * one CompositeDisposable, and each response goes unchanged to the view while it is attached.
 */
package com.mibenix.probe.presenter.alliance.order;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.presenter.alliance.order.requestBody.ModifySettingRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllianceSellSettingPresenterlmpl implements AllianceSellSettingContract.Presenter {

    private AllianceSellSettingContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AllianceSellSettingPresenterlmpl(AllianceSellSettingContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancels every outstanding call and detaches the view; the results of calls made later
        // are dropped by the null check in onNext.
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void getPayforTypeList() {
        // The user id is read from the application singleton each time this runs, not passed in.
        // This is the only call here that uses the assets API instead of getStoApi.
        ApiBase.getInstance().getAssetsApi().getPayforList(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PayforTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<PayforTypeBean> result) {
                        if (mView != null) {
                            mView.setPayforTypeListResponse(result);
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
    public void commitContractSellSetting(int userId, String coinId, String price, String minAmount, String maxAmount, List<Integer> payType) {
        // Parsing happens on the calling thread before anything is sent; a price of "abc" or a
        // minAmount of "12.5" throws NumberFormatException here, and no request goes out.
        ModifySettingRequest request = new ModifySettingRequest();
        request.setUserId(userId);
        // For example, a price of "0.85" becomes the double 0.85, and coinId is stored as the
        // treaty name.
        request.setTradePrice(Double.parseDouble(price));
        request.setTreatyName(coinId);
        // Limits must be whole numbers: "10" and "500" become 10 and 500.
        request.setMinTreaty(Integer.parseInt(minAmount));
        request.setMaxTreaty(Integer.parseInt(maxAmount));
        request.setPayTypeLists(payType);
        // The reply has no typed payload, only the HttpResult wrapper that the view receives.
        ApiBase.getInstance().getStoApi().commitContraceSetting(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (mView != null) {
                            mView.setCommitContractSellSettingResponse(result);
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
    public void updateStopSell(String id) {
        // Stopping a sale sends only the setting's id.
        ApiBase.getInstance().getStoApi().updateSetting(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (mView != null) {
                            mView.setUpdateStopSellResponse(result);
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
