/*
 * Bottom sheet for choosing a payment method within a three-minute window. setData fills in the
 * amount, shows either the PayPal row or the normal tv_alipay/tv_wx rows depending on currency,
 * preselects a method by simulating a click, and starts a countdown from the given creation time.
 * onClick keeps payforType and the three selection icons in step, and the tv_cancel button reports
 * payforType to the listener. The countdown is an RxJava interval that updates tvTime on the main
 * thread and dismisses the dialog when it completes.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ContractPayforTypeDialog extends BaseDialog implements View.OnClickListener {

    private LinearLayout tvAlipay;
    private LinearLayout tvWx;
    private TextView tvCancel;
    private ImageView tvClose;
    private ImageView imAlipay;
    private ImageView imWx;
    private TextView tvMoney;
    private TextView tvTime;
    private ImageView ivPp;
    private View viewPp;
    private LinearLayout llPaypal;

    /**
     * Payment code reported on confirm: 1 for the alipay row, 2 for the wx row and 6 for PayPal.
     * It starts at 1.
     */
    private int payforType = 1;


    private String time;

    private Context mContext;
    /**
     * Holds the running countdown subscription so that dismiss can stop it. It is null until a
     * countdown starts.
     */
    private Disposable timeDisposable;
    private LinearLayout llNormalPay;

    public ContractPayforTypeDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * elapsedMillis is the tick index, one tick per millisecond, so millis - elapsedMillis is the time left. For
     * example, with millis 120000, tick 1000 shows getHMS(119000).
     */
    private void updateCountdown(long millis, Long elapsedMillis) throws Exception {
        tvTime.setText(mContext.getString(R.string.payfor_within_time, DateUtils.getHMS(millis - elapsedMillis)));
    }

    private void onCountdownFinished() throws Exception {
        dismiss();
    }

    /**
     * The window ends 3 × 60 × 1000 = 180000 ms after the parsed creation time. For example, a
     * creation 60 s ago gives elapsed = 60000 and millis = 120000, so the interval emits 0 to 119999
     * starting immediately and then completes, which dismisses the dialog. If 180000 ms or more
     * have passed, the dialog is dismissed at once with no countdown.
     */
    private void startCountdown(String time) {
        long createTime = DateUtils.Date2ms(time);
        long elapsed = System.currentTimeMillis() - createTime;
        if (elapsed >= 1000 * 60 * 3) {
            dismiss();
        } else {
            long millis = 1000 * 60 * 3 - elapsed;
            // Ticks are produced on the io scheduler but observed on the main thread because
            // updateCountdown touches tvTime. An error only prints its stack trace and leaves the
            // last text showing.
            timeDisposable = Observable.intervalRange(0, millis, 0, 1, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> updateCountdown(millis, aLong),
                            throwable -> throwable.printStackTrace(),
                            () -> onCountdownFinished());
        }
    }

    @Override
    public void dismiss() {
        // Disposing stops the interval, so no further ticks update the view once the dialog is
        // dismissed, by a button, by cancel (which calls dismiss) or by the countdown's end.
        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
        super.dismiss();
    }

    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //底部
        window.setWindowAnimations(R.style.DialogAnimationStyle);  //添加动画
        setContentView(R.layout.contract_payfor_type_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.f);
        getWindow().setAttributes(params);
        tvAlipay = findViewById(R.id.tv_alipay);
        tvWx = findViewById(R.id.tv_wx);
        tvClose = findViewById(R.id.im_close);
        tvCancel = findViewById(R.id.tv_cancel);
        imAlipay = findViewById(R.id.im_alipay);
        imWx = findViewById(R.id.iv_wx);
        tvMoney = findViewById(R.id.tv_money);
        tvTime = findViewById(R.id.tv_time);
        llPaypal = findViewById(R.id.ll_paypal);
        ivPp = findViewById(R.id.iv_pp);
        viewPp = findViewById(R.id.view_pp);
        llNormalPay = findViewById(R.id.ll_normal_pay);
        setCanceledOnTouchOutside(true);
        tvClose.setOnClickListener(this);
        tvAlipay.setOnClickListener(this);
        tvWx.setOnClickListener(this);
        llPaypal.setOnClickListener(this);
        imAlipay.setOnClickListener(this);
        imWx.setOnClickListener(this);
        ivPp.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each row shares a case with its icon, so tapping either one selects that method: its
        // icon gets the select image, the other two get the default image, and payforType is
        // updated.
        switch (view.getId()) {
            // This button passes the current payforType to the listener and then dismisses.
            case R.id.tv_cancel:
                if (clickListener != null) {
                    clickListener.onConfirmClick(payforType);
                }
                dismiss();
                break;
            case R.id.im_close:
                dismiss();
                break;
            case R.id.tv_alipay:
            case R.id.im_alipay:
                imAlipay.setImageResource(R.mipmap.icon_contract_type_select);
                imWx.setImageResource(R.mipmap.icon_contract_type_default);
                ivPp.setImageResource(R.mipmap.icon_contract_type_default);
                payforType = 1;
                break;
            case R.id.tv_wx:
            case R.id.iv_wx:
                imAlipay.setImageResource(R.mipmap.icon_contract_type_default);
                imWx.setImageResource(R.mipmap.icon_contract_type_select);
                ivPp.setImageResource(R.mipmap.icon_contract_type_default);
                payforType = 2;
                break;
            case R.id.ll_paypal:
            case R.id.iv_pp:
                imAlipay.setImageResource(R.mipmap.icon_contract_type_default);
                imWx.setImageResource(R.mipmap.icon_contract_type_default);
                ivPp.setImageResource(R.mipmap.icon_contract_type_select);
                payforType = 6;
                break;
            default:
                break;
        }
    }


    /**
     * Currency EURC shows a € amount and only the PayPal row, and performClick then runs the
     * ll_paypal case, which sets payforType to 6. Any other currency shows a ￥ amount with the
     * normal rows and selects alipay (1). An empty money hides the amount and leaves the selection
     * unchanged.
     */
    public void setData(String money, String time, String currency) {
        if (!TextUtils.isEmpty(money)) {
            if ("EURC".equals(currency)) {
                tvMoney.setText("€ " + money);
                llNormalPay.setVisibility(View.GONE);
                llPaypal.setVisibility(View.VISIBLE);
                llPaypal.performClick();
            } else {
                tvMoney.setText("￥ " + money);
                llNormalPay.setVisibility(View.VISIBLE);
                llPaypal.setVisibility(View.GONE);
                tvAlipay.performClick();
            }
            tvMoney.setVisibility(View.VISIBLE);
        } else {
            tvMoney.setVisibility(View.GONE);
        }
        // A non-empty time starts the countdown, which dismisses the dialog at once if three
        // minutes have already passed.
        if (!TextUtils.isEmpty(time)) {
            this.time = time;
            tvTime.setVisibility(View.VISIBLE);
            startCountdown(this.time);
        } else {
            tvTime.setVisibility(View.GONE);
        }

    }

    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    public interface OnCommonDialogClickListener {

        void onConfirmClick(int payForType);

    }
}
