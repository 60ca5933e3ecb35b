/*
 * Declares the calls between the alliance mine view and its presenter. Each Presenter method names
 * one request, and the View method of the matching name receives its raw HttpResult or
 * HttpResultList, so unwrapping is left to the view.
 */
package com.mibenix.probe.presenter.alliance.mine;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllianceLevelBean;
import com.mibenix.probe.data.model.alliance.AllianceBean;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceGuideBean;
import com.mibenix.probe.data.model.alliance.AllianceMaxAll;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.data.model.alliance.AllianceUserInfo;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceMineContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {

        void setUserWeightInfoResponse(HttpResult<AllianceUserInfo> result);

        void setQueryAllianceListResponse(HttpResult<AllianceMaxAll> result);

        void setAllianceMainGuideListResponse(HttpResultList<AllianceGuideBean> result);

        void setMyGuideListResponse(HttpResultList<AllianceGuideBean> result);

        void setQueryJoinAllianceResponse(HttpResultList<AllianceUserBean> result);

        /**
         * Receives a single AllianceBlockBean nested inside AllianceBlockAll, not the paged
         * AllianceBlockAll that setQueryNewBlockListResponse gets.
         */
        void setQueryAllianceBlockInfoResponse(HttpResult<AllianceBlockAll.AllianceBlockBean> result);

        void setQueryNewBlockListResponse(HttpResult<AllianceBlockAll> result);

        void setAllianceUserLevelListResponse(HttpResultList<AllianceLevelBean> result);

        void setQueryAllianceInfoByIdResponse(HttpResult<AllianceBean> result);
    }

    public interface Presenter extends IBasePresenter {

        /**
         * userId is an int here, while the alliance ids in the other methods are strings.
         */
        void getUserWeightInfo(int userId);

        void queryAllianceList(int index, int count);

        void getAllianceMainGuideList(String allianceId);

        /**
         * The int is forwarded to the user API unchanged.
         */
        void getMyGuideList(int userId);

        void queryJoinAlliance(int userId);

        void queryAllianceBlockInfo(String blockId);

        void queryNewBlockList(String allianceId,int pageIndex,int count);

        /**
         * Takes no arguments; the implementation fixes the value it sends.
         */
        void getAllianceUserLevelList();

        /**
         * alliance_id is a String, like allianceId in the other queries, and is answered with one
         * AllianceBean.
         */
        void queryAllianceInfoById(String alliance_id);

    }

}
