/*
 * Defines the contract for the second STO step. A View receives server results and a Presenter
 * issues the matching requests: user lookup by account, bank types, STO file creation, Alipay and
 * WeChat payment params, basic info, base-info update, business plan and the secret-token step.
 * Each Presenter request has a View setter receiving an HttpResult or HttpResultList.
 */
package com.mibenix.probe.presenter.mainpage.sto;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.StoPlanBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.WxParamsBean;

/**
 * Serves only as a container for the two nested interfaces and holds no state.
 */
public class StoTwoContract {

    public interface View extends IBaseView<Presenter> {

        //获取qsc用户列表 响应
        void setQueryUserByAccountResponse(HttpResultList<UserBean> response);

        //获取转账类型列表 响应
        void setBankTypeResponse(HttpResult<PayforTypeBean> response);

        //创建sto文件响应
        void setCreateStoFileResponse(HttpResult<Object> response);

        //获取支付宝支付参数
        void setAlipayParamResponse(HttpResult<Object> response);

        //获取微信支付参数
        void setWxpayParamResponse(HttpResult<WxParamsBean> response);

        //获取sto基本信息
        void setStoBasicInfoResponse(HttpResultList<StoBasicBean> response);


        /**
         * Receives the result of updateBaseInfo as a single StoBasicBean wrapped in HttpResult.
         */
        void setUpdateBaseInfoResponse(HttpResult<StoBasicBean> response);

        //获取当前商业计划书
        void setBusinessPlanResponse(HttpResultList<StoPlanBean> response);
    }


    public interface Presenter extends IBasePresenter {

        //根据qsc账户 查询用户信息
        void queryUserByAccount(String account);

        //获取银行类型
        void getBankType();

        //创建sto文件
        void createStoFile(String stoId);

        //获取阿里支付参数
        void getAlipayParam(String orderId);

        //获取微信支付参数
        void getWxpayParams(String orderId);

        /**
         * The int type is part of the request signature. Its meaning is set by the implementing
         * presenter.
         */
        void getStoBasicInfo(int userId);

        void updateBaseInfo(String id,String payType,String payStatus);

        /**
         * The business plan arrives as a list through setBusinessPlanResponse.
         */
        void getBusinessPlan(String id);

        /**
         * Takes a parameter map plus an int type, the same shape as the token step in
         * StoPresenterlmpl, where type 0 selects the STO code request.
         */
        void getScrectToken(ArrayMap<String,Object> map,int type);
    }

}
