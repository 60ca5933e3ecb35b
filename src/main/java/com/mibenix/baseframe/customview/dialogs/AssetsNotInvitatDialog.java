/*
 * Prompt with two actions: one closes it, the other opens InvitationReturnActivity and then closes
 * it.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.probe.ui.mine.InvitationReturnActivity;

/**
 * @desc 描述：无邀请人提示框
 */
public class AssetsNotInvitatDialog extends BaseDialog {

    private TextView mTvSure;
    private Context mContext;
    private ImageView mTvClose;

    public AssetsNotInvitatDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    // 暂不了
    private void onCloseClick(View view) {
        this.dismiss();
    }

    // 去邀请
    private void onInvitationClick(View view) {
        // Starts the invitation screen from the context the dialog was built with, then dismisses.
        mContext.startActivity(new Intent(mContext, InvitationReturnActivity.class));
        this.dismiss();
    }

    /**
     * Binds views from the layout that onCreate sets, so it only works after setContentView.
     * onCreate runs it when the dialog is first created, not the constructor.
     */
    public void initView() {
        mTvSure = findViewById(R.id.tv_sure);
        mTvClose = findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(view -> onCloseClick(view));
        mTvSure.setOnClickListener(view -> onInvitationClick(view));
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assets_invitation_item_dialog);
        initView();
    }
}
