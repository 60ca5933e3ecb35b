/*
 * Builds a three-page home-screen banner on a ViewPager: the inner adapter draws each page in code
 * from per-page colors and strings, and a row of dot views mirrors the selected page. A
 * self-reposting Runnable on a main-thread Handler advances the page every five seconds while
 * running. start and stop switch the cycle on and off, and touch events pause it until the finger
 * lifts. A tap on a page is passed to OnSlideClick with that page's index.
 */
package com.mibenix.probe.ui.mainpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.prosocial.ArenaLogic;

/**
 * 首页 banner 轮播：用代码画三张海报（渐变底 + Glide 头像 / 图标 + 按钮），
 * 配一组圆点指示器，ViewPager 定时自转，按住时暂停。
 * 三张海报对应首页三种入口：社交、Agent、交易；头像复用 ArenaLogic.baseAvatarUrl。
 */
final class HomeHeroCarousel {

    /** 三张海报 = 首页三种主入口，顺序即页索引 */
    static final int SOCIAL = 0;
    static final int AGENT = 1;
    static final int TRADE = 2;

    /**
     * Receives the tapped page's index, which is SOCIAL, AGENT or TRADE because the adapter only
     * ever creates positions 0 to 2.
     */
    interface OnSlideClick { void onSlideClick(int index); }

    private static final long INTERVAL_MS = 5000L;
    private static final int COUNT = 3;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final OnSlideClick listener;
    /**
     * Bound to the main looper, so advance runs on the UI thread, the same thread as the touch
     * listener and normally start/stop, and the two flags below are read and written there.
     */
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    /**
     * Set by start and cleared by stop; while false, schedule posts nothing and advance returns
     * without reposting.
     */
    private boolean running;
    private boolean touching;

    private final Runnable advance = new Runnable() {
        @Override public void run() {
            // Returning here without reposting ends the chain, and only start or a finger lift
            // (via schedule) begins a new one.
            if (!running || touching) return;
            // Wraps at the end; for example, from page 2 it computes (2 + 1) % 3 = 0 and
            // smooth-scrolls back to the first page.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % COUNT, true);
            // Each run posts the next one, so a single posted callback keeps the rotation going.
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    @SuppressLint("ClickableViewAccessibility") // 触摸仅用于暂停自转，不消费事件
    HomeHeroCarousel(@NonNull ViewPager pager, @NonNull LinearLayout dots, @NonNull OnSlideClick listener) {
        this.pager = pager;
        this.dots = dots;
        this.listener = listener;
        Context c = pager.getContext();
        pager.setAdapter(new Adapter());
        // A limit of 3 covers every other page on either side, so all three slides stay
        // instantiated and swiping does not rebuild them.
        pager.setOffscreenPageLimit(COUNT);
        pager.setPageMargin(dp(c, 8));

        for (int i = 0; i < COUNT; i++) {
            View dot = new View(c);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(dp(c, 6), dp(c, 6));
            p.setMarginStart(dp(c, 3));
            p.setMarginEnd(dp(c, 3));
            dots.addView(dot, p);
        }
        // Paints page 0 here, because onPageSelected is not called for the page shown at first.
        paintDots(0);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { paintDots(position); }
        });
        // 按住不自转（用户正在看/正在划），松手接着转
        pager.setOnTouchListener((v, e) -> {
            switch (e.getActionMasked()) {
                case android.view.MotionEvent.ACTION_DOWN:
                case android.view.MotionEvent.ACTION_MOVE:
                    touching = true;
                    // DOWN and MOVE both drop any pending advance, so the banner cannot turn under
                    // the finger.
                    handler.removeCallbacks(advance);
                    break;
                case android.view.MotionEvent.ACTION_UP:
                case android.view.MotionEvent.ACTION_CANCEL:
                    touching = false;
                    // The countdown restarts from a full interval after release, not from the time
                    // left before the touch.
                    schedule();
                    break;
                default:
            }
            return false; // 不拦截，ViewPager 照常滑动 / 点击
        });
    }

    void start() {
        running = true;
        touching = false;
        // Also clears touching, so a flag left true by a gesture that never delivered UP or CANCEL
        // does not make advance return early.
        schedule();
    }

    void stop() {
        running = false;
        handler.removeCallbacks(advance);
    }

    private void schedule() {
        // Removing first keeps at most one advance pending, so repeated start calls or finger
        // lifts do not stack timers and speed up the rotation.
        handler.removeCallbacks(advance);
        if (running) handler.postDelayed(advance, INTERVAL_MS);
    }

    private void paintDots(int current) {
        Context c = dots.getContext();
        for (int i = 0; i < dots.getChildCount(); i++) {
            View dot = dots.getChildAt(i);
            boolean on = i == current;
            dot.setBackground(oval(c.getResources().getColor(on ? R.color.ui_ink : R.color.ui_line)));
            ViewGroup.LayoutParams lp = dot.getLayoutParams();
            // The current dot becomes 14dp wide and stays 6dp high, which the oval background
            // turns into a pill; the others stay 6dp circles.
            int size = dp(c, on ? 14 : 6);
            // Layout params are only reapplied when the width actually changes, which avoids
            // needless relayout on every page change.
            if (lp.width != size) {
                lp.width = size;
                dot.setLayoutParams(lp);
            }
        }
    }

    private final class Adapter extends PagerAdapter {
        @Override public int getCount() { return COUNT; }

