/*
 * Draws a line chart of a float series straight onto a Canvas, with no chart library. setData
 * copies the values and asks for a redraw. Each onDraw scales the values into the view height,
 * leaving 8% padding at the top and at the bottom, and always stretches the range to include zero.
 * It then draws a grid line at zero, a gradient-filled area and a stroke over the same points. The
 * color is chosen once per draw by comparing the last value with the first.
 */
package com.mibenix.probe.ui.quant;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 量化模块基础折线图（无第三方图表库，{@link android.graphics.Canvas} 绘制）。
 * <p>把数值映射到视图的上下内边距之间；走势与首值比较：涨（含持平）绿，跌红；
 * 曲线下方填充同色渐变。少于 2 条数据时只显示空态横线（折线至少需要 2 点）。
 * </p>
 */
public class QuantPnlChartView extends View {

    /** 涨（含平）。 */
    private static final int COLOR_UP = 0xFF16C784;
    /** 跌（红）。 */
    private static final int COLOR_DOWN = 0xFFEA3943;
    /** 中线 / 空态横线。 */
    private static final int COLOR_GRID = 0xFFE5E7EB;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paths and paints are reused on every draw; both paths are reset before points are added, so
     * no earlier series remains.
     */
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    /**
     * The chart owns this list; setData clears it and adds the caller's elements, so it never
     * holds the caller's list itself.
     */
    private final List<Float> values = new ArrayList<>();

    public QuantPnlChartView(Context context) {
        this(context, null);
    }

    public QuantPnlChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths are given in dp and scaled by density; at density 3 the line is 6px and
        // the grid is 1.8px.
        float dp = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f * dp);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(COLOR_GRID);
        gridPaint.setStrokeWidth(0.6f * dp);
    }

    /** 设置数据并重绘；传空/1 条显示空态。 */
    public void setData(List<Float> data) {
        values.clear();
        // A null list leaves the values empty, and the next draw shows the empty-state line.
        if (data != null) values.addAll(data);
        invalidate();
    }

    /** 是否为空态（无足够数据点绘制）。 */
    public boolean isEmpty() { return values.size() < 2; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is zero, so nothing is drawn until the view has real dimensions.
        if (w == 0 || h == 0) return;
        // With h = 100: padTop = 8, innerH = 84, and the baseline bottom = 92.
        float padTop = h * 0.08f;
        float padBottom = h * 0.08f;
        float innerH = h - padTop - padBottom;
        float bottom = h - padBottom;

        // 空态：只画一条中线
        if (values.size() < 2) {
            float mid = padTop + innerH / 2f;
            canvas.drawLine(0, mid, w, mid, gridPaint);
            return;
        }

        // Starting from the opposite extremes lets the first value set both bounds.
        float minV = Float.MAX_VALUE, maxV = -Float.MAX_VALUE;
        for (float v : values) { minV = Math.min(minV, v); maxV = Math.max(maxV, v); }
        // 把 0 线纳入范围，便于看盈亏正负
        minV = Math.min(minV, 0f);
        maxV = Math.max(maxV, 0f);
        float range = maxV - minV;
        // The range is zero only when every value is 0. Forcing it to 1 avoids division by zero,
        // and the line then lies on the bottom edge (y = 92 when h = 100).
        if (range <= 0) range = 1f;

        int count = values.size();
        // At least two points exist here, so the divisor is ≥ 1 and the last point lands exactly
        // at x = w. For example, w = 200 with 3 points gives stepX = 100.
        float stepX = w / (float) (count - 1);
        // For values -2, 3, 5 with h = 100: min = -2, max = 5, range = 7, so zeroY = 8 + (1 -
        // 2/7)·84 = 68. The value 5 maps to y = 8 and -2 maps to y = 92.
        float zeroY = padTop + (1f - (0f - minV) / range) * innerH;

        // 0 线
        canvas.drawLine(0, zeroY, w, zeroY, gridPaint);

        // 走势颜色：与首值比（最后一值 >= 第一值 → 涨/平 → 绿，否则红）
        boolean bullish = values.get(count - 1) >= values.get(0);
        int color = bullish ? COLOR_UP : COLOR_DOWN;

        linePath.reset();
        fillPath.reset();
        for (int i = 0; i < count; i++) {
            float x = i * stepX;
            float y = padTop + (1f - (values.get(i) - minV) / range) * innerH;
            if (i == 0) {
                linePath.moveTo(x, y);
                // The fill starts on the padded bottom rather than the zero line, so the area
                // always reaches down to the baseline.
                fillPath.moveTo(x, bottom);
                fillPath.lineTo(x, y);
            } else {
                linePath.lineTo(x, y);
                fillPath.lineTo(x, y);
            }
        }
        // Dropping to the baseline below the last point and closing the path makes a shape the
        // fill paint can cover.
        fillPath.lineTo((count - 1) * stepX, bottom);
        fillPath.close();

        // 填充（上方色 → 下方近透明）
        fillPaint.setShader(new LinearGradient(0, padTop, 0, bottom,
                (color & 0x00FFFFFF) | 0x33000000, (color & 0x00FFFFFF) | 0x05000000, Shader.TileMode.CLAMP));
        // The gradient set just above keeps the color's RGB but uses a stronger alpha at padTop
        // and a weaker one at bottom. It is rebuilt on each draw because the color can change
        // between draws.
        canvas.drawPath(fillPath, fillPaint);

        // The stroke must be a plain color; clearing the shader makes setColor take effect.
        linePaint.setShader(null);
        linePaint.setColor(color);
        canvas.drawPath(linePath, linePaint);
    }
}
