/*
 * Shows a bottom sheet for choosing how to pay, showing an amount and a countdown that closes the
 * sheet when it runs out. The constructor builds the views, then setData picks the amount prefix
 * and which payment rows are visible, and preselects one row through performClick. Each row click
 * goes through onClick, which swaps the selection icons and stores a code in payforType. The
 * tv_cancel view passes that code to the listener. When an order time is given, an RxJava interval
 * runs off the main thread, updates tvTime on the main thread and dismisses when time runs out;
 * cancel() disposes that interval.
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

import androidx.annotation.NonNull;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SubcribePayforTypeDialog extends BaseDialog implements View.OnClickListener {

    private LinearLayout tvAlipay,tvWx;
    private ImageView tvClose;
    private Context mContext;
    private TextView tvCancel;
    private ImageView imAlipay,imWx,ivPp;
    private TextView tvMoney,tvTime;
    private View viewPp;
    /**
     * Holds the code of the selected row (1, 2 or 6); it starts at 1, the same code the alipay row
     * sets.
     */
    private int payforType = 1;
    private String orderTime;
    private LinearLayout llPaypal,llNormalPay;
    /**
     * Kept so cancel() can stop the per-millisecond ticks; it stays null when setData gets no
     * order time.
     */
    private Disposable timeDisposable;
    public SubcribePayforTypeDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }


    /**更新时间文字*/
    private void updateCountdown(long totalMillis, Long elapsedMillis) throws Exception {
        tvTime.setText(mContext.getString(R.string.payfor_within_time,
                DateUtils.getHMS(totalMillis - elapsedMillis)));
    }

    /**计时完成*/
    private void onCountdownFinished() throws Exception {
        dismiss();
    }


    /**
     * The order gets 3 minutes (180000 ms) from its creation time. For example, an order created
     * 60000 ms ago leaves 120000 ms, so the interval emits 120000 ticks before it completes.
     */
    private void startCountdown(String orderTime) {
        long createOrderTime = DateUtils.Date2ms(orderTime);
        long systemTime = System.currentTimeMillis();
        long totalMillis = 3L*60*1000;
        long diffMillis = systemTime - createOrderTime;
        // If the order is already 3 minutes or more old, the sheet closes right away and no timer
        // starts.
        if (diffMillis >= totalMillis){
            dismiss();
            return;
        }
        final long remainingMillis = totalMillis - diffMillis;

        // The arguments are start 0, count remainingMillis, initial delay 0 and period 1 ms. Ticks
        // are made on the io scheduler and handled on the main thread because they change tvTime.
        timeDisposable = Observable.intervalRange(
                        0L,remainingMillis, 0L, 1L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateCountdown(remainingMillis,aLong),
                        Throwable::printStackTrace, this::onCountdownFinished);
    }

    /**
     * Disposes the running countdown so later ticks neither update tvTime nor call dismiss.
     */
    @Override
    public void cancel() {
        if (timeDisposable!=null){
            if (!timeDisposable.isDisposed()){
                timeDisposable.dispose();
            }
        }
        super.cancel();
    }

    /**
     * Runs from the constructor, so every view field is set before setData or onClick can use
     * them.
     */
    public void initView()
    {
        final Window window = this.getWindow();
        // 底部弹出 和底部弹出动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);
        this.setContentView(R.layout.subcribe_payfor_type_dialog); // 设置布局
        final WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Sets the window to the full screen width, as reported by ScreenUtils.
        params.width  = (int) (ScreenUtils.getScreenWidth(mContext)*1.0); // 设置宽度
        this.getWindow().setAttributes(params);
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
        setCanceledOnTouchOutside(true); // 设置外部可点击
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
        // The icon and its row share a case, so a tap on either one selects the same option. Each
        // selection case sets all three icons, so only one looks selected.
        switch (view.getId()){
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
            case R.id.iv_pp:
            case R.id.ll_paypal:
                imAlipay.setImageResource(R.mipmap.icon_contract_type_default);
                imWx.setImageResource(R.mipmap.icon_contract_type_default);
                ivPp.setImageResource(R.mipmap.icon_contract_type_select);
                payforType = 6;
                break;
            case R.id.im_close:
                if (timeDisposable != null) timeDisposable.dispose();
                dismiss();
                break;
            // The tv_cancel view confirms: it reports the stored payforType to the listener when
            // one is set, then closes the sheet.
            case R.id.tv_cancel:
                if (clickListener != null) {
                    clickListener.onConfirmClick(payforType);
                }
                if (timeDisposable != null) timeDisposable.dispose();
                dismiss();
                break;

        }
    }

    /**
     * An empty money value hides tvMoney and leaves the rows and selection as they were. Under
     * "EURC", a level other than 0 or 1 changes no text or rows but still makes tvMoney visible.
     */
    public void setData(String money, String orderTime, String currencyCode, int level) {
        if (!TextUtils.isEmpty(money)){
            if ("EURC".equals(currencyCode)){
                if (level == 0){
                    tvMoney.setText("\uffe5 " + money);
                    llNormalPay.setVisibility(View.VISIBLE);
                    llPaypal.setVisibility(View.GONE);
                    // performClick runs onClick, so payforType becomes 1 and the icons update,
                    // just as a user tap would.
                    tvAlipay.performClick();
                }else if (level == 1){
                    tvMoney.setText("€ " + money);
                    llNormalPay.setVisibility(View.GONE);
                    llPaypal.setVisibility(View.VISIBLE);
                    // This selects the paypal row, so payforType becomes 6.
                    llPaypal.performClick();
                }
            }else{
                tvMoney.setText("\uffe5 " + money);
                llNormalPay.setVisibility(View.VISIBLE);
                llPaypal.setVisibility(View.GONE);
                tvAlipay.performClick();
            }
            tvMoney.setVisibility(View.VISIBLE);
        }else{
            tvMoney.setVisibility(View.GONE);
        }
        // The countdown starts only when an order time is given; otherwise tvTime is hidden and no
        // timer runs.
        if (!TextUtils.isEmpty(orderTime)){
            this.orderTime = orderTime;
            tvTime.setVisibility(View.VISIBLE);
            startCountdown(this.orderTime);
        }else{
            tvTime.setVisibility(View.GONE);
        }
    }


    public interface OnCommonDialogClickListener {
        void onConfirmClick(int orderType);
    }

    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

}
