/*
 * Dialog base that keeps the constructing Context in a protected field for subclasses; the
 * one-argument constructor applies the CustomDialog style.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.app.Dialog;
import android.content.Context;

import com.exchange.probe.R;

public class BaseDialog extends Dialog {

    protected Context context;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BaseDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

}
