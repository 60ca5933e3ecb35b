/*
 * Defines the two sides of the withdrawal-record screen. The view gets a paged record list along
 * with the pullType that asked for it, plus the list of withdrawable coins, and the presenter
 * offers the two matching requests.
 */
package com.mibenix.probe.presenter.assets.outcoin.record;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.OutCoinRecord;

public class OutCoinRecordContract {
    public interface View extends IBaseView<Presenter> {
        /**
         * pullType is the value that was passed to getInternalRecordList, so the view can tell
         * which request this page answers.
         */
        void setOutCoinRecordListResponse(HttpResultList<OutCoinRecord> baseEntity, int pullType);

        void setQueryAllWithdrawCoinInfoListResponse(HttpResultList<CoinBean> baseEntity);
    }

    public interface Presenter extends IBasePresenter {
        void getInternalRecordList(int coinId, String coinName, int pullType);

        void queryAllWithdrawCoinInfoList();
    }

}
