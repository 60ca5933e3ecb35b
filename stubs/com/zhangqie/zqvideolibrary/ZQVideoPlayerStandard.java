/*
 * Stand-in for the video player library's standard player: the plain player with the controls of
 * its bar (back, full screen, battery and time), which the app may hide, and a title.
 */
package com.zhangqie.zqvideolibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ZQVideoPlayerStandard extends ZQVideoPlayer {
    public final LinearLayout batteryTimeLayout;
    public final ImageView batteryLevel;
    public final ImageView backButton;
    public final ImageView fullscreenButton;
    public final TextView titleTextView;

    public ZQVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public ZQVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        backButton = new ImageView(context);
        titleTextView = new TextView(context);
        batteryTimeLayout = new LinearLayout(context);
        batteryLevel = new ImageView(context);
        batteryTimeLayout.addView(batteryLevel);
        fullscreenButton = new ImageView(context);
        bar.addView(backButton);
        bar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(batteryTimeLayout);
        // These buttons get no images or click handlers here, so tapping full screen does nothing,
        // unlike the library's player, whose button enters full screen.
        bar.addView(fullscreenButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        titleTextView.setText(objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
    }
}
