/*
 * Draws a horizontal pill-shaped bar split into two coloured segments, gold sized by pct and blue
 * for the rest, with a thin marker at the split. onSizeChanged rebuilds the gradients and rounded
 * clip path, which depend on the view size. onDraw places the split from pct and the layout
 * direction, and setPct triggers a redraw only when the value really changes.
 */
package com.mibenix.probe.ui.prosocial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;

/**
 * 拔河条:左金/右蓝两段(圆角裁剪),中央分界线。
 * RTL 下左右镜像(gold 段镜像后在右)。
 */
public class ArenaTugView extends View {

    private final Paint left = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint right = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();
    private float pct = 50f; // 恒为"金方占比 %";方向只在绘制时由 RTL 决定
    private int gold;
    private int blue;

    public ArenaTugView(Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);
        gold = ContextCompat.getColor(ctx, R.color.arena_gold);
        blue = ContextCompat.getColor(ctx, R.color.arena_blue);
        mark.setColor(ContextCompat.getColor(ctx, R.color.ui_ink)); // 中央分界跟主题色
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 渐变依赖宽度,尺寸变化时重建;外端为 0x99 透明度
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        left.setShader(new LinearGradient(rtl ? w : 0, 0, rtl ? 0 : w, 0,
                (gold & 0xFFFFFF) | 0x99000000, gold, Shader.TileMode.CLAMP));
        // Both shaders span the full view width in view coordinates, so as the split moves, each
        // segment shows only the part of its gradient that lies under it.
        right.setShader(new LinearGradient(rtl ? w : 0, 0, rtl ? 0 : w, 0,
                blue, (blue & 0xFFFFFF) | 0x99000000, Shader.TileMode.CLAMP));
        clip.reset();
        rect.set(0, 0, w, h);
        // A corner radius of half the height gives fully rounded ends on both sides.
        clip.addRoundRect(rect, h / 2f, h / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Skips drawing before layout, when the clip path and shaders have not been built yet.
        if (w == 0 || h == 0) return;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // Example: width 200 and pct 30 give a split of 60 in LTR, with gold on 0–60. In RTL the
        // split is 140, blue covers 0–140 and gold covers 140–200.
        float split = w * (rtl ? 100f - pct : pct) / 100f;
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawRect(0, 0, split, h, rtl ? right : left);
        canvas.drawRect(split, 0, w, h, rtl ? left : right);
        // density × 1.5 on each side of the split makes the marker 3dp wide at any screen density.
        float sw = getResources().getDisplayMetrics().density * 1.5f;
        canvas.drawRect(split - sw, 0, split + sw, h, mark); // 分界 3dp
        canvas.restore();
    }

    /** 仅在比例变化时重绘 */
    public void setPct(float value) {
        // Changes under 0.01 are ignored, which avoids redundant invalidations when callers repeat
        // the same ratio.
        if (Math.abs(value - pct) < 0.01f) return;
        pct = value;
        invalidate();
    }
}
