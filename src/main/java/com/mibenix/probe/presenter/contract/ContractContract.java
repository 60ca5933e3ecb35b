/*
 * Declares the view and presenter pair for the contract screen. Each presenter request has a
 * matching view setter that receives the server's result wrapper once it arrives. createOrder is
 * the exception: it is answered through setCreateOrderReponse only after getScrectToken has
 * supplied a token.
 */
package com.mibenix.probe.presenter.contract;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.ContactRewardBean;
import com.mibenix.probe.data.model.ContractAllBean;
import com.mibenix.probe.data.model.ContractOrderAllBean;
import com.mibenix.probe.data.model.ContractPriceBean;
import com.mibenix.probe.data.model.ContractPriceListBean;
import com.mibenix.probe.data.model.ContractQulityBean;
import com.mibenix.probe.data.model.CreateContractOrderBean;

public class ContractContract {
    /**
     * These callbacks are invoked only while the presenter still holds the view, so none arrive
     * after unsubscribe.
     */
    public interface View extends IBaseView<Presenter> {
        void setContractTotalRecordResponse(HttpResultList<ContactRewardBean> contactRewardBean);

        void setContractQualityListResponse(HttpResultList<ContractQulityBean> contractQulityBeanList);

        void setContractProductListResponse(HttpResult<ContractAllBean> contractAllBeanHttpResult);

        void setContractPriceResponse(HttpResultList<ContractPriceBean> contractPriceBean);

        void setContractPriceListResponse(HttpResultList<ContractPriceListBean> contractPriceListBeanList);

        void setConfigCodeDataResponse(HttpResultList<CofigDataBean> dataList);

        void setContractOrderListResponse(HttpResult<ContractOrderAllBean> contractOrderBeanHttpResult);

        /**
         * Receives the orders fetched by getContractOrderListNotUser, which, unlike
         * getContractOrderList, takes no status argument.
         */
        void setContractOrderListNotUserResponse(HttpResult<ContractOrderAllBean> contractOrderBeanHttpResult);

        void setCreateOrderReponse(HttpResult<CreateContractOrderBean> createContractOrderBeanHttpResult);
    }

    public interface Presenter extends IBasePresenter {
        void getContractTotalRecord();

        void getContractQualityList();

        void getContractProductList();

        void getContractPrice(String proid);

        void getContractPriceList();

        void getConfigCodeData(String Supplementary);

        void getContractOrderList(int orderBySatus);

        void getContractOrderListNotUser();

        /**
         * Collects the order fields into a parameter map and forwards it to getScrectToken rather
         * than submitting directly.
         */
        void createOrder(final int userId, String totalPrice, String productIds, String prodcutSizeIds);

        /**
         * Receives the map built by createOrder and obtains a token before the order is submitted
         * with it.
         */
        void getScrectToken(ArrayMap<String, Object> jsonObject);
    }
}
