/*
 * Pairs each request on the alliance main screen with the view setter that receives its server
 * response. Each presenter method here has one matching setter on the View. Responses that carry a
 * list come wrapped in HttpResultList and single objects in HttpResult, so the setter's parameter
 * type shows which form each request returns.
 */
package com.mibenix.probe.presenter.alliance.main;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllianceActivityEntity;
import com.mibenix.probe.data.model.AlliancePlageJoinEntity;
import com.mibenix.probe.data.model.UpdateGradeEntity;
import com.mibenix.probe.data.model.alliance.AllianBlockUserAllBean;
import com.mibenix.probe.data.model.alliance.AllianceGuideBean;
import com.mibenix.probe.data.model.alliance.AllianceMaxAll;
import com.mibenix.probe.data.model.alliance.AlliancePersonBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceMainContract {

    /**
     * The presenter calls each setter on the main thread with the raw response, including
     * non-success results, so reading the result code is the view's job.
     */
    public interface View extends IBaseView<CoinAddressContract.Presenter> {

        void setQueryAllianceListResponse(HttpResult<AllianceMaxAll> result);
        void setQueryJoinAllianceResponse(HttpResultList<AllianceUserBean> result);
        void setAllianceReleaseTimeResponse(HttpResult<AlliancePersonBean> result);
        void setNewJoinPersonListResponse(HttpResult<AllianBlockUserAllBean> result);
        void setUserIsJoinActivityResponse(HttpResult<AlliancePlageJoinEntity> result);
        void setUpdategradeDataResponse(HttpResult<UpdateGradeEntity> result);
        void setAllianceActivityStateResponse(HttpResult<AllianceActivityEntity> result);
        void setAllianceMainGuideListResponse(HttpResultList<AllianceGuideBean> result);
        void setMyGuideListResponse(HttpResultList<AllianceGuideBean> result);
    }

    /**
     * Implementations return at once and report later through the matching View setter. The
     * implementation sends getMyGuideList's argument as a user id, and passes paging values to the
     * server unchanged.
     */
    public interface Presenter extends IBasePresenter {
        void queryAllianceList( int pageNum, int pageSize);
        void queryJoinAlliance( int userId);
        void getAllianceReleaseTime();
        void getNewJoinPersonList(int pageNum, int pageSize);
        void getUserIsJoinActivity(int userId);
        void getUpdategradeData();
        void getAllianceActivityState();
        void getAllianceMainGuideList(String type);
        void getMyGuideList(int userId);
    }

}
