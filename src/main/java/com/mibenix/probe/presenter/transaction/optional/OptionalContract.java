/*
 * Defines the two-sided contract for the fiat trading screen of optional buy and sell orders.
 * Presenter holds the requests and View holds the callbacks that receive their results. Each
 * Presenter request has one View setter, which gets the server reply wrapped in HttpResult or
 * HttpResultList. The two list requests hand their pullType back unchanged, so the view can tell a
 * refresh, a latest-data pull and a history pull apart. Order submission goes through
 * getScrectToken, which both obtains a token and submits.
 */
package com.mibenix.probe.presenter.transaction.optional;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.data.model.PayforTypeBean;

/**
 * Serves only as a namespace for the nested View and Presenter interfaces and has no members of
 * its own.
 */
public class OptionalContract {

    /**
     * Callbacks the presenter calls with server results; in OptionalPresenterlmpl they run on the
     * Android main thread and only while the view is still attached.
     */
    public interface View extends IBaseView<Presenter> {
        /**
         * 获取可选买单列表数据
         *
         * @param data
         * @param pullType 0：刷新 1：拉取最新数据 2：获取历史数据
         */
        void setOptionalBuyListResponse(HttpResult<OptionSellAllBean> data, int pullType);

        /**
         * 获取可选卖单列表数据
         *
         * @param data
         * @param pullType 0：刷新 1：拉取最新数据 2：获取历史数据
         */
        void setOptionalSellListResponse(HttpResult<OptionSellAllBean> data, int pullType);

        /**
         * 提交买单，创建订单
         *
         * @param data
         */
        void setCommitBuyOrderResponse(HttpResultList<FiatOrderAllBean.FiatOrder> data);

        /**
         * 查询买单校验状态
         *
         * @param data
         */
        void setCheckBuyOrderStateResponse(HttpResult<OptionSellAllBean.OptionSellBean> data);

        /**
         * 查询卖单校验状态
         *
         * @param data
         */
        void setCheckSellOrderStateResponse(HttpResult<OptionSellAllBean.OptionSellBean> data);

        /**
         * 法币支付方式列表
         *
         * @param data
         */
        void setPayforTypeListResponse(HttpResultList<PayforTypeBean> data);

        /**
         * 是否有未完成订单
         *
         * @param data
         */
        void setCheckIsNotFinishedOrderResponse(HttpResultList<FiatOrderBean> data);
    }

    /**
     * Requests that return nothing; their results arrive later through the matching View setter.
     * In OptionalPresenterlmpl, commitBuyOrder and getScrectToken end in the same order
     * submission, and commitBuyOrder only builds the parameter map first.
     */
    public interface Presenter extends IBasePresenter {
        /**
         * 获取可选买单列表数据
         *
         * @param userId
         * @param pullType 0：刷新 1：拉取最新数据 2：获取历史数据
         */
        void getOptionBuyList(int userId, int pullType);

        /**
         * 获取可选卖单列表数据
         *
         * @param userId
         * @param pullType 0：刷新 1：拉取最新数据 2：获取历史数据
         */
        void getOptionalSellList(int userId, int pullType);

        /**
         * 提交买单，创建订单
         *
         * @param data
         */
        void commitBuyOrder(FiatOrderBean data);

        /**
         * 查询买单校验状态
         *
         * @param orderIdBuy
         */
        void checkBuyOrderState(String orderIdBuy);

        /**
         * 查询卖单校验状态
         *
         * @param orderIdSell
         */
        void checkSellOrderState(String orderIdSell);

        /**
         * 法币支付方式列表
         */
        void getPayforTypeList();

        /**
         * 是否有未完成订单
         *
         * @param flag 0：查询未完成买单 其他：查询未完成卖单
         */
        void checkIsNotFinishedOrder(int flag);

        /**
         * 获取 Secret Token 并提交订单
         *
         * @param params
         */
        void getScrectToken(ArrayMap<String, Object> params);


    }
}
