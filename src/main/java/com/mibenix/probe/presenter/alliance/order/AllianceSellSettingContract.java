/*
 * Defines a sell-settings screen. The presenter loads payment types, submits a contract sell
 * setting and stops a sale by id, and the view receives each raw response wrapper through its own
 * setter.
 */
package com.mibenix.probe.presenter.alliance.order;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

import java.util.List;

public class AllianceSellSettingContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {

        void setPayforTypeListResponse(HttpResultList<PayforTypeBean> response);

        void setCommitContractSellSettingResponse(HttpResult<Object> response);

        void setUpdateStopSellResponse(HttpResult<Object> response);
    }

    public interface Presenter extends IBasePresenter {

        void getPayforTypeList();

        /**
         * price, minAmount and maxAmount arrive as text and the implementing presenter parses
         * them, so they must be numeric strings.
         */
        void commitContractSellSetting(int userId, String coinId, String price,
                                       String minAmount, String maxAmount, List<Integer> payType);

        void updateStopSell(String id);
    }

}
