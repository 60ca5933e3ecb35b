/*
 * Declares the Retrofit service contract for the app's backend. Each method binds one endpoint
 * path, relative to the base URL Retrofit is built with, to a response type: HttpResult wraps a
 * single payload and HttpResultList wraps a list. Returned Observables are cold, so no request is
 * sent until something subscribes; getScrectToken2 instead returns a Call that the caller can
 * execute on its own thread. Requests come in three shapes: form fields or field maps, bodies that
 * are either prebuilt RequestBody objects or objects serialized by the configured converter, and
 * GETs that carry only query or path values. The transToken value is shared by the SMS-code, limit
 * and password checks, so one token ties those calls together.
 */
package com.mibenix.probe.data.api;

import android.util.ArrayMap;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CountryBean;
import com.mibenix.probe.data.model.GoogleAuthVO;
import com.mibenix.probe.data.model.InvitationBean;
import com.mibenix.probe.data.model.LoginBean;
import com.mibenix.probe.data.model.LookHistoryBean;
import com.mibenix.probe.data.model.LookReleaseBean;
import com.mibenix.probe.data.model.MainTipBean;
import com.mibenix.probe.data.model.MarketParamsBean;
import com.mibenix.probe.data.model.ModifyPhoneAllEntity;
import com.mibenix.probe.data.model.NewsAllBean;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.data.model.NoteAllBean;
import com.mibenix.probe.data.model.OssBean;
import com.mibenix.probe.data.model.PerformanceEntity;
import com.mibenix.probe.data.model.PhoneCodeEntity;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.ServiceNoteBean;
import com.mibenix.probe.data.model.TcoRankBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserInvitateListBean;
import com.mibenix.probe.data.model.UserVertifyBean;
import com.mibenix.probe.data.model.VersionBean;
import com.mibenix.probe.data.model.Web3AuthVO;
import com.mibenix.probe.data.model.Web3LoginResult;
import com.mibenix.probe.data.model.WindAllBean;
import com.mibenix.probe.data.model.WindEarnBean;
import com.mibenix.probe.data.model.WindListBean;
import com.mibenix.probe.data.model.WindOrderRecordBean;
import com.mibenix.probe.data.model.WithdrawWalletState;
import com.mibenix.probe.data.model.YeildBean;
import com.mibenix.probe.data.model.YeildPositionBean;
import com.mibenix.probe.data.model.YieldRefBean;
import com.mibenix.probe.data.model.alliance.AllianceGuideBean;
import com.mibenix.probe.data.model.roa.RoaBalanceEntity;
import com.mibenix.probe.data.model.roa.RoaEntity;
import com.mibenix.probe.data.model.roa.RoaMainEntity;
import com.mibenix.probe.presenter.mainpage.SilentLoginRequest;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 接口类
 */
public interface UserApi {
    /**
     * 获取用户信息
     */
    @GET("userUser/getUserUserById/{id}")
    Observable<HttpResult<UserBean>> getUserInfo(
            @Path("id") int id);

    /**
     * Uses the same path as getUserInfo but adds uid and token as query parameters. Retrofit drops
     * a query parameter whose value is null, so getUserInfo2(5, null, null) sends the same request
     * as getUserInfo(5). The int id always fills the path.
     */
    @GET("userUser/getUserUserById/{id}")
    Observable<HttpResult<UserBean>> getUserInfo2(
            @Path("id") int id, @Query("uid") String uid, @Query("token") String token
    );

    /**
     * There are no parameters and no body annotation, so this POST goes out with an empty body.
     * The payload is an untyped map, so callers must read the keys and cast the values themselves.
     */
    @POST("userUser/probePhoneAssetPwdResetChallenge")
    Observable<HttpResult<Map<String, Object>>> walletAssetPwdResetChallenge();

    /**
     * 更新实名认证
     */
    @FormUrlEncoded
    @POST("userUser/updateRealName")
    Observable<HttpResult<Object>> updateRealName(
            @Field("userId") String userId,
            @Field("realName") String realName);

