/*
 * Shows a dialog whose content comes from the dialog_cross_set layout through data binding; the
 * only behaviour wired up is the close icon, which dismisses it.
 */
package com.mibenix.baseframe.customview.dialogs.future;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.customview.dialogs.BaseDialog;
import com.mibenix.probe.databinding.DialogCrossSetBinding;

public class CrossSetDialog extends BaseDialog {

    private DialogCrossSetBinding mCrossSetBinding;
    private Context mContext;

    public CrossSetDialog(Context context) {
        super(context);

        this.mContext = context;

        initView();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void initView() {
        // Inflated with no parent and attached by setContentView, so the binding exists before any
        // listener is bound to its views.
        mCrossSetBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_cross_set, null, false);
        setContentView(mCrossSetBinding.getRoot());

        mCrossSetBinding.imClose.setOnClickListener(this::onCloseClick);
    }

}
