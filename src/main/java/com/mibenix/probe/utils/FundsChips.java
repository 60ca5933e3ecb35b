/*
 * Builds selection chips in code for rows of networks, coins and groups. Each factory returns a
 * new view whose background drawable, text colour and bold weight depend on the selected flag,
 * with fixed dp sizes and an end margin for a horizontal LinearLayout. Network and coin chips
 * share the 40dp pill from base and the label from label; group chips are a single smaller
 * TextView. Nothing here changes selection after a chip is built, so callers rebuild chips to show
 * a new choice.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;

/**
 * chips 分段 / 网络选择 / 币种选择代码式构造，复用 ui_pill_* / ui_chip_* drawable。
 */
public final class FundsChips {

    private FundsChips() {
    }

    /**
     * Scales dp by the display density and truncates to whole pixels: 40dp at density 2.75 becomes
     * 110 px.
     */
    private static int dp(Context c, float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                c.getResources().getDisplayMetrics());
    }

    private static LinearLayout base(Context ctx, boolean selected, View.OnClickListener l) {
        LinearLayout v = new LinearLayout(ctx);
        v.setOrientation(LinearLayout.HORIZONTAL);
        v.setGravity(Gravity.CENTER_VERTICAL);
        v.setBackgroundResource(selected ? R.drawable.ui_pill_brand_on : R.drawable.ui_pill_off);
        v.setMinimumHeight(dp(ctx, 40));
        v.setClickable(true);
        v.setFocusable(true);
        v.setOnClickListener(l);
        // The fixed 40dp height comes from these params; the 8dp end margin spaces neighbouring
        // chips in a LinearLayout parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dp(ctx, 40));
        lp.setMarginEnd(dp(ctx, 8));
        v.setLayoutParams(lp);
        return v;
    }

    private static TextView label(Context ctx, String text, boolean selected) {
        TextView t = new TextView(ctx);
        t.setText(text);
        // getDimension already returns pixels, so the size is set in PX to avoid scaling it twice.
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimension(R.dimen.ui_text_sub));
        t.setTextColor(ContextCompat.getColor(ctx, selected ? R.color.ui_ink : R.color.ui_ink_2));
        // Fake bold on the paint makes the selected label heavier without changing the typeface.
        t.getPaint().setFakeBoldText(selected);
        t.setMaxLines(1);
        return t;
    }

    /** 网络选择 chip。 */
    public static View network(Context ctx, String name, boolean selected, View.OnClickListener l) {
        LinearLayout v = base(ctx, selected, l);
        v.setPadding(dp(ctx, 16), 0, dp(ctx, 16), 0);
        TextView t = label(ctx, name, selected);
        v.addView(t);
        // Gives accessibility services the network name.
        v.setContentDescription(name);
        return v;
    }

    /** 币种 chip：26dp 币图标 + 符号。有图标用 URL，为空用占位图。 */
    public static View coin(Context ctx, String symbol, boolean selected, View.OnClickListener l) {
        LinearLayout v = base(ctx, selected, l);
        // The narrow 6dp start padding sits the round icon close to the pill edge.
        v.setPadding(dp(ctx, 6), 0, dp(ctx, 14), 0);
        ImageView iv = new ImageView(ctx);
        LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(dp(ctx, 26), dp(ctx, 26));
        ip.setMarginEnd(dp(ctx, 6));
        iv.setLayoutParams(ip);
        String url = USDTSelectUtils.getSymbolBasicIcon(symbol);
        // Null or empty URLs show the placeholder coin image, which is also the fallback when a
        // URL fails.
        if (TextUtils.isEmpty(url)) {
            GlideUtils.displayCircle2(ctx, iv, R.mipmap.icon_other_coin, R.mipmap.icon_other_coin, true);
        } else {
            GlideUtils.displayCircle(ctx, iv, url, R.mipmap.icon_other_coin, true);
        }
        v.addView(iv);
        v.addView(label(ctx, symbol, selected));
        v.setContentDescription(symbol);
        return v;
    }

    /** 分组小 chip（非 pill）。 */
    public static View group(Context ctx, String text, boolean selected, View.OnClickListener l) {
        TextView t = new TextView(ctx);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimension(R.dimen.ui_text_sub));
        // Selected group chips use white text on the ui_chip_on background; others use the
        // secondary ink colour.
        t.setTextColor(ContextCompat.getColor(ctx, selected ? R.color.white : R.color.ui_ink_2));
        t.setBackgroundResource(selected ? R.drawable.ui_chip_on : R.drawable.ui_chip_off);
        t.setPadding(dp(ctx, 14), 0, dp(ctx, 14), 0);
        t.setOnClickListener(l);
        // 32dp tall with a 6dp gap, smaller than the 40dp pills.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dp(ctx, 32));
        lp.setMarginEnd(dp(ctx, 6));
        t.setLayoutParams(lp);
        return t;
    }
}
