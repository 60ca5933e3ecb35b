/*
 * Shows a bottom sheet where the user enters an amount to subscribe, checked against the min and
 * max of a YeildListBean. setYeildListBean must be called before the submit button is tapped,
 * because onSubmitClick reads the bean's limits. A valid amount goes to the listener as the
 * trimmed string the user typed.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.data.model.YeildListBean;
import com.mibenix.probe.databinding.DialogSubscribeYeildBinding;

import java.math.BigDecimal;

public class SubscribeYieldDialog extends BaseDialog implements View.OnClickListener {
    private DialogSubscribeYeildBinding mAddBlockBinding;
    private Context mContext;
    private YeildListBean mYeildListBean;
    public SubscribeYieldDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * The checks run in order: empty, zero, below min, above max. The first one that fails shows a
     * toast and stops.
     */
    private void onSubmitClick(View view) {
        String amountText = mAddBlockBinding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(amountText)){
            SZToastUtils.showToast(mContext.getString(R.string.enter_quality));
            return;
        }
        // The zero check uses float parsing, so inputs such as "0" or "0.00" count as no amount.
        float amount;
        try {
            amount = Float.parseFloat(amountText);
            new BigDecimal(amountText);
        } catch (NumberFormatException e) {
            SZToastUtils.showToast(mContext.getString(R.string.enter_quality));
            return;
        }
        if (amount==0){
            SZToastUtils.showToast(mContext.getString(R.string.enter_quality));
            return;
        }

        // BigDecimal comparison keeps the bounds inclusive. With min 10 and max 100, "10" and
        // "100" pass, while "9.99" fails here.
        if (new BigDecimal(amountText)
                .compareTo(mYeildListBean.getMinBuy()) < 0) {
            SZToastUtils.showToast(mContext.getString(R.string.quelity_less_than,
                    mYeildListBean.getMinBuy().toPlainString()));
            return;
        }
        if (new BigDecimal(amountText)
                .compareTo(mYeildListBean.getMaxBuy()) > 0) {
            SZToastUtils.showToast(mContext.getString(R.string.higt_than_qulity,
                    mYeildListBean.getMaxBuy().toPlainString()));
            return;
        }
        // The dialog closes only when a listener is set, so it stays open if nothing receives the
        // amount.
        if (clickListener != null){
            clickListener.onConfirmClick(amountText);
            dismiss();
        }
    }

    public void initView()
    {
        getWindow().setGravity(Gravity.BOTTOM);
        mAddBlockBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_subscribe_yeild,null,false);
        this.setContentView(mAddBlockBinding.getRoot());
        // The inherited context is cast to Activity to read the display width, so the sheet needs
        // an Activity context.
        Display mDisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width  = (int) (mDisplay.getWidth()*1.0); // 设置宽度
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        mAddBlockBinding.tvSure.setOnClickListener(this::onSubmitClick);

    }

    @Override
    public void onClick(View view) {

    }


    public interface OnCommonDialogClickListener {
        void onConfirmClick(String num);
    }

    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Replaces the bean used for validation and shows the range as the input hint. For example,
     * min 10 and max 100 give "10 - 100".
     */
    public void setYeildListBean(YeildListBean yeildListBean) {
        this.mYeildListBean = yeildListBean;
        mAddBlockBinding.etNum.setHint(this.mYeildListBean.getMinBuy().toPlainString()
        +" - "+ this.mYeildListBean.getMaxBuy().toPlainString());
    }
}
