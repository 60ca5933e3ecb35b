/*
 * Sets a TextView's text and, when the new numeric value differs from the previous one, flashes
 * the text in the up or down color and then fades it back to the view's base color. All state
 * lives in view tags (the row key, the last value, the base color and the running animator), so it
 * travels with the view through recycling and needs no fields.
 */
package com.mibenix.probe.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;

import java.math.BigDecimal;

/**
 * 行情"涨跌闪烁"：价格刷新时文字颜色先闪涨/跌色，再渐变回原色。
 * 新价 > 旧价 闪 {@code ui_up_text}、< 闪 {@code ui_down_text}；
 * 数值不变或系统动画关闭时不闪。
 * <p>
 * 列表复用时传入行 key：key 变化只清除旧值、不闪。
 */
public final class LiveFlash {

    private LiveFlash() {
    }

    /**
     * With no key, the view is never treated as rebound, so the previous-value comparison always
     * applies.
     */
    public static void set(TextView tv, String text, BigDecimal nominal) {
        set(tv, text, nominal, null);
    }

    /** @param key 行唯一 id：与上次不同只清旧值、不闪 */
    public static void set(TextView tv, String text, BigDecimal nominal, String key) {
        Object oldKey = tv.getTag(R.id.tag_live_key);
        tv.setTag(R.id.tag_live_key, key);
        // A different key means the view now shows another row, so the stored value is dropped and
        // no flash follows. A null key never clears it.
        if (key != null && !key.equals(oldKey)) {
            tv.setTag(R.id.tag_live_value, null);
            Object prevAnim = tv.getTag(R.id.tag_live_anim);
            if (prevAnim instanceof ValueAnimator && ((ValueAnimator) prevAnim).isStarted()) {
                ((ValueAnimator) prevAnim).cancel();
                Object baseColor = tv.getTag(R.id.tag_live_color);
                if (baseColor instanceof Integer) tv.setTextColor((Integer) baseColor);
            }
        }

        Object prior = tv.getTag(R.id.tag_live_value);
        tv.setText(text);
        tv.setTag(R.id.tag_live_value, nominal);

        if (!(prior instanceof java.math.BigDecimal) || nominal == null) return;
        // compareTo ignores scale, so 1.5 and 1.50 count as unchanged.
        int dir = nominal.compareTo((java.math.BigDecimal) prior);
        if (dir == 0) return; // 数值不变
        // 系统动画关闭（animator_duration_scale=0）→ 不闪直接显示
        if (android.provider.Settings.Global.getFloat(tv.getContext().getContentResolver(),
                android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f) return;

        Object base = tv.getTag(R.id.tag_live_color);
        // The base color is captured once and then reused, so a flash that starts mid-fade returns
        // to the original color, not an intermediate one.
        int colorId = base instanceof Integer ? (Integer) base : tv.getCurrentTextColor();
        tv.setTag(R.id.tag_live_color, colorId);

        int color = ContextCompat.getColor(tv.getContext(),
                dir > 0 ? R.color.ui_up_text : R.color.ui_down_text);

        // 取消正在跑的动画，再开新的
        Object running = tv.getTag(R.id.tag_live_anim);
        if (running instanceof ValueAnimator) {
            ((ValueAnimator) running).cancel();
        }

        // The flash color is set at once and held for 300 ms, then fades to the base color over
        // 500 ms.
        ValueAnimator va = ValueAnimator.ofObject(new ArgbEvaluator(), color, colorId);
        va.setStartDelay(300);
        va.setDuration(500);
        va.addUpdateListener(anim -> tv.setTextColor((int) anim.getAnimatedValue()));
        tv.setTextColor(color);
        tv.setTag(R.id.tag_live_anim, va);
        va.start();
    }
}
