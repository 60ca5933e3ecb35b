/*
 * Shows one P2P transfer record, passed in under the "info" extra, with its status, time, signed
 * amount, direction, both user ids, fees and remark. initView reads the record, and initData fills
 * the views from it. If the extra was missing, initData does nothing. A transfer counts as
 * incoming when the signed-in user's id equals the record's receiver id, and that choice sets both
 * the amount's sign and the direction text.
 */
package com.mibenix.probe.ui.assetsoperate.outcoin.record;

import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.P2pRecord;
import com.mibenix.probe.databinding.ActivityP2pRecordDetailBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;

/**
 * p2p记录详情
 */
public class P2pRecordDetailActivity extends BaseNoModelWhiteActivity<ActivityP2pRecordDetailBinding> {
    /**
     * Set in initView from the serializable "info" extra; it is null when the screen is started
     * without that extra.
     */
    private P2pRecord record;
    private void onBackClick(View v) {
        finish();
    }


    @Override
    protected void initData() {
        // The unit falls back to "DAO" when the record has no coin name.
        String unitCode = "";
        if (record == null){
            return;
        }else if (!TextUtils.isEmpty(record.getCoinName())){
            unitCode = record.getCoinName();
        }else {
            unitCode = "DAO";
        }
        // A transfer is incoming only when a user is signed in and their id equals getToUserId;
        // with no user, every record shows as outgoing with a minus sign.
        boolean isTo = (MyApplication.getInstance().getSignedInUser()!=null
                &&MyApplication.getInstance().getSignedInUser().getId()==record.getToUserId())? true: false;
        // Statuses 5 and 3 are shown in red, and 6 uses its own color. Statuses 4, 2 and 1 use the
        // main color, and any unlisted value falls back to the processing text.
        int status = record.getTradeStatus();
        if (status==6){
            dataBinding.tvState.setText(getString(R.string.c2c_success));
            dataBinding.tvState.setTextColor(ColorUtils.getColor(this, R.color.color_fiat_order_nums));
        }else if (status == 5){
            dataBinding.tvState.setText(getString(R.string.transaction_failed));
            dataBinding.tvState.setTextColor(ColorUtils.getColor(this, R.color.red_text_color));
        }else if (status == 3){
            dataBinding.tvState.setText(getString(R.string.audit_failure));
            dataBinding.tvState.setTextColor(ColorUtils.getColor(this, R.color.red_text_color));
        }else if (status == 4){
            dataBinding.tvState.setText(getString(R.string.processing));
            dataBinding.tvState.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
        }else if (status == 2){
            dataBinding.tvState.setText(getString(R.string.examination_passed));
            dataBinding.tvState.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
        }else if (status == 1){
            dataBinding.tvState.setText(getString(R.string.under_review));
            dataBinding.tvState.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
        }else {
            dataBinding.tvState.setText(getString(R.string.processing));
            dataBinding.tvState.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
        }
        dataBinding.tvStartTime.setText(record.getCreateTime());
        // stripTrailingZeros with toPlainString drops trailing zeros without using exponent
        // notation; an incoming amount of 1.5000 in DAO shows as "+1.5 DAO", and 100 stays "100"
        // rather than "1E+2".
        String num = record.getAmount().stripTrailingZeros().toPlainString();
        String symbol = isTo? "+": "-";
        dataBinding.tvNums.setText(symbol+num+" "+unitCode);
        String direction = isTo ? getString(R.string.transfer_into): getString(R.string.transfer_out);
        dataBinding.tvDirection.setText(direction);
        dataBinding.tvFromUser.setText(String.valueOf(record.getUserId()));
        dataBinding.tvToUser.setText(String.valueOf(record.getToUserId()));
        dataBinding.tvFee.setText(record.getFee().stripTrailingZeros().toPlainString());
        BigDecimal tcoFee = record.getTcoFee();
        // The extra fee row and its divider appear only for a positive tcoFee; a null or zero
        // value hides both.
        if (tcoFee != null && tcoFee.compareTo(BigDecimal.ZERO) > 0) {
            dataBinding.dividerTcoFee.setVisibility(View.VISIBLE);
            dataBinding.llTcoFee.setVisibility(View.VISIBLE);
            dataBinding.tvTcoFee.setText(tcoFee.stripTrailingZeros().toPlainString());
        } else {
            dataBinding.dividerTcoFee.setVisibility(View.GONE);
            dataBinding.llTcoFee.setVisibility(View.GONE);
        }
        // A null or empty remark is shown as "-".
        dataBinding.tvRemark.setText(!TextUtils.isEmpty(record.getRemark())?record.getRemark():"-");
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llToolbar.tvTitle.setText(getString(R.string.c2c_record_detail));
        dataBinding.llToolbar.imBack.setOnClickListener(v -> onBackClick(v));
        record = (P2pRecord) getIntent().getSerializableExtra("info");
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_p2p_record_detail;
    }
}
