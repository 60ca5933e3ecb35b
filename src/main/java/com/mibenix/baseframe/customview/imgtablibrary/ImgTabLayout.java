/*
 * A row of text tabs for a ViewPager, one per page title, with a bar under the selected tab.
 * Tapping a tab moves the pager there and tells the OnTabLayoutItemSelectListener; paging moves
 * the selection along. setAverageTab shares the given width out evenly among the tabs; with
 * average true the bar spans the whole selected tab, otherwise just its text.
 */
package com.mibenix.baseframe.customview.imgtablibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds its tabs in one horizontal LinearLayout child, so the row scrolls sideways when the tabs
 * are wider than the view; selected indexes that row and also tells onDraw which tab to underline.
 */
public class ImgTabLayout extends HorizontalScrollView {

    public interface OnTabLayoutItemSelectListener {
        void onTabLayoutItemSelect(int index);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#1F6FEB");
    private static final int NORMAL_COLOR = Color.GRAY;

    private final LinearLayout tabsLayout;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean average;
    private int totalWidth;
    private ViewPager viewPager;
    private int selected;
    private OnTabLayoutItemSelectListener listener;

    public ImgTabLayout(Context context) {
        this(context, null);
    }

    public ImgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fills the viewport so a row of tabs narrower than the view still stretches to the view's
        // full width.
        setFillViewport(true);
        // Lets onDraw run for this view, so the indicator bar is painted under the tabs.
        setWillNotDraw(false);
        tabsLayout = new LinearLayout(context);
        tabsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setAverageTab(boolean average, int totalWidth) {
        this.average = average;
        this.totalWidth = totalWidth;
        // Without a pager there are no titles to build from, so the values are only stored until
        // setViewPager builds the tabs.
        if (viewPager != null) {
            buildTabs();
        }
    }

    public void setOnTabLayoutItemSelectListener(OnTabLayoutItemSelectListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        // Paging by swipe or by setCurrentItem keeps the highlight in step; the item listener is
        // told only from a tab tap, not from here.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        buildTabs();
    }

    private void buildTabs() {
        // Rebuilding starts from an empty row, so repeated calls replace the tabs rather than
        // adding to them.
        tabsLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            final int index = i;
            tab.setOnClickListener(v -> {
                // setCurrentItem also fires onPageSelected when the page changes, so select can
                // run twice for one tap; both runs set the same state.
                viewPager.setCurrentItem(index);
                select(index);
                if (listener != null) {
                    listener.onTabLayoutItemSelect(index);
                }
            });
            // With a total width each tab gets an equal integer share: 1000 px over 3 tabs gives
            // 333 px each, with 1 px left over. With no width set, each tab wraps its text.
            int width = totalWidth > 0 && count > 0 ? totalWidth / count : ViewGroup.LayoutParams.WRAP_CONTENT;
            tabsLayout.addView(tab, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The new tabs start unstyled, so the pager's current page is highlighted here.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabsLayout.getChildAt(i);
            boolean on = i == position;
            tab.setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
        // getChildAt returns null for an index outside the row, so an out-of-range position
        // changes the colours but does not scroll.
        View tab = tabsLayout.getChildAt(position);
        if (tab != null) {
            // Centres the tab: a 200 px tab at left 900 in a 1080 px view gives 900 - 440 = 460,
            // and HorizontalScrollView clamps this to its scroll range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        // Redraws so onDraw moves the bar to the newly selected tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsLayout.getChildAt(selected);
        if (tab != null) {
            float height = 2 * getResources().getDisplayMetrics().density;
            float inset = 0;
            if (!average) {
                TextView text = (TextView) tab;
                // Narrows the bar to the text: a 333 px tab holding 100 px of text gives an inset
                // of 116.5 px on each side. Text wider than its tab gives an inset of 0.
                inset = Math.max(0, (tab.getWidth() - text.getPaint().measureText(text.getText().toString())) / 2);
            }
            // The bar is 2 dp high and sits on the bottom edge of this view, between the tab's
            // left and right edges less the inset.
            canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicatorPaint);
        }
    }
}
