/*
 * Defines the view/presenter pair for the phone-based password screen: the presenter sends login,
 * SMS code, user lookup, reset and setting requests, and the view receives results through
 * set...Response callbacks. Each shown implementation request ends in one of these callbacks, for
 * example resetPassword in setResetPasswordResponse.
 */
package com.mibenix.probe.presenter.login.settingpw;

import android.widget.TextView;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PhoneCodeEntity;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class SettingPasswordContract {

    /**
     * The base view type is parameterized with CoinAddressContract.Presenter, not with the
     * Presenter declared below, so the view side is typed to that other contract's presenter.
     */
    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setUsrLoginResponse(HttpResult<UserBean> httpResult);

        void setResetPasswordResponse(HttpResult<Object> httpResult);

        void setSettingPasswordResponse(HttpResult<Object> httpResult);

        void setPhoneCodeResponse(HttpResult<PhoneCodeEntity> httpResult);

        void setQueryUserByPhoneResponse(HttpResultList<UserBean> httpResult);

        void setQueryUserIsManagerResponse(HttpResultList<UserBean> httpResult);
    }

    public interface Presenter extends IBasePresenter {
        void loginUser(String phone, String codePwd, String verifyCode);

        void resetPassword(String phone, String countryCode, String verifyCode, String newPwd, String idCard);

        void getPhoneCode(String phone, String countryCode);

        void settingPassword(String type, String value);

        void queryUserByPhone(String phone, String countryCode);

        void downTimeOperate(TextView tvGetPhoneCode, int checkBoxTip);

        void queryUserIsManager(int userId);
    }
}
