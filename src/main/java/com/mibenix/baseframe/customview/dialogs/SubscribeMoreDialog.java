/*
 * Shows a confirm dialog with a tip filled in from a coin package item. Its two buttons either
 * close the dialog or tell a listener that the user confirmed.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.databinding.DialogSubscribeMoreBinding;

public class SubscribeMoreDialog extends BaseDialog {
    private DialogSubscribeMoreBinding mAddBlockBinding;
    private Context mContext;
    public SubscribeMoreDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * This reports the confirmation but does not dismiss, so the caller decides when the dialog
     * closes.
     */
    private void onSureClick(View view) {
        if (clickListener != null){
            clickListener.onConfirmClick();
        }
    }

    public void initView()
    {
        // The layout is inflated through data binding and then set as the content, so the binding
        // fields point to the views shown on screen.
        mAddBlockBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_subscribe_more,null,false);
        this.setContentView(mAddBlockBinding.getRoot());
        mAddBlockBinding.tvDiss.setOnClickListener(this::onCancelClick);
        mAddBlockBinding.tvSure.setOnClickListener(this::onSureClick);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The format arguments are the item's small, min and max amounts as plain strings, in that
     * order. A null item leaves the layout's own text in place.
     */
    public void setBaseParams(CoinPackageBean.QuetesChildBean item) {
        if (item!=null){
            mAddBlockBinding.tvContent.setText(mContext.getString(R.string.subscribe_more_tip,
                    item.getSmallAmount().toPlainString(),
                    item.getMinAmount().toPlainString(),
                    item.getMaxAmount().toPlainString()));
        }
    }


    public interface OnCommonDialogClickListener {
        void onConfirmClick();
    }

    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

}