        @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the slide view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @NonNull @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context c = container.getContext();
            // Inflated without attaching, because the slide is added to the container explicitly
            // further down.
            View slide = LayoutInflater.from(c).inflate(R.layout.item_home_hero, container, false);

            // 三种入口的海报气质：金 / 蓝（品牌蓝）/ 绿 三色渐变底
            int gradFrom;
            int gradTo;
            int titleRes;
            int subRes;
            int ctaRes;
            int titleColor;
            int subColor = R.color.ui_ink_2;
            int ctaTextColor;
            int ctaBgColor;
            if (position == SOCIAL) {
                gradFrom = R.color.home_hero_gold;
                gradTo = R.color.home_hero_cobalt_soft;
                titleRes = R.string.home_hero_social_title;
                subRes = R.string.home_hero_social_sub;
                ctaRes = R.string.home_hero_social_cta;
                titleColor = R.color.ui_ink;
                ctaTextColor = R.color.ui_ink;
                ctaBgColor = R.color.arena_gold;
            } else if (position == AGENT) {
                gradFrom = R.color.home_hero_cobalt;
                gradTo = R.color.home_hero_ink;
                titleRes = R.string.home_hero_agent_title;
                subRes = R.string.home_hero_agent_sub;
                ctaRes = R.string.home_hero_agent_cta;
                titleColor = R.color.white;
                subColor = R.color.home_hero_on_dark_sub;
                ctaTextColor = R.color.ui_ink;
                ctaBgColor = R.color.white;
            } else {
                gradFrom = R.color.home_hero_green;
                gradTo = R.color.home_hero_gold;
                titleRes = R.string.home_hero_trade_title;
                subRes = R.string.home_hero_trade_sub;
                ctaRes = R.string.home_hero_trade_cta;
                titleColor = R.color.ui_ink;
                ctaTextColor = R.color.white;
                ctaBgColor = R.color.ui_ink;
            }
            // A two-stop diagonal gradient from top-left to bottom-right, with corners rounded to
            // the shared large radius.
            GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    new int[]{c.getResources().getColor(gradFrom), c.getResources().getColor(gradTo)});
            bg.setCornerRadius(c.getResources().getDimension(R.dimen.ui_radius_l));
            slide.setBackground(bg);

            TextView title = slide.findViewById(R.id.tv_title);
            TextView sub = slide.findViewById(R.id.tv_sub);
            TextView cta = slide.findViewById(R.id.btn_go);
            title.setText(titleRes);
            title.setTextColor(c.getResources().getColor(titleColor));
            sub.setText(subRes);
            sub.setTextColor(c.getResources().getColor(subColor));
            cta.setText(ctaRes);
            cta.setTextColor(c.getResources().getColor(ctaTextColor));
            // The call-to-action background is a pill in the page's accent color, produced by
            // oval.
            cta.setBackground(oval(c.getResources().getColor(ctaBgColor)));

            if (position == SOCIAL) {
                slide.findViewById(R.id.fl_vs).setVisibility(View.VISIBLE);
                slide.findViewById(R.id.tv_vs).setBackground(oval(c.getResources().getColor(R.color.ui_ink)));
                // 两个固定头像 id 组成对阵图
                bull((ImageView) slide.findViewById(R.id.iv_a), 7, c.getResources().getColor(R.color.arena_gold));
                bull((ImageView) slide.findViewById(R.id.iv_b), 23, c.getResources().getColor(R.color.home_hero_cobalt));
            } else {
                ImageView glyph = slide.findViewById(R.id.iv_glyph);
                glyph.setVisibility(View.VISIBLE);
                boolean isAgent = position == AGENT;
                glyph.setImageResource(isAgent ? R.drawable.ic_arena_bot : R.drawable.ic_hero_chart);
                glyph.setColorFilter(c.getResources().getColor(isAgent ? R.color.white : R.color.ui_up_text));
                // ARGB white with a low alpha on the dark agent page and a higher alpha on the
                // light trade page.
                glyph.setBackground(oval(isAgent ? 0x26FFFFFF : 0x99FFFFFF));
            }

            // Captures this slide's position, so the listener gets the same index the page was
            // built for.
            slide.setOnClickListener(v -> listener.onSlideClick(position));
            container.addView(slide);
            return slide;
        }

        /** 圆形头像：白底描边圆环 + Glide 圆形裁剪 */
        private void bull(ImageView iv, int id, int ringColor) {
            // A white oval with a 2dp colored stroke sits behind the circle-cropped image and
            // stays visible if loading fails.
            iv.setBackground(ring(iv.getContext(), ringColor));
            try {
                Glide.with(iv).load(ArenaLogic.baseAvatarUrl(id)).circleCrop().into(iv);
            } catch (Exception ignored) {
                // 加载失败时静默忽略，保留描边圆环
            }
        }

        @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the slide view returned from instantiateItem.
            container.removeView((View) object);
        }
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        // 999 is far larger than half of any small view's size, so corners round fully: a circle
        // for square views and a pill for wider ones.
        g.setCornerRadius(999f);
        return g;
    }

    private static GradientDrawable ring(Context c, int color) {
        GradientDrawable g = new GradientDrawable();
        g.setShape(GradientDrawable.OVAL);
        g.setColor(0xFFFFFFFF);
        g.setStroke(dp(c, 2), color);
        return g;
    }

    private static int dp(Context c, float v) {
        // Converts dp to pixels with rounding; for example, 6dp at density 2.625 gives 15.75,
        // which rounds to 16 px.
        return Math.round(v * c.getResources().getDisplayMetrics().density);
    }
}
