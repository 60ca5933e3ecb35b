/*
 * Declares what the member-grade purchase screen and its presenter exchange. The presenter starts
 * requests for a secret token, a grade order, Alipay or WeChat Pay parameters and the member
 * parameter list. The view receives each result as a raw HttpResult through the matching setter.
 */
package com.mibenix.probe.presenter.market.menber;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.MenberAllBean;
import com.mibenix.probe.data.model.MenberOrderBean;
import com.mibenix.probe.data.model.WxParamsBean;

public class MenberContract {
    public interface Presenter extends IBasePresenter {

        /**获取秘钥*/
        void getScrectToken(ArrayMap<String, Object> datas);
        /**创建会员等级订单*/
        void createMenberGradeOrder(int userId, int paytype, String accountLevel);
        /**获取支付宝支付参数*/
        void getAlipayParams(String tradeNo);
        /**获取微信支付参数*/
        void getWxpayParams(String tradeNo);
        /**获取会员参数*/
        void getMenberParams();
    }

    /**
     * Each setter gets the whole HttpResult, including failures reported by the server, so
     * checking the result code is the view's job.
     */
    public interface View extends IBaseView<Presenter> {
        /**创建会员等级订单*/
        void setCreateMenberGradeResponse(HttpResult<MenberOrderBean> bean);
        /**获取支付宝参数*/
        void setAlipayParamResponse(HttpResult<Object> bean);
        /**获取微信参数*/
        void setWxpayParamResponse(HttpResult<WxParamsBean> bean);

        /**获取会员参数*/
        void setMenberParamsResponse(HttpResult<MenberAllBean> bean);
    }
}
