/*
 * A small modal dialog that shows a progress message from the dialog_loading layout; the back
 * key does not close it, the screen that opened it dismisses it when its work ends.
 */
package com.jaltanor.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.jaltanor.basic.databinding.DialogLoadingBinding;

public class LoadingDialog extends Dialog {

    private final DialogLoadingBinding dataBinding;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dataBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(dataBinding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setLoadingMsg(String msg) {
        dataBinding.tvMsg.setText(msg);
    }
}
