/*
 * A WebView that reports each scroll of its content to a ScrollInterface, so a dialog can tell
 * when the reader has reached the end.
 */
package com.mibenix.baseframe.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrolllowWebView extends WebView {

    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }

    private ScrollInterface scrollInterface;

    public ScrolllowWebView(Context context) {
        super(context);
    }

    public ScrolllowWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollInterface != null) {
            scrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }
}
