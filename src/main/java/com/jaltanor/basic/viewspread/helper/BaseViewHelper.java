/*
 * A spread transition between two screens. On the opening screen, Builder(activity, view)
 * .startActivity(intent) records where the view sits and starts the next screen without the
 * system animation. On the opened screen, Builder(activity)...create() reads that place and lets a
 * dimmed layer spread from it over the window and fade away; backActivity plays it in reverse and
 * then finishes the screen.
 */
package com.jaltanor.basic.viewspread.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BaseViewHelper {

    /**
     * Written by Builder.startActivity into the outgoing intent and read back by the constructor
     * from the opened screen's own intent.
     */
    private static final String EXTRA_RECT = "base_view_helper_rect";
    /**
     * Milliseconds per phase: the spread grows and then fades, 600 ms in total; the way back is
     * one phase.
     */
    private static final long DURATION = 300;

    private final Activity activity;
    /**
     * null when the screen was not opened through Builder.startActivity with a view; then there is
     * no spread and backActivity finishes at once.
     */
    private final Rect fromRect;
    private final boolean fullWindow;
    private final int dimColor;
    private View dimView;

    private BaseViewHelper(Builder builder) {
        this.activity = builder.activity;
        this.fromRect = builder.activity.getIntent().getParcelableExtra(EXTRA_RECT);
        this.fullWindow = builder.fullWindow;
        // Only the RGB of the builder colour is kept, with dimAlpha as alpha: the defaults give
        // opaque black, and setDimColor(Color.RED) with setDimAlpha(128) gives argb(128, 255, 0,
        // 0).
        this.dimColor = Color.argb(builder.dimAlpha, Color.red(builder.dimColor),
                Color.green(builder.dimColor), Color.blue(builder.dimColor));
        if (builder.showTransition && fromRect != null) {
            spread();
        }
    }

    /** Whether the screen was opened with a spread, so leaving it plays the way back. */
    public boolean isShowing() {
        return fromRect != null;
    }

    private ViewGroup container() {
        // fullWindow lays the layer over the whole decor view, status bar included; otherwise it
        // covers only the content area.
        return fullWindow ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    private View addDimView() {
        View view = new View(activity);
        view.setBackgroundColor(dimColor);
        container().addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Puts the layer over fromRect: scaled to its size from its top-left corner. */
    private void fitToRect(View view) {
        View root = container();
        // Clamped to 1 so a container not yet laid out gives a tiny scale instead of dividing by
        // zero.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.setTranslationX(fromRect.left);
        view.setTranslationY(fromRect.top);
        // A 1080x1920 container and the rect (100, 200)-(300, 400) give scales of about 0.185 and
        // 0.104 with a translation of (100, 200); the zero pivot keeps the top-left corner on the
        // rect.
        view.setScaleX(fromRect.width() / (float) width);
        view.setScaleY(fromRect.height() / (float) height);
    }

    private void spread() {
        dimView = addDimView();
        // Posted so the fit and the animation run once the container has been laid out and has a
        // size.
        dimView.post(() -> {
            fitToRect(dimView);
            dimView.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                    .setDuration(DURATION)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The fade starts only after the growth ends, and the layer is removed
                            // once it is fully transparent.
                            dimView.animate().alpha(0f).setDuration(DURATION).setListener(
                                    new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            container().removeView(dimView);
                                        }
                                    });
                        }
                    });
        });
    }

    /** Shrinks the layer back onto the view the screen was opened from, then finishes it. */
    public void backActivity(Activity target) {
        if (fromRect == null) {
            target.finish();
            return;
        }
        if (dimView != null) {
            // A spread layer that is still running is cut short and removed, so only the reverse
            // layer is left.
            dimView.animate().cancel();
            container().removeView(dimView);
        }
        // The new layer starts at full size and shrinks onto fromRect, using the same scale
        // formula as fitToRect.
        View back = addDimView();
        back.animate().scaleX(fromRect.width() / (float) Math.max(container().getWidth(), 1))
                .scaleY(fromRect.height() / (float) Math.max(container().getHeight(), 1))
                .translationX(fromRect.left).translationY(fromRect.top)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        target.finish();
                        // The zero transition keeps the system exit animation from playing after
                        // the shrink.
                        target.overridePendingTransition(0, 0);
                    }
                });
        // The animator starts on a later frame, so these pivots are in place when the shrink runs
        // and anchor it at the top-left.
        back.setPivotX(0f);
        back.setPivotY(0f);
    }

    /**
     * One builder serves both screens: the opening screen uses startActivity, the opened screen
     * uses create.
     */
    public static class Builder {
        private final Activity activity;
        /**
         * null on the opened-screen builder, so its startActivity adds no rect and no spread
         * follows.
         */
        private final View fromView;
        private boolean fullWindow;
        private boolean showTransition;
        private int dimColor = Color.BLACK;
        /**
         * Fully opaque by default; alpha lower than 255 lets the screen show through the layer.
         */
        private int dimAlpha = 255;

        /** For the screen that opens another from view. */
        public Builder(Activity activity, View fromView) {
            this.activity = activity;
            this.fromView = fromView;
        }

        /** For the opened screen. */
        public Builder(Activity activity) {
            this(activity, null);
        }

        public Builder isFullWindow(boolean fullWindow) {
            this.fullWindow = fullWindow;
            return this;
        }

        public Builder isShowTransition(boolean showTransition) {
            this.showTransition = showTransition;
            return this;
        }

        public Builder setDimColor(int dimColor) {
            this.dimColor = dimColor;
            return this;
        }

        public Builder setDimAlpha(int dimAlpha) {
            this.dimAlpha = dimAlpha;
            return this;
        }

        public BaseViewHelper create() {
            // Building the helper in the opened screen starts the spread right away when
            // isShowTransition(true) was set and a rect came with the intent.
            return new BaseViewHelper(this);
        }

        public void startActivity(Intent intent) {
            if (fromView != null) {
                int[] location = new int[2];
                // The rect is in window coordinates, and the opened screen applies it unchanged as
                // translations of the layer.
                fromView.getLocationInWindow(location);
                intent.putExtra(EXTRA_RECT, new Rect(location[0], location[1],
                        location[0] + fromView.getWidth(), location[1] + fromView.getHeight()));
            }
            activity.startActivity(intent);
            // The system transition is turned off so the spread is the only visible animation.
            activity.overridePendingTransition(0, 0);
        }
    }
}
