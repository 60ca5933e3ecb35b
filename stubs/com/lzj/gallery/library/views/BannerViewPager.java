/*
 * Stand-in for the gallery library's BannerViewPager: a ViewPager of image pages loaded with
 * Glide from a list of URLs, with a row of indicator points, optional rounded corners and an
 * auto-play timer. A tap on a page reports its position to the OnClickBannerListener.
 */
package com.lzj.gallery.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {
    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }

    private final ViewPager pager;
    private final LinearLayout points;
    private final List<String> urls = new ArrayList<>();
    private int pointMargin;
    private int pointSelectedRes;
    private int pointDefaultRes;
    private long autoPlayMillis;
    private int cornerRadius;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private OnClickBannerListener listener;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
                postDelayed(this, autoPlayMillis);
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        addView(points, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoint(position);
            }
        });
    }

    /** Starts a new configuration with these image URLs; finishConfig shows it. Pages stay flat: no gallery look. */
    public BannerViewPager initBanner(List<String> urlList, boolean isGallery) {
        urls.clear();
        urls.addAll(urlList);
        return this;
    }

    /** Space in dp between the pages and on their sides. */
    public BannerViewPager addPageMargin(int pageMargin, int sideMargin) {
        pager.setPageMargin(dp(pageMargin));
        pager.setPadding(dp(sideMargin), 0, dp(sideMargin), 0);
        return this;
    }

    /** Points spaced by margin dp, drawn with the selected and the default image. */
    public BannerViewPager addPoint(int margin, int selectedRes, int defaultRes) {
        pointMargin = dp(margin);
        pointSelectedRes = selectedRes;
        pointDefaultRes = defaultRes;
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        autoPlayMillis = seconds * 1000L;
        return this;
    }

    public BannerViewPager addPointBottom(int bottomDp) {
        ((LayoutParams) points.getLayoutParams()).bottomMargin = dp(bottomDp);
        return this;
    }

    /** The pages' ImageView.ScaleType, by its index. */
    public BannerViewPager addScaleType(int type) {
        scaleType = ImageView.ScaleType.values()[type];
        return this;
    }

    public BannerViewPager addRoundCorners(int radiusDp) {
        cornerRadius = dp(radiusDp);
        return this;
    }

    /** Builds the pages and points and starts the timer. */
    public BannerViewPager finishConfig() {
        pager.setAdapter(new Pages());
        points.removeAllViews();
        for (int i = 0; i < urls.size() && pointSelectedRes != 0; i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = pointMargin;
            lp.rightMargin = pointMargin;
            points.addView(point, lp);
        }
        showPoint(0);
        removeCallbacks(turnPage);
        if (autoPlayMillis > 0) {
            postDelayed(turnPage, autoPlayMillis);
        }
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        this.listener = listener;
        return this;
    }

    private void showPoint(int position) {
        for (int i = 0; i < points.getChildCount(); i++) {
            ((ImageView) points.getChildAt(i)).setImageResource(i == position ? pointSelectedRes : pointDefaultRes);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(scaleType);
            RequestOptions options = cornerRadius > 0
                    ? RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)) : new RequestOptions();
            Glide.with(page).load(urls.get(position)).apply(options).into(page);
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
