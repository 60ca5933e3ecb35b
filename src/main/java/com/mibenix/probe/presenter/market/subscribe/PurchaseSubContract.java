/*
 * Declares the contract for a subscription and purchase flow. The Presenter starts requests for
 * authorization quotas, exchange rates, quote settings, subscription orders, order history,
 * coin-package recharge orders, Alipay and WeChat Pay parameters, user shares, config values and a
 * token. The View receives each reply wrapped in HttpResult or HttpResultList. Every
 * payment-parameter method takes an order number String, with separate methods for recharge orders
 * and for ordinary orders.
 */
package com.mibenix.probe.presenter.market.subscribe;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.CoinRechargeOrderBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.data.model.QuetesBean;
import com.mibenix.probe.data.model.SubscribeAuthBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.WxParamsBean;
import com.mibenix.probe.presenter.precurrency.purchase.PurchaseContract;

/**
 * Only namespaces the Presenter and View interfaces and holds no state.
 */
public class PurchaseSubContract {

    /**
     * Every method returns void and answers through one View callback, with one exception.
     * getScrectToken, which takes an android.util.ArrayMap of values plus an int, has no matching
     * callback in this View. getOrderRecordList mixes an int start with a String limit, so callers
     * must pass the limit as text.
     */
    public interface Presenter extends IBasePresenter {

        /**
         * 查询用户的可用授权量
         */
        void querySubscribeAuthority(int marketType);
        /**
         * 查询某一种汇率信息
         */
        void queryCoint(int from, String legal);

        /**
         * 查询授权开关
         */
        void getQuetesData(int productId);
        /**
         * 订阅多少份
         */
        void commitSubscribeMore(int productId, int num);
        /**
         * 订单列表数据
         */
        void getOrderRecordList(int start, String limit);
        /**
         * 获取币包等级列表
         */
        void getCoinPackageInfo(String legal);

        /**
         * 获取币包支付信息
         */
        void createRechargeOrder(String packageId, int type, int type2, int num);
        /**
         * 获取支付宝支付字符串
         */
        void getAlipayParam(String orderNo);
        /**
         * 获取充值支付宝支付字符串
         */
        void getRechargeAlipayParams(String orderNo);

        /**
         * 获取充值微信支付参数
         */
        void getRechargeWxpayParams(String orderNo);
        /**
         * 获取微信支付参数
         */
        void getWxpayParams(String orderNo);

        /**
         * 提交申购
         */
        void commitBuyPreRequest(int id, String accountNo, String password, int amount);
        /**
         * 获取用户份额
         */
        void getUserAllSubscribeNums(int quotesId, String quotesName);

        /**
         * 配置参数
         */
        void getConfigCodeData(String configName, int type);

        /**
         * 获取密匙
         */
        void getScrectToken(ArrayMap<String, Object> map, int r);

    }

    /**
     * The Alipay replies arrive as HttpResult<Object>, so the view has to cast the payload itself,
     * while the WeChat replies are typed as WxParamsBean. setConfigCodeDataResponse is the only
     * callback carrying an extra int, named type like the second argument of getConfigCodeData.
     * The view type parameter is PurchaseContract.Presenter from the precurrency package.
     */
    public interface View extends IBaseView<PurchaseContract.Presenter> {

        /**
         * 查询用户的可用授权量
         */
        void setquerySubscribeAuthorityResponse(HttpResultList<SubscribeAuthBean> authBeanHttpResultList);

        /**
         * 请求某一种汇率信息响应
         */
        void setLegalCointResponse(HttpResult<TransferAllBean> transferBeanHttpResult);

        /**
         * 设置授权返回
         */
        void setQuetesDataResponse(HttpResult<QuetesBean> quetesBeanHttpResult);

        /**
         * 订阅多少份
         */
        void setCommitSubscribeMoreResponse(HttpResult<Object> result);

        /**
         * 请求订单列表数据响应
         */
       void setOrderRecordListResponse(HttpResult<OrderAllBean> result);

        /**
         * 请求币包列表数据
         */
        void setCoinPackageInfo(HttpResult<CoinPackageBean> result);

        /**
         * 请求步包支付信息
         */
        void setCreateRechargeOrderResponse(HttpResult<CoinRechargeOrderBean> result);

        /**
         * 设置支付宝支付参数
         */
        void setAlipayParamResponse(HttpResult<Object> result);

        /**
         * 设置充值宝支付参数
         */
        void setRechargeAlipayParamResponse(HttpResult<Object> result);

        /**
         * 设置充值微信支付参数
         */
        void setRechargeWxpayParamResponse(HttpResult<WxParamsBean> result);
        /**
         * 设置微信支付参数
         */
        void setWxpayParamResponse(HttpResult<WxParamsBean> result);

        /**
         * 设置申购结果
         */
        void setCommitBuyPreResponse(HttpResult<OrderAllBean.OrderBean> result);

        /**
         * 用户的份额
         */
        void setUserAllSubscribeNumsResponse(HttpResult<Object> result);

        /**
         * 配置参数返回
         */
        void setConfigCodeDataResponse(HttpResultList<CofigDataBean> listHttpResult, int type);

    }
}
