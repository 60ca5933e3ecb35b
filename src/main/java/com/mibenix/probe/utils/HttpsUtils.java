/*
 * Wraps each backend call of the app in a static method that takes plain arguments and a
 * DataRunnable callback, so screens never deal with RxJava or the API interfaces directly. Each
 * method builds its request as a RequestBodyBuilder body, an ArrayMap or HashMap, or plain path
 * and query arguments, picks an interface from ApiBase.getInstance(), runs the call on
 * Schedulers.io() and delivers the outcome on the Android main thread. Every observer checks the
 * result code of the response envelope, but the value that counts as success differs by endpoint
 * group: 1, 200, or either 200 or 0. On success the callback usually gets the payload or the
 * marker "success"; on failure it gets null or an empty string, and in some methods it is not
 * called at all. Nothing is stored between calls: user-scoped methods read the current user id
 * from MyApplication at call time, and downloadPDFFile is the only method that goes through
 * HttpOkhUtils instead of RxJava.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.AdsInfo;
import com.mibenix.probe.data.model.AiMessageBean;
import com.mibenix.probe.data.model.AiTradeConfirmResponse;
import com.mibenix.probe.data.model.AssestModel;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.BankRecordBean;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.ChatMessageBean;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinConfigBean;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.EarnHistoryAll;
import com.mibenix.probe.data.model.EarnHistoryBean;
import com.mibenix.probe.data.model.EarnMainAllBean;
import com.mibenix.probe.data.model.EarnMainBean;
import com.mibenix.probe.data.model.FiatCheckBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.FiatMessageBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.FiatOverviewBean;
import com.mibenix.probe.data.model.GoldEntity;
import com.mibenix.probe.data.model.InvitationBean;
import com.mibenix.probe.data.model.LookHistoryBean;
import com.mibenix.probe.data.model.LookReleaseBean;
import com.mibenix.probe.data.model.MintHistoryEntity;
import com.mibenix.probe.data.model.MintQuoteInfo;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.data.model.OzInfo;
import com.mibenix.probe.data.model.OzPriceBean;
import com.mibenix.probe.data.model.OzRecordAllBean;
import com.mibenix.probe.data.model.P2pMessageBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.data.model.PerformanceEntity;
import com.mibenix.probe.data.model.PerpBean;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.QuotesBean;
import com.mibenix.probe.data.model.TcoRankBean;
import com.mibenix.probe.data.model.TokenFileEntity;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.WindAllBean;
import com.mibenix.probe.data.model.WindEarnBean;
import com.mibenix.probe.data.model.WindListBean;
import com.mibenix.probe.data.model.WindOrderRecordBean;
import com.mibenix.probe.data.model.YeildBean;
import com.mibenix.probe.data.model.YeildPositionBean;
import com.mibenix.probe.data.model.YieldRefBean;
import com.mibenix.probe.data.model.ai.AiChatHistoryItem;
import com.mibenix.probe.data.model.future.FutureBean;
import com.mibenix.probe.data.model.future.FutureConfigBean;
import com.mibenix.probe.data.model.future.FutureMarkBean;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.data.model.roa.RoaBalanceEntity;
import com.mibenix.probe.data.model.roa.RoaEntity;
import com.mibenix.probe.data.model.roa.RoaMainEntity;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.presenter.users.UserRequestBody;
import com.mibenix.probe.utils.OkhttpUtils.HttpOkhUtils;
import com.jaltanor.basic.base.DataRunnable;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stateless holder of static request helpers; there are no fields, so methods can be called in any
 * order and from any thread, and each call starts its own independent subscription.
 */
