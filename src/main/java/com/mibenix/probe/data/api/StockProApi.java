/*
 * Declares the app's REST contract as a Retrofit interface, from which Retrofit builds a proxy
 * whose methods each send one HTTP request to a path resolved against the client's base URL. The
 * endpoints cover market quotes and forecasts, member and recharge orders with their payment
 * parameters, roadshow videos and comments, mall orders, exchange orders under exOrderV3, and
 * futures under futures/orderProbe. Each method returns an RxJava Observable that wraps either
 * HttpResult, for one payload, or HttpResultList, for a list. The interface holds no state and no
 * call depends on another at this level. Nothing is sent until the Observable is subscribed, and
 * each subscription sends the request again.
 */
package com.mibenix.probe.data.api;

import android.util.ArrayMap;

import com.github.tifezh.kchartlib.chart.bean.KLineEntity;
import com.github.tifezh.kchartlib.kchart.KKLineEntity;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.CoinProjectBean;
import com.mibenix.probe.data.model.CoinTimeBean;
import com.mibenix.probe.data.model.CollectAllBean;
import com.mibenix.probe.data.model.CommentAllBean;
import com.mibenix.probe.data.model.CommissionAllBean;
import com.mibenix.probe.data.model.CommissionBean;
import com.mibenix.probe.data.model.CommissionDetailAllBean;
import com.mibenix.probe.data.model.ContactRewardBean;
import com.mibenix.probe.data.model.ContractAllBean;
import com.mibenix.probe.data.model.ContractOrderAllBean;
import com.mibenix.probe.data.model.ContractPriceBean;
import com.mibenix.probe.data.model.ContractPriceListBean;
import com.mibenix.probe.data.model.ContractQulityBean;
import com.mibenix.probe.data.model.CreateContractOrderBean;
import com.mibenix.probe.data.model.GoldEntity;
import com.mibenix.probe.data.model.MarketParamsBean;
import com.mibenix.probe.data.model.MenberAllBean;
import com.mibenix.probe.data.model.MenberOrderBean;
import com.mibenix.probe.data.model.PredictTransferAllBean;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.PredictionRecordAllBean;
import com.mibenix.probe.data.model.RechargeAllBean;
import com.mibenix.probe.data.model.RechargeOrderBean;
import com.mibenix.probe.data.model.RechargeRecordAllBean;
import com.mibenix.probe.data.model.RoadShowAllBean;
import com.mibenix.probe.data.model.StockAllBean;
import com.mibenix.probe.data.model.StockOptionalAllBean;
import com.mibenix.probe.data.model.StockPredictionBean;
import com.mibenix.probe.data.model.TokenFileEntity;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.VedioBean;
import com.mibenix.probe.data.model.VedioPairseAllBean;
import com.mibenix.probe.data.model.WxParamsBean;
import com.mibenix.probe.data.model.future.FutureBean;
import com.mibenix.probe.data.model.future.FutureConfigBean;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.presenter.market.transaction.requestbody.CancelOrderRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinAssetesRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinProjectRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommissionDetailRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommissionRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommitOrderRequest;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;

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

public interface StockProApi {
    @FormUrlEncoded
    @POST("stockProbe/klineWeek/queryKlineWeekList")
    Observable<HttpResultList<KKLineEntity>> getStockkWeekData(@Field("idx") int day_time);

    /**
     * Sends the same request as getStockkWeekData. The response is read into KLineEntity elements,
     * the type also used by getStockDayData for the daily series.
     */
    @FormUrlEncoded
    @POST("stockProbe/klineWeek/queryKlineWeekList")
    Observable<HttpResultList<KLineEntity>> getStockWeekData(@Field("idx") int day_time);

    /****************************市场相关****************************/
    /**
     * 股票市场展示
     */
    @GET("forecastProbe/marketQuotInfo/getPageMarketQuotInfo")
    Observable<HttpResult<StockAllBean>> getStockList(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("marketType") String marketType);

