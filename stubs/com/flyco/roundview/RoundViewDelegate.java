/*
 * Stand-in for the round-view library's RoundViewDelegate: paints its view's background as a
 * GradientDrawable with a fill colour (and a pressed fill colour), a stroke and a corner radius.
 * Layouts set them through the app's attributes rv_backgroundColor, rv_backgroundPressColor,
 * rv_cornerRadius, rv_strokeWidth and rv_strokeColor, where the app declares them all; a view
 * that sets none keeps the background its layout gives it until code sets a colour through
 * setBackgroundColor or setStrokeColor.
 */
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class RoundViewDelegate {
    private static final String[] ATTRS = {"rv_backgroundColor", "rv_backgroundPressColor",
            "rv_cornerRadius", "rv_strokeWidth", "rv_strokeColor"};
    /** Marks a pressed colour that is not set: the view then looks the same when pressed. */
    private static final int UNSET = Integer.MAX_VALUE;

    private final View view;
    private int backgroundColor;
    private int backgroundPressColor = UNSET;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (readAttributes(context, attrs)) {
            setBgSelector();
        }
    }

    /** Reads the rv_ attributes by name, as the app's resources declare them; false if none is set. */
    private boolean readAttributes(Context context, AttributeSet attrs) {
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        if (attrs == null || sorted[0] == 0) {
            return false;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, sorted);
        backgroundColor = ta.getColor(Arrays.binarySearch(sorted, ids[0]), 0);
        backgroundPressColor = ta.getColor(Arrays.binarySearch(sorted, ids[1]), UNSET);
        cornerRadius = ta.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[2]), 0);
        strokeWidth = ta.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[3]), 0);
        strokeColor = ta.getColor(Arrays.binarySearch(sorted, ids[4]), 0);
        boolean given = ta.getIndexCount() > 0;
        ta.recycle();
        return given;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    private GradientDrawable shape(int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public void setBgSelector() {
        StateListDrawable background = new StateListDrawable();
        if (backgroundPressColor != UNSET) {
            background.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor));
        }
        background.addState(new int[]{}, shape(backgroundColor));
        view.setBackground(background);
    }
}
