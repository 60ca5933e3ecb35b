/*
 * Drives a paged, category-filtered list of prediction events and lays market data over it.
 * Loading runs as a chain. load fetches a page of events, plus the category list, which is used
 * once to build the chips. loadMarkets then fetches markets for every listed event, and
 * loadHoldings fetches the user's open positions when any market came back. Each step redraws the
 * list. The inner Adapter reads the shared events, markets and held collections on bind and picks
 * one of three row states: open market, closed market, or voting. The trade dialogs restart the
 * chain from loadMarkets.
 */
package com.mibenix.probe.ui.prediction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.proai.NewsMarketModels;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.databinding.FragmentNewsEventsBinding;
import com.mibenix.probe.utils.NewsMarketHttp;
import com.mibenix.probe.utils.ProaiHttp;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Paged list of prediction events, filterable by category chips. Events that
 *  have a market show live YES/NO prices and open the trade dialog; the rest
 *  take a YES/NO vote. */
public class NewsEventsFragment extends BaseNoModelFragment<FragmentNewsEventsBinding> {

    /**
     * Page size; a reply shorter than this marks the end of the list.
     */
    private static final int PAGE = 30;

    private final List<ProaiModels.PredEvent> events = new ArrayList<>();
    /**
     * Filled by each market's external id, which the adapter matches against event ids. Entries
     * are added or replaced but never removed.
     */
    private final Map<Long, NewsMarketModels.Market> markets = new HashMap<>();   // event id -> market
    /**
     * Rebuilt in full on each holdings reply.
     */
    private final Map<String, BigDecimal> held = new HashMap<>();                 // marketId:side -> shares
    private final List<TextView> chips = new ArrayList<>();
    private Adapter adapter;
    /**
     * Selected category id. The empty string is the All chip and is sent to the server as no
     * filter.
     */
    private String cat = "";
    /**
     * Blocks overlapping page requests, while done stops further paging once a short page arrives.
     */
    private boolean loading;
    private boolean done;
    private long focusId;          // event to scroll to and highlight