public class HttpsUtils {
    /**
     * Asks the user API to send a verification code to the given email address. The callback
     * receives "success" only when the envelope code is 1. It receives an empty string for any
     * other code and for a transport error, so callers test with TextUtils.isEmpty rather than for
     * null.
     */
    public static void getEmailCode(String email, DataRunnable<String> data) {
        ApiBase.getInstance().getUserApi().getEmailCode(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    // The Disposable is not kept anywhere, so a request started here cannot be
                    // cancelled from this class, and its callback still runs if the calling screen
                    // has already closed. The same holds for every RxJava call in this class.
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Code 1 is the success value of this endpoint group. The Object payload
                        // is ignored, and only the fact of success is passed on as the fixed
                        // string.
                        if (1 == result.getResultCode()) {
                            data.run("success");
                        } else {
                            data.run("");
                        }
                    }

                    // Network, HTTP and parsing failures arrive here instead of in onNext. Both
                    // failure paths use the same empty string, so the caller cannot tell a refused
                    // request from a failed connection.
                    @Override
                    public void onError(Throwable e) {
                        data.run("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests an SMS verification code for a mobile number, sending the number and its country
     * code as two separate arguments. The callback contract matches getEmailCode: "success" on
     * code 1, an empty string on any other code or on error.
     */
    public static void getSMSCode(String mobile, String countryCode, DataRunnable<String> data) {
        ApiBase.getInstance().getUserApi().getSMSCode(mobile, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Only code 1 counts as sent. The response data is discarded because the
                        // caller only needs a yes or no answer.
                        if (1 == result.getResultCode()) {
                            data.run("success");
                        } else {
                            data.run("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.run("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates the profile fields in requestBody and returns the server's updated UserBean, or null
     * on any non-1 code or on error. The secret token from MyApplication's constant params goes as
     * a separate second argument next to the field map. That token is read at call time, so it
     * must already be set, for example after login.
     */
    public static void modifyUserInfo(UserRequestBody requestBody, DataRunnable<UserBean> data) {
        // userInfoPareMap always includes id but adds the other fields only when they are
        // non-empty, so a blank field in requestBody is simply left out of the request.
        ArrayMap<String, Object> params = userInfoPareMap(requestBody);
        ApiBase.getInstance().getUserApi().modifyUserInfo(params, MyApplication.getInstance().getConstentParam().getSecretToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        // Success here is code 1, unlike the identity-verification calls below,
                        // which expect 200.
                        if (1 == result.getResultCode()) {
                            data.run(result.getData());
                        } else {
                            data.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Submits a real name and ID number for verification. On code 200 the callback receives the
     * string payload the server returns. Any other code ends without invoking the callback, and a
     * transport error yields an empty string.
     */
    public static void realVerify(String realName, String idCard, DataRunnable<String> data) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("realName", realName)
                .addParam("idCard", idCard)
                .build();
        ApiBase.getInstance().getUserApi().realVerify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        // Only code 200 reaches the callback; every other code falls through
                        // silently.
                        if (200 == result.getResultCode()) {
                            data.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.run("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Finishes a verification flow by sending three values: mediaId under the key certifyId,
     * realName, and identityNumber under the key idCard. On code 200 the verified UserBean is
     * delivered. Other codes produce no callback, and a transport error gives null.
     */
    public static void checkVerify(String mediaId, String realName, String identityNumber, DataRunnable<UserBean> data) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("certifyId", mediaId)
                .addParam("realName", realName)
                .addParam("idCard", identityNumber)
                .build();
        ApiBase.getInstance().getUserApi().checkVerify(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        // A 200 code delivers getData() as is, which can itself be null if the
                        // server sent no user object.
                        if (200 == result.getResultCode()) {
                            data.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the summary object for the roa home screen. The request carries an empty body built
     * with no params, which still gives the API call a RequestBody to send. On code 200 the
     * callback gets the RoaMainEntity. A transport error gives null, and any other code gives no
     * callback.
     */
    public static void roaHome(DataRunnable<RoaMainEntity> data) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().roaHome(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RoaMainEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<RoaMainEntity> result) {
                        // The 200 check is the only filter; the entity is passed through without
                        // any null check.
                        if (200 == result.getResultCode()) {
                            data.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the list of roa items that belong to the current user. The user is not named in the
     * body, which is built empty, so the user is not identified anywhere in this method's own
     * arguments. Code 200 delivers the list, a transport error delivers null, and other codes
     * deliver nothing.
     */
    public static void roaMineList(DataRunnable<List<RoaEntity>> data) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().roaMineList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RoaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<RoaEntity> result) {
                        if (200 == result.getResultCode()) {
                            data.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves a new name for the given user id through the assets API and returns the updated
     * UserBean. Unlike most 200-coded calls in this class, any non-200 code also reaches the
     * callback as null, so the caller always hears back exactly once.
     */
    public static void saveByUserId(String userId, String name, DataRunnable<UserBean> data) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("id", userId)
                .addParam("name", name)
                .build();
        ApiBase.getInstance().getAssetsApi().saveByUserId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        // The explicit else means both outcomes of a response are reported, so a
                        // spinner shown by the caller can always be dismissed.
                        if (200 == result.getResultCode()) {
                            data.run(result.getData());
                        } else {
                            data.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the list of phone country prefixes used by the login and SMS screens. The body is
     * empty. Code 1 delivers the list, and both a non-1 code and a transport error deliver null,
     * so the callback fires exactly once per call.
     */
    public static void getCountryCodeList(DataRunnable<List<PhoneFrontBean>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .build();
        ApiBase.getInstance().getUserApi().getCountryCodeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PhoneFrontBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<PhoneFrontBean> result) {
                        // This endpoint belongs to the group that reports success as 1, even
                        // though it is reached through the same user API as the 200-coded calls.
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one news item by id, passing the id straight to the API method instead of in a body.
     * Code 200 delivers the NewsBean. A transport error delivers null, and any other code gives no
     * callback.
     */
    public static void getUserNewInfoById(String newsId, DataRunnable<NewsBean> dataRunnable) {
        ApiBase.getInstance().getUserApi().getUserNewInfoById(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<NewsBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<NewsBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Turns a UserRequestBody into the map sent by modifyUserInfo. The id is always present, even
     * when null, while name, headIcon, email, verifyCode, mobile and countryCode are added only
     * when TextUtils.isEmpty is false for them. For example, a body with id 7 and only nickName "Ann"
     * becomes {id=7, name=Ann}. Note the key mapping: the getter getNickName is sent under the key
     * name.
     */
    private static ArrayMap<String, Object> userInfoPareMap(UserRequestBody requestBody) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", requestBody.getId());
        if (!TextUtils.isEmpty(requestBody.getNickName())) params.put("name", requestBody.getNickName());
        if (!TextUtils.isEmpty(requestBody.getHeadIcon())) params.put("headIcon", requestBody.getHeadIcon());
        if (!TextUtils.isEmpty(requestBody.getEmail())) params.put("email", requestBody.getEmail());
        if (!TextUtils.isEmpty(requestBody.getVerifyCode())) params.put("verifyCode", requestBody.getVerifyCode());
        if (!TextUtils.isEmpty(requestBody.getMobile())) params.put("mobile", requestBody.getMobile());
        if (!TextUtils.isEmpty(requestBody.getCountryCode())) params.put("countryCode", requestBody.getCountryCode());
        return params;

    }

    /**
     * Pages through roa balance records. pageNum and pageSize are sent as given, so the page
     * origin is whatever the server expects. Code 200 delivers the page's list, a transport error
     * delivers null, and other codes give no callback.
     */
    public static void roaPage(int pageNum,int pageSize, DataRunnable<List<RoaBalanceEntity>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .build();
        ApiBase.getInstance().getUserApi().roaPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RoaBalanceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<RoaBalanceEntity> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Same request shape and callback contract as roaHome, but it calls the supper home endpoint
     * and also returns a RoaMainEntity. Code 200 delivers the entity, an error delivers null, and
     * other codes give nothing.
     */
    public static void supperHome(DataRunnable<RoaMainEntity> data) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().supperHome(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RoaMainEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<RoaMainEntity> result) {
                        // Only 200 is treated as success for this group.
                        if (200 == result.getResultCode()) {
                            data.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists the current user's items from the supper endpoints, using the same empty body and
     * RoaEntity list type as roaMineList. Code 200 delivers the list, and a transport error
     * delivers null.
     */
    public static void supperMineList(DataRunnable<List<RoaEntity>> data) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().supperMineList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RoaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<RoaEntity> result) {
                        if (200 == result.getResultCode()) {
                            data.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages through balance records from the supper endpoints. The arguments and callback contract
     * are the same as roaPage: 200 delivers the list, an error delivers null, and other codes give
     * no callback.
     */
    public static void supperPage(int pageNum,int pageSize, DataRunnable<List<RoaBalanceEntity>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .build();
        ApiBase.getInstance().getUserApi().supperPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RoaBalanceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<RoaBalanceEntity> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The mtl counterpart of supperPage, on the super/mtlPage endpoint, with the same callback
     * contract.
     */
    public static void supperMtlPage(int pageNum, int pageSize, DataRunnable<List<RoaBalanceEntity>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .build();
        ApiBase.getInstance().getUserApi().supperMtlPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RoaBalanceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<RoaBalanceEntity> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages through power balance records, filtered by the type string sent in the body. All three
     * params are always added, including a null or empty type; how RequestBodyBuilder writes such
     * a value decides what the server receives. Code 200 delivers the list.
     */
    public static void powerPage(int pageNum,int pageSize, String type, DataRunnable<List<RoaBalanceEntity>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .addParam("type", type)
                .build();
        ApiBase.getInstance().getUserApi().powerPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RoaBalanceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<RoaBalanceEntity> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages through the mtl balance records with a plain pageNum and pageSize body. It returns the
     * same RoaBalanceEntity list type as the other page methods and uses the same contract: 200
     * gives the data, an error gives null.
     */
    public static void mtlPage(int pageNum, int pageSize, DataRunnable<List<RoaBalanceEntity>> dataRunnable) {

        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .build();
        ApiBase.getInstance().getUserApi().mtlPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RoaBalanceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<RoaBalanceEntity> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads performance snapshots for one date, passed as a string whose format the server
     * defines. Both a non-200 code and a transport error call back with null, so the caller always
     * receives exactly one answer.
     */
    public static void supperSnapsPage(String date, DataRunnable<List<PerformanceEntity>> dataRunnable) {

        RequestBody body = new RequestBodyBuilder()
                .addParam("date", date)
                .build();
        ApiBase.getInstance().getUserApi().supperSnapsPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PerformanceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<PerformanceEntity> result) {
                        // The else branch makes this method report failure codes, unlike the
                        // neighbouring page methods, which stay silent on them.
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists the user's own items from the supper endpoints with an empty body. Code 200 delivers
     * the RoaEntity list, a transport error delivers null, and other codes give no callback.
     */
    public static void supperMyMines(DataRunnable<List<RoaEntity>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .build();
        ApiBase.getInstance().getUserApi().supperMyMines(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RoaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<RoaEntity> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paged and type-filtered balance records from the supper power endpoint, built the same way
     * as powerPage. Callers that switch between the two only change which API method is called.
     */
    public static void supperPowerPage(int pageNum, int pageSize, String type, DataRunnable<List<RoaBalanceEntity>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .addParam("type", type)
                .build();
        ApiBase.getInstance().getUserApi().supperPowerPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RoaBalanceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<RoaBalanceEntity> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the current user's coin assets. The user id comes from MyApplication's current user at
     * call time, so a logged-out state without a user object fails before any request is made.
     * Code 1 delivers the list and an error delivers null.
     */
    public static void getUserAssetesCoins(DataRunnable<List<AssetsEntity>> dataRunnable) {
        ApiBase.getInstance().getCoinAccountApi().getUserAssetesCoins(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<AssetsEntity> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks whether the user's asset password check passes and, if it does, obtains a trade token.
     * Either code 1 or code 200 is accepted. Even then the bean is passed on only when its
     * transToken is non-empty; otherwise the callback gets null.
     */
    public static void checkAssestPassword(DataRunnable<CheckAssestPswEntity> dataRunnable) {
        ApiBase.getInstance().getUserApi().checkAssestPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CheckAssestPswEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<CheckAssestPswEntity> result) {
                        // Both success codes are accepted here because this endpoint is checked
                        // against both numbering schemes used in this class.
                        if (1 == result.getResultCode() || 200 == result.getResultCode()) {
                            // A success envelope without a usable transToken is treated like a
                            // failure. For example, code 200 with data whose transToken is ""
                            // still yields null, because the later order calls need that token.
                            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getTransToken())) {
                                dataRunnable.run(result.getData());
                            } else {
                                dataRunnable.run(null);
                            }
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    // A transport error does not invoke the callback, so a caller waiting on this
                    // result gets no answer in that case.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Validates an asset password by sending type, assetPw and password straight to the API
     * method. Code 1 gives "success" and any other code gives null. A transport error gives no
     * callback.
     */
    public static void checkAssestPasswordValidate(String type, String assetPw, String password, DataRunnable<String> dataRunnable) {
        ApiBase.getInstance().getUserApi().checkAssestPasswordValidate(type, assetPw, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        } else {
                            dataRunnable.run(null);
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
     * Logs in with account, password and country code. Unlike most methods here, the raw
     * HttpResult is passed through without checking its code, so the caller reads the code,
     * message and UserBean itself. A transport error arrives as a null result.
     */
    public static void loginUser(String account, String password, String countryCode, DataRunnable<HttpResult<UserBean>> runnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("account", account)
                .addParam("countryCode", countryCode)
                .addParam("password", password)
                .build();
        ApiBase.getInstance().getUserApi().userLogin2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> listHttpResult) {
                        runnable.run(listHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        runnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs in by SMS code. countryCode, countryName, mobile and verifyCode are copied from the
     * given UserBean into the map. As with loginUser, the raw HttpResult is forwarded, but a
     * transport error produces no callback at all.
     */
    public static void userSmsLogin(UserBean data, DataRunnable<HttpResult<UserBean>> runnable) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("countryCode", data.getCountryCode());
        params.put("countryName", data.getCountryName());
        params.put("mobile", data.getMobile());
        params.put("verifyCode", data.getVerifyCode());
        ApiBase.getInstance().getUserApi().userSmsLogin2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> listHttpResult) {
                        runnable.run(listHttpResult);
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
     * Reads the current user's profile through the assets API with an empty body. Code 200
     * delivers the UserBean, and any other code or a transport error delivers null, so exactly one
     * callback always happens.
     */
    public static void findByUserId(DataRunnable<UserBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getAssetsApi().findByUserId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches a user by numeric id from the user API. Code 1 delivers the UserBean and any other
     * code delivers null. A transport error produces no callback.
     */
    public static void queryUserInfo(int userId, DataRunnable<UserBean> dataRunnable) {
        ApiBase.getInstance().getUserApi().getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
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
     * Lists the payment methods saved for the current user, whose id is read from MyApplication.
     * Code 1 delivers the list, a transport error delivers null, and other codes give no callback.
     * It calls the same endpoint as getPayforTypeList(DataRunnable) but with a different error
     * contract.
     */
    public static void queryUserPaymentList(DataRunnable<List<PayforTypeBean>> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().getPayforList(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PayforTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<PayforTypeBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the home screen banners with an empty body. Code 200 delivers the list of
     * BannerAllBean.BannerBean entries, a transport error delivers null, and other codes give no
     * callback.
     */
    public static void appHomeBanner(DataRunnable<List<BannerAllBean.BannerBean>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().appHomeBanner(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<BannerAllBean.BannerBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<BannerAllBean.BannerBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Buys the item identified by mineId, sending the user's password in the same body. Code 200
     * gives "success", and a transport error gives null. A refusal code gives no callback, so the
     * caller sees only the two outcomes it can act on.
     */
    public static void buySubmit(String mineId, String password, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("mineId", mineId)
                .addParam("password", password)
                .build();
        ApiBase.getInstance().getUserApi().buySubmit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists the current user's items with an empty body, through the user API's myMines endpoint.
     * Code 200 delivers the RoaEntity list and an error delivers null.
     */
    public static void myMines(DataRunnable<List<RoaEntity>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().myMines(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<RoaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<RoaEntity> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Purchase call for the supper endpoints, taking the same mineId and password as buySubmit and
     * following the same contract: "success" on 200, null on error, and nothing on other codes.
     */
    public static void supperBuySubmit(String mineId, String password, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("mineId", mineId)
                .addParam("password", password)
                .build();
        ApiBase.getInstance().getUserApi().supperBuySubmit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Accepts an invitation. The newsId argument is sent under the key projId, and code is sent as
     * inviteCode. On code 200 the raw payload is handed over. The observer lists its four methods
     * in a different order from the rest of the class, and both its onError and onComplete are
     * empty, so only a 200 response produces a callback.
     */
    public static void userAcceptInvite(String newsId, String code, DataRunnable<Object> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("projId", newsId)
                .addParam("inviteCode", code)
                .build();
        ApiBase.getInstance().getUserApi().inviteSave(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                            @Override
                            public void onNext(HttpResult<Object> result) {
                                if (200 == result.getResultCode()) {
                                    dataRunnable.run(result.getData());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                        }
                );
    }

    /**
     * Looks up who invited the current user, with an empty body. Code 200 delivers the
     * InvitationBean and a transport error delivers null.
     */
    public static void findParent(DataRunnable<InvitationBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().findParent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<InvitationBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<InvitationBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates a symbol from a token, sending the token and the current user's id read from
     * MyApplication. Code 200 delivers the string payload. Neither other codes nor transport
     * errors reach the callback.
     */
    public static void createSybolAction(String token, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("token", token)
                .addParam("userId", MyApplication.getInstance().getSignedInUser().getId())
                .build();
        ApiBase.getInstance().getStockProApi().createSymbol(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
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
     * Loads coin parameter configs for a CoinParamRequest. The value "all" for the coin type is
     * replaced with null before sending, which turns the selector into no filter. This changes the
     * caller's own request object, so it reads null afterwards. The whole HttpResultList is
     * forwarded without a code check, and an error yields null.
     */
    public static void findSymbolConfig(CoinParamRequest request, DataRunnable<HttpResultList<CoinParamBean>> dataRunnable) {
        // Objects.equals is null-safe here, so a request whose coin type is already null passes
        // through unchanged.
        if (Objects.equals("all", request.getCoinType())) request.setCoinType(null);
        ApiBase.getInstance().getStockProApi().getCoinParamsList2(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinParamBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    // The envelope is forwarded as is, so the caller decides which result codes
                    // count as success for this endpoint.
                    @Override
                    public void onNext(HttpResultList<CoinParamBean> result) {
                        dataRunnable.run(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Variant of findSymbolConfig that takes a ready-built RequestBody from the caller and does no
     * rewriting. It forwards the whole HttpResultList, or null on error.
     */
    public static void findSymbolConfig3(RequestBody body, DataRunnable<HttpResultList<CoinParamBean>> dataRunnable) {

        ApiBase.getInstance().getStockProApi().getCoinParamsList3(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinParamBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<CoinParamBean> result) {
                        dataRunnable.run(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads 24-hour quotes, sending the symbol argument under the key source. Code 1 delivers the
     * QuotesBean list. Neither other codes nor transport errors produce a callback.
     */
    public static void get24SymbolList(String symbol, DataRunnable<List<QuotesBean>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("source", symbol)
                .build();
        ApiBase.getInstance().getCoinListApi().get24HParamsList4(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<QuotesBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<QuotesBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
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
     * Lists symbol types as GoldEntity entries, with an empty body. Code 200 delivers the list and
     * an error delivers null.
     */
    public static void symbolTypeList(DataRunnable<List<GoldEntity>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .build();
        ApiBase.getInstance().getStockProApi().symbolTypeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<GoldEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<GoldEntity> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the market list of future configurations. Both 200 and 0 are treated as success for
     * this group of endpoints, so either code delivers the data. A transport error delivers null,
     * and any other code gives no callback.
     */
    public static void symbolConfigMarket(DataRunnable<List<FutureConfigBean>> dataRunnable) {
        ApiBase.getInstance().getStockProApi().symbolConfigMarket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FutureConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<FutureConfigBean> result) {
                        // The futures endpoints report success as 200 or 0; checking only one of
                        // the two would drop valid answers.
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the configuration of one futures symbol. It accepts 200 or 0 as success, like the
     * other futures calls.
     */
    public static void symbolConfigBySymbol(String symbol, DataRunnable<FutureConfigBean> dataRunnable) {
        ApiBase.getInstance().getStockProApi().symbolConfigBySymbol(symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<FutureConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<FutureConfigBean> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Lists the current user's futures balances, keyed by the user id from MyApplication. Code 200
     * or 0 delivers the AssetsEntity list, and an error delivers null.
     */
    public static void futureBalanceList(DataRunnable<List<AssetsEntity>> dataRunnable) {
        ApiBase.getInstance().getStockProApi().futureBalanceList(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<AssetsEntity> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the futures balance of one coin for the current user. Code 200 or 0 delivers the
     * AssetsEntity, an error delivers null, and other codes give no callback.
     */
    public static void futureBalanceInfo(String coin, DataRunnable<AssetsEntity> dataRunnable) {
        ApiBase.getInstance().getStockProApi().futureBalanceInfo(coin, MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<AssetsEntity> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the current user's own settings for one futures symbol. It returns the same
     * FutureConfigBean type as symbolConfigBySymbol but scoped to the user id. Code 200 or 0
     * delivers the data.
     */
    public static void futureUserConfig(String symbol, DataRunnable<FutureConfigBean> dataRunnable) {
        ApiBase.getInstance().getStockProApi().futureUserConfig(symbol, MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<FutureConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<FutureConfigBean> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists the resource files for a coin in the app's current language. The language value comes
     * from I18NUtils.getLocaleByType3 at call time, so switching language changes which files come
     * back. Code 200 delivers the list; neither other codes nor errors call back.
     */
    public static void resourceList(String coin, DataRunnable<List<TokenFileEntity>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("coin", coin)
                .addParam("language", I18NUtils.getLocaleByType3(MyApplication.getInstance()))
                .build();
        ApiBase.getInstance().getStockProApi().resourceList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<TokenFileEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<TokenFileEntity> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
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
     * Deletes a token file by its numeric id. On code 200 the callback receives "success". A
     * failure code or transport error gives no callback, so the list stays unchanged on the
     * caller's side unless the caller handles that itself.
     */
    public static void deleteFileToken(int id, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("id", id)
                .build();
        ApiBase.getInstance().getStockProApi().deleteFileToken(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run("success");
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
     * Loads the 24-hour kline summary for all futures symbols. Code 200 or 0 delivers the list,
     * while any other code and any transport error deliver null, so the caller always gets one
     * callback.
     */
    public static void futureKline24hList(DataRunnable<List<FutureBean>> dataRunnable) {
        ApiBase.getInstance().getStockProApi().futureKline24hList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FutureBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<FutureBean> result) {
                        // The explicit else here makes this futures call report failure codes,
                        // unlike most of its neighbours.
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the public quote information for the mint screens, passing quote straight to the API.
     * Code 1 delivers the MintQuoteInfo and a transport error delivers null.
     */
    public static void everythingPublic(String quote, DataRunnable<MintQuoteInfo> dataRunnable) {
        ApiBase.getInstance().getCoinAccountApi().everythingPublic(quote)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<MintQuoteInfo>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<MintQuoteInfo> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mints an amount of a coin, sending the coin as coinId, the amount as a string, and a fixed
     * _v tag. That tag is the same constant string as in everythingDecompose. Code 1 gives
     * "success" and an error gives null. Amounts are strings so no floating-point rounding happens
     * on the client.
     */
    public static void everythingMint(String coin, String amount, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("coinId", coin)
                .addParam("amount", amount)
                .addParam("_v", "xh_s_c_1848")
                .build();
        ApiBase.getInstance().getCoinAccountApi().everythingMint(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reverse of everythingMint, with the same three body keys and the same fixed _v tag: coinId,
     * amount and _v. Code 1 gives "success" and a transport error gives null.
     */
    public static void everythingDecompose(String coinId, String amount, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("coinId", coinId)
                .addParam("amount", amount)
                .addParam("_v", "xh_s_c_1848")
                .build();
        ApiBase.getInstance().getCoinAccountApi().everythingDecompose(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Swaps an amount of baseCoinId into quoteCoinId at the given rate. All four values are sent
     * as the strings the caller supplies, and no conversion happens here. Code 1 gives "success"
     * and an error gives null.
     */
    public static void everythingSwap(String baseCoinId, String quoteCoinId, String amount, String rate, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("baseCoinId", baseCoinId)
                .addParam("quoteCoinId", quoteCoinId)
                .addParam("amount", amount)
                .addParam("rate", rate)
                .build();
        ApiBase.getInstance().getCoinAccountApi().everythingSwap(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads mint history. The rank argument is sent as offset and pageSize as limit, so callers
     * page by row offset: for example, offset 20 with limit 10 asks for rows 20 to 29, not page
     * 20. Code 1 delivers the list.
     */
    public static void everythingHistory(int rank, int pageSize, DataRunnable<List<MintHistoryEntity>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("offset", rank)
                .addParam("limit", pageSize)
                .build();
        ApiBase.getInstance().getCoinAccountApi().everythingHistory(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<MintHistoryEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<MintHistoryEntity> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Pages coin configs using a body the caller builds. Code 200 delivers the CoinBean list, and
     * any other code or an error delivers null.
     */
    public static void coinConfigPage(RequestBody body, DataRunnable<List<CoinBean>> dataRunnable) {
        ApiBase.getInstance().getCoinAccountApi().coinConfigPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<CoinBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists the coins that can be traded for fiat, with an empty body. Code 1 delivers the list,
     * and any other code or error delivers null.
     */
    public static void queryFiatCoinConfigList(DataRunnable<List<FiatCoinBean>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .build();
        ApiBase.getInstance().getAssetsApi().getFialCoinList2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatCoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<FiatCoinBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the current user's fiat asset record for one coin. The endpoint returns a list, but
     * only its first element is passed on. The body carries coinId and the user id from
     * MyApplication.
     */
    public static void queryFiatUserAssetListInit(int coinId, DataRunnable<AssetsEntity> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("coinId", coinId)
                .addParam("userId", MyApplication.getInstance().getSignedInUser().getId())
                .build();
        ApiBase.getInstance().getAssetsApi().getLegalCurrencyRecordList3(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AssetsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResultList<AssetsEntity> result) {
                        if (1 == result.getResultCode()) {
                            // An empty or missing list is reported as null. For example, data [A,
                            // B] yields A, and data [] yields null; any second entry is never seen
                            // by the caller.
                            if (result.getData() != null && result.getData().size() > 0) {
                                dataRunnable.run(result.getData().get(0));
                            } else {
                                dataRunnable.run(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server for matching fast-trade offers. The request map is built once by
     * fastBuyCreateMapData, and orderShowStatus chooses the endpoint: 0 calls queryFastBuyParam
     * and any other value calls queryFastSellParam. In both branches only code 1 delivers the
     * FiatCheckBean list, and errors give no callback.
     */
    public static void fastBuyFromServer(int buyType, String fromAmountStr, String toAmountStr, int payType, int coinId, String priceDouble, int orderShowStatus, String priceCoin, final DataRunnable<List<FiatCheckBean>> dataRunnable) {
        ArrayMap<String, Object> paymentParam = fastBuyCreateMapData(buyType, fromAmountStr, toAmountStr, payType, coinId, priceDouble, priceCoin);
        // Only the exact value 0 takes the buy branch; negative values, 1 and 2 all go to the sell
        // endpoint.
        if (orderShowStatus == 0) {
            ApiBase.getInstance().getAssetsApi().queryFastBuyParam(paymentParam).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResultList<FiatCheckBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResultList<FiatCheckBean> result) {
                            if (1 == result.getResultCode()) {
                                dataRunnable.run(result.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            ApiBase.getInstance().getAssetsApi().queryFastSellParam(paymentParam).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResultList<FiatCheckBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResultList<FiatCheckBean> result) {
                            if (1 == result.getResultCode()) {
                                dataRunnable.run(result.getData());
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

    /**
     * Builds the shared fast-trade query. payType, coinId and price are always present, and
     * orderStatus is always 0. With buyType 0 the caller's toAmountStr is sent as paySum; with any
     * other buyType, fromAmountStr is sent as availableAmount. So buyType 0 with from "100" and to
     * "0.5" sends paySum "0.5", and fromAmountStr is not sent. priceCoin is added only when
     * non-empty.
     */
    private static ArrayMap<String, Object> fastBuyCreateMapData(int buyType, String fromAmountStr, String toAmountStr, int payType, int coinId, String priceDouble, String priceCoin) {
        ArrayMap<String, Object> paymentParam = new ArrayMap<>();
        paymentParam.put("payType", payType);
        paymentParam.put("coinId", coinId);
        paymentParam.put("price", priceDouble);
        paymentParam.put("orderStatus", 0);
        if (buyType == 0) {
            paymentParam.put("paySum", toAmountStr);
        } else {
            paymentParam.put("availableAmount", fromAmountStr);
        }
        if (!TextUtils.isEmpty(priceCoin)) {
            paymentParam.put("priceCoin", priceCoin);
        }
        return paymentParam;
    }

    /**
     * Loads the coin configuration for an owner type, sending the type argument under the key
     * owner. Code 200 delivers the CoinConfigBean and an error delivers null.
     */
    public static void newCoinConfigList(int type, DataRunnable<CoinConfigBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("owner", type)
                .build();
        ApiBase.getInstance().getCoinAccountApi().newCoinConfigList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<CoinConfigBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels an OTC order by id. The map always carries the current user id, orderStatus as the
     * string "-1", and the assetPassword argument under the key assetPassword. tradeType 1 uses the
     * buy-cancel endpoint and every other value uses sell-cancel. Both branches report "success"
     * on code 1 and null on error.
     */
    public static void fiatOtcBuyCancel(String transId, String assetPassword, int tradeType, DataRunnable<String> dataRunnable) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", transId);
        params.put("userId", MyApplication.getInstance().getSignedInUser().getId());
        params.put("orderStatus", "-1");
        params.put("assetPassword", assetPassword);
        // The map is built once before the branch, so both cancel endpoints receive the same keys;
        // only the path differs.
        if (tradeType == 1) {
            ApiBase.getInstance().getAssetsApi().fiatOtcBuyCancel(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(HttpResult<Object> result) {
                            if (1 == result.getResultCode()) {
                                dataRunnable.run("success");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dataRunnable.run(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            ApiBase.getInstance().getAssetsApi().fiatOtcSellCancel(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(HttpResult<Object> result) {
                            if (1 == result.getResultCode()) {
                                dataRunnable.run("success");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dataRunnable.run(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Lists the current user's payment methods from the same endpoint as queryUserPaymentList.
     * Code 1 delivers the list, but a transport error gives no callback here.
     */
    public static void getPayforTypeList(DataRunnable<List<PayforTypeBean>> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().getPayforList(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PayforTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<PayforTypeBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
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
     * Publishes an OTC advert from an AdsInfo. Eleven fields are copied into the map under the
     * same names, and adsInfo.tradeType chooses the endpoint: 1 uses fiatOtcBuyGender and any
     * other value uses fiatOtcSellGender. Code 1 gives "success" and an error gives null.
     */
    public static void fiatOtcBuyGender(AdsInfo adsInfo, DataRunnable<String> dataRunnable) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", adsInfo.userId);
        params.put("orderDesc", adsInfo.orderDesc);
        params.put("price", adsInfo.price);
        params.put("tradeMin", adsInfo.tradeMin);
        params.put("tradeMax", adsInfo.tradeMax);
        params.put("amount", adsInfo.amount);
        params.put("coinId", adsInfo.coinId);
        params.put("userPaymentId", adsInfo.userPaymentId);
        params.put("tradeType", adsInfo.tradeType);
        params.put("priceCoin", adsInfo.priceCoin);
        params.put("otcTransPayTime", adsInfo.otcTransPayTime);
        // tradeType is also sent inside the map, so the server sees the same value that chose the
        // endpoint.
        if (adsInfo.tradeType == 1) {
            ApiBase.getInstance().getAssetsApi().fiatOtcBuyGender(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult<Object> result) {
                            if (1 == result.getResultCode()) {
                                dataRunnable.run("success");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dataRunnable.run(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            ApiBase.getInstance().getAssetsApi().fiatOtcSellGender(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult<Object> result) {
                            if (1 == result.getResultCode()) {
                                dataRunnable.run("success");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dataRunnable.run(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Loads every chat message of an OTC transaction by transId. Code 1 delivers the list, and any
     * other code or an error delivers null.
     */
    public static void messagesAllList(String transId, DataRunnable<List<P2pMessageBean>> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().messagesAllList(transId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<P2pMessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<P2pMessageBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Obtains the chat credentials for an OTC transaction, sending transId under the key
     * otcTransId. Code 200 delivers the ChatMessageBean, and any other code or an error delivers
     * null.
     */
    public static void getOtcChatCredential(String transId, DataRunnable<ChatMessageBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("otcTransId", transId).build();
        ApiBase.getInstance().getAssetsApi().getOtcChatCredential(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ChatMessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<ChatMessageBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists the current user's sell adverts. coinName is added only when non-empty and is sent as
     * given. orderType is sent as orderStatus unless it is -2, which means "all statuses" and
     * leaves the key out. For example, orderType -2 with coinName "" sends only userId.
     */
    public static void getUserP2pSellList(String coinName, int orderType, DataRunnable<List<AdsInfo>> dataRunnable) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", MyApplication.getInstance().getSignedInUser().getId());
        if (!TextUtils.isEmpty(coinName)) params.put("coinName", coinName);
        // -2 is the sentinel for no status filter; any other value, including 0 or -1, is sent as
        // a real filter.
        if (orderType != -2) {
            params.put("orderStatus", orderType);
        }
        ApiBase.getInstance().getAssetsApi().getUserP2pSellList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AdsInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<AdsInfo> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Buy-side counterpart of getUserP2pSellList, with the same -2 sentinel. The differences are
     * that coinName is upper-cased before sending, so "usdt" goes as "USDT", and that it calls
     * queryFastSellParam2. Code 1 delivers the AdsInfo list.
     */
    public static void getUserP2pBuyList(String coinName, int orderType, DataRunnable<List<AdsInfo>> dataRunnable) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", MyApplication.getInstance().getSignedInUser().getId());
        if (!TextUtils.isEmpty(coinName)) params.put("coinName", coinName.toUpperCase());
        if (orderType != -2) {
            params.put("orderStatus", orderType);
        }
        ApiBase.getInstance().getAssetsApi().queryFastSellParam2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<AdsInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<AdsInfo> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Places a fiat buy order. The parameters come from createOrderParams, and the secret token
     * from MyApplication's constant params is passed alongside. Code 1 delivers the created orders
     * as a list, and any other code or an error delivers null.
     */
    public static void createBuyOrder(FiatOrderBean fiatOrderBean, DataRunnable<List<FiatOrderAllBean.FiatOrder>> dataRunnable) {
        String msg = "=====<>=====" + fiatOrderBean.toString();
        ArrayMap<String, Object> params = createOrderParams(fiatOrderBean);
        ApiBase.getInstance().getAssetsApi().createBuyOrder(params, MyApplication.getInstance().getConstentParam().getSecretToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatOrderAllBean.FiatOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<FiatOrderAllBean.FiatOrder> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps a FiatOrderBean onto the order request shared by createBuyOrder and createSellOrder.
     * Some keys are always present, some are present only when set, and the four payment fields
     * are always sent, as an empty string when blank. Amounts keep their precision: paySum goes
     * through BigDecimal.toPlainString, so a value held as 1E+3 is sent as "1000", not in exponent
     * form.
     */
    private static ArrayMap<String, Object> createOrderParams(FiatOrderBean fiatOrderBean) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("transType", fiatOrderBean.getTransType());
        params.put("tradeType", fiatOrderBean.getTradeType());
        params.put("payType", fiatOrderBean.getPayType());
        params.put("coinId", fiatOrderBean.getCoinId());
        // Both branches put paySum and amount; buyType itself tells the server which of the two
        // the user gave (0 the sum, 1 the quantity).
        params.put("buyType", fiatOrderBean.getBuyType());
        if (fiatOrderBean.getBuyType() == 0) {
            params.put("paySum", fiatOrderBean.getPaySum().toPlainString());
            params.put("amount", fiatOrderBean.getAmount());
        } else {
            params.put("amount", fiatOrderBean.getAmount());
            params.put("paySum", fiatOrderBean.getPaySum().toPlainString());
        }
        // Buyer and seller ids are sent only when positive, so 0 means "not set" and never reaches
        // the server.
        if (fiatOrderBean.getUserIdBuy() > 0)
            params.put("userIdBuy", fiatOrderBean.getUserIdBuy());
        if (fiatOrderBean.getUserIdSell() > 0)
            params.put("userIdSell", fiatOrderBean.getUserIdSell());
        params.put("price", fiatOrderBean.getPrice());
        if (!TextUtils.isEmpty(fiatOrderBean.getAssetPassword())) {
            params.put("assetPassword", fiatOrderBean.getAssetPassword());
        }
        // The payment account fields are always sent, as an empty string when blank, so the server
        // always receives these keys even for orders without bank details.
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentAccountNo()))
            params.put("accountNo", fiatOrderBean.getPaymentAccountNo());
        else
            params.put("accountNo", "");
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentUserName()))
            params.put("name", fiatOrderBean.getPaymentUserName());
        else
            params.put("name", "");
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentBankName()))
            params.put("bankName", fiatOrderBean.getPaymentBankName());
        else
            params.put("bankName", "");
        if (!TextUtils.isEmpty(fiatOrderBean.getPaymentQrCode()))
            params.put("qrCode", fiatOrderBean.getPaymentQrCode());
        else
            params.put("qrCode", "");
        if (!TextUtils.isEmpty(fiatOrderBean.getPriceCoin()))
            params.put("priceCoin", fiatOrderBean.getPriceCoin());
        if (!TextUtils.isEmpty(fiatOrderBean.getTransToken()))
            params.put("transToken", fiatOrderBean.getTransToken());
        // The coin name is upper-cased the same way as in getUserP2pBuyList, so "btc" is sent as
        // "BTC".
        if (!TextUtils.isEmpty(fiatOrderBean.getCoinName())) {
            params.put("coinName", fiatOrderBean.getCoinName().toUpperCase());
        }
        // userId is sent only when positive, like the buyer and seller ids above.
        if (fiatOrderBean.getUserId() > 0)
            params.put("userId", fiatOrderBean.getUserId());
        if (!TextUtils.isEmpty(fiatOrderBean.getOrderIdSell())) {
            params.put("orderIdSell", fiatOrderBean.getOrderIdSell());
        }
        if (!TextUtils.isEmpty(fiatOrderBean.getOrderIdBuy())) {
            params.put("orderIdBuy", fiatOrderBean.getOrderIdBuy());
        }
        return params;
    }

    /**
     * Sell-side twin of createBuyOrder: the same parameter map and the same secret token, but the
     * createSellOrder endpoint. The callback receives the order list on code 1 and null otherwise.
     */
    public static void createSellOrder(FiatOrderBean fiatOrderBean, DataRunnable<List<FiatOrderAllBean.FiatOrder>> dataRunnable) {
        ArrayMap<String, Object> params = createOrderParams(fiatOrderBean);
        ApiBase.getInstance().getAssetsApi().createSellOrder(params, MyApplication.getInstance().getConstentParam().getSecretToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FiatOrderAllBean.FiatOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<FiatOrderAllBean.FiatOrder> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one OTC transaction by id. Code 1 delivers the FiatOrder, and any other code or an
     * error delivers null.
     */
    public static void getFiatOtcTransById(String id, DataRunnable<FiatOrderAllBean.FiatOrder> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().getFiatOtcTransById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<FiatOrderAllBean.FiatOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<FiatOrderAllBean.FiatOrder> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the given user's buy records. The three trailing arguments are constants, so only
     * userId varies between calls. On code 1 the list inside the OptionSellAllBean wrapper is
     * handed over; otherwise null.
     */
    public static void getBuyRecordList(int userId, DataRunnable<List<OptionSellAllBean.OptionSellBean>> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().getBuyRecordList(userId, 0, 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OptionSellAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OptionSellAllBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData().getList());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sell-record counterpart of getBuyRecordList, with the same constant trailing arguments. The
     * list inside the wrapper is delivered on code 1, and null on any other code or error.
     */
    public static void getSellRecordList(int userId, DataRunnable<List<OptionSellAllBean.OptionSellBean>> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().getSellRecordList(userId, 0, 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OptionSellAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OptionSellAllBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData().getList());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the payment types. A successful response is not passed on, so only a transport
     * error reaches the callback, as null.
     */
    public static void getPayTypes(DataRunnable<Object> dataRunnable) {
        new RequestBodyBuilder()
                .build();
        ApiBase.getInstance().getAssetsApi().getPayTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        result.getResultCode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages news items of one type, passing pageNum, pageSize and type straight to the API. Code
     * 200 delivers the NewsBean list; other codes and errors do not call back.
     */
    public static void getPageUserNewInfo(int pageNum, int pageSize, int type, DataRunnable<List<NewsBean>> dataRunnable) {
        ApiBase.getInstance().getUserApi().getAdvisoryList(pageNum, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<NewsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<NewsBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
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
     * Fetches the current user's deposit address for a coin, identified by the user id from
     * MyApplication and the coinId argument. Code 1 delivers the address string, and any other
     * code or an error delivers null.
     */
    public static void getIncoinCode(int coinId, DataRunnable<String> dataRunnable) {
        ApiBase.getInstance().getCoinAccountApi().getCoinAddress(MyApplication.getInstance().getSignedInUser().getId(), coinId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Moves an integer balance of a coin from one account source to another for the current user.
     * On code 1 the whole HttpResult is handed over as the callback value. Code 9001 shows the
     * insufficient-balance toast and does not call back, any other code is silent, and an error
     * shows the network-error toast.
     */
    public static void assetsTransfer(int fromSource, String fromCoinName, int toSource, String toCoinName, int balance, DataRunnable<Object> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().assetsTransfer2(MyApplication.getInstance().getSignedInUser().getId(), fromSource, fromCoinName, toSource, toCoinName, balance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result);
                        } else if (9001 == result.getResultCode()) {
                            SZToastUtils.showToast(R.string.insufficent_balance);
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
     * Starts a card payment. The currency argument is sent under bankId, and returnUrl is sent
     * under receive. The body also carries the user id, the amount, a fixed successUrl and
     * currency set to the fixed string CNY. Code 200 delivers the OzPriceBean and an error
     * delivers null.
     */
    public static void airwallexPay(String currency, String amount, String returnUrl, DataRunnable<OzPriceBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("bankId", currency)
                .addParam("userId", MyApplication.getInstance().getSignedInUser().getId())
                .addParam("amount", amount)
                .addParam("successUrl", "https://payment.example")
                .addParam("currency", "CNY")
                .addParam("receive", returnUrl)
                .build();
        ApiBase.getInstance().getAssetsApi().airwallexPay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OzPriceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OzPriceBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts a payment through the inthebag endpoint. The body carries currency as bankId, the
     * user id, the amount, a fixed href and returnUrl under receive. Any non-200 code also calls
     * back with null, so the caller always gets one answer.
     */
    public static void inthebagPay(String currency, String amount, String returnUrl, DataRunnable<OzPriceBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("bankId", currency)
                .addParam("userId", MyApplication.getInstance().getSignedInUser().getId())
                .addParam("amount", amount)
                .addParam("href", "https://payment.example")
                .addParam("receive", returnUrl)
                .build();
        ApiBase.getInstance().getAssetsApi().inthebagPay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OzPriceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OzPriceBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports a payment intent back to the server for processing, sending the intentId. Code 200
     * delivers the raw payload and an error delivers null.
     */
    public static void processAirwallexPay(String intentId, DataRunnable<Object> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("intentId", intentId)
                .build();
        ApiBase.getInstance().getAssetsApi().processAirwallexPay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks for the price of an amount of 1 in the given currency for the coin sent under receive.
     * The caller can then scale that unit price itself. Code 200 delivers the OzPriceBean, while
     * errors and other codes give no callback.
     */
    public static void bankPayPrice(String currency, String coin, DataRunnable<OzPriceBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("amount", 1)
                .addParam("currency", currency)
                .addParam("receive", coin)
                .build();
        ApiBase.getInstance().getAssetsApi().bankPayPrice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OzPriceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OzPriceBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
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
     * Submits a bank payment with the same body shape as inthebagPay: currency as bankId, the user
     * id, the amount, a fixed href and returnUrl under receive. Code 200 delivers the OzPriceBean,
     * and any other code or an error delivers null.
     */
    public static void bankPaySubmit(String currency, String amount, String returnUrl, DataRunnable<OzPriceBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("bankId", currency)
                .addParam("userId", MyApplication.getInstance().getSignedInUser().getId())
                .addParam("amount", amount)
                .addParam("href", "https://payment.example")
                .addParam("receive", returnUrl)
                .build();
        ApiBase.getInstance().getAssetsApi().bankPaySubmit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OzPriceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OzPriceBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the state of a bank payment by order id. A 200 code calls back with null rather than
     * with the data, so the callback only signals that an answer arrived. A transport error also
     * calls back with null.
     */
    public static void bankPayQuery(String orderId, DataRunnable<Object> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("id", orderId)
                .build();
        ApiBase.getInstance().getAssetsApi().bankPayQuery(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the bank payment settings as an OzInfo object. Code 200 delivers it, and a transport
     * error delivers null.
     */
    public static void bankPayInfo(DataRunnable<OzInfo> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().bankPayInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OzInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OzInfo> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages the current user's bank payment history. The filters bank, currency, endDate,
     * startDate and status are all sent as empty strings, so every record of the user is eligible.
     * On code 200 the list field of the OzRecordAllBean wrapper is cast to List<BankRecordBean>
     * and handed over.
     */
    public static void getBankPayHistory(int page, int size, DataRunnable<List<BankRecordBean>> runnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", page)
                .addParam("pageSize", size)
                .addParam("bank", "")
                .addParam("currency", "")
                .addParam("endDate", "")
                .addParam("startDate", "")
                .addParam("status", "")
                .addParam("userId", MyApplication.getInstance().getSignedInUser().getId())
                .build();
        ApiBase.getInstance().getAssetsApi().getBankPayHistory(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OzRecordAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OzRecordAllBean> result) {
                        if (200 == result.getResultCode()) {
                            runnable.run(result.getData().list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        runnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Confirms a trade proposed in the AI chat, sending the id under the snake-case key
     * confirmation_id. There is no result-code check: whatever data the envelope carries,
     * including null, is handed over.
     */
    public static void aiChatConfirm(String confirmationId, DataRunnable<AiTradeConfirmResponse> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("confirmation_id", confirmationId)
                .build();
        ApiBase.getInstance().getAssetsApi().aiChatConfirm(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AiTradeConfirmResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AiTradeConfirmResponse> result) {
                        dataRunnable.run(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of AI chat history. The endpoint returns a plain HttpResult whose data is
     * itself a list. No result code is checked: any non-null data is passed on, and a null
     * envelope or null data gives null. Errors are logged with the tag AiChatHistory before the
     * null callback.
     */
    public static void aiChatHistory(int page, DataRunnable<List<AiChatHistoryItem>> dataRunnable) {
        ApiBase.getInstance().getAiChatApi().getChatHistory(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<AiChatHistoryItem>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<AiChatHistoryItem>> result) {
                        // The result itself is null-checked as well as its data, so an empty
                        // response body does not throw here.
                        if (result != null && result.getData() != null) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("AiChatHistory", "onError", e);
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Polls for the next AI chat message with an empty body. A non-null payload is delivered
     * whatever the result code is, and a missing payload or an error gives null. The caller
     * decides by the bean's own fields, such as has_content, whether anything new arrived.
     */
    public static void aiChatPoll(DataRunnable<AiMessageBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getAssetsApi().aiChatPoll(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AiMessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AiMessageBean> result) {
                        // debug descriptions of the poll result; they are built but never logged
                        String resultInfo = "onNext called, result=" + result;
                        if (result != null) {
                            String codeInfo = "result.code=" + result.getResultCode() + ", result.data="
                                    + String.valueOf(result.getData());
                            if (result.getData() != null) {
                                AiMessageBean message = result.getData();
                                StringBuilder builder = new StringBuilder()
                                        .append("data.has_content=").append(message.has_content)
                                        .append(", data.content=");
                                String content = message.content;
                                // The preview is cut to at most 50 characters; Math.min keeps
                                // substring within range for shorter content, so for example a
                                // 12-character content yields all 12 characters.
                                builder.append(content != null ? content.substring(0, Math.min(50, content.length())) : "null")
                                        .toString();
                            }
                        }
                        // The null checks here decide the callback, separately from the text built
                        // above, so the text built above has no effect on the callback.
                        if (result != null && result.getData() != null) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("AiChatPoll", "onError", e);
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Convenience overload that sends the message with the fixed default model name, so most
     * callers need not choose a model.
     */
    public static void aiMessage(String message, DataRunnable<AiMessageBean> runnable) {
        aiMessage(message, "qwen", runnable);
    }

    /**
     * Sends a chat message together with the model name and returns the reply bean. As with the
     * other AI calls, no result code is checked: non-null data is delivered, and anything else,
     * including a transport error, gives null.
     */
    public static void aiMessage(String message, String model, DataRunnable<AiMessageBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("message", message)
                .addParam("model", model)
                .build();
        ApiBase.getInstance().getAssetsApi().aiMessage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AiMessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AiMessageBean> result) {
                        if (result != null && result.getData() != null) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads asset statistics filtered by type and coin. Code 200 delivers the AssestModel, and any
     * other code or an error delivers null.
     */
    public static void assetStat(String type, String coin, DataRunnable<AssestModel> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("type", type)
                .addParam("coin", coin)
                .build();
        ApiBase.getInstance().getCoinAccountApi().assetStat(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AssestModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AssestModel> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks whether an amount of a given type is allowed, and turns the server code into a small
     * status bean for the UI. Code 1 becomes bean code "0", 700 becomes "1" and 701 becomes "2";
     * the last two carry the server message. Any other code gives no callback, and a transport
     * error gives null.
     */
    public static void checkAssestMoneyValidate(String type, String amount, DataRunnable<FiatMessageBean> dataRunnable) {
        ApiBase.getInstance().getUserApi().checkAssestMoneyValidate(type, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // A fresh bean per response keeps one call's message from leaking into
                        // another.
                        FiatMessageBean bean = new FiatMessageBean();
                        if (1 == result.getResultCode()) {
                            bean.code = "0";
                            dataRunnable.run(bean);
                        } else {
                            // Here the raw resultCode field is read directly, unlike the getter
                            // used elsewhere; the comparisons below use its value as is.
                            int resultCode = result.resultCode;
                            // 700 maps to "1" and 701 to "2". For example, a 701 response with
                            // message M gives code "2" and messsage M, while a 702 response is
                            // silently dropped.
                            if (700 == resultCode) {
                                bean.code = "1";
                                bean.messsage = result.getMsg();
                                dataRunnable.run(bean);
                            } else if (701 == resultCode) {
                                bean.code = "2";
                                bean.messsage = result.getMsg();
                                dataRunnable.run(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the buy-side overview of the fiat dashboard. Code 1 delivers the FiatOverviewBean, and
     * any other code or an error delivers null.
     */
    public static void dashboardBuyOverview(DataRunnable<FiatOverviewBean> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().dashboardBuyOverview()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<FiatOverviewBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<FiatOverviewBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the dashboard overview from the sell-side endpoint, dashboardSellOverview. Code 1
     * delivers the FiatOverviewBean, and any other code or an error delivers null.
     */
    public static void dashboardOverview(DataRunnable<FiatOverviewBean> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().dashboardSellOverview()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<FiatOverviewBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<FiatOverviewBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Downloads a file into the app's private files directory, under a probe subfolder, and calls
     * back with its full local path. A failed request calls back with an empty string. This is the
     * only method that uses HttpOkhUtils and an OkHttp Callback instead of RxJava, so its callback
     * runs on whatever thread HttpOkhUtils delivers on, not via the main-thread scheduler.
     */
    public static void downloadPDFFile(Context context, String url, DataRunnable<String> dataRunnable) {
        String filesPath = context.getFilesDir().getPath();
        String separator = File.separator;
        String folderPath = filesPath + separator + "probe";
        File folder = new File(folderPath);
        // The folder is created only when nothing exists at that path; mkdirs also creates the
        // files directory chain if needed.
        if (!folder.exists() && !folder.isDirectory()) {
            folder.mkdirs();
        }
        // For the url x/y/report.pdf the parts are x, y and report.pdf. String.split drops
        // trailing empty strings, so a url ending in a slash yields the segment before that slash
        // instead.
        String[] urlParts = url.split("/");
        // the file keeps the last path segment of the url as its name
        String filePath = folderPath + separator + urlParts[urlParts.length - 1];
        HttpOkhUtils.getInstance().download(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dataRunnable.run("");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is streamed rather than loaded whole, so large files do not have to fit
                // in memory; an error status, such as not found, delivers "".
                dataRunnable.run(HttpOkhUtils.saveBody(response, filePath) ? filePath : "");
            }
        });
    }

    /**
     * Looks up a download url for the given type. Code 1 delivers the url string, other codes do
     * not call back, and a transport error delivers an empty string.
     */
    public static void downloadUrl(String type, DataRunnable<String> dataRunnable) {
        ApiBase.getInstance().getUserApi().downloadUrl(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deposits an amount of a coin into the earn product, naming the coin by coinName. Code 1
     * gives "success", and any other code or an error gives null, so the callback is typed Object
     * but only ever carries a string or null.
     */
    public static void earnDeposit(String coinName, String amount, DataRunnable<Object> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("coinName", coinName)
                .addParam("amount", amount)
                .build();
        ApiBase.getInstance().getCoinAccountApi().earnDeposit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages earn history for a coin and type through path arguments. On code 1 the list field of
     * the EarnHistoryAll wrapper is handed over, and on a transport error null is handed over.
     */
    public static void earnHistory(String coinName, String type, int page, int size, DataRunnable<List<EarnHistoryBean>> dataRunnable) {
        ApiBase.getInstance().getCoinAccountApi().earnHistory(coinName, type, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<EarnHistoryAll>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<EarnHistoryAll> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData().list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Redeems an amount of a coin from the earn product. Code 1 gives "success", and any other
     * code or an error gives null.
     */
    public static void earnRedeem(String coinName, String amount, DataRunnable<Object> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("coinName", coinName)
                .addParam("amount", amount)
                .build();
        ApiBase.getInstance().getCoinAccountApi().earnRedeem(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same body to the same earnRedeem endpoint as earnRedeem, with an identical
     * callback contract: "success" on code 1 and null otherwise.
     */
    public static void earnRedeemRequest(String coinName, String amount, DataRunnable<Object> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("coinName", coinName)
                .addParam("amount", amount)
                .build();
        ApiBase.getInstance().getCoinAccountApi().earnRedeem(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the funding rate of a futures symbol. The server returns a string map, and only its
     * percent entry is passed on. Any other outcome, such as a non-200 code, an empty map, a map
     * without percent, or an error, gives null.
     */
    public static void fundingRate(String symbol, DataRunnable<String> dataRunnable) {
        ApiBase.getInstance().getStockProApi().fundingRate(symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Map<String, String>> result) {
                        if (200 == result.getResultCode()) {
                            Map<String, String> data = result.getData();
                            if (!data.isEmpty()) {
                                // For example, the map {percent=0.01} yields "0.01", while
                                // {rate=0.01} yields null because only the percent key is read.
                                if (data.containsKey("percent")) {
                                    dataRunnable.run(data.get("percent"));
                                } else {
                                    dataRunnable.run(null);
                                }
                            } else {
                                dataRunnable.run(null);
                            }
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Places a futures order using a body the caller builds, with the user id from MyApplication
     * as a separate argument. Code 200 or 0 gives "success", and a transport error gives null.
     */
    public static void futureOrder(RequestBody body, DataRunnable<String> dataRunnable) {
        ApiBase.getInstance().getStockProApi().futureOrder(MyApplication.getInstance().getSignedInUser().getId(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels a futures order by id for the current user. The body is empty because the order id
     * and user id travel as separate arguments. Code 200 or 0 gives "success".
     */
    public static void futureOrderCancel(String orderId, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getStockProApi().futureOrderCancel(MyApplication.getInstance().getSignedInUser().getId(), orderId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets take-profit and stop-loss for a futures position. userId and positionId, which is taken
     * from markBean.type, are always sent. Each price is added only when it is not null, and each
     * trigger type only when it is non-empty. For example, takeProfit 105 with stopLoss null sends
     * userId, positionId and takeProfit, plus tpTriggerType if set.
     */
    public static void futureTpSl(FutureMarkBean markBean, DataRunnable<String> dataRunnable) {
        RequestBodyBuilder builder = new RequestBodyBuilder();
        builder.addParam("userId", MyApplication.getInstance().getSignedInUser().getId());
        builder.addParam("positionId", markBean.type);
        BigDecimal takeProfit = markBean.takeProfit;
        // BigDecimal values are passed to the builder as they are, so their precision is not
        // reduced by any conversion here.
        if (takeProfit != null) {
            builder.addParam("takeProfit", takeProfit);
        }
        if (!TextUtils.isEmpty(markBean.tpTriggerType)) {
            builder.addParam("tpTriggerType", markBean.tpTriggerType);
        }
        BigDecimal stopLoss = markBean.stopLoss;
        if (stopLoss != null) {
            builder.addParam("stopLoss", stopLoss);
        }
        if (!TextUtils.isEmpty(markBean.slTriggerType)) {
            builder.addParam("slTriggerType", markBean.slTriggerType);
        }
        RequestBody body = builder.build();
        // Code 200 or 0 below gives "success"; other codes do not call back, and a transport error
        // gives null.
        ApiBase.getInstance().getStockProApi().futureTpSl(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates a futures position or order using a body the caller builds, with the current user id
     * passed separately. Code 200 or 0 gives "success" and an error gives null.
     */
    public static void futureUpdate(RequestBody body, DataRunnable<String> dataRunnable) {
        ApiBase.getInstance().getStockProApi().futureUpdate(MyApplication.getInstance().getSignedInUser().getId(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads foreign exchange rates and copies the ones the app shows into a PerpBean. Seven pairs
     * are read, each against CNH: EUR, CNY, GBP, JPY, USD, HKD and SGD. A pair missing from the
     * map leaves its field unset. An empty map, a non-200 code or an error gives null.
     */
    public static void fxRates(DataRunnable<PerpBean> dataRunnable) {
        ApiBase.getInstance().getStockProApi().fxRates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Map<String, BigDecimal>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Map<String, BigDecimal>> result) {
                        if (200 == result.getResultCode()) {
                            Map<String, BigDecimal> data = result.getData();
                            // A non-empty map always produces a bean, even if none of the seven
                            // expected keys is present, in which case every field of the bean
                            // stays unset.
                            if (!data.isEmpty()) {
                                PerpBean bean = new PerpBean();
                                if (data.containsKey("EUR/CNH")) {
                                    bean.seteUr(data.get("EUR/CNH"));
                                }
                                if (data.containsKey("CNY/CNH")) {
                                    bean.setcNy(data.get("CNY/CNH"));
                                }
                                if (data.containsKey("GBP/CNH")) {
                                    bean.setgBp(data.get("GBP/CNH"));
                                }
                                if (data.containsKey("JPY/CNH")) {
                                    bean.setjPy(data.get("JPY/CNH"));
                                }
                                if (data.containsKey("USD/CNH")) {
                                    bean.setuSD(data.get("USD/CNH"));
                                }
                                if (data.containsKey("HKD/CNH")) {
                                    bean.sethKD(data.get("HKD/CNH"));
                                }
                                if (data.containsKey("SGD/CNH")) {
                                    bean.setsGD(data.get("SGD/CNH"));
                                }
                                dataRunnable.run(bean);
                            } else {
                                dataRunnable.run(null);
                            }
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the earn product information of one coin. Code 1 delivers the EarnMainBean, and any
     * other code or an error delivers null.
     */
    public static void getEarnInfo(String coinName, DataRunnable<EarnMainBean> dataRunnable) {
        ApiBase.getInstance().getCoinAccountApi().getEarnInfo(coinName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<EarnMainBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<EarnMainBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists the public earn products. On code 1 the products list inside the EarnMainAllBean
     * wrapper is handed over, and any other code or an error gives null.
     */
    public static void getEarnPubblic(DataRunnable<List<EarnMainBean>> dataRunnable) {
        ApiBase.getInstance().getCoinAccountApi().getEarnPubblic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<EarnMainAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<EarnMainAllBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData().products);
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Paged variant of getPayforTypeList that calls getPageUserPayment with the current user id
     * and a constant 1 before pageNum and pageSize. Code 1 delivers the list, while other codes
     * and errors do not call back.
     */
    public static void getPayforTypeList(int pageNum, int pageSize, DataRunnable<List<PayforTypeBean>> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().getPageUserPayment(MyApplication.getInstance().getSignedInUser().getId(), 1, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PayforTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<PayforTypeBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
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
     * Loads chat messages of an OTC transaction from the messagesList endpoint rather than
     * messagesAllList. Code 1 delivers the list, and any other code or an error delivers null.
     */
    public static void messagesList(String transId, DataRunnable<List<P2pMessageBean>> dataRunnable) {
        ApiBase.getInstance().getAssetsApi().messagesList(transId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<P2pMessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<P2pMessageBean> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages the current user's futures order history for a symbol within a time window. startTime
     * and endTime are strings whose format the server defines. Code 200 or 0 delivers the list,
     * and an error delivers null.
     */
    public static void orderHistory(String symbol, int pageNum, int pageSize, String startTime, String endTime, DataRunnable<List<FutureOneBean>> dataRunnable) {
        ApiBase.getInstance().getStockProApi().orderHistory(MyApplication.getInstance().getSignedInUser().getId(), symbol, pageNum, pageSize, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FutureOneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<FutureOneBean> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists the open futures orders of a symbol. An empty or null productType is replaced by the
     * fixed string CRYPTO_PERP, so most callers can pass nothing. Code 200 or 0 delivers the list.
     */
    public static void orderOpen(String symbol, String productType, DataRunnable<List<FutureOneBean>> dataRunnable) {
        ApiBase.getInstance().getStockProApi().orderOpen(symbol, TextUtils.isEmpty(productType) ? "CRYPTO_PERP" : productType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FutureOneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<FutureOneBean> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists the current user's closed futures positions. Code 200 or 0 delivers the FutureOneBean
     * list, and an error delivers null.
     */
    public static void positionsHistory(DataRunnable<List<FutureOneBean>> dataRunnable) {
        ApiBase.getInstance().getStockProApi().positionsHistory(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FutureOneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<FutureOneBean> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists open futures positions for a symbol. No user id is passed here, unlike
     * positionsHistory, so the user is not identified in this method's own arguments. Code 200 or
     * 0 delivers the list.
     */
    public static void positionsOpen(String symbol, DataRunnable<List<FutureOneBean>> dataRunnable) {
        ApiBase.getInstance().getStockProApi().positionsOpen(symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FutureOneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<FutureOneBean> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages the user's yield product orders for a coin. The integer history flag is sent as given.
     * Code 200 delivers the YeildPositionBean list; other codes do not call back.
     */
    public static void prdOrderPage(String coin, int history, int pageNum, int pageSize, DataRunnable<List<YeildPositionBean>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .addParam("coin", coin)
                .addParam("history", history)
                .build();
        ApiBase.getInstance().getUserApi().prdOrderPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<YeildPositionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<YeildPositionBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Buys a yield product, sending coin, prdId and a string amount. Code 200 gives "success", and
     * any other code or an error gives null.
     */
    public static void prdOrderSubmit(String coin, String prdId, String amount, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("coin", coin)
                .addParam("prdId", prdId)
                .addParam("amount", amount)
                .build();
        ApiBase.getInstance().getUserApi().prdOrderSubmit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run("success");
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Upgrades an existing yield order to another product, identified by prdId and orderId. Code
     * 200 gives "success", and anything else gives null.
     */
    public static void prdOrderUpgrade(String prdId, String orderId, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("prdId", prdId)
                .addParam("orderId", orderId)
                .build();
        ApiBase.getInstance().getUserApi().prdOrderUpgrade(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run("success");
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the depth of the fixed symbol USDT/OZ. Only the success signal is used: code 1
     * gives "success" and the depth payload is discarded. An error gives null.
     */
    public static void querySymbolDepth(DataRunnable<String> dataRunnable) {
        ApiBase.getInstance().getCoinListApi().querySymbolDepth("USDT/OZ")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages the release history of a coin, optionally for one transId. Code 200 delivers the
     * LookHistoryBean list, and any other code or an error delivers null.
     */
    public static void releasePage(String coin, String transId, int pageNum, int pageSize, DataRunnable<List<LookHistoryBean>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .addParam("coin", coin)
                .addParam("transId", transId)
                .build();
        ApiBase.getInstance().getUserApi().releasePage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<LookHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<LookHistoryBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Resets the account password using an email verification code. The map carries password,
     * email and verifyCode. Code 1 gives "success", and any other code or an error gives null.
     */
    public static void resetAccountPwdByEmail(String password, String email, String verifyCode, DataRunnable<String> dataRunnable) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("password", password);
        params.put("email", email);
        params.put("verifyCode", verifyCode);
        ApiBase.getInstance().getUserApi().resetAccountPwdByEmail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the yield product home data for a coin. Code 200 delivers the YeildBean, and any other
     * code or an error delivers null.
     */
    public static void tcoPrdHome(String coin, DataRunnable<YeildBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("coin", coin)
                .build();
        ApiBase.getInstance().getUserApi().tcoPrdHome(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<YeildBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<YeildBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the yield product ranking with an empty body. Code 200 delivers the YieldRefBean, and
     * any other code or an error delivers null.
     */
    public static void tcoPrdRank(DataRunnable<YieldRefBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().tcoPrdRank(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<YieldRefBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<YieldRefBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the warrant ranking as a TcoRankBean list. Code 200 delivers it, and any other code or
     * an error delivers null.
     */
    public static void tcoWarrantRank(DataRunnable<List<TcoRankBean>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().tcoWarrantRank(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<TcoRankBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<TcoRankBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages the current user's futures trade fills for a symbol within a time window. It takes the
     * same arguments as orderHistory but calls tradeHistory. Code 200 or 0 delivers the list.
     */
    public static void tradeHistory(String symbol, int pageNum, int pageSize, String startTime, String endTime, DataRunnable<List<FutureOneBean>> dataRunnable) {
        ApiBase.getInstance().getStockProApi().tradeHistory(MyApplication.getInstance().getSignedInUser().getId(), symbol, pageNum, pageSize, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FutureOneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<FutureOneBean> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads all release records of a coin in one request, as page 1 with pageSize 999. The history
     * string is only tested for emptiness: empty or null sends null, and any other text sends
     * Boolean.TRUE. So "false" also sends true. How a null value is written depends on
     * RequestBodyBuilder.
     */
    public static void transPage(String coin, String history, DataRunnable<List<LookReleaseBean>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", 1)
                .addParam("pageSize", 999)
                .addParam("coin", coin)
                .addParam("history", TextUtils.isEmpty(history) ? null : Boolean.TRUE)
                .build();
        ApiBase.getInstance().getUserApi().transPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<LookReleaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<LookReleaseBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists futures transactions with no arguments. Code 200 or 0 delivers the FutureOneBean list,
     * and an error delivers null.
     */
    public static void transactionHistory(DataRunnable<List<FutureOneBean>> dataRunnable) {
        ApiBase.getInstance().getStockProApi().transactionHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<FutureOneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<FutureOneBean> result) {
                        if (200 == result.getResultCode() || result.getResultCode() == 0) {
                            dataRunnable.run(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates user fields from a map the caller builds, sent as is to resetAccountPwd without a
     * secret token. Code 1 gives "success", and any other code or an error gives null.
     */
    public static void updateByPrimaryKeySelective(ArrayMap<String, Object> params, DataRunnable<String> dataRunnable) {
        ApiBase.getInstance().getUserApi().resetAccountPwd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates the current user's real name. The numeric user id is converted with String.valueOf
     * because the API takes it as a string. Code 1 gives "success" and an error gives null; other
     * codes do not call back.
     */
    public static void updateRealName(String realName, DataRunnable<String> dataRunnable) {
        ApiBase.getInstance().getUserApi().updateRealName(String.valueOf(MyApplication.getInstance().getSignedInUser().getId()), realName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (1 == result.getResultCode()) {
                            dataRunnable.run("success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one wind turbine order by orderId. Code 200 delivers the WindListBean, and any other
     * code or an error delivers null.
     */
    public static void windTurbineDetail(String orderId, DataRunnable<WindListBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("orderId", orderId)
                .build();
        ApiBase.getInstance().getUserApi().windTurbineDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<WindListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<WindListBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the wind turbine earnings summary with an empty body. Code 200 delivers the
     * WindEarnBean, and any other code or an error delivers null.
     */
    public static void windTurbineEarnings(DataRunnable<WindEarnBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().windTurbineEarnings(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<WindEarnBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<WindEarnBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the wind turbine product list as a WindAllBean. Code 200 delivers it, and anything
     * else gives null.
     */
    public static void windTurbineList(DataRunnable<WindAllBean> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().windTurbineList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<WindAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<WindAllBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages the user's wind turbine orders, filtered by a status string. Code 200 delivers the
     * WindListBean list, and any other code or an error delivers null.
     */
    public static void windTurbineOrders(int pageNum, int pageSize, String status, DataRunnable<List<WindListBean>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .addParam("status", status)
                .build();
        ApiBase.getInstance().getUserApi().windTurbineOrders(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<WindListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<WindListBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Buys a wind turbine product at a level, sending productId, level and the user's password.
     * Failure is reported as an empty string rather than null, so callers check with
     * TextUtils.isEmpty; success is "success".
     */
    public static void windTurbinePurchase(String productId, String level, String password, DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("productId", productId)
                .addParam("level", level)
                .addParam("password", password)
                .build();
        ApiBase.getInstance().getUserApi().windTurbinePurchase(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run("success");
                        } else {
                            dataRunnable.run("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages the wind turbine order records. Code 200 delivers the WindOrderRecordBean list, and
     * any other code or an error delivers null.
     */
    public static void windTurbineRecord(int pageNum, int pageSize, DataRunnable<List<WindOrderRecordBean>> dataRunnable) {
        RequestBody body = new RequestBodyBuilder()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .build();
        ApiBase.getInstance().getUserApi().windTurbineRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<WindOrderRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResultList<WindOrderRecordBean> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run(result.getData());
                        } else {
                            dataRunnable.run(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Withdraws wind turbine earnings with an empty body. As with windTurbinePurchase, failure is
     * an empty string and success is "success", so both purchase and withdraw can share one result
     * check on the caller's side.
     */
    public static void windTurbineWithdraw(DataRunnable<String> dataRunnable) {
        RequestBody body = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi().windTurbineWithdraw(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (200 == result.getResultCode()) {
                            dataRunnable.run("success");
                        } else {
                            dataRunnable.run("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataRunnable.run("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
