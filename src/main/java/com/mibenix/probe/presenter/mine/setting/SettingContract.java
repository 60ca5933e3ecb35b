/*
 * Pairs the settings screen's view callbacks with the presenter requests that feed them. Each
 * Presenter call ends in the View setter whose payload type matches, once the response arrives.
 */
package com.mibenix.probe.presenter.mine.setting;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.OssBean;
import com.mibenix.probe.data.model.UserBean;

public class SettingContract {
    public interface View extends IBaseView<Presenter> {
        void setUserInfoResponse(HttpResult<UserBean> response);
        void setUpdateFaceCheckResult(HttpResult<Object> response);
        void setOsssTokenResponse(HttpResult<OssBean> response);
    }

    /**
     * Implemented by SettingPresenterlmpl, which makes each request on an IO thread and delivers
     * the result to View on the main thread.
     */
    public interface Presenter extends IBasePresenter {
        void queryUserInfo(int userId);
        void updateFaceCheckResult(int userId);
        void getOsssToken(int userId);
    }
}
