/*
 * Declares the view and presenter pair for a screen that loads review lists page by page using a
 * StoRequest filter and fetches one review record by id.
 */
package com.mibenix.probe.presenter.mainpage.review;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ReviewInfoBean;
import com.mibenix.probe.data.model.StoReviewBean;
import com.mibenix.probe.presenter.mainpage.review.request.StoRequest;

public class ReviewAllContract {

    public interface View extends IBaseView<Presenter> {

        /**
         * Carries a page number next to the result, so the view can place the list without
         * tracking which request it sent.
         */
        void setAllReviewListResponse(HttpResult<StoReviewBean> result,int page);//评论列表
        void setStoReviewRecordResponse(HttpResult<ReviewInfoBean> response );//所有审查记录

    }


    public interface Presenter extends IBasePresenter {

        void getAllReviewList(StoRequest criteria, int page);
        void getStoReviewRecord(String id);

    }


}
