/*
 * Shows a buy-confirmation screen whose title is built from the coin name of the CheckResultEntity
 * passed as "info"; the back icon closes it, and initData does nothing.
 */
package com.mibenix.probe.ui.transaction.p2p;

import android.view.View;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.databinding.ActivityFiatBuyCheckBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

/**
 * 确认购买
 */
public class FiatBuyCheckActivity extends BaseNoModelWhiteActivity<ActivityFiatBuyCheckBinding> {

    private CheckResultEntity mResultEntity;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        // Dereferences mResultEntity, so the "info" extra must have been read by onCreate, or this
        // line throws.
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.buy_coin, mResultEntity.getCoinName()));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(
                this::onBackClick
        );
    }

    @Override
    protected int onCreate() {
        if(getIntent() != null){
            mResultEntity = (CheckResultEntity) getIntent().getSerializableExtra("info");
        }
        return R.layout.activity_fiat_buy_check;
    }
}
