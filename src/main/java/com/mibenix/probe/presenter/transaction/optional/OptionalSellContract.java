/*
 * Declares the contract for the sell-side variant of the optional-order screen. It has the same
 * list, order, state, payment-type, unfinished-order and token requests as OptionalContract, each
 * with its View setter, plus three asset checks. Those checks ask whether an asset password is
 * set, verify the asset password together with a validation code, and check the available balance
 * for a sell order. Three extra View setters carry replies in HttpResult form. The interfaces fix
 * only signatures; call order and threading are left to the implementing presenter.
 */
package com.mibenix.probe.presenter.transaction.optional;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.data.model.PayforTypeBean;

/**
 * These View and Presenter interfaces are separate types from those in OptionalContract. A class
 * written against OptionalContract.View does not satisfy this View, even though the first seven
 * methods have identical signatures.
 */
public class OptionalSellContract {
    public interface View extends IBaseView<Presenter> {
        /**
         * 获取可选买单列表数据
         *
         * @param data
         * @param pullType 0：刷新 1：拉取最新数据 2：获取历史数据
         */
        void setOptionalBuyListResponse(HttpResult<OptionSellAllBean> data, int pullType);

        /**
         * 获取可选卖单列表数据
         *
         * @param data
         * @param pullType 0：刷新 1：拉取最新数据 2：获取历史数据
         */
        void setOptionalSellListResponse(HttpResult<OptionSellAllBean> data, int pullType);

        /**
         * 提交买单，创建订单
         *
         * @param data
         */
        void setCommitBuyOrderResponse(HttpResultList<FiatOrderAllBean.FiatOrder> data);

        /**
         * 查询买单校验状态
         *
         * @param data
         */
        void setCheckBuyOrderStateResponse(HttpResult<OptionSellAllBean.OptionSellBean> data);

        /**
         * 查询卖单校验状态
         *
         * @param data
         */
        void setCheckSellOrderStateResponse(HttpResult<OptionSellAllBean.OptionSellBean> data);

        /**
         * 法币支付方式列表
         *
         * @param data
         */
        void setPayforTypeListResponse(HttpResultList<PayforTypeBean> data);

        /**
         * 是否有未完成订单
         *
         * @param data
         */
        void setCheckIsNotFinishedOrderResponse(HttpResultList<FiatOrderBean> data);


        /**
         * Carries an untyped Object payload, so the receiver must know the shape of the server's
         * data to use it.
         */
        void setcheckAssestMoneyValidateResponse(HttpResult<Object> data);


        /**
         * Also carries an untyped Object payload inside HttpResult.
         */
        void setCheckAssestPasswordValidateResponse(HttpResult<Object> data);


        /**
         * Carries a CheckAssestPswEntity payload, the only asset-check reply here with a typed
         * body.
         */
        void setCheckAssestPasswordResponse(HttpResult<CheckAssestPswEntity> data);

    }

    /**
     * Besides the requests shared with OptionalContract, the three asset checks take every value
     * as a String, including amount, so parsing and validating those strings is left to the
     * implementation.
     */
    public interface Presenter extends IBasePresenter {
        /**
         * 获取可选买单列表数据
         *
         * @param userId
         * @param pullType 0：刷新 1：拉取最新数据 2：获取历史数据
         */
        void getOptionBuyList(int userId, int pullType);

        /**
         * 获取可选卖单列表数据
         *
         * @param userId
         * @param pullType 0：刷新 1：拉取最新数据 2：获取历史数据
         */
        void getOptionalSellList(int userId, int pullType);

        /**
         * 提交买单，创建订单
         *
         * @param data
         */
        void commitBuyOrder(FiatOrderBean data);

        /**
         * 查询买单校验状态
         *
         * @param orderIdBuy
         */
        void checkBuyOrderState(String orderIdBuy);

        /**
         * 查询卖单校验状态
         *
         * @param orderIdSell
         */
        void checkSellOrderState(String orderIdSell);

        /**
         * 法币支付方式列表
         */
        void getPayforTypeList();

        /**
         * 是否有未完成订单
         *
         * @param flag
         */
        void checkIsNotFinishedOrder(int flag);

        /**
         * 获取 Secret Token 并提交订单
         *
         * @param params
         */
        void getScrectToken(ArrayMap<String, Object> params);

        /**
         * 校验资产密码和身份校验码
         *
         * @param assetsPswStr
         * @param type
         * @param validateCode
         */
        void checkAssestPasswordValidate(String assetsPswStr, String type, String validateCode);

        /**
         * 判断资产账户可用余额（卖单校验）
         *
         * @param amount
         * @param thirdId
         */
        void checkAssestMoneyValidate(String amount, String thirdId);

        /**
         * 判断是否已经设置资产密码
         */
        void checkAssestPassword();

    }

}
