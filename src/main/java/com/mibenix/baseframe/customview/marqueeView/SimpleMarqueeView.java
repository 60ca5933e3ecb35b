/*
 * A one-line news ticker: a ViewFlipper whose children scroll up one after another.
 */
package com.mibenix.baseframe.customview.marqueeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class SimpleMarqueeView extends ViewFlipper {

    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
