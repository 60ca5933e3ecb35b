/*
 * Bottom-anchored, full-width sheet that lists payment-method rows. Tapping a row reports a fixed
 * integer code for that method to the registered listener and closes the sheet. setAccount, called
 * after construction, fills the balance text, enables or greys out the account row, and makes
 * visible the rows whose codes appear in a comma-separated list. A separate link opens
 * P2pMainActivity instead of reporting a code.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.ui.transaction.p2p.P2pMainActivity;

public class PayforTypeDialog extends BaseDialog implements View.OnClickListener {

    private LinearLayout llAlipay,llWx,llYh,llAccount,llCb,llPaypal;
    private TextView tvCancel,tvAccount,tvMoneyMore;
    private ImageView tvClose;
    private View viewPp;

    private Context mContext;



    public PayforTypeDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Invoked from the constructor, so the views that setAccount writes to already exist when a
     * caller reaches it.
     */
    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);

        setContentView(R.layout.payfor_type_dialog);

        WindowManager.LayoutParams lay = getWindow().getAttributes();
        lay.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lay);

        llAccount = findViewById(R.id.ll_account);
        llAlipay = findViewById(R.id.tv_alipay);
        llWx = findViewById(R.id.tv_wx);
        llYh = findViewById(R.id.tv_yh);
        tvClose = findViewById(R.id.im_close);
        llCb = findViewById(R.id.tv_cb);
        tvCancel = findViewById(R.id.tv_cancel);
        tvAccount = findViewById(R.id.tv_account);
        viewPp = findViewById(R.id.view_pp);
        llPaypal = findViewById(R.id.ll_paypal);
        tvMoneyMore = findViewById(R.id.tv_money_more);

        setCanceledOnTouchOutside(true);

        tvClose.setOnClickListener(this);
        llAlipay.setOnClickListener(this);
        llWx.setOnClickListener(this);
        llYh.setOnClickListener(this);
        llCb.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llAccount.setOnClickListener(this);
        llPaypal.setOnClickListener(this);
        tvMoneyMore.setOnClickListener(this);

        // setFlags replaces the whole paint flag set with underline alone, which drops
        // anti-aliasing. The next line must therefore come after it to turn anti-aliasing back on.
        tvMoneyMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvMoneyMore.getPaint().setAntiAlias(true);
    }

    public interface OnCommonDialogClickListener {

        void onConfirmClick(int payforType);
    }

    OnCommonDialogClickListener commonClickListener;

    /**
     * Every method row reports its code and then dismisses, whether or not a listener is set. The
     * codes are tv_alipay 1, tv_wx 2, tv_yh 3, ll_account 4, tv_cb 5 and ll_paypal 6.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_alipay:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick(1);
                }
                dismiss();
                break;

            case R.id.tv_wx:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick(2);
                }
                dismiss();
                break;

            case R.id.tv_yh:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick(3);
                }
                dismiss();
                break;

            case R.id.tv_cb:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick(5);
                }
                dismiss();
                break;

            case R.id.ll_paypal:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick(6);
                }
                dismiss();
                break;

            // Once setAccount has disabled the account row, it no longer delivers clicks. This
            // branch therefore runs only while the row is enabled.
            case R.id.ll_account:
                if (commonClickListener != null) {
                    commonClickListener.onConfirmClick(4);
                }
                dismiss();
                break;

            // Starts the activity from the dialog's context and then closes the sheet. No code is
            // reported to the listener.
            case R.id.tv_money_more:
                mContext.startActivity(new Intent(mContext,P2pMainActivity.class));
                dismiss();
                break;

            case R.id.tv_cancel:
            case R.id.im_close:
                dismiss();
                break;
        }
    }

    /**
     * money and unit fill the two placeholders of the account_balace_u format, in that order. enabled
     * decides whether the account row accepts clicks and which text colour it shows.
     */
    public void setAccount(String money, String unit,boolean enabled,String payTypes) {
        tvAccount.setText(String.format(context.getString(R.string.account_balace_u),money,unit));
        if(!enabled){
            llAccount.setEnabled(false);
            tvAccount.setTextColor(ColorUtils.getColor(context,R.color.text_logo_defautl));
        }else{
            llAccount.setEnabled(true);
            tvAccount.setTextColor(ColorUtils.getColor(context,com.jaltanor.basic.R.color.colorBlack));
        }
        // With a null or empty list the method stops here, after the balance text and the enabled
        // state have already been applied.
        if(TextUtils.isEmpty(payTypes)){
            return;
        }
        // Tokens are compared exactly, without trimming. "1,3,6" shows the tv_alipay, tv_yh and
        // ll_paypal rows, while "1, 3" shows only tv_alipay because " 3" matches nothing. Unknown
        // tokens are ignored. Rows are only ever made visible here, never hidden, so a row shown
        // by an earlier call stays visible.
        String[] pts = payTypes.split(",");
        for (int i=0;i<pts.length;i++){
            if("1".equals(pts[i])){
                llAlipay.setVisibility(View.VISIBLE);
            }else if("2".equals(pts[i])){
                llWx.setVisibility(View.VISIBLE);
            }else if("3".equals(pts[i])){
                llYh.setVisibility(View.VISIBLE);
            }else if("4".equals(pts[i])){
                llAccount.setVisibility(View.VISIBLE);
            }else if("5".equals(pts[i])){
                llCb.setVisibility(View.VISIBLE);
            }else if("6".equals(pts[i])){
                llPaypal.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 点击确认的监听
     */
    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.commonClickListener = listener;
    }
}
