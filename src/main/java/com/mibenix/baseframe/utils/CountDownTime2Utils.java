/*
 * A countdown timer that drives a verification-code TextView. On each tick it disables the view,
 * shows the remaining seconds and applies the attr[1] background. On finish it re-enables the view
 * and shows the obtain-code or email-code text. setContext must be called before start(), since
 * both callbacks read strings and colors through mContext.
 */
package com.mibenix.baseframe.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.exchange.probe.R;

import java.text.DecimalFormat;

public class CountDownTime2Utils extends CountDownTimer {

    private TextView view;
    private Context mContext;
    private String  prefix;
    // tipType 0 获取验证码, 其他 获取邮箱验证码
    private int tipType = 0;

    /**
     * Needs at least two drawable ids: attr[1] is the background while counting, attr[0] the
     * background restored on finish when tipType is 0.
     */
    private int[] attr;
    /**
     * @param millisInFuture    The number of millis in the future from the call
     * to {@link #start()} until the countdown is done and {@link #onFinish()}
     * is called.
     * @param countDownInterval The interval along the way to receive
     * {@link #onTick(long)} callbacks.
     */
    public CountDownTime2Utils(TextView view, long millisInFuture, long countDownInterval, int[] attr) {
        super(millisInFuture, countDownInterval);

        this.view = view;
        this.attr = attr;
    }

    @Override
    public void onFinish() {

        if (prefix != null){
            view.setVisibility(View.GONE);
        }else{
            view.setEnabled(true);
            if (tipType == 0){
                // When tipType is 0, the text, the attr[0] background and white text color are
                // restored. Any other tipType changes only the text, so the counting background
                // and color remain.
                view.setText(mContext.getResources().getString(R.string.str_register_code_obtain));
                view.setBackgroundResource(attr[0]);
                view.setTextColor(ColorUtils.getColor(mContext, com.jaltanor.basic.R.color.white));
            }else{
                view.setText(mContext.getResources().getString(R.string.get_email_code));
            }
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {

        DecimalFormat decimalFormat=new DecimalFormat("00");
        // For counts under a day, the value splits into hours, minutes and seconds. 3,725,000 ms
        // gives 3725 s, hours 1, totalMinutes 62, minutes 62 - 60 = 2 and seconds 3725 - 3600 -
        // 120 = 5.
        long totalSeconds = millisUntilFinished / 1000;
        long days = totalSeconds / 86400;
        long hours = totalSeconds / 3600;
        long totalMinutes = totalSeconds / 60;
        long dayMinutes = 24 * days * 60;
        long hourMinutes = hours * 60;
        long minutes = totalMinutes - dayMinutes - hourMinutes;
        long seconds = totalSeconds - dayMinutes * 60 - hourMinutes * 60 - 60 * minutes;

        if (prefix != null){
            view.setEnabled(false);
            if(totalSeconds < 3600){
                view.setText(prefix+decimalFormat.format(minutes)+":"+decimalFormat.format(seconds)+"s");
            }else if(totalSeconds < 86400){
                view.setText(prefix+decimalFormat.format(hours)+":"+decimalFormat.format(minutes)+":"+decimalFormat.format(seconds)+"s");
            }else{
                view.setText(prefix+decimalFormat.format(days)+"天");
            }
        }else{
                view.setEnabled(false);
                // Shows whole seconds remaining, rounded down; 59,400 ms displays as 59.
                view.setText(mContext.getResources().getString(R.string.again_send_sms, "" + totalSeconds));
                view.setBackgroundResource(attr[1]);
                view.setTextColor(ColorUtils.getColor(mContext, R.color.login_psw_text_color));
        }
    }

    /**
     * Required before start(); both callbacks dereference this context.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 0 restores the obtain-code text and styling on finish; any other value restores the
     * email-code text only.
     */
    public void setTipType(int tipType) {
        this.tipType = tipType;
    }
}
