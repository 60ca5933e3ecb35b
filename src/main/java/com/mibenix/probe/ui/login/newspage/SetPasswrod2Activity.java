/*
 * Shows the set-password layout with a toolbar titled from setting_login_psw, and the toolbar's
 * back icon finishes the activity. initData does nothing, so the screen has no other behaviour.
 */
package com.mibenix.probe.ui.login.newspage;

import android.view.View;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivitySetPassword2Binding;
import com.jaltanor.basic.base.BaseNoModelActivity;

public class SetPasswrod2Activity extends BaseNoModelActivity<ActivitySetPassword2Binding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_set_password2;
    }

    @Override
    protected void initView() {
        initToobal();
    }

    @Override
    protected void initData() {

    }



    private void closeScreen(View view) {
        finish();
    }

    /**
     * Styles the shared toolbar include with the purse background, a white title and the default
     * back icon, and hides its view element.
     */
    private void initToobal(){
        dataBinding.toolbarView.llRootTab.setBackgroundColor(getResources().getColor(R.color.purse_bg_color));
        dataBinding.toolbarView.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.toolbarView.ivBack.setImageResource(R.mipmap.icon_default_back);
        dataBinding.toolbarView.view.setVisibility(View.GONE);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.setting_login_psw));
        dataBinding.toolbarView.imBack.setOnClickListener(view -> closeScreen(view));
    }

}
