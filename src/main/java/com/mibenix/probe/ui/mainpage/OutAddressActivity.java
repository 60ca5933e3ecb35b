/*
 * Blocking notice that shows a service-restriction message in Chinese and English, each with the
 * contact address highlighted by USDTSelectUtils.getSpannable. Touching outside and pressing back
 * are both disabled, so the only way out is through the rest of the app's navigation.
 */
package com.mibenix.probe.ui.mainpage;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityOutAddressBinding;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;

public class OutAddressActivity  extends BaseNoModelActivity<ActivityOutAddressBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_out_address;
    }

    @Override
    protected void initData() {
         // Stops a touch outside the window from finishing the activity.
         setFinishOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        dataBinding.tv.setText(USDTSelectUtils.getSpannable(this,"抱歉，SampleTrade 未能对于您所在的国家或地区提供服务，因此您的访问将被限制。若您认为收到了错误信息，请通过邮箱contact@mail.example联系我们。","contact@mail.example",R.color.purse_bg_color));
        dataBinding.tvEn.setText(USDTSelectUtils.getSpannable(this,"It appears you are trying to access the SampleTrade platform from a location where our services are not offered. If you think you have received this message in error, please contact us at contact@mail.example.","contact@mail.example",R.color.purse_bg_color));
    }
    /**
     * Left empty so that back cannot dismiss the notice.
     */
    @Override
    public void onBackPressed() {

    }
}
