/*
 * View/presenter pair of the spot trading screens: the presenter places and cancels orders, pages
 * through the open orders, asks for the call auction state, creates recharge orders and fetches
 * their Alipay and WeChat Pay parameters; each reply reaches the view's set...Response callback.
 */
package com.mibenix.probe.presenter.market.transaction;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinRechargeOrderBean;
import com.mibenix.probe.data.model.CoinTimeBean;
import com.mibenix.probe.data.model.CommissionAllBean;
import com.mibenix.probe.data.model.CommissionBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.WxParamsBean;
import com.mibenix.probe.presenter.market.transaction.requestbody.CancelOrderRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommissionRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommitOrderRequest;

public class CoinTransactionContract {
    public interface View extends IBaseView<Presenter> {
        void setCommitBuyOrderResponse(HttpResult<Object> result);

        void setCancelOrderResponse(HttpResult<Object> result);

        void setCurrentCommissionListResponse(HttpResult<CommissionAllBean> result, int type);

        void setCurrentCommissionListResponse2(HttpResultList<CommissionBean> result);

        void setQueryCallAuctionResponse(HttpResult<CoinTimeBean> result);

        void setQueryCoinAssetesResponse(HttpResultList<TransferAllBean> result);

        void setCreateRechargeOrderResponse(HttpResult<CoinRechargeOrderBean> result);

        void setAlipayParamResponse(HttpResult<Object> result);

        void setWxpayParamResponse(HttpResult<WxParamsBean> result);

        void showErrorMessage(int requestCode);
    }

    public interface Presenter extends IBasePresenter {
        void commitBuyOrder(CommitOrderRequest request);

        void commitSellOrder(CommitOrderRequest request);

        void cancelOrder(CancelOrderRequest request);

        /** type 1 loads the first page, 2 the next one. */
        void getCurrentCommissionList(CommissionRequest request, int type);

        boolean isLastPage();

        void queryCallAuction(String symbol);

        void createRechargeOrder(String coinName, int payType, int amount, int payMoney);

        void getAlipayParams(String tradeNo);

        void getWxpayParams(String tradeNo);
    }
}
