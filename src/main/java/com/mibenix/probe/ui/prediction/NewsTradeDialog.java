/*
 * Shows a bottom sheet for buying or selling one side of a news market. Every edit of the amount
 * clears the old quote and, after a 400 ms pause, asks NewsMarketHttp for a new quote tagged with
 * the mode and the value. A reply is used only if its tag still matches the current input, so late
 * replies for older text are dropped. Confirm is enabled only with a matching quote, a valid value
 * and no trade in flight; submit() then sends the order with a 98% minimum output. show() must run
 * first, because it binds every view the other methods write to.
 */
package com.mibenix.probe.ui.prediction;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.proai.NewsMarketModels;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.utils.NewsMarketHttp;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * News-market buy/sell dialog for one side of a market. Buys are entered as a
 * coin amount, sells as a share quantity; both are quoted via
 * {@link NewsMarketHttp} before they can be confirmed.
 */
public class NewsTradeDialog {

    /**
     * Called only after a successful trade, right after the dialog is dismissed.
     */
    public interface Done { void onTraded(); }

    /**
     * Filtering by tag happens in onQuote, so buy and sell replies share one path.
     */
    private void onSellQuote(String tag, NewsMarketModels.Quote q) {
        onQuote(tag, q);
    }

    private final Context ctx;
    private final NewsMarketModels.Market market;
    private final String side;      // "YES" | "NO"
    /**
     * Null becomes ZERO. It decides whether the sell tab shows, and it is the upper bound a sell
     * may ask for.
     */
    private final BigDecimal held;  // my shares of this side (0 if none)
    private final Done done;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BottomSheetDialog dialog;
    private boolean selling;        // false = buy, true = sell
    private NewsMarketModels.Quote quote;
    private String quotedFor = "";
    /**
     * Cleared on every text change and created lazily in submit(), so retrying the same amount
     * after a failure reuses the same id.
     */
    private String reqId = "";
    /**
     * True from submit() until a trade callback arrives; it blocks a second submit and switches
     * the button label.
     */
    private boolean busy;

    private TextView tabBuy, tabSell, unit, quoteText, confirm;
    private EditText input;

    public NewsTradeDialog(Context ctx, NewsMarketModels.Market market, String side,
                           BigDecimal held, boolean canSell, Done done) {
        this.ctx = ctx;
        this.market = market;
        this.side = side;
        this.held = held == null ? BigDecimal.ZERO : held;
        // Starts in sell mode only when the caller allows selling and shares are held; otherwise
        // it starts in buy mode.
        this.selling = canSell && this.held.signum() > 0;
        this.done = done;
    }

    private void onBuyQuote(String tag, NewsMarketModels.Quote q) {
        onQuote(tag, q);
    }

    /**
     * Falls back to "USDC" when the market's coin is null or empty.
     */
    private String coin() { return TextUtils.isEmpty(market.coin) ? "USDC" : market.coin; }

    private void onBuyTabClick(View v) { setMode(false); }

