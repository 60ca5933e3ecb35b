/*
 * Draws one filled bar whose length is a fraction of the view's width, anchored at the left edge,
 * the right edge or the centre. setDepthData clamps the fraction to 0..1, copies the colour into
 * the shared Paint and asks for a redraw. onDraw then reads percentage, minWidth, drawDirection
 * and cornerRadius to fill a single reused RectF. The bar stays hidden until a positive fraction
 * arrives, and it is hidden again after clearDepth.
 */
package com.mibenix.probe.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 深度可视化横条自定义View
 * 用于显示一个背景条，其宽度根据给定的百分比（深度值）而变化，颜色和方向可配置。
 */
public class DepthBarView extends View {

    private static final String TAG = "DepthBarView";

    // 绘制相关
    private Paint backgroundPaint;
    // 存储绘制矩形，避免在onDraw中重复创建
    private RectF drawRect;

    // 数据相关
    private float percentage = 0f; // 0.0f ~ 1.0f, 深度百分比
    /**
     * Reaches the screen only through backgroundPaint, which init and setDepthData set from this
     * field; onDraw reads the paint, not this value.
     */
    private int barColor = 0x1AF44336; // 横条颜色，默认：1AF44336 (10%透明度)
    /**
     * Only setDepthData with a fraction above zero sets this to true, and clearDepth resets it;
     * onDraw needs both this flag and a positive percentage before drawing.
     */
    private boolean isVisible = false;  // 控制View的可见性，避免在未收到数据时显示

    // 方向控制
    private DrawDirection drawDirection = DrawDirection.LEFT_TO_RIGHT;
    
    // 圆角半径
    private float cornerRadius = 0f;
    
    // 最小显示宽度，确保低百分比也有可见的条形
    private int minWidth = 0;

    /**
     * 绘制方向枚举
     */
    public enum DrawDirection {
        LEFT_TO_RIGHT,  // 从左到右
        RIGHT_TO_LEFT,  // 从右到左
        CENTER_ALIGN    // 从中间向两边
    }

    public DepthBarView(Context context) {
        super(context);
        init();
    }

    public DepthBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DepthBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化背景画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // The paint must hold the default colour before the first setDepthData call, because
        // onDraw never looks at barColor.
        backgroundPaint.setColor(barColor);
        
        // 预创建绘制矩形对象
        drawRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 如果不可见或百分比为0，直接返回，不绘制任何内容
        if (!isVisible || percentage <= 0) {
            // A zero fraction draws nothing even when minWidth is positive, so minWidth only
            // widens bars that already have data.
            return;
        }

        int width = getWidth();
        int height = getHeight();
        
        // 验证尺寸有效性
        if (width <= 0 || height <= 0) {
            // Before the first layout the view is 0 by 0, so drawing is skipped until real sizes
            // exist.
            return;
        }

        // 计算实际绘制宽度，确保不小于最小宽度
        float barWidth = Math.max(width * percentage, minWidth);
        
        // 根据方向设置绘制矩形
        switch (drawDirection) {
            // barWidth is width * percentage raised to minWidth. For example, width 200 and
            // percentage 0.03 give 6, and minWidth 10 lifts it to 10, so the rect is 0..10. It is
            // never capped at width, so a minWidth larger than the view runs past the opposite
            // edge.
            case LEFT_TO_RIGHT:
                drawRect.set(0, 0, barWidth, height);
                break;
                
            case RIGHT_TO_LEFT:
                // Anchored at the right edge. Width 200 and barWidth 50 give a rect from 150 to
                // 200.
                drawRect.set(width - barWidth, 0, width, height);
                break;
                
            case CENTER_ALIGN:
                // The space left over is split evenly on both sides. Width 200 and barWidth 50
                // give left 75 and a rect from 75 to 125.
                float left = (width - barWidth) / 2;
                drawRect.set(left, 0, left + barWidth, height);
                break;

            default:
                drawRect.set(0, 0, barWidth, height);
                break;
        }
        
        // 绘制横条（实心矩形或圆角矩形）
        if (cornerRadius > 0) {
            // The same pixel radius is used on both axes; a radius of zero or less takes the plain
            // rectangle path below.
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, backgroundPaint);
        } else {
            canvas.drawRect(drawRect, backgroundPaint);
        }
    }

    /**
     * 公开方法：设置深度数据，并根据数据触发重绘
     *
     * @param percentage 深度百分比 (0.0f ~ 1.0f)
     * @param color 横条颜色 (ARGB格式)
     */
    public void setDepthData(float percentage, int color) {
        // 确保百分比在有效范围内
        this.percentage = Math.max(0f, Math.min(1f, percentage));
        
        // 设置颜色
        this.barColor = color;
        
        // 根据百分比是否大于0决定可见性
        this.isVisible = this.percentage > 0;

        // 更新画笔颜色
        backgroundPaint.setColor(this.barColor);
        
        // 请求重绘，onDraw 会使用最新的属性值进行绘制。
        invalidate();
    }
    
    /**
     * 设置绘制方向
     * @param direction 绘制方向
     */
    public void setDrawDirection(DrawDirection direction) {
        // Redraws only when the direction really changes, so calling this again with the same
        // value costs nothing.
        if (this.drawDirection != direction) {
            this.drawDirection = direction;
            invalidate();
        }
    }
    
    /**
     * 设置圆角半径
     * @param radius 圆角半径（像素）
     */
    public void setCornerRadius(float radius) {
        // There is no range check here; onDraw treats any value of zero or less as square corners.
        this.cornerRadius = radius;
        invalidate();
    }
    
    /**
     * 设置最小宽度
     * @param width 最小宽度（像素）
     */
    public void setMinWidth(int width) {
        // This only has an effect while the fraction is above zero, because onDraw returns early
        // at zero.
        this.minWidth = width;
        invalidate();
    }
    
    /**
     * 清除深度数据，隐藏横条
     */
    public void clearDepth() {
        // Only the fraction and the visibility flag are reset; the colour and direction stay, so
        // getBarColor still returns the last colour set.
        this.percentage = 0f;
        this.isVisible = false;
        invalidate();
    }
    
    /**
     * 获取当前深度百分比
     * @return 深度百分比 (0.0f ~ 1.0f)
     */
    public float getPercentage() {
        return percentage;
    }
    
    /**
     * 获取当前横条颜色
     * @return 横条颜色
     */
    public int getBarColor() {
        return barColor;
    }
    
    /**
     * 获取当前绘制方向
     * @return 绘制方向
     */
    public DrawDirection getDrawDirection() {
        return drawDirection;
    }
    
    /**
     * 获取横条是否可见
     * @return 是否可见
     */
    public boolean isDepthVisible() {
        // This reports the data-driven flag from setDepthData and clearDepth, not
        // View.getVisibility.
        return isVisible;
    }

    /**
     * 测量回调，直接使用父类的测量结果。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    /**
     * 使用新的绘制方向设置深度数据
     * @param percentage 深度百分比 (0.0f ~ 1.0f)
     * @param color 横条颜色 (ARGB格式)
     * @param direction 绘制方向
     */
    public void setDepthData(float percentage, int color, DrawDirection direction) {
        // The direction is stored first, so the redraw requested by setDepthData uses both new
        // values. The fraction is then clamped: 1.5 becomes 1.0, and -0.2 becomes 0, which also
        // hides the bar.
        setDrawDirection(direction);
        setDepthData(percentage, color);
    }
}
