/*
 * Pairs a presenter that requests the tag-filtered news list with a view that receives each page.
 */
package com.mibenix.probe.presenter.mainpage.news;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.NewsBean;

public class NewsCoinsContract {
    public interface Presenter extends IBasePresenter {
        // 获取行业动态数据
        void getAdvisoryList(int itemType, String firstTag, String secondTag, int pullType);
    }

    public interface View extends IBaseView<Presenter> {
        /**
         * Gets the pullType of the request back, so a refresh can be told apart from an appended
         * page.
         */
        void setAdvisoryDataResponse(HttpResultList<NewsBean> response, int pullType);
    }
}
