/*
 * Binds news-flash cards to item_flash rows. The owner replaces the list with set or pages it with
 * append, and reads it back through items() to build its cursor. FlashData reads txKeys to learn
 * which prices to fetch and pushes them back through putQuotes, which rebinds every row.
 * onBindViewHolder gives each card one of three lower sections: luxury cards get an image, a price
 * and a consult button; other cards get instrument cells with live prices or, when they have none,
 * a prediction row. Every tap goes through FlashRouter.
 */
package com.mibenix.probe.ui.flash;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.proai.ProaiModels;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 快讯卡片适配器。items 由调用方维护（set/append）；
 * 实时报价由 putQuotes 写入后刷新列表。
 */
public class FlashAdapter extends RecyclerView.Adapter<FlashAdapter.VH> {

    private final List<ProaiModels.FlashItem> items = new ArrayList<>();
    /**
     * Looked up by Ins.k at bind time; a later quote with the same id replaces the earlier one, so
     * main and per-card quote replies merge and the newest wins.
     */
    private final Map<String, ProaiModels.Quote> quotes = new HashMap<>(); // k -> quote
    private final boolean compact;                       // 紧凑模式：去左右内边距、不展开正文
    /**
     * Both formatters are used only in onBindViewHolder with the default time zone; Locale.ROOT
     * keeps the numeric pattern independent of device language.
     */
    private final SimpleDateFormat today = new SimpleDateFormat("HH:mm", Locale.ROOT);
    private final SimpleDateFormat older = new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT);

    public FlashAdapter(boolean compact) { this.compact = compact; }

    public void set(List<ProaiModels.FlashItem> src) {
        items.clear();
        if (src != null) items.addAll(src);
        // A full rebind, because every position may have changed.
        notifyDataSetChanged();
    }

    public void append(List<ProaiModels.FlashItem> src) {
        // A null or empty page leaves the list as it is and sends no notification.
        if (src == null || src.isEmpty()) return;
        int start = items.size();
        items.addAll(src);
        // Inserts the new range after the old end: 30 existing cards plus 30 new ones notify
        // positions 30 to 59.
        notifyItemRangeInserted(start, src.size());
    }

    /**
     * Returns the backing list itself, so callers see later appends and must not change it.
     */
    public List<ProaiModels.FlashItem> items() { return items; }

    public void putQuotes(List<ProaiModels.Quote> list) {
        if (list == null) return;
        for (ProaiModels.Quote q : list) {
            // Entries that are null or have a null id are skipped.
            if (q != null && q.id != null) quotes.put(q.id, q);
        }
        // Rebinds everything, since any visible cell may show one of the updated keys.
        notifyDataSetChanged();
    }

    /** 全部卡片中 tx=1 标的的 key（去重，用于报价请求）。 */
    public List<String> txKeys() {
        // Keeps first-seen order while removing duplicates, so FlashData's 40-key cap keeps the
        // keys of the earliest cards.
        List<String> keys = new ArrayList<>();
        for (ProaiModels.FlashItem it : items) {
            if (it.ins == null) continue;
            for (ProaiModels.Ins x : it.ins) {
                if (x.tx == 1 && !keys.contains(x.k)) keys.add(x.k);
            }
        }
        return keys;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flash, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH h, int pos) {
        ProaiModels.FlashItem it = items.get(pos);
        Context ctx = h.itemView.getContext();
        if (compact) {
            // Zeroes only the left and right padding and keeps top and bottom.
            h.itemView.setPadding(0, h.itemView.getPaddingTop(), 0, h.itemView.getPaddingBottom());
        }

        // 时间：24 小时内用 HH:mm，否则 MM-dd HH:mm
        boolean isToday = System.currentTimeMillis() - it.ts < 86_400_000L;
        // The window is a rolling 24 hours, not the calendar day: a card posted at 23:50 the day
        // before and viewed at 09:00 shows only "23:50".
        h.time.setText((isToday ? today : older).format(new Date(it.ts)));
        h.source.setText(it.sourceName == null ? "" : it.sourceName);
        h.important.setVisibility(it.important ? View.VISIBLE : View.GONE);

        boolean lux = it.isLux();
        boolean hasTitle = !TextUtils.isEmpty(it.title);
        // The headline is always shown, but in bold only when a real title exists.
        h.title.setText(it.headline());
        h.title.setTypeface(null, hasTitle ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        // The body needs full mode, a non-luxury card, and both a title and a body, so a card
        // without a title never shows a body row.
        boolean showBody = !compact && hasTitle && !TextUtils.isEmpty(it.body) && !lux;
        h.body.setVisibility(showBody ? View.VISIBLE : View.GONE);
        if (showBody) h.body.setText(it.body);
        h.title.setOnClickListener(x -> FlashRouter.open(ctx, it));
        h.body.setOnClickListener(x -> FlashRouter.open(ctx, it));

        // ◆拍品：点击进奢品详情
        String luxImageUrl = lux && it.extra != null ? it.extra.img : null;
        // The image box needs both a luxury card and a non-empty image; a luxury card without an
        // image hides it.
        h.luxBox.setVisibility(TextUtils.isEmpty(luxImageUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(luxImageUrl)) {
            Glide.with(ctx).load(luxImageUrl).centerCrop().into(h.luxImg);
            String price = it.extra.price;
            h.luxPrice.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
            // Set even when empty, so a recycled row never keeps an earlier card's price.
            h.luxPrice.setText(price);
            h.luxBox.setOnClickListener(x -> FlashRouter.invest(ctx, it));
        }
        // 咨询入口：仅奢品快讯
        h.invest.setVisibility(lux ? View.VISIBLE : View.GONE);
        // The listener is attached on every card, but the button is visible only on luxury cards.
        h.invest.setOnClickListener(x -> FlashRouter.invest(ctx, it));

        // ins：标的格子，带实时报价条（有 tp 可进交易）
        h.ins.removeAllViews();
        // Luxury cards never show instrument cells, even when ins is present.
        boolean showInsList = !lux && it.ins != null && !it.ins.isEmpty();
        h.ins.setVisibility(showInsList ? View.VISIBLE : View.GONE);
        if (showInsList) {
            for (ProaiModels.Ins x : it.ins) {
                View cell = LayoutInflater.from(ctx).inflate(R.layout.item_flash_ins, h.ins, false);
                ((TextView) cell.findViewById(R.id.tv_name)).setText(x.label());
                ((TextView) cell.findViewById(R.id.tv_code)).setText(x.c);
                TextView price = cell.findViewById(R.id.tv_price);
                TextView pct = cell.findViewById(R.id.tv_pct);
                ProaiModels.Quote q = quotes.get(x.k);
                if (q != null && q.last != null) {
                    // Uses dp when positive, otherwise 2, clamped to 0..6: last 1.23456 with dp 3
                    // shows "1.235", and with dp 9 it shows six decimals.
                    int dp = q.dp > 0 ? q.dp : 2;
                    price.setText(q.last.setScale(Math.max(0, Math.min(6, dp)), RoundingMode.HALF_UP).toPlainString());
                    BigDecimal change = q.pct == null ? BigDecimal.ZERO : q.pct;
                    // A null pct counts as zero; only positives get "+", so 1.005 shows "+1.01%"
                    // and -0.5 shows "-0.50%". Zero takes the up color.
                    pct.setText((change.signum() > 0 ? "+" : "") + change.setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
                    pct.setTextColor(ColorUtils.getColor(ctx,
                            change.signum() >= 0 ? R.color.ui_up_text : R.color.ui_down_text));
                } else {
                    // Without a quote, or with no last price, the cell shows "--" and an empty
                    // change.
                    price.setText("--");
                    pct.setText("");
                }
                // 可交易标签 + 点击
                TextView go = cell.findViewById(R.id.btn_trade);
                // Tradable means a non-empty tp. The button stays clickable either way, and
                // FlashRouter.trade shows a toast for the rest.
                boolean tradable = !TextUtils.isEmpty(x.tp);
                go.setText(tradable ? R.string.flash_go_trade : R.string.flash_soon);
                go.setBackgroundResource(tradable ? R.drawable.ui_btn_primary : R.drawable.ui_chip_off);
                go.setTextColor(ColorUtils.getColor(ctx, tradable ? R.color.white : R.color.ui_muted));
                go.setOnClickListener(v -> FlashRouter.trade(ctx, x));
                h.ins.addView(cell);
            }
        }

        // pq 预测行：非奢品且无 ins 行时，有 pq 就显示
        boolean showPq = !lux && !showInsList && !TextUtils.isEmpty(it.pq);
        // The prediction row appears only when there are no instrument cells, so a card shows
        // instrument cells or the prediction row, never both. Its listeners are set only when it
        // is shown.
        h.pq.setVisibility(showPq ? View.VISIBLE : View.GONE);
        if (showPq) {
            h.pqText.setText(it.pq);
            h.pq.setOnClickListener(x -> FlashRouter.predict(ctx, it.id));
            h.predict.setOnClickListener(x -> FlashRouter.predict(ctx, it.id));
        }
    }

    /**
     * Looks up each row's views once, when the holder is created.
     */
    static class VH extends RecyclerView.ViewHolder {
        final TextView time, source, important, title, body;
        final LinearLayout ins, pq;
        final TextView pqText, predict, invest;
        final View luxBox;
        final ImageView luxImg;
        final TextView luxPrice;

        VH(View v) {
            super(v);
            time = v.findViewById(R.id.tv_time);
            source = v.findViewById(R.id.tv_source);
            important = v.findViewById(R.id.tv_important);
            title = v.findViewById(R.id.tv_title);
            body = v.findViewById(R.id.tv_body);
            ins = v.findViewById(R.id.ll_ins);
            pq = v.findViewById(R.id.ll_pq);
            pqText = v.findViewById(R.id.tv_pq);
            predict = v.findViewById(R.id.btn_predict);
            invest = v.findViewById(R.id.btn_invest);
            luxBox = v.findViewById(R.id.fl_lux);
            luxImg = v.findViewById(R.id.iv_lux);
            luxPrice = v.findViewById(R.id.tv_lux_price);
        }
    }
}
