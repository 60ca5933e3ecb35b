/*
 * Lets the user pick a crypto or stock symbol from two rows of chips, shows that symbol's current
 * prediction round with a live countdown, and places up or down bets on it. Choosing a symbol
 * clears currentRound and requests both the round and the bet history, and each async reply is
 * dropped if the fragment is detached or the symbol has changed since the request. While the
 * fragment is resumed, a main-thread Handler runs a 1-second countdown tick and a 10-second round
 * poll, and onPause removes both. The confirm button and the payout estimate are recomputed from
 * shared state (currentRound, selectedUp, the amount text, isBetting) whenever any of it changes.
 */
package com.mibenix.probe.ui.prediction;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.PredictionRoundBean;
import com.mibenix.probe.databinding.FragmentPricePredictionBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.utils.PredictionHttp;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 预测页 - 选择币种，查看当前轮次并下注。
 */
public class PricePredictionFragment extends BaseNoModelFragment<FragmentPricePredictionBinding> {

    /**
     * Interval between round refreshes in milliseconds; the bet history is never polled.
     */
    private static final long POLL_MS = 10_000;

    private final List<Sym> cryptoSyms = new ArrayList<>();
    private final List<Sym> stockSyms = new ArrayList<>();
    /**
     * Preset bet amounts shown as equal-width buttons; the first one gets no left margin.
     */
    private final long[] quickAmounts = {5, 10, 50, 100, 500};
    /**
     * Holds the chips from both rows, each tagged with its symbol, so selectSymbol can restyle
     * both rows in one loop.
     */
    private final List<TextView> chipViews = new ArrayList<>();

