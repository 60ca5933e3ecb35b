/*
 * Declares how the search screen and its presenter talk for three keyword searches, each answered
 * by its own View callback. The horizontal-list reply arrives as an HttpResultList, while the
 * information and stock replies use HttpResult.
 */
package com.mibenix.probe.presenter.search;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.NewsAllBean;
import com.mibenix.probe.data.model.StockAllBean;

public class SearchContract {
    public interface Presenter extends IBasePresenter {

        /**
         * The implementation sends the keyword in a parameter map under the key name.
         */
        void getHorizionalList(String keyword);

        void getInformationList(String keyword);

        void getStockList(String keyword);
    }

    public interface View extends IBaseView<Presenter> {
        void setHorizionalListResponse(HttpResultList<BlockInfoBean> bean);

        void setInformationListResponse(HttpResult<NewsAllBean> bean);

        void setStockListResponse(HttpResult<StockAllBean> bean);

    }
}