    /**
     * 根据股票代码/名称查询股票
     */
    @GET("forecastProbe/marketQuotInfo/getPageMarketQuotInfo")
    Observable<HttpResult<StockAllBean>> getStockListByName(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("marketType") String marketType,
                                                            @Query("quantName") String quantName);

    /**
     * 股票市场展示
     */
    @GET("forecastProbe/marketQuotInfo/getPageMarketQuotInfo")
    Observable<HttpResult<StockAllBean>> getStockListAll(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    /**
     * 股票详情
     */
    @GET("forecastProbe/marketQuotInfo/getMarketQuotInfoById/{id}")
    Observable<HttpResult<StockOptionalAllBean.StockOptionalBean>> getStockInfoBuyId(@Path("id") String id);

    /**
     * k线图数据
     */
    @FormUrlEncoded
    @POST("stockProbe/klineDay/queryKlineDayList")
    Observable<HttpResultList<KLineEntity>> getStockDayData(@Field("idx") int day_time);

    /**
     * k线图数据
     */
    @FormUrlEncoded
    @POST("stockProbe/klineDay/queryKlineDayList")
    Observable<HttpResultList<KKLineEntity>> getStockKDayData(@Field("idx") int day_time);

    /**
     * 行情市场时间线数据
     */
    @FormUrlEncoded
    @POST("forecastProbe/marketQuotMinute/queryMarketQuotMinuteList")
    Observable<HttpResultList<StockOptionalAllBean.StockOptionalBean>> getStockTimeData(@Field("code") String code);

    /****************************股票相关****************************/

    /**
     * 查询股票自选概率服务
     */
    @GET("forecastProbe/marketQuotSelfRelation/getPageMarketQuotSelfRelation")
    Observable<HttpResult<StockOptionalAllBean>> getStockOptional(@Query("userId") int userId,
                                                                    @Query("quotInfoId") int quotInfoId,
                                                                    @Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 查询股票自选概率服务
     */
    @GET("forecastProbe/marketQuotSelfRelation/getPageMarketQuotSelfRelation")
    Observable<HttpResult<StockOptionalAllBean>> getStockOptionalUser(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("userId") int userId);

    /**
     * 添加股票自选概率服务
     */
    @FormUrlEncoded
    @POST("forecastProbe/marketQuotSelfRelation/insertSelective")
    Observable<HttpResult<Object>> addStockOptional(@Field("userId") int userId,
                                                      @Field("quotInfoId") int quotInfoId);

    /**
     * 删除股票自选概率服务
     */
    @FormUrlEncoded
    @POST("forecastProbe/marketQuotSelfRelation/deleteByPrimaryKey")
    Observable<HttpResult<Object>> deleteStockOptional(@Field("id") String id);


    /****************************预测概率相关****************************/
    /**
     * 查询股票预测概率
     */
    @FormUrlEncoded
    @POST("forecastProbe/marketForecast/queryMarketForecastList")
    Observable<HttpResultList<StockPredictionBean>> getStockPrediction(@Field("quotInfoId") int quotInfoId,
                                                                       @Field("userId") int userId);

    /**
     * 查询股票预测列表
     */
    @GET("forecastProbe/marketForecast/getPageMarketForecast")
    Observable<HttpResult<PredictionRecordAllBean>> getPredicitonRecordList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("userId") int userId);

    /**
     * 预测行为
     */
    @FormUrlEncoded
    @POST("forecastProbe/marketForecast/gender")
    Observable<HttpResult<Object>> addStockPrediction(@FieldMap ArrayMap<String, Object> params,
                                                      @Header("secretToken") String token);

    /**
     * 查询预测结果
     */
    @GET("forecastProbe/marketForecast/getMarketForecastById/{id}")
    Observable<HttpResult<StockPredictionBean>> getStockPredictionInfo(@Path("id") String id);


    /*****************************预测转账相关***************************/
    /**
     * 划转金额 or 提币
     */
    @FormUrlEncoded
    @POST("forecastProbe/marketAccountTransLog/gender")
    Observable<HttpResult<Object>> predictionTransferCoin(@FieldMap ArrayMap<String, Object> params,
                                                       @Header("secretToken") String token);

    /**
     * 划转金额记录
     */
    @GET("forecastProbe/marketAccountTransLog/getPageMarketAccountTransLog")
    Observable<HttpResult<PredictTransferAllBean>> getTransferRecordList(@Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("userId") int userId);

    /**
     * 用户美国币信息
     */
    @FormUrlEncoded
    @POST("forecastProbe/marketAccount/selectByUserId")
    Observable<HttpResult<PredictionAmountBean>> getUserMenberData(@Field("userId") int userId);


    /*****************************会员相关***************************/
    /**
     * 美国币会员等级参数信息
     */
    @GET("forecastProbe/marketLevel/getPageMarketLevel")
    Observable<HttpResult<MenberAllBean>> getMenberParams(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 创建美国币会员等级订单
     */
    @FormUrlEncoded
    @POST("forecastProbe/marketLevelCharge/gender")
    Observable<HttpResult<MenberOrderBean>> createMenberGraderOrder(@FieldMap ArrayMap<String, Object> params,
                                               @Header("secretToken") String token);

    /**
     * 支付宝获取版本会员订单信息
     */
    @FormUrlEncoded
    @POST("forecastProbe/alipay/level/gotoPayOrderInfo")
    Observable<HttpResult<Object>> getAlipayParamForGrade(@Field("orderId") String orderId);

    /**
     * 微信获取版本会员订单信息
     */
    @FormUrlEncoded
    @POST("forecastProbe/wxpay/level/order")
    Observable<HttpResult<WxParamsBean>> getWxpayParamForGrade(@Field("orderId") String orderId);



    /****************************美国币充值相关****************************/
    /**
     * 美国币参数信息
     */
    @GET("forecastProbe/marketTryConfig/getPageMarketTryConfig")
    Observable<HttpResult<RechargeAllBean>> getRechargeParams(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 美国币充值订单查询
     */
    @GET("forecastProbe/marketAccountCharge/getPageMarketAccountCharge")
    Observable<HttpResult<RechargeRecordAllBean>> getRechargeRecordList(@Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize,
                                                                        @Query("userId") int userId,
                                                                        @Query("orderStatus") int orderStatus);

    /**
     * 创建美国币充值订单
     */
    @FormUrlEncoded
    @POST("forecastProbe/marketAccountCharge/gender")
    Observable<HttpResult<RechargeOrderBean>> createRechargeOrder(@FieldMap ArrayMap<String, Object> params,
                                                      @Header("secretToken") String token);

    /**
     * 支付宝获取美国币订单信息
     * /alipay/wap/gotoPayOrderInfo?orderId=xx
     */
    @FormUrlEncoded
    @POST("forecastProbe/alipay/wap/gotoPayOrderInfo")
    Observable<HttpResult<Object>> getAlipayParam(@Field("orderId") String orderId);

    /**
     * 微信获取美国币订单信息
     */
    @FormUrlEncoded
    @POST("forecastProbe/wxpay/h5pay/order")
    Observable<HttpResult<WxParamsBean>> getWxpayParam(@Field("orderId") String orderId);

    /**
     * 更改订单状态
     */
    @FormUrlEncoded
    @POST("mallProbe/mallOrder/updateByPrimaryKeySelective")
    Observable<HttpResult<Object>> changeOrderState(@FieldMap ArrayMap<String, Object> params,
                                                                       @Header("secretToken") String token);


    /****************************路演相关****************************/
    /**
     * 查询路演视频列表
     * roadshowVideo/getPageRoadshowVideo
     */
    @GET("roadProbe/roadshowVideo/getPageRoadshowVideo")
    Observable<HttpResult<RoadShowAllBean>> getRoadshowRecordList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 查询视频信息
     * /roadshowVideo/getRoadshowVideoById/{id}
     */
    @GET("roadProbe/roadshowVideo/getRoadshowVideoById/{id}")
    Observable<HttpResult<VedioBean>> getRoadVedioInfo(@Path("id") String id);

    /**
     * 查询视频和当前用户的赞爱信息信息
     * /roadshowPraiseLog/queryRoadshowPraiseLogList
     * videoId
     * userId
     */
    @FormUrlEncoded
    @POST("roadProbe/roadshowPraiseLog/queryRoadshowPraiseLogList")
    Observable<HttpResultList<VedioPairseAllBean>> getVideoPaiseInfo(@Field("videoId") String videoId,
                                                                     @Field("userId") String userId);

    /**
     * 查询用户的收藏视频列表
     */
    @GET("roadProbe/roadshowPraiseLog/getPageRoadshowPraiseLog")
    Observable<HttpResult<CollectAllBean>> getRoadshowCollectList(@Query("userId") int userId,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

    /**
     * 用户分享视频提交
     * roadshowTurn/insertSelective
     * userId
     * videoId
     */
    @FormUrlEncoded
    @POST("roadProbe/roadshowTurn/insertSelective")
    Observable<HttpResult<Object>> commitUserShare(@Field("userId") String userId,
                                                   @Field("videoId") String videoId);


    /**
     * 评论列表查询
     * /roadProbe/roadshowReviceInv/getPageRoadshowReviceInv
     */
    @GET("roadProbe/roadshowReviceInv/getPageRoadshowReviceInv")
    Observable<HttpResult<CommentAllBean>> getComtentList1(@Query("praiseUserId") int praiseUserId,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("videoId") String videoId);

    @GET("roadProbe/roadshowReviceInv/getPageRoadshowReviceInv")
    Observable<HttpResult<CommentAllBean>> getComtentList2(@Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize,
                                                           @Query("videoId") String videoId);

    /****************************商品相关****************************/
    /**
     * 商品列表
     */
    @GET("mallProbe/mallProduct/getPageMallProduct")
    Observable<HttpResult<ContractAllBean>> getContractList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 查询商品的材质
     * mallProductCreate/queryMallProductCreateList
     * userid
     */
    @FormUrlEncoded
    @POST("mallProbe/mallProductCreate/queryMallProductCreateList")
    Observable<HttpResultList<ContractQulityBean>> getProductDataList(@Field("userid") int userid);

    /**
     * 查询商品的价格信息
     * /mallProductPrice/queryMallProductPriceList
     * userid
     */
    @FormUrlEncoded
    @POST("mallProbe/mallProductPrice/queryMallProductPriceList")
    Observable<HttpResultList<ContractPriceListBean>> getProductPriceDataList(@Field("userid") int userid);

    /**
     * 获取商品的价格信息
     */
    @FormUrlEncoded
    @POST("mallProbe/mallProductSize/queryMallProductSizeList")
    Observable<HttpResultList<ContractPriceBean>> getProductPrice(@Field("protuctId") String productId);

    /**
     * 获取支付宝订单信息
     */
    @FormUrlEncoded
    @POST("mallProbe/alipay/wap/gotoPayOrderInfo")
    Observable<HttpResult<Object>> getAlipayParamContract(@Field("orderId") String orderId);

    /**
     * 获取微信订单信息
     */
    @FormUrlEncoded
    @POST("mallProbe/wxpay/h5pay/order")
    Observable<HttpResult<WxParamsBean>> getWxpayParamContract(@Field("orderId") String orderId);

    /**
     * 生成订单信息
     */
    @FormUrlEncoded
    @POST("mallProbe/mallOrder/genderOrder")
    Observable<HttpResult<CreateContractOrderBean>> createOrder(@FieldMap ArrayMap<String, Object> params,
                                               @Header("secretToken") String token);

    /**
     * 查询订单记录信息
     * /mallOrder/queryUserSallSum
     * id 用户id
     */
    @FormUrlEncoded
    @POST("mallProbe/mallOrder/queryUserSallSum")
    Observable<HttpResultList<ContactRewardBean>> getContractTotalRecord(@Field("id") String userId);

    /**
     * 查询订单信息 by orderid
     * /mallOrder/getMallOrderById/{id}
     * id orderId
     */
    @GET("mallProbe/mallOrder/getMallOrderById/{id}")
    Observable<HttpResult<ContractOrderAllBean.ContractOrder>> getContractOrderInfo(@Path("id") String orderId);

    /**
     * 查询订单列表 by user
     * /mallOrder/getPageMallOrder
     * params userId
     */
    @GET("mallProbe/mallOrder/getPageMallOrder")
    Observable<HttpResult<ContractOrderAllBean>> getContractOrderList(@Query("userId") int userId,
                                                                            @Query("pageNum") int pageNum,
                                                                            @Query("pageSize") int pageSize);

    /**
     * 查询订单列表 by user and state
     * /mallOrder/getPageMallOrder
     * params userId
     */
    @GET("mallProbe/mallOrder/getPageMallOrder")
    Observable<HttpResult<ContractOrderAllBean>> getContractOrderListBySate(@Query("userId") int userId,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize,
                                                                            @Query("orderStatus") int orderStatus);

    /**
     * 查询订单列表 not by user and state
     * /mallOrder/getPageMallOrder
     */
    @GET("mallProbe/mallOrder/getPageMallOrder")
    Observable<HttpResult<ContractOrderAllBean>> getContractOrderListNotUserBySate(@Query("pageNum") int pageNum,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Query("orderStatus") int orderStatus);

    /**
     * 获取市场页面初始配置信息
     */
    @FormUrlEncoded
    @POST("forecastProbe/marketConfig/queryMarketConfigList")
    Observable<HttpResultList<MarketParamsBean>> getMarketParams(@Field("userId") String userId);

    /**
     * 交易所查询币种费率参数 findSymbolConfig
     */
    @POST("exOrderV3/orderManage/findSymbolConfig")
    Observable<HttpResultList<CoinParamBean>> getCoinParamsList(@Body CoinParamRequest sign);

    /**
     * Takes a prebuilt okhttp3 RequestBody, which Retrofit sends as-is without running the
     * converter. The caller therefore decides the content and the media type. The same endpoint in
     * getCoinParamsList and getCoinParamsList2 instead serializes a CoinParamRequest through the
     * converter. All three parse the same list of CoinParamBean.
     */
    @POST("exOrderV3/orderManage/findSymbolConfig")
    Observable<HttpResultList<CoinParamBean>> getCoinParamsList3(@Body RequestBody sign);
    /**
     * 交易所查询币种费率参数 findSymbolConfig
     */
    @POST("exOrderV3/orderManage/findSymbolConfig")
    Observable<HttpResultList<CoinParamBean>> getCoinParamsList2(@Body CoinParamRequest sign);

    /**
     * 获取交易所项目信息 findCoinResource
     */
    @POST("exOrderV3/orderManage/findCoinResource")
    Observable<HttpResult<CoinProjectBean>> getCoinProjectData(@Body CoinProjectRequest sign);

    /**
     * 删除文件后校正token的数量
     */
    @POST("exOrderV3/coin/deleteFile")
    Observable<HttpResult<String>> deleteFileToken(@Body RequestBody sign);

    /**
     * Posts a raw RequestBody built by the caller and reads a list of TokenFileEntity from the
     * coin resource endpoint. It sits under the same exOrderV3/coin prefix as deleteFileToken and
     * createSymbol, which also take raw bodies.
     */
    @POST("exOrderV3/coin/resourceList")
    Observable<HttpResultList<TokenFileEntity>> resourceList(@Body RequestBody sign);

    /*
     * 获取大宗商品币种
     */
    @POST("exOrderV3/orderManage/symbolTypeList")
    Observable<HttpResultList<GoldEntity>> symbolTypeList(@Body RequestBody sign);

    /*
     *创建币种
     */
    @POST("exOrderV3/coin/createSymbol")
    Observable<HttpResult<String>> createSymbol(@Body RequestBody sign);

    /**
     * 买入/卖出 bbtradeBuy
     */
    @POST("exOrderV3/orderManage/bbtradeBuy")
    Observable<HttpResult<Object>> commitBuyOrSell(@Body CommitOrderRequest sign);
    /**
     * 买入/卖出 bbtradeBuy
     */
    @POST("exOrderV3/orderManage/bbtradeBuy")
    Observable<HttpResult<Object>> commitBuyOrSell2(@Body CommitOrderRequest sign);

    /**
     * 卖出 bbtradeSell
     */
    @POST("exOrderV3/orderManage/bbtradeSell")
    Observable<HttpResult<Object>> commitOrderSell(@Body CommitOrderRequest sign);
    /**
     * 卖出 bbtradeSell
     */
    @POST("exOrderV3/orderManage/bbtradeSell")
    Observable<HttpResult<Object>> commitOrderSell2(@Body CommitOrderRequest sign);

    /**
     * 获取当前委托订单 findOrderByBean
     */
    @POST("exOrderV3/orderManage/findOrderByBean")
    Observable<HttpResult<CommissionAllBean>> getCommissionList(@Body CommissionRequest request);

    /**
     * 获取历史委托订单 findHistoryOrder
     */
    @POST("exOrderV3/orderManage/findHistoryOrder")
    Observable<HttpResult<CommissionAllBean>> getCommissionHistoryList(@Body CommissionRequest request);

    /**
     * 获取当前委托订单 findOrderByBean
     */
    @POST("exOrderV3/orderManage/findOrderByBean")
    Observable<HttpResultList<CommissionBean>> getCommissionList2(@Body CommissionRequest request);
    /**
     * 获取历史委托订单 findHistoryOrder
     */
    @POST("exOrderV3/orderManage/findHistoryOrder")
    Observable<HttpResultList<CommissionBean>> getCommissionHistoryList2(@Body CommissionRequest request);


    /**
     * 获取当前委托订单 findOrderByBean
     */
    @POST("exOrderV3/orderManage/findOrderByBean")
    Observable<HttpResult<CommissionAllBean>> getCommissionList3(@Body CommissionRequest request);
    /**
     * 获取历史委托订单 findHistoryOrder
     */
    @POST("exOrderV3/orderManage/findHistoryOrder")
    Observable<HttpResult<CommissionAllBean>> getCommissionHistoryList3(@Body CommissionRequest request);

    /**
     * 获取模拟实时收益列表 findSimulationOrderByBean
     */
    @POST("exOrderV3/orderManage/findSimulationOrderByBean")
    Observable<HttpResult<CommissionAllBean>> getSimulateCommissionList(@Body CommissionRequest request);

    /**
     * 获取模拟历史委托订单 findSimulationHistoryOrder
     */
    @POST("exOrderV3/orderManage/findSimulationHistoryOrder")
    Observable<HttpResult<CommissionAllBean>> getSimulationHistoryList(@Body CommissionRequest request);

    /**
     * 获取币种资产
     */
    @POST("exOrderV3/orderManage/findExchangeUserAsset")
    Observable<HttpResultList<TransferAllBean>> queryCoinAssetesFromMarcket(@Body CoinAssetesRequest request);

    /**
     * 获取币种委托详情
     */
    @POST("exOrderV3/orderManage/findTradeOrder")
    Observable<HttpResult<CommissionDetailAllBean>> getCommissionDetail(@Body CommissionDetailRequest request);

    /**
     * 获取模拟交易记录详情
     */
    @POST("exOrderV3/orderManage/findSimulationTradeOrder")
    Observable<HttpResult<CommissionDetailAllBean>> getCommissionSimulateDetail(@Body CommissionDetailRequest request);


    /**
     * 获取币种委托详情
     */
    @POST("exOrderV3/orderManage/findTradeOrder")
    Observable<HttpResult<CommissionDetailAllBean>> getCommissionDetail2(@Body CommissionDetailRequest request);


    @POST("exOrderV3/orderManage/bbtradeRevoke")
    Observable<HttpResult<Object>> cancelOrder(@Body CancelOrderRequest request);


    /**
     * Has the same annotations and argument as cancelOrder, so it sends the identical request and
     * yields the same result.
     */
    @POST("exOrderV3/orderManage/bbtradeRevoke")
    Observable<HttpResult<Object>> cancelOrder2(@Body CancelOrderRequest request);


    /**
     * 查询集合竞价数据
     */
    @GET("exOrderV3/orderManage/getCallauction")
    Observable<HttpResult<CoinTimeBean>> queryCallAutionResponse(@Query("symbol") String symbol);

    /*
     *合约V2
     */



    @GET("futures/orderProbe/order/open")
    Observable<HttpResultList<FutureOneBean>>orderOpen(
            @Query("symbol") String symbol ,
              @Query("symbolType") String symbolType
    );

    /**
     * Filters open positions only by symbolType. Unlike orderOpen it sends no symbol, and like
     * orderOpen it sends no userId. A null symbolType drops the only query key and yields the bare
     * path.
     */
    @GET("futures/orderProbe/positions/open")
    Observable<HttpResultList<FutureOneBean>>positionsOpen(

      @Query("symbolType") String symbolType
    );

    /**
     * Mixes a query parameter with a raw body. This is allowed because the method is not
     * form-encoded. The int userId is always appended, so userId 42 posts to
     * "futures/orderProbe/order?userId=42" with the caller's body unchanged. The body must be
     * non-null, or Retrofit throws before sending, so an empty RequestBody is needed even when
     * there is nothing to post.
     */
    @POST("futures/orderProbe/order")
    Observable<HttpResult<Object>>futureOrder(
            @Query("userId") int userId ,
           @Body RequestBody sign
    );


    /**
     * Reads one AssetsEntity for a single symbol and user. If symbol is null, Retrofit omits that
     * key and sends only userId, and the server then decides what single balance to return.
     */
    @GET("futures/orderProbe/balance")
    Observable<HttpResult<AssetsEntity>>futureBalanceInfo(@Query("symbol") String symbol,
                                                          @Query("userId") int userId);

    /**
     * Returns the user's balances as a list of AssetsEntity across symbols, unlike
     * futureBalanceInfo, which is scoped to one symbol.
     */
    @GET("futures/orderProbe/balance/list")
    Observable<HttpResultList<AssetsEntity>>futureBalanceList( @Query("userId") int userId);


    @POST("futures/orderProbe/positions/tpSl")
    Observable<HttpResult<Object>> futureTpSl(@Body  RequestBody sign);

    /**
     * Sends the config change as a raw body plus a userId query, for example
     * "futures/orderProbe/userConfig/update?userId=42". The result is untyped, so a caller that
     * needs the new settings must read them back through futureUserConfig.
     */
    @POST("futures/orderProbe/userConfig/update")
    Observable<HttpResult<Object>> futureUpdate(@Query("userId") int userId ,
                                                @Body  RequestBody sign);


    /**
     * Reads the per-user settings for one symbol into FutureConfigBean, the same type that
     * symbolConfigBySymbol returns for market-wide symbol settings. Only the values the server
     * fills in differ between the two.
     */
    @GET("futures/orderProbe/userConfig")
    Observable<HttpResult<FutureConfigBean>>futureUserConfig( @Query("symbol") String symbol ,
                                                              @Query("userId") int userId
                                                       );

    /**
     * Pages with limit and offset instead of the pageNum and pageSize used by the older endpoints.
     * Keys go out in declaration order, and null strings are dropped. For example, userId 7,
     * symbol "ABC", limit 20, offset 40 and a null startDate send
     * "?userId=7&symbol=ABC&limit=20&offset=40&endDate=…". The date strings are passed through
     * verbatim, so their format must be whatever the server expects. Passing null for a date
     * leaves that side of the range open.
     */
    @GET("futures/orderProbe/history/trade")
    Observable<HttpResultList<FutureOneBean>>tradeHistory(@Query("userId") int userId,
                                                          @Query("symbol") String symbol ,
                                                          @Query("limit") int limit ,
                                                          @Query("offset") int offset ,
                                                          @Query("startDate") String startDate ,
                                                          @Query("endDate") String endDate

    );
    /**
     * Takes exactly the same parameters and paging rules as tradeHistory but reads from the order
     * history path. A caller can reuse the same argument set for both screens.
     */
    @GET("futures/orderProbe/history/order")
    Observable<HttpResultList<FutureOneBean>>orderHistory(@Query("userId") int userId,
                                                          @Query("symbol") String symbol ,
                                                          @Query("limit") int limit ,
                                                          @Query("offset") int offset ,
                                                          @Query("startDate") String startDate ,
                                                          @Query("endDate") String endDate
    );
    /**
     * Sends only userId, with no symbol, paging or date range, so the server decides how many
     * closed positions come back.
     */
    @GET("futures/orderProbe/positions/history")
    Observable<HttpResultList<FutureOneBean>>positionsHistory(@Query("userId") int userId);


    /**
     * Takes no arguments, so the request is always the bare path. Any scoping to a user has to
     * come from headers or the client configuration, not from this call.
     */
    @GET("futures/orderProbe/transaction/history")
    Observable<HttpResultList<FutureOneBean>>transactionHistory();

    /**
     * Sends userId and orderId as query parameters and also requires a raw body. For example,
     * userId 42 and orderId "9" post to "futures/orderProbe/order/cancel?userId=42&orderId=9". A
     * null orderId silently drops that key rather than failing, while a null body throws before
     * sending.
     */
    @POST("futures/orderProbe/order/cancel")
    Observable<HttpResult<Object>>futureOrderCancel(@Query("userId") int userId,
                                                    @Query("orderId")String orderId ,
                                                    @Body  RequestBody sign
    );



    /**
     * Returns the funding data as a String-to-String map whose keys come from the server. Values
     * stay as text, so callers must parse any numbers themselves. An absent symbol leaves the
     * request unfiltered.
     */
    @GET("futures/orderProbe/publicInfoMarket/fundingRate")
    Observable<HttpResult<Map<String,String>>> fundingRate( @Query("symbol") String symbol);

    /**
     * Returns the configuration of every futures symbol in one list, while symbolConfigBySymbol
     * fetches a single entry. Both parse into FutureConfigBean.
     */
    @GET("futures/orderProbe/publicInfoMarket/symbolConfig")
    Observable<HttpResultList<FutureConfigBean>>symbolConfigMarket();
    @GET("futures/orderProbe/publicInfoMarket/symbolConfigBySymbol")

    Observable<HttpResult<FutureConfigBean>>symbolConfigBySymbol(@Query("symbol")String symbol);

    /**
     * Takes no parameters and returns the 24-hour series for all futures symbols as a list of
     * FutureBean. Filtering to one symbol has to happen on the caller's side.
     */
    @GET("futures/orderProbe/publicInfoMarket/kline24hList")
    Observable<HttpResultList<FutureBean>>futureKline24hList();

    /**
     * Declares the map values as BigDecimal, so the converter parses each rate as an exact decimal
     * instead of a double. This keeps values such as 0.1 free of binary rounding when they are
     * multiplied into prices. Keys are whatever currency labels the server sends.
     */
    @GET("futures/orderProbe/publicInfoMarket/fxRates")
    Observable<HttpResult<Map<String,BigDecimal>>> fxRates();

}
