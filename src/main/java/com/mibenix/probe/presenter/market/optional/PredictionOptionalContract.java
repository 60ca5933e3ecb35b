/*
 * Declares the pair of interfaces for the user's optional-stock list screen: the view hands a
 * group id and a refresh or load-more flag to the presenter, and the presenter answers through the
 * view's single response callback.
 */
package com.mibenix.probe.presenter.market.optional;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.StockOptionalAllBean;

public class PredictionOptionalContract {

    public interface Presenter extends IBasePresenter {
        /**
         * 用户下自选股票列表
         *
         * @param loadmore
         */
        void getStockOptionalUser(int loadmore, int groupId);

    }

    public interface View extends IBaseView<Presenter> {
        /**
         * 用户下自选股票列表
         *
         * @param data
         */
        void setStockOptionalUserResponse(HttpResult<StockOptionalAllBean> data);

    }
}
