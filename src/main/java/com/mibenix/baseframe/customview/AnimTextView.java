/*
 * A TextView whose setText(text, true) fades a changed figure in, so a refreshed value draws the
 * eye; setText(text, false) sets it at once.
 */
package com.mibenix.baseframe.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimTextView extends AppCompatTextView {

    private static final long FADE_MS = 300;

    public AnimTextView(Context context) {
        super(context);
    }

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text, boolean animate) {
        boolean changed = !TextUtils.equals(getText(), text);
        setText(text);
        if (animate && changed && isAttachedToWindow()) {
            animate().cancel();
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_MS);
        }
    }
}
