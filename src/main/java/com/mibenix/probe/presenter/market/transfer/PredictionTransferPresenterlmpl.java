/*
 * Submits a rebate transfer in steps: commitRebate packs the user id and amount into a map,
 * getScrectToken obtains a secret token, and gender posts map and token to the transfer endpoint.
 * The token comes from the application's stored parameters when isScrete() is false, or from a
 * fresh server request otherwise. Both network calls run on the io scheduler, report on the
 * Android main thread, and register in one CompositeDisposable, so unsubscribe cancels them
 * together.
 */
package com.mibenix.probe.presenter.market.transfer;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PredictionTransferPresenterlmpl implements PredictionTransferContract.Presenter {

    private PredictionTransferContract.View mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    public PredictionTransferPresenterlmpl(PredictionTransferContract.View mView){
        this.mView = mView;
    }


    @Override
    public void commitRebate(int userId, String amount) {
        // The keys userId and amount become the transfer parameters; amount stays a String, so no
        // numeric parsing or rounding happens here.
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("userId",userId);
        map.put("amount",amount);
        getScrectToken(map);
    }

    private void gender(ArrayMap<String,Object> map,String secretToken){
        // The map built in commitRebate arrives here unchanged, so its keys reach
        // predictionTransferCoin exactly as set there.
        ApiBase.getInstance().getStockProApi().predictionTransferCoin(map,secretToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // The view is null after unsubscribe, so a response that lands afterwards
                        // is dropped instead of reaching a released view.
                        if(mView !=null){
                            mView.setCommitRebateResponse(result);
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
    public void getScrectToken( ArrayMap<String,Object> map) {
        // When isScrete() is false the stored token is used and the method returns, so only one
        // request goes out; when true, a token request runs first and the transfer follows from
        // its callback.
        if(!MyApplication.getInstance().isScrete()){
            String secretToken = MyApplication.getInstance().getConstentParam().getSecretToken();
            gender(map,secretToken);
            return;
        }
        ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Only result code 1 continues; any other code ends the flow with neither
                        // transfer nor toast. getData must hold a String here, or the cast throws;
                        // an empty string shows a toast instead of submitting.
                        if(ApiBase.ErrorCode.SUCCESS == result.getResultCode()){
                            String secretToken = (String)result.getData();
                            if(!TextUtils.isEmpty(secretToken)){
                                 gender(map,secretToken);
                            }else{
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

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        mView = null;
    }

    @Override
    public void subscribe() {

    }
}