    private PredictionBetAdapter mBetAdapter;
    private String selectedSymbol;
    /**
     * Round for selectedSymbol; null while loading or when there is none, which hides the round
     * and bet cards and makes isExpired report true.
     */
    private PredictionRoundBean currentRound;
    /**
     * Boxed so that null can mean no side chosen; it is reset to null after a successful bet.
     */
    private Boolean selectedUp = null;
    /**
     * True while a placeBet request is in flight; it keeps confirm disabled so a second tap cannot
     * submit twice.
     */
    private boolean isBetting = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself every second so the countdown advances; it runs on the main looper, so it
     * may touch views.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            renderCountdown();
            mHandler.postDelayed(this, 1000);
        }
    };
    /**
     * Reposts as soon as the load has been started, not when it returns, so refreshes stay POLL_MS
     * apart whatever the response time.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            loadRound();
            mHandler.postDelayed(this, POLL_MS);
        }
    };

    public static PricePredictionFragment newInstance() {
        return new PricePredictionFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_price_prediction;
    }

    @Override
    protected void initView() {
        cryptoSyms.add(new Sym("TCO", "TCO/SHKD"));
        cryptoSyms.add(new Sym("BTC", "BTC/SHKD"));
        cryptoSyms.add(new Sym("ETH", "ETH/SHKD"));
        cryptoSyms.add(new Sym("SOL", "SOL/SHKD"));
        stockSyms.add(new Sym("茅台", "600519/SHKD"));
        stockSyms.add(new Sym("特斯拉", "TSLA/SHKD"));
        stockSyms.add(new Sym("苹果", "AAPL/SHKD"));
        stockSyms.add(new Sym("标普", "SPX/SHKD"));

        buildChips(cryptoSyms, dataBinding.llCryptoChips);
        buildChips(stockSyms, dataBinding.llStockChips);

        mBetAdapter = new PredictionBetAdapter(context);
        dataBinding.rvBets.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.rvBets.setAdapter(mBetAdapter);

        buildQuickAmounts();

        dataBinding.btnUp.setOnClickListener(v -> selectSide(true));
        dataBinding.btnDown.setOnClickListener(v -> selectSide(false));
        dataBinding.btnConfirm.setOnClickListener(v -> onConfirmBet());
    }

    @Override
    protected void initData() {
        // Starts on the first crypto entry, so the page opens with a round request already sent.
        if (!cryptoSyms.isEmpty()) {
            selectSymbol(cryptoSyms.get(0).symbol);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tick starts at once, while the poll's first run waits a full POLL_MS.
        mHandler.post(tick);
        mHandler.postDelayed(poll, POLL_MS);
        // Removing the watcher before adding it keeps a single instance across repeated resumes;
        // otherwise every resume would add another and each keystroke would update several times.
        dataBinding.etAmount.removeTextChangedListener(amountWatcher);
        dataBinding.etAmount.addTextChangedListener(amountWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(tick);
        mHandler.removeCallbacks(poll);
    }

    private void selectSymbol(String symbol) {
        selectedSymbol = symbol;
        for (TextView tv : chipViews) {
            // Symbols are unique across both rows, so exactly one chip is highlighted.
            boolean active = symbol.equals(tv.getTag());
            tv.setBackgroundResource(active ? R.drawable.pred_chip_selected : R.drawable.pred_chip_normal);
            tv.setTextColor(getColor(active ? R.color.all_main_color : R.color.text_color_black));
        }
        // Clearing the round makes the tick skip and isExpired return true until the new round
        // arrives, so no bet can go to the previous symbol's round.
        currentRound = null;
        renderRound();
        loadRound();
        loadBets();
    }

    private void loadRound() {
        // Captures the symbol at request time. If the user taps BTC and then ETH before the BTC
        // reply arrives, onRoundLoaded sees the mismatch and drops the BTC reply.
        final String symbol = selectedSymbol;
        PredictionHttp.getRound(symbol, r -> onRoundLoaded(symbol, r));
    }

    private void onRoundLoaded(String symbol, PredictionRoundBean r) {
        // isAdded stops the callback from touching views after the fragment has been detached.
        if (!isAdded() || !TextUtils.equals(symbol, selectedSymbol)) {
            return;
        }
        currentRound = r;
        renderRound();
    }

    /** 投注记录只在进页、选币、下注后刷新，不轮询 */
    private void loadBets() {
        final String symbol = selectedSymbol;
        // A logged-out user gets an empty list and the empty label, and no request is sent.
        if (!MyApplication.getInstance().isLogin()) {
            mBetAdapter.setData(new ArrayList<>());
            dataBinding.tvBetsEmpty.setVisibility(View.VISIBLE);
            return;
        }
        PredictionHttp.getBets(symbol, bets -> onBetsLoaded(symbol, bets));
    }

    private void onBetsLoaded(String symbol, List list) {
        if (!isAdded() || !TextUtils.equals(symbol, selectedSymbol)) {
            return;
        }
        mBetAdapter.setData(list);
        // A null or empty reply shows the empty label.
        dataBinding.tvBetsEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void buildChips(List<Sym> syms, LinearLayout container) {
        container.removeAllViews();
        for (Sym s : syms) {
            TextView tv = new TextView(context);
            tv.setText(s.display);
            tv.setTextSize(13);
            tv.setGravity(Gravity.CENTER);
            int hp = dp(14);
            int vp = dp(7);
            tv.setPadding(hp, vp, hp, vp);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = dp(8);
            tv.setLayoutParams(lp);
            tv.setTag(s.symbol);
            tv.setOnClickListener(this::onSymbolChipClick);
            chipViews.add(tv);
            container.addView(tv);
        }
    }

    private void onSymbolChipClick(View v) {
        selectSymbol((String) v.getTag());
    }

    private void renderRound() {
        boolean has = currentRound != null;
        dataBinding.cardRound.setVisibility(has ? View.VISIBLE : View.GONE);
        dataBinding.cardBet.setVisibility(has ? View.VISIBLE : View.GONE);
        dataBinding.tvRoundEmpty.setVisibility(has ? View.GONE : View.VISIBLE);
        if (!has) {
            return;
        }

        PredictionRoundBean r = currentRound;
        // Intervals of 1440 minutes (one day) or longer are labelled daily; anything shorter gets
        // the 15-minute label.
        String intv = getString(r.getIntervalMinutes() >= 1440 ? R.string.pred_daily : R.string.pred_15min);
        dataBinding.tvRoundSymbol.setText(safe(r.getSymbol()) + "  " + intv);
        dataBinding.tvCurrentPrice.setText(fmtPrice(r.getCurrentPrice()));

        // With current 105 and target 100, diff is 5 and pct is 5.00, shown as "+5.00%" with the
        // above-target text in green. With current 95 the text reads "-5.00%" in red; the minus
        // sign comes from the format itself.
        double diff = r.getCurrentPrice() - r.getTargetPrice();
        // A target of zero or less hides the change line instead of dividing by it.
        if (r.getTargetPrice() > 0) {
            double pct = diff / r.getTargetPrice() * 100;
            boolean up = diff >= 0;
            dataBinding.tvPriceChange.setText(String.format(Locale.US, "%s%.2f%%  %s",
                    up ? "+" : "", pct,
                    getString(up ? R.string.pred_above_target : R.string.pred_below_target)));
            dataBinding.tvPriceChange.setTextColor(getColor(up ? R.color.color_green_text : R.color.color_red_text));
            dataBinding.tvPriceChange.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvPriceChange.setVisibility(View.GONE);
        }
        dataBinding.tvTargetPrice.setText(getString(R.string.pred_target_price, fmtPrice(r.getTargetPrice())));
        // Negative odds show as 0 in the labels, but the bar weights never go below 1. So with
        // odds of 0 and 100 the bars are weighted 1:100, the empty side still draws a sliver, and
        // both weights are never zero.
        int upOdds = Math.max(0, r.getUpOdds());
        int downOdds = Math.max(0, r.getDownOdds());
        setWeight(dataBinding.vUpBar, Math.max(1, upOdds));
        setWeight(dataBinding.vDownBar, Math.max(1, downOdds));
        dataBinding.tvUpOdds.setText(getString(R.string.pred_up) + " " + upOdds + "%");
        dataBinding.tvDownOdds.setText(getString(R.string.pred_down) + " " + downOdds + "%");
        dataBinding.tvTotalPool.setText(getString(R.string.pred_pool, fmtPrice(r.getTotalVolume())));

        // A poll can change the deadline, bettability or odds, so the button and payout are
        // refreshed along with the card.
        updateConfirm();
        updatePayout();
        renderCountdown();
    }

    private void renderCountdown() {
        if (currentRound == null) {
            return;
        }
        // The deadline is compared against the device clock in epoch milliseconds.
        long rem = currentRound.getDeadline() - System.currentTimeMillis();
        // Once the round is closed or past its deadline, the settling text is shown and confirm is
        // refreshed, so the button disables within a second instead of waiting for the next poll.
        if (!currentRound.isBettable() || rem <= 0) {
            dataBinding.tvCountdown.setText(R.string.pred_settling);
            dataBinding.tvCountdown.setTextColor(getColor(R.color.coin_out_text_color));
            updateConfirm();
            return;
        }
        // For 3,725,000 ms left: s is 3725, h is 1, m is 2 and sec is 5, giving "01:02:05". Under
        // an hour the format drops to "MM:SS", and the last minute shows in red.
        long s = rem / 1000;
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String txt;
        if (h > 0) {
            txt = String.format(Locale.US, "%02d:%02d:%02d", h, m, sec);
        } else {
            txt = String.format(Locale.US, "%02d:%02d", m, sec);
        }
        dataBinding.tvCountdown.setText(txt);
        dataBinding.tvCountdown.setTextColor(getColor(rem < 60_000 ? R.color.color_red_text : R.color.all_main_color));
    }

    private void buildQuickAmounts() {
        dataBinding.llQuickAmount.removeAllViews();
        for (long a : quickAmounts) {
            TextView tv = new TextView(context);
            tv.setText(String.valueOf(a));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(13);
            tv.setTextColor(getColor(R.color.text_color_black));
            tv.setBackgroundResource(R.drawable.pred_chip_normal);
            int vp = dp(8);
            tv.setPadding(0, vp, 0, vp);
            // Zero width with weight 1 splits the row evenly among the amounts.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            if (a != quickAmounts[0]) {
                lp.leftMargin = dp(8);
            }
            tv.setLayoutParams(lp);
            tv.setOnClickListener(v -> onQuickAmountClick(a, v));
            dataBinding.llQuickAmount.addView(tv);
        }
    }

    private void onQuickAmountClick(long amount, View view) {
        // Setting the text fires amountWatcher once it is attached, and that refreshes confirm.
        // The explicit updatePayout also covers the case where the watcher is not attached yet.
        dataBinding.etAmount.setText(String.valueOf(amount));
        dataBinding.etAmount.setSelection(dataBinding.etAmount.length());
        updatePayout();
    }

    private void selectSide(boolean up) {
        selectedUp = up;
        // The chosen side gets a solid fill and white text, and the other side returns to the idle
        // colours that resetSideButtons also uses.
        dataBinding.btnUp.getDelegate().setBackgroundColor(getColor(up ? R.color.color_green_text : R.color.color_green_text_bg));
        dataBinding.btnUp.setTextColor(getColor(up ? R.color.white : R.color.color_green_text));
        dataBinding.btnDown.getDelegate().setBackgroundColor(getColor(up ? R.color.stock_list_red_bg : R.color.color_red_text));
        dataBinding.btnDown.setTextColor(getColor(up ? R.color.color_red_text : R.color.white));
        updateConfirm();
        updatePayout();
    }

    private void resetSideButtons() {
        dataBinding.btnUp.getDelegate().setBackgroundColor(getColor(R.color.color_green_text_bg));
        dataBinding.btnUp.setTextColor(getColor(R.color.color_green_text));
        dataBinding.btnDown.getDelegate().setBackgroundColor(getColor(R.color.stock_list_red_bg));
        dataBinding.btnDown.setTextColor(getColor(R.color.color_red_text));
    }

    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updatePayout();
            updateConfirm();
        }
    };

    /**
     * Blank or non-numeric text yields 0, which every caller treats as no amount entered.
     */
    private double inputAmount() {
        try {
            return Double.parseDouble(dataBinding.etAmount.getText().toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Uses the same test as renderCountdown, but evaluated on demand for the button and confirm
     * logic.
     */
    private boolean isExpired() {
        return currentRound == null || !currentRound.isBettable() || currentRound.getDeadline() - System.currentTimeMillis() <= 0;
    }

    private void updateConfirm() {
        boolean expired = isExpired();
        // All four conditions must hold to enable the button. The label then follows the order of
        // the checks below: betting, expired, no side, no amount, and finally the amount itself.
        boolean ok = !expired && selectedUp != null && inputAmount() > 0 && !isBetting;
        dataBinding.btnConfirm.setEnabled(ok && !isBetting);

        String text;
        int color;
        if (isBetting) {
            text = getString(R.string.pred_betting);
            color = R.color.coin_out_text_color;
        } else if (expired) {
            text = getString(R.string.pred_wait_next);
            color = R.color.coin_out_text_color;
        } else if (selectedUp == null) {
            text = getString(R.string.pred_select_side);
            color = R.color.coin_out_text_color;
        } else if (inputAmount() <= 0) {
            text = getString(R.string.pred_input_amount);
            color = R.color.coin_out_text_color;
        } else {
            // An amount of 12 shows as "12", and 12.5 shows as "12.50" via trimAmount.
            text = getString(R.string.pred_confirm_bet, String.format(Locale.US, "%s", trimAmount(inputAmount())));
            color = selectedUp ? R.color.color_green_text : R.color.color_red_text;
        }
        dataBinding.btnConfirm.setText(text);
        dataBinding.btnConfirm.getDelegate().setBackgroundColor(getColor(color));
    }

    private void updatePayout() {
        double amount = inputAmount();
        // The estimate stays hidden until a round, a side and a positive amount are all present.
        if (currentRound == null || selectedUp == null || amount <= 0) {
            dataBinding.tvPayout.setVisibility(View.GONE);
            return;
        }
        int odds = selectedUp ? currentRound.getUpOdds() : currentRound.getDownOdds();
        // Odds are treated as a percentage, so a stake of 10 at 40% shows 25.0. Odds of zero or
        // less count as 1, which gives amount times 100.
        double estimated = amount * 100.0 / Math.max(1, odds);
        dataBinding.tvPayout.setVisibility(View.VISIBLE);
        dataBinding.tvPayout.setText(getString(R.string.pred_est_payout, String.format(Locale.US, "%.1f", estimated)));
        dataBinding.tvPayout.setTextColor(getColor(selectedUp ? R.color.color_green_text : R.color.color_red_text));
    }

    private void onConfirmBet() {
        // A logged-out user is sent to the login screen rather than to the request.
        if (!MyApplication.getInstance().isLogin()) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        // Returns without a message; the button is already disabled in these states.
        if (currentRound == null || selectedUp == null || isExpired()) {
            return;
        }
        double amount = inputAmount();
        if (amount <= 0) {
            SZToastUtils.showToast(getString(R.string.pred_input_amount));
            return;
        }

        // Set before the request so that updateConfirm disables the button immediately.
        isBetting = true;
        updateConfirm();
        // Unboxed now so the request uses the side that was chosen at the moment of submitting.
        boolean up = selectedUp;
        PredictionHttp.placeBet(currentRound.getId(), up, amount, new PredictionHttp.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (!isAdded()) {
                    return;
                }
                isBetting = false;
                SZToastUtils.showToast(getString(R.string.pred_bet_success));
                // Clearing the amount and the side returns the form to its initial state; the
                // reload then brings new odds and the new bet into view.
                dataBinding.etAmount.setText("");
                selectedUp = null;
                resetSideButtons();
                loadRound();
                loadBets();
                updateConfirm();
            }

            @Override
            public void onFail(int code, String msg) {
                if (!isAdded()) {
                    return;
                }
                isBetting = false;
                // Code 9001 shows the pred_balance_not text. Other failures show the server
                // message, or the generic failure text when that message is empty.
                if (code == 9001) {
                    SZToastUtils.showToast(getString(R.string.pred_balance_not));
                } else {
                    SZToastUtils.showToast(TextUtils.isEmpty(msg) ? getString(R.string.pred_bet_fail) : msg);
                }
                updateConfirm();
            }
        });
    }

    private void setWeight(View view, float weight) {
        // The cast requires the view's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.weight = weight;
        view.setLayoutParams(lp);
    }

    private int getColor(int colorRes) {
        return getResources().getColor(colorRes);
    }

    private int dp(int dp) {
        // The result is truncated: 14 dp at density 2.75 is 38.5, which becomes 38 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private String fmtPrice(double v) {
        // Smaller prices get more decimals: 123.456 gives "123.46", 1.5 gives "1.5000", 0.0123
        // gives "0.012300", and zero or a negative value gives "0".
        if (v >= 100) {
            return String.format(Locale.US, "%.2f", v);
        }
        if (v >= 1) {
            return String.format(Locale.US, "%.4f", v);
        }
        if (v > 0) {
            return String.format(Locale.US, "%.6f", v);
        }
        return "0";
    }

    private String trimAmount(double v) {
        // Whole amounts print without decimals (50.0 gives "50"); others get two decimals (12.5
        // gives "12.50").
        if (v == Math.floor(v)) {
            return String.valueOf((long) v);
        }
        return String.format(Locale.US, "%.2f", v);
    }

    private String safe(String s) {
        return s == null ? "" : s;
    }

    /**
     * Pairs a chip label with the symbol string that serves as both the chip tag and the request
     * key.
     */
    private static class Sym {
        final String display;
        final String symbol;

        Sym(String display, String symbol) {
            this.display = display;
            this.symbol = symbol;
        }
    }
}
