/*
 * Drives the hot-block screen by issuing RxJava requests against ApiBase's block and user APIs and
 * passing the responses to the view on the main thread. Joining a block is a two-step chain.
 * joinHorizionalBlock packs the ids into a map. getScrectToken then obtains a secret token, either
 * from MyApplication's stored parameters or from the server. Only after that does joinBlock send
 * the join request. Every subscription is added to one CompositeDisposable, and unsubscribe()
 * clears it and nulls the view, which is why each onNext checks the view first.
 */
package com.mibenix.probe.presenter.mining;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockInfoAllBean;
import com.mibenix.probe.data.model.BlockInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HotBlockPresenterlmpl implements HotBlockContract.Presenter {
    /**
     * Nulled by unsubscribe(). Every onNext handler checks it before delivering a result.
     */
    private HotBlockContract.View mView;
    /**
     * Gathers each request's Disposable in onSubscribe so that unsubscribe() can cancel them
     * together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public HotBlockPresenterlmpl(HotBlockContract.View mView) {
        this.mView = mView;
    }
    @Override
    public void subscribe() {

    }

    @Override
    public void getHorizionalList(int createUser) {
        ArrayMap<String,Object> map = new ArrayMap<>();
        // Only a positive createUser adds a creator filter. For example, createUser 0 sends just
        // pageNum=1 and pageSize=10, while createUser 7 also sends createUser=7. Either way, only
        // the first page of ten entries is requested.
        if(createUser>0)
        {
            map.put("createUser",createUser);
        }
        map.put("pageNum",1);
        map.put("pageSize",10);
        ApiBase.getInstance().getStoApi().getHotHorizonalList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockInfoAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<BlockInfoAllBean> result) {
                        if(mView != null)
                        {
                            mView.setHorizionalListResponse(result);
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
     * Final step of the join chain. It expects a map holding diggingsId and userId, and a token
     * that getScrectToken has already resolved.
     */
    private void joinBlock(ArrayMap<String,Object> map,String token){
        ApiBase.getInstance().getStoApi().joinHorizionalBlock(map,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<BlockInfoBean> result) {
                        if(mView != null)
                        {
                            mView.setJoinHorizionalBlockResponse(result);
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
    public void getScrectToken(ArrayMap<String, Object> datas) {
        // When isScrete() is false, the stored secret token from MyApplication's parameters is
        // used directly and no token request goes out, so joining takes a single network call.
        if(!MyApplication.getInstance().isScrete())
        {
            joinBlock(datas,MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
        // Otherwise the token is fetched from the user API. The datas map is captured by the
        // observer and used only when the response arrives.
        ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Only result code 1 continues. Any other code ends the chain silently,
                        // with no join request and no view callback.
                        if(ApiBase.ErrorCode.SUCCESS == result.getResultCode()){
                            // The payload is cast to String. A null or empty token stops the join
                            // and shows a toast instead of calling joinBlock.
                            String token = (String)result.getData();
                            if(!TextUtils.isEmpty(token)){
                                joinBlock(datas,token);
                            }else {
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
    public void joinHorizionalBlock(String diggingsId, String userId) {
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("diggingsId",diggingsId);
        map.put("userId",userId);
        // Delegates so that every join passes through token resolution before the request is sent.
        getScrectToken(map);
    }
    @Override
    public void queryMyBlock(int userId){
        // The user's blocks come back in an HttpResultList, not the single-object HttpResult that
        // the other calls return.
        ApiBase.getInstance().getStoApi().getMyBlockList(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<BlockInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<BlockInfoBean> result) {
                        if(null !=mView)
                        {
                            mView.setQueryMyBlockResponse(result);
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
    public void unsubscribe() {
        // Clearing also cancels a token request that is still pending, so a chain cut off midway
        // never reaches joinBlock.
        compositeDisposable.clear();
        mView = null;
    }
}
