/*
 * Pairs the phone-number change screen with its presenter. Each Presenter request hands its
 * HttpResult or HttpResultList back to the single View setter named after it. The requests cover
 * submitting the change, sending an SMS code, listing the mobile change log and recording a
 * face-check result.
 */
package com.mibenix.probe.presenter.login;

import android.util.ArrayMap;
import android.widget.TextView;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.ModifyPhoneAllEntity;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class ModifyPhone2Contract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setCommitModifyPhoneInfoResponse(HttpResult<ModifyPhoneAllEntity> httpResult);

        void setPhoneCodeResponse(HttpResult<Object> httpResult);

        /**
         * Receives the list of UserMobileLog entries that getModifyStatus requests.
         */
        void setModifyStatusResponse(HttpResultList<ModifyPhoneAllEntity.UserMobileLog> httpResult);

        void setUpdateFaceCheckResult(HttpResult<Object> httpResult);

    }
    public interface Presenter extends IBasePresenter {

        /**
         * The caller builds the whole request map, and the presenter forwards it as given.
         */
        void commitModifyPhoneInfo(ArrayMap<String,Object> info);

        void downTimeOperate(TextView textView,int phoneType);

        void getPhoneCode(String phone, String areaCode);

        void getModifyStatus(int userId);

        void updateFaceCheckResult(int userMobileLogId);
    }
}
