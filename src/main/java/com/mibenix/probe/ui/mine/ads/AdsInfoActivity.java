/*
 * Shows the details of one ad handed over in the launching Intent under the key "info" and lets
 * the user cancel it. onCreate reads that extra into the adsInfo field and returns the layout, and
 * the other methods read that field. initView sets up the toolbar, and initData fills the bound
 * views and wires the cancel button. Cancelling opens a password dialog, sends the password with
 * the ad's id and trade type through HttpsUtils, and closes the screen once a non-empty reply
 * arrives.
 */
package com.mibenix.probe.ui.mine.ads;

import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.AdsInfo;
import com.mibenix.probe.databinding.ActivityAdsInfoBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AdsInfoActivity extends BaseNoModelWhiteActivity<ActivityAdsInfoBinding> {
    private AdsInfo adsInfo;

    private void handleCancelResult(String resultData) {
        // A null or empty reply leaves the screen open and shows no message.
        if (!TextUtils.isEmpty(resultData)) {
            ToastUtils.show(R.string.successful_operation);
            finish();
        }
    }

    private void assetsPasswordDialog() {
        AssetsInputDialog dialog = new AssetsInputDialog(this);
        dialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String password) {
                fiatOtcBuyCancel(password);
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    private void onCancelOrderClick(View view) {
        // fiatOtcBuyCancel dereferences adsInfo, so the dialog is not shown without an ad.
        if (adsInfo == null) {
            return;
        }
        assetsPasswordDialog();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void fiatOtcBuyCancel(String password) {
        HttpsUtils.fiatOtcBuyCancel(adsInfo.id, password, adsInfo.tradeType, data -> handleCancelResult(data));
    }

    private void initBaseData() {
        if (adsInfo == null) {
            return;
        }
        // Only tradeType 1 is shown as buy in green; every other value is shown as sell in red.
        if (adsInfo.tradeType == 1) {
            dataBinding.tvTradeType.setText(getString(R.string.buy_1));
            dataBinding.tvTradeType.setTextColor(getResources().getColor(R.color.color_green_text));
        } else {
            dataBinding.tvTradeType.setText(getString(R.string.sell_1));
            dataBinding.tvTradeType.setTextColor(getResources().getColor(R.color.red_text_color));
        }
        dataBinding.tvAssestName.setText(adsInfo.getDislayName());

        dataBinding.tvFiat.setText(adsInfo.priceCoin);
        // stripTrailingZeros drops padding, so 6.500 becomes "6.5", and toPlainString avoids
        // exponent form, so 1E+2 prints as "100".
        dataBinding.tvPrice.setText(adsInfo.getPrice().stripTrailingZeros().toPlainString() + " " + adsInfo.priceCoin);
        dataBinding.tvAllMoney.setText(adsInfo.getAmount().stripTrailingZeros().toPlainString() + " " + adsInfo.getDislayName());
        dataBinding.tvRelease.setText(adsInfo.getAvailableAmount().stripTrailingZeros().toPlainString() + " " + adsInfo.getDislayName());
        // tradeMax and tradeMin are concatenated as they are, without the zero stripping used
        // above.
        dataBinding.tvMax.setText(adsInfo.tradeMax + " " + adsInfo.priceCoin);
        dataBinding.tvMin.setText(adsInfo.tradeMin + " " + adsInfo.priceCoin);
        dataBinding.tvPayName.setText(adsInfo.payTypeName);
        // The pay time is divided by 60 and truncated toward zero: 900 gives 15, and 90 gives 1.5,
        // which intValue turns into 1.
        dataBinding.tvLimitTime.setText(adsInfo.getOtcTransPayTime().divide(new BigDecimal(60), 1, RoundingMode.DOWN).intValue() + getString(R.string.shiwu_minutes));
        dataBinding.tvRemark.setText(adsInfo.orderDesc);
        dataBinding.tvReply.setText(adsInfo.vendorNick);
        dataBinding.tvTime.setText(adsInfo.createTime);
        // Status -1 (cancelled) and 3 (finished) hide the cancel button; any other status shows it
        // with the generic ad status text.
        if (adsInfo.orderStatus == -1) {
            dataBinding.rtCancel.setVisibility(View.GONE);
            dataBinding.tvStatus.setText(getString(R.string.yi_cancel));
        } else if (adsInfo.orderStatus == 3) {
            dataBinding.rtCancel.setVisibility(View.GONE);
            dataBinding.tvStatus.setText(getString(R.string.finished_state));
        } else {
            dataBinding.tvStatus.setText(getString(R.string.ads_status));
            dataBinding.rtCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        initBaseData();
        dataBinding.rtCancel.setOnClickListener(v -> onCancelOrderClick(v));
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.details));
        dataBinding.toolbarView.imBack.setOnClickListener(v -> onBackClick(v));
        String test = "=====<>=====" + adsInfo;
    }

    @Override
    protected int onCreate() {
        if (getIntent() != null) {
            // If the extra is missing, adsInfo stays null, and initBaseData and the cancel click
            // then do nothing.
            adsInfo = (AdsInfo) getIntent().getSerializableExtra("info");
        }
        return R.layout.activity_ads_info;
    }
}
