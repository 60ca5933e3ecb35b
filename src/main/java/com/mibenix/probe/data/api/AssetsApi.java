/*
 * Retrofit declarations for the fiat and P2P trading backend. They cover merchant profiles,
 * payment methods and banks, sell and buy listings, OTC orders and complaints, transfers between
 * asset accounts, bank-card and Airwallex payments, and a few AI chat calls. Each call yields an
 * Observable of HttpResult for one object or HttpResultList for a list, and is sent when
 * subscribed. Parameters arrive as form fields for FormUrlEncoded POSTs, as query parameters for
 * GETs, or as a RequestBody the caller builds. Several write calls also send a secretToken header.
 */
package com.mibenix.probe.data.api;

import android.util.ArrayMap;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AdsInfo;
import com.mibenix.probe.data.model.AiMessageBean;
import com.mibenix.probe.data.model.AiTradeConfirmResponse;
import com.mibenix.probe.data.model.AllRecordBean;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.BankBean;
import com.mibenix.probe.data.model.ChatMessageBean;
import com.mibenix.probe.data.model.FiatCheckBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.FiatOverviewBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.data.model.OzInfo;
import com.mibenix.probe.data.model.OzPriceBean;
import com.mibenix.probe.data.model.OzRecordAllBean;
import com.mibenix.probe.data.model.P2pMessageBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.TransferCoinEntity;
import com.mibenix.probe.data.model.TransferRecordAllBean;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several paths are declared more than once with different parameters or result types. The
 * complaint insertSelective path is used by commiAppeal and appealOrder, fiatOtcTrans/gender by
 * createBuyOrder and createBuyOrder2, queryFiatUserAssetListInit by three methods, and
 * queryFiatOtcBuyList with both AdsInfo and FiatCheckBean results. Retrofit treats each method on
 * its own, so editing one path string leaves the twins unchanged.
 */
public interface AssetsApi {
    /**
     * 提交申诉
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcComplain/insertSelective")
    Observable<HttpResult<AppealAllBean.AppealBean>> commiAppeal(@FieldMap HashMap<String, Object> params);

    /**
     * 申诉订单
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcComplain/insertSelective")
    Observable<HttpResult<Object>> appealOrder(@Field("complainType") int complainType, @Field("transOrderId") String transOrderId,
                                               @Field("orderNo") String orderNo);
    /**
     * findByUserId and saveByUserId both send a RequestBody built by the caller, so the
     * Content-Type comes from that body, not from form encoding. Both return a UserBean.
     */
    @POST("fiatProbe/merchant/findByUserId")
    Observable<HttpResult<UserBean>> findByUserId(@Body RequestBody requestBody);
    /**
     * The save call is not form-encoded, unlike most writes in this interface, so a field map
     * cannot be passed here.
     */
    @POST("fiatProbe/merchant/saveByUserId")
    Observable<HttpResult<UserBean>> saveByUserId(@Body RequestBody requestBody);

