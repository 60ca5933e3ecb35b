/*
 * Declares the Retrofit endpoints behind the exchange wallet: coin configuration, deposit
 * addresses and records, withdrawals with their fees, internal transfers, asset balances,
 * deposit-buy and charge orders, Alipay and WeChat pay parameters, the everything mint and swap
 * calls, and earn products. Every method returns an RxJava Observable that sends its request only
 * when subscribed, using the base URL of the Retrofit instance that builds the interface. Single
 * payloads come wrapped in HttpResult and lists in HttpResultList. A caller-chosen orderId ties
 * the deposit-buy calls together: createCoinOrder registers it, then checkChainNums,
 * queryChainType and both cancel methods address that order by the same id.
 */
package com.mibenix.probe.data.api;

import android.util.ArrayMap;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllOutCoinRecordBean;
import com.mibenix.probe.data.model.AllRecordBean;
import com.mibenix.probe.data.model.AssestModel;
import com.mibenix.probe.data.model.AssetsAllBean;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinAddressBean;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinConfigBean;
import com.mibenix.probe.data.model.CoinOrderBean;
import com.mibenix.probe.data.model.CoinRechargeOrderBean;
import com.mibenix.probe.data.model.EarnHistoryAll;
import com.mibenix.probe.data.model.EarnMainAllBean;
import com.mibenix.probe.data.model.EarnMainBean;
import com.mibenix.probe.data.model.IncoinAllBean;
import com.mibenix.probe.data.model.IncoinBean;
import com.mibenix.probe.data.model.MintHistoryEntity;
import com.mibenix.probe.data.model.MintQuoteInfo;
import com.mibenix.probe.data.model.OutCoinRecord;
import com.mibenix.probe.data.model.P2pRecord;
import com.mibenix.probe.data.model.RechargeCoinAllBean;
import com.mibenix.probe.data.model.TcoFeeBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.WxParamsBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several server paths are bound more than once. coinConfig/queryCoinConfigList yields
 * CoinBasicBean.CoinBean or IncoinBean lists, and getPageCoinConfig is filtered by either
 * depositEnable or withdrawEnable. exchangeUserAsset/getExchangeUserAsset is parsed as
 * AssetsEntity lists, TransferAllBean lists or untyped data. The deposit and withdrawal page paths
 * each serve a record-list method and a poll method that differs from it only by the
 * X-Client-Silent header. A server-side change to one of these paths therefore affects every
 * method bound to it. getOutCoinRecordList is overloaded, and its form and body versions reach
 * different paths.
 */
public interface CoinAccountApi {

