/*
 * A TextView that counts up to a figure: setContent runs the number from zero to the given value,
 * keeping its decimal places; text that is not a number is shown as it is. setText shows text at
 * once.
 */
package com.mibenix.baseframe.customview.animatertextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberRunningTextView extends AppCompatTextView {

    private static final long DURATION = 1000;
    private ValueAnimator animator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        if (animator != null) {
            animator.cancel();
        }
        BigDecimal target;
        try {
            target = new BigDecimal(content.trim());
        } catch (RuntimeException e) {
            setText(content);
            return;
        }
        final int scale = Math.max(target.scale(), 0);
        final BigDecimal end = target;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            float fraction = (float) a.getAnimatedValue();
            BigDecimal value = fraction >= 1f ? end
                    : end.multiply(BigDecimal.valueOf(fraction)).setScale(scale, RoundingMode.DOWN);
            setText(value.toPlainString());
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
