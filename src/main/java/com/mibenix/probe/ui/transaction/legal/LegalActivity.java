/*
 * Deprecated screen with a P2P toolbar, a back button and a right-side buy OZ action, and it hosts
 * LegalFregment in its fragment container.
 */
package com.mibenix.probe.ui.transaction.legal;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityLegalBinding;
import com.mibenix.probe.ui.transaction.LegalFregment;
import com.mibenix.probe.ui.transaction.buyoz.BuyOzActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

@Deprecated()
public class LegalActivity extends BaseNoModelWhiteActivity<ActivityLegalBinding> {

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.view.setVisibility(View.GONE);
        dataBinding.toolbarView.tvTitle.setText("P2P");
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        dataBinding.toolbarView.tvRight.setVisibility(View.VISIBLE);
        dataBinding.toolbarView.tvRight.setTextColor(getResources().getColor(R.color.all_main_color));
        // The label joins the localized buy string with the fixed suffix OZ, and tapping it opens
        // BuyOzActivity.
        dataBinding.toolbarView.tvRight.setText(getString(R.string.buy_1)+"OZ");
        dataBinding.toolbarView.tvRight.setOnClickListener(this::onBuyClick);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_legal;
    }

    @Override
    public void onResume() {
        // Replaces the container's content with a new LegalFregment on every resume, so the hosted
        // fragment is rebuilt each time the activity comes back to the foreground. The transaction
        // is committed before super.onResume runs.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_container, LegalFregment.newInstance()).commit();
        super.onResume();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onBuyClick(View view) {
        goToActivity(BuyOzActivity.class);
    }
}
