/*
 * Collects an order quantity and, in limit mode, a limit price, then hands both to a listener as
 * trimmed strings. setType picks the mode and also toggles the price field and the title, so it
 * works only after construction, once initView has created the binding. On confirm, the first
 * empty required field shows a toast and keeps the dialog open. Otherwise the listener is notified
 * and the dialog dismisses.
 */
package com.mibenix.baseframe.customview.dialogs.future;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.customview.dialogs.BaseDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.databinding.DialogLimitPriceBinding;

//限价弹窗
public class LimitPriceDialog extends BaseDialog {

    private DialogLimitPriceBinding dataBinding;
    private Context mContext;
    OnCommonDialogClickListener clickListener;
    /**
     * 0 means limit mode and any other value means market mode; it stays 0 until setType runs.
     */
    private int type;

    public LimitPriceDialog(Context context) {
        super(context);

        this.mContext = context;

        initView();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSureClick(View view) {
        String limitStr = dataBinding.reLimit.getText().toString().trim();
        String numsStr = dataBinding.reNums.getText().toString().trim();

        // In limit mode the price is checked before the quantity, so when both are empty only the
        // price toast appears.
        if (type == 0) {
            if (TextUtils.isEmpty(limitStr)) {
                SZToastUtils.showToast("请输入限价价格");
                return;
            }

            if (TextUtils.isEmpty(numsStr)) {
                SZToastUtils.showToast(mContext.getString(R.string.enter_quality));
                return;
            }

            if (clickListener!=null) {
                clickListener.onConfirmClick(limitStr, numsStr);
            }
        }else{
            if (TextUtils.isEmpty(numsStr)) {
                SZToastUtils.showToast(mContext.getString(R.string.enter_quality));
                return;
            }

            if (clickListener!=null) {
                // Market mode passes null as the price, so the listener can tell the two modes
                // apart by that argument.
                clickListener.onConfirmClick(null, numsStr);
            }
        }

        // Reached only when validation passed; the dialog closes even if no listener is set.
        dismiss();
    }

    private void initView() {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_limit_price, null, false);
        setContentView(dataBinding.getRoot());

        dataBinding.imClose.setOnClickListener(this::onCloseClick);
        dataBinding.rtSure.setOnClickListener(this::onSureClick);
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(String price, String nums);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        clickListener = listener;
    }

    public LimitPriceDialog setType(int type) {
        this.type = type;
        if (type == 0) {
            dataBinding.reLimit.setVisibility(View.VISIBLE);
            dataBinding.tvTitle.setText("限价");
        } else {
            dataBinding.reLimit.setVisibility(View.GONE);
            dataBinding.tvTitle.setText("市价");
        }
        return this;
    }
}
