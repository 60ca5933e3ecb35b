/*
 * Declares the Retrofit HTTP endpoints the client uses for pre-issued coin packages, purchase and
 * flash orders, reservations, subscriptions, appeals, user assets, internal transfers, brokerage
 * and rebate records, and WeChat/Alipay payment lookups. Each method only describes a request: the
 * relative path resolves against the base URL of whatever Retrofit instance creates the proxy, and
 * with the RxJava2 adapter the call runs when the returned Observable is subscribed. Single
 * results come wrapped in HttpResult and lists in HttpResultList, so callers unwrap the payload
 * from those envelopes. Many methods hit the same path with different parameter subsets, so the
 * server endpoint decides behaviour from which parameters are present. Methods using @Field or
 * @FieldMap must keep @FormUrlEncoded, or Retrofit rejects the method when it first builds the
 * request. Mutating calls take a secretToken header next to the form map, while most reads send
 * only the user or coin ids.
 */
package com.mibenix.probe.data.api;

import android.util.ArrayMap;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllianceQuoteEntity;
import com.mibenix.probe.data.model.AllianceQuoteRecordAll;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.ExeciseAllBean;
import com.mibenix.probe.data.model.HornAllBean;
import com.mibenix.probe.data.model.HornBean;
import com.mibenix.probe.data.model.InternalRecordAllBean;
import com.mibenix.probe.data.model.InvitateAll;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.data.model.QuetesBean;
import com.mibenix.probe.data.model.RebateReacordBean;
import com.mibenix.probe.data.model.RebateRecordAllBean;
import com.mibenix.probe.data.model.SubscribeAuthBean;
import com.mibenix.probe.data.model.TransationRecordAllBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.WxParamsBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 预发行币api
 */
public interface AssetsProApi {

    /**
     * 获取预发行币列表
     * @param pageNo
     * @param pageSize
     * @param projectStatus
     * @param priceCoinName
     * @return
     */
    @GET("preissuiingCoinPackage/getPagePreissuiingCoinPackage")
    Observable<HttpResult<CoinPackageBean>> getCoinPackageInfo(@Query("pageNum") int pageNo, @Query("pageSize") int pageSize, @Query("projectStatus") int projectStatus, @Query("priceCoinName") String priceCoinName);

    /**
     * 查询订单详情
     * @param packageId
     * @return
     */
    @GET("preissuiingBuyOperatin/getPreissuiingBuyOperatinById/{id}")
    Observable<HttpResult<OrderAllBean.OrderBean>> getOrderRecordDetail(@Path("id") String packageId);

    //修改预发行币订单状态
    @FormUrlEncoded
    @POST("preissuiingBuyOperatin/updateByPrimaryKeySelective")
    Observable<HttpResult<OrderAllBean.OrderBean>> changeOrderState(@FieldMap ArrayMap<String,Object> maps, @Header("secretToken") String secretToken);

    /**
     * 提交交易订单
     * @param map
     * @param secretToken
     * @return
     */
    @FormUrlEncoded
    @POST("preissuiingBuyOperatin/genderOrderNew")
    Observable<HttpResult<OrderAllBean.OrderBean>> commitOrder(@FieldMap ArrayMap<String,Object> map, @Header("secretToken") String secretToken);


    @FormUrlEncoded
    @POST("preissuiingBuyOperatin/genderOrderNew")
    Observable<HttpResult<HornBean>> ceateHornOrder(@FieldMap ArrayMap<String,Object> map, @Header("secretToken") String secretToken);

    /**
     * 商品申购
     * @param map
     * @param secretToken
     * @return
     */
    @FormUrlEncoded
    @POST("preissuiingSubbuyApply/gender")
    Observable<HttpResult<Object>> commitSubscribeState(@FieldMap ArrayMap<String,Object> map, @Header("secretToken") String secretToken);

    /**
     * 查询筛选
     * @param pageNo
     * @param pageSize
     * @param projectStatus
     * @return
     */
    @GET("preissuiingCoinPackage/getPagePreissuiingCoinPackage")
    Observable<HttpResult<CoinPackageBean>> getCoinPackageInfo2(@Query("pageNum") int pageNo, @Query("pageSize") int pageSize,@Query("projectStatus") int projectStatus);
    /**
     * 查询筛选
     * @param id
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("preissuiingCoinPackage/getPagePreissuiingCoinPackage")
    Observable<HttpResult<CoinPackageBean>> getCoinPackageInfoById(@Query("id") String id,@Query("pageNum") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 按id和项目类型查询
     * @param id
     * @param projectType
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("preissuiingCoinPackage/getPagePreissuiingCoinPackage")
    Observable<HttpResult<CoinPackageBean>> getCoinPackageInfoById2(@Query("id") String id, @Query("projectType") String projectType, @Query("pageNum") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 查询预发行币列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("preissuiingCoinPackage/getPagePreissuiingCoinPackage")
    Observable<HttpResult<CoinPackageBean>> getCoinPackageInfo3(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 查询订单申诉列表
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("preissuiingBuyComplain/queryPreissuiingBuyComplainList")
    Observable<HttpResultList<AppealAllBean.AppealBean>> getAppealOrderList(@Field("orderId") String orderId);

    /**
     * 查询预发行币列表
     * @param pageNo
     * @param pageSize
     * @param s
     * @return
     */
    @GET("preissuiingCoinPackage/getPagePreissuiingCoinPackage")
    Observable<HttpResult<CoinPackageBean>> getCoinPackageInfo3(@Query("pageNum") int pageNo, @Query("pageSize") int pageSize, @Query("projectStatus") int projectStatus, @Query("projectType") String projectType);

