/*
 * Presents a top-anchored, full-width filter sheet where the user picks one trade direction and
 * one order state from toggle-style text buttons, then confirms. The choice lives in two int
 * fields, sellType and orderState. The click handler changes them through selectSellType and
 * updateOrderState, which also repaint the buttons so that at most one button in each group is
 * highlighted. Reset returns both fields to their "nothing chosen" values, and confirm hands the
 * pair to the listener and dismisses. setDefautlState lets a caller restore an earlier choice
 * after construction.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.jaltanor.basic.R;

public class OrderFilterDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvBuy,tvSell,tvDfk,tvYfk,tvFinish,tvCancel,tvReset,tvSure;

    /**
     * sellType 0 and orderState -2 are the "nothing chosen" values. Reset writes them back, and
     * setDefautlState skips highlighting when it sees them.
     */
    private int sellType = 0,orderState=-2;// 0，1买入2 卖出    -1,取消 0，待支付1已支付待放币2完成

    public OrderFilterDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Stores the direction and highlights its button with white text on a solid colour, while
     * returning the other button to the plain shape background and grey text. Values other than 1
     * or 2 change neither the field nor the views.
     */
    private void selectSellType(int type){
        switch (type){
            case 1:
                sellType = 1;
                // Colours come from two resource packages: white from the basic library's R, and
                // the highlight, plain text and shape from the app's R.
                tvBuy.setTextColor(ColorUtils.getColor(mContext,R.color.white));
                tvBuy.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvSell.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvSell.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                break;
            case 2:
                sellType = 2;
                tvSell.setTextColor(ColorUtils.getColor(mContext,R.color.white));
                tvSell.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvBuy.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvBuy.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                break;
        }
    }

    /**
     * Uses the same pattern for the four state buttons. The chosen button is highlighted and the
     * other three go back to the plain style, so switching from state 1 to state 2 unhighlights
     * the tv_yfk button. Values outside -1..2 leave both orderState and the buttons untouched.
     */
    private void updateOrderState(int type){
        switch (type){
            case -1:
                orderState = -1;
                tvCancel.setTextColor(ColorUtils.getColor(mContext,R.color.white));
                tvCancel.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvYfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvYfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvFinish.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvFinish.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvDfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvDfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                break;
            case 0:
                orderState = 0;
                tvDfk.setTextColor(ColorUtils.getColor(mContext,R.color.white));
                tvDfk.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvYfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvYfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvFinish.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvFinish.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvCancel.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvCancel.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                break;
            case 1:
                orderState = 1;
                tvYfk.setTextColor(ColorUtils.getColor(mContext,R.color.white));
                tvYfk.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvDfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvDfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvFinish.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvFinish.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvCancel.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvCancel.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                break;
            case 2:
                orderState = 2;
                tvFinish.setTextColor(ColorUtils.getColor(mContext,R.color.white));
                tvFinish.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvDfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvDfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvYfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvYfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvCancel.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvCancel.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                break;
        }
    }

    /**
     * Runs from the constructor. The layout must be set before the views are looked up, and all
     * eight buttons share this dialog as their click listener.
     */
    public void initView() {
        Window window = getWindow();
        // Anchors the sheet to the top of the screen, using a top animation style to match.
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(com.exchange.probe.R.style.DialogAnimationStyleTop);

        setContentView(com.exchange.probe.R.layout.order_filter_dialog);

        // Sets full screen width; the changed parameters take effect only once they are written
        // back through setAttributes.
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        lay.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0);
        getWindow().setAttributes(lay);

        tvBuy = findViewById(com.exchange.probe.R.id.tv_buy);
        tvSell = findViewById(com.exchange.probe.R.id.tv_sell);
        tvDfk = findViewById(com.exchange.probe.R.id.tv_dfk);
        tvYfk = findViewById(com.exchange.probe.R.id.tv_yfk);
        tvFinish = findViewById(com.exchange.probe.R.id.tv_finish);
        tvCancel = findViewById(com.exchange.probe.R.id.tv_cancel);
        tvReset = findViewById(com.exchange.probe.R.id.tv_reset);
        tvSure = findViewById(com.exchange.probe.R.id.tv_sure);

        setCanceledOnTouchOutside(true);

        tvBuy.setOnClickListener(this);
        tvSell.setOnClickListener(this);
        tvDfk.setOnClickListener(this);
        tvYfk.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    public interface OnCommonDialogClickListener {

        /**
         * Receives sellType (0 for none, or 1 or 2) and orderState (-2 for none, or -1 to 2)
         * exactly as they are held when confirm is tapped.
         */
        void onConfirmClick(int sellType,int orderState);
    }

    /**
     * Optional; when it is null, confirm only dismisses the sheet.
     */
    OnCommonDialogClickListener commonClickListener;

    /**
     * Direction and state taps only record the choice and repaint. Nothing reaches the caller
     * until confirm is tapped.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case com.exchange.probe.R.id.tv_buy:
                selectSellType(1);
                break;

            case com.exchange.probe.R.id.tv_sell:
                selectSellType(2);
                break;

            case com.exchange.probe.R.id.tv_dfk:
                updateOrderState(0);
                break;

            case com.exchange.probe.R.id.tv_yfk:
                updateOrderState(1);
                break;

            case com.exchange.probe.R.id.tv_cancel:
                updateOrderState(-1);
                break;

            case com.exchange.probe.R.id.tv_finish:
                updateOrderState(2);
                break;

            // Clears both choices to their "nothing chosen" values and restyles all six toggle
            // buttons as unselected. The dialog stays open.
            case com.exchange.probe.R.id.tv_reset:
                sellType = 0;orderState=-2;
                tvDfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvDfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvYfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvYfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvFinish.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvFinish.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvCancel.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvCancel.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvBuy.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvBuy.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvSell.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvSell.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                break;

            // Passes the current pair, for example (2, 1) after tapping sell and then tv_yfk, or
            // (0, -2) after reset. The dialog is dismissed even when no listener is set.
            case com.exchange.probe.R.id.tv_sure:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick(sellType,orderState);
                }
                dismiss();
                break;
        }
    }

    /**
     * Restores a selection from outside. A sellType above 0 and an orderState above -2 are
     * repainted through the helpers. The "nothing chosen" values are stored without any
     * repainting. An unrecognised value such as 3 is stored and highlights nothing, and confirm
     * still reports it.
     */
    public void setDefautlState(int defautlSellType, int defautlOrderState){
        sellType = defautlSellType;
        orderState = defautlOrderState;
        if(sellType>0){
            selectSellType(sellType);
        }
        if(orderState>-2){
            updateOrderState(orderState);
        }
    }

    /**
     * 点击确认的监听
     */
    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.commonClickListener = listener;
    }
}