    /**
     * Sends mobile and countryCode as form fields. A null value leaves its field out of the body
     * rather than sending it empty. The response payload is kept only as Object.
     */
    @FormUrlEncoded
    @POST("userLogin/sms/login/verifycode")
    Observable<HttpResult<Object>> getSMSCode(
            @Field("mobile") String mobile,
            @Field("countryCode") String countryCode);

    /**
     * Sends exactly the same request as getSMSCode, but the converter parses the payload into
     * PhoneCodeEntity. Use this variant when the caller needs fields from the response.
     */
    @FormUrlEncoded
    @POST("userLogin/sms/login/verifycode")
    Observable<HttpResult<PhoneCodeEntity>> getSMSCode2(
            @Field("mobile") String mobile,
            @Field("countryCode") String countryCode);

    /**
     * The Web3AuthVO is serialized by the configured converter as the JSON body, and only a bare
     * string comes back. web3Login below posts the same body type to a sibling path and returns
     * Web3LoginResult instead.
     */
    @POST("userLogin/user/web3Nonce")
    Observable<HttpResult<String>> web3Nonce(@Body Web3AuthVO web3AuthVO);

    /**
     * Takes the same Web3AuthVO body type as web3Nonce, so a change to that class changes both
     * requests at once.
     */
    @POST("userLogin/user/web3Login")
    Observable<HttpResult<Web3LoginResult>> web3Login(@Body Web3AuthVO web3AuthVO);

    /**
     * Follows the same string-returning pattern as web3Nonce, but under the userUser path rather
     * than userLogin.
     */
    @POST("userUser/bindWallet/nonce")
    Observable<HttpResult<String>> bindWalletNonce(@Body Web3AuthVO web3AuthVO);

    /**
     * Returns UserBean rather than a login result. Unlike the other Web3AuthVO calls, the payload
     * is a user record.
     */
    @POST("userUser/bindWallet")
    Observable<HttpResult<UserBean>> bindWallet(@Body Web3AuthVO web3AuthVO);

    /**
     * The body is a raw map that the converter serializes. Keys are not checked at compile time,
     * so a misspelled key reaches the server unnoticed.
     */
    @POST("userUser/withdrawWallet/list")
    Observable<HttpResult<WithdrawWalletState>> withdrawWalletList(@Body Map<String, Object> body);

    /**
     * Posts the same Web3AuthVO body type as the login and bind nonce calls, but to the
     * withdrawWallet path.
     */
    @POST("userUser/withdrawWallet/nonce")
    Observable<HttpResult<String>> withdrawWalletNonce(@Body Web3AuthVO web3AuthVO);

    /**
     * Takes a raw map rather than a Web3AuthVO. It returns the same WithdrawWalletState type as
     * withdrawWalletList, so both screens can share one parser.
     */
    @POST("userUser/withdrawWallet/add")
    Observable<HttpResult<WithdrawWalletState>> withdrawWalletAdd(@Body Map<String, Object> body);

    /**
     * 获取公钥
     */
    @GET("userLogin/getPublicKey")
    Observable<HttpResult<Object>> getPublicKey();

    /**
     * 获取getScrectToken
     */
    @GET("userLogin/getSecretToken")
    Observable<HttpResult<Object>> getScrectToken(
            @Query("id") String id);

    /**
     * 同步Get请求获取getScrectToken
     */
    @GET("userLogin/getSecretToken")
    Call<HttpResult<Object>> getScrectToken2(
            @Query("id") String id);

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("userLogin/user/sms_login")
    Observable<HttpResult<UserBean>> userSmsLogin(@FieldMap ArrayMap<String, Object> userUtilMap);

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("userLogin/user/sms_login")
    Observable<HttpResult<UserBean>> userSmsLogin2(@FieldMap ArrayMap<String, Object> accountMap);

    /**
     * 获取邮箱验证码
     */
    @FormUrlEncoded
    @POST("userLogin/mail/login/verifycode")
    Observable<HttpResult<Object>> getEmailCode(
            @Field("mail") String mail);

    /**
     * 邮箱登录
     */
    @FormUrlEncoded
    @POST("userLogin/user/mail_login")
    Observable<HttpResult<UserBean>> userEmailLogin(@FieldMap ArrayMap<String, Object> params);

