/*
 * Defines how the login screen and its presenter talk to each other. Each Presenter request is
 * answered through one matching View callback that carries the raw HttpResult or HttpResultList,
 * so the view judges the outcome from the wrapper itself. Stream failures arrive separately:
 * through ResponseError, or through onGoogleLoginError for the two Google calls.
 */
package com.mibenix.probe.presenter.login;

import android.widget.TextView;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class LoginContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        //手机号验证码登录
        void setUserSmsCheckResponse(HttpResult<UserBean> httpResult);
       //获取手机验证码
        void setPhoneCodeResponse(HttpResult<Object> httpResult);
        //谷歌登录
        void setGoogleLoginResponse(HttpResult<UserBean> httpResult);
        //获取谷歌登录链接
        void setGoogleLoginUrlResponse(HttpResult<String> httpResult);
        /**
         * Receives the throwable's message when fetching the Google URL or the Google login fails;
         * the message may be null.
         */
        void onGoogleLoginError(String msg);
        //登录
        void setUsrLoginResponse(HttpResult<UserBean> httpResult);
        //异常
        void ResponseError();

        //通过手机号查询用户
        void setQueryUserByPhoneResponse(HttpResultList<UserBean> httpResultList);
        //查询用户是否为管理者
        void setQueryUserIsManagerResponse(HttpResultList<UserBean> httpResultList);
    }

    public interface Presenter extends IBasePresenter{
        void loginUser(String name,String password,String areaCode);

        void checkSmsCode(String mobile,String verifyCode,String areaCode);

        /**
         * phoneType 0 picks tip type 0, and any other value picks tip type 1.
         */
        void downTimeOperate(TextView textView,int phoneType);

        void getPhoneCode(String phone,String areaCode);

        void getGoogleLoginUrl();

        void googleLogin(String code,String state);

        void queryUserByPhone(String phone,String areaCode);

        void queryUserIsManager(int userId);
    }

}
