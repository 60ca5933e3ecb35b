/*
 * Presents a bottom-anchored, full-width choice between changing the avatar and changing the
 * nickname, and reports the pick to a listener as a number. Window gravity, animation and width
 * are set in onCreate around setContentView, and initView wires the two options afterwards. Either
 * choice dismisses the dialog.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;

public class EditeAvatarAndNameDialog extends BaseDialog implements View.OnClickListener {
    private TextView tvAvatar, tvNickname;
    OnCommonDialogClickListener listener;

    public EditeAvatarAndNameDialog(Context context) {
        super(context);
        // Kept so onCreate can measure the screen width from the context given to the constructor.
        this.mContext = context;
    }

    private Context mContext;

    public void initView() {
        tvAvatar = findViewById(R.id.tv_avatar);
        tvNickname = findViewById(R.id.tv_nickname);
        setCanceledOnTouchOutside(true);
        tvAvatar.setOnClickListener(this);
        tvNickname.setOnClickListener(this);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {

        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener receives 1 for the avatar option and 2 for the nickname option; the dialog
        // dismisses even when no listener is set.
        switch (v.getId()) {
            case R.id.tv_avatar:
                if (listener!=null) {
                    listener.onConfirmClick(1);
                }
                dismiss();
                break;
            case R.id.tv_nickname:
                if (listener!=null) {
                    listener.onConfirmClick(2);
                }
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
        setContentView(R.layout.edite_avatar_name_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A factor of 1.0 makes the dialog exactly as wide as the screen, e.g. 1080 px on a
        // display 1080 px wide.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        initView();
    }

    public  interface OnCommonDialogClickListener {

        void onConfirmClick(int result);

    }
}
