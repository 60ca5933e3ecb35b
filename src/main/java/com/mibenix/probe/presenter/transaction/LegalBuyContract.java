/*
 * Pairs a view interface and a presenter interface for the fiat buy screen: the presenter starts
 * the network requests and the view takes each result through the set method that accepts the
 * matching response type. Both extend the base framework's view and presenter types, so the view
 * is typed to this Presenter.
 */
package com.mibenix.probe.presenter.transaction;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.FiatCheckBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.PayforTypeBean;

/**
 * Holds the two nested interfaces and no members of its own.
 */
public class LegalBuyContract {

    /**
     * Every callback receives the raw response wrapper, so the view itself reads the result code
     * and data of each answer.
     */
    public  interface  View extends IBaseView<Presenter>{

        /**
         * 查询交易订单信息
         * @param response
         */
        void setCheckIsNotFinishedOrderResponse( HttpResultList<FiatOrderBean> response);

        /**
         * commit order  response handle
         * @param response
         */
        void setCommitBuyOrderResponse(  HttpResultList<FiatOrderAllBean.FiatOrder> response);


        /**
         * 处理快速购买合约
         * @param response
         */
        void setFastBuyFromServer( HttpResultList<FiatCheckBean> response);

        /**
         * fiat coin list
         * @param response
         */
        void setFiatCoinListResponse(HttpResultList<FiatCoinBean> response);

        /**
         * 处理支付方式列表查询
         * @param response
         */
        void setPayforTypeListResponse(HttpResultList<PayforTypeBean> response);


        /**
         * Receives the fiat asset list asked for by queryFiaCoint.
         */
        void setLegalCointResponse(HttpResultList<AssetsEntity> response);
    }


    /**
     * Each request method here is answered through the View method whose parameter has the same
     * response type; commitBuyOrder and getScrectToken both end in setCommitBuyOrderResponse.
     */
    public interface Presenter extends IBasePresenter {

        /**
         * 查询交易订单状态
         */
        void checkIsNotFinishedOrder(int tradeType);

        /**
         * commit order to server
         */
        void commitBuyOrder(FiatOrderBean orderBean);

        /**
         * query fast buy or fast sell params from server
         * @param orderStatus
         */
        void fastBuyFromServer(int orderStatus,String money,String amount,int coinId, int tradeTYpe,String orderType, int marginChecked, String pwd);


        /**
         * get fiat coin list
         */
        void     getFiatCoinList(String fiatSymbol);

        /**
         * get payfor type list
         */
        void getPayforTypeList();

        /**
         * get secret token
         * @param  data
         */
        void getScrectToken(ArrayMap<String, Object> data);


        /**
         * Asks for the user's fiat assets of the given account type; the answer arrives in
         * setLegalCointResponse.
         */
        void queryFiaCoint(int type);

    }
}
