/*
 * Shows an existing appeal together with its fiat order, both passed as serialized extras ("info"
 * and "detail"), and lets the user close it. initOrderData fills in the order figures, with
 * fallbacks for missing amounts, then the appeal's reason, remark and proof image. It also decides
 * from the appeal status whether the close action is live. Proof images given as full http URLs
 * load directly; other values are treated as keys and resolved through HttpsUtils first. Closing
 * goes through a reusable confirmation dialog and the presenter's updateState, whose success reply
 * ends the screen.
 */
package com.mibenix.probe.ui.mine.order.appeal;

import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.databinding.ActivityDetailAppealBinding;
import com.mibenix.probe.presenter.appeal.AppealContract;
import com.mibenix.probe.presenter.appeal.AppealPresenterlmpl;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.io.File;

public class AppealDetailActivity extends BaseNoModelWhiteActivity<ActivityDetailAppealBinding> implements AppealContract.View {

    /**
     * Close-appeal confirmation dialog, built on first use and reused after that.
     */
    private CustomDialog mCloseAppealDialog;
    /**
     * Appeal being shown, from the "detail" extra; its id is what the close request sends.
     */
    private AppealAllBean.AppealBean mAppealBean;
    private AppealPresenterlmpl mPresenterlmpl;
    private FiatOrderAllBean.FiatOrder mFiatOrder;

    @Override
    protected int onCreate() {
        return R.layout.activity_detail_appeal;
    }

    @Override
    protected void initData() {
        initOrderData();
        initListener();

    }

    @Override
    protected void initView() {
        initToobar();
        mFiatOrder = (FiatOrderAllBean.FiatOrder) this.getIntent().getSerializableExtra("info");
        mAppealBean = (AppealAllBean.AppealBean) this.getIntent().getSerializableExtra("detail");
        mPresenterlmpl = new AppealPresenterlmpl(this,this);
    }

    @Override
    protected void onDestroy() {
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setCommitAppealInfoResponse(HttpResult<AppealAllBean.AppealBean> result) {
        //空实现
    }



    @Override
    public void getSelectImageData(File file) {

    }

    @Override
    public void setUpdateStateResponse(HttpResult<Object> result) {
        // Only result code 1 is treated as a completed close; other codes leave the screen as it
        // is.
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            finish();
        }
    }

    @Override
    public void setUploadAvatarResponse(String data) {
    }

    /**
     * An empty URL is skipped so the current picture stays; otherwise the image loads into ivPz
     * with icon_default_bg as the default.
     */
    private void showProofImage(String data) {
        if (!TextUtils.isEmpty(data)) {
            GlideUtils.glideVisobleImagesByDefault(this, dataBinding.ivPz, data, R.mipmap.icon_default_bg);
        }
    }

