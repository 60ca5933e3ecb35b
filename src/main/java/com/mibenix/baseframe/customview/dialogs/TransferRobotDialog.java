/*
 * Shows a two-button confirm dialog. One button closes it; the other only tells the listener,
 * leaving the dialog open.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.probe.databinding.DialogTransferRobotBinding;

public class TransferRobotDialog extends BaseDialog {
    private DialogTransferRobotBinding mAddBlockBinding;
    private Context mContext;
    public TransferRobotDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Does not dismiss, so the listener must close the dialog if needed.
     */
    private void onSureClick(View view) {
        if (clickListener != null){
            clickListener.onConfirmClick();
        }
    }

    public void initView()
    {
        // The binding is inflated and set as content in the constructor, so the click handlers are
        // attached before the dialog is first shown.
        mAddBlockBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_transfer_robot,null,false);
        this.setContentView(mAddBlockBinding.getRoot());
        mAddBlockBinding.tvDiss.setOnClickListener(this::onCancelClick);
        mAddBlockBinding.tvSure.setOnClickListener(this::onSureClick);
        setCanceledOnTouchOutside(true);
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick();
    }

    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

}
