/*
 * Declares what the recharge screen and its presenter exchange. The presenter creates a recharge
 * order after getting a secret token, fetches Alipay or WeChat Pay parameters for a trade number,
 * and loads the recharge options and the user's member data. The view receives each result as a
 * raw HttpResult through the matching setter.
 */
package com.mibenix.probe.presenter.market.menber;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.RechargeAllBean;
import com.mibenix.probe.data.model.RechargeOrderBean;
import com.mibenix.probe.data.model.WxParamsBean;

public class PredictionMenberContract {
    public interface Presenter extends IBasePresenter {

        /**获取秘钥*/
        void getScrectToken(ArrayMap<String, Object> datas);
        /**创建充值订单*/
        void creatRechargeOrder(int userId, int paytype, String amount);
        /**获取支付宝支付参数*/
        void getAlipayParams(String tradeNo);
        /**获取微信支付参数*/
        void getWxpayParams(String tradeNo);
        /**获取充值参数*/
        void getRechargeParams();
        /**获取用户会员数据*/
        void getUserMenberData(int userId);
    }

    /**
     * The setters receive unfiltered results, including ones the server marked as failed, so each
     * one must check the result code itself.
     */
    public interface View extends IBaseView<Presenter> {
        /**创建充值订单*/
        void setCreatRechargeOrderResponse(HttpResult<RechargeOrderBean> bean);
        /**获取支付宝参数*/
        void setAlipayParamResponse(HttpResult<Object> bean);
        /**获取微信参数*/
        void setWxpayParamResponse(HttpResult<WxParamsBean> bean);
        /**获取充值参数*/
        void setRechargeParamsResponse(HttpResult<RechargeAllBean> bean);
        /**获取用户会员数据*/
        void setUserMenberDataResponse(HttpResult<PredictionAmountBean> bean);
    }
}
