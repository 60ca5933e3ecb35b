/*
 * Runs the news-flash list: category chips filter the feed, and pages are fetched with a cursor
 * taken from the last loaded card. initData asks FlashData for categories, which builds the chips,
 * and starts the first load. Scrolling near the end, pull-to-refresh and chip taps all go through
 * load, and its reply lands in onFlashLoaded. The fields cat, loading and done are shared by these
 * paths: loading blocks overlapping requests, done stops paging after a short page, and a reply
 * for a category no longer selected is dropped. After each page FlashData.loadQuotes refreshes the
 * card prices.
 */
package com.mibenix.probe.ui.flash;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.databinding.ActivityFlashBinding;
import com.mibenix.probe.utils.ProaiHttp;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

import java.util.ArrayList;
import java.util.List;

/**
 * 快讯列表：分类过滤 + 时间游标翻页；卡片 ins 行带实时报价条，点击进交易，
 * pq 行进预测；◆lux 卡片点击进奢品详情。
 */
public class FlashActivity extends BaseNoModelWhiteActivity<ActivityFlashBinding> {

    /**
     * Items requested per page; a reply holding fewer than this is treated as the end of the feed.
     */
    private static final int PAGE = 30;

    private FlashAdapter adapter;
    private final List<TextView> chips = new ArrayList<>();
    /**
     * "all" is the chip id for no filter; load sends null instead of it.
     */
    private String cat = "all";
    private boolean loading;
    private boolean done;
    private int seq;

    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_flash;
    }

    @Override
    protected void initData() {
        FlashData.cats(this::buildChips);
        load(true);
    }

    @Override
    protected void initView() {
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.flash_title));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);

        adapter = new FlashAdapter(false);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        dataBinding.rv.setLayoutManager(lm);
        dataBinding.rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        dataBinding.rv.setAdapter(adapter);
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only downward scrolling (dy > 0) can page, and never while a request is pending
                // or after the last page.
                if (dy <= 0 || loading || done) return;
                // Prefetch threshold: with 30 cards loaded, the next page starts once visible
                // index 25 (30 - 5) is reached.
                if (lm.findLastVisibleItemPosition() >= adapter.getItemCount() - 5) load(false);
            }
        });
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.all_main_color));
        dataBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh() {
        load(true);
    }

    private void buildChips(List<ProaiModels.Cat> list) {
        dataBinding.llChips.removeAllViews();
        chips.clear();
        for (ProaiModels.Cat c : list) {
            // Categories "en" and "pro" get no chip.
            if ("en".equals(c.id) || "pro".equals(c.id)) continue;
            TextView chip = (TextView) LayoutInflater.from(this)
                    .inflate(R.layout.item_trade_chip, dataBinding.llChips, false);
            // Prefers a local string named "flash_cat_<id>"; getIdentifier returns 0 when none
            // exists, and then the server's name is used.
            int res = getResources().getIdentifier("flash_cat_" + c.id, "string", getPackageName());
            chip.setText(res != 0 ? getString(res) : c.name);
            // The tag carries the category id so styleChips can compare it with cat.
            chip.setTag(c.id);
            chip.setOnClickListener(v -> onCatChipClick(c, v));
            dataBinding.llChips.addView(chip);
            chips.add(chip);
        }
        styleChips();
    }

    private void onCatChipClick(ProaiModels.Cat c, View v) {
        // Tapping the chip that is already selected does nothing, so no duplicate reload starts.
        if (c.id.equals(cat)) return;
        cat = c.id;
        styleChips();
        load(true);
    }

    private void load(boolean reset) {
        // An append made while another request is pending is dropped, not queued; a reset
        // supersedes the pending request.
        if (loading && !reset) return;
        loading = true;
        int requestSeq = ++seq;
        String cursor = null;
        // Only appends use a cursor; a last card with ts 1000 and id 7 gives "1000_7". A reset
        // sends null to fetch from the top.
        if (!reset && adapter.getItemCount() > 0) {
            ProaiModels.FlashItem last = adapter.items().get(adapter.getItemCount() - 1);
            cursor = last.ts + "_" + last.id;   // 游标统一 ts_id
        }
        // Captures the category at request time so the reply can be checked against the chip
        // selected when it returns.
        String used = cat;
        ProaiHttp.flash("all".equals(used) ? null : used, cursor, PAGE, reply -> {
            if (requestSeq == seq) onFlashLoaded(used, reset, reply);
        });
    }

    private void onFlashLoaded(String used, boolean reset, ProaiModels.FlashReply page) {
        loading = false;
        dataBinding.refreshLayout.setRefreshing(false);
        // Only the latest request's reply gets here (load drops superseded ones); the lock and
        // spinner are released before this check, so a reply to a finishing screen frees them too.
        if (!used.equals(cat) || isFinishing()) return;
        List<ProaiModels.FlashItem> pageItems = page == null || page.items == null
                ? new ArrayList<>() : page.items;
        // A null reply counts as an empty page: it marks the feed done and, on a reset, clears the
        // list.
        done = pageItems.size() < PAGE;
        if (reset) adapter.set(pageItems); else adapter.append(pageItems);
        // Runs after every page so that the instrument keys of newly added cards are priced.
        FlashData.loadQuotes(adapter);
    }

    private void styleChips() {
        for (TextView chip : chips) {
            boolean on = cat.equals(chip.getTag());
            chip.setBackgroundResource(on ? R.drawable.ui_chip_on : R.drawable.ui_chip_off);
            chip.setTextColor(ColorUtils.getColor(this, on ? R.color.white : R.color.ui_ink_2));
            chip.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
