/*
 * Confirmation dialog that displays the pid passed to the constructor and forwards the tv_sure
 * button to the listener. The pid is stored before initView runs, so the label is filled during
 * construction. tv_diss only dismisses, and the empty onClick is not used by either button.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.exchange.probe.R;

public class CommitP2pDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvDiss;
    private TextView tvSure;
    private TextView tvPid;

    private Context mContext;
    private String pid;


    public CommitP2pDialog(Context context, String pid) {
        super(context);
        mContext = context;
        this.pid = pid;
        initView();
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    /**
     * Leaves the dialog open; the listener has to dismiss it if that is needed.
     */
    private void confirmOnClick(View v) {
        if (clickListener != null) {
            clickListener.onConfirmClick();
        }
    }


    public void initView() {
        setContentView(R.layout.commit_p2p_dialog);
        tvDiss = findViewById(R.id.tv_diss);
        tvSure = findViewById(R.id.tv_sure);
        tvPid = findViewById(R.id.tv_pid);

        tvDiss.setOnClickListener(v -> dismissOnClick(v));
        // Plain string concatenation, so a null pid is shown as PID：null.
        tvPid.setText("PID：" + pid);
        tvSure.setOnClickListener(v -> confirmOnClick(v));
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
    }


    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    public interface OnCommonDialogClickListener {

        void onConfirmClick();

        void onCancelClick();
    }
}
