/*
 * Holds the paging and filter fields for a query of orders still open in trading. It only stores
 * values and applies no checks or defaults beyond Java's own.
 */
package com.mibenix.probe.presenter.market.transaction.requestbody;

/**
 * 查询在交易委托单列表
 */
public class CommissionDetailRequest {
    String orderId;//	:		否	分页使用参数；buyer、seller角色分别为订单id递减和递增
    /**
     * Being int, pageNum and pageSize read as 0 when never set, while the String fields read as
     * null, so an unset page size cannot be told apart from an explicit zero.
     */
    int pageNum;//	:		否	分页使用参数；基于游标的升降序顺序，seller和buyer取不同方向
    int pageSize;//	:		是	分页使用参数；分页大小
    String source;//	:		是	用户来源
    String symbol;//	:		是	交易对
    /**
     * trendSide is stored as given; nothing here limits it to B or S.
     */
    String trendSide;//	:	是	方向，B:买，S:卖
    String userId;//	String		是	当前登录用户ID

    public String getOrderId() {
        return orderId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSource() {
        return source;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTrendSide() {
        return trendSide;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTrendSide(String trendSide) {
        this.trendSide = trendSide;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
