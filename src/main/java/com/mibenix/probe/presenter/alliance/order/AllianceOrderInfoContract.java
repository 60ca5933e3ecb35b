/*
 * Contract for the alliance order detail screen: the presenter loads one order by id and changes
 * an order's state, and the view receives the order and an untyped result for the state change.
 */
package com.mibenix.probe.presenter.alliance.order;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.alliance.AllianceOrderBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

/**
 * 联盟订单信息
 */
public class AllianceOrderInfoContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setContractOrderInfoResponse(HttpResult<AllianceOrderBean> response);
        void setUpdateContractOrderStateResponse(HttpResult<Object> response);
    }

    public interface Presenter extends IBasePresenter {
        void getContractOrderInfo(String orderId);
        void updateContractOrderState(String state, String orderId);
    }
}
