/*
 * Builds a row of text chips that switch a KLineChartView's main overlay and child chart, and
 * highlights the current choice. setup clears the container, then adds three main chips, a thin
 * divider and four sub chips. Each click calls the chart and then select on that chip's own group,
 * so main and sub highlights never clear each other. Index 0 of each group is highlighted and the
 * scroll view is shown last.
 */
package com.mibenix.probe.ui.market.ktransation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.tifezh.kchartlib.kchart.KLineChartView;
import com.github.tifezh.kchartlib.kchart.draw.Status;
import com.mibenix.probe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * K线下方的"指标切换"标签：主图指标(MA/EMA/BOLL) + 副图指标(MACD/KDJ/RSI/WR)。
 * 点击即调用 KLineChartView 的切换API并高亮当前选中项（默认 MA + MACD）。
 */
public final class KlineIndicatorTabs {

    /**
     * MAINS and MAIN_STATUS are parallel: the chip at index i passes MAIN_STATUS[i], so both
     * arrays must keep the same length and order.
     */
    private static final String[] MAINS = {"MA", "EMA", "BOLL"};
    private static final Status[] MAIN_STATUS = {Status.MA, Status.EMA, Status.BOLL};
    /**
     * A sub chip passes its position to setChildDraw, so this order decides which child draw each
     * label selects.
     */
    private static final String[] SUBS = {"MACD", "KDJ", "RSI", "WR"};

    private KlineIndicatorTabs() {
    }

    /** 建标签、默认选中首项，并显示标签所在的滚动容器。 */
    public static void setup(HorizontalScrollView scrollView, LinearLayout container, KLineChartView chart) {
        Context ctx = container.getContext();
        // Clearing first lets setup run again without duplicating chips; the chip lists are
        // rebuilt on each call.
        container.removeAllViews();
        List<TextView> mainChips = new ArrayList<>();
        List<TextView> subChips = new ArrayList<>();

        for (int i = 0; i < MAINS.length; i++) {
            final int idx = i;
            final TextView chip = buildChip(ctx, MAINS[i]);
            chip.setOnClickListener(v -> {
                chart.changeMainDrawType(MAIN_STATUS[idx]);
                select(ctx, mainChips, idx);
            });
            mainChips.add(chip);
            container.addView(chip);
        }

        container.addView(buildDivider(ctx));

        for (int i = 0; i < SUBS.length; i++) {
            final int idx = i;
            final TextView chip = buildChip(ctx, SUBS[i]);
            chip.setOnClickListener(v -> {
                chart.setChildDraw(idx);
                select(ctx, subChips, idx);
            });
            subChips.add(chip);
            container.addView(chip);
        }

        // 默认选中 MA(主) 与 MACD(副)
        select(ctx, mainChips, 0);
        select(ctx, subChips, 0);
        scrollView.setVisibility(View.VISIBLE);
    }

    private static TextView buildChip(Context ctx, String label) {
        TextView t = new TextView(ctx);
        t.setText(label);
        t.setTextSize(12);
        // Chips get 10 dp horizontal and 4 dp vertical padding, with a 4 dp gap to the next view.
        int pxH = dp(ctx, 10), pxV = dp(ctx, 4);
        t.setPadding(pxH, pxV, pxH, pxV);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = dp(ctx, 4);
        t.setLayoutParams(lp);
        return t;
    }

    private static View buildDivider(Context ctx) {
        View v = new View(ctx);
        // The divider is 1 dp wide and 14 dp tall.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(ctx, 1), dp(ctx, 14));
        lp.leftMargin = dp(ctx, 4);
        lp.rightMargin = dp(ctx, 8);
        v.setLayoutParams(lp);
        v.setBackgroundColor(ctx.getResources().getColor(R.color.chart_divider));
        return v;
    }

    private static int dp(Context ctx, float dp) {
        // Rounds to the nearest pixel. For example, at density 2.75, 10 dp gives 27.5 + 0.5 = 28
        // px.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static void select(Context ctx, List<TextView> chips, int selected) {
        for (int i = 0; i < chips.size(); i++) {
            TextView c = chips.get(i);
            boolean sel = (i == selected);
            // The selected chip gets the main colour, fake bold and the selected background. The
            // others are reset, with a background resource of 0 removing any background.
            c.setTextColor(ctx.getResources().getColor(sel ? R.color.all_main_color : R.color.kline_text_hs_color));
            c.getPaint().setFakeBoldText(sel);
            c.setBackgroundResource(sel ? R.drawable.pred_chip_selected : 0);
        }
    }
}
