/*
 * View/presenter pair of the register, password-setting and password-reset screens. The presenter
 * sends the SMS code, account login, registration, password reset and manager lookup requests; each
 * answer reaches the view through its set...Response callback.
 */
package com.mibenix.probe.presenter.resetpw;

import android.widget.TextView;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CountryBean;
import com.mibenix.probe.data.model.UserBean;

/**
 * Groups the view and presenter interfaces shared by the register and password screens.
 */
public class ResetPasswordContract {
    /**
     * ResetPasswordPresenterlmpl calls setPhoneCodeResponse, setUsrLoginResponse,
     * setUserRegisterResponse, setResetPasswordResponse and setQueryUserIsManagerResponse.
     */
    public interface View extends IBaseView<Presenter> {
        void setCountryListResponse(HttpResult<CountryBean> response);

        void setEmailCodeResponse(HttpResult<Object> response);

        void setPhoneCodeResponse(HttpResult<Object> response);

        void setQueryUserByPhoneResponse(HttpResultList<UserBean> response);

        /**
         * Receives a list result rather than a single object.
         */
        void setQueryUserIsManagerResponse(HttpResultList<UserBean> response);

        void setResetPasswordResponse(HttpResult<UserBean> response);

        void setUserEmailCheckResponse(HttpResult<UserBean> response);

        /**
         * Gets the registration answer whether the account was created through the SMS path or the
         * e-mail path.
         */
        void setUserRegisterResponse(HttpResult<UserBean> response);

        void setUserSmsCheckResponse(HttpResult<UserBean> response);

        void setUsrLoginResponse(HttpResult<UserBean> response);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * Starts the resend countdown on the given TextView. A phoneType of 0 picks one tip type
         * and any other value picks the other.
         */
        void downTimeOperate(TextView textView, int phoneType);

        void getPhoneCode(String phone, String areaCode);

        void loginUser(String account, String password, String areaCode);

        void userRegister(UserBean userBean);

        /**
         * The userId is sent as the id field of the reset request.
         */
        void resetPassword(int userId, String phone, String verifyCode, String password);

        void queryUserIsManager(int userId);
    }
}
