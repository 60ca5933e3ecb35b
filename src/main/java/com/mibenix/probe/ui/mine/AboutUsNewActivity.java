/*
 * About page, reachable from the mine tab and from settings without a session: the app name and
 * installed version, the operating company, and rows that open the terms of service and the
 * privacy policy in ServiceTermActivity.
 */
package com.mibenix.probe.ui.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityAboutUsNewBinding;
import com.mibenix.probe.utils.LegalPages;

/**
 * 关于我们：版本号、运营主体、服务条款与隐私政策入口。
 */
public class AboutUsNewActivity extends BaseNoModelWhiteActivity<ActivityAboutUsNewBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_about_us_new;
    }

    @Override
    protected void initView() {
        // The status bar view is set before the toolbar title, back button, app name, operator
        // text and the two document rows are wired.
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.currency_introduction));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        dataBinding.tvAppName.setText(getString(R.string.app_name));
        dataBinding.tvOperator.setText(LegalPages.OPERATOR);
        dataBinding.llTerms.setOnClickListener(this::onTermsClick);
        dataBinding.llPrivacy.setOnClickListener(this::onPrivacyClick);
    }

    @Override
    protected void initData() {
        String version;
        try {
            // Flags 0 ask for no extra package data; only versionName of the app's own package is
            // read.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On a failed lookup the version stays null, and the line below then leaves the field
            // empty.
            version = null;
        }
        // The "v" is added only for a real name: versionName "2.3.1" shows as "v2.3.1", and null
        // shows as an empty string instead of "vnull".
        dataBinding.tvVersion.setText(version == null ? "" : "v" + version);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTermsClick(View view) {
        openDoc("terms", getString(R.string.server_list));
    }

    private void onPrivacyClick(View view) {
        openDoc("privacy", getString(R.string.privacy_policy));
    }

    /**
     * The two rows differ only in the document key ("terms" or "privacy") and the title string.
     * Both go to ServiceTermActivity as extras.
     */
    private void openDoc(String doc, String title) {
        startActivity(new Intent(this, ServiceTermActivity.class)
                .putExtra(ServiceTermActivity.EXTRA_DOC, doc)
                .putExtra(ServiceTermActivity.EXTRA_TITLE, title));
    }
}
