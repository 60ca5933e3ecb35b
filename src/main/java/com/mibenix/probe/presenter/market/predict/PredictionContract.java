/*
 * Declares the contract between the prediction and recharge screen and its presenter. Each
 * presenter request is answered asynchronously through a matching view setter rather than a return
 * value. addPredictionStock and creatRechargeOrder both pass through getScrectToken first, so
 * their answers arrive through setAddPredictionStockResponse and setCreatRechargeOrderResponse
 * only once a secret token is in hand. getStockList is answered by one of two setters, chosen by
 * the code passed in.
 */
package com.mibenix.probe.presenter.market.predict;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.RechargeAllBean;
import com.mibenix.probe.data.model.RechargeOrderBean;
import com.mibenix.probe.data.model.StockAllBean;
import com.mibenix.probe.data.model.StockPredictionBean;
import com.mibenix.probe.data.model.WxParamsBean;

/**
 * Holds no state; it only groups the two nested interfaces.
 */
public class PredictionContract {

    /**
     * Implemented by PredictionPresenterlmpl. Every method here returns nothing and posts its
     * outcome to the View later. getScrectToken is public, so a caller can also submit a prepared
     * parameter map directly, with a type of 0 for a recharge order or any other value for a
     * prediction.
     */
    public interface Presenter extends IBasePresenter {
        /**
         * 个人信息详情
         *
         * @param userId
         */
        void getUserMenberData(int userId);

        /**
         * 股票竞猜信息
         *
         * @param pageIndex
         * @param pageSize
         */
        void getStockPredictionInfo(int pageIndex, int pageSize);

        /**
         * 获取股票列表
         */
        void getStockList(String countryCode);

        /**
         * 新增预测
         *
         * @param userId
         * @param quotInfoId
         * @param timeType
         * @param isUp
         */
        void addPredictionStock(int userId, int quotInfoId, int timeType, int isUp);

        /**
         * 创建订单
         *
         * @param userId
         * @param payType
         * @param amount
         */
        void creatRechargeOrder(int userId, int payType, String amount);

        /**
         * 获取充值参数
         */
        void getRechargeParams();

        /**
         * 获取 secrettoken
         *
         * @param type
         * @param datas
         */
        void getScrectToken(ArrayMap<String, Object> datas, int type);

        /**
         * 获取支付宝支付参数
         *
         * @param orderNo 交易订单
         */
        void getAlipayParams(String orderNo);

        /**
         * 获取微信支付参数
         *
         * @param orderNo 交易订单
         */
        void getWxpayParams(String orderNo);

    }

    /**
     * Setters are called on the Android main thread, and only while a view is attached. An error
     * from a request reaches none of them, so the view gets no callback for that request.
     */
    public interface View extends IBaseView<Presenter> {
        /**
         * 个人信息详情
         *
         * @param respon
         */
        void setUserMenberDataResponse(HttpResult<PredictionAmountBean> respon);

        /**
         * 股票竞猜信息
         *
         * @param respon
         */
        void setStockPredictionInfoResponse(HttpResultList<StockPredictionBean> respon);

        /**
         * 获取股票列表
         */
        void setStockListResponse(HttpResult<StockAllBean> respon);

        /**
         * 获取恒生股票列表
         */
        void setHKStockListResponse(HttpResult<StockAllBean> respon);

        /**
         * 新增预测
         *
         * @param respon
         */
        void setAddPredictionStockResponse(HttpResult<Object> respon);

        /**
         * 获取充值参数
         *
         * @param respon
         */
        void setRechargeParamsResponse(HttpResult<RechargeAllBean> respon);

        /**
         * 获取 支付宝支付参数
         *
         * @param respon
         */
        void setAlipayParamResponse(HttpResult<Object> respon);

        /**
         * 获取 微信支付参数
         *
         * @param respon
         */
        void setWxpayParamResponse(HttpResult<WxParamsBean> respon);

        /**
         * 创建订单
         *
         * @param respon
         */
        void setCreatRechargeOrderResponse(HttpResult<RechargeOrderBean> respon);

    }
}
