/*
 * Prompts the user to complete authentication. initView inflates the bound layout and reads the
 * current user once. When a user is present, the button and content texts are set, and the button
 * opens AuthenticationOldActivity and then dismisses. When no user is present, the button does
 * nothing, while the close area always dismisses.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.model.CoinRechargeBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.DialogCheckTipBinding;
import com.mibenix.probe.ui.mine.authentication.AuthenticationOldActivity;

public class CheckTipDialog extends BaseDialog {
    OnCommonDialogClickListener clickListener;
    private DialogCheckTipBinding dataBinding;
    private Context mContext;
    /**
     * Read once during construction, so this instance does not see a user who signs in later.
     */
    private UserBean mUserBean;

    public CheckTipDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public void initView() {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_check_tip, null, false);
        setContentView(dataBinding.getRoot());
        mUserBean = MyApplication.getInstance().getSignedInUser();
        bindActions();
        applyUserState();
    }

    private void applyUserState() {
        if (mUserBean != null) {
            dataBinding.tvSure.setText(mContext.getString(R.string.authenticate_now));
            dataBinding.tvContent.setText(mContext.getString(R.string.bz_qy));
        }
    }

    private void bindActions() {
        dataBinding.rlClose.setOnClickListener(this::onCloseClicked);
        dataBinding.tvSure.setOnClickListener(this::onAuthClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onAuthClicked(View view) {
        // Without a user the tap is ignored and the dialog stays open.
        if (mUserBean == null) {
            return;
        }
        mContext.startActivity(new Intent(mContext, AuthenticationOldActivity.class));
        dismiss();
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(CoinRechargeBean bank);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }
}
