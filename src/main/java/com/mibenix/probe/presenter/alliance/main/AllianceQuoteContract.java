/*
 * Pairs the quote screen's two requests with the view setters that receive their responses: a
 * paged list of quote records filtered by state, and a user's quote info by type. The record list
 * arrives as a single HttpResult object and the user info as an HttpResultList.
 */
package com.mibenix.probe.presenter.alliance.main;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllianceQuoteEntity;
import com.mibenix.probe.data.model.AllianceQuoteRecordAll;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceQuoteContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setQuoteRecordListResponse(HttpResult<AllianceQuoteRecordAll> result);
        void setGetUserQuoteInfoResponse(HttpResultList<AllianceQuoteEntity> result);
    }

    public interface Presenter extends IBasePresenter {
        void getQuoteRecordList(int uid, int pageNum, int pageSize,int state);
        void getUserQuoteInfo(int uid, int type);

    }

}
