/*
 * Shows how a phone-number change ended, chosen by the "type" intent extra: 0 under review, 2
 * rejected, 3 changed. For types 0 and 2 the action button returns to MainActivity and posts
 * "back" on the TRANSACTION_PRE_KEY bus. For type 3 it logs a signed-in user out: it clears the
 * stored user data, re-initialises ApiBase, closes the settings screens and opens the login
 * screen. initData depends on initView having read the extra first.
 */
package com.mibenix.probe.ui.mine.account;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.databinding.ActivityModifyPhoneStateBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.login.newspage.ForgetPassword2Activity;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.ui.mine.SettingActivity;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.ActivityUtil;

public class ModifyPhoneStateActivity extends BaseNoModelActivity<ActivityModifyPhoneStateBinding> {
    /**
     * Taken from the "type" extra, default 0. A value other than 0, 2 or 3 skips the switch, so
     * the layout's own image and texts stay.
     */
    private int sourceType;

    @Override
    protected int onCreate() {
        // The status bar colour is the same colour that initToobal sets as the toolbar background.
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.assest_swith_bg_voal));
        return R.layout.activity_modify_phone_state;
    }

    @Override
    protected void initData() {
        // Case 2 leaves tv2 as the layout defines it, and case 3 leaves both tv1 and tv2
        // untouched.
        switch (sourceType) {
            case 0:
                dataBinding.iv.setImageResource(R.mipmap.icon_modify_phone_status_ing);
                dataBinding.tvStatus.setText(getString(R.string.under_review));
                dataBinding.tvStatus.setTextColor(getResources().getColor(R.color.purse_bg_color));
                dataBinding.tv1.setText(R.string.modify_yj_receive);
                dataBinding.tv2.setText(R.string.pass_sms_tz);
                dataBinding.tvBack.setText(getString(R.string.back_to_home));
                break;
            case 2:
                dataBinding.iv.setImageResource(R.mipmap.icon_modify_phone_status_faile);
                dataBinding.tvStatus.setText(R.string.audit_failure_1);
                dataBinding.tvStatus.setTextColor(getResources().getColor(R.color.modify_phone_faile_color));
                dataBinding.tv1.setText(R.string.name_phone_faile);
                dataBinding.tvBack.setText(getString(R.string.back_to_home));
                break;
            case 3:
                dataBinding.iv.setImageResource(R.mipmap.icon_modify_phone_status_success);
                dataBinding.tvStatus.setText(R.string.modify_success_phone);
                dataBinding.tvStatus.setTextColor(getResources().getColor(R.color.purse_bg_color));
                dataBinding.tvBack.setText(R.string.login_go);
                break;
        }
        dataBinding.tvBack.setOnClickListener(view -> onActionButtonClick(view));
    }

    @Override
    protected void initView() {
        initToobal();
        // sourceType is only read here, so if initData ran before this line it would always take
        // the type 0 branch.
        sourceType = getIntent().getIntExtra("type", 0);
    }

    private void initToobal() {
        dataBinding.toolbarView.llRootTab.setBackgroundColor(getResources().getColor(R.color.assest_swith_bg_voal));
        dataBinding.toolbarView.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.toolbarView.ivBack.setImageResource(R.mipmap.icon_default_back);
        dataBinding.toolbarView.view.setVisibility(View.GONE);
        dataBinding.toolbarView.imBack.setOnClickListener(view -> onBackButtonClick(view));
        dataBinding.toolbarView.tvTitle.setText(R.string.modify_phone_no);
    }

    private void onBackButtonClick(View view) {
        finish();
    }

    private void onActionButtonClick(View view) {
        // Type 3 means the number was changed, so the current session is ended.
        if (sourceType == 3) {
            // A signed-in user is logged out. If re-initialising ApiBase throws, the error is only
            // printed and the logout carries on.
            if (MyApplication.getInstance().getSignedInUser() != null) {
                UserSpUtil.clearUser(this);
                UserSpUtil.clearUserConstentParam(this);
                try {
                    ApiBase.getInstance().init(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears the "manager_key" flag together with the user data.
                PrefUtils.putBoolean(this, "manager_key", false);

                // Closes the settings and account-security screens, when present, so that back
                // navigation from the login screen can't reach them after the user is cleared.
                boolean isContainsSettingsActivity = ActivityUtil.getInstance().containsActivity(SettingActivity.class);
                boolean isContainsAccountActivity = ActivityUtil.getInstance().containsActivity(AccountSecurityActivity.class);

                if (isContainsSettingsActivity) {
                    ActivityUtil.getInstance().finishActivity(SettingActivity.class);
                }
                if (isContainsAccountActivity) {
                    ActivityUtil.getInstance().finishActivity(AccountSecurityActivity.class);
                }
                // Tells REFRESH_MINE_DATA observers to reload before the login screen opens.
                LiveDataBus.get().with(LiveDataKey.REFRESH_MINE_DATA).postValue("refresh");
                goToActivity(LoginNewActivity.class);
                finish();
            } else {
                // Without a signed-in user, the code only closes a ForgetPassword2Activity left in
                // the stack before this screen finishes.
                boolean isEtcPassword2Activity = ActivityUtil.getInstance().containsActivity(ForgetPassword2Activity.class);
                if (isEtcPassword2Activity) {
                    ActivityUtil.getInstance().finishActivity(ForgetPassword2Activity.class);
                }
                finish();
            }
        } else {
            // finish() is not called here, so this screen stays below MainActivity in the stack.
            goToActivity(MainActivity.class);
            LiveDataBus.get().with(LiveDataKey.TRANSACTION_PRE_KEY).postValue("back");

        }
    }
}
