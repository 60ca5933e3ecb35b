/*
 * Gesture-lock page opened from the login screen: the toolbar, the pattern preview
 * (LockIndicatorView), a tips line and the pattern grid (LockViewGroup). The first commit gives
 * the grid no pattern to check and stores none, so this page only shows them; back closes it.
 */
package com.mibenix.probe.ui.login;

import android.view.View;

import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityLockViewBinding;

/**
 * 手势锁页面
 */
public class LockViewActivity extends BaseNoModelWhiteActivity<ActivityLockViewBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_lock_view;
    }

    @Override
    protected void initView() {
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void initData() {
    }

    private void onBackClick(View view) {
        finish();
    }
}