    /**
     * 按项目类型查询预发行币列表
     * @param pageNo
     * @param pageSize
     * @param projectType
     * @return
     */
    @GET("preissuiingCoinPackage/getPagePreissuiingCoinPackage")
    Observable<HttpResult<CoinPackageBean>> getCoinPackageInfo3(@Query("pageNum") int pageNo, @Query("pageSize") int pageSize, @Query("projectType") String projectType);

    /**
     * 创建快速订单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("preissuiingBuyOperatin/fastBrtOrderNew")
    Observable<HttpResult<OrderAllBean.OrderBean>> commitOrder2(@FieldMap ArrayMap<String,Object> map);

    /**
     *快速订单列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("preissuiingBuyOperatin/getPageFastBrtOrder")
    Observable<HttpResult<OrderAllBean>> getFlashOrderRecordList(@FieldMap ArrayMap<String,Object> map);

    /**
     * 按项目类型查询预发行币列表
     *
     * @param pageNo
     * @param pageSize
     * @param projectType
     * @return
     */
    @GET("preissuiingCoinPackage/getPagePreissuiingCoinPackage")
    Observable<HttpResult<CoinPackageBean>> getCoinPackageInfo4(@Query("pageNum") int pageNo, @Query("pageSize") int pageSize, @Query("projectType") String projectType);

    /**
     * 预订信息加载
     * @param userId
     * @param packageId
     * @return
     */
    @FormUrlEncoded
    @POST("preissuiingApplyOperatin/queryPreissuiingApplyOperatinList")
    Observable<HttpResultList<HornAllBean>> queryHornInfo(@Field("userId") int userId, @Field("preissuiingCoinId") String packageId);

    //提交预订信息
    @FormUrlEncoded
    @POST("preissuiingApplyOperatin/gender")
    Observable<HttpResult<Object>> commitHornNums(@FieldMap ArrayMap<String,Object> maps, @Header("secretToken") String secretToken);

    //查询订单列表
    @FormUrlEncoded
    @POST("preissuiingBuyOperatin/getPagePreissuiingBuyOperatin")
    Observable<HttpResult<OrderAllBean>> getOrderRecordList(@FieldMap HashMap<String, Object> map);

    //查询订单列表
    @FormUrlEncoded
    @POST("preissuiingBuyOperatin/getPageDEFIOrder")
    Observable<HttpResult<OrderAllBean>> getDefiOrderRecordList(@FieldMap ArrayMap<String,Object> map);

    //查询预发行币记录
    @FormUrlEncoded
    @POST("preissuiingUserAsset/queryPreissuiingUserAssetListInit")
    Observable<HttpResultList<AssetsEntity>> getProCoinRecordList(@Field("userId") int userId);

    //查询预发行币
    @FormUrlEncoded
    @POST("preissuiingUserAsset/queryPreissuiingUserAssetListInit")
    Observable<HttpResultList<TransferAllBean>> getPreCoint(@Field("userId") int userId,@Field("coinId") int coinId);

