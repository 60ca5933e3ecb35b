/*
 * Pairs a view that receives the outcome of a rebate submission with a presenter that starts the
 * submission and obtains the secret token sent along with it.
 */
package com.mibenix.probe.presenter.market.transfer;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;

public class PredictionTransferContract {

    public interface View extends IBaseView<PredictionTransferContract.Presenter> {

        /**
         * 提交返点申请
         * @param responseBody
         */
        void setCommitRebateResponse(HttpResult<Object> responseBody);

    }

    /**
     * In the implementation commitRebate only builds the parameters and hands them to
     * getScrectToken, which performs the submission.
     */
    public interface Presenter extends IBasePresenter {
        /**
         * 提交返点 申请
         * @param userId
         * @param amount
         */
        void commitRebate(int userId,String amount);
        /**
         * 获取Screktoken
         */
        void getScrectToken(ArrayMap<String,Object> map);
    }
}