    /**
     * 验证手机验证码
     *
     * @param mobile     电话
     * @param verifyCode 验证码
     */
    @FormUrlEncoded
    @POST("userLogin/sms/verifycode/verify")
    Observable<HttpResult<UserBean>> userSmsCheck(
            @Field("mobile") String mobile,
            @Field("verifyCode") String verifyCode);

    /**
     * 邮箱验证码
     *
     * @param email      邮箱
     * @param verifyCode 验证码
     */
    @FormUrlEncoded
    @POST("userLogin/email/verifycode/verify")
    Observable<HttpResult<UserBean>> userEmailCheck(
            @Field("email") String email,
            @Field("verifyCode") String verifyCode);

    //获取app版本信息
    @GET("apkVersion/getApkVersionLatestByType/android")
    Observable<HttpResult<VersionBean>> getAppVersion(
            @Query("type") String type);

    /**
     * pageNum, pageSize and infoType are ints, so they are always sent. This variant parses the
     * payload as a plain list, while getAdvisoryList2 to 5 call the same path but parse it as
     * NewsAllBean.
     */
    @GET("userNewInfo/getPageUserNewInfo")
    Observable<HttpResultList<NewsBean>> getAdvisoryList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("infoType") int infoType);

    /**
     * This is the widest filter on the shared listing path. A null coinType or searchText is
     * dropped, so getAdvisoryList2(1, 10, t, null, "x") sends the same query as
     * getAdvisoryList4(1, 10, t, "x").
     */
    @GET("userNewInfo/getPageUserNewInfo")
    Observable<HttpResult<NewsAllBean>> getAdvisoryList2(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("infoType") int infoType,
            @Query("coinType") String coinType,
            @Query("searchText") String searchText
    );

    /**
     * For example, getAdvisoryList3(1, 20, t, "A") requests the listing path with pageNum=1,
     * pageSize=20, infoType=t and coinType=A. Retrofit URL-encodes each value.
     */
    @GET("userNewInfo/getPageUserNewInfo")
    Observable<HttpResult<NewsAllBean>> getAdvisoryList3(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("infoType") int infoType,
            @Query("coinType") String coinType
    );

    /**
     * Adds only searchText to the shared paging query. A null searchText makes the request
     * identical to a plain paged listing.
     */
    @GET("userNewInfo/getPageUserNewInfo")
    Observable<HttpResult<NewsAllBean>> getAdvisoryList4(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("infoType") int infoType,
            @Query("searchText") String searchText);

    /**
     * Filters by showType, a parameter no other listing variant sends. It still parses the payload
     * as NewsAllBean.
     */
    @GET("userNewInfo/getPageUserNewInfo")
    Observable<HttpResult<NewsAllBean>> getAdvisoryList5(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("infoType") int infoType,
            @Query("showType") String showType);

    //获取新闻详情
    @GET("userNewInfo/getUserNewInfoById/{id}")
    Observable<HttpResult<NewsBean>> getUserNewInfoById(
            @Path("id") String id);

    //获取banner列表
    @POST("banner/appHomeBanner")
    Observable<HttpResultList<BannerAllBean.BannerBean>> appHomeBanner(@Body RequestBody body);

    /**
     * The Java parameter title is sent under the query name title. Renaming the parameter does not
     * change the wire name; only changing the annotation does.
     */
    @GET("userNewInfo/getPageUserNewInfo")
    Observable<HttpResult<NewsAllBean>> getInformationList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("title") String title);

    //获取banner列表
    @GET("userBanner/getPageUserBanner")
    Observable<HttpResult<BannerAllBean>> getBannerImages(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("bannerType") int bannertype);

    //获取配置信息
    @GET("configDataDictionary/getAppRemind")
    Observable<HttpResult<MainTipBean>> getMainTip(
            @Query("language") String language);

    //获取配置信息
    @FormUrlEncoded
    @POST("configDataDictionary/queryConfigDataDictionaryList")
    Observable<HttpResultList<CofigDataBean>> getConfigData(
            @Field("code") String code);

    /**
     * 执行修改个人信息的操作
     *
     * @return 成功与否
     */
    @FormUrlEncoded
    @POST("userUser/updateByPrimaryKeySelective")
    Observable<HttpResult<UserBean>> modifyUserInfo(
            @FieldMap ArrayMap<String, Object> modifyMap, @Header("secretToken") String screctToken);

    /**
     * Posts to the forgetPassword path despite the method name. Retrofit throws
     * IllegalArgumentException for a field map that contains a null key or value, so callers must
     * drop empty entries first.
     */
    @FormUrlEncoded
    @POST("userUser/forgetPassword")
    Observable<HttpResult<UserBean>> forgetPassword(@FieldMap ArrayMap<String, Object> params);

    /**
     * Posts to resetAccountPwd. The same null rule for field maps applies, and the payload is
     * discarded as Object.
     */
    @FormUrlEncoded
    @POST("userUser/resetAccountPwd")
    Observable<HttpResult<Object>> resetAccountPwd(@FieldMap ArrayMap<String, Object> params);

    //上传文件个人
    @Multipart
    @POST("filesUpload/filesUpload")
    Observable<HttpResult<Object>> uploadAvatar(
            @Part MultipartBody.Part file);

    /**
     * Sends userId as an int form field, so it is always present. The result is a list, which may
     * be empty when nothing matches.
     */
    @FormUrlEncoded
    @POST("userAuthentication/queryUserAuthenticationList")
    Observable<HttpResultList<UserVertifyBean>> getUserVertifyBeanInfo(
            @Field("userId") int userId);

    /**
     * Only the userId is sent, and the returned token is parsed into OssBean.
     */
    @FormUrlEncoded
    @POST("userAuthentication/describeVerifyToken")
    Observable<HttpResult<OssBean>> getOssToken(
            @Field("userId") int userId);

    /**
     * Reports back with the userId alone. Any outcome the caller needs is carried by the
     * HttpResult wrapper, because the payload is Object.
     */
    @FormUrlEncoded
    @POST("userAuthentication/describeVerifyResult")
    Observable<HttpResult<Object>> updateFaceResult(
            @Field("userId") int userId);

    /**
     * Uses the same reporting pattern as updateFaceResult, but on the userMobileLog path and keyed
     * by id rather than userId.
     */
    @FormUrlEncoded
    @POST("userMobileLog/describeVerifyResultMobileUpdate")
    Observable<HttpResult<Object>> updateFaceResultByModifyPhone(
            @Field("id") int id);

    /**
     * Sends the key as a URL-encoded query value and returns a single string payload.
     */
    @GET("userUpload/download")
    Observable<HttpResult<String>> downloadUrl(
            @Query("key") String key);

    /**
     * Like modifyUserInfo, this combines a field map with a secretToken header. Retrofit skips a
     * null header value, so the request still goes out, just without that header.
     */
    @FormUrlEncoded
    @POST("userAuthentication/updateByPrimaryKeySelective")
    Observable<HttpResult<UserBean>> updateUserVertify(
            @FieldMap ArrayMap<String, Object> vertifyMap, @Header("secretToken") String screctToken);

    /**
     * The field-map form body follows the same rule as the other maps here: no null keys or values
     * are allowed.
     */
    @FormUrlEncoded
    @POST("userUser/resetAccountPwdByEmail")
    Observable<HttpResult<Object>> resetAccountPwdByEmail(@FieldMap ArrayMap<String, Object> emailMap);

    /**
     * Sends oldPwd and newPwd together as form fields, exactly as the strings are given.
     */
    @FormUrlEncoded
    @POST("userUser/updateAccountPwd")
    Observable<HttpResult<Object>> modifyPasswordNew(
            @Field("oldPwd") String oldPwd,
            @Field("newPwd") String newPwd);

    //设置账户密码
    @FormUrlEncoded
    @POST("userUser/initAccountPwd")
    Observable<HttpResult<Object>> settingPassword(
            @Field("verifyCode") String verifyCode,
            @Field("newPwd") String newPwd);

    /**
     * 手机钱包 APP 签名重置资产密码。
     */
    @POST("userUser/resetAssetPwdByProbePhoneSign")
    Observable<HttpResult<Object>> resetAssetPwdByWalletSign(@Body Map<String, String> body);

    //重置资金密码(邮箱）
    @FormUrlEncoded
    @POST("userUser/resetAssetPwdByEmail")
    Observable<HttpResult<Object>> resetAssetPwdByEmail(
            @Field("verifyCode") String verifyCode,
            @Field("newPwd") String newPwd);

    //重置资金密码（手机号）
    @FormUrlEncoded
    @POST("userUser/resetAssetPwd")
    Observable<HttpResult<Object>> resetAssestPassword(
            @Field("verifyCode") String verifyCode,
            @Field("newPwd") String newPwd);

    //获取谷歌登录链接
    @GET("userLogin/user/googleLoginUrl/android")
    Observable<HttpResult<String>> getGoogleLoginUrlForAndroid();

    /**
     * Unlike getGoogleLoginUrlForAndroid, this path has no platform segment. It takes no
     * parameters.
     */
    @GET("userLogin/user/googleLoginUrl")
    Observable<HttpResult<String>> getGoogleLoginUrl(
    );

    /**
     * The GoogleAuthVO is serialized into the JSON body by the configured converter, and the
     * result is the user record.
     */
    @POST("userLogin/user/googleLogin")
    Observable<HttpResult<UserBean>> googleLogin(@Body GoogleAuthVO googleAuthVO);

    //初始化密码
    @FormUrlEncoded
    @POST("userUser/initAssetPwd")
    Observable<HttpResult<Object>> initAssestPassword(
            @Field("verifyCode") String verifyCode,
            @Field("newPwd") String newPwd);

    //发送验证码
    @GET("userUser/sendTransSmsVerifyCode")
    Observable<HttpResult<Object>> getCheckCode(
            @Query("transToken") String transToken);

    //验证验证码
    @GET("userUser/checkTransSmsVerifyCode")
    Observable<HttpResult<Object>> checkAssestCode(
            @Query("transToken") String transToken,
            @Query("verifyCode") String verifyCode
    );

    //校验限额
    @GET("userUser/checkTransAmountConstrained")
    Observable<HttpResult<Object>> checkAssestMoneyValidate(
            @Query("transToken") String transToken,
            @Query("amount") String money
    );

    //修改资金密码
    @FormUrlEncoded
    @POST("userUser/updateAssetPwd")
    Observable<HttpResult<Object>> modifyAssestPassword(
            @Field("oldPwd") String oldPwd,
            @Field("newPwd") String newPwd);

    //修改资金密码验证
    @FormUrlEncoded
    @POST("userUser/verifyAssetPwd")
    Observable<HttpResult<Object>> checkAssestPasswordValidate(
            @Field("transToken") String transToken,
            @Field("assetPwd") String assetPwd,
            @Field("opType") String opType);

    //校验资金密码
    @GET("userUser/checkAssetPwdConstrained")
    Observable<HttpResult<CheckAssestPswEntity>> checkAssestPassword();

    //校验是否是管理员
    @FormUrlEncoded
    @POST("userAppAdmin/queryUserAppAdminList")
    Observable<HttpResultList<UserBean>> queryUserIsManager(
            @Field("userId") int userId);

    //用户登录记录
    @GET("userLoginLog/getPageUserLoginLog")
    Observable<HttpResult<LoginBean>> getUserLoginRecord(
            @Query("userId") int userId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * This and the following page and submit calls take a prebuilt OkHttp RequestBody, which
     * Retrofit sends unchanged. The caller therefore chooses the content type and the field
     * layout, and a wrong field name shows up only in the server's reply.
     */
    @POST("ydgy/transPage")
    Observable<HttpResultList<LookReleaseBean>> transPage(@Body RequestBody body);

    /**
     * Parsed as LookHistoryBean, while transPage above is parsed as LookReleaseBean. Go by the
     * declared type, not the path, when changing either one.
     */
    @POST("ydgy/releasePage")
    Observable<HttpResultList<LookHistoryBean>> releasePage(@Body RequestBody body);

    /**
     * powerPage, mtlPage and roaPage all return RoaBalanceEntity lists, so only the path decides
     * which list the screen gets.
     */
    @POST("tcoV2/powerPage")
    Observable<HttpResultList<RoaBalanceEntity>> powerPage(@Body RequestBody body);

    /**
     * Shares RoaBalanceEntity with its siblings. A field added to that class affects all three
     * lists.
     */
    @POST("tcoV2/mtlPage")
    Observable<HttpResultList<RoaBalanceEntity>> mtlPage(@Body RequestBody body);

    /**
     * This is the third RoaBalanceEntity page under tcoV2. The paging fields live in the
     * caller-built body.
     */
    @POST("tcoV2/roaPage")
    Observable<HttpResultList<RoaBalanceEntity>> roaPage(@Body RequestBody body);

    /**
     * Returns RoaEntity items, the same type as roaMineList. The two differ only by path.
     */
    @POST("tcoV2/myMines")
    Observable<HttpResultList<RoaEntity>> myMines(@Body RequestBody body);

    /**
     * The home call returns one RoaMainEntity, not a list.
     */
    @POST("tcoV2/home")
    Observable<HttpResult<RoaMainEntity>> roaHome(@Body RequestBody body);

    /**
     * Returns the same RoaEntity type as myMines, so one adapter can show both.
     */
    @POST("tcoV2/mineList")
    Observable<HttpResultList<RoaEntity>> roaMineList(@Body RequestBody body);

    /**
     * The super group mirrors the tcoV2 paths with the same result types. This snapsPage call is
     * the exception and returns PerformanceEntity items.
     */
    @POST("super/snapsPage")
    Observable<HttpResultList<PerformanceEntity>> supperSnapsPage(@Body RequestBody body);

    /**
     * Uses the same RoaBalanceEntity list type as the tcoV2 powerPage, but on the super path.
     */
    @POST("super/powerPage")
    Observable<HttpResultList<RoaBalanceEntity>> supperPowerPage(@Body RequestBody body);

    /**
     * This is the super counterpart of mtlPage.
     */
    @POST("super/mtlPage")
    Observable<HttpResultList<RoaBalanceEntity>> supperMtlPage(@Body RequestBody body);

    /**
     * Targets super/roaPage even though the method name omits roa.
     */
    @POST("super/roaPage")
    Observable<HttpResultList<RoaBalanceEntity>> supperPage(@Body RequestBody body);

    /**
     * This is the super counterpart of myMines, with the same RoaEntity list.
     */
    @POST("super/myMines")
    Observable<HttpResultList<RoaEntity>> supperMyMines(@Body RequestBody body);

    /**
     * Returns one RoaMainEntity, just as roaHome does.
     */
    @POST("super/home")
    Observable<HttpResult<RoaMainEntity>> supperHome(@Body RequestBody body);

    /**
     * This is the super counterpart of roaMineList.
     */
    @POST("super/mineList")
    Observable<HttpResultList<RoaEntity>> supperMineList(@Body RequestBody body);

    /**
     * The payload is Object, so the caller learns only the outcome reported by the HttpResult
     * wrapper.
     */
    @POST("super/buySubmit")
    Observable<HttpResult<Object>> supperBuySubmit(@Body RequestBody body);

    /**
     * Returns a single YieldRefBean, while tcoWarrantRank below returns a list.
     */
    @POST("tcoV2/tcoPrdRank")
    Observable<HttpResult<YieldRefBean>> tcoPrdRank(@Body RequestBody body);

    /**
     * The result is a list of TcoRankBean, which may be empty.
     */
    @POST("tcoV2/tcoWarrantRank")
    Observable<HttpResultList<TcoRankBean>> tcoWarrantRank(@Body RequestBody body);

    /**
     * Returns one YeildBean for the home view.
     */
    @POST("tcoV2/tcoPrdHome")
    Observable<HttpResult<YeildBean>> tcoPrdHome(@Body RequestBody body);

    /**
     * Submits an order. The payload is ignored as Object.
     */
    @POST("tcoV2/prdOrderSubmit")
    Observable<HttpResult<Object>> prdOrderSubmit(@Body RequestBody body);

    /**
     * Uses the same submit shape as prdOrderSubmit, on the upgrade path.
     */
    @POST("tcoV2/prdOrderUpgrade")
    Observable<HttpResult<Object>> prdOrderUpgrade(@Body RequestBody body);

    /**
     * Pages through YeildPositionBean entries, with paging fields inside the caller-built body.
     */
    @POST("tcoV2/prdOrderPage")
    Observable<HttpResultList<YeildPositionBean>> prdOrderPage(@Body RequestBody body);

    /**
     * This is the tcoV2 counterpart of supperBuySubmit. Both discard the payload.
     */
    @POST("tcoV2/buySubmit")
    Observable<HttpResult<Object>> buySubmit(@Body RequestBody body);

    //账号登录
    @POST("userLogin/user/accountLogin")
    Observable<HttpResult<UserBean>> userLogin2(
            @Body RequestBody jsonData);

    //实名认证
    @POST("userUser/realVerify")
    Observable<HttpResult<String>> realVerify(
            @Body RequestBody jsonData);

    //检查用户是否实名认证
    @POST("userUser/checkVerify")
    Observable<HttpResult<UserBean>> checkVerify(
            @Body RequestBody jsonData);

    //提交身份信息
    @FormUrlEncoded
    @POST("userAuthentication/insertSelective")
    Observable<HttpResult<UserBean>> commitUserVertify(
            @Field("userId") int userID,
            @Field("realName") String realName,
            @Field("idcardNo") String idCardNo,
            @Field("cardPhotoFront") String cardphotofront,
            @Field("cardPhotoBackground") String cardphotobck,
            @Field("cardPhotoHand") String cardphotohand);

    //提交身份信息
    @FormUrlEncoded
    @POST("userUser/accountVerify")
    Observable<HttpResult<UserBean>> commitUserVertifyOld(
            @Field("id") int userID,
            @Field("realName") String realName,
            @Field("card") String idCardNo);

    //查询上级
    @POST("userAccept/findParent")
    Observable<HttpResult<InvitationBean>> findParent(
            @Body RequestBody jsonData);

    //保存邀请关系
    @POST("userAccept/inviteSave")
    Observable<HttpResult<Object>> inviteSave(
            @Body RequestBody jsonData);

    //更新用户接受邀请记录
    @FormUrlEncoded
    @POST("userAccept/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>> updateInvitationRecord(
            @FieldMap ArrayMap<String, Object> acceptMap, @Header("secretToken") String screctToken);

    //获取用户接受邀请记录
    @GET("userAccept/getUserAcceptByUserId/{userId}")
    Observable<HttpResult<InvitationBean>> getInvitationInfo(
            @Path("userId") int userId);

    //根据手机号码或者邀请码 / 姓名 查询 用户
    @FormUrlEncoded
    @POST("userUser/queryUserUserList")
    Observable<HttpResultList<UserBean>> queryUserByPhoneNums(
            @Field("mobile") String mobile,
            @Field("countryCode") String countryCode);

    //根据手机号码或者邀请码 / 姓名 查询 用户
    @FormUrlEncoded
    @POST("userUser/queryUserUserList")
    Observable<HttpResultList<UserBean>> queryUserByInvitateCode(
            @Field("inviteCode") String inviteCode);

    //根据手机号码或者邀请码 / 姓名 查询 用户
    @FormUrlEncoded
    @POST("userUser/queryUserUserList")
    Observable<HttpResultList<UserBean>> queryUserByParams(
            @FieldMap ArrayMap<String, Object> paramsMap);

    //查询邀请列表
    @FormUrlEncoded
    @POST("userAccept/queryUserAcceptList")
    Observable<HttpResultList<UserInvitateListBean>> getInvitateUserRecordList2(
            @Field("userId") int userId);

    /**
     * 获取市场配置参数
     */
    @FormUrlEncoded
    @POST("marketConfig/queryMarketConfigList")
    Observable<HttpResultList<MarketParamsBean>> getMarketParams(
            @Field("user") String user);


    //通过guideCode 获取引导列表信息
    @FormUrlEncoded
    @POST("userGuideConfig/queryUserGuideConfigByGuideCode")
    Observable<HttpResultList<AllianceGuideBean>> getAllianceGuideList(
            @Field("guideCode") String guideCode);

    //获取用户的引导成果列表信息
    @FormUrlEncoded
    @POST("userVerifyRelation/queryUserVerifyRelationByUserId")
    Observable<HttpResultList<AllianceGuideBean>> getMyAllianceGuideList(
            @Field("userId") int userID);

    /**
     * Paged GET with int page values that are always sent. Compare getCountryCodeList, which posts
     * a body instead.
     */
    @GET("userCountryInfo/getPageUserCountryInfo")
    Observable<HttpResult<CountryBean>> getCountryList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * Takes a prebuilt JSON body and returns PhoneFrontBean items.
     */
    @POST("userCountryInfo/queryUserCountryInfoList")
    Observable<HttpResultList<PhoneFrontBean>> getCountryCodeList(
            @Body RequestBody jsonData
    );

    /**
     * Field-map form request that returns ModifyPhoneAllEntity.UserMobileLog entries. Null map
     * entries are rejected before anything is sent.
     */
    @FormUrlEncoded
    @POST("userMobileLog/queryUserMobileLogList")
    Observable<HttpResultList<ModifyPhoneAllEntity.UserMobileLog>> queryUserMobileLogList(
            @FieldMap ArrayMap<String, Object> paramsMap);

    /**
     * Returns the enclosing ModifyPhoneAllEntity, whose nested UserMobileLog type is what
     * queryUserMobileLogList lists.
     */
    @FormUrlEncoded
    @POST("userMobileLog/gender")
    Observable<HttpResult<ModifyPhoneAllEntity>> modifyUserPhone2(
            @FieldMap ArrayMap<String, Object> paramsMap);

    /**
     * Takes a HashMap rather than ArrayMap. FieldMap accepts either, and the same null-entry rule
     * applies.
     */
    @FormUrlEncoded
    @POST("userUser/modifyMobile")
    Observable<HttpResult<UserBean>> modifyUserPhone(@FieldMap HashMap<String, Object> params);

    /**
     * Paged GET that returns a single NoteAllBean payload.
     */
    @GET("userNote/getPageUserNote")
    Observable<HttpResult<NoteAllBean>> getNoteAllMessage(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);


    /**
     * Filters by noteType as a form field, so a null value leaves the field out.
     */
    @FormUrlEncoded
    @POST("userNote/queryUserNoteList")
    Observable<HttpResultList<ServiceNoteBean>> getServiceAdvertis(
            @Field("noteType") String noteType);

    /**
     * Each windTurbine call takes a prebuilt RequestBody. This one returns one WindAllBean.
     */
    @POST("windTurbine/products")
    Observable<HttpResult<WindAllBean>> windTurbineList(
            @Body RequestBody jsonData);

    /**
     * The purchase result is ignored as Object.
     */
    @POST("windTurbine/purchase")
    Observable<HttpResult<Object>> windTurbinePurchase(
            @Body RequestBody jsonData);

    /**
     * Orders come back as a WindListBean list. windTurbineDetail reuses the same type for a single
     * order.
     */
    @POST("windTurbine/orders")
    Observable<HttpResultList<WindListBean>> windTurbineOrders(
            @Body RequestBody jsonData);

    /**
     * Parsed into WindListBean, the same type as the items of windTurbineOrders.
     */
    @POST("windTurbine/orderDetail")
    Observable<HttpResult<WindListBean>> windTurbineDetail(
            @Body RequestBody jsonData);

    /**
     * Returns one WindEarnBean.
     */
    @POST("windTurbine/earnings")
    Observable<HttpResult<WindEarnBean>> windTurbineEarnings(
            @Body RequestBody jsonData);

    /**
     * The withdraw result is kept only as Object.
     */
    @POST("windTurbine/withdraw")
    Observable<HttpResult<Object>> windTurbineWithdraw(
            @Body RequestBody jsonData);

    /**
     * Returns WindOrderRecordBean items, which may be an empty list.
     */
    @POST("windTurbine/withdrawRecords")
    Observable<HttpResultList<WindOrderRecordBean>> windTurbineRecord(
            @Body RequestBody jsonData);

    /**
     * The SilentLoginRequest object is serialized as the body, and the result is a UserBean, like
     * the other login calls.
     */
    @POST("userLogin/hidden")
    Observable<HttpResult<UserBean>> silentLoginByWallet(
            @Body SilentLoginRequest request
    );
}
