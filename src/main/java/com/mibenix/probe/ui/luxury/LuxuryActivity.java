/*
 * Shows luxury items in a two-column grid that loads page by page through ProaiHttp.luxury, with a
 * row of category chips built once from the first reply that carries kinds. initData starts a
 * fresh load. Scrolling near the end appends the next page, using a cursor taken from the last
 * item. Pull-to-refresh and chip taps restart from the first page. The loading flag lets only one
 * request run at a time, done stops paging after an empty page, and the callback drops replies
 * whose category no longer matches kind. Tapping a cell opens LuxuryDetailActivity with that
 * item's fields.
 */
package com.mibenix.probe.ui.luxury;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.databinding.ActivityLuxuryBinding;
import com.mibenix.probe.utils.ProaiHttp;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

import java.util.ArrayList;
import java.util.List;

/**
 * 豪华物品列表：分类 chip + 无限加载，点击条目进入 {@link LuxuryDetailActivity}。
 */
public class LuxuryActivity extends BaseNoModelWhiteActivity<ActivityLuxuryBinding> {

    /**
     * Shared with the adapter: a fresh load replaces it and a paging load appends to it, and its
     * last element supplies the next cursor.
     */
    private final List<ProaiModels.LuxItem> items = new ArrayList<>();
    /**
     * Doubles as the "already built" marker, so buildChips adds chips only once.
     */
    private final List<TextView> chips = new ArrayList<>();
    private Adapter adapter;
    /**
     * loading is set in load and cleared only in onItemsLoaded. done becomes true when a reply
     * brings zero rows and false again when one brings rows.
     */
    private boolean loading, done;
    /**
     * Sent to the server as null while empty.
     */
    private String kind = "";   // ""=全部

    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_luxury;
    }

    @Override
    protected void initView() {
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.lux_title));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);

        adapter = new Adapter();
        GridLayoutManager lm = new GridLayoutManager(this, 2);
        dataBinding.rv.setLayoutManager(lm);
        dataBinding.rv.setAdapter(adapter);
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy <= 0 || loading || done) return;
                // Paging starts only on downward scrolls, four items before the end: with 20
                // items, last visible position 16 >= 16 triggers load(false).
                if (lm.findLastVisibleItemPosition() >= adapter.getItemCount() - 4) load(false);
            }
        });

        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.all_main_color));
        dataBinding.refreshLayout.setOnRefreshListener(this::reload);
    }

    @Override
    protected void initData() {
        load(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void reload() {
        load(true);
    }

    // ---- 分类 chip：先「全部」，后跟后端给的分类 ----
    private void buildChips(List<ProaiModels.LuxKind> kinds) {
        // If the first reply has null kinds, building is retried on the next reply; after that it
        // never runs again.
        if (!chips.isEmpty() || kinds == null) return;
        List<ProaiModels.LuxKind> all = new ArrayList<>();
        // The synthetic first chip has id "", so it matches the empty kind and is styled as
        // selected at start.
        ProaiModels.LuxKind allKind = new ProaiModels.LuxKind(); allKind.id = ""; allKind.name = getString(R.string.flash_cat_all);
        all.add(allKind);
        all.addAll(kinds);
        for (ProaiModels.LuxKind k : all) {
            TextView chip = (TextView) LayoutInflater.from(this)
                    .inflate(R.layout.item_trade_chip, dataBinding.llChips, false);
            // A local string resource named lux_kind_ plus the id wins over the server name; the
            // all chip looks up "lux_kind_".
            int labelRes = getResources().getIdentifier("lux_kind_" + k.id, "string", getPackageName());
            chip.setText(labelRes != 0 ? getString(labelRes) : k.name);
            chip.setTag(k.id);
            chip.setOnClickListener(v -> selectKind(k, v));
            dataBinding.llChips.addView(chip);
            chips.add(chip);
        }
        styleChips();
    }

    private void selectKind(ProaiModels.LuxKind k, View v) {
        // Tapping the chip that is already selected does nothing.
        if (k.id.equals(kind)) return;
        kind = k.id;
        styleChips();
        load(true);
    }

    private void styleChips() {
        for (TextView c : chips) {
            // Each chip's tag holds its kind id, which is compared with the current kind.
            boolean on = kind.equals(c.getTag());
            c.setBackgroundResource(on ? R.drawable.ui_chip_on : R.drawable.ui_chip_off);
            c.setTextColor(ColorUtils.getColor(this, on ? R.color.white : R.color.ui_ink_2));
            c.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    // ---- 列表 ----
    private void load(boolean fresh) {
        // Any call made while a request is pending is dropped, including refresh and chip taps;
        // the category check in onItemsLoaded covers a chip change.
        if (loading) return;
        loading = true;
        String cursor = null;
        // For a last item with ts 1700 and id 42 the cursor is "1700_42". A fresh load or an empty
        // list sends a null cursor, which means the first page.
        if (!fresh && !items.isEmpty()) {
            ProaiModels.LuxItem last = items.get(items.size() - 1);
            cursor = last.ts + "_" + last.id;
        }
        // Snapshot of kind, so the callback knows which category this reply belongs to.
        final String k = kind;
        ProaiHttp.luxury(TextUtils.isEmpty(k) ? null : k, cursor, r -> onItemsLoaded(k, fresh, r));
    }

    private void onItemsLoaded(String reqKind, boolean fresh, ProaiModels.LuxReply r) {
        // Cleared first so that the reload below is not blocked by its own guard.
        loading = false;
        dataBinding.refreshLayout.setRefreshing(false);
        if (isFinishing()) return;
        // 分类在请求途中被切换：丢弃旧结果，按当前分类重新加载
        if (!reqKind.equals(kind)) {
            load(true);
            return;
        }
        // A null reply or null item list counts as an empty page, which sets done and stops scroll
        // paging until a refresh or chip change.
        List<ProaiModels.LuxItem> rows = (r == null || r.items == null) ? new ArrayList<>() : r.items;
        if (r != null) buildChips(r.kinds);
        done = rows.isEmpty();
        // The old list is cleared only when the reply arrives, so it stays on screen while a
        // refresh is running.
        if (fresh) items.clear();
        items.addAll(rows);
        adapter.notifyDataSetChanged();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luxury, parent, false);
            // ViewHolder is abstract, hence the empty anonymous subclass; child views are looked
            // up again on every bind.
            return new RecyclerView.ViewHolder(v) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int pos) {
            final ProaiModels.LuxItem it = items.get(pos);
            View v = h.itemView;
            ImageView iv = v.findViewById(R.id.iv);
            // Uses the thumbnail when present and falls back to the full image.
            Glide.with(v).load(TextUtils.isEmpty(it.thumb) ? it.img : it.thumb).centerCrop().into(iv);

            TextView tvPrice = v.findViewById(R.id.tv_price);
            tvPrice.setVisibility(TextUtils.isEmpty(it.price) ? View.GONE : View.VISIBLE);
            tvPrice.setText(it.price);

            ((TextView) v.findViewById(R.id.tv_title)).setText(it.title);
            // Place "Paris" and source "S" give "Paris · S"; with no place only the source shows;
            // a null source adds nothing.
            String meta = (TextUtils.isEmpty(it.place) ? "" : it.place + " · ") + (it.source == null ? "" : it.source);
            ((TextView) v.findViewById(R.id.tv_meta)).setText(meta);

            // The listener is rebound on every bind, so a recycled cell opens the item it
            // currently shows.
            v.setOnClickListener(vv -> openItem(it, vv));
        }

        private void openItem(ProaiModels.LuxItem it, View v) {
            // The argument order must match LuxuryDetailActivity.intent, whose extra keys initData
            // reads back.
            startActivity(LuxuryDetailActivity.intent(LuxuryActivity.this, it.id, it.title, it.img,
                    it.price, it.place, it.source, it.url));
        }
    }
}