    //查询所有币对钱包信息
    @POST("coinConfig/queryCoinConfigList")
    Observable<HttpResultList<CoinBasicBean.CoinBean>> queryAllCoinInfoListByOwner2(@Body RequestBody params);
    //查询所有币对钱包信息
    @GET("coinConfig/getPageCoinConfig")
    Observable<HttpResult<CoinBasicBean>> queryAllCoinInfoList(@Query("depositEnable") int depositEnable, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询所有提币钱包信息
    @GET("coinConfig/getPageCoinConfig")
    Observable<HttpResult<CoinBasicBean>> queryAllWithdrawCoinInfoList(@Query("withdrawEnable") int withdrawEnable, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询C2C记录
    @FormUrlEncoded
    @POST("exchangeWithdrewtOperatin/queryC2CList")
    Observable<HttpResultList<P2pRecord>> queryC2CList(@Field("coinName") String coinName,
                                                       @Field("pageNum") int pageNum,
                                                       @Field("pageSize") int pageSize);

    //查询所有币对钱包信息
    @POST("coinConfig/coinConfigPage")
    Observable<HttpResultList<CoinBean>> coinConfigPage(@Body RequestBody body);

    //p2p新币详情
    @POST("coinConfig/newCoinConfigList")
    Observable<HttpResult<CoinConfigBean>> newCoinConfigList(@Body RequestBody body);

    //申请生成地址
    @FormUrlEncoded
    @POST("exchangeDepositOperatin/updateCoinBlance")
    Observable<HttpResult<Object>> coinInit(@Field("userId") int userId);

    //查询所有币对钱包信息
    @FormUrlEncoded
    @Headers("clientType: android")
    @POST("exchangeWalletAddress/getExchangeWalletAddressByUserId")
    Observable<HttpResult<String>> getCoinAddress(@Field("userId") int userId,@Field("chain") int chain);

    //查询所有币对钱包信息
    @POST("exchangeWalletAddress/getExchangeWalletAddressByUserId")
    Observable<HttpResult<String>> getCoinAddress2(@Body RequestBody params);

    //添加收款地址(币币)
    @FormUrlEncoded
    @POST("exchangeWithdrewAddress/insertSelective")
    Observable<HttpResult<Object>>  addCoinAddress(@Field("userId") int userId,
                                                   @Field("coinId") int coinId,
                                                   @Field("coinName") String coinName,
                                                   @Field("chainType") int chainType,
                                                   @Field("address") String address,
                                                   @Field("comment") String comment);
    //编辑收款地址(币币)
    @FormUrlEncoded
    @POST("exchangeWithdrewAddress/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>>  editeCoinAddress(@Field("userId") int userId,
                                                   @Field("coinId") int coinId,
                                                   @Field("coinName") String coinName,
                                                   @Field("chainType") int chainType,
                                                   @Field("address") String address,
                                                   @Field("comment") String comment,
                                                   @Field("id") int id);
    //删除收款地址(币币)
    @FormUrlEncoded
    @POST("exchangeWithdrewAddress/deleteByPrimaryKey")
    Observable<HttpResult<Object>>  deleteCoinAddress(@Field("id") int id);

    //内部转账（单个币地址地址）
    @GET("exchangeWithdrewAddress/getPageExchangeWithdrewAddress")
    Observable<HttpResult<CoinAddressBean>> getAllCoinAddressList(@Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //内部转账（单个币地址地址）
    @GET("exchangeWithdrewAddress/getPageExchangeWithdrewAddress")
    Observable<HttpResult<CoinAddressBean>> getAllCoinAddressList2(@Query("userId") int userId, @Query("coinName") String coinName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取全部订单记录
    @GET("exAssetTransSimOpt/getPageExAssetTransSimOpt")
    Observable<HttpResult<AllRecordBean>> getAllOrderList(@Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //内部转账
    @FormUrlEncoded
    @POST("exchangeWithdrewtOperatin/withdrewProbe")
    Observable<HttpResult<Object>> internalTransfer(@FieldMap ArrayMap<String,Object> params);

    //内部转账(联盟)
    @FormUrlEncoded
    @POST("exTransOpt/transfer")
    Observable<HttpResult<Object>> internalTransferAlliance(@FieldMap ArrayMap<String,Object> params);

    //币提现
    @FormUrlEncoded
    @POST("exchangeWithdrewtOperatin/withdrewCoin")
    Observable<HttpResult<Object>> commitCoinToAddress(@Field("userId") int userId,
                                                                      @Field("coinId") int coinId,
                                                                      @Field("coinName") String coinName,
                                                                      @Field("chainType") int chainType,
                                                                      @Field("toAddress") String toAddress,
                                                                      @Field("amount") String amount,
                                                                      @Field("fee") String fee,
                                                                      @Field("password") String password);

    //币提现
    @FormUrlEncoded
    @POST("exchangeWithdrewtOperatin/withdrewCoin")
    Observable<HttpResult<Object>> commitCoinToAddress2(@Field("userId") int userId,
                                                       @Field("coinId") int coinId,
                                                       @Field("coinName") String coinName,
                                                       @Field("chainType") int chainType,
                                                       @Field("toAddress") String toAddress,
                                                       @Field("amount") String amount,
                                                       @Field("fee") String fee,
                                                       @Field("password") String password,
                                                       @Field("transToken") String transToken,
                                                       @Field("ownerFirstName") String ownerFirstName,
                                                       @Field("ownerLastName") String ownerLastName,
                                                       @Field("selfDeclared") Boolean selfDeclared);
    //计算提币手续费
    @POST("exchangeWithdrewtOperatin/getWithdrewFee")
    Observable<HttpResult<TcoFeeBean>> getWithdrewFee(@Body RequestBody params);
    //获取提币记录
    @FormUrlEncoded
    @POST("exchangeWithdrewtOperatin/queryExchangeWithdrewtOperatinList")
    Observable<HttpResultList<OutCoinRecord>> getOutCoinRecordList(@Field("userId") int userId,
                                                                   @Field("coinName") String coinName,
                                                                   @Field("pageNum") int pageNum,
                                                                   @Field("pageSize") int pageSize);

    //获取币币提币记录
    @GET("exchangeWithdrewtOperatin/getPageExchangeWithdrewtOperatin")
    Observable<HttpResultList<OutCoinRecord>> getOutCoinRecordList2(@Query("userId") int userId,
                                                                   @Query("coinName") String coinName,
                                                                   @Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);

    //获取联盟提币记录
    @GET("exTransOpt/getPageExTransOpt")
    Observable<HttpResult<AllOutCoinRecordBean>> getOutCoinRecordList3(@Query("userId") int userId,
                                                                   @Query("coinName") String coinName,
                                                                   @Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);

    //查询币种配置列表
    @POST("coinConfig/queryCoinConfigList")
    Observable<HttpResultList<IncoinBean>> getOutCoinRecordList(@Body RequestBody params);

    //获取充值详情
    @GET("exchangeDepositOperatin/getDepositDetail")
    @Headers("X-Client-Silent: 1")
    Observable<HttpResult<IncoinAllBean.IncoinBean>> getDepositDetail(@Query("id") String id);

    //获取币币提币详情
    @GET("exchangeWithdrewtOperatin/getWithdrewDetail")
    @Headers("X-Client-Silent: 1")
    Observable<HttpResult<OutCoinRecord>> getWithdrewDetail(@Query("id") String id);

    //轮询充值
    @GET("exchangeDepositOperatin/getPageExchangeDepositOperatin")
    @Headers("X-Client-Silent: 1")
    Observable<HttpResult<IncoinAllBean>> pollDepositPage(@Query("userId") int userId,
                                                          @Query("coinName") String coinName,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);
    //轮询提币
    @GET("exchangeWithdrewtOperatin/getPageExchangeWithdrewtOperatin")
    @Headers("X-Client-Silent: 1")
    Observable<HttpResultList<OutCoinRecord>> pollWithdrewPage(@Query("userId") int userId,
                                                                       @Query("coinName") String coinName,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize);

    //获取币提现
    @FormUrlEncoded
    @POST("exchangeWithdrewtOperatin/queryExchangeWithdrewtOperatinList")
    Observable<HttpResultList<OutCoinRecord>> getOutCoinRecordListByCoinId(@Field("userId") int userId,
                                                                   @Field("coinId") int coinId,
                                                                   @Field("pageNum") int pageNum,
                                                                   @Field("pageSize") int pageSize);
    //获取资产
    @FormUrlEncoded
    @POST("exchangeUserAsset/getExchangeUserAsset")
    Observable<HttpResultList<AssetsEntity>>getUserAssetesCoins(@Field("userId") int userId);

    //获取资产
    @GET("exchangeUserAsset/getPageExchangeUserAsset")
    Observable<HttpResult<AssetsAllBean>>getUserCoinAssets(@Query("userId") int userId,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    //获取资产
    @FormUrlEncoded
    @POST("exchangeUserAsset/getExchangeUserAsset")
    Observable<HttpResult<Object>>queryCoinAmount(@Field("userId") int userId);

    //获取资产
    @FormUrlEncoded
    @POST("exchangeUserAsset/queryExchangeUserAssetList")
    Observable<HttpResultList<TransferAllBean>>getCoinAmountByCoinid2(@Field("userId") int userId,
                                                                   @Field("coinName") String coinName);
    //获取***资产
    @FormUrlEncoded
    @POST("exchangeUserAsset/getExchangeUserAsset")
    Observable<HttpResultList<TransferAllBean>> queryCoinAmountByCoinid(@Field("userId") int userId,
                                                                      @Field("coinId") int coinId);

    //获取***资产
    @FormUrlEncoded
    @POST("exchangeUserAsset/querySingle")
    Observable<HttpResult<TransferAllBean>> getCoinAmountByCoinid(@Field("userId") int userId,
                                                                      @Field("coinId") int coinId,
                                                                      @Field("coinName") String coinName);

    //***划转
    @FormUrlEncoded
    @POST("exchangeUserAsset/transfer2Asset")
    Observable<HttpResult<Object>> rewardTransferCoin(@Field("userId") int userId,
                                                      @Field("amount") String amount,
                                                      @Field("coinName") String coinName,
                                                      @Field("coinId") int coinId);

    //余额划转
    @FormUrlEncoded
    @POST("exchangeAccountCharge/withdrewEurtt")
    Observable<HttpResult<Object>> assetsTransfer(@Field("userId") int userId, @Field("amount") String amount);

    //创建订单
    @FormUrlEncoded
    @POST("exchangeDepositBuy/insertSelective")
    Observable<HttpResult<Object>> createCoinOrder(@Field("userId") int userId,
                                                                 @Field("orderId") String orderId,
                                                                 @Field("enable") int enable,
                                                                 @Field("coinName") String coinName,
                                                                 @Field("coinId") int coinId,
                                                                 @Field("chain") int chain,
                                                                 @Field("amount") String amount,
                                                                 @Field("address") String address);


    //模拟创建订单
    @FormUrlEncoded
    @POST("exchangeAccountCharge/chargeEurtt")
    Observable<HttpResult<CoinRechargeOrderBean>> createSimulateOrder(@Field("userId") int userId,
                                                              @Field("coinName") String coinName,
                                                              @Field("payType") int payType,
                                                              @Field("amount") int amount,
                                                              @Field("payMoney") int payMoney);

    /**
     * Posts the same orderId and address that createCoinOrder sent, as form fields, to
     * exchangeDepositBuy/queryConfirm. The result type is HttpResult<Object>, so the converter
     * builds whatever data the server returns as an untyped value, and callers must inspect it
     * themselves. Both parameters are Strings, so a null orderId or address makes Retrofit leave
     * that field out of the form instead of sending it empty. The primitive int fields used
     * elsewhere in this interface are always sent.
     */
    @FormUrlEncoded
    @POST("exchangeDepositBuy/queryConfirm")
    Observable<HttpResult<Object>>checkChainNums(@Field("orderId") String orderId,
                                                                 @Field("address") String address);
    //查询订单
    @FormUrlEncoded
    @POST("exchangeDepositBuy/queryExchangeDepositBuyList")
    Observable<HttpResultList<CoinOrderBean>>queryChainType(@Field("orderId") String orderId);

    //更改订单状态
    @FormUrlEncoded
    @POST("exchangeDepositBuy/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>>cancelCoinOrderState(@Field("orderId") String orderId, @Field("enable") int enable);

    /**
     * Reaches the same exchangeDepositBuy/updateByPrimaryKeySelective path as
     * cancelCoinOrderState, but here the caller supplies the form fields as a map and passes a
     * secretToken header on each call. If the map holds cancelCoinOrderState's two keys, orderId
     * "A1" and enable 0, the body carries orderId=A1 and enable=0. Each value is turned into text
     * and URL-encoded, and the fields follow ArrayMap's iteration order, which is sorted by key
     * hash rather than by insertion. Retrofit rejects a null map, null key or null value with an
     * IllegalArgumentException when it builds the request. A null secretToken only omits the
     * header.
     */
    @FormUrlEncoded
    @POST("exchangeDepositBuy/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>>cancelCoinOrderState2(@FieldMap ArrayMap<String, Object>params, @Header("secretToken") String secretToken);

    //创建Otc充值订单
    @FormUrlEncoded
    @POST("exchangeAccountCharge/charge")
    Observable<HttpResult<CoinRechargeOrderBean>> createOrder(@Field("userId") int userId,
                                                              @Field("coinName") String coinName,
                                                              @Field("payType") int payType,
                                                              @Field("amount") int amount,
                                                              @Field("payMoney") int payMoney);

    //获取充值记录
    @GET("exchangeAccountCharge/getPageExchangeAccountCharge")
    Observable<HttpResult<RechargeCoinAllBean>> getCoinExchangeRecordList(@Query("userId") int userId, @Query("orderStatus") int orderStatus,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取充值记录
    @GET("exchangeDepositOperatin/getPageExchangeDepositOperatin")
    Observable<HttpResult<IncoinAllBean>> getExchangeRecordBycoinIdList(@Query("userId") int userId,
                                                                    @Query("coinName") String coinName,
                                                                    @Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize);

    //获取充值记录
    @GET("exchangeDepositOperatin/getPageExchangeDepositOperatin")
    Observable<HttpResult<IncoinAllBean>> getExchangeRecordBycoinIdList2(@Query("userId") int userId,@Query("coinName") String coinName, @Query("coinId") int coinId,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取充值记录
    @GET("exchangeDepositOperatin/getPageExchangeDepositOperatin")
    Observable<HttpResult<IncoinAllBean>> getExchangeRecordList(@Query("userId") int userId,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    //获取资产余额
    @POST("exchangeUserAsset/assetStat")
    Observable<HttpResult<AssestModel>> assetStat(@Body RequestBody params);

    //获取支付宝支付参数
    @FormUrlEncoded
    @POST("alipay/wap/gotoPayOrderInfo")
    Observable<HttpResult<Object>> getAlipayParam(@Field("tradeNo") String tradeNo);

    //获取微信支付参数
    @FormUrlEncoded
    @POST("wxpay/h5pay/order")
    Observable<HttpResult<WxParamsBean>> getWxpayParam(@Field("tradeNo") String tradeNo);

    //Decompose
    @POST("everything/decompose")
    Observable<HttpResult<String>> everythingDecompose(@Body RequestBody params);

    //mint history
    @POST("everything/history")
    Observable<HttpResultList<MintHistoryEntity>> everythingHistory(@Body RequestBody params);

    //Swap
    @POST("everything/swap")
    Observable<HttpResult<String>> everythingSwap(@Body RequestBody params);

    //Mint
    @POST("everything/mint")
    Observable<HttpResult<String>> everythingMint(@Body RequestBody params);

    //swap rate quote
    @GET("everythingPublic/swapRate")
    Observable<HttpResult<MintQuoteInfo>> everythingPublic(@Query("quote") String inToken);

    /**
     * Takes no parameters, so every call builds the identical GET earn/products request, with no
     * body. The payload is parsed as one EarnMainAllBean rather than through HttpResultList.
     * getEarnInfo maps earn/{id}, so passing "products" to it addresses this same URL but parses
     * the reply as EarnMainBean instead.
     */
    @GET("earn/products")
    Observable<HttpResult<EarnMainAllBean>> getEarnPubblic();

    /**
     * Pages the earn history with coinName and type as optional query filters. Retrofit
     * URL-encodes each value and leaves out any that is null, while pageNum and pageSize, being
     * primitive ints, are always present. For example, earnHistory("USDT", null, 1, 20) requests
     * earn/history?coinName=USDT&pageNum=1&pageSize=20. With coinName also null, the request is
     * earn/history?pageNum=1&pageSize=20. Nothing here checks the page values, so zero or negative
     * numbers are sent unchanged.
     */
    @GET("earn/history")
    Observable<HttpResult<EarnHistoryAll>> earnHistory(@Query("coinName") String coinName,
                                                       @Query("type") String type,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize);

    /**
     * Substitutes productId into the {id} segment, so getEarnInfo("7") requests earn/7. Retrofit
     * percent-encodes the value as a single path segment, so a slash becomes %2F instead of adding
     * a segment. A null productId, or one equal to "." or "..", throws IllegalArgumentException
     * when the request is built. Because this pattern shares the earn/ prefix with the fixed
     * routes, the ids "products" and "history" address those same paths, and their replies are
     * then parsed as EarnMainBean.
     */
    @GET("earn/{id}")
    Observable<HttpResult<EarnMainBean>> getEarnInfo(@Path("id") String productId);

    /**
     * Sends the caller-built RequestBody unchanged, so its content type and bytes come from
     * whoever created it and no converter runs on the way out. A null body makes Retrofit throw
     * IllegalArgumentException when it builds the request. The reply is HttpResult<Object>, so a
     * success carries no typed payload, and anything beyond the wrapper stays untyped.
     */
    @POST("earn/deposit")
    Observable<HttpResult<Object>> earnDeposit(@Body RequestBody body);

    /**
     * Has the same calling shape as earnDeposit and differs only by path, so nothing at compile
     * time stops a body built for one from being posted to the other. The request contents are
     * entirely the caller's to assemble. Nothing is sent until the Observable is subscribed, and
     * Retrofit's RxJava adapter runs a separate HTTP call for each subscription, so subscribing
     * twice sends two redeem requests.
     */
    @POST("earn/redeem")
    Observable<HttpResult<Object>> earnRedeem(@Body RequestBody body);
}
