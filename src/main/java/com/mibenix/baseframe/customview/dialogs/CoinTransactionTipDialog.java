/*
 * Shows a centered, full-width tip dialog whose message is chosen by setContent and whose tv_zd
 * button reports back through OnCommonDialogClickListener. The constructor inflates the layout and
 * binds the views at once, so setContent and the listener setter can be called right after
 * construction and before show.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.APPUtils;

public class CoinTransactionTipDialog extends BaseDialog implements View.OnClickListener {
    private TextView tvCreate;
    private TextView tvCancel;
    private TextView tvKnown;
    private ImageView tvClose;
    private TextView tvType;

    private Context mContext;

    public CoinTransactionTipDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public void initView() {
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.coin_transaction_tip_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying by 1.f keeps the full screen width, and the int cast truncates any fraction.
        params.width = (int) (APPUtils.getScreenWidth(context) * 1.f);
        getWindow().setAttributes(params);
        tvCreate = findViewById(R.id.tv_create);
        tvType = findViewById(R.id.tv_type);
        tvClose = findViewById(R.id.im_close);
        tvCancel = findViewById(R.id.tv_cancel);
        tvKnown = findViewById(R.id.tv_zd);
        setCanceledOnTouchOutside(true);
        tvClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvKnown.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_zd:
                // The listener is optional: with none set, the tv_zd button still closes the
                // dialog.
                if (clickListener != null) {
                    clickListener.onConfirmClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Only 0 selects wtmr_tip; every other value, negatives included, falls through to wtmr2_tip.
     */
    public void setContent(int dataType) {
        if (dataType == 0) {
            tvCreate.setText(mContext.getString(R.string.wtmr_tip));
        } else {
            tvCreate.setText(mContext.getString(R.string.wtmr2_tip));
        }

    }

    /**
     * Package-private and null until setOnCommonDialogClickListener is called; a later call
     * replaces the earlier listener.
     */
    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    public interface OnCommonDialogClickListener {

        void onConfirmClick();

    }
}