    /**
     * 更新申诉状态
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcComplain/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>> updateStateAppeal(@FieldMap ArrayMap<String, Object> params, @Header("secretToken") String secretToken
    );

    /**
     * 分页查询资产划转记录
     */
    @GET("fiatProbe/fiatAssetTransOperatin/getPageFiatAssetTransOperatin")
    Observable<HttpResult<AllRecordBean>> getAllRewardOrderList(@Query("userId") int userId, @Query("transType") int transType,
                                                                @Query("coinName") String coinName,@Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    /**
     * 查询资产划转列表
     */
    @GET("fiatProbe/fiatAssetTransOperatin/queryFiatAssetTransOperatinListUnionbrokerage")
    Observable<HttpResult<AllRecordBean>> getAllOrderList(@Query("userId") int userId,  @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);
    /**
     * 分页查询申诉订单
     */
    @GET("fiatProbe/fiatOtcComplain/getPageFiatOtcComplain")
    Observable<HttpResult<AppealAllBean>> getAppealOrderList(@Query("complainType") int complainType,@Query("transOrderId") String transOrderId,
                                                             @Query("pageNum") int pageNum, @Query("pageSize") int pageSize
    );
    /**
     * 分页查询用户支付方式
     */
    @GET("fiatProbe/userPayment/getPageUserPayment")
    Observable<HttpResultList<PayforTypeBean>> getPageUserPayment(@Query("userId") int userId, @Query("isMerchant") int isMerchant,
                                                                   @Query("pageNum") int pageNum, @Query("pageSize") int pageSize
    );
    /**
     * 查询支付方式类型
     */
    @GET("fiatProbe/userPayment/getPayTypes")
    Observable<HttpResult<Object>> getPayTypes();
    /**
     * 根据ID查询法币订单
     */
    @GET("fiatProbe/fiatOtcTrans/getFiatOtcTransById/{id}")
    Observable<HttpResult<FiatOrderAllBean.FiatOrder>> getFiatOtcTransById(@Path("id") String id);

    /**
     * 校验是否存在未完成订单
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcTrans/queryFiatOtcTransList")
    Observable<HttpResultList<FiatOrderBean>> checkIsNotFinishedOrder(@FieldMap ArrayMap<String, Object> params);

    /**
     * The chat credential is fetched with a caller-built body and unwrapped into a
     * ChatMessageBean.
     */
    @POST("chatProbe/auth/otcChatCredential")
    Observable<HttpResult<ChatMessageBean>> getOtcChatCredential(@Body RequestBody requestBody);

    /**
     * 买家概览
     */
    @GET("fiatProbe/buyer/dashboard/overview")
    Observable<HttpResult<FiatOverviewBean>> dashboardBuyOverview();

    /**
     * 卖家概览
     */
    @GET("fiatProbe/seller/dashboard/overview")
    Observable<HttpResult<FiatOverviewBean>> dashboardSellOverview();

    /**
     * 标记消息已读
     */
    @GET("fiatProbe/chat/message/mark-seen")
    Observable<HttpResultList<P2pMessageBean>> messagesAllList(@Query("type") String type);

    /**
     * 未读消息汇总
     */
    @GET("fiatProbe/chat/messages/unseen-summary")
    Observable<HttpResultList<P2pMessageBean>> messagesList(@Query("type") String type);

    /**
     * 查询支付方式列表
     */
    @FormUrlEncoded
    @POST("fiatProbe/userPayment/queryUserPaymentList")
    Observable<HttpResultList<PayforTypeBean>> getPayforList(@Field("userId") int userId);

    /**
     * 查询银行列表
     */
    @FormUrlEncoded
    @POST("fiatProbe/configBank/queryConfigBankList")
    Observable<HttpResultList<BankBean>> getBankList(@Field("userid") String userId);


    /**
     * 新增支付方式
     */
    @FormUrlEncoded
    @POST("fiatProbe/userPayment/insertSelective")
    Observable<HttpResult<Object>> addPayforType(@FieldMap ArrayMap<String, Object>map);

    /**
     * Posts to the same updateByPrimaryKeySelective path as updateDefaultType. This method sends
     * an arbitrary field map plus the secretToken header, while updateDefaultType sends only id
     * and isDefault with no header. Retrofit turns each map value into text with toString, and
     * throws when the request is built if the map has a null key or value.
     */
    @FormUrlEncoded
    @POST("fiatProbe/userPayment/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>> updatePayforType(@FieldMap ArrayMap<String, Object>map, @Header("secretToken") String secretToken);

    /**
     * 删除支付方式
     */
    @FormUrlEncoded
    @POST("fiatProbe/userPayment/deleteByPrimaryKey")
    Observable<HttpResult<Object>> deleteDefaultType(@Field("id") String id);

    /**
     * 编辑默认支付方式
     */
    @FormUrlEncoded
    @POST("fiatProbe/userPayment/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>> updateDefaultType(@Field("id") String id, @Field("isDefault") String isDefault);

    /**
     * 查询默认支付方式
     */
    @GET("fiatProbe/userPayment/getDefaultUserPayment")
    Observable<HttpResult<PayforTypeBean>> getBankInfo(@Query("complainType") int complainType);
    /**
     * 根据ID查询法币币种配置
     */
    @GET("fiatProbe/fiatCoinConfig/getFiatCoinConfigById/{id}")
    Observable<HttpResult<Object>> getFiatCoinCofigById(@Path("id") String id);
    /**
     * 查询摊位列表p2p
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcSell/queryFiatOtcSellList")
    Observable<HttpResultList<AdsInfo>> getUserP2pSellList(@FieldMap HashMap<String,Object>map);
    /**
     * 查询挂单订单
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcTrans/getPageFiatOtcTrans")
    Observable<HttpResult<FiatOrderAllBean>> getFiatRecordList(@FieldMap HashMap<String,Object> hashMap);
    /**
     * 法币挂卖单
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcSell/gender")
    Observable<HttpResult<Object>> fiatOtcSellGender(@FieldMap ArrayMap<String, Object>map);
    /**
     * 法币撤单
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcSell/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>> fiatOtcSellCancel(@FieldMap ArrayMap<String, Object>map);

    /**
     * 查询法币资产
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatUserAsset/queryFiatUserAssetListInit")
    Observable<HttpResultList<AssetsEntity>> getLegalCurrencyRecordList(@Field("userId") int userId, @Field("coinId") int coinId);

    /**
     * 查询法币资产
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatUserAsset/queryFiatUserAssetListInit")
    Observable<HttpResultList<AssetsEntity>> getLegalCurrencyRecordList2(@Field("userId") int userId);

    /**
     * Both coin-list calls here post a caller-built body. This one returns FiatCoinBean entries,
     * and getLegalCoint below returns TransferAllBean entries.
     */
    @POST("fiatProbe/fiatCoinConfig/queryFiatCoinConfigList")
    Observable<HttpResultList<FiatCoinBean>> getFialCoinList2(@Body RequestBody requestBody);
    /**
     * 查询法币资产列表
     */
    @POST("fiatProbe/fiatUserAsset/queryFiatUserAssetList")
    Observable<HttpResultList<TransferAllBean>> getLegalCoint(@Body RequestBody requestBody);
    /**
     * 查询约定法币列表
     */
    @GET("fiatProbe/fiatOtcSell/getPageFiatOtcSell")
    Observable<HttpResult<OptionSellAllBean>> getSellRecordList(@Query("coinId") int coinId, @Query("orderStatus") int orderStatus,
                                                                @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * 约定法币下单
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcTrans/gender")
    Observable<HttpResultList<FiatOrderAllBean.FiatOrder>> createBuyOrder(@FieldMap ArrayMap<String, Object> map, @Header("secretToken") String secretToken);
    /**
     * 约定法币下单
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcTrans/genderNew")
    Observable<HttpResultList<FiatOrderAllBean.FiatOrder>> createSellOrder(@FieldMap ArrayMap<String, Object> map, @Header("secretToken") String secretToken);

    /**
     * Uses the same gender path and list result type as createBuyOrder, but sends no secretToken
     * header. createSellOrder posts to genderNew instead. All three unwrap the result as
     * HttpResultList of FiatOrder.
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcTrans/gender")
    Observable<HttpResultList<FiatOrderAllBean.FiatOrder>> createBuyOrder2(@FieldMap ArrayMap<String, Object> map);
    /**
     * 法币挂买单
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcBuy/gender")
    Observable<HttpResult<Object>> fiatOtcBuyGender(@FieldMap ArrayMap<String, Object> map);
    /**
     * 法币买单撤单
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcBuy/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>> fiatOtcBuyCancel(@FieldMap ArrayMap<String, Object> map);
    /**
     * 更新法币订单状态
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcTrans/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>> cancelOrderState(@FieldMap ArrayMap<String, Object> map, @Header("secretToken") String secretToken);
    /**
     * 约定法币卖出订单状态
     */
    @GET("fiatProbe/fiatOtcSell/getFiatOtcSellById/{id}")
    Observable<HttpResult<OptionSellAllBean.OptionSellBean>> getOrderState(@Path("id") String id);
    /**
     * 查询约定法币列表
     */
    @GET("fiatProbe/fiatOtcBuy/getPageFiatOtcBuy")
    Observable<HttpResult<OptionSellAllBean>> getBuyRecordList(@Query("coinId") int coinId, @Query("orderStatus") int orderStatus,
                                                               @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * 约定法币买入订单状态
     */
    @GET("fiatProbe/fiatOtcBuy/getFiatOtcBuyById/{id}")
    Observable<HttpResult<OptionSellAllBean.OptionSellBean>> getOrderBuyState(@Path("id") String id);
    /**
     * 查询可划转币种
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatAssetTransConfig/queryFiatAssetTransConfigList")
    Observable<HttpResultList<TransferCoinEntity>> queryTransferCoins(@FieldMap ArrayMap<String, Object>map);

    /**
     * 资产划转记录
     */
    @GET("fiatProbe/fiatAssetTransOperatin/getPageFiatAssetTransOperatin")
    Observable<HttpResult<TransferRecordAllBean>> getTransferRecordList(
            @Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * 资产划转
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatAssetTransOperatin/userAssetTrans")
    Observable<HttpResult<Object>> assetsTransfer(@Field("userId") int userId, @Field("coinId") int coinId,
                                                  @Field("amount") String amount, @Field("transType") int transType);
    /**
     * Uses the same userAssetTrans path as assetsTransfer and adds the coinName and chain fields.
     * The amount is a String and goes into the form as given, so its decimal format is set by the
     * caller; the int fields are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatAssetTransOperatin/userAssetTrans")
    Observable<HttpResult<Object>> assetsTransfer2(@Field("userId") int userId, @Field("coinId") int coinId,
                                                  @Field("amount") String amount, @Field("transType") int transType,
                                                   @Field("coinName") String coinName,@Field("chain") int chain
                                                  );
    /**
     * 查询USDT行情
     */
    @GET("fiatProbe/market/getUsdtMarket")
    Observable<HttpResult<Object>> getAssetsAll(@Query("userId") int userId);

    /**
     * 查询法币资产
     */
    @POST("fiatProbe/fiatUserAsset/queryFiatUserAssetListInit")
    Observable<HttpResultList<AssetsEntity>> getLegalCurrencyRecordList3(@Body RequestBody body);

    /**
     * InTheBag 支付
     */
    @POST("fiatProbe/bank/inthebagPay")
    Observable<HttpResult<OzPriceBean>> inthebagPay(@Body RequestBody body);

    /**
     * 快速买入
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcSell/queryFiatOtcSellList")
    Observable<HttpResultList<FiatCheckBean>> queryFastBuyParam(@FieldMap ArrayMap<String, Object> params
    );
    /**
     * 快速卖出
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcBuy/queryFiatOtcBuyList")
    Observable<HttpResultList<AdsInfo>> queryFastSellParam2(@FieldMap HashMap<String, Object> params
    );

    /**
     * 快速卖出
     */
    @FormUrlEncoded
    @POST("fiatProbe/fiatOtcBuy/queryFiatOtcBuyList")
    Observable<HttpResultList<FiatCheckBean>> queryFastSellParam(@FieldMap ArrayMap<String, Object> params
    );

    /**
     * 银行卡信息
     */
    @GET("fiatProbe/bank/bankPayInfo")
    Observable<HttpResult<OzInfo>> bankPayInfo();
    /**
     *银行卡信息
     */
    @POST("fiatProbe/bank/bankPayPrice")
    Observable<HttpResult<OzPriceBean>> bankPayPrice(@Body RequestBody body);
    /**
     *银行卡信息
     */
    @POST("fiatProbe/bank/bankPaySubmit")
    Observable<HttpResult<OzPriceBean>> bankPaySubmit(@Body RequestBody body);
    /**
     *银行卡信息
     */
    @POST("fiatProbe/bank/bankPayQuery")
    Observable<HttpResult<Object>> bankPayQuery(@Body RequestBody body);

    /**
     * Airwallex 支付
     */
    @POST("fiatProbe/bank/airwallexPay")
    Observable<HttpResult<OzPriceBean>> airwallexPay(@Body RequestBody body);
    /**
     * 处理 Airwallex 支付
     */
    @POST("fiatProbe/bank/processAirwallexPay")
    Observable<HttpResult<Object>> processAirwallexPay(@Body RequestBody body);
    /**
     * 银行支付历史记录
     */
    @POST("fiatProbe/bank/getBankPayHistory")
    Observable<HttpResult<OzRecordAllBean>> getBankPayHistory(@Body RequestBody body);

    /**
     * aiMessage and aiChatPoll take the same kind of body and both return AiMessageBean, so one
     * result handler can serve the first reply and the later polls.
     */
    @POST("aiChat/message")
    Observable<HttpResult<AiMessageBean>> aiMessage(@Body RequestBody body);

    /**
     * Polling sends a caller-built body each time; nothing here tracks which message is being
     * polled.
     */
    @POST("aiChat/poll")
    Observable<HttpResult<AiMessageBean>> aiChatPoll(@Body RequestBody body);

    /**
     * The trade confirmation shares the aiChat prefix with AiChatApi but is declared here. Its
     * result is unwrapped into AiTradeConfirmResponse.
     */
    @POST("aiChat/trading/confirm")
    Observable<HttpResult<AiTradeConfirmResponse>> aiChatConfirm(@Body RequestBody body);
}
