/*
 * Declares the screen contract for coin payment and order handling. Each Presenter method starts
 * one request, and the View setter with the matching payload receives the reply.
 * purchaseOrderOperate and cancelCoinOrderState both go through getScrectToken. Its type argument
 * decides which endpoint receives the field map, and so which setter answers:
 * setPurchaseOrderResponse or setCancelCoinOrderStateResponse.
 */
package com.mibenix.probe.presenter.precurrency.order;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.IncoinBean;
import com.mibenix.probe.data.model.OrderAllBean;

public class CoinPayContract {
    public interface View extends IBaseView<Presenter> {


        public void setQueryChainStateResponse(HttpResult<Object> ressponse);

        public void setCreateCoinOrderBuyChain(HttpResult<Object> response);

        public void setCoinCodeReponse(HttpResult<String> ressponse);

        public void setQueryAllCoinInfoResponse(HttpResult<CoinBasicBean> ressponse);

        public void setPurchaseOrderInfoResponse(HttpResult<OrderAllBean.OrderBean> response);

        public void setPurchaseOrderResponse(HttpResult<OrderAllBean.OrderBean> response);

        public void setCancelCoinOrderStateResponse(HttpResult<Object> response);

        public void setInCointResponse(HttpResultList<IncoinBean> response);
    }

    public interface Presenter extends IBasePresenter {


        public void queryChainState(String orderId, String address);

        /**
         * The eight arguments are forwarded to the server in this order. The implementation names
         * the last two chainName and sureCode.
         */
        public void createCoinOrderBuyChain(int userId, String address, int payAmount, String payWay, int payType, int coinMold, String remake, String orderNo);

        public void getIncoinCode(int chainId);

        public void queryAllCoinInfo(int userId);

        public void getPurchaseOrderInfo(String id);

        public void purchaseOrderOperate(String orderId, int action);

        public void cancelCoinOrderState(String orderId, int action);

        /**
         * The type argument selects the endpoint: 0 sends an order state change and 1 sends a
         * cancel. Any other value sends nothing.
         */
        public void getScrectToken(ArrayMap<String, Object> params, int type);

        public void queryCoint(int chain, String coinName);
    }
}
