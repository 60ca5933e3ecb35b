/*
 * Declares the HTTP endpoints the app uses for buyback orders, alliance membership and rewards,
 * treaty contracts, STO reviews and filings, mining blocks and payment parameters, as a Retrofit
 * service interface. Each method only describes a request: its verb, a path resolved against the
 * Retrofit base URL, and where each argument goes. Arguments travel in three ways: request objects
 * serialized as the body by the configured converter, form fields built from single values or a
 * caller-filled ArrayMap, or query parameters on GETs, many of them paged with pageNum and
 * pageSize. Each call returns an RxJava Observable whose result is parsed into an HttpResult or
 * HttpResultList wrapper. The interface keeps no state, and its methods need no set calling order.
 */
package com.mibenix.probe.data.api;

import android.util.ArrayMap;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllBlockAllbean;
import com.mibenix.probe.data.model.AllianceActivityEntity;
import com.mibenix.probe.data.model.AllianceBlockUserAllBean;
import com.mibenix.probe.data.model.AllianceLevelBean;
import com.mibenix.probe.data.model.AllianceLevelUpgradBean;
import com.mibenix.probe.data.model.AllianceOrderAllBean;
import com.mibenix.probe.data.model.AlliancePlageJoinEntity;
import com.mibenix.probe.data.model.AssestBalanceEntity;
import com.mibenix.probe.data.model.BalanceRecordAllEntity;
import com.mibenix.probe.data.model.BlockAllRecordBean;
import com.mibenix.probe.data.model.BlockBookRecordBean;
import com.mibenix.probe.data.model.BlockHorizonalAllBean;
import com.mibenix.probe.data.model.BlockHorizonalBean;
import com.mibenix.probe.data.model.BlockInfoAllBean;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.BlockVerizonalAllBean;
import com.mibenix.probe.data.model.ChainTokenEntity;
import com.mibenix.probe.data.model.CoinLookAssestEntity;
import com.mibenix.probe.data.model.CompanyBean;
import com.mibenix.probe.data.model.CreateBlockBean;
import com.mibenix.probe.data.model.CurrentCoordinatesBean;
import com.mibenix.probe.data.model.HorizonalBlockBean;
import com.mibenix.probe.data.model.InsiderTypeBean;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.RechargeUserAll;
import com.mibenix.probe.data.model.RepurchaseEntity;
import com.mibenix.probe.data.model.RepurchaseOrderEntity;
import com.mibenix.probe.data.model.ReviewCommentBean;
import com.mibenix.probe.data.model.ReviewInfoBean;
import com.mibenix.probe.data.model.RewardAllBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.StoFileBean;
import com.mibenix.probe.data.model.StoPlanBean;
import com.mibenix.probe.data.model.StoReviewBean;
import com.mibenix.probe.data.model.StoReviewInfoBean;
import com.mibenix.probe.data.model.UpdateGradeEntity;
import com.mibenix.probe.data.model.UserWeightRecordAllBean;
import com.mibenix.probe.data.model.WxParamsBean;
import com.mibenix.probe.data.model.alliance.AllianBlockUserAllBean;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.AllianceBean;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceBlockUserBean;
import com.mibenix.probe.data.model.alliance.AllianceContractBean;
import com.mibenix.probe.data.model.alliance.AllianceMaxAll;
import com.mibenix.probe.data.model.alliance.AllianceOrderBean;
import com.mibenix.probe.data.model.alliance.AlliancePersonBean;
import com.mibenix.probe.data.model.alliance.AllianceRechargeBean;
import com.mibenix.probe.data.model.alliance.AllianceRewardAllBean;
import com.mibenix.probe.data.model.alliance.AllianceRewardDetailAllBean;
import com.mibenix.probe.data.model.alliance.AllianceRewardRankAllBean;
import com.mibenix.probe.data.model.alliance.AllianceSettingBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.data.model.alliance.AllianceUserInfo;
import com.mibenix.probe.data.model.alliance.AllianceWeightBean;
import com.mibenix.probe.data.model.alliance.ContractParamBean;
import com.mibenix.probe.data.model.alliance.JoinAllianceBean;
import com.mibenix.probe.data.model.alliance.PresentatAllBean;
import com.mibenix.probe.data.model.alliance.PresentationRecordBean;
import com.mibenix.probe.data.model.alliance.RewardAllIncomeBean;
import com.mibenix.probe.data.model.alliance.RewardIncomeBean;
import com.mibenix.probe.data.model.alliance.RewordListEntity;
import com.mibenix.probe.presenter.alliance.mine.request.AlliancePresentatOrderListRequest;
import com.mibenix.probe.presenter.alliance.mine.request.AlliancePresentatRequest;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllAllianceOrderListRequest;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianRechargeInfoRequest;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianceOrderListRequest;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianceRechargeOrderRequest;
import com.mibenix.probe.presenter.alliance.order.requestBody.ModifySettingRequest;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewAddRequest;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewCommentsRequest2;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewParseRequest2;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewRequest;
import com.mibenix.probe.presenter.mainpage.review.request.StoRequest;
import com.mibenix.probe.presenter.market.repurchase.requestbody.BalanceRecordRequest;
import com.mibenix.probe.presenter.market.repurchase.requestbody.DefiRepurchaseRequest;
import com.mibenix.probe.presenter.market.repurchase.requestbody.FlashRepurchaseRequest;
import com.mibenix.probe.presenter.market.repurchase.requestbody.RepurchaseOrderRequest;
import com.mibenix.probe.presenter.market.repurchase.requestbody.RepurchaseRequest;

