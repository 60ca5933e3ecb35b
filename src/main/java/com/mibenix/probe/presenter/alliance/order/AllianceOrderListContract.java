/*
 * Declares the alliance order list screen's requests and callbacks. These cover a paged order
 * list, recharge info, the alliances a user has joined, one alliance's info, one block's info and
 * an order state change. Every request has a matching view callback that receives the raw result.
 * The paged list callback also gets back the pullType of its request.
 */
package com.mibenix.probe.presenter.alliance.order;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllianceOrderAllBean;
import com.mibenix.probe.data.model.alliance.AllianceBean;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceRechargeBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianRechargeInfoRequest;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianceOrderListRequest;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

/**
 * 联盟列表合约
 */
public class AllianceOrderListContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        /**
         * pullType is returned with the response so the view can tell a refresh result from a
         * load-more result.
         */
        void setContractOrderListResponse(HttpResult<AllianceOrderAllBean> response, int pullType);
        void setRechargeInfoResponse(HttpResult<AllianceRechargeBean> response);
        void setQueryJoinAllianceResponse(HttpResultList<AllianceUserBean> response);
        void setQueryAllianceInfoByIdResponse(HttpResult<AllianceBean> response);
        /**
         * Block info arrives as the nested AllianceBlockBean type of AllianceBlockAll, not the
         * outer type.
         */
        void setQueryAllianceBlockInfoResponse(HttpResult<AllianceBlockAll.AllianceBlockBean> response);
        void setUpdateAllianceOrderStateResponse(HttpResult<Object> response);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * Takes a request body and a pullType, the same shape as the full order list presenter
         * uses.
         */
        void getContractOrderList(AllianceOrderListRequest requestBody, int pullType);
        void getRechargeInfo(AllianRechargeInfoRequest requestBody);
        void queryJoinAlliance(int userId);
        void queryAllianceInfoById(String allianceId);
        void getBlockInfoById(String blockId);
        /**
         * Arguments are the state first and the order id second, the same order as
         * updateContractOrderState in the order info contract.
         */
        void updateAllianceOrderState(String state, String orderId);
    }
}
