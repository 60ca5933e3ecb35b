/*
 * The small preview of a gesture lock pattern shown above the LockViewGroup.
 */
package com.mibenix.baseframe.customview.lockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LockIndicatorView extends View {

    public LockIndicatorView(Context context) {
        super(context);
    }

    public LockIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
