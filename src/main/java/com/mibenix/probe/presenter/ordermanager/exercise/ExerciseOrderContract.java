/*
 * Declares the paired view and presenter interfaces for the exercise order screen. The presenter
 * issues order-list, order-detail and chain-type requests, and each response comes back through
 * the matching view setter.
 */
package com.mibenix.probe.presenter.ordermanager.exercise;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinOrderBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.OrderAllBean;

public class ExerciseOrderContract {
    public interface View extends IBaseView<Presenter> {
        /**
         * pageType is passed back unchanged from getOrderRecordList, where 1 restarts at page one
         * and 2 fetches the next page.
         */
        void setOrderRecordListResponse(HttpResult<OrderAllBean> data, int pageType);

        void setFiatOrderDetailResponse(HttpResult<FiatOrderAllBean> data, int pullType);

        void setOrderDetailResponse(HttpResult<OrderAllBean.OrderBean> data);

        void setQueryChainType(HttpResultList<CoinOrderBean> data);
    }


    public interface Presenter extends IBasePresenter {
        void getOrderRecordList(int userId, int payType, int type, int coinId, String name, int pageType);
        void queryChainTypeByOrderId(String id);
        void getFiatOrderRecordList(int userId, int userType, int userRole, int tradeStatus);
        void getOrderDetail(String orderId);
    }
}
