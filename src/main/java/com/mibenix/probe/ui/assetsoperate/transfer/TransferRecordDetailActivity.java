/*
 * Shows one transfer record passed in the "info" intent extra. initView reads the record, so it
 * must run before initData, which fills in the coin, amount, time and id, plus an operation label
 * chosen by transType.
 */
package com.mibenix.probe.ui.assetsoperate.transfer;

import android.text.TextUtils;
import android.view.View;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.AllRecordBean;
import com.mibenix.probe.databinding.ActivityTransferRecordDetailBinding;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

/**
 * 划转记录详情
 */

public class TransferRecordDetailActivity extends BaseNoModelWhiteActivity<ActivityTransferRecordDetailBinding> {
    private AllRecordBean.RecordBean record;

    /**
     * 返回按钮
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_transfer_record_detail;
    }

    @Override
    protected void initData() {
        // EURC is shown when the record has no coin name.
        String coinName = "EURC";
        if (!TextUtils.isEmpty(record.getCoinName())) {
            coinName = record.getCoinName();
        }
        dataBinding.tvcoinType.setText(USDTSelectUtils.getObjectString(coinName));
        // The amount is formatted by BigDecimalUtils.transfer2Usdt and followed by the coin text.
        dataBinding.tvNums.setText(BigDecimalUtils.transfer2Usdt(record.getAmount())+" "+USDTSelectUtils.getObjectString(coinName));
        dataBinding.tvStartTime.setText(record.getCreateTime());
        dataBinding.tvOrderId.setText(record.getId());
        // Codes 1 to 6 match the transfer type codes the transfer screen builds from its from/to
        // accounts, for example 3 for legal to coin. Codes 12 and 13 have their own labels, and
        // any other value, null included, falls through to the last label.
        if (("1").equals(record.getTransType())) {
            dataBinding.tvOporate.setText(getString(R.string.fiat_advance));
        } else if (("2").equals(record.getTransType())) {
            dataBinding.tvOporate.setText(getString(R.string.advance_fiat));
        } else if (("3").equals(record.getTransType())) {
            dataBinding.tvOporate.setText(getString(R.string.fiat_coins));
        } else if (("4").equals(record.getTransType())) {
            dataBinding.tvOporate.setText(getString(R.string.coins_fiat));
        } else if (("5").equals(record.getTransType())) {
            dataBinding.tvOporate.setText(getString(R.string.coins_advance));
        } else if (("6").equals(record.getTransType())) {
            dataBinding.tvOporate.setText(getString(R.string.advance_coins));
        }else if (("12").equals(record.getTransType())) {
            dataBinding.tvOporate.setText(getString(R.string.purchase_to_fiat));
        }else if (("13").equals(record.getTransType())) {
            dataBinding.tvOporate.setText(getString(R.string.purchase_to_coin));
        } else {
            dataBinding.tvOporate.setText(getString(R.string.reward_to_transaction));
        }
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);

        dataBinding.llToolbar.tvTitle.setText(getString(R.string.transfer_record_detail));
        dataBinding.llToolbar.imBack.setOnClickListener(v -> onBackClick(v));
        record = (AllRecordBean.RecordBean) getIntent().getSerializableExtra("info");
        // This listener replaces the one set two lines above; both only finish the activity.
        dataBinding.llToolbar.imBack.setOnClickListener(v -> onCloseClick(v));
    }
    /**
     * 关闭按钮
     *
     * @param view
     */
    private void onCloseClick(View view) {
        finish();
    }
}
