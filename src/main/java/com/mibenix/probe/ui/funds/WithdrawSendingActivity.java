/*
 * Shown right after a withdrawal is submitted, before the server has a record of it: the sending
 * animation, "Withdrawing <amount> <coin>" and the review note. Details opens the funds detail
 * page for the just-submitted withdrawal (FundsDetailActivity.submittedWithdraw) with the same
 * id, amount, address, chain and fee and the submit time taken when this screen was started, and
 * closes this one; the close icon only closes it.
 */
package com.mibenix.probe.ui.funds;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityFundsSendingBinding;

/**
 * 提币已提交：发送中动画 + 查看详情。
 */
public class WithdrawSendingActivity extends BaseNoModelWhiteActivity<ActivityFundsSendingBinding> {

    private static final String EXTRA_ID = "id", EXTRA_COIN = "coin", EXTRA_AMOUNT = "amount";
    private static final String EXTRA_ADDRESS = "address", EXTRA_CHAIN = "chain", EXTRA_FEE = "fee";
    private static final String EXTRA_SUBMIT_MS = "submitMs";

    /** id and fee may be null while the server has not answered with them. */
    public static void start(Activity a, @Nullable String id, String coinName, String amount,
                             String toAddress, int chainType, @Nullable String fee) {
        a.startActivity(new Intent(a, WithdrawSendingActivity.class)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_COIN, coinName)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_ADDRESS, toAddress)
                .putExtra(EXTRA_CHAIN, chainType)
                .putExtra(EXTRA_FEE, fee)
                .putExtra(EXTRA_SUBMIT_MS, System.currentTimeMillis()));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_funds_sending;
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        String coin = it.getStringExtra(EXTRA_COIN);
        String amount = it.getStringExtra(EXTRA_AMOUNT);
        dataBinding.tvTitle.setText(getString(R.string.funds_tl_head_withdrawing,
                (amount == null ? "" : amount) + " " + (coin == null ? "" : coin)));
        dataBinding.tvDesc.setText(R.string.funds_tl_note_under_review);
        dataBinding.btnDetails.setText(R.string.details);
        dataBinding.btnDetails.setOnClickListener(this::onDetailsClick);
        dataBinding.ivClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected void initData() {
    }

    private void onDetailsClick(View view) {
        Intent it = getIntent();
        startActivity(FundsDetailActivity.submittedWithdraw(this,
                it.getStringExtra(EXTRA_ID),
                it.getStringExtra(EXTRA_COIN),
                it.getStringExtra(EXTRA_AMOUNT),
                it.getStringExtra(EXTRA_ADDRESS),
                it.getIntExtra(EXTRA_CHAIN, 0),
                it.getStringExtra(EXTRA_FEE),
                it.getLongExtra(EXTRA_SUBMIT_MS, System.currentTimeMillis())));
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }
}
