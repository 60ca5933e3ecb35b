/*
 * Shows a confirmation dialog with two modes held in type. Mode 0 shows a tick toggle and a tip
 * icon, and it refuses to confirm until the toggle is on. Mode 1 hides both. The layout and click
 * handlers are set up in the constructor, so setType, setContent and the listener setter can be
 * called any time before show. The confirm button reports the current type to
 * OnCommonDialogClickListener and then dismisses.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exchange.probe.R;
import com.hjq.toast.ToastUtils;

public class PurchaseOrderYlManageCancelDialog extends BaseDialog implements View.OnClickListener {
    OnCommonDialogClickListener listener;
    private Context mContext;
    private TextView tvTitle, tvTip, tvDiss, tvSure;
    private LinearLayout llSelect;
    private ImageView imSelect;
    private ImageView imTip;
    private String content;
    private boolean isSelect;

    /**
     * Only 0 and 1 change the title, tip and visibility; any other value keeps the layout's text
     * but is still passed to the listener on confirm.
     */
    private int type = 0;//0发布 1撤销

    public PurchaseOrderYlManageCancelDialog(Context context) {
        super(context);
        mContext = context;
        initView();

    }

    @Override
    public void onClick(View v) {

    }

    private void onDismissClick(View v) {
        dismiss();
    }

    /**
     * Flips isSelect and swaps the icon background to match, so the image always mirrors the
     * current state; the flag is not reset when setType is called again.
     */
    private void onSelectClick(View v) {
        if (!isSelect) {
            imSelect.setBackgroundResource(R.mipmap.icon_contract_type_select);
            isSelect = true;
        } else {
            imSelect.setBackgroundResource(R.mipmap.icon_contract_type_default);
            isSelect = false;
        }

    }

    /**
     * In mode 0 with the toggle off, a toast is shown and the method returns before dismiss, so
     * the dialog stays open. With no listener set, this check is skipped and the dialog just
     * closes.
     */
    private void onSureClick(View v) {
        if (listener != null) {
            if (type == 0) {
                if (!isSelect) {
                    ToastUtils.show(R.string.comfirm_fk);
                    return;
                }
            }
            listener.onConfirmClick(type);
        }
        dismiss();
    }

    public void initView() {
        setContentView(R.layout.puchase_order_yl_item_manage_dialog);
        tvDiss = (TextView) findViewById(R.id.tv_diss);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        llSelect = (LinearLayout) findViewById(R.id.ll_select);
        imSelect = (ImageView) findViewById(R.id.im_select);
        imTip = (ImageView) findViewById(R.id.im_tip);
        tvDiss.setOnClickListener(v -> {
            onDismissClick(v);
        });
        imSelect.setOnClickListener(v -> {
            onSelectClick(v);
        });
        tvSure.setOnClickListener(v -> {
            onSureClick(v);
        });
        setCanceledOnTouchOutside(true);

    }


    /**
     * setType also writes tvTip, so whichever of setContent and setType runs last decides the tip
     * text.
     */
    public void setContent(String content) {
        this.content = content;
        tvTip.setText(content);

    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
        if (type == 0) {
            tvTitle.setText(mContext.getString(R.string.comfir_release));
            tvTip.setText(mContext.getString(R.string.wubi_tip));
            llSelect.setVisibility(View.VISIBLE);
            imTip.setVisibility(View.VISIBLE);


        } else if (type == 1) {
            tvTitle.setText(mContext.getString(R.string.cancel_purchase));
            tvTip.setText(mContext.getString(R.string.zijin_sunshi_tip));
            llSelect.setVisibility(View.GONE);
            imTip.setVisibility(View.GONE);

        }
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(int type);
    }
}
