/*
 * Pairs a presenter interface with a view interface for the reward screen, and each Presenter
 * request method has a matching View setter that receives the raw HttpResult or HttpResultList
 * wrapper. All Presenter methods return void, so a response reaches the screen only through the
 * View setters, and the view inspects the wrapper itself.
 */
package com.mibenix.probe.presenter.alliance.reward;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.RewardAllBean;
import com.mibenix.probe.data.model.UpdateGradeEntity;
import com.mibenix.probe.data.model.alliance.AlliancePersonBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.data.model.alliance.RewardIncomeBean;
import com.mibenix.probe.data.model.alliance.RewordListEntity;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceRewardContract {

    public interface Presenter extends IBasePresenter{
        void getAllianceReleaseTime();
        void getUserWeightInfo(int user_id);
        void getUserAllIncome(int user_id, String allianceId);
        void getAllianceRewardAccount();
        void queryJoinAlliance(int userId);
        void getUpdategradeData();
    }

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setAllianceReleaseTimeResponse(HttpResult<AlliancePersonBean> result);
        void setUserWeightInfoResponse(HttpResult<RewardAllBean> result);
        void setUserAllIncomeResponse(HttpResult<RewardIncomeBean> result);
        void setAllianceRewardAccountResponse(HttpResultList<RewordListEntity> result);
        /**
         * Like setAllianceRewardAccountResponse, this callback takes a list wrapper rather than a
         * single-object HttpResult.
         */
        void setQueryJoinAllianceResponse(HttpResultList<AllianceUserBean > result);
        void setUpdategradeDataResponse(HttpResult<UpdateGradeEntity> result);
    }
}
