/*
 * Declares the screen contract for acting on a purchase order. It covers loading the order,
 * changing its state, fetching payment parameters and the list of payment types, releasing coins,
 * and reading appeals. Each Presenter method starts one request, and the View setter with the
 * matching payload receives the reply. The order detail and the state change both return an
 * OrderBean through separate setters, so the view can tell which request answered.
 */
package com.mibenix.probe.presenter.precurrency.order;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.data.model.WxParamsBean;

public class PurchaseOperateContract {
    public interface View extends IBaseView<Presenter> {
        public void setPurchaseOrderInfoResponse(HttpResult<OrderAllBean.OrderBean> response);

        public void setPurchaseOrderResponse(HttpResult<OrderAllBean.OrderBean> response);

        public void setAlipayParamResponse(HttpResult<Object> response);

        public void setWxpayParamResponse(HttpResult<WxParamsBean> response);

        public void setBankTypeResponse(HttpResult<PayforTypeBean> response);

        public void setManageReleaseCoinResponse(HttpResult<Object> response);

        public void setAppealOrderResponse(HttpResultList<AppealAllBean.AppealBean>  response);
    }

    public interface Presenter extends IBasePresenter {
        public void getPurchaseOrderInfo(String id);

        public void purchaseOrderOperate(String orderId, int action);

        /**
         * Takes only the field map. Unlike CoinPayContract.getScrectToken, there is no type
         * argument to choose between endpoints.
         */
        public void getScrectToken(ArrayMap<String, Object> params);

        public void getAlipayParam(String orderId);

        public void getWxpayParams(String orderId);

        public void getBankType();

        /**
         * The appeal id and content are strings while the user id is an int. Callers must keep
         * this argument order.
         */
        public void manageReleaseCoin(int userId, String orderId, String assetPassword);

        public void queryAppealOrderInfo(String orderId);
    }
}
