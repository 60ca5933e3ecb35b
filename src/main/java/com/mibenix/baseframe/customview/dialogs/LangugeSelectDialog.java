/*
 * Bottom-sheet language picker that reports the choice as an int through the listener. Its layout
 * is set in onCreate rather than the constructor, so views are found and wired only when the
 * dialog is first created. Auto, Chinese and English buttons report 0, 1 and 2 and then dismiss;
 * the close button dismisses without notifying.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;

/**
 * 选择语言dialog
 */
public class LangugeSelectDialog extends BaseDialog implements View.OnClickListener {


    private TextView tvAuto;
    private TextView tvEnglish;
    private TextView tvChinese;
    private ImageView tvClose;

    OnCommonDialogClickListener commonClickListener;

    public interface OnCommonDialogClickListener {
        void onConfirmClick(int type);
    }

    public LangugeSelectDialog(Context context) {
        super(context);
    }

    /**
     * Must run after setContentView, which happens in onCreate; called earlier, findViewById would
     * find none of these views.
     */
    public void initView() {
        tvAuto = (TextView) findViewById(R.id.tv_auto);
        tvChinese = (TextView) findViewById(R.id.tv_chinese);
        tvEnglish = (TextView) findViewById(R.id.tv_english);
        tvClose = findViewById(R.id.tv_close);
        tvAuto.setOnClickListener(this);
        tvChinese.setOnClickListener(this);
        tvEnglish.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        tvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each language button dismisses even when no listener is registered, so the choice is
        // then dropped.
        switch (v.getId()) {
            case R.id.tv_auto:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick(0);
                }
                dismiss();
                break;
            case R.id.tv_chinese:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick(1);
                }
                dismiss();
                break;
            case R.id.tv_english:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick(2);
                }
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);
        setContentView(R.layout.language_select_dialog);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0);
        getWindow().setAttributes(layoutParams);
        initView();
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.commonClickListener = listener;
    }
}
