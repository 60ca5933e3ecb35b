/*
 * A bar view for chat voice messages that draws one rounded vertical bar per entry in mBars, sized
 * by its 0–15 level. Bars whose centre lies left of progress × width use the played colour. When
 * seek is enabled, touches move the progress directly and a release reports it through
 * OnSeekListener. mDragging is the state shared between touch handling and setProgress.
 */
package com.mibenix.probe.im.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 聊天气泡语音条波形。按 15-level 归一化电平画竖条，播放进度内的条用已播色，之外用未播色。
 * 支持两种用法：
 * <ul>
 *   <li>只读进度：{@link #setSeekEnabled(boolean)} 传 false；</li>
 *   <li>可拖拽 seek：{@link #setSeekEnabled(boolean)} 传 true 后，
 *       手指按下 / 拖动即更新进度，松手时回调 {@link OnSeekListener}。拖动中由手指接管画面，
 *       暂停外部 {@link #setProgress(float)} 刷新，松手 / 取消后恢复。</li>
 * </ul>
 */
public class VoiceWaveformView extends View {

    /** 拖拽 seek 回调 */
    public interface OnSeekListener {
        void onSeek(float progress);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int[] mBars = new int[0];
    private float mProgress;
    private int mPlayedColor = 0xFFF69155;
    private int mIdleColor = 0x66999999;
    private boolean mSeekEnabled;
    private boolean mDragging;
    private OnSeekListener mSeekListener;

    public VoiceWaveformView(Context c) { super(c); }
    public VoiceWaveformView(Context c, AttributeSet a) { super(c, a); }
    public VoiceWaveformView(Context c, AttributeSet a, int d) { super(c, a, d); }

    /**
     * The given array is stored without copying, and null becomes an empty array, which draws
     * nothing.
     */
    public void setBars(int[] bars) { mBars = (bars == null) ? new int[0] : bars; invalidate(); }
    public void setProgress(float p) {
        if (mDragging) return;           // 拖拽中由手指接管，暂停外部刷新
        mProgress = clamp(p); invalidate();
    }
    public void setColors(int played, int idle) { mPlayedColor = played; mIdleColor = idle; invalidate(); }
    public void setSeekEnabled(boolean enabled) {
        mSeekEnabled = enabled;
        // Disabling seek mid-drag clears the flag so setProgress updates resume.
        if (!enabled) mDragging = false;
    }
    public void setOnSeekListener(OnSeekListener l) { mSeekListener = l; }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mBars.length;
        if (n == 0) return;
        float w = getWidth(), h = getHeight();
        // Example: width 300 with 60 bars gives a cell of 5 px and a bar width of max(2, 3) = 3
        // px.
        float cell = w / n;
        float bw = Math.max(2f, cell * 0.6f);
        float playedX = mProgress * w;
        for (int i = 0; i < n; i++) {
            float cx = i * cell + cell / 2f;
            // Levels below 1 are drawn as 1, and bars are never shorter than their width. Level 15
            // spans the full height.
            float bh = Math.max(bw, h * (Math.max(1, mBars[i]) / 15f));
            // A bar counts as played when its centre is at or left of progress × width.
            mPaint.setColor((cx <= playedX) ? mPlayedColor : mIdleColor);
            mRect.set(cx - bw / 2f, (h - bh) / 2f, cx + bw / 2f, (h + bh) / 2f);
            canvas.drawRoundRect(mRect, bw / 2f, bw / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false lets touches pass to other handlers when seek is off.
        if (!mSeekEnabled) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = true;
                getParent().requestDisallowInterceptTouchEvent(true); // 别让列表 / ViewPager 抢走滑动
                // The touch x divided by the width gives progress, clamped to [0, 1].
                mProgress = clamp(e.getX() / getWidth());
                invalidate();
                // Returning true on DOWN claims the gesture, so MOVE and UP are delivered here.
                return true;
            case MotionEvent.ACTION_MOVE:
                mProgress = clamp(e.getX() / getWidth());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                mProgress = clamp(e.getX() / getWidth());
                invalidate();
                // The listener fires only on UP, with the final clamped position.
                if (mSeekListener != null) mSeekListener.onSeek(mProgress);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // On cancel, progress stays at the last dragged value and no onSeek fires.
                mDragging = false;
                return true;
            default:
                return false;
        }
    }

    private static float clamp(float v) { return Math.max(0f, Math.min(1f, v)); }
}
