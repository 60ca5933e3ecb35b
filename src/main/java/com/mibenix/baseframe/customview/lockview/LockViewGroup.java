/*
 * The grid on which a gesture lock pattern is drawn.
 */
package com.mibenix.baseframe.customview.lockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LockViewGroup extends RelativeLayout {

    public LockViewGroup(Context context) {
        super(context);
    }

    public LockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
