/*
 * Declares the view and presenter pair for the fiat sell screen. It repeats the buy contract's
 * requests and adds checks on the asset password and on the amount a user wants to sell. Each
 * presenter request is answered through the view method that takes the matching response type. The
 * new checks return single HttpResult wrappers, while the shared requests return HttpResultList.
 * Because the two contracts declare separate interfaces, a presenter written for the buy contract
 * cannot serve a sell view.
 */
package com.mibenix.probe.presenter.transaction;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.FiatCheckBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.PayforTypeBean;

/**
 * Holds the two nested interfaces and no members of its own.
 */
public class LegalSellContract {

    /**
     * Besides the callbacks shared with the buy view, it receives three check results. Two come as
     * HttpResult<Object> and carry only the outcome. The password query comes as
     * HttpResult<CheckAssestPswEntity>.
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
         * 法币资产查询
         * @param response
         */
        void setLegalCointResponse(HttpResultList<AssetsEntity> response);

        /**
         * 处理资产密码校验
         * @param response
         */
        void setCheckAssestPasswordValidateResponse(HttpResult<Object> response);

        /**
         * 处理资产密码查询
         * @param response
         */
        void setCheckAssestPasswordResponse(HttpResult<CheckAssestPswEntity> response);


        /**
         * 判断参数是否规范
         * @param response
         */
        void setcheckAssestMoneyValidateResponse(HttpResult<Object> response);

    }


    /**
     * Adds checkAssestPassword, checkAssestPasswordValidate and checkAssestMoneyValidate to the
     * buy presenter's calls. The amount and coin name are passed as strings, so any parsing or
     * range check is left to the implementing class.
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
         * check the asset money
         * @param  moneyValue
         * @param coinName
         */
        void checkAssestMoneyValidate(String moneyValue,String coinName);

        /**
         * check the asset password
         */
        void checkAssestPassword();

        /**
         * 校验验证信息
         * @param  moneyValue
         * @param coinName
         */
        void checkAssestPasswordValidate(String moneyValue,String coinName,String type);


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
         * Requests fiat assets for an account type, and the answer arrives through
         * setLegalCointResponse.
         */
        void queryFiaCoint(int type);
    }
}