import io.reactivex.Observable;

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

public interface StoApi {
    /**
     * Three methods post to this one buyback path. Only the Java type of the body differs, so the
     * requests differ on the wire only in the fields each request class serializes to.
     */
    @POST("buyback/buybackOrder/buybackSale")
    Observable<HttpResult<Object>> commitRepurchaseOrder(@Body RepurchaseRequest repurchaseRequest);

    /**
     * Same path as commitRepurchaseOrder; pick the method that matches the request class the
     * caller has built.
     */
    @POST("buyback/buybackOrder/buybackSale")
    Observable<HttpResult<Object>> commitRepurchaseOrder2(@Body FlashRepurchaseRequest flashRepurchaseRequest);

    @POST("buyback/buybackOrder/buybackSale")
    Observable<HttpResult<Object>> commitRepurchaseOrder3(@Body DefiRepurchaseRequest defiRepurchaseRequest);

    @POST("acceptance/allianceOrder/buyTreaty")
    Observable<HttpResult<AllianceOrderBean>> commitContractOrder(@Body AllianceRechargeOrderRequest request);

    @POST("acceptance/allianceSaleTreaty/saleSetup")
    Observable<HttpResult<Object>> commitContraceSetting(@Body ModifySettingRequest request);

    /**
     * The comment list comes back as a single ReviewCommentBean, not an HttpResultList, so any
     * paging lives inside that bean.
     */
    @POST("stoReview/sto/comment")
    Observable<HttpResult<ReviewCommentBean>> queryReviewCommentList(@Body ReviewCommentsRequest2 request);

    @POST("stoReview/sto/comment/add")
    Observable<HttpResult<Object>> addReviewComment(@Body ReviewAddRequest request);

    @POST("buyback/buybackOrder/getBuybackOrders")
    Observable<HttpResult<RepurchaseOrderEntity>> queryRepurchaseOrderList(@Body RepurchaseOrderRequest request);

    /**
     * comeBaseId is sent as one field in an application/x-www-form-urlencoded body. A null id is
     * left out, which sends an empty form instead of raising an error.
     */
    @FormUrlEncoded
    @POST("stoProbe/comeBusinessPlan/queryComeBusinessPlanList")
    Observable<HttpResultList<StoPlanBean>> getBussinessPlan(@Field("comeBaseId") String comeBaseId);

    /**
     * An okhttp RequestBody goes out as is, without the converter, so the caller chooses both the
     * content and its media type.
     */
    @POST("superviseAsset/api/superviseAsset/chainStoreToken")
    Observable<HttpResult<ChainTokenEntity>> getChainBussinessToken(@Body RequestBody requestBody);

    /**
     * Each ArrayMap entry becomes one form field, with its value written through toString. A null
     * key or value makes Retrofit throw IllegalArgumentException when the request is built. An
     * empty map sends an empty form. Field order follows the map's own iteration order, not the
     * order of the put calls.
     */
    @FormUrlEncoded
    @POST("miningProbe/miningAllBlock/queryMiningAllBlockList")
    Observable<HttpResultList<HorizonalBlockBean>> getAllBlockLists(@FieldMap ArrayMap<String, Object> params);

    /**
     * Internal and transfer records share BalanceRecordRequest and BalanceRecordAllEntity; only
     * the path decides which set is returned.
     */
    @POST("superviseAsset/trade/getIntroversionRecords")
    Observable<HttpResult<BalanceRecordAllEntity>> getBalanceInternalRecordList(@Body BalanceRecordRequest request);

