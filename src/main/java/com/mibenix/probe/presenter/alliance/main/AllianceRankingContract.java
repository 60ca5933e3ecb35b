/*
 * Declares the contract for the alliance ranking screen: four paged requests, each with a setter
 * that receives its response. The new-block list and the all-block weight requests both return
 * AllianceBlockAll, so the view has to keep their two setters apart.
 */
package com.mibenix.probe.presenter.alliance.main;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserWeightRecordAllBean;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceMaxAll;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceRankingContract {
    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setQueryAllianceListResponse(HttpResult<AllianceMaxAll> result);
        void setUserWeightValueListResponse(HttpResult<UserWeightRecordAllBean> result);
        void setQueryNewBlockListResponse(HttpResult<AllianceBlockAll> result);
        void setAllBlockWeightResponse(HttpResult<AllianceBlockAll> result);
    }

    /**
     * Every method takes a page number and a page size. Implementations report back through the
     * View setter for the same subject.
     */
    public interface Presenter extends IBasePresenter {
        void queryAllianceList(int pageNum, int pageSize);
        void getUserWeightValueList(int pageNum, int pageSize);
        void queryNewBlockList(int pageNum, int pageSize);
        void getAllBlockWeight(int pageNum, int pageSize);
    }
}
