/*
 * Turns card taps into screen launches, each static method building the Intent for one
 * destination. open builds the article address from the app language and the card id. trade turns
 * an instrument's tp into the pair form FutureNewActivity reads. invest passes the luxury details.
 * predict opens the prediction screen on its news tab for one event.
 */
package com.mibenix.probe.ui.flash;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.ui.future.FutureNewActivity;
import com.mibenix.probe.ui.luxury.LuxuryDetailActivity;
import com.mibenix.probe.ui.prediction.PredictionActivity;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.utils.PerpKinds;
import com.mibenix.probe.utils.ProaiHttp;

/**
 * 快讯卡片跳转：原文落地页、可交易标的进对应交易页、◆奢品进详情（咨询）、带 ev 进相关预测。
 */
public final class FlashRouter {

    private FlashRouter() {}

    /** 点击卡片正文：端内 web 打开原文落地页。 */
    public static void open(Context ctx, ProaiModels.FlashItem it) {
        String lang = ProaiHttp.lang();
        // "zh" adds no path segment; any other language, such as "en", inserts "/en" before
        // "/n/<id>".
        String suffix = "zh".equals(lang) ? "" : "/" + lang;
        ctx.startActivity(new Intent(ctx, WebTitleCommonActivity.class)
                .putExtra("url", "https://flash-news.example" + suffix + "/n/" + it.id)
                .putExtra("title", ctx.getString(R.string.flash_title)));
    }

    public static void trade(Context ctx, ProaiModels.Ins x) {
        // A null instrument or an empty tp shows the listing-soon toast with the label (empty for
        // null) and opens nothing.
        if (x == null || TextUtils.isEmpty(x.tp)) {
            SZToastUtils.showToast(ctx.getString(R.string.flash_listing_soon, x == null ? "" : x.label()));
            return;
        }
        String info = x.tp;                       // tp "STABLE-AED" -> info "STABLE/AED"
        int i = x.tp.lastIndexOf('-');
        // Only the last dash becomes a slash, so "A-B-C" gives "A-B/C". A tp with no dash, or only
        // a leading one, is passed unchanged.
        if (i > 0) info = x.tp.substring(0, i) + "/" + x.tp.substring(i + 1);
        // pos is 0 when PerpKinds.isMacro accepts the converted pair, otherwise 1.
        ctx.startActivity(new Intent(ctx, FutureNewActivity.class)
                .putExtra("info", info)
                .putExtra("pos", PerpKinds.isMacro(info) ? 0 : 1));
    }

    public static void invest(Context ctx, ProaiModels.FlashItem it) {
        // With no extra, the image, price and place are passed as null.
        ctx.startActivity(LuxuryDetailActivity.intent(ctx, it.id, it.headline(),
                it.extra == null ? null : it.extra.img,
                it.extra == null ? null : it.extra.price,
                it.extra == null ? null : it.extra.place,
                it.sourceName, it.url));
    }

    /**
     * Called with the card's id when the prediction row is tapped.
     */
    public static void predict(Context ctx, long ev) {
        ctx.startActivity(new Intent(ctx, PredictionActivity.class)
                .putExtra("tab", "news")
                .putExtra("ev", ev));
    }
}
