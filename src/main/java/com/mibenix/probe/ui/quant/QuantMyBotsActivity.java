/*
 * "My strategies": every bot of the signed-in user from QuantHttp.getMyBots, drawn by
 * QuantBotAdapter, with an empty hint when there are none or the request fails. The list reloads
 * on each resume, so a bot paused or stopped on its detail page shows its new state on return. A
 * tapped bot opens QuantBotDetailActivity with the record under its EXTRA_BOT key.
 */
package com.mibenix.probe.ui.quant;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.QuantBotBean;
import com.mibenix.probe.data.model.QuantMyListBean;
import com.mibenix.probe.databinding.ActivityQuantMyBotsBinding;
import com.mibenix.probe.utils.QuantHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的策略列表。
 */
public class QuantMyBotsActivity extends BaseNoModelWhiteActivity<ActivityQuantMyBotsBinding> {

    private QuantBotAdapter mAdapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_quant_my_bots;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(R.string.quant_title);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        mAdapter = new QuantBotAdapter(this, this::openBot);
        dataBinding.rvBots.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvBots.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        QuantHttp.getMyBots(this::bindBots);
    }

    private void bindBots(@Nullable QuantMyListBean res) {
        if (isFinishing()) return;
        List<QuantBotBean> bots = res == null || res.getItems() == null ? new ArrayList<>() : res.getItems();
        mAdapter.setData(bots);
        boolean empty = bots.isEmpty();
        dataBinding.rvBots.setVisibility(empty ? View.GONE : View.VISIBLE);
        dataBinding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        dataBinding.tvEmpty.setText(R.string.quant_no_strategies);
    }

    private void openBot(QuantBotBean bot) {
        startActivity(new Intent(this, QuantBotDetailActivity.class)
                .putExtra(QuantBotDetailActivity.EXTRA_BOT, bot));
    }

    private void onBackClick(View view) {
        finish();
    }
}
