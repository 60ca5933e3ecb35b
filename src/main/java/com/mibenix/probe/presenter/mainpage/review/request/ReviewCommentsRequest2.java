/*
 * Paging request passed to queryReviewCommentList in the review detail presenter. That method
 * overwrites pageNum with its own page counter and pageSize with 20 before sending, so only the
 * stoCode and userId set by the caller are sent unchanged.
 */
package com.mibenix.probe.presenter.mainpage.review.request;

public class ReviewCommentsRequest2 {

    int pageNum;
    int pageSize;
    String stoCode;
    String userId;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStoCode() {
        return stoCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoCode(String stoCode) {
        this.stoCode = stoCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
