/*
 * Declares the presenter and view for creating an alliance block. The presenter looks up an
 * alliance by id, fetches recharge information from an AllianRechargeInfoRequest, and creates a
 * block from a user id, a diggingsId and two integer amounts. It also exposes getScrectToken,
 * which takes a request map. The view receives one raw HttpResult per call through the setter
 * named for it.
 */
package com.mibenix.probe.presenter.alliance.blocks;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.alliance.AllianceBean;
import com.mibenix.probe.data.model.alliance.AllianceRechargeBean;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianRechargeInfoRequest;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceCreateBlockContract {
    public interface Presenter extends IBasePresenter {
        void createAllianceBlock(int userId, String diggingsId, int exchangeValue, int contractValue);

        void queryAllianceInfoById(String id);

        void getRechargeInfo(AllianRechargeInfoRequest request);

        void getScrectToken(ArrayMap<String, Object> datas);
    }


    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setQueryAllianceInfoByIdResponse(HttpResult<AllianceBean> response);

        void setCreateAllianceBlockResponse(HttpResult<Object> respone);

        void setRechargeInfoResponse(HttpResult<AllianceRechargeBean> response);
    }
}