    //复制订单
    private void onCopyOrderNoClick(View view) {
        // Copies the text the view shows, trimmed; if that is empty, a nothing-to-copy toast
        // appears instead.
        String orderNo = dataBinding.tvOrderNo.getText().toString().trim();

        if (!TextUtils.isEmpty(orderNo)) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText(orderNo);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }
    //复制参考号
    private void onCopyCkNumClick(View view) {
        // Same flow as the order number, applied to the reference number view.
        String ckNum = dataBinding.tvCkNum.getText().toString().trim();
        if (!TextUtils.isEmpty(ckNum)) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText(ckNum);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    private void onProofClick(View view) {
        if (mAppealBean != null && !TextUtils.isEmpty(mAppealBean.getImage())) {
            // A stored value beginning with http is passed as-is; otherwise the viewer URL is
            // built as SERVER_ADDRESS_API followed by the stored image value.
            String image = mAppealBean.getImage();
            String url = image.startsWith("http") ? image : ApiBase.SERVER_ADDRESS_API + image;
            startActivity(new Intent(this, ViewImageActivity.class).putExtra("url", url));

        }
    }

    private void getUrlFullAddress(String urlKey) {
        // Resolves a stored image key to a full URL and feeds it to showProofImage.
        HttpsUtils.downloadUrl(urlKey, fullUrl -> showProofImage(fullUrl));
    }

    private void onCloseAppealClick(View view) {
        loginOut();
    }
    private void initListener() {
        dataBinding.imOrderNo.setOnClickListener(v -> onCopyOrderNoClick(v));
        dataBinding.imCkh.setOnClickListener(v -> onCopyCkNumClick(v));
        dataBinding.ivPz.setOnClickListener(v -> onProofClick(v));
        dataBinding.tvCancel.setOnClickListener(v -> onCloseAppealClick(v));
    }

    private void initOrderData() {
        // Without an order nothing is filled in, though initData still attaches the listeners
        // afterwards.
        if (mFiatOrder == null) return;
        dataBinding.tvSellName.setText(mFiatOrder.getPaymentUserName());
        dataBinding.tvOrderNo.setText(mFiatOrder.getOrderNo());
        dataBinding.tvCkNum.setText(mFiatOrder.getReferenceNum());
        // A missing pay sum shows a fixed zero; otherwise BigDecimalUtils.transfer2Cny formats it
        // before the CNY suffix.
        if (mFiatOrder.getPaySum() != null) {
            dataBinding.tvOrderMoney.setText(BigDecimalUtils.transfer2Cny(mFiatOrder.getPaySum()) + " CNY");
        } else {
            dataBinding.tvOrderMoney.setText("0.00 CNY");
        }

        dataBinding.tvUnitPrice.setText(mFiatOrder.getPrice() + " /CNY");
        // When amount is present, the toPlainString text set just below replaces the transfer2Usdt
        // result. Only a null amount keeps the fixed eight-decimal zero.
        if (mFiatOrder.getAmount() != null) {
            dataBinding.tvNums.setText(BigDecimalUtils.transfer2Usdt(mFiatOrder.getAmount()) + " " + mFiatOrder.getCoinName());
        } else {
            dataBinding.tvNums.setText("0.00000000 " + mFiatOrder.getCoinName());
        }
        if (mFiatOrder.getAmount() != null) {
            dataBinding.tvNums.setText(mFiatOrder.getAmount().toPlainString() + " " + mFiatOrder.getCoinName());
        }
        dataBinding.tvTime.setText(mFiatOrder.getCreateTime());

        if (mAppealBean != null) {
            dataBinding.tvAppealReson.setText(mAppealBean.getReason());
            // An empty remark shows the "nothing" string rather than a blank field.
            if (!TextUtils.isEmpty(mAppealBean.getRemark())) {
                dataBinding.tvAppealRemark.setText(mAppealBean.getRemark());
            } else {
                dataBinding.tvAppealRemark.setText(getString(R.string.nothing));
            }

            if (!TextUtils.isEmpty(mAppealBean.getImage())) {
                // A value beginning with http is used as-is; anything else is a key that must
                // first be resolved asynchronously.
                if (mAppealBean.getImage().startsWith("http")) {
                    GlideUtils.glideVisobleImagesByDefault(this, dataBinding.ivPz, mAppealBean.getImage(), R.mipmap.icon_default_bg);
                } else {
                    getUrlFullAddress(mAppealBean.getImage());
                }
            }
            // Status 0 means the appeal is open: tvCancel shows the solved prompt with its
            // closed_appeal part colored and stays clickable. Any other status shows the closed
            // text and disables it.
            if (mAppealBean.getComplainStatus() == 0) {
                dataBinding.tvCancel.setText(USDTSelectUtils.getSpannable(this, getString(R.string.problem_solved) + getString(R.string.closed_appeal), getString(R.string.closed_appeal), R.color.precurrency_click_color));
                dataBinding.tvCancel.setEnabled(true);
            } else {
                dataBinding.tvCancel.setText(getString(R.string.appeal_closed));
                dataBinding.tvCancel.setEnabled(false);
            }
        }

    }

    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.layoutToolbar.tvTitle.setText(R.string.appeal);
        dataBinding.layoutToolbar.imBack.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void loginOut() {
        // The dialog and its listener are created only once. Later taps reuse it, and show is
        // skipped while it is already visible.
        if (mCloseAppealDialog == null) {
            mCloseAppealDialog = new CustomDialog(this, "", getString(R.string.closed_appeal_current), 0, true);
            mCloseAppealDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    // State 1 is sent with the appeal id; the outcome is handled in
                    // setUpdateStateResponse.
                    mPresenterlmpl.updateState(mAppealBean.getId(),1);
                }

                @Override
                public void onCancelClick() {

                }
            });
        }
        if (!mCloseAppealDialog.isShowing()) {
            mCloseAppealDialog.show();
        }
    }
}