    public static NewsEventsFragment newInstance(long focusId) {
        NewsEventsFragment f = new NewsEventsFragment();
        Bundle b = new Bundle();
        b.putLong("focus", focusId);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int onCreate() { return R.layout.fragment_news_events; }

    @Override
    protected void initView() {
        Bundle b = getArguments();
        // Zero means no event is focused, since focus is only applied when focusId is above zero.
        focusId = b != null ? b.getLong("focus", 0) : 0;
        adapter = new Adapter();
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        dataBinding.rv.setLayoutManager(lm);
        dataBinding.rv.setAdapter(adapter);
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(@NonNull RecyclerView r, int dx, int dy) {
                // Fetches the next page only while scrolling down and once the last visible row is
                // within four of the end, e.g. at position 26 or later with 30 rows loaded.
                if (dy > 0 && !loading && !done
                        && lm.findLastVisibleItemPosition() >= adapter.getItemCount() - 4) load(false);
            }
        });
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(requireContext(), R.color.all_main_color));
        dataBinding.refreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    protected void initData() { load(true); }

    private void refresh() { load(true); }

    private void load(boolean reset) {
        if (loading) return;
        loading = true;
        String before = null;
        // The cursor is the last event's ts and id joined by an underscore. A reset load or an
        // empty list sends no cursor, so the first page comes back.
        if (!reset && !events.isEmpty()) {
            ProaiModels.PredEvent last = events.get(events.size() - 1);
            before = last.ts + "_" + last.id;
        }
        // Captured so the reply can be checked against the category that is selected when it
        // arrives.
        final String catReq = cat;
        ProaiHttp.predict(TextUtils.isEmpty(catReq) ? null : catReq, before, PAGE, reply -> {
            // Cleared before any early return so that a dropped or stale reply still lets the next
            // load run.
            loading = false;
            if (!isAdded()) return;
            dataBinding.refreshLayout.setRefreshing(false);
            if (!catReq.equals(cat)) { load(true); return; }   // stale: fetch the selected category
            // A null reply or a missing events list counts as an empty page, which also sets done.
            List<ProaiModels.PredEvent> got = reply != null && reply.events != null ? reply.events : new ArrayList<>();
            if (reply != null) buildChips(reply.cats);
            done = got.size() < PAGE;
            // Clearing only once the reply is in keeps the old rows on screen during a refresh or
            // a category switch.
            if (reset) events.clear();
            events.addAll(got);
            adapter.notifyDataSetChanged();
            loadMarkets();                               // overlay live YES/NO prices
            if (reset && focusId > 0) {                  // scroll to the focused event
                for (int i = 0; i < events.size(); i++) {
                    if (events.get(i).id == focusId) { dataBinding.rv.scrollToPosition(i); break; }
                }
            }
        });
    }

    /** Fetch the markets for the listed events, keyed by external id, then
     *  refresh the list and the holdings. */
    private void loadMarkets() {
        // Every loaded event is requested, not just the newest page, so the prices on earlier rows
        // are refreshed too.
        List<Long> ids = new ArrayList<>();
        for (ProaiModels.PredEvent e : events) ids.add(e.id);
        if (ids.isEmpty()) return;
        NewsMarketHttp.board(ids, list -> {
            if (!isAdded()) return;
            for (NewsMarketModels.Market m : list) markets.put(m.externalId, m);
            adapter.notifyDataSetChanged();
            // Holdings are fetched only when at least one event has a market.
            if (!list.isEmpty()) loadHoldings();
        });
    }

    /** The user's open holdings with shares, keyed marketId:side. */
    private void loadHoldings() {
        NewsMarketHttp.holdings(list -> {
            if (!isAdded()) return;
            held.clear();
            for (NewsMarketModels.Holding h : list) {
                // Closed, null or zero-share holdings are skipped, so rows show holdings only for
                // live positions.
                if ("open".equals(h.status) && h.shares != null && h.shares.signum() > 0) {
                    held.put(h.marketId + ":" + h.side, h.shares);
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void buildChips(List<ProaiModels.Cat> cats) {
        // Chips are built only once, from the first reply that carries categories; later replies
        // leave them unchanged.
        if (!chips.isEmpty() || cats == null || getContext() == null) return;
        List<ProaiModels.Cat> all = new ArrayList<>();
        // A synthetic All entry with an empty id goes first, so it matches the initial empty cat.
        ProaiModels.Cat allCat = new ProaiModels.Cat(); allCat.id = ""; allCat.name = getString(R.string.flash_cat_all);
        all.add(allCat); all.addAll(cats);
        for (final ProaiModels.Cat c : all) {
            TextView tv = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_trade_chip, dataBinding.llChips, false);
            // A local string named pred_cat_ plus the id wins over the server's name. The count is
            // appended only when positive, e.g. "Sports 12".
            int res = getResources().getIdentifier("pred_cat_" + c.id, "string", requireContext().getPackageName());
            tv.setText((res != 0 ? getString(res) : c.name) + (c.n > 0 ? " " + c.n : ""));
            // The tag holds the category id, which styleChips compares with cat to choose the
            // selected look.
            tv.setTag(c.id);
            tv.setOnClickListener(v -> onCatClick(c, v));
            dataBinding.llChips.addView(tv);
            chips.add(tv);
        }
        styleChips();
    }

    private void onCatClick(ProaiModels.Cat c, View v) {
        // Tapping the chip that is already selected does nothing, while any other chip restyles
        // the chips and reloads from the first page.
        if (c.id.equals(cat)) return;
        cat = c.id;
        styleChips();
        load(true);
    }

    private void styleChips() {
        for (TextView tv : chips) {
            boolean on = cat.equals(tv.getTag());
            tv.setBackgroundResource(on ? R.drawable.ui_chip_on : R.drawable.ui_chip_off);
            tv.setTextColor(ColorUtils.getColor(requireContext(), on ? R.color.white : R.color.ui_ink_2));
            tv.setTypeface(null, on ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }

    /** Send a YES/NO vote and update the event's counts from the reply. */
    private void vote(ProaiModels.PredEvent e, boolean yes) {
        ProaiHttp.vote(e.id, yes, r -> {
            if (r == null || !isAdded()) return;
            // The reply's counts replace the event's fields in place, so the redraw shows the new
            // split without a reload.
            e.yes = r.yes; e.no = r.no; e.mine = r.mine;
            adapter.notifyDataSetChanged();
        });
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final SimpleDateFormat dfmt = new SimpleDateFormat("MM-dd", Locale.ROOT);

        @NonNull @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup p, int vt) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(p.getContext())
                    .inflate(R.layout.item_news_event, p, false)) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int pos) {
            View v = h.itemView;
            final ProaiModels.PredEvent e = events.get(pos);
            // Same pred_cat_ lookup as the chips, falling back to the raw category id.
            int res = getResources().getIdentifier("pred_cat_" + e.cat, "string", requireContext().getPackageName());
            ((TextView) v.findViewById(R.id.tv_cat)).setText(res != 0 ? getString(res) : e.cat);
            long ms = e.due - System.currentTimeMillis();
            // Integer division truncates. With 30 hours left the row shows 1 day and the date,
            // with 5 hours it uses the hourly text, and anything under an hour, including a past
            // due time, shows 1 hour.
            long days = ms / 86_400_000L;
            ((TextView) v.findViewById(R.id.tv_due)).setText(days >= 1
                    ? getString(R.string.nm_days_left, days, dfmt.format(new Date(e.due)))
                    : getString(R.string.nm_hours_left, Math.max(1, ms / 3_600_000L)));
            ((TextView) v.findViewById(R.id.tv_q)).setText(e.q);
            ((TextView) v.findViewById(R.id.tv_news)).setText((e.source != null ? e.source + " · " : "")
                    + (e.news != null ? e.news : ""));
            // Highlight the focused event.
            v.setBackgroundResource(e.id == focusId ? R.drawable.ui_btn_secondary : R.drawable.ui_card);

            TextView bYes = v.findViewById(R.id.btn_yes);
            TextView bNo = v.findViewById(R.id.btn_no);
            TextView tvFoot = v.findViewById(R.id.tv_foot);

            // Each branch sets its own click listeners and footer, because rows are recycled
            // across events in different market states.
            NewsMarketModels.Market m = markets.get(e.id);
            if (m != null && m.isOpen()) {
                // Open market: live prices, buttons open the trade dialog.
                bYes.setText(getString(R.string.nm_yes) + "  " + cents(m.yesPrice));
                bNo.setText(getString(R.string.nm_no) + "  " + cents(m.noPrice));
                // Shares held on each side of this market, if any.
                final BigDecimal sharesYes = held.get(m.id + ":YES");
                final BigDecimal sharesNo = held.get(m.id + ":NO");
                bYes.setOnClickListener(x -> openYesTrade(m, sharesYes, x));
                bNo.setOnClickListener(x -> openNoTrade(m, sharesNo, x));
                // Footer: coin and volume, plus holdings; tappable when something is held.
                String foot = getString(R.string.nm_market_foot, m.coin != null ? m.coin : "USDC",
                        m.volume != null ? m.volume.setScale(0, RoundingMode.DOWN).toPlainString() : "0");
                StringBuilder fb = new StringBuilder(foot);
                if (sharesYes != null) {
                    fb.append(" · ").append(getString(R.string.nm_hold, getString(R.string.nm_yes),
                            sharesYes.setScale(2, RoundingMode.DOWN).toPlainString()));
                }
                if (sharesNo != null) {
                    fb.append(" · ").append(getString(R.string.nm_hold, getString(R.string.nm_no),
                            sharesNo.setScale(2, RoundingMode.DOWN).toPlainString()));
                }
                tvFoot.setText(fb.toString());
                // The footer is tinted and tappable only when some side is held.
                if (sharesYes == null && sharesNo == null) {
                    tvFoot.setTextColor(ColorUtils.getColor(requireContext(), R.color.ui_muted));
                    tvFoot.setOnClickListener(null);
                } else {
                    tvFoot.setTextColor(ColorUtils.getColor(requireContext(), R.color.all_main_color));
                    tvFoot.setOnClickListener(x -> openHeldTrade(m, sharesYes, sharesNo, x));
                }
            } else if (m != null) {
                // Market exists but is not open: show prices, no trading.
                bYes.setText(getString(R.string.nm_yes) + "  " + cents(m.yesPrice));
                bNo.setText(getString(R.string.nm_no) + "  " + cents(m.noPrice));
                bYes.setOnClickListener(null);
                bNo.setOnClickListener(null);
                // Any status other than settled reads as locked.
                tvFoot.setText(getString("settled".equals(m.status)
                        ? R.string.nm_settled : R.string.nm_locked));
                tvFoot.setTextColor(ColorUtils.getColor(requireContext(), R.color.ui_muted));
                tvFoot.setOnClickListener(null);
            } else {
                // No market: show the vote split and let the user vote.
                int yes = e.yes, no = e.no, total = yes + no;
                // The YES share is rounded to the nearest percent, e.g. 3 yes and 1 no give 75%
                // and 25%. With no votes both sides show 50%.
                int pct = total > 0 ? Math.round(yes * 100f / total) : 50;
                bYes.setText(getString(R.string.nm_yes) + "  " + pct + "%");
                bNo.setText(getString(R.string.nm_no) + "  " + (100 - pct) + "%");
                bYes.setOnClickListener(x -> voteYes(e, x));
                bNo.setOnClickListener(x -> voteNo(e, x));
                tvFoot.setText(total > 0 ? getString(R.string.nm_votes, total) : getString(R.string.nm_vote_first));
                tvFoot.setTextColor(ColorUtils.getColor(requireContext(), R.color.ui_muted));
                tvFoot.setOnClickListener(null);
            }
        }

        @Override public int getItemCount() { return events.size(); }

        private void voteYes(ProaiModels.PredEvent e, View x) { NewsEventsFragment.this.vote(e, true); }
        private void voteNo(ProaiModels.PredEvent e, View x) { NewsEventsFragment.this.vote(e, false); }

        /** Open the trade dialog on YES. */
        private void openYesTrade(NewsMarketModels.Market m, BigDecimal sh, View x) {
            // After a trade the dialog calls loadMarkets, which refreshes prices and then holdings
            // for the whole list.
            new NewsTradeDialog(requireContext(), m, "YES", sh, false,
                    NewsEventsFragment.this::loadMarkets).show();
        }

        /** Open the trade dialog on NO. */
        private void openNoTrade(NewsMarketModels.Market m, BigDecimal sh, View x) {
            new NewsTradeDialog(requireContext(), m, "NO", sh, false,
                    NewsEventsFragment.this::loadMarkets).show();
        }

        /** Open the dialog for a held position, preferring YES when both
         *  sides are held. */
        private void openHeldTrade(NewsMarketModels.Market m, BigDecimal sharesYes, BigDecimal sharesNo, View x) {
            // When both sides are held, YES is opened and the NO shares are not passed.
            String side = sharesYes != null ? "YES" : "NO";
            BigDecimal sh = sharesYes != null ? sharesYes : sharesNo;
            new NewsTradeDialog(requireContext(), m, side, sh, true,
                    NewsEventsFragment.this::loadMarkets).show();
        }

        // Price as whole cents, rounded half up.
        private String cents(BigDecimal price) {
            // A price of 0.655 becomes 65.5 and rounds up to 66¢, while a missing price shows two
            // dashes.
            return price == null ? "--"
                    : price.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString() + "¢";
        }
    }
}
