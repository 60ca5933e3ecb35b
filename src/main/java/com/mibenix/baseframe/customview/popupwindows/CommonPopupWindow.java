/*
 * A PopupWindow built from a layout: the Builder inflates the layout, sizes the window, hands the
 * inflated view to the ViewInterface so the caller can wire its children, and sets whether a touch
 * outside closes it.
 */
package com.mibenix.baseframe.customview.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CommonPopupWindow extends PopupWindow {

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    /**
     * All setup happens here from the builder's values, so the window is complete when create
     * returns.
     */
    private CommonPopupWindow(Builder builder) {
        // Inflated with no parent, so the layout root's own width and height are ignored; the
        // window's size comes from setWidth and setHeight instead.
        View view = LayoutInflater.from(builder.context).inflate(builder.layoutResId, null);
        setContentView(view);
        setWidth(builder.width);
        setHeight(builder.height);
        // A transparent background leaves the inflated layout's own look unchanged.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.outsideTouchable);
        // Focus follows outsideTouchable, so a window that closes on outside touches also takes
        // key input while it is shown.
        setFocusable(builder.outsideTouchable);
        if (builder.viewInterface != null) {
            // Runs last, after the window is sized. It receives the inflated root and the layout
            // id, so one ViewInterface can wire several layouts.
            builder.viewInterface.getChildView(view, builder.layoutResId);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 until setView is called; create needs a real layout id to inflate.
         */
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewInterface viewInterface;
        /**
         * By default the window closes on a touch outside it.
         */
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
