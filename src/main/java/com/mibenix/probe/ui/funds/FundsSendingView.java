/*
 * The "on its way" picture of a just-submitted withdrawal: two end points (wallet and address)
 * joined by a dashed track, with a dot that keeps travelling from the first to the second while
 * the view is attached. It has no state of its own to set.
 */
package com.mibenix.probe.ui.funds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;

/**
 * 提币发送中动画：两端圆点 + 虚线轨道 + 往返移动的小球。
 */
public class FundsSendingView extends View {

    private static final int HEIGHT_DP = 96;
    /** Time of one trip from start to end. */
    private static final long TRIP_MS = 1_600L;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint end = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public FundsSendingView(Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);
        density = getResources().getDisplayMetrics().density;
        int ink = ContextCompat.getColor(ctx, R.color.ui_ink);
        int up = ContextCompat.getColor(ctx, R.color.ui_up_text);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * density);
        line.setColor((ink & 0xFFFFFF) | 0x55000000);
        line.setPathEffect(new DashPathEffect(new float[]{6 * density, 6 * density}, 0));
        end.setColor(ink);
        dot.setColor(up);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = Math.round(HEIGHT_DP * density);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), cy = getHeight() / 2f;
        float r = 10 * density, left = w * 0.2f, right = w * 0.8f;
        canvas.drawLine(left, cy, right, cy, line);
        canvas.drawCircle(left, cy, r, end);
        canvas.drawCircle(right, cy, r, end);
        float t = (System.currentTimeMillis() % TRIP_MS) / (float) TRIP_MS;
        canvas.drawCircle(left + (right - left) * t, cy, r * 0.6f, dot);
        if (isAttachedToWindow()) postInvalidateDelayed(16);
    }
}
