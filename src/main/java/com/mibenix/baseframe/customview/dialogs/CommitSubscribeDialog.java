/*
 * Shows a subscription confirmation whose body text is picked by setContext and whose tv_sure
 * button notifies the listener. The views come from a data-binding object that initView inflates,
 * and the constructor calls initView, so setContext can be used right after construction. tv_diss
 * only dismisses.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.probe.databinding.DialogCommitSubscribeBinding;

public class CommitSubscribeDialog extends BaseDialog {

    private Context mContext;
    private DialogCommitSubscribeBinding mAddBlockBinding;


    public CommitSubscribeDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    private void confirmOnClick(View v) {
        if (clickListener != null) {
            clickListener.onConfirmClick();
        }
    }


    public void initView() {
        // Inflated with a null parent and attachToParent false, and the root is then handed to
        // setContentView.
        mAddBlockBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_commit_subscribe, null, false);
        setContentView(mAddBlockBinding.getRoot());
        mAddBlockBinding.tvDiss.setOnClickListener(v -> dismissOnClick(v));
        mAddBlockBinding.tvSure.setOnClickListener(v -> confirmOnClick(v));
        setCanceledOnTouchOutside(true);
    }


    OnCommonDialogClickListener clickListener;

    /**
     * Type 0 shows a fixed check tip, while types 1 and 2 format the given values into different
     * templates. Any other type leaves the current text untouched.
     */
    public void setContext(String num, String scale, String maxBuy, String sellNum, int type) {
        if (type == 0) {
            mAddBlockBinding.tvContent.setText(mContext.getString(R.string.modify_sh_tip_check));
        } else if (type == 1) {
            // sellNum is passed three times, so the template's last three format arguments all
            // receive the same value.
            mAddBlockBinding.tvContent.setText(mContext.getString(R.string.subscribe_more_tip_conten, num, scale, maxBuy, sellNum, sellNum, sellNum));
        } else if (type == 2) {
            mAddBlockBinding.tvContent.setText(mContext.getString(R.string.subscribe_more_tip_conten_1, num, scale, maxBuy, sellNum));
        }

    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    public interface OnCommonDialogClickListener {

        void onConfirmClick();

    }
}