    // Format a quantity for display, truncated (DOWN) to 2dp.
    private static String fmt(BigDecimal v) {
        // For example, 1.239 gives "1.23", 1.999 gives "1.99" and null gives "--".
        return v == null ? "--" : v.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private void onSellTabClick(View v) { setMode(true); }

    private void onChipClick(String a, View v) {
        // Presets are coin amounts, so they fill the input only in buy mode; in sell mode a tap
        // does nothing.
        if (!selling) {
            input.setText(a);
        }
    }

    // Error message for the entered value, or null if it is acceptable (or empty).
    private String invalid() {
        // Empty or malformed input yields null here, so no error shows while typing. A buy must be
        // at least 1 coin, and a sell may not exceed held.
        BigDecimal v = value();
        if (v == null) {
            return null;
        }
        if (!selling && v.compareTo(BigDecimal.ONE) < 0) {
            return ctx.getString(R.string.nm_min, coin());
        }
        if (selling && v.compareTo(held) > 0) {
            return ctx.getString(R.string.nm_too_many);
        }
        return null;
    }

    public void show() {
        // With no logged-in user it opens login and returns before any view is bound, so the other
        // methods must not run.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            ctx.startActivity(new Intent(ctx, LoginNewActivity.class));
            return;
        }
        View v = LayoutInflater.from(ctx).inflate(R.layout.dialog_news_trade, null);
        ((TextView) v.findViewById(R.id.tv_q)).setText(market.question);
        TextView s = v.findViewById(R.id.tv_side);
        s.setText(sideName());
        s.setTextColor(ColorUtils.getColor(ctx, "YES".equals(side) ? R.color.ui_up_text : R.color.ui_down_text));

        tabBuy = v.findViewById(R.id.tab_buy);
        tabSell = v.findViewById(R.id.tab_sell);
        unit = v.findViewById(R.id.tv_unit);
        input = v.findViewById(R.id.et_value);
        quoteText = v.findViewById(R.id.tv_quote);
        confirm = v.findViewById(R.id.btn_confirm);

        // Resolution rule and source of the market.
        ((TextView) v.findViewById(R.id.tv_rule)).setText(
                ctx.getString(R.string.nm_rule, nz(market.resolutionRule), nz(market.resolutionSource)));

        // The sell tab is hidden whenever nothing is held, even if the caller passed canSell.
        tabSell.setVisibility(held.signum() > 0 ? View.VISIBLE : View.GONE);
        tabBuy.setOnClickListener(this::onBuyTabClick);
        tabSell.setOnClickListener(this::onSellTabClick);

        LinearLayout quick = v.findViewById(R.id.ll_quick);
        String[] buyPresets = {"5", "20", "100"};            // quick-fill buy amounts
        for (String a : buyPresets) {
            // Each chip is inflated against quick for its layout params but not attached, then
            // added explicitly. The lambda captures its preset string.
            TextView chip = (TextView) LayoutInflater.from(ctx).inflate(R.layout.item_trade_chip, quick, false);
            chip.setText(a);
            chip.setOnClickListener((View vv) -> onChipClick(a, vv));
            quick.addView(chip);
        }

        // Any amount change → invalidate + re-quote (debounced; user stops typing).
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) {}
            @Override public void afterTextChanged(Editable s) {
                // Clearing quote here turns Confirm off at once. Removing all callbacks drops the
                // pending request, so only the last edit within 400 ms is quoted.
                reqId = "";               // new amount → fresh order id
                quote = null;
                render();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> requestQuote(), 400);
            }
        });
        confirm.setOnClickListener(this::onConfirmClick);

        dialog = new BottomSheetDialog(ctx);   // bottom-anchored, not a floating card
        dialog.setContentView(v);
        // Cancels a pending quote request so it cannot fire after the sheet closes.
        dialog.setOnDismissListener((d) -> onDismiss(d));
        // setMode also fills the input (the full holding in sell mode), which fires the watcher
        // and the first quote request.
        setMode(selling); // initial paint
        dialog.show();
    }

    private static String nz(String s) { return s == null ? "" : s; }

    private void onConfirmClick(View v) { submit(); }

    private void onDismiss(DialogInterface d) {
        handler.removeCallbacksAndMessages(null);
    }

    private void onQuote(String tag, NewsMarketModels.Quote q) {
        BigDecimal v = value();
        // The tag must match the current mode and text. In sell mode with "2.5" the expected tag
        // is "S2.5", so a reply tagged "B2.5" or "S2" is ignored.
        if (v == null || !tag.equals((selling ? "S" : "B") + v.toPlainString())) {
            return;
        }
        quote = q;
        quotedFor = tag;
        render();
    }

    private void render() {
        String why = invalid();
        BigDecimal v = value();
        if (why != null) {
            quoteText.setText(why);
            quoteText.setTextColor(ColorUtils.getColor(ctx, R.color.ui_down_text));
        } else if (quote != null && v != null) {
            quoteText.setTextColor(ColorUtils.getColor(ctx, R.color.ui_ink_2));
            // The quoted shares are read only in buy mode; a null or non-positive count skips the
            // price line.
            BigDecimal expIn = !selling ? quote.shares : null;     // BUY shares out
            if (!selling && expIn != null && expIn.signum() > 0) {
                // Coin per share scaled by 100 and rounded to a whole number: 10 coins for 25
                // shares gives 0.4000, then 40.
                BigDecimal price = v.divide(quote.shares, 4, RoundingMode.HALF_UP)
                        .movePointRight(2).setScale(0, RoundingMode.HALF_UP);
                quoteText.setText(ctx.getString(R.string.nm_quote_buy,
                        fmt(quote.shares), price.toPlainString(), sideName(), fmt(quote.shares), coin()));
            } else if (selling && quote.amount != null) {
                quoteText.setText(ctx.getString(R.string.nm_quote_sell, fmt(quote.amount), coin()));
            } else {
                quoteText.setText("");
            }
        } else {
            quoteText.setText("");
        }
        // Confirm needs a quote for the current text, a valid positive value and no submit in
        // flight.
        boolean okBuy = quote != null && v != null && why == null && !busy;
        confirm.setEnabled(okBuy);
        confirm.setAlpha(okBuy ? 1f : 0.5f);
        confirm.setText(busy ? ctx.getString(R.string.nm_submitting)
                : (selling ? ctx.getString(R.string.nm_confirm_sell) : ctx.getString(R.string.nm_confirm_buy)));
    }

    private void requestQuote() {
        BigDecimal v = value();
        // Empty or invalid input sends no request, so no quote arrives and Confirm stays off.
        if (v == null || invalid() != null) {
            return;
        }
        String tag = (selling ? "S" : "B") + v.toPlainString();
        if (selling) {
            NewsMarketHttp.quoteSell(market.externalId, side, v.toPlainString(), q -> onSellQuote(tag, q));
        } else {
            NewsMarketHttp.quoteBuy(market.externalId, side, v.toPlainString(), q -> onBuyQuote(tag, q));
        }
    }

    /**
     * Changing the input text below fires the watcher, which drops the quote and re-quotes in the
     * new mode.
     */
    private void setMode(boolean sell) {
        selling = sell;
        int on = ColorUtils.getColor(ctx, R.color.white);
        int off = ColorUtils.getColor(ctx, R.color.ui_ink_2);
        tabBuy.setBackgroundResource(sell ? R.drawable.ui_chip_off : R.drawable.ui_chip_on);
        tabBuy.setTextColor(sell ? off : on);
        tabBuy.setTypeface(null, sell ? Typeface.NORMAL : Typeface.BOLD);
        tabSell.setBackgroundResource(sell ? R.drawable.ui_chip_on : R.drawable.ui_chip_off);
        tabSell.setTextColor(sell ? on : off);
        tabSell.setTypeface(null, sell ? Typeface.BOLD : Typeface.NORMAL);

        unit.setText(sell ? ctx.getString(R.string.nm_shares) : coin());
        input.setHint(sell
                ? ctx.getString(R.string.nm_shares_hint, held.stripTrailingZeros().toPlainString())
                : ctx.getString(R.string.nm_amount_hint, coin()));
        // Sell mode pre-fills the whole holding (3.500000 shows as "3.5"); buy mode clears the
        // input.
        input.setText(sell ? held.stripTrailingZeros().toPlainString() : "");
        render();
    }

    private String sideName() {
        return ctx.getString("YES".equals(side) ? R.string.nm_yes : R.string.nm_no);
    }

    private void submit() {
        BigDecimal v = value();
        // Guards against repeated taps and against submitting without a quote for the current
        // value.
        if (busy || quote == null || v == null || invalid() != null) {
            return;
        }
        if (TextUtils.isEmpty(reqId)) {
            reqId = NewsMarketHttp.newReqId();
        }
        busy = true;
        render();
        final boolean wasSelling = selling;
        NewsMarketHttp.TradeCallback cb = new NewsMarketHttp.TradeCallback() {
            @Override public void onSuccess(NewsMarketModels.Trade t) {
                busy = false;
                // A sell reports the net proceeds, amount minus fee, with a null fee counted as
                // zero.
                String msg = wasSelling
                        ? ctx.getString(R.string.nm_sold, fmt(t.amount.subtract(t.fee == null ? BigDecimal.ZERO : t.fee)), coin())
                        : ctx.getString(R.string.nm_bought, fmt(t.shares), sideName());
                SZToastUtils.showToast(msg);
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (done != null) {
                    done.onTraded();
                }
            }
            @Override public void onFail(String m) {
                busy = false;
                render();
                // The first substring that matches picks the localized message; an empty message
                // gives the generic failure text, and any other text is shown as it came.
                String raw = m == null ? "" : m;
                String msg;
                if (raw.contains("price moved")) {
                    msg = ctx.getString(R.string.nm_price_moved);
                } else if (raw.contains("region")) {
                    msg = ctx.getString(R.string.nm_region);
                } else if (raw.contains("insufficient")) {
                    msg = ctx.getString(R.string.nm_insufficient, coin());
                } else if (TextUtils.isEmpty(raw)) {
                    msg = ctx.getString(R.string.nm_failed);
                } else {
                    msg = raw;
                }
                SZToastUtils.showToast(msg);
            }
        };
        // Minimum output is 98% of the quoted output (buy: shares, sell: amount),
        // or null when the quote has none.
        final BigDecimal keep = new BigDecimal("0.98");
        // The minimum is rounded down to 6 places: a quoted amount of 12.345678 times 0.98 is
        // 12.09876444, which is sent as 12.098764.
        if (selling) {
            NewsMarketHttp.sell(market.id, side, v, quote.amount == null ? null
                    : quote.amount.multiply(keep).setScale(6, RoundingMode.DOWN), reqId, cb);
        } else {
            NewsMarketHttp.buy(market.id, side, v, quote.shares == null ? null
                    : quote.shares.multiply(keep).setScale(6, RoundingMode.DOWN), reqId, cb);
        }
    }

    // Requires at least one digit before the decimal ("0.5" ok, ".5" not).
    private BigDecimal value() {
        String s = input.getText().toString().trim();
        // Allows digits with at most 6 decimals. "1." and "-1" fail the pattern; "0" passes it but
        // is then rejected as not positive.
        if (!s.matches("\\d+(\\.\\d{1,6})?")) {
            return null;
        }
        BigDecimal b = new BigDecimal(s);
        return b.signum() > 0 ? b : null;
    }
}
