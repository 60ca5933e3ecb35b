/*
 * Splash screen that waits two seconds and then routes the user on. The route is to the navigation
 * guide on first run, otherwise to MainActivity, closing any MainActivity already open. A launch
 * intent carrying a "wallet" bundle is left to the wallet path instead of the default routing.
 */
package com.mibenix.probe.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityWelcomeBinding;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.utils.ActivityUtil;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

public class WelcomeActivity extends BaseNoModelActivity<ActivityWelcomeBinding> {


    //语言选择
    private int languageType = 0;

    @Override
    protected int onCreate() {
        // The status bar colour is set before the layout id is returned.
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_welcome));
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        walletLoginDeal(getIntent());
    }

    private void walletLoginDeal(Intent intent) {
        // A null intent, or one without a "wallet" bundle, takes the default route with no extras.
        if (intent == null) {
            goIntoNext(null);
        } else if (intent.getBundleExtra("wallet") == null) {
            goIntoNext(null);
        }
    }

    /**
     * 做语言拦截
     */
    private void toSetLanguage(int lastLanguage, Bundle extras) {
        // Both branches store the language type; the locale is applied only when it differs from
        // the current one, then routing continues with the extras.
        if (!I18NUtils.isSameLanguage(this, lastLanguage)) {//不是同一个国家的语言
            I18NUtils.setLocale(this, lastLanguage);
            I18NUtils.putLanguageType(this, lastLanguage);
        } else {
            I18NUtils.putLanguageType(this, lastLanguage);
        }
        goIntoNext(extras);
    }

    private void goIntoNext(Bundle bundle) {
        // The Handler is created on the calling thread, here the UI thread from initView, so run
        // executes there after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An existing MainActivity is finished first, so only the newly started one
                // remains.
                if (ActivityUtil.getInstance().containsActivity(MainActivity.class)) {
                    ActivityUtil.getInstance().finishActivity(MainActivity.class);
                }
                if (bundle == null) {
                    // The default of true sends a first launch to the guide until the flag is
                    // stored as false.
                    if (PrefUtils.getBoolean(WelcomeActivity.this, "first_guide_key", true)) {
                        startActivity(new Intent(WelcomeActivity.this, NavigationActivity.class));
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    }
                } else {
                    // With extras, the guide check is skipped and pid and token are forwarded to
                    // MainActivity.
                    String pid = bundle.getString("pid");
                    String token = bundle.getString("token");
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class).
                            putExtra("pid", pid).putExtra("token", token));
                }
                finish();
            }
        }, 2000);
    }
}