    @POST("superviseAsset/trade/getTransferRecords")
    Observable<HttpResult<BalanceRecordAllEntity>> getBalanceTransferRecordList(@Body BalanceRecordRequest request);

    /**
     * Overloaded with the next method on the same path. Java picks the overload by the static type
     * of the argument, AllianceOrderListRequest or AllAllianceOrderListRequest, at compile time.
     */
    @POST("acceptance/allianceOrder/getAllianceOrder")
    Observable<HttpResult<AllianceOrderAllBean>> getContractOrderList(@Body AllianceOrderListRequest request);

    @POST("acceptance/allianceOrder/getAllianceOrder")
    Observable<HttpResult<AllianceOrderAllBean>> getContractOrderList(@Body AllAllianceOrderListRequest request);

    @POST("acceptance/allianceGiveTreatyLog/giveTreaty")
    Observable<HttpResult<PresentationRecordBean>> commitPresentation(@Body AlliancePresentatRequest request);

    /**
     * The Java name is getRechargeIno, so callers must use that spelling.
     */
    @POST("acceptance/treatyAsset/getRechargeInfo")
    Observable<HttpResult<AllianceRechargeBean>> getRechargeIno(@Body AllianRechargeInfoRequest request);

    @POST("acceptance/allianceGiveTreatyLog/getAllianceGiveTreatyLogsByUserId")
    Observable<HttpResult<PresentatAllBean>> getPresentationOrderList(@Body AlliancePresentatOrderListRequest request);

    /**
     * queryAllStoList and queryStoList take the same StoRequest and return the same bean. Only the
     * trailing /user on the path differs.
     */
    @POST("stoReview/sto/query")
    Observable<HttpResult<StoReviewBean>> queryAllStoList(@Body StoRequest request);


    @POST("stoReview/sto/query/user")
    Observable<HttpResult<StoReviewBean>> queryStoList(@Body StoRequest request);

    /**
     * Both values go in the query string. For example, userId "7" and stoCode "S1" give
     * stoReview/sto/info?userId=7&stoCode=S1. A null argument drops its parameter instead of
     * sending an empty one.
     */
    @GET("stoReview/sto/info")
    Observable<HttpResult<StoReviewInfoBean>> getStoReviewDetail(@Query("userId") String userId, @Query("stoCode") String stoCode);

    @POST("stoReview/sto/comment/likes")
    Observable<HttpResult<Object>> commentParse(@Body ReviewParseRequest2 request);