    //查询项目列表
    @GET("preissuiingProject/getPagePreissuiingProject")
    Observable<HttpResult<QuetesBean>> getQuetesList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("coinId") int coinId);

    //订单申诉提交
    @FormUrlEncoded
    @POST("preissuiingBuyComplain/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>> updateStateAppeal(@FieldMap ArrayMap<String,Object> maps, @Header("secretToken") String secretToken);

    //交易记录列表
    @GET("preissuiingBuyOperatin/getPagePreissuiingBuyOperatin")
    Observable<HttpResult<TransationRecordAllBean>> getTransationRecordList(@Query("userId") int userId,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * Reads one page of records from the preissuiingTransOperatin path family, the same prefix
     * internalTransfer posts to, and returns it as InternalRecordAllBean. All three values are
     * primitive ints, so Retrofit always sends them, and a zero userId or page is sent as "0"
     * rather than left out. The call shapes the request the same way as getTransationRecordList,
     * with the same userId, pageNum and pageSize query names, so paging code written for one fits
     * the other. Which page number comes first depends on the server, since nothing in the method
     * sets a base.
     */
    @GET("preissuiingTransOperatin/getPagePreissuiingTransOperatin")
    Observable<HttpResult<InternalRecordAllBean>> getInternalRecordList(@Query("userId") int userId,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    //内部转账
    @FormUrlEncoded
    @POST("preissuiingTransOperatin/usertoUserAssetTrans")
    Observable<HttpResult<Object>> internalTransfer(@Field("userId") int userId,@Field("coinId") int coinId,@Field("amount") String amount,@Field("receiverId") int receiverId,@Field("receiverNick") String receiverNick,@Field("password") String password);

    //邀请人信息查询
    @GET("preissuiingBrokerageAccount/getPagePreissuiingBrokerageAccount")
    Observable<HttpResult<InvitateRecordBean>> getInvitateUserRecordList(@Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    //邀请人信息查询*
    @GET("preissuiingBrokerageAccount/getPagePreissuiingBrokerageAccount")
    Observable<HttpResult<InvitateRecordBean>> getInvitateUserRecordList2(@Query("userId") int userId,@Query("coinId") int coinId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //按币种查询邀请人信息
    @GET("preissuiingBrokerageAccount/getPagePreissuiingBrokerageAccount")
    Observable<HttpResult<InvitateRecordBean>> getInvitateUserByCoinRecordList(@Query("userId") int userId,@Query("coinName") String coinName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取提供报价人最新
    @FormUrlEncoded
    @POST("preissuiingBrokerageQuotaAccount/queryPreissuiingBrokerageQuotaAccountList")
    Observable<HttpResultList<AllianceQuoteEntity>> getUserQuoteInfo(@Field("userId") int userId,@Field("coinId") int coinId);

    //获取用户申购权限
    @FormUrlEncoded
    @POST("preissuiingSubbuyApply/queryPreissuiingSubbuyApplyList")
    Observable<HttpResultList<SubscribeAuthBean>> queryUserSubscribe(@Field("userId") int userId);

    //获取用户申购次数
    @GET("preissuiingBuyOperatin/buySum")
    Observable<HttpResult<Object>> getUserSubcribeNums(@Query("userId") int userId,@Query("packageId") String packageId);

    //管理员放币操作
    @FormUrlEncoded
    @POST("preissuiingBuyOperatin/giveBuyBuyOperatin")
    Observable<HttpResult<Object>> manageReleaseCoin(@Field("userId") int userId,@Field("orderId") String orderId,@Field("assetPassword") String assetPassword);

    //查询提供报价人变化记录
    @GET("preissuiingBrokerageLog/getPagePreissuiingBrokerageLog")
    Observable<HttpResult<InvitateAll>> getInvitateUserByCoinRecordDataList2(@Query("userId") int userId,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询提供报价人变化记录
    @GET("preissuiingBrokerageLog/getPagePreissuiingBrokerageLog")
    Observable<HttpResult<InvitateAll>> getInvitateUserByCoinRecordDataList(@Query("userId") int userId,@Query("coinName") String coinName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询提供报价人历史记录
    @FormUrlEncoded
    @POST("preissuiingBrokerageQuotaLog/getPagePreissuiingBrokerageQuotaLog")
    Observable<HttpResult<AllianceQuoteRecordAll>> getQuoteRecordList(@Field("userId") int userId,@Field("coinId") int coinId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //查询用户预发行币挖矿收益记录
    @FormUrlEncoded
    @POST("preissuiingPackageExercise/selectByUserIdAndPackageId")
    Observable<HttpResult<ExeciseAllBean>> getUserExeciseInfo(@Field("userId") int userId,@Field("packageId") String packageId);

    //邀请记录查询
    @GET("preissuiingBrokerageAccount/getPagePreissuiingBrokerageAccount")
    Observable<HttpResult<InvitateRecordBean>> getInvitateRecordList(@Query("parentUserId") int userId,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //返佣邀请人邀请记录
    @GET("preissuiingBrokerageLog/getPagePreissuiingBrokerageLog")
    Observable<HttpResult<RebateRecordAllBean>> getRebateRecordList(@Query("userId") int userId,@Query("coinName") String coinName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //返佣提现记录
    @GET("preissuiingBrokerageOutLog/getPagePreissuiingBrokerageOutLog")
    Observable<HttpResult<RebateReacordBean>> getRebateWithrowRecordList(@Query("userId") int userId,@Query("coinName") String coinName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //返佣提现记录提交
    @FormUrlEncoded
    @POST("preissuiingBrokerageAccount/transBrokerageAccount")
    Observable<HttpResult<Object>> commitRebate(@Field("id") String id, @Field("amount") String amount, @Field("outType") int outType);

    //微信支付订单信息查询
    @FormUrlEncoded
    @POST("wxpay/h5pay/order")
    Observable<HttpResult<WxParamsBean>> getWxpayParam(@Field("orderId") String orderId);

    //支付宝支付订单信息查询
    @FormUrlEncoded
    @POST("alipay/wap/gotoPayOrderInfo")
    Observable<HttpResult<Object>> getAlipayParam(@Field("orderId") String orderId);

    @POST("preissuiingBuyComplain/insertSelective")
    @FormUrlEncoded
    Observable<HttpResult<AppealAllBean.AppealBean>> commiAppeal(@FieldMap HashMap<String,Object> maps);

}
