/*
 * Declares the contract between the password screens and their presenter. The presenter requests
 * and checks SMS codes, submits login and asset password changes, and drives a resend countdown on
 * a TextView. The view receives each raw HttpResult.
 */
package com.mibenix.probe.presenter.mine.modify;

import android.util.ArrayMap;
import android.widget.TextView;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.presenter.users.UserRequestBody;

public class ModifyLoginPswContract {
    public interface View extends IBaseView<Presenter> {
        void setPhoneCodeResponse(HttpResult<Object> response);
        void setCommitAssetesPasswordResponse(HttpResult<UserBean> response);
        void setUserSmsCheckResponse(HttpResult<UserBean> response);
        void setCommitPasswordModifyResponse(HttpResult<Object> response);
    }

    public interface Presenter extends IBasePresenter {
        void checkSmsCode(String phone, String code);

        void commitAssetesPassword(UserRequestBody body);
        void commitPasswordModify(String account, String oldPassword, String newPassword);

        void downTimeOperate(TextView codeTV, int type);

        void getPhoneCode(String phone, String countryCode);

        /**
         * Takes request parameters already built into a map. In the implementation, a type of 0
         * ends without sending the update.
         */
        void getScrectToken(ArrayMap<String, Object> paramMap, int type);
    }
}
