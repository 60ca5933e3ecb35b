/*
 * Shows the review state of a verification record passed in the intent as the serializable "info"
 * extra. Each status value (0, 1 or -1) chooses a tip icon and a text for the tvReason view. For
 * -1, the server's failure reason is shown together with a recertification prompt, and tapping
 * that text opens AuthenticationActivity. Any other status leaves the layout defaults.
 */
package com.mibenix.probe.ui.mine.authentication;

import android.view.View;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.UserVertifyBean;
import com.mibenix.probe.databinding.ActivityVerifyStateBinding;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;

public class VerifyStateActivity extends BaseNoModelActivity<ActivityVerifyStateBinding> {
    private UserVertifyBean mVertifyBean;

    private void goToAuthentication(View v) {
        goToActivity(AuthenticationActivity.class);
    }


    private void goBack(View v) {
        finish();
    }


    @Override
    protected void initData() {
        // The extra must be present and be a UserVertifyBean; if it is absent, the cast yields
        // null and the getRealStatus call below throws.
        mVertifyBean= (UserVertifyBean) getIntent().getSerializableExtra("info");
        if(mVertifyBean.getRealStatus()==0){
            dataBinding.imTip.setBackgroundResource(R.mipmap.icon_verifying);
            dataBinding.tvReason.setText(getString(R.string.wait_veritify));

        } else if(mVertifyBean.getRealStatus()==1){
            dataBinding.imTip.setBackgroundResource(R.mipmap.icon_verify_success);
            dataBinding.tvReason.setText(getString(R.string.audit_pass));
        }else if(mVertifyBean.getRealStatus()==-1){
            dataBinding.imTip.setBackgroundResource(R.mipmap.icon_verify_fail);
            dataBinding.tvReason.setText(USDTSelectUtils.getSpannable(this,
                    mVertifyBean.getFailReason()+"," +getString(R.string.recertification),
                    getString(R.string.recertification), R.color.precurrency_text_color
            ));

            dataBinding.tvReason.setOnClickListener(this::goToAuthentication);
        }

    }

    @Override
    protected void initView() {

        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.verified_1));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::goBack);

    }



    @Override
    protected int onCreate() {
        return R.layout.activity_verify_state;
    }
}
