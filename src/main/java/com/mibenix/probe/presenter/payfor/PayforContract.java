/*
 * Declares the contract for the payment method screen. The Presenter covers picking and uploading
 * an image, loading banks and the user's payment methods, and adding, deleting, modifying or
 * defaulting a method. Each call is answered through one View setter. Modify and default both pass
 * through getScrectToken before their results arrive.
 */
package com.mibenix.probe.presenter.payfor;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BankBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

import java.io.File;

public class PayforContract {
    public  interface Presenter extends IBasePresenter {
        void selectImage(int requestCode);

        void uploadAvatar(String path);

        void getBankList();

        void getPayforTypeList();

        void addPayforType(ArrayMap<String, Object> map);

        void deletePayforType(String id);

        void defaultPayforType(String id, String isDefault);

        /**
         * The type selects the reply: 0 goes to setDefaultPayforTypeResponse and any other value
         * goes to setModifyPayforTypeResponse.
         */
        void getScrectToken(ArrayMap<String, Object> map, int type);

        void modifyPayforType(ArrayMap<String, Object> map);
    }

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        /**
         * Receives the uploaded path on success, or the literal string "error" on failure.
         */
        void setUploadAvatarResponse(String path);

        /**
         * Receives the first compressed file before its upload starts.
         */
        void getSelectImageData(File file);

        void setBankListResponse(HttpResultList<BankBean> httpResult);

        void setPayforTypeListResponse(HttpResultList<PayforTypeBean> httpResult);

        void setPayforType(HttpResult<Object> httpResult);

        void setDeletePayforTypeResponse(HttpResult<Object> httpResult);

        void setDefaultPayforTypeResponse(HttpResult<Object> httpResult);

        void setModifyPayforTypeResponse(HttpResult<Object> httpResult);
    }
}
