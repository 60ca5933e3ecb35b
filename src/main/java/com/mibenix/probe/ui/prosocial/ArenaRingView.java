/*
 * Countdown ring of an arena match: a faint full circle as the track, an arc over the share of
 * time still left, drawn clockwise from twelve o'clock, and the remaining time as text in the
 * middle. set gives the fraction and text, setColor the arc and text colour; both redraw.
 */
package com.mibenix.probe.ui.prosocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;

/**
 * 倒计时圆环:底圈 + 剩余比例弧 + 中央剩余时间。
 */
public class ArenaRingView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float fraction;
    private String label = "";

    public ArenaRingView(Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);
        float d = getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(ctx, R.color.arena_gold);
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(4 * d);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(4 * d);
        arc.setStrokeCap(Paint.Cap.ROUND);
        text.setTextAlign(Paint.Align.CENTER);
        text.setFakeBoldText(true);
        setColor(color);
    }

    /** Share of time left (0..1) and the text in the middle. */
    public void set(float fraction, String label) {
        this.fraction = Math.max(0f, Math.min(1f, fraction));
        this.label = label == null ? "" : label;
        invalidate();
    }

    /** Colour of the arc and text; the track is the same colour, faint. */
    public void setColor(int color) {
        arc.setColor(color);
        text.setColor(color);
        track.setColor((color & 0xFFFFFF) | 0x33000000);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float inset = arc.getStrokeWidth() / 2 + 1;
        float size = Math.min(w, h);
        rect.set((w - size) / 2 + inset, (h - size) / 2 + inset, (w + size) / 2 - inset, (h + size) / 2 - inset);
        canvas.drawOval(rect, track);
        canvas.drawArc(rect, -90, 360 * fraction, false, arc);
        // The text takes a quarter of the ring's size and is centred on its baseline.
        text.setTextSize(size / 4.5f);
        float y = h / 2 - (text.descent() + text.ascent()) / 2;
        canvas.drawText(label, w / 2, y, text);
    }
}
