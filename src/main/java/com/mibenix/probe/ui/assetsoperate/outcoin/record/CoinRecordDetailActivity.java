/*
 * Shows one transfer record that arrives as an OutCoinRecord in the "info" intent extra. initView
 * reads the record and wires the toolbar. initData then fills every field from the record: the
 * trade status picks the status label and colour, and comparing the signed-in user's id with the
 * recipient id picks the direction, the sign and whether the fee row shows. Four copy icons each
 * put one value on the clipboard and toast whether anything was copied.
 */
package com.mibenix.probe.ui.assetsoperate.outcoin.record;

import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.OutCoinRecord;
import com.mibenix.probe.databinding.ActivityCoinRecordDetailBinding;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;

public class CoinRecordDetailActivity extends BaseNoModelWhiteActivity<ActivityCoinRecordDetailBinding> {


    /**
     * Set once in initView and then read without a null check by initData and copyRemark, so the
     * screen needs an OutCoinRecord under the "info" extra.
     */
    private OutCoinRecord      record;
    @Override
    protected int onCreate() {
        return R.layout.activity_coin_record_detail;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        record = (OutCoinRecord) getIntent().getSerializableExtra("info");
        dataBinding.llToolbar.tvTitle.setText(getString(R.string.out_record_details));
        dataBinding.llToolbar.imBack.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void initData() {
        // Falls back to "DAO" when the record's coin name is null or empty, so the fee and amount
        // texts always end with a unit.
        String coinName = "DAO";
        if (!TextUtils.isEmpty(record.getCoinName())) {
            coinName = record.getCoinName();
        }

        dataBinding.tvLink.setText(USDTSelectUtils.getCoinNameFromId(record.getChainType()) );
        dataBinding.tvAddressIn.setText(record.getToAddress());
        dataBinding.tvAddressOut.setText(record.getFromAddress());
        // A recipient id of 0 hides the row that holds it, though tvToUser is still filled with
        // "0" below.
        if (record.getToUserId()==0){
            dataBinding.llPid.setVisibility(View.GONE);
        }
        dataBinding.tvToUser.setText(record.getToUserId()+"");
        dataBinding.tvFee.setText(BigDecimalUtils.transfer2Usdt(record.getFee())+" "+coinName);
        // Status codes map as 1 under review, 2 passed, 3 audit failure, 5 transaction failed and
        // 6 finished; any other code, such as 0 or 4, shows processing. tvZz always takes the same
        // colour as the status text.
        if (record.getTradeStatus()==1){
            dataBinding.tvState.setText(getString(R.string.under_review));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tvZz.setTextColor(getResources().getColor(R.color.all_main_color));
        }else if (record.getTradeStatus()==2){
            dataBinding.tvState.setText(getString(R.string.examination_passed));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tvZz.setTextColor(getResources().getColor(R.color.all_main_color));
        }else if (record.getTradeStatus()==3){
            dataBinding.tvState.setText(getString(R.string.audit_failure));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.red_text_color));
            dataBinding.tvZz.setTextColor(getResources().getColor(R.color.red_text_color));
        }else if (record.getTradeStatus()==6){
            dataBinding.tvState.setText(getString(R.string.finished_state));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.text_black_2));
            dataBinding.tvZz.setTextColor(getResources().getColor(R.color.text_black_2));
        }else if (record.getTradeStatus()==5){
            dataBinding.tvState.setText(getString(R.string.transaction_failed));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.red_text_color));
            dataBinding.tvZz.setTextColor(getResources().getColor(R.color.red_text_color));
        }else {
            dataBinding.tvState.setText(getString(R.string.processing));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tvZz.setTextColor(getResources().getColor(R.color.all_main_color));
        }
        dataBinding.tvStartTime.setText(record.getCreateTime());
        dataBinding.tvResult.setText(record.getHash());
        // A record whose recipient is the signed-in user is shown as incoming, with no fee row and
        // the unsigned getAmount. Any other record is outgoing, with the fee row shown and
        // getRealAmount prefixed by "-". For example, a user with id 7 viewing a record with
        // toUserId 7 sees transfer_into.
        if (MyApplication.getInstance().getSignedInUser().getId() == record.getToUserId()) {
            dataBinding.tvType.setText(getString(R.string.transfer_into));
            dataBinding.tvType.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.llFee.setVisibility(View.GONE);
            // getAmount is parsed into a new BigDecimal here, while the outgoing branch passes
            // getRealAmount straight to the formatter.
            dataBinding.tvNums.setText(BigDecimalUtils.transfer2UsdtToFour(new BigDecimal(record.getAmount())) + " " + coinName);
        } else {
            dataBinding.tvType.setText(getString(R.string.transfer_out));
            dataBinding.tvType.setTextColor(getResources().getColor(R.color.red_text_color));
            dataBinding.llFee.setVisibility(View.VISIBLE);
            dataBinding.tvNums.setText("-" + BigDecimalUtils.transfer2UsdtToFour(record.getRealAmount()) + " " + coinName);
        }
        // The address and hash icons copy the text already set in their views above, so they
        // depend on those views having been filled first.
        dataBinding.ivIn.setOnClickListener(v -> {
            copyAddressIn(v);
        });
        dataBinding.ivOut.setOnClickListener(v -> {
            copyAddressOut(v);
        });
        dataBinding.ivHx.setOnClickListener(v->{
            copyHash(v);
        });
        dataBinding.ivRemark.setOnClickListener(v->{
            copyRemark(v);
        });

    }
    private void onBackClick(View view) {
        finish();
    }
    /**
     * All copy helpers follow one pattern: null or empty text shows no_content_copy and leaves the
     * clipboard as it was; otherwise the text goes to the clipboard and copied is shown.
     */
    private void copyAddressIn(View view) {
        String content = dataBinding.tvAddressIn.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setText(content);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }
    private void copyAddressOut(View view) {
        String content = dataBinding.tvAddressOut.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setText(content);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }
    private void copyHash(View view) {
        String content = dataBinding.tvResult.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setText(content);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }
    /**
     * Unlike the other three, this reads the remark from the record itself, because none of the
     * views filled above holds it.
     */
    private void copyRemark(View view) {
        String content = record.getRemark();
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setText(content);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }
}
