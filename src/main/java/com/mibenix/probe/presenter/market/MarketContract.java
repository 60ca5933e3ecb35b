/*
 * Defines the two interfaces that link the market screen to its presenter. The presenter side
 * starts one request per kind of market data, and the view side receives each reply as the raw
 * HttpResult or HttpResultList wrapper. Every Presenter getter pairs with exactly one View setter,
 * so adding a new kind of data means adding one method to each interface.
 */
package com.mibenix.probe.presenter.market;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.ContractAllBean;
import com.mibenix.probe.data.model.ContractPriceBean;
import com.mibenix.probe.data.model.MarketParamsBean;
import com.mibenix.probe.data.model.QuotesBean;
import com.mibenix.probe.data.model.StockAllBean;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;

public class MarketContract {
    /**
     * Implemented by the screen. Each setter gets the whole response wrapper, so checking its
     * status and unpacking the payload is the view's job.
     */
    public interface View extends IBaseView<Presenter> {
        void setMarketParamsResponse(HttpResultList<MarketParamsBean> response);

        void set24SymbolListResponse(HttpResultList<QuotesBean> response);

        void setBannerProjectResponse(HttpResult<BannerAllBean> response);

        void setContractProductListResponse(HttpResult<ContractAllBean> response);

        void setContractPriceResponse(HttpResultList<ContractPriceBean> response);

        /**
         * The extra int is the value given to getCoinPackageInfo, returned unchanged so the view
         * can tell which of the two requests produced this reply.
         */
        void setCoinPackageInfo(HttpResult<CoinPackageBean> response, int coinSource);

        void setStockListResponse(HttpResult<StockAllBean> response);
    }

    public interface Presenter extends IBasePresenter {
        void getMarketParams();

        void get24SymbolList(CoinParamRequest request);

        void getBannerImages(int bannerLocation);

        void getContractProductList();

        void getContractPrice(String productId);

        void getCoinPackageInfo(int flag);

        void getStockList();
    }
}
