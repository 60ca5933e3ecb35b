/*
 * Singleton that builds one shared OkHttpClient and several Retrofit instances, each bound to a
 * different base URL under the server address, then creates and holds the API interfaces on them.
 * init must run before any getter, since every API field stays null until then. Header values are
 * read when init runs, so calling init again is what rebuilds the client with changed tokens.
 * toRequest is the common wrapper that runs a call off the main thread and unwraps its HttpResult.
 * ErrorCode collects numeric reply codes as named constants.
 */
package com.mibenix.probe.data.api.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.mibenix.baseframe.utils.APPUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.AiChatApi;
import com.mibenix.probe.data.api.ArenaApi;
import com.mibenix.probe.data.api.AssetsApi;
import com.mibenix.probe.data.api.AssetsProApi;
import com.mibenix.probe.data.api.CoinAccountApi;
import com.mibenix.probe.data.api.CoinListApi;
import com.mibenix.probe.data.api.NewsMarketApi;
import com.mibenix.probe.data.api.PredictionApi;
import com.mibenix.probe.data.api.ProCardApi;
import com.mibenix.probe.data.api.QuantApi;
import com.mibenix.probe.data.api.QuantTokenApi;
import com.mibenix.probe.data.api.StoApi;
import com.mibenix.probe.data.api.StockProApi;
import com.mibenix.probe.data.api.UserApi;
import com.mibenix.probe.data.api.WorldCupApi;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiBase {
    /**
     * This is read once, when ApiBase is first loaded, so MyApplication must already hold its
     * instance by then, and a later change to the base URL is not seen by any constant below.
     */
    public static final String SERVER_ADDRESS_API = MyApplication.getInstance().getBaseUrl();/**服务器地址*/

    /**
     * With server address S, this yields S/prozuul/; the trailing slash lets Retrofit append
     * relative paths such as worldcup/matches rather than replacing the last segment.
     */
    public static final String API_BASE_URL = SERVER_ADDRESS_API + "/prozuul/";

    public static final String PRE_API_BASE_URL = SERVER_ADDRESS_API + "/prozuul/preprobe/";

    public static final String API_USER_INFO = SERVER_ADDRESS_API + "/prozuul/userProbe/";/**钱包信息服务器地址*/
    /**
     * Besides CoinAccountApi, this base also serves PredictionApi, WorldCupApi, NewsMarketApi and
     * ProCardApi.
     */
    public static final String API_COIN_ASSETS = SERVER_ADDRESS_API + "/prozuul/exAssetV3/";/**币生金融信息服务器地址*/
    /**
     * This has the same value as API_BASE_URL, yet init still gives it a separate Retrofit.
     */
    public static final String API_STOCK_PRO_PROBE = SERVER_ADDRESS_API + "/prozuul/";/**股票服务器地址*/
    public static final String API_STO_PROBE = SERVER_ADDRESS_API + "/prozuul/";/**STO服务器地址*/
    /**
     * This is the bare server address, without /prozuul/; the quant store and agent URLs below are
     * built on it, so they bypass the prozuul prefix.
     */
    public static final String API_COINLIST = SERVER_ADDRESS_API;
    public static final String API_QUANT_STORE =  API_COINLIST  + "/quant-store/quant/"  ;/**量化商城服务器地址*/
    public static final String API_AGENT = API_COINLIST + "/agent/";/**量化竞技场服务器地址*/

    /**
     * mRetrofit, mCoinRetrofit and mUserRetrofit each back more than one API in init, while
     * mQuantRetrofit alone carries an extra interceptor.
     */
    private Retrofit mRetrofit, mPreRetrofit, mCoinRetrofit, mStockRetrofit, mUserRetrofit, mStoRetrofit, mCoinListRetrofit, mQuantRetrofit;//定义网络请求的对象
    private UserApi mUserApi;
    private AssetsApi mAssetsApi;
    private AssetsProApi mAssetsProApi;
    private CoinAccountApi mCoinAccountApi;
    private StockProApi mStockProApi;
    private StoApi mStoApi;
    private CoinListApi mCoinListApi;
    private AiChatApi mAiChatApi;
    private PredictionApi mPredictionApi;
    private WorldCupApi mWorldCupApi;
    private NewsMarketApi mNewsMarketApi;
    private ProCardApi mProCardApi;
    private ArenaApi mArenaApi;
    private QuantApi mQuantApi;
    private QuantTokenApi mQuantTokenApi;

    //错误码
    public class ErrorCode {
        public static final int STATE_TOKEN_NULL = 9999;
        public static final int STATE_TOKEN_INVALIDATE = 9998;
        public static final int STATE_TOKEN_INVALIDATE_2 = 9997;
        public static final int ASSEST_PASSWORD_INVALIDATE = 702;/**币生金融二级密码错误*/
        public static final int ASSEST_TB_2000 = 701;/**币生金融报错701*/
        public static final int ASSEST_TB_100 = 700;/**币生金融报错700*/
        public static final int FAILE_ASSETS_93 = -93;/**币生金融报错-93*/
        public static final int IP_SOURCE_OUT = 600;/**币生金融报错600*/
        public static final int SUCCESS = 1;/**成功*/
        public static final int SUCCESS_200 = 200;// 游戏宝箱接口返回的200
        /**
         * Kept as a String, unlike the int codes around it.
         */
        public static final String UPLOAD_IMAGE_SUCCESS_CODE = "000000";/**账号服务器 上传图片成功码*/
        public static final int ALLIANCE_GET_INT_ONE = 9204;
        public static final int ALLIANCE_GET_INT_TWO = 9206;
        public static final int ALLIANCE_JOIN_BLOCK_OTHER_STATUS_CODE = 9207;// 有相同的联盟
        public static final int ALLIANCE_NOT_JOIN_CODE = 9208;
        public static final int STATE_PREDICTION_BALANCE_NOT = 9001;/**账户余额不足*/
        public static final int STATE_PREDICTION_PEIMISSION = 8030;/**该币对无预测广场权限*/
        public static final int STATE_WX_ORDER_CODE = 9107; //wx的订单
        public static final int STO_GD_NOT_VERIFY_CODE = 8018;/**是否有权限申购*/
        public static final int AUTHOR_CODE_9093 = 9093;

    }

    public static final int TIP_REQUEST_FAIL_CODE = 145;


    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first touched by getInstance, and
     * JVM class initialization makes that thread-safe without locking.
     */
    private static class SingletonHolder {
        private static final ApiBase INSTANCE = new ApiBase();
    }

    public static ApiBase getInstance() {
        return ApiBase.SingletonHolder.INSTANCE;
    }


    /**
     * The constructor is private, so the holder's instance is the only one.
     */
    private ApiBase() {
    }

    /**
     * Must run before any getter is used. Each call replaces every API field, so interfaces
     * fetched from earlier getter calls keep using the previous client.
     */
    public void init(Context context) throws Exception {
        OkHttpClientBuiderUtils.resetSharedClient();
        // 创建一个OKhttpClient对象
        OkHttpClient sharedOkHttpClient = OkHttpClientBuiderUtils.getSharedOkHttpClient(createParamInterceptor(), new ResponseInterceptor(context));//设置请求的拦截器
        RequestBase requestBase = RequestBase.getInstance();
        // Every Retrofit here shares sharedOkHttpClient and differs only in base URL, so the
        // connection pool and both interceptors are common to all of them.
        mRetrofit = requestBase.getRetrofitInstance(sharedOkHttpClient, API_BASE_URL);
        mPreRetrofit = requestBase.getRetrofitInstance(sharedOkHttpClient, PRE_API_BASE_URL);
        mUserRetrofit = requestBase.getRetrofitInstance(sharedOkHttpClient, API_USER_INFO);
        mCoinRetrofit = requestBase.getRetrofitInstance(sharedOkHttpClient, API_COIN_ASSETS);
        mStockRetrofit = requestBase.getRetrofitInstance(sharedOkHttpClient, API_STOCK_PRO_PROBE);
        mStoRetrofit = requestBase.getRetrofitInstance(sharedOkHttpClient, API_STO_PROBE);
        mCoinListRetrofit = RequestBase.getInstance().getRetrofitInstance(sharedOkHttpClient, API_COINLIST);
        mAssetsApi = mRetrofit.create(AssetsApi.class);
        mAssetsProApi = mPreRetrofit.create(AssetsProApi.class);
        mUserApi = mUserRetrofit.create(UserApi.class);
        mCoinAccountApi = mCoinRetrofit.create(CoinAccountApi.class);
        mStockProApi = mStockRetrofit.create(StockProApi.class);
        mStoApi = mStoRetrofit.create(StoApi.class);
        mCoinListApi = mCoinListRetrofit.create(CoinListApi.class);
        mAiChatApi =  mRetrofit.create(AiChatApi.class);
        mPredictionApi = mCoinRetrofit.create(PredictionApi.class);
        // World Cup endpoints sit on the exAssetV3 base, so for example worldcup/1x2/bet becomes
        // S/prozuul/exAssetV3/worldcup/1x2/bet.
        mWorldCupApi = mCoinRetrofit.create(WorldCupApi.class);
        mNewsMarketApi = mCoinRetrofit.create(NewsMarketApi.class);
        mProCardApi = mCoinRetrofit.create(ProCardApi.class);
        // This Retrofit is built inline and not stored, so ArenaApi is the only holder of the
        // agent-base Retrofit.
        mArenaApi = RequestBase.getInstance().getRetrofitInstance(sharedOkHttpClient, API_AGENT)
                .create(ArenaApi.class);
        // newBuilder copies the shared client's settings and interceptors and adds
        // QuantStoreTokenInterceptor. Only quant-store calls get that interceptor, and the shared
        // client itself is unchanged.
        mQuantRetrofit = RequestBase.getInstance()
                .getRetrofitInstance(
                        sharedOkHttpClient.newBuilder()
                                .addInterceptor(new QuantStoreTokenInterceptor())
                                .build(),
                        API_QUANT_STORE);
        mQuantApi = mQuantRetrofit.create(QuantApi.class);
        // QuantTokenApi uses the user-info base rather than the quant store one, so it does not
        // pass through QuantStoreTokenInterceptor.
        mQuantTokenApi = mUserRetrofit.create(QuantTokenApi.class);
    }


    /**
     * Builds a header-adding interceptor whose values are fixed strings read at this moment. A
     * user with a non-empty access token gets accessToken, refreshToken and uid headers. Otherwise
     * it falls back to the saved token preference, which is an empty string if none is saved. Both
     * branches send the same client identification headers.
     */
    private Interceptor createParamInterceptor() {
        String mToken = PrefUtils.getString(MyApplication.getInstance(), "user_token_key", "");
        String uid = "";
        // uid stays empty only when there is no user, and in that case the token branch below is
        // always taken.
        if(MyApplication.getInstance().getSignedInUser() != null){
            uid = String.valueOf(MyApplication.getInstance().getSignedInUser().getId());
        }
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(MyApplication.getInstance().getConstentParam().getAccessToken())) {
            return new CustomBasicParamsInterceptor.Builder()
                    .addHeaderParam("accessToken", MyApplication.getInstance().getConstentParam().getAccessToken())
                    .addHeaderParam("refreshToken", MyApplication.getInstance().getConstentParam().getRefreshToken())
                    .addHeaderParam("uid", uid)
                    .addHeaderParam("clientImei", APPUtils.getPhoneIemi(MyApplication.getInstance()))
                    .addHeaderParam("clientType", "android")
                    .addHeaderParam("source", "walletDAO")
                    .addHeaderParam("clientVersion", Build.MODEL + "&" + Build.VERSION.RELEASE + "&" + APPUtils.getAppVersionInfo(MyApplication.getInstance(), APPUtils.TYPE_VERSION.TYPE_VERSION_NAME))
                    .addHeaderParam("User-Agent", "ProGold")
                    .addHeaderParam("Accept", "application/json")
                    .addHeaderParam("Language", I18NUtils.getLocaleByType3(MyApplication.getInstance()))
                    .build();
        } else {
            return new CustomBasicParamsInterceptor.Builder()
                    .addHeaderParam("token", mToken)
                    .addHeaderParam("clientType", "android")
                    .addHeaderParam("source", "walletDAO")
                    .addHeaderParam("clientImei", APPUtils.getPhoneIemi(MyApplication.getInstance()))
                    .addHeaderParam("clientVersion", Build.MODEL + "&" + Build.VERSION.RELEASE + "&" + APPUtils.getAppVersionInfo(MyApplication.getInstance(), APPUtils.TYPE_VERSION.TYPE_VERSION_NAME))
                    .addHeaderParam("User-Agent", "ProGold")
                    .addHeaderParam("Accept", "application/json")
                    .addHeaderParam("Language", I18NUtils.getLocaleByType3(MyApplication.getInstance()))
                    .build();
        }
    }


    /**
     * Like every getter below, this returns null until init has run.
     */
    public UserApi getUserApi() {
        return mUserApi;
    }

    public AssetsApi getAssetsApi() {
        return mAssetsApi;
    }

    public AssetsProApi getAssetsProApi() {
        return mAssetsProApi;
    }

    public CoinAccountApi getCoinAccountApi() {
        return mCoinAccountApi;
    }

    public StockProApi getStockProApi() {
        return mStockProApi;
    }

    public StoApi getStoApi() {
        return mStoApi;
    }

    public CoinListApi getCoinListApi(){
        return mCoinListApi;
    }

    public AiChatApi getAiChatApi() {
        return mAiChatApi;
    }

    public PredictionApi getPredictionApi() {
        return mPredictionApi;
    }

    public WorldCupApi getWorldCupApi() {
        return mWorldCupApi;
    }

    public NewsMarketApi getNewsMarketApi() {
        return mNewsMarketApi;
    }

    public ProCardApi getProCardApi() {
        return mProCardApi;
    }

    public ArenaApi getArenaApi() {
        return mArenaApi;
    }

    public QuantApi getQuantApi() {
        return mQuantApi;
    }

    public QuantTokenApi getQuantTokenApi() {
        return mQuantTokenApi;
    }

    /**
     * Subscribes on the IO scheduler and delivers to the main thread. Because the map comes after
     * observeOn, HttpResultFunc turns each HttpResult<T> into T on the main thread. Disposal is
     * moved to IO.
     */
    public <T> Observable<T> toRequest(Observable<HttpResult<T>> requestObservable) {
        return requestObservable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>(MyApplication.getInstance()));
    }
    /**
     * @deprecated 与 {@link #toRequest} 相同，请直接使用 toRequest
     */
    @Deprecated
    public <T> Observable<T> toRequestWithLifecycle(Observable<HttpResult<T>> requestObservable) {
        // The chain is identical to toRequest; no lifecycle binding is added.
        return requestObservable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>(MyApplication.getInstance()));
    }
}
