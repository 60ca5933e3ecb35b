/*
 * A countdown timer that updates a TextView with the time remaining. With a prefix string, it
 * shows the prefix plus mm:ss, hh:mm:ss or a day count and hides the view on finish. Without a
 * prefix, it shows the seconds left in the resend text and restores the obtain-code or email-code
 * text on finish. That no-prefix path reads resources through mContext, so setContext must be
 * called before start().
 */
package com.mibenix.baseframe.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.exchange.probe.R;

import java.text.DecimalFormat;

public class CountDownTimeUtils extends CountDownTimer {

    private TextView view;
    private Context mContext;
    private String  prefix;
    private int tipType = 0;

    /**
     * No prefix: ticks show the resend text and finish re-enables the view, so setContext is
     * needed.
     */
    public CountDownTimeUtils( TextView view, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    /**
     * With a prefix, ticks show the prefix plus the formatted remaining time and finish hides the
     * view.
     */
    public CountDownTimeUtils(TextView view, String prefix, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.view = view;
            this.prefix = prefix;
    }


    @Override
    public void onFinish() {
        if (prefix != null){
            view.setVisibility(View.GONE);
        }else{
            view.setEnabled(true);
            if (tipType == 0){
                view.setText(mContext.getResources().getString(R.string.str_register_code_obtain));
            }else{
                view.setText(mContext.getResources().getString(R.string.get_email_code));
            }
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {

        DecimalFormat decimalFormat=new DecimalFormat("00");
        // 125,000 ms gives 125 s, hours 0, totalMinutes 2, minutes 2 and seconds 5, so the prefix
        // is followed by "02:05s".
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
            // Below an hour only minutes and seconds are shown; below a day, hours are added; from
            // a day on, only the day count is shown.
            if(totalSeconds < 3600){
                view.setText(prefix+decimalFormat.format(minutes)+":"+decimalFormat.format(seconds)+"s");
            }else if(totalSeconds < 86400){
                view.setText(prefix+decimalFormat.format(hours)+":"+decimalFormat.format(minutes)+":"+decimalFormat.format(seconds)+"s");
            }else{
                view.setText(prefix+decimalFormat.format(days)+"天");
            }
        }else{
                view.setEnabled(false);
                // Whole seconds remaining, rounded down, are formatted into the resend string;
                // 59,400 ms displays as 59.
                view.setText(mContext.getResources().getString(R.string.again_send_sms, "" + totalSeconds));
        }

    }

    /**
     * Required before start() when no prefix is set, since that path loads strings through this
     * context.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }
}
