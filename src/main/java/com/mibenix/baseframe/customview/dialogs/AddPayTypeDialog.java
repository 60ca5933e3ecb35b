/*
 * Shows a bottom-anchored dialog that spans the full screen width, with its content inflated from
 * a data-binding layout. The constructor stores the context and then builds the view, so every new
 * instance also starts a pay-type request through HttpsUtils. A confirm listener can be set after
 * construction.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.databinding.DialogAddPayTypeBinding;
import com.mibenix.probe.utils.HttpsUtils;

public class AddPayTypeDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;

    private DialogAddPayTypeBinding mAddBlockBinding;
    OnCommonDialogClickListener clickListener;
    /**
     * Runs initView during construction, so the window and content already exist when the
     * constructor returns.
     */
    public AddPayTypeDialog(@NonNull Context context) {
        super(context);
        mContext=context;
        initView();
    }

    public void initView(){
        // Pins the window to the bottom edge before the content and width are applied.
        getWindow().setGravity(Gravity.BOTTOM);
        // Inflates with no parent and no attach; its root then becomes the dialog content.
        mAddBlockBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_pay_type, null, false);
        setContentView(mAddBlockBinding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplies by 1.0, so the width equals the screen width; a 1080 px screen gives 1080.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        // The request is sent each time a dialog is constructed, before it is shown, and the
        // lambda does not use its argument.
        HttpsUtils.getPayTypes(o -> {});
    }


    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
    }


    public interface OnCommonDialogClickListener {
        void onConfirmClick();
    }
}
