/*
 * Runs the main screen's requests and hands each reply to the view. Every request runs on the io
 * scheduler, is observed on the main thread and adds its Disposable to one CompositeDisposable;
 * a failed request calls ResponseError. unsubscribe cancels everything still in flight and drops
 * the view. The coin ticker list is a plain Retrofit Call and is delivered as its bare list.
 */
package com.mibenix.probe.presenter.mainpage;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinListBean;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each public call builds its request on the calling thread and passes it with a view callback to
 * request. Replies come back on the main thread only while mView is non-null.
 */
public class MainpagePresenterlmpl implements MainContract.Presenter {
    /**
     * Set to null by unsubscribe; each delivery path checks this before it calls the view.
     */
    private MainContract.View mView;
    /**
     * Holds the Disposable of every Rx request, so one clear() cancels all that are still running;
     * the Retrofit call in getAllCoinType is not added.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MainpagePresenterlmpl(MainContract.View view) {
        mView = view;
    }

    /** Runs the request and hands its reply to the view while one is attached. */
    private <T> void request(Observable<T> observable, final Consumer<T> toView) {
        // The network call runs on the io scheduler and results move to the main thread, so each
        // view callback runs on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added as soon as the subscription starts, before any result, so
                        // unsubscribe can cancel a request that is still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(T result) {
                        // A result that arrives after unsubscribe is dropped here instead of
                        // reaching a detached view.
                        if (mView != null) {
                            try {
                                // An exception thrown by the view callback is printed and
                                // swallowed here; it does not go to onError, so ResponseError is
                                // not called for it.
                                toView.accept(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network or parsing, gives the view ResponseError with no
                        // details of the error.
                        if (mView != null) {
                            mView.ResponseError();
                        }
                    }

                    // Nothing to do here: each reply has been handled in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void silentLoginByWallet(String address, String signature) {
        // The address and signature go into the body unchanged; nothing is checked on this side.
        SilentLoginRequest body = new SilentLoginRequest();
        body.setAddress(address);
        body.setSignature(signature);
        request(ApiBase.getInstance().getUserApi().silentLoginByWallet(body),
                result -> mView.setSilentLoginByWalletResponse(result));
    }

    @Override
    public void getServiceAdvertis(String noteType) {
        request(ApiBase.getInstance().getUserApi().getServiceAdvertis(noteType),
                result -> mView.setServiceAdvertisResponse(result));
    }

    @Override
    public void getCurrentVersion() {
        // The platform name is fixed, so this always asks for the Android release information.
        request(ApiBase.getInstance().getUserApi().getAppVersion("android"),
                result -> mView.setCurrentVersionResponse(result));
    }

    @Override
    public void getCoinListParam(CoinParamRequest coinParamRequest) {
        request(ApiBase.getInstance().getStockProApi().getCoinParamsList(coinParamRequest),
                result -> mView.setCoinParamsListResponse(result));
    }

    @Override
    public void getMainImages() {
        // The arguments are constants, so every call asks the server for the same list.
        request(ApiBase.getInstance().getUserApi().getBannerImages(1, 10, 1),
                result -> mView.setMainImagesResponse(result));
    }

    @Override
    public void getNoteList() {
        // Fixed arguments: each call asks for the same first set of notes.
        request(ApiBase.getInstance().getUserApi().getNoteAllMessage(1, 10),
                result -> mView.setNoteListResponse(result));
    }

    @Override
    public void get24HData(CoinParamRequest coinParamRequest) {
        request(ApiBase.getInstance().getCoinListApi().get24HParamsList2(coinParamRequest),
                result -> mView.set24HDataResponse(result));
    }

    @Override
    public void getAllCoinType() {
        // This is a plain Retrofit Call and not an Observable, so clear() in unsubscribe does not
        // cancel it; only the mView check drops a late reply.
        ApiBase.getInstance().getCoinListApi().getCoinListData(null).enqueue(new Callback<List<CoinListBean>>() {
            @Override
            public void onResponse(Call<List<CoinListBean>> call, Response<List<CoinListBean>> response) {
                // On Android, Retrofit runs this callback on the main thread. An unsuccessful HTTP
                // status or an empty body gives a null body, and then the view is not told
                // anything.
                if (mView != null && response.body() != null) {
                    mView.setCoinListResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<CoinListBean>> call, Throwable t) {
                if (mView != null) {
                    mView.ResponseError();
                }
            }
        });
    }

    @Override
    public void getCoinlistConfig(int userId) {
        // The owner id is the only field of the JSON body.
        request(ApiBase.getInstance().getCoinAccountApi().queryAllCoinInfoListByOwner2(
                new RequestBodyBuilder().addParam("owner", userId).build()),
                result -> mView.setCoinListCofigResponse(result));
    }

    @Override
    public void getMainPageTip(String position) {
        // The locale comes from the application context when the call is made, so a language
        // change is picked up on the next call.
        request(ApiBase.getInstance().getUserApi().getMainTip(I18NUtils.getLocaleByType3(MyApplication.getInstance())),
                result -> mView.setMainPageTipResponse(result));
    }

    @Override
    public void coinInitParam() {
        // The signed-in user's id is read on the calling thread before the request starts. The
        // reply is ignored and the view is only told to close its dialog.
        request(ApiBase.getInstance().getCoinAccountApi().coinInit(MyApplication.getInstance().getSignedInUser().getId()),
                result -> mView.showDissmissDialogResponse());
    }

    @Override
    public void getCoinPackageInfo() {
        // All arguments are constants, so each call fetches the same package information.
        request(ApiBase.getInstance().getAssetsProApi().getCoinPackageInfo(1, 3, 1, "USDT"),
                result -> mView.setCoinPackageInfo(result));
    }

    @Override
    public void getChainBussinessToken(String userId) {
        int urlType = USDTSelectUtils.currentUrlAddressType();
        // urlType 1, 3 or 4 sends the fixed third-party id; any other value, for example 2, sends
        // an empty thirdId.
        String thirdToken = urlType == 1 || urlType == 3 || urlType == 4 ? "hi_dao_001" : "";
        request(ApiBase.getInstance().getStoApi().getChainBussinessToken(new RequestBodyBuilder()
                        .addParam("pid", userId)
                        .addParam("thirdId", thirdToken)
                        .build()),
                result -> mView.setChainBussinessTokenResponse(result));
    }

    @Override
    public void getConfigDataAllianceImage(String code) {
        request(ApiBase.getInstance().getUserApi().getConfigData(code),
                result -> mView.setConfigDataReponse(result));
    }

    @Override
    public void getPublicKey() {
        request(ApiBase.getInstance().getUserApi().getPublicKey(),
                result -> mView.setPublicKeyResponse(result));
    }

    @Override
    public void queryUserIsManager(int userId) {
        request(ApiBase.getInstance().getUserApi().queryUserIsManager(userId),
                result -> mView.setQueryUserIsManagerResponse(result));
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // clear() disposes every tracked request and keeps the container usable, so the presenter
        // can still start requests afterwards; their results are dropped because mView becomes
        // null.
        compositeDisposable.clear();
        mView = null;
    }
}
