/*
 * A prompt page shown before identity verification. Confirming sends the current user to one of
 * two authentication screens. Skip, confirm and back each store 1 under "arthurization_show" in
 * preferences before the page closes. initData wires the two buttons, and onCreate supplies the
 * layout.
 */
package com.mibenix.probe.ui.login;

import android.view.View;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityComplianceCheckBinding;
import com.mibenix.probe.ui.mine.authentication.AuthenticationForeignActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationOldActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

public class ComplianceCheckActivity extends BaseNoModelWhiteActivity<ActivityComplianceCheckBinding> {
      private int sourceType;
    private void onSkipClick(View view) {
        PrefUtils.putInt(this, "arthurization_show",1);
        finish();
    }


    /**
     * Country code "86" with getNotChinaCard "1" opens the foreign flow, "86" with any other value
     * opens the old flow, and every other country code opens the foreign flow. With no user held,
     * the click does nothing: the flag is not written and the page stays open.
     */
    private void onConfirmClick(View view) {
        UserBean userBean = MyApplication.getInstance().getSignedInUser();
        if(userBean != null){
            if("86".equals(userBean.getCountryCode())){
                if("1".equals(userBean.getNotChinaCard())){
                    goToActivity(AuthenticationForeignActivity.class);
                }else{
                    goToActivity(AuthenticationOldActivity.class);
                }
            }else{
                goToActivity(AuthenticationForeignActivity.class);
            }
            PrefUtils.putInt(this, "arthurization_show",1);
            finish();
        }
    }



    @Override
    protected void initData() {
        dataBinding.tvSh.setOnClickListener(this::onSkipClick);

        dataBinding.tvSure.setOnClickListener(this::onConfirmClick);


    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
    }

    @Override
    public void onBackPressed() {
        // Back counts as a skip, so the flag is written on this exit as well.
        PrefUtils.putInt(this, "arthurization_show",1);
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_compliance_check;
    }






}
