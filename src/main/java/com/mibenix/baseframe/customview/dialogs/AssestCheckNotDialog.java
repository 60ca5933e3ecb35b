/*
 * Bottom-sheet notice with a fund-password confirmation title and a message built from an optional
 * CheckAssestPswEntity. The close icon dismisses it, and the confirm button only forwards to the
 * listener.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.CheckAssestPswEntity;

public class AssestCheckNotDialog extends BaseDialog implements  View.OnClickListener  {

    private Context mContext;
    private TextView tvSure;
    private TextView tvTitle;
    private TextView tvContent;
    private ImageView tvClose;

    OnCommonDialogClickListener listener;

    public AssestCheckNotDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);//添加动画
        setContentView(R.layout.assest_check_not_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width equals the full screen width, and the changed attributes are written back so
        // that the window applies them.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvClose = (ImageView) findViewById(R.id.im_close);
        setCanceledOnTouchOutside(true);
        tvClose.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvTitle.setText(R.string.fund_password_confirmation);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_close:
                dismiss();
                break;
            // Confirm does not dismiss the dialog itself, so the listener decides whether to close
            // it; with no listener the tap does nothing.
            case R.id.tv_sure:
                if(listener != null){
                    listener.onConfirmClick();
                }
                break;
        }
    }

    /**
     * Fills the assest_change_minute text with the entity's limitInterval. A null entity or an
     * empty limitInterval both fall back to the literal "15", so the message is always filled.
     */
    public void setContent(CheckAssestPswEntity entity) {
        if(entity != null){
            if(!TextUtils.isEmpty(entity.getLimitInterval())){
                tvContent.setText(mContext.getString(R.string.assest_change_minute, entity.getLimitInterval()));
            }else{
                tvContent.setText(mContext.getString(R.string.assest_change_minute, "15"));
            }
        }else{
            tvContent.setText(mContext.getString(R.string.assest_change_minute, "15"));
        }
    }

    /**
     * Replaces any earlier listener; only the confirm button uses it.
     */
    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick();
    }
}
