/*
 * Defines the contract between a stock view and its presenter. The Presenter side starts network
 * requests for one stock's quote, its intraday series, day and week candle data, day and week line
 * data, and the user's watchlist. The View side receives each reply wrapped in HttpResult or
 * HttpResultList. Because every Presenter method returns void, a caller gets its data only later,
 * through the paired View method. The loading-dialog pair on the View lets the presenter cover a
 * request's round trip.
 */
package com.mibenix.probe.presenter.market.stock;

import com.github.tifezh.kchartlib.chart.bean.KLineEntity;
import com.github.tifezh.kchartlib.kchart.KKLineEntity;
import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.StockOptionalAllBean;

/**
 * Holds no state and is never instantiated for behaviour. It only namespaces the two interfaces,
 * so implementers refer to StockContract.Presenter and StockContract.View.
 */
public class StockContract {

    /**
     * Each method fires one asynchronous request and returns at once, and the reply reaches the
     * view through a View callback. Page numbers go straight through to the API, and
     * deleteStockOptional takes all ids as a single String rather than a list.
     */
    public interface Presenter extends IBasePresenter {

        /**
         * 获取指定股票的个股数据
         * @param stockId
         */
        void getStockInfo(String stockId);

        /**
         * 获取股票分时数据
         * @param stockId
         */
        void getStockTimeData(String stockId);

        /**
         * 获取股票的日K数据
         * @param page
         */
        void getStockKDayList(int page);

        /**
         * 获取股票的周K数据
         * @param page
         */
        void getStockKWeekList(int page);

        /**
         * 获取股票的日线数据
         * @param page
         */
        void getStockDayList(int page);

        /**
         * 获取股票的周线数据
         * @param page
         */
        void getStockWeekList(int page);

        /**
         * 获取股票的自选股数据
         */
        void getStockOptional(int marketType, int type);

        /**
         * 添加自选股数据
         */
        void addStockOptional(int marketId, int stockId);

        /**
         * 删除自选股数据
         */
        void deleteStockOptional(String stockIds);
    }

    /**
     * The presenter calls these on the Android main thread once a request emits. Despite the get
     * prefix, getStockDayKListResponse and getStockDayListResponse are reply callbacks like the
     * set ones. The day and week K replies carry KKLineEntity items, while the day and week line
     * replies carry KLineEntity, both from kchartlib.
     */
    public interface View extends IBaseView<Presenter> {

        /**
         * 个股的响应数据展示ui
         * @param stockOptionalBeanHttpResult
         */
        void setStockInfoResponse(HttpResult<StockOptionalAllBean.StockOptionalBean> stockOptionalBeanHttpResult);

        /**
         * 股票分时数据响应
         * @param stockOptionalHttpResultList
         */
        void setStockTimeDataResponse(HttpResultList<StockOptionalAllBean.StockOptionalBean> stockOptionalHttpResultList);

        /**
         * 股票日K数据响应
         * @param stockKDayBeanHttpResultList
         */
        void getStockDayKListResponse(HttpResultList<KKLineEntity> stockKDayBeanHttpResultList);

        /**
         * 股票周K数据响应
         * @param stockKDayBeanHttpResultList
         */
        void setStockKWeekListResponse(HttpResultList<KKLineEntity> stockKDayBeanHttpResultList);

        /**
         * 获取股票日线的响应
         * @param stockDayBeanList
         */
        void getStockDayListResponse(HttpResultList<KLineEntity> stockDayBeanList);

        /**
         * 获取股票周线的响应
         * @param stockWeekBeanList
         */
        void setStockWeekListResponse(HttpResultList<KLineEntity> stockWeekBeanList);

        /**
         * 添加自选股响应
         */
        void addStockOptionalResponse(HttpResult<Object> HttpResult);

        /**
         * 删除自选股响应
         */
        void deleteStockOptionalResponse(HttpResult<Object> HttpResult);

        /**
         * 获取自选股响应
         * @param stockOptionalAllBean
         */
        void setStockOptionalResponse(HttpResult<StockOptionalAllBean> stockOptionalAllBean);

        /**
         * 显示数据的加载动画
         */
        void showLoadingDialog();

        /**
         * 隐藏数据的加载动画
         */
        void dismissLoadingDialog();
    }
}
