/*
 * Shows one internal transfer record received in the "info" extra from the record list. initView
 * reads the record before initData fills the fields, so initData depends on that call order, and a
 * missing extra leaves record null.
 */
package com.mibenix.probe.ui.assetsoperate.internal;

import android.text.TextUtils;
import android.view.View;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.InternalRecordAllBean;
import com.mibenix.probe.databinding.ActivityInternalRecordDetailBinding;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

/**
 * 内部转账记录详情
 */
public class InternalRecordDetailActivity extends BaseNoModelWhiteActivity<ActivityInternalRecordDetailBinding> {

    private InternalRecordAllBean.InternalBean record;

    @Override
    protected int onCreate() {
        return R.layout.activity_internal_record_detail;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initData() {
        // Falls back to "USDT" when the record has no coin name; the chosen label is shown as the
        // coin type and after the amount.
        String coinName = "USDT";
        if (!TextUtils.isEmpty(record.getCoinName()))
            coinName = record.getCoinName();
        dataBinding.tvcoinType.setText(coinName);
        // Amount is formatted by BigDecimalUtils.transfer2Usdt, then a space and the coin label
        // are added, giving text such as "<amount> USDT".
        dataBinding.tvNums.setText(BigDecimalUtils.transfer2Usdt(record.getAmount()) + " " + coinName);
        dataBinding.tvStartTime.setText(DateUtils.dateToStrLongDate(record.getCreateTime()));
        dataBinding.tvOrderId.setText(record.getId());
        dataBinding.tvUserId.setText(""+record.getReceiverId());
        dataBinding.tvUserName.setText(record.getReceiverNick());
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        // Read here rather than in initData so the field is set before initData uses it.
        record = (InternalRecordAllBean.InternalBean) getIntent().getSerializableExtra("info");
        dataBinding.llToolbar.tvTitle.setText(getString(R.string.Internal_transfer_details));
        dataBinding.llToolbar.imBack.setOnClickListener(v -> onBackClick(v));
    }

}
