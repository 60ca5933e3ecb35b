/*
 * Declares the view and presenter pair for a review detail screen. It queries basic information
 * about the target and whether it has already been reviewed, pages through the comments, adds a
 * comment and likes a comment. Each presenter call is answered by the setter listed in the same
 * order.
 */
package com.mibenix.probe.presenter.mainpage.review;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ReviewCommentBean;
import com.mibenix.probe.data.model.StoReviewInfoBean;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewAddRequest;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewCommentsRequest2;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewParseRequest2;

public class StoReviewDetailContract {

    public interface View extends IBaseView<Presenter> {

        /**
         * As in the review list contract, the page number comes back with the comment result, so
         * each page can be placed without extra state.
         */
        void setqueryReviewCommentListResponse(HttpResult<ReviewCommentBean> response, int page) ;//查询评论列表
        void setQueryStoBasicInfoResponse(HttpResult<StoReviewInfoBean> response);//查询标的基本信息
        void setAddReviewCommentResponse(HttpResult<Object> response);//新增评论
        void setAddCommentParseResponse(HttpResult<Object> response);//针对评论添加评论点赞
        void setQueryStoIsReviewResponse(HttpResult<Object> response);//查询标的是否已审查

    }


    public interface Presenter extends IBasePresenter {

        void queryReviewCommentList(ReviewCommentsRequest2 request,int page);//查询评论列表
        /**
         * queryStoBaseInfo and queryStoIsReview take the same pair of strings, so one identifier
         * pair locates the target for both queries.
         */
        void queryStoBaseInfo(String userId,  String stoCode);//查询标的基本信息
        void addReviewComment(ReviewAddRequest request);//新增评论
        void addCommentParse(ReviewParseRequest2 request);//新增评论点赞
        void queryStoIsReview(String userId,  String stoCode);//查询标的是否已审查

    }


}
