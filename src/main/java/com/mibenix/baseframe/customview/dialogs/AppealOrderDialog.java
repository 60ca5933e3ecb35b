/*
 * A confirmation dialog with a tip text and two buttons. Cancel dismisses the dialog. Confirm only
 * notifies the listener and leaves the dialog open, so closing it after confirm is up to the
 * listener. Views are looked up in the constructor, so setContent can be called right after
 * construction.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.exchange.probe.R;

public class AppealOrderDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private TextView tvDiss;
    private TextView tvSure;
    private String content;
    private TextView tvTip;
    OnCommonDialogClickListener clickListener;
    public AppealOrderDialog(@NonNull Context context) {
        super(context);
        mContext=context;
        initView();
    }



    public void initView(){
        setContentView(R.layout.appeal_item_dialog);
        tvDiss=findViewById(R.id.tv_diss);
        tvSure=findViewById(R.id.tv_sure);
        tvTip=findViewById(R.id.tv_tip);
        tvDiss.setOnClickListener(view -> onDismissClick(view));
        tvSure.setOnClickListener(view -> onSureClick(view));
        setCanceledOnTouchOutside(true);

    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * The dialog stays open, and nothing happens if no listener is set.
     */
    private void onSureClick(View view) {
        if(clickListener!=null){
            clickListener.onConfirmClick();
        }
    }

    /**
     * Writes straight to the view; this works any time after construction, since tvTip is already
     * bound.
     */
    public void setContent(String content){
        this.content=content;
        tvTip.setText(content);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {

    }


    public interface OnCommonDialogClickListener {
        void onConfirmClick();

        void onCancelClick();

    }
}
