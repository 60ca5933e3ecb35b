/*
 * Shows a nickname input dialog and hands the trimmed, non-empty text to a registered listener.
 * The layout is set and the views wired in onCreate. The close button reports a cancel and
 * dismisses, while the confirm button only reports.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.SZToastUtils;

public class EditNicknameDialog extends BaseDialog implements View.OnClickListener {

    OnCommonDialogClickListener listener;
    private TextView tvSure;
    private ImageView tvClose;
    private EditText mEditText;


    public EditNicknameDialog(Context context) {
        super(context);
    }

    /**
     * Must run after setContentView so these ids resolve to the views of the inflated layout.
     */
    public void initView() {
        mEditText = findViewById(R.id.et_name);
        tvSure = findViewById(R.id.tv_sure);
        tvClose = findViewById(R.id.tv_close);
        // A touch outside closes the dialog without calling onCancelClick, which only the close
        // button triggers.
        setCanceledOnTouchOutside(true);
        tvSure.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {

        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                if (listener != null) {
                    listener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                // Whitespace-only input counts as empty: a toast is shown and the method returns
                // without notifying the listener.
                if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    SZToastUtils.showToast(context.getResources().getString(R.string.enter_nn));
                    return;
                }
                // Confirm does not dismiss, so the dialog stays open until the listener or caller
                // closes it.
                if (listener != null) {
                    listener.onConfirmClick(mEditText.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edite_nickname_dialog);
        initView();
    }

    public interface OnCommonDialogClickListener {
        //取消
        void onCancelClick();

        //确定
        void onConfirmClick(String name);
    }
}
