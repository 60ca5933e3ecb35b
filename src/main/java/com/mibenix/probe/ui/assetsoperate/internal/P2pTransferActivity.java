/*
 * Hosts the C2C transfer form for the single coin passed in the "info" extra. onCreate reads that
 * coin before the layout is set, and initData wraps it in a one-element list for
 * InternalNormalFragment. The toolbar's record icon opens P2pRecordActivity for the same coin
 * name.
 */
package com.mibenix.probe.ui.assetsoperate.internal;

import android.content.Intent;
import android.view.View;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.databinding.ActivityP2pTransferBinding;
import com.mibenix.probe.ui.assetsoperate.outcoin.record.P2pRecordActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * p2p转账
 */
public class P2pTransferActivity extends BaseNoModelWhiteActivity<ActivityP2pTransferBinding> {

    private CoinBean coinBean;

    @Override
    protected int onCreate() {
        // The coin must be present in the intent; initData and openRecordPage both call its
        // methods.
        coinBean = (CoinBean) getIntent().getSerializableExtra("info");
        return R.layout.activity_p2p_transfer;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText("C2C");
        dataBinding.toolbarView.imBack.setOnClickListener(this::finishPage);
        dataBinding.toolbarView.imRight.setBackgroundResource(R.mipmap.icon_round_history);
        dataBinding.toolbarView.imRight.setVisibility(View.VISIBLE);
        dataBinding.toolbarView.tvRight.setVisibility(View.GONE);
        dataBinding.toolbarView.imRight.setOnClickListener(this::openRecordPage);
    }

    @Override
    protected void initData() {
        List<CoinBean> list = new ArrayList<>();
        list.add(coinBean);
        // replace swaps out any fragment already in the container, so only one transfer form is
        // ever shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, InternalNormalFragment.newInstance(list, coinBean.getCoinName())).commit();
    }

    private void finishPage(View view) {
        finish();
    }

    private void openRecordPage(View view) {
        Intent intent = new Intent(this, P2pRecordActivity.class);
        intent.putExtra("info", coinBean.getCoinName());
        startActivity(intent);
    }
}
