/*
 * Contract for the sell-on-commission screen. The presenter loads a user's sell setting for one
 * alliance and that user's contract assets, and the view receives the setting as a single result
 * and the assets as a list result.
 */
package com.mibenix.probe.presenter.alliance.order;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.AllianceSettingBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

/**
 * 委托售出
 */
public class AllianceOrderContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setUserSellSettingResponse(HttpResult<AllianceSettingBean> response);
        void setUserContractAssestResponse(HttpResultList<AllianceAssestBean> response);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * userId is an int while allianceId is a string, matching the parameter types the API
         * methods take.
         */
        void getUserSellSetting(int userId, String allianceId);
        void getUserContractAssest(int userId);
    }
}
