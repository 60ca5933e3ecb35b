/*
 * Pairs each Presenter query for the alliance detail screen with the View setter of the matching
 * name. That setter receives the raw HttpResult or HttpResultList wrapper rather than unwrapped
 * data.
 */
package com.mibenix.probe.presenter.alliance.mine;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceBlockUserBean;
import com.mibenix.probe.data.model.alliance.AllianceWeightBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceDetailContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {

        void setQueryNewBlockListResponse(HttpResult<AllianceBlockAll> result);

        void setQueryAllianceUserListResponse(HttpResultList<AllianceBlockUserBean> result);

        /**
         * Receives a plain list of strings, whereas the block weight query delivers
         * AllianceWeightBean entries.
         */
        void setQueryAllWeightResponse(HttpResultList<String> result);

        void setQueryBlockWeightResponse(HttpResultList<AllianceWeightBean> result);

    }

    public interface Presenter extends IBasePresenter {

        void queryNewBlockList(String allianceId,int pageIndex,int count);

        void queryAllianceUserList(String allianceId);

        void queryAllWeight();

        /**
         * The implementation passes pId straight to the API without checking it.
         */
        void queryBlockWeight(String allianceId);

    }

}
