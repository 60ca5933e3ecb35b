/*
 * Plain mutable paging request for review comments, holding a page number, page size, stoCode and
 * userId. It has no validation, so unset numbers stay 0 and unset strings stay null. It carries
 * the same fields as ReviewCommentsRequest2.
 */
package com.mibenix.probe.presenter.mainpage.review.request;

public class ReviewCommentsRequest {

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
