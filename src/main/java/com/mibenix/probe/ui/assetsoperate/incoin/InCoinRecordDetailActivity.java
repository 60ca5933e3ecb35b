/*
 * Shows one deposit record, passed in through the intent, as a read-only detail screen and lets
 * the user copy its addresses and hash. initView reads the serialized record from the "info"
 * extra. initData needs that record already set, because it fills the amount, fee, status text and
 * colour, chain type, hash and both addresses from it. The three copy handlers read back the text
 * initData put into their views rather than the record itself, so the copied value always matches
 * what is on screen.
 */
package com.mibenix.probe.ui.assetsoperate.incoin;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.IncoinAllBean;
import com.mibenix.probe.databinding.ActivityInCoinRecordDetailBinding;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;

public class InCoinRecordDetailActivity extends BaseNoModelWhiteActivity<ActivityInCoinRecordDetailBinding> {
    /**
     * Read from the "info" extra in initView and null until then; initData dereferences it without
     * a check.
     */
    private IncoinAllBean.IncoinBean record;

    /**
     * Copies the text in tvFrom, which initData fills with the record's to-address. An empty view
     * shows the no_content_copy toast and leaves the clipboard untouched.
     */
    private void copyToAddress(View v) {
        String content = dataBinding.tvFrom.getText().toString();
        if (!TextUtils.isEmpty(content)){
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);
            SZToastUtils.showToast(getString(R.string.copied));
        }else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * Copies tvOutAddress, which holds the record's from-address, with the same empty-text rule as
     * copyToAddress.
     */
    private void copyFromAddress(View v) {
        String content = dataBinding.tvOutAddress.getText().toString();
        if (!TextUtils.isEmpty(content)){
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);
            SZToastUtils.showToast(getString(R.string.copied));
        }else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * Copies the transaction hash shown in tvHsId, following the same empty-text rule.
     */
    private void copyHash(View v) {
        String content = dataBinding.tvHsId.getText().toString();
        if (!TextUtils.isEmpty(content)){
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);
            SZToastUtils.showToast(getString(R.string.copied));
        }else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initData() {
        // Coin label appended to both amount and fee. It falls back to "USDT" when the record's
        // coin name is null or empty, so such a record shows e.g. "+1.0000 USDT".
        String coinNames;
        if (!TextUtils.isEmpty(record.getCoinName())){
            coinNames = record.getCoinName();
        }else {
            coinNames = "USDT";
        }
        // The amount string is parsed into a BigDecimal and formatted by transfer2UsdtToFour; a
        // null or non-numeric amount throws here, before the remaining views are filled.
        dataBinding.tvNums.setText("+"+ BigDecimalUtils.transfer2UsdtToFour(new BigDecimal(record.getAmount()))+" "+coinNames);
        dataBinding.tvStartTime.setText(record.getCreateTime());
        // The fee is always shown as zero in the coin label, whatever the record holds.
        dataBinding.tvFee.setText("0.0000 "+coinNames);
        // Maps tradeStatus to a label and colour: 1, 2 and 6 use the green text colour, 3, 4 and 5
        // use red, and any other value shows small_qulity in red.
        if (record.getTradeStatus() == 1) {
            dataBinding.tvState.setText(getString(R.string.under_review));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.color_green_text));
        } else if (record.getTradeStatus() == 2) {
            dataBinding.tvState.setText(getString(R.string.examination_passed));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.color_green_text));
        } else if (record.getTradeStatus() == 3) {
            dataBinding.tvState.setText(getString(R.string.audit_failure));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.red_text_color));
        }else if (record.getTradeStatus() == 6) {
            dataBinding.tvState.setText(getString(R.string.finished_state));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.color_green_text));
        }else if (record.getTradeStatus() == 5) {
            dataBinding.tvState.setText(getString(R.string.transaction_failed));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.red_text_color));
        }else if (record.getTradeStatus() == 4) {
            dataBinding.tvState.setText(getString(R.string.block_comfirming));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.red_text_color));
        }
        else {
            dataBinding.tvState.setText(getString(R.string.small_qulity));
            dataBinding.tvState.setTextColor(getResources().getColor(R.color.red_text_color));
        }
        // The chain type id is turned into a display name by USDTSelectUtils.
        dataBinding.tvChainType.setText(USDTSelectUtils.getCoinNameFromId(record.getChainType()));
        dataBinding.tvHsId.setText(record.getHash());
        dataBinding.tvFrom.setText(record.getToAddress());
        dataBinding.tvOutAddress.setText(record.getFromAddress());
        dataBinding.ivIn.setOnClickListener(v -> copyToAddress(v));
        dataBinding.ivOut.setOnClickListener(v -> copyFromAddress(v));
        dataBinding.ivHx.setOnClickListener(v -> copyHash(v));
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        // Must run before initData, since every field shown there comes from this record; a
        // missing extra leaves it null.
        record = (IncoinAllBean.IncoinBean) getIntent().getSerializableExtra("info");
        dataBinding.llToolbar.tvTitle.setText(getString(R.string.deposit_details));
        dataBinding.llToolbar.imBack.setOnClickListener(v -> onBackClick(v));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_in_coin_record_detail;
    }

}
