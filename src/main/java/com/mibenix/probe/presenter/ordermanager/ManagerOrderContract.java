/*
 * Declares the pair of interfaces that link an order-history screen to its presenter. The screen
 * asks the Presenter to load fiat or coin order lists page by page, or a single coin order. The
 * Presenter answers through the matching View setter. A list request's pullType is handed back
 * with its response, so the View can tell a first load, a refresh and a next page apart.
 */
package com.mibenix.probe.presenter.ordermanager;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.OrderAllBean;

public class ManagerOrderContract {
    public interface View extends IBaseView<Presenter> {

        /**
         * 获取法币订单列表
         *
         * @param fiatOrderAllBean 列表实体
         */
        void setFiatOrderDetailResponse(HttpResult<FiatOrderAllBean> fiatOrderAllBean, int pullType);

        /**
         * 获取币币订单列表
         *
         * @param orderAllBean 列表实体
         */
        void setOrderRecordListResponse(HttpResult<OrderAllBean> orderAllBean, int pullType);


        /**
         * Delivers one coin order; unlike the list callbacks it takes no pullType, since no paging
         * is involved.
         */
        void setOrderDetailResponse(HttpResult<OrderAllBean.OrderBean> orderAllBean);
    }

    public interface Presenter extends IBasePresenter {

        /***
         * 获取法币订单列表
         *
         * @param userId     用户id
         * @param pullType   类型，0=获取，1=下拉刷新，2=上拉加载
         * @param transType  流水类型：1-买入；2-卖出;
         * @param tradeStatus 交易状态
         */
        void getFiatOrderRecordList(int userId, int pullType, int transType, int tradeStatus);

        /***
         * 获取币币订单列表
         *
         * @param userId     用户id
         * @param pullType   类型，0=获取，1=下拉刷新，2=上拉加载
         * @param payType    订单类型
         * @param orderStatus   订单状态
         */
        void getOrderRecordList(int userId, int payType, int orderStatus, int coinId, String priceCoinName, int pullType);


        /***
         * 获取币币订单详情
         *
         * @param orderId     订单id
         */
        void getOrderDetail(String orderId);
    }
}
