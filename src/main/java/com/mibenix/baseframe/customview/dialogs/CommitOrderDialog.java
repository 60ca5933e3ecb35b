/*
 * Asks the user to confirm an order with two buttons that initView wires through lambdas: tv_diss
 * closes the dialog and tv_sure calls the listener's onConfirmClick. The View.OnClickListener
 * onClick stays empty because neither button is routed to it.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.exchange.probe.R;

public class CommitOrderDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvDiss;
    private TextView tvSure;

    private Context mContext;


    public CommitOrderDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    /**
     * Does not dismiss, so closing after a confirm is up to the listener or the caller.
     */
    private void confirmOnClick(View v) {
        if (clickListener != null) {
            clickListener.onConfirmClick();
        }
    }


    public void initView() {
        setContentView(R.layout.commit_order_item_dialog);
        tvDiss = findViewById(R.id.tv_diss);
        tvSure = findViewById(R.id.tv_sure);

        tvDiss.setOnClickListener(v -> dismissOnClick(v));
        tvSure.setOnClickListener(v -> confirmOnClick(v));
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
    }


    /**
     * Null until setOnCommonDialogClickListener is called; while it is null, confirm taps do
     * nothing.
     */
    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    public interface OnCommonDialogClickListener {

        void onConfirmClick();

        void onCancelClick();
    }
}
