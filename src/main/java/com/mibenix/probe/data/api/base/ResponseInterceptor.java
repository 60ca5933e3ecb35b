/*
 * Rewrites selected outgoing POST requests with RSA encryption, then inspects each JSON reply to
 * save tokens, show toasts, open the main screen or end the session. intercept drives every call:
 * createCoinOrderRequest picks the rewrite and hands some cases to encryptBodyIntoQuery, saveHeaderTokens
 * stores any tokens from the response headers, and the envelope's code is routed to showMessage or
 * resoveUrlAllResponse for the toast text. The body is only peeked, never consumed. The caller
 * therefore gets back either the network response unchanged or a synthetic 503, and everything
 * here is a side effect on preferences, ApiBase, the event bus or the UI.
 */
package com.mibenix.probe.data.api.base;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.UserConstentParam;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.utils.ArenaHttp;
import com.mibenix.probe.utils.ProCardHttp;
import com.mibenix.probe.utils.StockSession;
import com.mibenix.probe.utils.UserSessionManager;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局拦截器
 *          网络请求及返回response的处理
 */
public class ResponseInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Context used to resolve strings, start MainActivity and reach the user and preference
     * helpers; it is kept for the interceptor's whole lifetime.
     */
    private Context mContext;
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is stored as given, and every toast, resource lookup and preference call below
     * goes through it.
     */
    public ResponseInterceptor(Context context) {
        this.mContext = context;
    }


    /**
     * Runs once per call on OkHttp's calling thread, in a fixed order: rewrite and send, build a
     * fallback on failure, post the status-600 event, store tokens, then dispatch on the JSON
     * code. Each side-effect stage catches its own exceptions, so a failed toast or token save
     * never changes what is returned.
     */
    @Override
    public Response intercept(Chain chain) {

        Response response;
        try {
            // The rewritten request, not the original, is sent. An exception from encryption or
            // from the network is swallowed here and becomes the fallback reply below, so callers
            // of this chain never see an IOException.
            response = chain.proceed(this.createCoinOrderRequest(chain));
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }
        if (response == null) {
            // Synthetic failure reply: HTTP 503 with a JSON body whose code is -1, so converters
            // downstream still get parseable JSON. Returning here skips token handling and the
            // code dispatch, so this path shows no toast.
            return new Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(503)
                    .message("Network error")
                    .body(ResponseBody.create(MediaType.parse("application/json"),
                            "{\"code\":-1,\"message\":\"网络连接失败\"}"))
                    .build();
        }
        // HTTP status 600 is outside the standard range. The bus key is posted as its own value,
        // so observers only learn that the event happened. Processing of the reply then continues
        // normally.
        if (response.code()==ApiBase.ErrorCode.IP_SOURCE_OUT){
                LiveDataBus.get().with(LiveDataKey.OUT_IP_ADDRESS_SOURCE).postValue(LiveDataKey.OUT_IP_ADDRESS_SOURCE);
        }
        ResponseBody responseBody = response.body();
        // A failure while reading or saving tokens is logged and ignored, so a malformed header
        // never blocks the response.
        try {
            //从响应头获取token
            saveHeaderTokens(chain, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            contentType.charset(UTF8);
        }

        //将返回值拿到
        String info="";
        try {
            // peekBody copies up to Long.MAX_VALUE bytes without consuming the real body, so the
            // caller can still read it in full. If the copy fails, info stays empty and the next
            // check returns the response untouched.
            info= response.peekBody(Long.MAX_VALUE).string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // Empty or non-object bodies pass through with no side effects. A top-level JSON array
            // such as [1,2] fails isJson and is returned untouched.
            if (TextUtils.isEmpty(info)) {
                 return response;
            }
            if (!isJson(info)) {
                return response;
            }
            JSONObject jsonObject = new JSONObject(info);
            // A market-closed marker in message, msg or code, tested in that order, takes priority
            // over every code rule. It shows one local string and skips the rest. optString with a
            // null fallback passes null when the key is absent.
            if (StockSession.isMarketClosedError(jsonObject.optString("message", null))
                    || StockSession.isMarketClosedError(jsonObject.optString("msg", null))
                    || StockSession.isMarketClosedError(jsonObject.optString("code", null))) {
                // The toast uses the local string, not the server text, and the response is still
                // returned for the caller to parse.
                SZToastUtils.showToast(mContext.getString(R.string.stock_session_closed));
                return response;
            }
            // Only envelopes with a code key reach the code dispatch. getInt accepts a numeric
            // string such as "200" but throws for text such as "abc", which lands in the
            // JSONException handler below.
            if(jsonObject.has("code")) {
                int resultCode = jsonObject.getInt("code");
                // When both keys are present, msg wins because it is read last. With neither key,
                // this placeholder is what any later toast shows.
                String msg = "暂无打印信息";
                if (jsonObject.has("message")) {
                    msg = jsonObject.getString("message");
                }
                if (jsonObject.has("msg")) {
                    msg = jsonObject.getString("msg");
                }
                // These codes, and later 8018, 9002 and 9006, take no action. Code -1 opens
                // MainActivity only when message equals that exact text. If message is absent,
                // getString throws and the JSONException handler shows the module error toast.
                if (resultCode == ApiBase.ErrorCode.SUCCESS || resultCode == ApiBase.ErrorCode.SUCCESS_200
                        || resultCode == ApiBase.ErrorCode.FAILE_ASSETS_93 || resultCode == 0 || resultCode == ApiBase.ErrorCode.STATE_PREDICTION_BALANCE_NOT || resultCode == ApiBase.ErrorCode.STATE_PREDICTION_PEIMISSION || resultCode == ApiBase.ErrorCode.STATE_WX_ORDER_CODE) {

                } else if (resultCode == -1 && "你获取的用户不存在".equals(jsonObject.getString("message"))) {
                    //不存在的用户导到首页
                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                } else if (resultCode == ApiBase.ErrorCode.STO_GD_NOT_VERIFY_CODE || resultCode == 9002 || resultCode == 9006) {

                } else if (resultCode == ApiBase.ErrorCode.STATE_TOKEN_NULL) {
                    // 9999: a logged-in user goes through the session manager with a relogin
                    // prompt. Otherwise the stored user and params are cleared and ApiBase is
                    // re-initialised with no prompt.
                    if (MyApplication.getInstance().isLogin()) {
                        //判断当前用户是否正处于登录状态
                        UserSessionManager.onTokenInvalidate(mContext, mContext.getString(R.string.token_invalidate_relogin));
                    } else {
                        //未登录或者用户主动退出登录的情况下 提示信息不显示
                        UserSpUtil.clearUser(mContext);
                        UserSpUtil.clearUserConstentParam(mContext);
                        //从内存中清除用户登录状态下的请求头信息
                        ApiBase.getInstance().init(mContext);
                    }
                } else {
                    // Every other code comes here. URLs claimed by the ProCard or Arena helpers,
                    // and requests with header X-Client-Silent set to 1, get no toast, except for
                    // 9998 and 9997. Example: a silent request answered with 9998 on an ordinary
                    // URL fails this test, passes every exclusion below and reaches showMessage,
                    // which invalidates the session.
                    if ((ProCardHttp.isSelfHandledUrl(chain.request().url().toString())
                            || ArenaHttp.isSelfHandledUrl(chain.request().url().toString())
                            || isSilent(chain))
                            && resultCode != ApiBase.ErrorCode.STATE_TOKEN_INVALIDATE && resultCode != ApiBase.ErrorCode.STATE_TOKEN_INVALIDATE_2) {
                        String logText = "proCard/goldDelivery response code=" + resultCode;
                    } else if (resultCode != ApiBase.ErrorCode.ALLIANCE_GET_INT_ONE && resultCode != ApiBase.ErrorCode.ALLIANCE_GET_INT_TWO && resultCode != ApiBase.ErrorCode.ALLIANCE_JOIN_BLOCK_OTHER_STATUS_CODE && resultCode != ApiBase.ErrorCode.ALLIANCE_NOT_JOIN_CODE && resultCode != ApiBase.ErrorCode.ASSEST_PASSWORD_INVALIDATE && resultCode != ApiBase.ErrorCode.ASSEST_TB_100 && resultCode != ApiBase.ErrorCode.ASSEST_TB_2000
                            && !chain.request().url().toString().contains("orderManage/getCallauction")
                            && !chain.request().url().toString().contains("kLine/find24KlineData")) {
                        // Reached only when the code is not 9204, 9206-9208 or 700-702 and the URL
                        // is neither the call-auction nor the 24-hour kline call. After that the
                        // first URL match wins: publicInfoMarket is quiet, the digging account
                        // list ignores 9995, the user asset query ignores 9996 and chainStoreToken
                        // is always quiet.
                        if (chain.request().url().toString().contains("futures/orderProbe/publicInfoMarket")) {
                            String logText = "futures publicInfoMarket response code=" + resultCode;
                        } else if (chain.request().url().toString().contains("allianceDiggingAccount/queryAllianceDiggingAccountList")) {
                            if (resultCode != 9995) {
                                showMessage(resultCode, msg);
                            }
                        } else if (chain.request().url().toString().contains("exchangeUserAsset/getExchangeUserAsset")) {
                            if (resultCode != 9996) {
                                showMessage(resultCode, msg);
                            }
                        } else if (chain.request().url().toString().contains("superviseAsset/api/superviseAsset/chainStoreToken")) {

                        } else if (resultCode != 500 && resultCode != 502) {
                            // Generic URLs: 500 and 502 fall to the last else and, like 503, show
                            // the server text as is. 520 shows nothing. Any other code goes
                            // through showMessage's table; for example 9091 shows the local
                            // wrong-account-or-password string, while an unmapped 1234 shows msg.
                            if (resultCode == 503) {
                                SZToastUtils.showToast(msg);
                            } else if (resultCode != 520) {
                                showMessage(resultCode, msg);
                            }
                        } else {
                            SZToastUtils.showToast(msg);
                        }
                    }
                }
            }else {
                //NULL code
                if (ProCardHttp.isSelfHandledUrl(chain.request().url().toString())
                        || ArenaHttp.isSelfHandledUrl(chain.request().url().toString())
                        || isSilent(chain)
                        || chain.request().url().toString().contains("kLine/find24KlineData")
                        || chain.request().url().toString().contains("alliance/allianceDiggingAccount/queryAllianceDiggingAccountList")) {

                } else {
                    // No code key: unless the URL is self-handled, silent, the 24-hour kline call
                    // or the alliance digging account list, the module-specific network error
                    // toast is shown.
                    resoveUrlAllResponse(chain);
                }
            }
        } catch (JSONException e) {
            // Reached when a value cannot be read as expected, for example {"code":"abc"}. The
            // same exemption list as the no-code branch decides whether the module error toast is
            // shown.
            e.printStackTrace();
            if (ProCardHttp.isSelfHandledUrl(chain.request().url().toString())
                    || ArenaHttp.isSelfHandledUrl(chain.request().url().toString())
                    || isSilent(chain)
                    || chain.request().url().toString().contains("kLine/find24KlineData")
                    || chain.request().url().toString().contains("alliance/allianceDiggingAccount/queryAllianceDiggingAccountList")) {

            } else {
                resoveUrlAllResponse(chain);
            }
        } catch (Exception e) {
            // Any other exception, including a resource lookup failure inside showMessage, is only
            // logged, and the response is still returned.
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 判断是否是json结构
     */
    public static boolean isJson(String value) {
        // Accepts only a JSON object. An empty string, a bare number, a quoted string or an array
        // makes the constructor throw, and false is returned. On the accepting path intercept
        // parses the same text a second time.
        try {
            new JSONObject(value);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private static boolean isSilent(Chain chain) {
        // Only the exact value 1 counts. An absent header gives null, and values such as true or
        // yes do not match.
        String silent = chain.request().header("X-Client-Silent");
        return "1".equals(silent);
    }


    /**
     * First match wins on method and URL substring. Buy, sell and revoke order POSTs get an
     * encrypted body in place. updateRealName and userConfig/update pass unchanged. The listed
     * asset and address endpoints go to encryptBodyIntoQuery. Other POSTs whose URL contains gender or
     * update go to encryptBodyIntoQuery unless excluded or sent as a FormBody. Anything else, including
     * every GET, is returned as is. Order matters: updateRealName contains update, so moving its
     * branch below the last one would encrypt it.
     */
    private Request createCoinOrderRequest(Chain chain) throws Exception{
        Request request = chain.request();
            String method = request.method();
            if (method.equals("POST")&&(request.url().toString().contains("orderManage/bbtradeBuy")
                    ||request.url().toString().contains("orderManage/bbtradeSell")
                    ||request.url().toString().contains("orderManage/bbtradeRevoke"))){
                //Exchange接口走RSA加密
                RequestBody requestBody = request.body();
                // FormBody requests are left as plain form. Other bodies are buffered whole,
                // URL-decoded as UTF-8 and encrypted with the public_key preference, read on every
                // call. URLDecoder also turns + into a space, so a=1&b=x+y is encrypted as a=1&b=x
                // y.
                if (!(requestBody instanceof FormBody)){
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    //3. 获取RSA加密的数据
                    String encrypt = RSAUtil.encrypt(URLDecoder.decode(buffer.readUtf8(), "UTF-8"), PrefUtils.getString(MyApplication.getInstance(), "public_key", ""));
                    // The URL is kept and only the body is replaced by the ciphertext with the
                    // original content type. This differs from encryptBodyIntoQuery, which moves the
                    // ciphertext into the query string. With no content type, OkHttp encodes the
                    // string as UTF-8.
                    request = request.newBuilder()
                            .url(request.url())
                            .post(RequestBody.create(request.body().contentType(),encrypt))
                            .build();
                }

            }else if ((method.equals("POST"))&&(request.url().toString().contains("userUser/updateRealName")
            ||request.url().toString().contains("orderProbe/userConfig/update"))) {
                // 不加密，原样返回
            }else if (method.equals("POST")&&(request.url().toString().contains("exchangeWithdrewAddress/insertSelective")
                    ||request.url().toString().contains("exchangeWithdrewAddress/deleteByPrimaryKey")
                    ||request.url().toString().contains("exchangeWithdrewAddress/updateByPrimaryKeySelective")
                    ||request.url().toString().contains("exchangeWalletAddress/getExchangeWalletAddressByUserId")
                    ||request.url().toString().contains("exchangeUserAsset/transfer2Asset") //资产转账
                    ||request.url().toString().contains("exchangeUserAsset/getExchangeUserAsset")
                    ||request.url().toString().contains("exchangeUserAsset/querySingle")
                    ||request.url().toString().contains("exchangeDepositOperatin/updateCoinBlance")//用户币币余额更新
                    ||request.url().toString().contains("exchangeAccountCharge/charge")
                    ||request.url().toString().contains("exchangeAccountCharge/chargeEurtt")//法币划转
                    ||request.url().toString().contains("exchangeAccountCharge/withdrewEurtt")//法币提币
                    ||request.url().toString().contains("fiatAssetTransOperatin/userAssetTrans") //资金划转
                    ||request.url().toString().contains("allianceDiggingAccount/trans")// 矿池之间划转
                    ||request.url().toString().contains("allianceOrderPay/upgradeJoin")
            )) {
               // This branch encrypts form and non-form bodies alike. encryptBodyIntoQuery reads
               // chain.request() again, which is still the untouched original because no earlier
               // branch rewrote it.
               request = encryptBodyIntoQuery(chain);
            } else if (method.equals("POST")&&(request.url().toString().contains("gender")||request.url().toString().contains("update"))){

                //获取请求地址 拼接?aesToken=加密参数 直接new一个新的
                if (request.url().toString().contains("stoProbe")
                        ||request.url().toString().contains("userUser/updateByPrimaryKeySelective")
                        ||request.url().toString().contains("fiatOtcTrans/updateByPrimaryKeySelective")
                        ||request.url().toString().contains("fiatOtcTrans/gender")
                        ||request.url().toString().contains("fiatOtcBuy/gender")
                        ||request.url().toString().contains("fiatOtcSell/gender")
                        ||request.url().toString().contains("fiatOtcBuy/updateByPrimaryKeySelective")
                        ||request.url().toString().contains("fiatOtcSell/updateByPrimaryKeySelective")
                        ||request.url().toString().contains("miningProbe/miningDiggings/gender")
                        ||request.url().toString().contains("userPayment/updateByPrimaryKeySelective")
                        ||request.url().toString().contains("userAuthentication/updateByPrimaryKeySelective")
                        ||request.url().toString().contains("userUser/updateAccountPwd")  //修改密码
                        ||request.url().toString().contains("userUser/updateAssetPwd")//修改密码
                        ||request.url().toString().contains("userMobileLog/gender")
                        ){
                    // 这些接口不加密
                } else {
                    // Outside the exclusion list, FormBody bodies are still sent as plain form,
                    // and only other body types are moved into aesToken by encryptBodyIntoQuery.
                    RequestBody requestBody= request.body();
                    if (!(requestBody instanceof FormBody)){
                        request = encryptBodyIntoQuery(chain);
                    }

                }
            }
        return request;
    }


    /**
     * 对请求进行加密 处理
     *
     * @param chain
     * @return
     */
    private Request createNewRequestBody(Chain chain) throws Exception {
        Request request = chain.request();

        //请求部分数据被加密
        String method = request.method();
        if (method.equals("POST")
                && (request.url().toString().contains("gender") || request.url().toString().contains("update"))) {


            //走统一的加密
            boolean needCryt = !request.url().toString().contains("stoProbe")//代币玩法
                    && !request.url().toString().contains("userUser/updateByPrimaryKeySelective")//修改用户信息
                    && !request.url().toString().contains("fiatOtcTrans/updateByPrimaryKeySelective")
                    && !request.url().toString().contains("fiatOtcTrans/gender")
                    && !request.url().toString().contains("miningProbe/miningDiggings/gender")
                    && !request.url().toString().contains("userPayment/updateByPrimaryKeySelective");


            if (needCryt) {

                //获取请求后没有拼接后缀的url地址
                RequestBody requestBody= request.body();
                if (!(requestBody instanceof FormBody)){
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    // 如果原始数据以&& 结尾则去除
                    String plainBody= buffer.readUtf8();
                    if (plainBody.endsWith("&&")) {
                        int len= plainBody.length();
                        plainBody= plainBody.substring(0,len-2);
                    }
                    //3. 获取RSA加密的数据
                    String encrypt = RSAUtil.encrypt(URLDecoder.decode(plainBody, "UTF-8"), PrefUtils.getString(MyApplication.getInstance(), "public_key", ""));
                    String url = request.url() + "?aesToken=" + URLEncoder.encode(encrypt,"UTF-8");
                    // 创建一个新的RequestBody 携带加密数据 原请求体的Body 带有 RSA的加密信息
                    // 所以 现在重新处理
                    request = request.newBuilder()
                            .url(url)
                            .post(RequestBody.create(request.body().contentType(),""))
                            .build();
                }

            }

        }
        return request;
    }

    private String getRequestInfo(Request request) {
        String result = "";
        if (request == null) return result;
        RequestBody requestBody = request.body();
        if (requestBody == null) return result;
        try {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            result = buffer.readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Buffers the original body, URL-decodes it, RSA-encrypts it with the stored public key, then
     * builds a POST to the original URL plus ?aesToken= and the URL-encoded ciphertext. The new
     * body is empty but keeps the old content type, so the server receives the payload only
     * through the query string. Encoding the ciphertext stops characters such as + or = in it from
     * being read as query syntax.
     */
    private Request encryptBodyIntoQuery(Chain chain) throws Exception{
        Request request = chain.request();
        RequestBody requestBody = request.body();
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        //3. 获取RSA加密的数据
        String oriPlain = buffer.readUtf8();
        // A trailing && is removed before decoding: a=1&b=2&& becomes a=1&b=2. A single trailing &
        // is kept.
        if (oriPlain.endsWith("&&")) {
            int len= oriPlain.length();
            oriPlain= oriPlain.substring(0,len-2);
            String str= "======<>========" + oriPlain;
        }


        // Decoding happens after the trim, so an encoded %26%26 at the end is not removed and
        // becomes && in the plaintext.
        String encrypt = RSAUtil.encrypt(URLDecoder.decode(oriPlain, "UTF-8"), PrefUtils.getString(MyApplication.getInstance(), "public_key", ""));
        String url = request.url() + "?aesToken=" + URLEncoder.encode(encrypt, "UTF-8");
        // 创建一个新的RequestBody 携带加密数据 原请求体的Body 带有 RSA的加密信息
        // 所以 现在重新处理
        request = request.newBuilder()
                .url(url)
                .post(RequestBody.create(request.body().contentType(), ""))
                .build();
        return request;
    }

    /**
     * 操作token
     *
     * @param chain
     * @param response
     * @throws Exception
     */
    private void saveHeaderTokens(Chain chain, Response response) throws Exception {
        // Each header name is compared case-sensitively with two spellings of each token name. A
        // header literally named AccessToken therefore matches neither comparison and is ignored.
        // The chain argument is not read.
        Headers headers = response.headers();
        int len = headers.size();
        String accessToken;
        String refreshToken;
        UserConstentParam userConstentParam = new UserConstentParam();
        for (int i = 0; i < len; i++) {
            String headerName = headers.name(i);
            // headers.get looks the value up by name again instead of using the value at index i.
            // When a name appears twice, the same value is set twice.
            if (TextUtils.equals("accesstoken", headerName) && !TextUtils.isEmpty(headers.get("accesstoken"))) {
                accessToken = headers.get("accesstoken");
                userConstentParam.setAccessToken(accessToken);
            }
            if (TextUtils.equals("accessToken", headerName) && !TextUtils.isEmpty(headers.get("accessToken"))) {
                accessToken = headers.get("accessToken");
                userConstentParam.setAccessToken(accessToken);
            }
            if (TextUtils.equals("refreshtoken", headerName) && !TextUtils.isEmpty(headers.get("refreshtoken"))) {
                refreshToken = headers.get("refreshtoken");
                userConstentParam.setRefreshToken(refreshToken);
            }
            if (TextUtils.equals("refreshToken", headerName) && !TextUtils.isEmpty(headers.get("refreshToken"))) {
                refreshToken = headers.get("refreshToken");
                userConstentParam.setRefreshToken(refreshToken);
            }
        }
        // Tokens are saved, and ApiBase re-initialised, only when an access token was found. A
        // response carrying only a refresh token leaves storage unchanged even though the refresh
        // token was collected.
        if (!TextUtils.isEmpty(userConstentParam.getAccessToken())) {
            //保存本地token到 SP
            UserSpUtil.saveNewToken(mContext, userConstentParam);
            //重新初始化 ApiBase
            ApiBase.getInstance().init(mContext);
        }
    }

    /**
     * 解析不同模块返回url
     *
     * @param chain
     */
    private void resoveUrlAllResponse(Chain chain) {

        // Maps the URL's module path to a number passed as the format argument of netwrod_error_1,
        // and the first substring match wins. A URL containing both miningProbe and alliance
        // reports 17 because miningProbe is tested first. stoProbe and stoReview share 16. An
        // unmatched URL shows the plain network error string.
        if (chain.request().url().toString().contains("userProbe")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "10"));
        } else if (chain.request().url().toString().contains("fiatProbe")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "11"));
        } else if (chain.request().url().toString().contains("preprobe")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "12"));
        } else if (chain.request().url().toString().contains("exAssetV3")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "13"));
        } else if (chain.request().url().toString().contains("mallProbe")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "14"));
        } else if (chain.request().url().toString().contains("forecastProbe")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "15"));
        } else if (chain.request().url().toString().contains("stoProbe")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "16"));
        } else if (chain.request().url().toString().contains("stoReview")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "16"));
        } else if (chain.request().url().toString().contains("miningProbe")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "17"));
        } else if (chain.request().url().toString().contains("alliance")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "18"));
        } else if (chain.request().url().toString().contains("acceptance")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "19"));
        } else if (chain.request().url().toString().contains("bborderquery")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "20"));
        } else if (chain.request().url().toString().contains("ex_bborder_srv")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "21"));
        } else if (chain.request().url().toString().contains("bborderquery")) {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error_1, "22"));
        } else {
            SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error));
        }

    }

    /**
     * 通过错误码来展示 message
     *
     * @param errorCode
     * @param message
     * @throws Exception
     */
    private void showMessage(int errorCode, String message) throws Exception {
        // Turns known error codes into local strings, and several codes share one string, such as
        // 7307, 51006 and 51011. Some cases pass a resource id straight to SZToastUtils, others
        // resolve the string first. A missing resource throws out to intercept's generic handler
        // and no toast is shown.
        switch (errorCode) {
            case 7307:
            case 51006:
            case 51011:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.avalible_not_enought));
                break;
            case 8000:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.id_not_empty));// id不能为空
                break;
            case 8001:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.userid_not_empty));// 用户userId不能为空
                break;
            case 8002:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.amount_exist));
                break;
            case 8003:
                // 8003, like 9003 and the default case, shows the server's own text rather than a
                // local string.
                SZToastUtils.showToast(message);
                break;
            case 8004:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.tjgx_inllegal));
                break;
            case 8006:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.phone_exist));// 这个手机号码已经存在
                break;
            case 8007:
                SZToastUtils.showToast(R.string.idcard_not_empty);//身份证不能为空
                break;
            case 8008:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.sfz_n_not_match));
                break;
            case 8009:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.yzm_expired));
                break;
            case 8010:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.yzm_error_reenter));
                break;
            case 8011:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.username_not_empty));//名字不能为空
                break;
            case 8012:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.phone_not_empty));//手机号不能为空
                break;
            case 8013:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.email_not_empty));//邮箱不能为空
                break;
            case 8014:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.sfz_not_exist));
                break;
            case 8019:
                SZToastUtils.showToast(R.string.cooutry_code_not_empty);//国家区号不能为空
                break;
            case 8020:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.yzm_error));
                break;
            case 8021:
                SZToastUtils.showToast(R.string.idcard_yz_failed);
                break;
            case 8023:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.xg_ps_yz));
                break;
            case 8024:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.zj_ps_yz));
                break;
            case 8025:
                SZToastUtils.showToast(R.string.paytype_same);
                break;
            case 8026:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.cannot_delet_glgx));
                break;
            case 8027:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.invitacode_not_exist));
                break;
            case 8100:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.yyc_gp));
                break;
            case 8101:
                SZToastUtils.showToast(R.string.not_predict_shiwu);
                break;
            case 8102:
                SZToastUtils.showToast(R.string.open_not_tip);
                break;
            case 8103:
                SZToastUtils.showToast(R.string.next_day_yc_tip);
                break;
            case 8107:
                SZToastUtils.showToast(R.string.kdj_not);
                break;
            case 8200:
                SZToastUtils.showToast(R.string.mobile_code_error);
                break;
            case 8202:
                SZToastUtils.showToast(R.string.cz_pf_shs);
                break;
            case 8204:
                SZToastUtils.showToast(R.string.user_join_block);
                break;
            case 8207:
                SZToastUtils.showToast(R.string.pws_not_rs);
                break;
            case 9003:
                SZToastUtils.showToast(message);
                break;
            case 9004:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.have_interval));
                break;
            case 9005:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.fee_too_s));
                break;
            case 9007:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.product_not_exist));
                break;
            case 9008:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.sgsj_not_sg));
                break;
            case 9080:
                SZToastUtils.showToast(R.string.psw_cg_limit);
                break;
            case 9081:
                SZToastUtils.showToast(R.string.cannot_hy_idcard_zf);
                break;
            case 9082:
                SZToastUtils.showToast(R.string.psw_cannot_sc);
                break;
            case 9084:
                SZToastUtils.showToast(R.string.psw_gy_jd);
                break;
            case 9085:
                SZToastUtils.showToast(R.string.zjpws_lgoinpws);
                break;
            case 9086:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.not_notify));
                break;
            case 9087:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.password_not_set));
                break;
            case 9088:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.account_sd));
                break;
            case 9089:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.password_not_entity));
                break;
            case 9090:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.zj_password_not_empty));
                break;
            case 9091:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.error_acount_ps));// 账号或密码错误
                break;
            case 9092:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.error_zj_ps));// 资金密码错误
                break;
            case ApiBase.ErrorCode.AUTHOR_CODE_9093:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.user_not_rz));
                break;
            case 9094:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.account_mismatch));
                break;
            case 9095:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.sg_greader_l));
                break;
            case 9100:
            case 50002:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.order_not_exit));// 订单不存在
                break;
            case 9101:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.match_order_not_en));
                break;
            case 9102:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.unpaid_order_have));
                break;
            case 9103:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.order_have_cancel));
                break;
            case 9104:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.order_completed_1));
                break;
            case 9105:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.too_order_cancel));
                break;
            case 9106:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.add_payfor_type_1));
                break;
            case 9108:
                SZToastUtils.showToast(R.string.name_not_match);
                break;
            case ApiBase.ErrorCode.STATE_TOKEN_INVALIDATE_2:
            case ApiBase.ErrorCode.STATE_TOKEN_INVALIDATE:
                // The only path where a code in the body ends the session from here. intercept's
                // silent and self-handled exemption excludes these two codes, so they always reach
                // this case unless one of the URL rules above catches them first.
                UserSessionManager.onTokenInvalidate(mContext, mContext.getString(R.string.token_invalidate_relogin));// 请重新登录
                break;
            case 10000:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.request_miss));
                break;
            case 10004:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.password_error));
                break;
            case 10005:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.cd_not_gz));
                break;
            case 10006:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.gs_not_rules));
                break;
            case 10007:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.bz_not_empty));
                break;
            case 10008:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.fzd_coin));
                break;
            case 10009:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.transaction_failed));
                break;
            case 10016:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.order_state_yc));
                break;
            case 10018:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.gd_bz));
                break;
            case 10019:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.zj_dj_fail));
                break;
            case 10020:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.zz_sb_xt));
                break;
            case 10021:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.zzcl_order));
                break;
            case 10028:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.jyed_low));
                break;
            case 50000:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.netwrod_error));// 网络链接失败
                break;
            case 50001:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.order_y_exits));// 订单已存在
                break;
            case 50005:
                SZToastUtils.showToast(R.string.order_has_cancel);
                break;
            case 50006:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.request_para_errror));// 请求参数错误
                break;
            case 51001:
                SZToastUtils.showToast(R.string.buyer_abnormal);
                break;
            case 51002:
                SZToastUtils.showToast(R.string.sell_abnormal);
                break;
            case 51003:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.system_error));
                break;
            case 51005:
                SZToastUtils.showToast(R.string.user_account_freeze);
                break;
            case 51008:
                SZToastUtils.showToast(R.string.symbol_not_support_tranct);
                break;
            case 51012:
                SZToastUtils.showToast(R.string.buy_order_error);
                break;
            case 51013:
                SZToastUtils.showToast(R.string.sell_order_error);
                break;
            case 51014:
                SZToastUtils.showToast(R.string.cancel_order_error);
                break;
            case 51016:
                SZToastUtils.showToast(R.string.query_system_error);
                break;
            case 51017:
                SZToastUtils.showToast(mContext.getResources().getString(R.string.order_has_filled));
                break;
            case 51023:
                SZToastUtils.showToast(R.string.user_review_exit);
                break;
            case 51024:
                SZToastUtils.showToast(R.string.review_apply_not);
                break;
            case 51026:
                SZToastUtils.showToast(R.string.not_notify);
                break;
            case 51027:
                SZToastUtils.showToast(R.string.server_upgrading);
                break;
            case 51028:
                SZToastUtils.showToast(R.string.order_cancelled);
                break;
            case 51029:
                SZToastUtils.showToast(R.string.order_has_finished);
                break;
            case 52000:
                SZToastUtils.showToast(R.string.ch_faile_cd);
                break;
            case 52010:
                SZToastUtils.showToast(R.string.cancellation_processing);
                break;
            case 52013:
                SZToastUtils.showToast(R.string.assest_dj_faile);
                break;
            case 52014:
                SZToastUtils.showToast(R.string.transfer_faile);
                break;
            case 512000:
                SZToastUtils.showToast(R.string.jzch_not_cd);
                break;
            case 512001:
                //集合竞价结束，暂不允许购买。
                SZToastUtils.showToast(R.string.call_end_not_purchase);
                break;
            case 512002:
                SZToastUtils.showToast(R.string.jhjj_not_go);
                break;
            default:
                // Unmapped codes show the server text, which is the placeholder from intercept
                // when the envelope had neither msg nor message.
                SZToastUtils.showToast(message);
                break;

        }
    }
}
