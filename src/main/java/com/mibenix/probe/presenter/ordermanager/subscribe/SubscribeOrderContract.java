/*
 * Declares the two interfaces that link the subscription order screen to its presenter. The view
 * calls Presenter methods to start requests, and the presenter answers through the matching View
 * setters. List results carry the caller's pull type back with them.
 */
package com.mibenix.probe.presenter.ordermanager.subscribe;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinOrderBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.OrderAllBean;

public class SubscribeOrderContract {
    public  interface Presenter extends IBasePresenter {

        // 获取OTC订单列表
        void getFiatOrderRecordList(int userId, int pullType, int type, int otcOrderType);

        void getOrderRecordList(int userId, int payType, int coinId, int orderType, String priceCoinName, int pullType);

        void getOrderDetail(String orderNo);

        void queryChainTypeByOrderId(String orderId);
    }

    public interface View extends IBaseView<Presenter> {
        /**
         * The int is the pullType given to getFiatOrderRecordList and is passed back unchanged; 1
         * means refresh and 2 means load more.
         */
        void setFiatOrderDetailResponse(HttpResult<FiatOrderAllBean> httpResult, int type);

        /**
         * The int is the pullType given to getOrderRecordList and is passed back unchanged
         * alongside the page.
         */
        void setOrderRecordListResponse(HttpResult<OrderAllBean> httpResult, int type);

        void setOrderDetailResponse(HttpResult<OrderAllBean.OrderBean> httpResult);

        void setQueryChainType(HttpResultList<CoinOrderBean> list);
    }
}
