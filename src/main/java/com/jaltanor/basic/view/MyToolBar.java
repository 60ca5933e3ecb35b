/*
 * A toolbar that places its title near the horizontal middle of the screen by measuring the title
 * text and setting the start content inset from that width. The attribute-taking constructors read
 * the text size, colours and offset into fields. setTitle then uses the size and offset each time
 * a title is set, and setDerTextDurationSize re-runs it with the stored title.
 */
package com.jaltanor.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.Toolbar;

import com.jaltanor.basic.R;
import com.jaltanor.basic.utils.DensityUtil;

public class MyToolBar extends Toolbar {
    private int derTextSize = 0;//默认字体大小
    private int derBackgroupColor = 0;//默认背景颜色
    private int derTextColor = 0;//默认字体颜色
    private int derTextDurationSize = 40;//默认左右距离长度
    private String title;

    /**
     * Without attributes initValue never runs, so the fields keep their initial values, including
     * a text size of 0 for measuring.
     */
    public MyToolBar(Context context) {
        super(context);
    }

    /**
     * Missing attributes fall back to white, 15sp, black and 40dp in pixels, and the array is
     * recycled in finally even if a read throws.
     */
    private void initValue(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.toolbarTextStyle);
        try {
            //第一个参数是在attrs中搜到的索引
            //第二个参数是defValue,即如果没找到或者没设置就返回给你的默认值
            derBackgroupColor = typedArray.getColor(R.styleable.toolbarTextStyle_derBackgroupColor, Color.WHITE);
            derTextSize = typedArray.getDimensionPixelSize(R.styleable.toolbarTextStyle_derTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
            derTextColor = typedArray.getColor(R.styleable.toolbarTextStyle_derTextColor, Color.BLACK);
            derTextDurationSize = typedArray.getDimensionPixelSize(R.styleable.toolbarTextStyle_derTextDurationSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null)
                typedArray.recycle();

        }
    }

    public MyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initValue(context, attrs);
    }

    public MyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initValue(context, attrs);
    }


    public void setDerTextDurationSize(int derTextDurationSize) {
        this.derTextDurationSize = derTextDurationSize;
        // 尚未设置标题时无需重新计算
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    public void setTitle(CharSequence title) {

        // The title must be non-null, since toString is called on it first.
        this.title = title.toString();
        //字符串长度
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(derBackgroupColor);
        paint.setTextSize(derTextSize);
        paint.setFakeBoldText(true);

        float length = paint.measureText(title.toString());
        //设置左边距离
        setContentInsetsAbsolute((int) (DensityUtil.deviceWidthPX(getContext()) / 2 - length / 2 + DensityUtil.dip2px(getContext(), derTextDurationSize)), 0);
        super.setTitle(title);
    }
}
