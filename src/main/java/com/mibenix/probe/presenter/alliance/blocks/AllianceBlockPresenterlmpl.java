/*
 * Runs the network requests behind a single alliance block and forwards each raw response to the
 * attached view. Four read calls (block info, joined alliances, block weights and all weights)
 * each map one presenter method to one view setter. createAllianceBlock builds a request map and
 * passes it through getScrectToken, which resolves a token and then calls gender to send it. All
 * subscriptions share one CompositeDisposable, which unsubscribe clears before dropping the view.
 */
package com.mibenix.probe.presenter.alliance.blocks;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceBlockPresenterlmpl implements AllianceBlockContract.Presenter {

    private AllianceBlockContract.View mView;
    /**
     * Holds every in-flight subscription so that unsubscribe can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AllianceBlockPresenterlmpl(AllianceBlockContract.View view) {
        mView = view;
    }

    @Override
    public void getBlockInfoById(String blockId) {
        // Requests run on the io scheduler and deliver on the main thread, so view setters are
        // always called on the UI thread.
        ApiBase.getInstance().getStoApi()
                .getAllianceBlockInfo(blockId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AllianceBlockAll.AllianceBlockBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AllianceBlockAll.AllianceBlockBean> response) {
                        // Skipped once unsubscribe has nulled mView, so late responses never reach
                        // a detached view.
                        if (mView != null) {
                            mView.setQueryAllianceBlockInfoResponse(response);
                        }
                    }

                    // A failed request produces no view callback; only onNext reaches the view.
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
        // The user id is wrapped in a map under the single key userId before it is sent.
        ArrayMap<String, Object> datas = new ArrayMap<>();
        datas.put("userId", userId);
        ApiBase.getInstance().getStoApi()
                .queryJoinAlliance(datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AllianceUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<AllianceUserBean> response) {
                        // The response is passed whole, including its result code, so the view
                        // decides how to read it.
                        if (mView != null) {
                            mView.setQueryJoinAllianceResponse(response);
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
    public void queryBlockWeight(String diggingsId) {
        // Weights arrive as strings in an HttpResultList and are passed to the view without
        // parsing.
        ApiBase.getInstance().getStoApi()
                .queryBlockWeight(diggingsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<String> response) {

                        if (mView != null) {
                            mView.setQueryBlockWeightResponse(response);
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
    public void queryAllWeight() {

        // The argument 1 is fixed; this call takes no input from the caller.
        ApiBase.getInstance().getStoApi()
                .queryAllWeight(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<String> response) {

                        if (mView != null) {
                            // Delivered the same way as the block weight query; the list is not
                            // filtered here.
                            mView.setQueryAllWeightResponse(response);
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
     * Sends the create request with whichever token getScrectToken resolved and reports the result
     * to the view. Only getScrectToken calls it.
     */
    private void gender(ArrayMap<String, Object> datas, String token) {
        ApiBase.getInstance().getStoApi().createAllianceBlock(datas, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (mView != null) {
                            mView.setCreateAllianceBlockResponse(response);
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
    public void createAllianceBlock(int userId, String newLevel, String diggingsId) {
        // Three keys are sent: userId, newLevel and diggingsId, all taken unchanged from the
        // caller.
        ArrayMap<String, Object> datas = new ArrayMap<>();
        datas.put("userId", userId);
        datas.put("newLevel", newLevel);
        datas.put("diggingsId", diggingsId);
        // Sending waits on a token, so the view hears back only through
        // setCreateAllianceBlockResponse once gender or the token request gets a response.
        getScrectToken(datas);
    }

    @Override
    public void getScrectToken(ArrayMap<String, Object> datas) {
        // With isScrete false, the token stored in the constant parameters is used at once and no
        // token request is made.
        if (!MyApplication.getInstance().isScrete()) {
            gender(datas, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }

        // Otherwise a fresh token is requested with the fixed argument "1" before the create call
        // can proceed.
        ApiBase.getInstance().getUserApi()
                .getScrectToken("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        // Proceeds only on result code 1 with a non-empty token. An empty token
                        // shows a toast, and other codes are passed to the view as the create
                        // response.
                        if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                            String secrteToken = (String) response.getData();
                            if (!TextUtils.isEmpty(secrteToken)) {
                                gender(datas, secrteToken);
                            } else {
                                SZToastUtils.showToast("Screct token 为空");
                            }
                        } else if (mView != null) {
                            mView.setCreateAllianceBlockResponse(response);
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
     * Nothing starts here; each request begins only when its presenter method is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposing first stops pending requests; nulling mView then guards any callback already
        // queued on the main thread.
        compositeDisposable.clear();
        mView = null;
    }
}
