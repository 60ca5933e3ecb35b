/*
 * Defines the presenter and view roles for the paged reward list: three list requests that each
 * take a pullType, plus a membership query. The View gets the pullType back with each list result,
 * so one callback serves all three list requests and can tell a refresh (1) from loading the next
 * page (2).
 */
package com.mibenix.probe.presenter.alliance.reward;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceRewardAllBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceRewardListContract {

    public interface Presenter extends IBasePresenter{
        void getAllianceRewardList(String allianceDiggingsId,int pullType);
        void getAllianceBlockRewardList(String allianceDiggingsId,int pullType);
        void getUserRewardList(int userId,String allianceId,String info_hash,int pullType);
        void queryJoinAlliance(int userId);
    }

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setAllianceRewardListResponse(HttpResult<AllianceRewardAllBean> result,int pullType);
        void setQueryJoinAllianceResponse(HttpResultList<AllianceUserBean > result);

    }
}
