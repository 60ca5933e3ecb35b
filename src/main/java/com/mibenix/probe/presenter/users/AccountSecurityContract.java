/*
 * View/presenter pair of the account security screen: the presenter reloads the user, and the
 * view receives the user and the state of a pending mobile change.
 */
package com.mibenix.probe.presenter.users;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.ModifyPhoneAllEntity;
import com.mibenix.probe.data.model.UserBean;

public class AccountSecurityContract {
    public interface View extends IBaseView<Presenter> {
        void setUserInfoResponse(HttpResult<UserBean> response);

        void setModifyStatusResponse(HttpResultList<ModifyPhoneAllEntity.UserMobileLog> response);
    }

    public interface Presenter extends IBasePresenter {
        void queryUserInfo(int userId);
    }
}
