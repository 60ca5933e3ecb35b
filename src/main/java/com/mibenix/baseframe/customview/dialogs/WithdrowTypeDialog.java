/*
 * Presents a bottom sheet of withdrawal-method rows and reports the tapped row to confirmListener
 * as an integer type code before closing. initView binds the views and sends the close icon and
 * five rows to the single onClick switch. setSourceType chooses between the llGn and llGw rows and
 * can retitle the sheet. setDataSource fills and shows the OZ/CNY price tip. Both of these write
 * llPayTip's visibility, so whichever is called last decides whether the tip shows.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exchange.probe.R;
import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.OzPriceBean;

public class WithdrowTypeDialog extends BaseDialog implements View.OnClickListener {

	private LinearLayout llYl;
	private LinearLayout llAlipay;
	private LinearLayout llWechat;
    private LinearLayout llPp;
    private LinearLayout llGw;
    private LinearLayout llGn;
    private LinearLayout llEcny;
    private ImageView tvClose;
    private RoundLinearLayout llPayTip;
    private TextView tvMethod;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvPer;
    private Context mContext;

	public WithdrowTypeDialog(Context context) {
		super(context);
        this.mContext = context;
		initView();
	}

	/**
	 * 初始化dialog
	 */
	public void initView() {
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		// The window animation is applied before the content is set, so the sheet enters with
		// DialogAnimationStyle.
		window.setWindowAnimations(R.style.DialogAnimationStyle);

		setContentView(R.layout.withdrow_type_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The factor 1.0 makes the sheet the full screen width.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);

		llYl = findViewById(R.id.ll_yh);
		llAlipay = findViewById(R.id.ll_zfb);
		llWechat = findViewById(R.id.ll_wx);
        tvClose = findViewById(R.id.im_close);
        llPp = findViewById(R.id.ll_pp);
        llGw = findViewById(R.id.ll_gw);
        llGn = findViewById(R.id.ll_gn);
        llPayTip = findViewById(R.id.ll_pay_tip);
        llEcny = findViewById(R.id.ll_ecny);
        tvMethod = findViewById(R.id.tv_method);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        tvPer = findViewById(R.id.tv_per);

		// A tap outside the sheet closes it without calling confirmListener.
		setCanceledOnTouchOutside(true);

        tvClose.setOnClickListener(this);
        llYl.setOnClickListener(this);
		llAlipay.setOnClickListener(this);
		llWechat.setOnClickListener(this);
        llPp.setOnClickListener(this);
        llEcny.setOnClickListener(this);
        tvClose.setColorFilter(ColorUtils.getColor(context, R.color.all_main_color));
	}

	@Override
	public void onClick(View v) {
		// Every row notifies the listener only if one is set and then always dismisses. The close
		// icon dismisses without notifying. The code passed for each row is fixed here: ll_yh
		// sends 3, ll_zfb 1, ll_wx 2, ll_pp 6 and ll_ecny 8.
		switch (v.getId()) {
            case R.id.im_close:
                dismiss();
                break;
			case R.id.ll_yh:
				if (confirmListener != null) {
					confirmListener.onConfirmClick(3);
				}
				dismiss();
				break;
			case R.id.ll_zfb:
				if (confirmListener != null) {
					confirmListener.onConfirmClick(1);
				}
				dismiss();
				break;
			case R.id.ll_wx:
				if (confirmListener != null) {
					confirmListener.onConfirmClick(2);
				}
				dismiss();
				break;
            case R.id.ll_pp:
                if (confirmListener != null) {
                    confirmListener.onConfirmClick(6);
                }
                dismiss();
                break;
            case R.id.ll_ecny:
                if (confirmListener != null) {
                    confirmListener.onConfirmClick(8);
                }
                dismiss();
                break;
		}
	}

    public void setDataSource(OzPriceBean ozPriceBean) {
        // Forces the tip visible, which undoes an earlier setSourceType(1, …) that hid it.
        llPayTip.setVisibility(View.VISIBLE);
        tvLeft.setText(ozPriceBean.buyCny + " CNY");
        tvRight.setText(ozPriceBean.ozNums + " OZ");
        // stripTrailingZeros drops padding zeros, so a price of 7.2000 is shown as "7.2".
        tvPer.setText("OZ: " + ozPriceBean.getPrice().stripTrailingZeros().toPlainString() + " CNY");
    }

	public interface OnCommonDialogClickListener {
		void onConfirmClick(int type);
	}

	OnCommonDialogClickListener confirmListener;

	public void setOnCommonDialogClickListener(OnCommonDialogClickListener confirmListener) {
		this.confirmListener = confirmListener;
	}

    /**
     * Type 0 shows llGn and hides llGw. Type 1 also hides the pay tip and shows llGn when gwGn is
     * 0, otherwise llGw. Type 2 only replaces the title text. Any other type changes nothing.
     */
    public void setSourceType(final int type, final int gwGn) {
        if (type == 0) {
            llGn.setVisibility(View.VISIBLE);
            llGw.setVisibility(View.GONE);
        } else if (type == 1) {
            llPayTip.setVisibility(View.GONE);
            if (gwGn == 0) {
                llGn.setVisibility(View.VISIBLE);
                llGw.setVisibility(View.GONE);
            } else {
                llGn.setVisibility(View.GONE);
                llGw.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            // Uses context, not mContext, and getText, which keeps any styling in the string
            // resource.
            tvMethod.setText(context.getText(R.string.select_mothod));
        }
    }
}
