/*
 * Lets the user pick an integer multiple, shown as text like "5X". A seek bar and minus and plus
 * buttons all write the same currentValue. setNums seeds the label, the seek bar and the counter
 * from a string. Confirming strips the trailing "X" and passes the remaining number text to the
 * listener.
 */
package com.mibenix.baseframe.customview.dialogs.future;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.customview.dialogs.BaseDialog;
import com.mibenix.baseframe.customview.reposeekbar.BubbleSeekBar;
import com.mibenix.probe.databinding.DialogResetNumsBinding;

//重新设置加倍数量
public class ResetNumsDialog extends BaseDialog {

    private DialogResetNumsBinding mResetNumsBinding;
    private Context mContext;
    OnCommonDialogClickListener clickListener;
    /**
     * Mirrors the number shown in tvValue; every change path updates both the counter and the
     * label together.
     */
    private int currentValue;

    public ResetNumsDialog(Context context) {
        super(context);

        this.mContext = context;

        initView();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Reads the number back from the label, so "5X" becomes "5". The dismiss sits inside the
     * listener branch, so with no listener the dialog stays open.
     */
    private void onSureClick(View view) {
        String valueStr = mResetNumsBinding.tvValue.getText().toString().trim();
        if (clickListener != null) {
            clickListener.onConfirmClick(valueStr.substring(0,valueStr.length() - 1));

            dismiss();
        }
    }

    private void onSubClick(View view) {
        // The minus button never goes below 1: at 1 it stays 1, and at 3 it gives 2. The plus
        // button below has no upper bound in this code.
        if (currentValue == 1) {
            currentValue = 1;
        } else {
            currentValue--;
        }
        mResetNumsBinding.tvValue.setText(currentValue + "X");
        mResetNumsBinding.seekbar.setProgressNotListener((float) currentValue);
    }

    private void onAddClick(View view) {
        currentValue++;
        mResetNumsBinding.tvValue.setText(currentValue + "X");
        mResetNumsBinding.seekbar.setProgressNotListener((float) currentValue);
    }

    private void initView() {
        mResetNumsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reset_nums, null, false);
        setContentView(mResetNumsBinding.getRoot());

        mResetNumsBinding.imClose.setOnClickListener(this::onCloseClick);
        mResetNumsBinding.tvSure.setOnClickListener(this::onSureClick);

        mResetNumsBinding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Dragging the seek bar overwrites the counter with its integer progress, so later
                // minus or plus clicks start from the dragged value.
                mResetNumsBinding.tvValue.setText(progress + "X");
                currentValue = progress;
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        mResetNumsBinding.tvSub.setOnClickListener(this::onSubClick);
        mResetNumsBinding.tvAdd.setOnClickListener(this::onAddClick);
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(String value);
    }

    /**
     * num must be integer text. Float.valueOf accepts "2.5", but Integer.parseInt then throws
     * NumberFormatException, so "2" works and "2.5" fails. coinSymbol is formatted into the
     * future_t_6 string.
     */
    public ResetNumsDialog setNums(String coinSymbol,String num) {
        mResetNumsBinding.tvT1.setText(mContext.getString(R.string.future_t_6,coinSymbol));
        mResetNumsBinding.seekbar.setProgressNotListener(Float.valueOf(num));
        mResetNumsBinding.tvValue.setText(num + "X");
        currentValue = Integer.parseInt(num);
        return this;
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        clickListener = listener;
    }

}
