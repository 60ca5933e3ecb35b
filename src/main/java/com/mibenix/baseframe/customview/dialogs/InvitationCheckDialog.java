/*
 * Dialog that shows an inviter's code and user id with a confirm and a close button. initView, run
 * from the constructor, loads the layout and wires both buttons, so setInfo can be called right
 * after construction. Confirm notifies the optional listener and then closes; close only
 * dismisses.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;

public class InvitationCheckDialog extends BaseDialog  {



    OnCommonDialogClickListener commonClickListener;

    private Context mContext;
    private TextView mTvSure;
    private ImageView mTvClose;
    private TextView tvCode;
    private TextView tvUid;

    public interface OnCommonDialogClickListener {
        void onConfirmClick();
    }

    public InvitationCheckDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }



    private void onCloseClick(View view){
        dismiss();
    }
    private void onSureClick(View view){
        if (commonClickListener != null) {
            commonClickListener.onConfirmClick();
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }


    public  void initView(){
        setContentView(R.layout.check_invitation_info_dialog);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mTvClose = (ImageView) findViewById(R.id.tv_close);
        tvCode = findViewById(R.id.tv_code);
        tvUid = findViewById(R.id.tv_uid);

        mTvClose.setOnClickListener(v -> onCloseClick(v));
        mTvSure.setOnClickListener(v -> onSureClick(v));
        setCanceledOnTouchOutside(true);
    }

    /**
     * Prefixes each value with its localized label; null values are appended as text by string
     * concatenation.
     */
    public void setInfo(String code,String uid){
        tvCode.setText(mContext.getString(R.string.inviter_code)+code);
        tvUid.setText(mContext.getString(R.string.inviter_uid)+uid);
    }



    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener){
        this.commonClickListener=listener;
    }

}
