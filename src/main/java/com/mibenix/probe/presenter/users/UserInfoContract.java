/*
 * View/presenter pair of the account screen: the presenter loads the user, changes nickname or
 * avatar, and picks and uploads a new avatar; the view receives each answer. The avatar upload
 * answers with the server's reply text, or "error" when the upload failed.
 */
package com.mibenix.probe.presenter.users;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.LoginBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserVertifyBean;

import java.io.File;

public class UserInfoContract {
    public interface View extends IBaseView<Presenter> {
        void setUserInfoResponse(HttpResult<UserBean> result);

        void setModifyUserInfoResponse(HttpResult<UserBean> result);

        void setUploadAvatarResponse(String result);

        void getSelectImageData(File file);

        void setUserLoginRecordResponse(HttpResult<LoginBean> result);

        void setUserVertifyInfoResponse(HttpResultList<UserVertifyBean> result);
    }

    public interface Presenter extends IBasePresenter {
        void queryUserInfo(int userId);

        void modifyUserInfo(UserRequestBody body);

        void selectImage(int code);
    }
}