    /**
     * userId is a primitive int, so it is always sent, and 0 goes out as userId=0.
     */
    @FormUrlEncoded
    @POST("alliance/allianceFreezeLog/selectByUserId")
    Observable<HttpResult<AlliancePlageJoinEntity>> getUseIsJoinActivity(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("alliance/allianceFreezeLog/gender")
    Observable<HttpResult<AlliancePlageJoinEntity>> addUserPlageJoin(@Field("userId") int userId);

    /**
     * iid is a String here but an int in queryAllWeight and getAllianceUpdateGradeData, so callers
     * convert it to match each method.
     */
    @GET("alliance/allianceDataDictionary/getJoinCountInfo")
    Observable<HttpResult<JoinAllianceBean>> getJoinAllianceBlock(@Query("iid") String iid);

    @GET("acceptance/allianceTreatyConfig/getAllianceTreatyConfigByOwnerId")
    Observable<HttpResult<AllianceContractBean>> queryContractInfo(@Query("ownerId") String ownerId);

    @GET("alliance/allianceBase/getSendTime")
    Observable<HttpResult<AlliancePersonBean>> getAllianceRelease(@Query("iid") String iid);

    @FormUrlEncoded
    @POST("alliance/allianceDiggingAccount/queryAllianceDiggingAccountList")
    Observable<HttpResultList<RewordListEntity>> getUserAllReward(@Field("userId") int userId);

    /**
     * This method mixes two encodings: userId goes in the form body and coinId in the URL query
     * string. With a null coinId the request is the same as getUserAllReward's.
     */
    @FormUrlEncoded
    @POST("alliance/allianceDiggingAccount/queryAllianceDiggingAccountList")
    Observable<HttpResultList<RewordListEntity>> getUserAllRewardByCoinId(@Field("userId") int userId, @Query("coinId") String coinId);

    @GET("alliance/allianceDiggingJoinLog/querySortValue")
    Observable<HttpResult<RewardAllBean>> getUserAllWeight(@Query("userId") int userId);

    /**
     * Paging is explicit: isActive "1", pageNum 2 and pageSize 20 give
     * getPageAllianceDiggingJoinLog?isActive=1&pageNum=2&pageSize=20. Which numbering the server
     * expects for pages isn't set here.
     */
    @GET("alliance/allianceDiggingJoinLog/getPageAllianceDiggingJoinLog")
    Observable<HttpResult<AllianBlockUserAllBean>> getNewJoinPerson(@Query("isActive") String isActive, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("alliance/allianceDiggingsBrokerageLog/brokerageSum")
    Observable<HttpResult<RewardAllIncomeBean>> getUserAllIncome(@Field("userId") int userId);

    /**
     * Each of these three review lookups sends userId as a query parameter and expects a list
     * wrapper, each element parsed into the named bean.
     */
    @GET("stoReview/sto/review/insideType")
    Observable<HttpResultList<InsiderTypeBean>> getReviewType(@Query("userId") int userId);

    @GET("stoReview/sto/review/country")
    Observable<HttpResultList<PhoneFrontBean>> getReviewCountry(@Query("userId") int userId);

    @GET("stoReview/sto/company")
    Observable<HttpResultList<CompanyBean>> getReviewCompany(@Query("userId") int userId);

    @POST("stoReview/sto/review/apply")
    Observable<HttpResult<Object>> addInsider(@Body ReviewRequest request);

    @GET("stoReview/sto/review/info")
    Observable<HttpResult<ReviewInfoBean>> queryUserReview(@Query("userId") String userId);

    /**
     * The data is typed as Object, so no model class is bound to it, and callers get only what the
     * wrapper itself exposes.
     */
    @GET("stoReview/sto/comment/check")
    Observable<HttpResult<Object>> checkIsReview(@Query("userId") String userId, @Query("stoCode") String stoCode);

    @FormUrlEncoded
    @POST("alliance/allianceOrderPay/verifyJoin")
    Observable<HttpResult<Object>> checkJoinBlock(@Field("userId") int userId);

    /**
     * Sends no parameters of its own, so the asset list depends on nothing a caller passes here.
     */
    @GET("superviseAsset/asset/detail")
    Observable<HttpResultList<AssestBalanceEntity>> getAssestBalanceList();

    @GET("buyback/buybackProject/getBuybackProjectByType")
    Observable<HttpResultList<RepurchaseEntity>> getFlashRepurchaseList(@Query("type") int type, @Query("userId") int userId);

    /**
     * The repurchaseId argument goes out under the wire name preissuiingCoinPackageId, and the
     * server only sees that name.
     */
    @GET("buyback/buybackProject/getBuybackProjectByCoinPackage")
    Observable<HttpResult<RepurchaseEntity>> getRepurchaseInfo(@Query("preissuiingCoinPackageId") String repurchaseId, @Query("userId") int userId);

    /**
     * All four values are primitive ints, so every one is always in the query string, including
     * zeros.
     */
    @GET("institution/sysInstituteUserForbid/getPageSysInstituteUserForbid")
    Observable<HttpResult<RechargeUserAll>> getRepurchaseUserByCoinId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("coinId") int coinId, @Query("userId") int userId);


    @GET("alliance/allianceBrokerageLog/queryUserBrokerageValueNew")
    Observable<HttpResult<RewardIncomeBean>> getUserAllIncome2(@Query("userId") int userId, @Query("coinId") String coinId);

    /**
     * getAllianceRewardList2 hits the same path with an added sendTimes filter. A null sendTimes
     * there sends the same request as this method.
     */
    @GET("alliance/allianceBaseBrokerageLog/getPageAllianceBaseBrokerageLog")
    Observable<HttpResult<AllianceRewardAllBean>> getAllianceRewardList(@Query("allianceId") String allianceId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    @GET("alliance/allianceBaseBrokerageLog/getPageAllianceBaseBrokerageLog")
    Observable<HttpResult<AllianceRewardAllBean>> getAllianceRewardList2(@Query("allianceId") String allianceId, @Query("sendTimes") String sendTimes, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * getUserAllRewardList hits this path with an extra channel filter. Passing null for channel
     * there sends the same request as this method.
     */
    @GET("alliance/allianceBrokerageLog/getPageAllianceBrokerageLog")
    Observable<HttpResult<AllianceRewardAllBean>> getUserAllRewardList2(@Query("userId") int userId, @Query("coinId") String coinId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("alliance/allianceBrokerageLog/getPageAllianceBrokerageLog")
    Observable<HttpResult<AllianceRewardAllBean>> getUserAllRewardList(@Query("userId") int userId, @Query("coinId") String coinId, @Query("channel") String channel, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("alliance/allianceBaseBrokerageLog/getAllianceBaseBrokerageLogBySearchSortByCoin")
    Observable<HttpResult<AllianceRewardRankAllBean>> getAllianceRewardRank(@Query("sendTimes") String sendTimes, @Query("coinId") String coinId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * coinId is an int form field here, while most other methods send coinId as a String query
     * parameter.
     */
    @FormUrlEncoded
    @POST("alliance/allianceDiggingsBrokerageLog/queryAllianceDiggingsBrokerageLogSum")
    Observable<HttpResult<AllianceRewardDetailAllBean>> getAllianceRewardDetail(@Field("allianceId") String allianceId, @Field("coinId") int coinId, @Field("sendTimes") String sendTimes);

    /**
     * blockId is sent under the name diggingsId.
     */
    @GET("alliance/allianceDiggingsBrokerageLog/getPageAllianceDiggingsBrokerageLog")
    Observable<HttpResult<AllianceRewardAllBean>> getAllianceBlockRewardList(@Query("diggingsId") String blockId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * Returns untyped data; the amount's shape is whatever the converter makes of the response for
     * Object.
     */
    @GET("alliance/allianceBrokerageLog/queryAllianceMortgage")
    Observable<HttpResult<Object>> getAllProbeAmount(@Query("iid") String iid, @Query("coinId") String coinId);

    @GET("system/freedomExchangeUserAsset/getFreedomUserAssetByUserId")
    Observable<HttpResult<CoinLookAssestEntity>> getLookAssest(@Query("userId") int userId, @Query("coinName") String coinName);

    /**
     * amount is sent as text exactly as the caller formats it, so decimal places and separators
     * are not normalized here.
     */
    @FormUrlEncoded
    @POST("alliance/allianceDiggingAccount/trans")
    Observable<HttpResult<Object>> rewardTransferCoin(@Field("id") String id, @Field("amount") String amount);

    /**
     * The new level is sent as newLevel.
     */
    @FormUrlEncoded
    @POST("alliance/allianceOrderPay/upgradeJoin")
    Observable<HttpResult<AllianceLevelUpgradBean>> alliaceUserUpdate(@Field("userId") int userId, @Field("newLevel") String newLevel);

    /**
     * Combines a form map with a secretToken header taken from the secretToken argument. A null secretToken
     * omits the header and does not send it empty. The same map rules apply as in
     * getAllBlockLists.
     */
    @FormUrlEncoded
    @POST("alliance/allianceOrderPay/gender")
    Observable<HttpResult<Object>> createAllianceBlock(@FieldMap ArrayMap<String, Object> params, @Header("secretToken") String secretToken);


    /**
     * The info and infos variants differ in that this one also sends userId and returns one bean,
     * while the other returns a list. Coordinates go out as the strings given, with no numeric
     * formatting applied.
     */
    @GET("miningProbe/v1/lbs/coordinate/info")
    Observable<HttpResult<CurrentCoordinatesBean>> getMapInfosByCurrent(@Query("userId") String userId, @Query("latitude") String latitude, @Query("longitude") String longitude);

    @GET("miningProbe/v1/lbs/coordinate/infos")
    Observable<HttpResultList<CurrentCoordinatesBean>> getMapInfos(@Query("latitude") String latitude, @Query("longitude") String longitude);

    @FormUrlEncoded
    @POST("miningProbe/miningDiggings/getHotMiningDiggingsBySearch")
    Observable<HttpResult<BlockInfoAllBean>> getHotHorizonalList(@FieldMap ArrayMap<String, Object> params);

    /**
     * Both ids are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("miningProbe/miningDiggings/queryMyMiningDiggingsListByUserIdAndToUserId")
    Observable<HttpResultList<BlockInfoBean>> getUserComunity(@Field("userId") int userId, @Field("toUserId") int toUserId);

    @FormUrlEncoded
    @POST("stoProbe/comeBase/queryComeBaseList")
    Observable<HttpResultList<StoBasicBean>> getStoBasicInfo(@FieldMap ArrayMap<String, Object> params);

    /**
     * The WeChat call returns a typed WxParamsBean, while the Alipay call below returns Object, so
     * the two payment paths parse their results differently.
     */
    @FormUrlEncoded
    @POST("stoProbe/wxpay/h5pay/order")
    Observable<HttpResult<WxParamsBean>> getWxpayParam(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("stoProbe/alipay/wap/gotoPayOrderInfo")
    Observable<HttpResult<Object>> getAlipayParam(@Field("orderId") String orderId);

    /**
     * Like the other create and update calls in this group, it sends a form map plus the
     * caller-computed secretToken header. Building the header value is left entirely to the
     * caller.
     */
    @FormUrlEncoded
    @POST("stoProbe/comeBase/gender")
    Observable<HttpResult<StoBasicBean>> commitStoInfo(@FieldMap ArrayMap<String, Object> params, @Header("secretToken") String secretToken);

    /**
     * Posts to the same comeBase service as commitStoInfo but returns untyped data.
     */
    @FormUrlEncoded
    @POST("stoProbe/comeBase/genderstocode")
    Observable<HttpResult<Object>> getStoCode(@FieldMap ArrayMap<String, Object> params, @Header("secretToken") String secretToken);

    @FormUrlEncoded
    @POST("stoProbe/comeStoAccount/gender")
    Observable<HttpResult<Object>> createStoFile(@FieldMap ArrayMap<String, Object> params, @Header("secretToken") String secretToken);


    /**
     * Returns every matching block as one list wrapper with no pageNum or pageSize, unlike the
     * getPage... endpoints below.
     */
    @FormUrlEncoded
    @POST("miningProbe/miningDiggings/queryMiningDiggingsList")
    Observable<HttpResultList<BlockInfoBean>> getHorizonalList(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("miningProbe/miningDiggings/gender")
    Observable<HttpResult<BlockInfoBean>> createBlockName(@FieldMap ArrayMap<String, Object> params, @Header("secretToken") String secretToken);

    /**
     * Same header as the other create calls, taken from the secretToken
     * parameter.
     */
    @FormUrlEncoded
    @POST("miningProbe/miningDiggingJoinLog/gender")
    Observable<HttpResult<BlockInfoBean>> joinHorizionalBlock(@FieldMap ArrayMap<String, Object> params, @Header("secretToken") String secretToken);

    @FormUrlEncoded
    @POST("stoProbe/comeBusinessPlan/updateByPrimaryKeySelective")
    Observable<HttpResult<StoPlanBean>> updateBussinessPlan(@FieldMap ArrayMap<String, Object> params, @Header("secretToken") String secretToken);

    @FormUrlEncoded
    @POST("stoProbe/comeBase/updateByPrimaryKeySelective")
    Observable<HttpResult<StoBasicBean>> updateStoInfo(@FieldMap ArrayMap<String, Object> params, @Header("secretToken") String secretToken);

    /**
     * Same path as getBussinessPlan, which is a shortcut that sends only comeBaseId. This form
     * takes any set of fields through the map.
     */
    @FormUrlEncoded
    @POST("stoProbe/comeBusinessPlan/queryComeBusinessPlanList")
    Observable<HttpResultList<StoPlanBean>> queryBussinessPlanInfo(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("stoProbe/comeBusinessPlan/gender")
    Observable<HttpResult<StoPlanBean>> addBussinessPlan(@FieldMap ArrayMap<String, Object> params, @Header("secretToken") String secretToken);

    /**
     * A null comeBaseId is dropped, which posts an empty form.
     */
    @FormUrlEncoded
    @POST("stoProbe/comeStoAccount/queryComeStoAccountList")
    Observable<HttpResultList<StoFileBean>> queryStoInfo(@Field("comeBaseId") String comeBaseId);

    @FormUrlEncoded
    @POST("miningProbe/miningDiggingJoinLog/queryMiningDiggingJoinLogList")
    Observable<HttpResultList<CreateBlockBean>> queryJoinBlockInfo(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("alliance/allianceDiggingJoinLog/queryAllianceDiggingJoinLogList")
    Observable<HttpResultList<AllianceUserBean>> queryJoinAlliance(@FieldMap ArrayMap<String, Object> params);

    /**
     * The iid argument is sent as allianceId.
     */
    @FormUrlEncoded
    @POST("alliance/allianceDiggingJoinLog/queryAllianceDiggingsListByAllianceId")
    Observable<HttpResultList<AllianceBlockUserBean>> queryAllianceUserList(@Field("allianceId") String iid);

    @FormUrlEncoded
    @POST("alliance/allianceDiggingJoinLog/queryAllianceSumByAllianceId")
    Observable<HttpResultList<AllianceWeightBean>> queryallianceWeight(@Field("allianceId") String allianceId);

    /**
     * queryYBlockInfo and getVericalList send the same map to the same path and return the same
     * type; only the Java names differ.
     */
    @FormUrlEncoded
    @POST("miningProbe/miningBlock/queryMiningBlockList")
    Observable<HttpResultList<BlockHorizonalBean>> queryYBlockInfo(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("miningProbe/miningBlock/queryMiningBlockList")
    Observable<HttpResultList<BlockHorizonalBean>> getVericalList(@FieldMap ArrayMap<String, Object> params);

    /**
     * The userId argument is sent as createUser.
     */
    @FormUrlEncoded
    @POST("miningProbe/miningDiggings/queryMyMiningDiggingsList")
    Observable<HttpResultList<BlockInfoBean>> getMyBlockList(@Field("createUser") int userId);

    @FormUrlEncoded
    @POST("miningProbe/exchangeWithdrewOperatin/queryExchangeWithdrewOperatinList")
    Observable<HttpResultList<BlockBookRecordBean>> getTransferListByParam(@FieldMap ArrayMap<String, Object> params);

    /**
     * Same path as getTransferListByParam, limited to a single blockId field.
     */
    @FormUrlEncoded
    @POST("miningProbe/exchangeWithdrewOperatin/queryExchangeWithdrewOperatinList")
    Observable<HttpResultList<BlockBookRecordBean>> getVericalRecordList(@Field("blockId") String blockId);

    /**
     * Three methods share getPageMiningBlock. This one and the next send diggingId, the third
     * sends allBlockId, and the response is parsed as BlockVerizonalAllBean here but as
     * BlockHorizonalAllBean in the other two.
     */
    @GET("miningProbe/miningBlock/getPageMiningBlock")
    Observable<HttpResult<BlockVerizonalAllBean>> getVerizonalList(@Query("diggingId") String diggingId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("miningProbe/miningBlock/getPageMiningBlock")
    Observable<HttpResult<BlockHorizonalAllBean>> getHorizoanlListById(@Query("diggingId") String blockId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("miningProbe/miningBlock/getPageMiningBlock")
    Observable<HttpResult<BlockHorizonalAllBean>> getHorizoanlListByBlockId(@Query("allBlockId") String allBlockId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("miningProbe/miningAllBlock/getPageMiningAllBlock")
    Observable<HttpResult<AllBlockAllbean>> getVerizonalListByPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Overloaded by arity: the three-argument form sends its id as blockId. The four-argument form
     * sends the same Java parameter as allBlockId and adds isOutBlock.
     */
    @GET("miningProbe/exchangeWithdrewOperatin/getPageExchangeWithdrewOperatin")
    Observable<HttpResult<BlockAllRecordBean>> getVerizonalRecordList(@Query("blockId") String blockId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("miningProbe/exchangeWithdrewOperatin/getPageExchangeWithdrewOperatin")
    Observable<HttpResult<BlockAllRecordBean>> getVerizonalRecordList(@Query("allBlockId") String blockId, @Query("isOutBlock") String isOutBlock, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Filters records by both addresses. A null address is left out of the query.
     */
    @GET("miningProbe/exchangeWithdrewOperatin/getPageExchangeWithdrewOperatin")
    Observable<HttpResult<BlockAllRecordBean>> getVerizonalRecordListByAddress(@Query("fromAddress") String fromAddress, @Query("toAddress") String toAddress, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * getAllianceListBy2 and getAllianceListBy take the same paging arguments and return
     * AllianceMaxAll, but call different paths.
     */
    @GET("alliance/allianceDiggingJoinLog/getPageAllianceSortList")
    Observable<HttpResult<AllianceMaxAll>> getAllianceListBy2(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("alliance/allianceDiggingJoinLog/getAllianceSum")
    Observable<HttpResult<AllianceMaxAll>> getAllianceListBy(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("alliance/allianceDiggingJoinLog/getPageDiggingWeightList")
    Observable<HttpResult<AllianceBlockAll>> getAllBlockWeightValue(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The response list holds plain Strings, so callers parse any numbers themselves.
     */
    @FormUrlEncoded
    @POST("alliance/allianceDiggingJoinLog/queryAllSumList")
    Observable<HttpResultList<String>> queryAllWeight(@Field("iid") int iid);

    /**
     * The diggingId argument goes out as diggingsId.
     */
    @FormUrlEncoded
    @POST("alliance/allianceDiggingJoinLog/queryDiggingsSumList")
    Observable<HttpResultList<String>> queryBlockWeight(@Field("diggingsId") String diggingId);

    @FormUrlEncoded
    @POST("alliance/allianceDataDictionary/queryLevelConfigList")
    Observable<HttpResultList<AllianceLevelBean>> userLevelList(@Field("iid") String iid);

    /**
     * getAllAllianceUserList2 sends no isActive at all, while here the int is always sent, so 0
     * filters on that value rather than being skipped.
     */
    @GET("alliance/allianceDiggingJoinLog/getAllianceDiggingJoinLogByDiggingsId")
    Observable<HttpResult<AllianceBlockUserAllBean>> getAllAllianceUserList(@Query("diggingsId") String diggingsId, @Query("isActive") int isActive, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("alliance/allianceDiggingJoinLog/getAllianceDiggingJoinLogByDiggingsId")
    Observable<HttpResult<AllianceBlockUserAllBean>> getAllAllianceUserList2(@Query("diggingsId") String diggingsId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("alliance/allianceWeightLog/getPageAllianceWeightLog")
    Observable<HttpResult<UserWeightRecordAllBean>> getAllUserWeightRecordList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * blockId is URL-encoded into the path, so "42" gives getAllianceDiggingsById/42. A null value
     * makes Retrofit throw IllegalArgumentException instead of building a request.
     */
    @GET("alliance/allianceDiggings/getAllianceDiggingsById/{id}")
    Observable<HttpResult<AllianceBlockAll.AllianceBlockBean>> getAllianceBlockInfo(@Path("id") String blockId);

    @GET("alliance/allianceDataDictionary/getDoubleWeightStatus")
    Observable<HttpResult<AllianceActivityEntity>> getAllianceActivity(@Query("iid") String iid);

    /**
     * Three methods share getPageAllianceDiggings and differ only in the filter: iid, allianceId,
     * or none.
     */
    @GET("alliance/allianceDiggings/getPageAllianceDiggings")
    Observable<HttpResult<AllianceBlockAll>> getAllianceBlockList(@Query("iid") String iid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("alliance/allianceDiggings/getPageAllianceDiggings")
    Observable<HttpResult<AllianceBlockAll>> getAllianceBlockListById(@Query("allianceId") String iid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("alliance/allianceDiggings/getPageAllianceDiggings")
    Observable<HttpResult<AllianceBlockAll>> getAllianceBlockListBy(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("acceptance/allianceOrder/getAllianceOrderById")
    Observable<HttpResult<AllianceOrderBean>> getContractOrderInfo(@Query("orderId") String orderId);

    /**
     * Changes an order's status through a GET with two query parameters. Status is sent as the
     * string given.
     */
    @GET("acceptance/allianceOrder/updateOrderStatus")
    Observable<HttpResult<Object>> updateContractOrderState(@Query("orderId") String orderId, @Query("orderStatus") String status);

    /**
     * paramCode selects which system config entry is returned, parsed as ContractParamBean.
     */
    @GET("system/sysConfig/getSysConfigByCode")
    Observable<HttpResult<ContractParamBean>> getContractParams(@Query("paramCode") String paramCode);

    @GET("alliance/allianceDataDictionary/getUpgradeCountInfo")
    Observable<HttpResult<UpdateGradeEntity>> getAllianceUpdateGradeData(@Query("iid") int iid);

    /**
     * getUserContractAssest and getUserContractAssast build the same GET with the same userId and
     * response type.
     */
    @GET("acceptance/treatyAsset/getTreatyAssetByUserId")
    Observable<HttpResultList<AllianceAssestBean>> getUserContractAssest(@Query("userId") int userId);

    @GET("acceptance/treatyAsset/getTreatyAssetByUserId")
    Observable<HttpResultList<AllianceAssestBean>> getUserContractAssast(@Query("userId") int userId);

    /**
     * allianceId is placed in the path. A null value throws, the same as in getAllianceBlockInfo.
     */
    @GET("alliance/allianceBase/getAllianceBaseById/{id}")
    Observable<HttpResult<AllianceBean>> getAllianceInfo(@Path("id") String allianceId);

    /**
     * contractName is sent as treatyName.
     */
    @GET("acceptance/allianceSaleTreaty/getSaleSetup")
    Observable<HttpResult<AllianceSettingBean>> getUserSellSetting(@Query("userId") int userId, @Query("treatyName") String contractName);

    /**
     * The settingId argument is sent as saleSetupId on a GET that stops a sale setup.
     */
    @GET("acceptance/allianceSaleTreaty/stopSaleSetup")
    Observable<HttpResult<Object>> updateSetting(@Query("saleSetupId") String settingId);

    /**
     * Sends only userId and returns the user's data as AllianceUserInfo.
     */
    @GET("alliance/allianceDiggingJoinLog/queryCountSort")
    Observable<HttpResult<AllianceUserInfo>> getUserWeight(@Query("userId") int userId);

}
