/*
 * Hosts ArenaFragment as a full page with a white status bar. Its static entry points either
 * switch MainActivity to tab 2 or launch this activity.
 */
package com.mibenix.probe.ui.prosocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityArenaBinding;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

/**
 * 进阶赛独立整页：承载 ArenaFragment。
 */
public class ArenaActivity extends BaseNoModelWhiteActivity<ActivityArenaBinding> {

    /**
     * Finds a fragment restored after recreation, so initView does not add a second one.
     */
    private static final String TAG_FRAGMENT = "arena";

    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_arena;
    }

    @Override
    protected void initView() {
        if (getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, ArenaFragment.newInstance(true), TAG_FRAGMENT)
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }

    /** 在 MainActivity 中直接切到 tab 2；否则打开独立整页。 */
    public static void openHome(Context context) {
        // The tab switch happens only when the context is the MainActivity itself; any other
        // context opens the full page.
        if (context instanceof MainActivity) {
            ((MainActivity) context).selectTab(2);
            return;
        }
        start(context);
    }

    /** 打开独立整页；非 Activity 上下文时加 NEW_TASK。 */
    public static void start(Context context) {
        // A null context is ignored.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ArenaActivity.class);
        // Starting an activity from a non-Activity context without NEW_TASK throws, which is why
        // the flag is added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
