/*
 * Shows a tip dialog with two buttons, each reporting its own code to a listener. The layout is
 * set in onCreate, so the views exist only once the dialog is created.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.exchange.probe.R;

public class VerifyTipDialog extends BaseDialog implements View.OnClickListener {

    private CheckBox mCheckBox;
    private TextView mTextView;
    private TextView tvGo;

    public VerifyTipDialog(Context context)
    {
        super(context);
    }
    public void initView()
    {
        mTextView = (TextView) findViewById(R.id.tv_known);
        tvGo = (TextView) findViewById(R.id.tv_go);
        mTextView.setOnClickListener(this);
        tvGo.setOnClickListener(this);
        setCanceledOnTouchOutside(true); // 设置外部可点击
    }

    /**
     * tv_go reports 1 and tv_known reports 2. In both cases the dialog closes only when a listener
     * is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_go:
                if (clickListener != null) {
                    clickListener.onConfirmClick(1);
                    dismiss();
                }
                break;
            case R.id.tv_known:
                if (clickListener != null) {
                    clickListener.onConfirmClick(2);
                    dismiss();
                }
                break;
        }
    }

    /**
     * initView runs after setContentView, so both buttons can be found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_item_dialog);
        initView();
    }


    public interface OnCommonDialogClickListener {
        void onConfirmClick(int id);
    }

    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

}
