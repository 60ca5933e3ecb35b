/*
 * Shows a full-width dialog pinned to the top of the window where the user picks one order state
 * and one coin as filter values, then hands them to a listener on confirm. The constructor builds
 * the whole view at once, so every TextView field is set before setDefautlState can be called.
 * onClick sends each tap to selectOrderState or selectCoin. Those store the choice in orderState
 * or coinId and restyle the row so that only the tapped option looks selected. Reset clears both
 * choices, and the confirm view passes sellType, orderState and coinId to
 * OnCommonDialogClickListener and then closes the dialog.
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

/**
 * The dialog is itself the click listener for all eleven option, reset and confirm views, so every
 * selection passes through onClick.
 */
public class ProOrderFilterDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;

    /**
     * Sent to the listener on confirm; nothing in this class assigns it, so it is always reported
     * as 0.
     */
    private int sellType = 0;
    /**
     * -2 means no order state is chosen: setDefautlState skips restyling for it and reset returns
     * to it. Tapping an option stores -1, 0, 1, 2 or 3.
     */
    private int orderState = -2;
    /**
     * Chosen coin, 1 to 4 from the four coin views. It starts at 0, while reset sets -1;
     * setDefautlState only restyles for values above 0.
     */
    private int coinId = 0;

    private TextView tvBuy;
    private TextView tvDfk;
    private TextView tvYfk;
    private TextView tvFinish;
    private TextView tvCancel;
    private TextView tvReset;
    private TextView tvSure;
    private TextView tvTyeu;
    private TextView tvMv;
    private TextView tvProbe;
    private TextView tvKzj;
    /**
     * May stay null; the confirm view then just dismisses without reporting anything.
     */
    OnCommonDialogClickListener clickListener;

    public ProOrderFilterDialog(Context context) {
        super(context);
        this.mContext = context;
        // The view is built here rather than in onCreate, so the fields are usable as soon as the
        // object exists; setDefautlState depends on this.
        initView();
    }


    /**
     * Marks coin option type as selected (1 tvTyeu, 2 tvMv, 3 tvProbe, 4 tvKzj). The chosen view
     * gets white text on a solid precurrency_text_color background; the other three go back to the
     * precy_shape drawable with search-colored text. Any other value leaves coinId and all styling
     * unchanged.
     */
    private void selectCoin(int type) {
        switch (type) {
            case 1:
                coinId = 1;
                tvTyeu.setTextColor(ColorUtils.getColor(mContext, R.color.white));
                // setBackgroundColor replaces the precy_shape drawable with a flat color, and that
                // swap is what tells selected and unselected options apart.
                tvTyeu.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvMv.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvMv.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvProbe.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvProbe.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvKzj.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvKzj.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                break;
            case 2:
                coinId = 2;
                tvMv.setTextColor(ColorUtils.getColor(mContext, R.color.white));
                tvMv.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvTyeu.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvTyeu.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvProbe.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvProbe.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvKzj.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvKzj.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                break;
            case 3:
                coinId = 3;
                tvProbe.setTextColor(ColorUtils.getColor(mContext, R.color.white));
                tvProbe.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvTyeu.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvTyeu.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvMv.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvMv.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvKzj.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvKzj.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                break;
            case 4:
                coinId = 4;
                tvKzj.setTextColor(ColorUtils.getColor(mContext, R.color.white));
                tvKzj.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvTyeu.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvTyeu.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvMv.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvMv.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvProbe.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvProbe.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                break;
        }
    }

    /**
     * Gives the five order-state views the same one-of-many highlighting: -1 tvCancel, 0 tvDfk, 1
     * tvYfk, 2 tvBuy, 3 tvFinish, and stores type in orderState. For example, tapping tvBuy calls
     * this with 2, which highlights tvBuy, resets the other four and sets orderState to 2.
     */
    private void selectOrderState(int type) {
        switch (type) {
            case -1:
                tvCancel.setTextColor(ColorUtils.getColor(mContext, R.color.white));
                tvCancel.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvYfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvYfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvFinish.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvFinish.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvDfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvDfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvBuy.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvBuy.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                orderState = -1;

                break;
            case 0:
                tvDfk.setTextColor(ColorUtils.getColor(mContext, R.color.white));
                tvDfk.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvYfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvYfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvFinish.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvFinish.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvCancel.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvCancel.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvBuy.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvBuy.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                orderState = 0;

                break;
            case 1:
                tvYfk.setTextColor(ColorUtils.getColor(mContext, R.color.white));
                tvYfk.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvDfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvDfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvFinish.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvFinish.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvCancel.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvCancel.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvBuy.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvBuy.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                orderState = 1;

                break;
            case 2:
                tvBuy.setTextColor(ColorUtils.getColor(mContext, R.color.white));
                tvBuy.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvFinish.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvFinish.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvDfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvDfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvYfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvYfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvCancel.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvCancel.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                orderState = 2;

                break;
            case 3:
                tvFinish.setTextColor(ColorUtils.getColor(mContext, R.color.white));
                tvFinish.setBackgroundColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.precurrency_text_color));

                tvBuy.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvBuy.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvDfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvDfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvYfk.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvYfk.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvCancel.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvCancel.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                orderState = 3;

                break;
            // Values such as -2 or 5 land here: no view changes and orderState keeps its previous
            // value.
            default:
                break;
        }
    }


    public void initView() {
        // The gravity and the top animation style are set on the window before the content is
        // attached, so they apply from the first show.
        Window win = this.getWindow();
        win.setGravity(Gravity.TOP);
        win.setWindowAnimations(com.exchange.probe.R.style.DialogAnimationStyleTop);
        setContentView(com.exchange.probe.R.layout.pro_order_filter_dialog);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Multiplying by 1.0 keeps the full screen width, and the int cast drops any fraction; for
        // example, a width of 1080 stays 1080.
        p.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(p);

        // These IDs must exist as TextViews in pro_order_filter_dialog. Otherwise a cast fails, or
        // setOnClickListener below throws on null.
        tvBuy = (TextView) findViewById(com.exchange.probe.R.id.tv_buy);
        tvDfk = (TextView) findViewById(com.exchange.probe.R.id.tv_dfk);
        tvYfk = (TextView) findViewById(com.exchange.probe.R.id.tv_yfk);

        tvFinish = (TextView) findViewById(com.exchange.probe.R.id.tv_finish);
        tvCancel = (TextView) findViewById(com.exchange.probe.R.id.tv_cancel);
        tvReset = (TextView) findViewById(com.exchange.probe.R.id.tv_reset);
        tvSure = (TextView) findViewById(com.exchange.probe.R.id.tv_sure);
        tvTyeu = (TextView) findViewById(com.exchange.probe.R.id.tv_tyeu);
        tvMv = (TextView) findViewById(com.exchange.probe.R.id.tv_mv);
        tvProbe = (TextView) findViewById(com.exchange.probe.R.id.tv_probe);
        tvKzj = (TextView) findViewById(com.exchange.probe.R.id.tv_kzj);

        // Touching outside closes the dialog without calling the listener, so choices made before
        // that are not reported.
        setCanceledOnTouchOutside(true);

        // All eleven views share this dialog as their listener, and onClick tells them apart by
        // view ID.
        tvBuy.setOnClickListener(this);
        tvDfk.setOnClickListener(this);
        tvYfk.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvTyeu.setOnClickListener(this);
        tvMv.setOnClickListener(this);
        tvProbe.setOnClickListener(this);
        tvKzj.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Order-state views, coin views, reset and confirm are dispatched by ID; any other ID does
        // nothing.
        switch (view.getId()) {
            case com.exchange.probe.R.id.tv_buy:
                selectOrderState(2);
                break;
            case com.exchange.probe.R.id.tv_dfk:
                selectOrderState(0);
                break;
            case com.exchange.probe.R.id.tv_yfk:
                selectOrderState(1);
                break;
            case com.exchange.probe.R.id.tv_finish:
                selectOrderState(3);
                break;
            case com.exchange.probe.R.id.tv_cancel:
                selectOrderState(-1);
                break;
            //重置
            case com.exchange.probe.R.id.tv_reset:
                // Reset only clears the selection. It restyles all nine option views as unselected
                // and neither notifies the listener nor closes the dialog.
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

                tvMv.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvMv.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvTyeu.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvTyeu.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvProbe.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvProbe.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));

                tvKzj.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
                tvKzj.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
                // orderState returns to its "none" value of -2, while coinId becomes -1 rather
                // than its starting 0. setDefautlState treats both as nothing chosen, because it
                // only restyles for orderState above -2 and coinId above 0.
                orderState = -2;
                coinId = -1;
                break;
            //确定
            case com.exchange.probe.R.id.tv_sure:
                if (clickListener != null) {
                    // The fields are sent as they stand. A confirm with no taps therefore reports
                    // the starting values, or whatever setDefautlState stored.
                    clickListener.onConfirmClick(sellType, orderState, coinId);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
                break;

            case com.exchange.probe.R.id.tv_tyeu:
                selectCoin(1);
                break;
            case com.exchange.probe.R.id.tv_mv:
                selectCoin(2);
                break;
            case com.exchange.probe.R.id.tv_probe:
                selectCoin(3);
                break;
            case com.exchange.probe.R.id.tv_kzj:
                selectCoin(4);
                break;
            default:
                break;
        }
    }

    /**
     * Restores an earlier filter before the dialog is shown. Both fields are stored first and then
     * restyled through the same select methods a tap uses. For example, (1, 3) highlights tvYfk
     * and tvProbe, while (-2, 0) stores the values and leaves every option unselected.
     * Out-of-range values such as orderState 7 are stored but show no highlight.
     */
    public void setDefautlState(int orderState, int coinId) {
        this.orderState = orderState;
        this.coinId = coinId;
        unselect(tvCancel, tvDfk, tvYfk, tvBuy, tvFinish, tvTyeu, tvMv, tvProbe, tvKzj);
        if (orderState > -2) {
            selectOrderState(orderState);
        }
        if (coinId > 0) {
            selectCoin(coinId);
        }
    }

    private void unselect(TextView... views) {
        for (TextView v : views) {
            v.setBackgroundResource(com.exchange.probe.R.drawable.precy_shape);
            v.setTextColor(ColorUtils.getColor(mContext, com.exchange.probe.R.color.search));
        }
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener l) {
        this.clickListener = l;
    }

    /**
     * Receives the chosen values only when the confirm view is tapped; reset and outside touches
     * never reach it.
     */
    public interface OnCommonDialogClickListener {
        void onConfirmClick(int sellType, int orderState, int coinId);

    }
}
