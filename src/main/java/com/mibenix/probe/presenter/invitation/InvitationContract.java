/*
 * Defines the contract for the invitation screen. The Presenter reads invitation info, invite
 * records and invited users, looks up users by invite code and updates an invitation record. The
 * View receives each result in an HttpResult, or in an HttpResultList for list replies.
 */
package com.mibenix.probe.presenter.invitation;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.InvitationBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserInvitateListBean;

public class InvitationContract {

    public interface View extends IBaseView<Presenter> {
        void setInvitateRecordUserListResponse(HttpResultList<UserInvitateListBean> result);
        void setInvitationInfoResponse(HttpResult<InvitationBean> result);
        void setUpdateInvitateInfoResponse(HttpResult<Object> result);
        void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> result);
        void setQueryUserByInvitatCodeResponse(HttpResultList<UserBean> result);
    }

    public interface Presenter extends IBasePresenter {
        void getInvitateUserRecordList(int userId);
        void getInvitateRecordList(int userId);

        void getInvitationInfo(int id);

        /**
         * The implementation does not send this directly. It routes the fields through
         * getScrectToken, which supplies the token the update needs.
         */
        void updateInvitateInfo(String id, String userName, String inviteCode);
        void queryUserByInvitatCode(String inviteCode);

        void getScrectToken(ArrayMap<String, Object> map);
    }
}
