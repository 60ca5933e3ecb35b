/*
 * Hosts the everything fragment below a toolbar; the static start method opens the login screen
 * instead when no user is stored in the application.
 */
package com.mibenix.probe.ui.mint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityEverythingHostBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

public class EverythingHostActivity extends BaseNoModelWhiteActivity<ActivityEverythingHostBinding> {
    private static final String TAG_FRAGMENT = "everything";


    /**
     * A null context is ignored. The login check reads getSignedInUser from the application instance. A
     * context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK because it has no task to start
     * the screen in.
     */
    public static void start(Context context) {
        if (context == null) return;
        boolean isLogin = MyApplication.getInstance().getSignedInUser() != null;
        Intent intent = new Intent(context, isLogin ? EverythingHostActivity.class : LoginNewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_everything_host;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(R.string.gold_compound);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        // The tag lookup avoids adding a second fragment when the fragment manager has already
        // restored one, for example after a configuration change.
        if (getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_container, EverythingFragment.newInstance(), TAG_FRAGMENT)
                    .commit();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

}
