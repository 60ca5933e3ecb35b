/*
 * Declares how the contract-order screen and its presenter talk to each other. The Presenter
 * starts requests for the order list, a single order, an order-state change and payment
 * parameters. The View receives each reply through its matching set…Response callback.
 */
package com.mibenix.probe.presenter.contract.order;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ContractOrderAllBean;
import com.mibenix.probe.data.model.WxParamsBean;

public class ContractOrderContract {

    public interface View extends IBaseView<Presenter> {

        /**
         * type is the same value passed to getContractOrderList, so the view can tell a first-page
         * refresh (1) from a next page (2).
         */
        void setContractOrderListResponse(HttpResult<ContractOrderAllBean> result, int type);

        void setContractOrderInfoResponse(HttpResult<ContractOrderAllBean.ContractOrder> result);

        void setChangeOrderStateResponse(HttpResult<Object> result);
        void setAlipayParamResponse(HttpResult<Object> result);
        void setWxpayParamResponse(HttpResult<WxParamsBean> result);
    }

    public interface Presenter extends IBasePresenter {

        void changeOrderState(String id, int orderState);
        void getScrectToken(ArrayMap<String, Object> params);
        void getAlipayParams(String orderStr);
        void getWxpayParams(String orderStr);
        void getContractOrderList(int autoCaneled, int type);
        void getContractOrderInfo(String orderNo);
    }
}
