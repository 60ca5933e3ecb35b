package com.mibenix.probe.presenter.mainpage.news;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.NewsBean;

public class NewsContract {
    public interface Presenter extends IBasePresenter {
        // 获取轮播图
        void getBannerImages(int itemType);

        /**
         * One-shot list request without paging, answered through setAdvisoryListResponse.
         */
        void getAdvisoryList(int itemType);

        // 获取行业动态
        void getAdvisoryList(int itemType, int pullType);
    }

    public interface View extends IBaseView<Presenter> {
        void setBannerImagesResponse(HttpResult<BannerAllBean> response);

        void setAdvisoryListResponse(HttpResultList<NewsBean> response);

        /**
         * Paged variant; the pullType of the request comes back with the page.
         */
        void setAdvisoryDataResponse(HttpResultList<NewsBean> response, int pullType);
    }
}
