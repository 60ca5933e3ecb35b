/*
 * Presents a bottom-anchored, full-width sheet for choosing between both sides, buy or sell, each
 * reported to the listener as an integer code. The constructor runs initView, which applies the
 * animation style and layout, labels tv_bs from a string resource and routes all four buttons to
 * onClick. onClick then maps each view id to a type code or to a plain dismiss.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.RechargeAllBean;

import java.util.List;

public class CommissionTypeDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvBuy;
    private TextView tvSell;
    private TextView tvBs;

    private Context mContext;

    private List<RechargeAllBean.RechargeBean> mList;

    public CommissionTypeDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //底部
        window.setWindowAnimations(R.style.DialogAnimationStyle);  //添加动画
        setContentView(R.layout.commission_type_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.f);
        getWindow().setAttributes(params);
        tvBs = findViewById(R.id.tv_bs);
        tvBuy = findViewById(R.id.tv_buy);
        tvSell = findViewById(R.id.tv_sell);
        tvCancel = findViewById(R.id.tv_cancel);
        // Replaces whatever text the layout gives tv_bs with the buy_and_sell_pan string.
        tvBs.setText(mContext.getString(R.string.buy_and_sell_pan));
        setCanceledOnTouchOutside(true);
        tvBs.setOnClickListener(this);
        tvSell.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Type codes sent to onConfirmClick: tv_bs gives 0, tv_buy 1 and tv_sell 2. Only tv_sell
        // and tv_cancel dismiss the dialog. After tv_buy or tv_bs it stays showing until the
        // caller dismisses it or the user taps outside.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_buy:
                if (clickListener != null) {
                    clickListener.onConfirmClick(1);
                }
                break;
            case R.id.tv_sell:
                if (clickListener != null) {
                    clickListener.onConfirmClick(2);
                }
                dismiss();
                break;
            case R.id.tv_bs:
                if (clickListener != null) {
                    clickListener.onConfirmClick(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null until set; every confirm branch checks it, so without a listener a click only has its
     * dismiss effect, if any.
     */
    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    public interface OnCommonDialogClickListener {

        void onConfirmClick(int type);

    }
}
