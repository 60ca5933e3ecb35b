/*
 * General-purpose alert with an optional icon, title, content and one or two buttons, built from
 * constructor arguments that are applied when the dialog is created. The constructors only store
 * values; onCreate inflates dialog_com and calls initView, which binds the views, hides empty
 * parts, sets the button texts and wires both buttons to onClick. An empty title is replaced by
 * the content, so a single message is shown as the title.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.exchange.probe.R;

/**
 * 通用对话框
 */
public class CustomDialog extends BaseDialog implements View.OnClickListener {
    private String content; // 内容
    private String title; // 标题
    private int iconRes; // 图标
    private String cancelString; // 取消按钮文字
    /**
     * Custom confirm label; it also decides whether single-button mode falls back to the sure
     * string.
     */
    private String confrimString;
    private boolean bothButton;
    /**
     * When true, initView overrides both button labels with sure and cancel after any custom text
     * has been applied.
     */
    private boolean yesno = false;

    private RelativeLayout view;
    private ImageView imgTips;
    private TextView tvTitle;
    private TextView tvContent;
    private Button btnConfirm;
    private Button btnCancel;

    public CustomDialog(Context context, String mTitle, String mContent, int mIconRes, String mCancelString, String mConfrimString, boolean mBothButton) {
        super(context);
        title = mTitle;
        content = mContent;
        iconRes = mIconRes;
        cancelString = mCancelString;
        confrimString = mConfrimString;
        bothButton = mBothButton;
        // Promotes the content to the title when the title is empty. For example, title "" and
        // content "Saved" end as title "Saved" with the content view hidden.
        if (TextUtils.isEmpty(title)) {
            title = content;
            content = "";
        }
    }

    private void bindListeners() {
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Must run after setContentView in onCreate so that the dc_dialog views exist.
     */
    public void initView() {
        imgTips = (ImageView) findViewById(R.id.dc_dialog_icon);
        tvTitle = (TextView) findViewById(R.id.dc_dialog_txt_title);
        tvContent = (TextView) findViewById(R.id.dc_dialog_txt_content);
        btnCancel = (Button) findViewById(R.id.dc_dialog_btn_cancel);
        btnConfirm = (Button) findViewById(R.id.dc_dialog_btn_ok);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // A non-positive iconRes hides the icon, and an exception while setting the resource also
        // hides it instead of failing creation.
        try {
            if (iconRes > 0) {
                imgTips.setImageResource(iconRes);
            } else {
                imgTips.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            imgTips.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancelString)) {
            btnCancel.setText(cancelString);
        }
        if (!TextUtils.isEmpty(confrimString)) {
            btnConfirm.setText(confrimString);
        }
        // Runs after the custom labels, so in yesno mode the sure and cancel strings always win.
        if (yesno) {
            btnConfirm.setText(context.getResources().getString(R.string.sure));
            btnCancel.setText(context.getResources().getString(R.string.cancel));
        }
        // Single-button mode hides cancel, sets the confirm text to sure when no label was given,
        // and restyles the button with the white bottom-corner background and the color_33333 text
        // color.
        if (!bothButton) {// 单个按钮情况
            btnCancel.setVisibility(View.GONE);
            if (TextUtils.isEmpty(confrimString)) {
                btnConfirm.setText(context.getResources().getString(R.string.sure));
            }
            btnConfirm.setBackgroundResource(R.drawable.selector_bg_white_bottom_corner);
            btnConfirm.setTextColor(ContextCompat.getColor(context, R.color.color_33333));
        }
        bindListeners();
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        // Each button notifies the listener first and then dismisses; with no listener set, it
        // only dismisses.
        switch (view.getId()) {
            case R.id.dc_dialog_btn_cancel:
                if (clickListener != null) {
                    clickListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.dc_dialog_btn_ok:
                if (clickListener != null) {
                    clickListener.onConfirmClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * @param context     上下文
     * @param mTitle      标题(可选)
     * @param mContent    内容
     * @param mIconRes    图标(可选)
     * @param mBothButton 是否有取消按钮
     */
    public CustomDialog(Context context, String mTitle, String mContent, int mIconRes, boolean mBothButton) {
        super(context);
        title = mTitle;
        content = mContent;
        iconRes = mIconRes;
        bothButton = mBothButton;
        if (TextUtils.isEmpty(title)) {
            title = content;
            content = "";
        }
    }

    /**
     * @param context       上下文
     * @param contentNormal 内容
     * @param yesno         是否
     */
    public CustomDialog(Context context, String contentNormal, boolean yesno) {
        // Always turns on yesno and both buttons. Because the title is empty, contentNormal is
        // shown as the title and the content view is hidden.
        super(context);
        title = "";
        content = contentNormal;
        iconRes = 0;
        bothButton = true;
        this.yesno = true;
        if (TextUtils.isEmpty(title)) {
            title = content;
            content = "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_com);
        initView();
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
