/*
 * Filter and paging parameters for queryAllStoList, filled by the caller and then completed by
 * ReviewAllPresenterlmpl. That presenter always overwrites pageSize with 20 and pageNum with its
 * own counter. All other fields are sent as the caller set them and are null when unset.
 */
package com.mibenix.probe.presenter.mainpage.review.request;

public class StoRequest {

    /**
     * The time bounds are kept as plain strings and are neither parsed nor checked against each
     * other here.
     */
    String beginTime;
    String endTime;
    /**
     * The presenter sets this just before each request, so any value a caller sets does not
     * survive.
     */
    int pageNum;
    int pageSize;
    String stoCode;
    String stoStatus;
    String userId;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStoCode() {
        return stoCode;
    }

    public String getStoStatus() {
        return stoStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public void setStoStatus(String stoStatus) {
        this.stoStatus = stoStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
