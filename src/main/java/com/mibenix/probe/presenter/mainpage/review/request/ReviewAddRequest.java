/*
 * Mutable holder for a new review comment: the comment text, a recommend value, stoCode and
 * userId. The review detail presenter passes it as-is to addReviewComment. Nothing here validates
 * or sets defaults, so unset strings stay null and recommend stays 0.
 */
package com.mibenix.probe.presenter.mainpage.review.request;

public class ReviewAddRequest {

    String comment;
    int recommend;
    String stoCode;
    String userId;

    public String getComment() {
        return comment;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getStoCode() {
        return stoCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setStoCode(String stoCode) {
        this.stoCode = stoCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
