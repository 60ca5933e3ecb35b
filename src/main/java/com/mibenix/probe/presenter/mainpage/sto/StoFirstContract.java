/*
 * Declares the business-plan step. The Presenter saves a plan and loads bank lists, plans, plan
 * details by token symbol and users by account, and the View gets one callback per request. In the
 * shown implementation addBussinessPlan goes through getScrectToken, which obtains the secret
 * token before the plan is sent.
 */
package com.mibenix.probe.presenter.mainpage.sto;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BankBean;
import com.mibenix.probe.data.model.StoPlanBean;
import com.mibenix.probe.data.model.StoPlanEntity;
import com.mibenix.probe.data.model.UserBean;

public class StoFirstContract {

    public interface View extends IBaseView<Presenter>  {
        /**
         * Takes the reply for both creating and updating a plan, because the presenter routes both
         * paths here.
         */
        public void setAddBussinessPlanResponse(HttpResult<StoPlanBean> result);
        public void setBusinessPlanResponse(HttpResultList<StoPlanBean> result);
        public void setBankListResponse(HttpResultList<BankBean> result);
        public void setQueryBussinessPlanInfoResponse(HttpResultList<StoPlanBean> result);
        public void setQueryUserByAccountResponse(HttpResultList<UserBean> result);
    }

    public interface Presenter extends IBasePresenter {
        public void addBussinessPlan(StoPlanEntity planEntity);
        public void getBankList();
        public void getBusinessPlan(String id);
        public void getScrectToken(StoPlanEntity planEntity);
        public void queryBussinessPlanInfo(String tokenSymbol);
        public void queryUserByAccount(String account);
    }
}
