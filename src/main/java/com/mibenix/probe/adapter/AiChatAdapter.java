/*
 * Binds a chat list of user and assistant messages into a RecyclerView. Each row gets one of ten
 * layouts chosen by the item's integer view type, and convert hands each bind to a per-type
 * method. Card rows cast item.parsedData to the matching model, fill labels through the shared
 * price and volume formatters, and send button taps to an external OnTradeActionListener by
 * confirmation id. State shared across rows lives in the adapter: one MediaPlayer with the
 * position it plays, a map of countdown timers keyed by confirmation id, and a set of executed ids
 * that dims the confirm and cancel buttons on rebind. Hosts call cancelAllTimers when the list
 * goes away, and call markConfirmationExecuted and then refresh the row once a trade is done.
 */
package com.mibenix.probe.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ChatMessageInfo;
import com.mibenix.probe.data.model.ai.FuturesTradingConfirmationData;
import com.mibenix.probe.data.model.ai.MarketCardData;
import com.mibenix.probe.data.model.ai.OrderExecutedData;
import com.mibenix.probe.data.model.ai.PortfolioCardData;
import com.mibenix.probe.data.model.ai.PriceWarningData;
import com.mibenix.probe.data.model.ai.TradingConfirmationData;
import com.mibenix.probe.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AI 对话消息适配器
 * 支持多种消息类型：走势卡片、持仓卡片、交易确认卡片、价格预警卡片、成交通知卡片等
 */
public class AiChatAdapter extends BaseMultiItemQuickAdapter<ChatMessageInfo, BaseViewHolder> {

    // 倒计时定时器管理
    private final Map<String, CountDownTimer> countdownTimers = new ConcurrentHashMap<>();
    // 倒计时截止时间（elapsedRealtime）
    private final Map<String, Long> countdownDeadlines = new ConcurrentHashMap<>();
    /**
     * Uses grouping separators and keeps at least two and at most eight decimals, so 1234.5 shows
     * as "1,234.50" and 0.000123456 as "0.00012346". Shared by formatPrice and the small-volume
     * branch of formatVolume.
     */
    private DecimalFormat priceFormat = new DecimalFormat("#,##0.00######");
    /**
     * Always two decimals with no grouping; used only by formatPercentage.
     */
    private DecimalFormat pctFormat = new DecimalFormat("0.00");
    /**
     * Holds the confirmation ids the host has reported as executed. It is read on every bind of a
     * trade card, so that card's buttons stay disabled after recycling. The synchronized wrapper
     * keeps adds and lookups from different threads from corrupting the set.
     */
    private final Set<String> executedConfirmationIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * Used for resources, toasts and the clipboard service.
     */
    private Context mContext;

    /**
     * A single player shared by all voice rows, so at most one clip plays at a time; it is null
     * when nothing is playing.
     */
    private MediaPlayer voicePlayer;
    /**
     * Adapter position of the row whose clip is playing, or -1. Each bind compares against it to
     * pick the pause or play icon.
     */
    private int playingPosition = -1;

    // 监听器
    private OnTradeActionListener tradeActionListener;
    /**
     * Optional; speakMessage does nothing while it is null.
     */
    private OnMessageSpeakListener messageSpeakListener;

    /**
     * The view type numbers registered here must match the cases in convert. Both 1 and 7 inflate
     * the same text layout.
     */
    public AiChatAdapter(Context context, @Nullable List<ChatMessageInfo> data) {
        super(data);

        mContext = context;

        addItemType(0, R.layout.item_ai_user_message);
        addItemType(1, R.layout.item_ai_text_message);
        addItemType(2, R.layout.item_ai_market_card);
        addItemType(3, R.layout.item_ai_portfolio_card);
        addItemType(4, R.layout.item_ai_trading_confirmation);
        addItemType(5, R.layout.item_ai_price_warning);
        addItemType(6, R.layout.item_ai_order_executed);
        addItemType(7, R.layout.item_ai_text_message);
        addItemType(8, R.layout.item_ai_futures_trading_confirmation);
        addItemType(9, R.layout.item_ai_voice_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatMessageInfo item) {
        // Type 7 shares the text binder with type 1, and convertAiText reads the type again to
        // show the error icon only for 7. Unknown types bind nothing and leave the inflated layout
        // as it is.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case 0:
                convertUserMessage(helper, item);
                break;
            case 1:
            case 7:
                convertAiText(helper, item);
                break;
            case 2:
                convertMarketCard(helper, item);
                break;
            case 3:
                convertPortfolioCard(helper, item);
                break;
            case 4:
                convertTradingConfirmation(helper, item);
                break;
            case 5:
                convertPriceWarning(helper, item);
                break;
            case 6:
                convertOrderExecuted(helper, item);
                break;
            case 8:
                convertFuturesTradingConfirmation(helper, item);
                break;
            case 9:
                convertUserVoice(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * 用户消息
     */
    private void convertUserMessage(BaseViewHolder helper, ChatMessageInfo item) {
        helper.setText(R.id.tv_message, item.message);
        // Timestamps show hour and minute only, the same as in every row type here.
        helper.setText(R.id.tv_time, DateUtils.LongToString(item.timestamp, "HH:mm"));

        setupLongPressCopy(helper.getView(R.id.tv_message), item.message);
    }

    private void convertUserVoice(BaseViewHolder helper, ChatMessageInfo item) {
        helper.setText(R.id.tv_time, DateUtils.LongToString(item.timestamp, "HH:mm"));
        // The duration is printed as a bare integer followed by two apostrophes, so 12 becomes
        // "12''".
        helper.setText(R.id.tv_duration, String.format(Locale.getDefault(), "%d''", item.voiceDuration));

        TextView tvTranscript = helper.getView(R.id.tv_transcript);
        // The transcript row is hidden when missing or empty, so a recycled view does not show
        // another message's text.
        if (item.voiceTranscript != null && !item.voiceTranscript.isEmpty()) {
            tvTranscript.setText(item.voiceTranscript);
            tvTranscript.setVisibility(View.VISIBLE);
            setupLongPressCopy(tvTranscript, item.voiceTranscript);
        } else {
            tvTranscript.setVisibility(View.GONE);
        }

        View bubble = helper.getView(R.id.ll_voice_bubble);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        // The position is captured at bind time and used as the key for playingPosition. A later
        // click uses this captured value, not the position at click time.
        final int pos = helper.getAdapterPosition();
        bubble.setOnClickListener(v -> toggleVoicePlayback(item, pos, ivPlay, v));
        // The icon is recomputed on every bind because views are recycled. A row bound while a
        // different row is playing always shows the play icon.
        ivPlay.setImageResource(playingPosition == pos
                ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }

    /**
     * Tapping the playing row stops it; tapping another row stops the current clip and starts the
     * new one. The shared player and playingPosition change together, so the icon picked in
     * convertUserVoice matches what is heard.
     */
    private void toggleVoicePlayback(ChatMessageInfo item, int pos, ImageView ivPlay, View v) {
        // Rows without a file path ignore taps entirely.
        if (item.voiceFilePath == null) return;

        // Stop if already playing this one
        if (voicePlayer != null && playingPosition == pos) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
            playingPosition = -1;
            ivPlay.setImageResource(android.R.drawable.ic_media_play);
            return;
        }

        // Stop previous if playing
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
            // At this point playingPosition still holds the old row, so that row is rebound. By
            // the time it rebinds, playingPosition has moved to pos and the old row shows the play
            // icon.
            notifyItemChanged(playingPosition);
        }

        try {
            voicePlayer = new MediaPlayer();
            voicePlayer.setDataSource(item.voiceFilePath);
            // prepare is synchronous and reads the file on the calling thread. A missing or
            // unreadable file throws and lands in the catch below.
            voicePlayer.prepare();
            voicePlayer.start();
            playingPosition = pos;
            ivPlay.setImageResource(android.R.drawable.ic_media_pause);
            // On completion the player is freed and the icon is reset on the view captured at bind
            // time.
            voicePlayer.setOnCompletionListener(mp -> releaseVoicePlayer(ivPlay, mp));
        } catch (Exception e) {
            if (voicePlayer != null) {
                voicePlayer.release();
                voicePlayer = null;
            }
            playingPosition = -1;
            // Any failure while creating, loading or starting the player ends here with a short
            // toast.
            Toast.makeText(mContext, "音频文件已失效", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from the completion listener. It clears the shared fields so the next tap creates a
     * fresh player.
     */
    private void releaseVoicePlayer(ImageView ivPlay, MediaPlayer mp) {
        mp.release();
        voicePlayer = null;
        playingPosition = -1;
        ivPlay.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * AI 文字消息
     */
    private void convertAiText(BaseViewHolder helper, ChatMessageInfo item) {
        helper.setText(R.id.tv_message, item.message);
        helper.setText(R.id.tv_time, DateUtils.LongToString(item.timestamp, "HH:mm"));

        setupLongPressCopy(helper.getView(R.id.tv_message), item.message);

        // The null checks let this binder run on layouts that lack an error or speak icon.
        View ivError = helper.getView(R.id.iv_error);
        if (ivError != null) {
            // Only type 7 rows show the error icon; type 1 rows hide it so a recycled row does not
            // keep it.
            ivError.setVisibility(helper.getItemViewType() == 7 ? View.VISIBLE : View.GONE);
        }

        // 朗读按钮
        ImageView ivSpeak = helper.getView(R.id.iv_speak);
        if (ivSpeak != null) {
            // The listener receives the holder, so the position is read when the icon is tapped
            // rather than at bind time.
            ivSpeak.setOnClickListener(v -> speakMessage(item, helper, v));
        }
    }

    /**
     * 走势卡片
     */
    private void convertMarketCard(BaseViewHolder helper, ChatMessageInfo item) {
        // When parsedData is missing, the inflated layout is left unfilled. The cast expects a
        // MarketCardData for type 2.
        MarketCardData data = (MarketCardData) item.parsedData;
        if (data == null) return;

        helper.setText(R.id.tv_symbol, data.symbol != null ? data.symbol : "");
        // Price strings go through formatPriceString, so "0.005" shows as "0.005000" and an
        // unparsable value is shown unchanged.
        helper.setText(R.id.tv_price, formatPriceString(data.price));

        // change_percent is shown as given; only isPositiveChange decides between green and red.
        helper.setText(R.id.tv_change_24h, data.change_percent != null ? data.change_percent : "0.00%");
        TextView tvChange = helper.getView(R.id.tv_change_24h);
        if (tvChange != null) {
            int colorRes = data.isPositiveChange() ? R.color.color_green_text : R.color.stock_list_text_red_color;
            tvChange.setTextColor(mContext.getResources().getColor(colorRes));
        }

        helper.setText(R.id.tv_high_24h, formatPriceString(data.high_24h));
        helper.setText(R.id.tv_low_24h, formatPriceString(data.low_24h));
        // Volume is abbreviated, so "1500000" becomes "1.50M".
        helper.setText(R.id.tv_volume_24h, formatVolumeString(data.volume_24h));

        // AI 回复文字
        if (item.message != null && !item.message.isEmpty()) {
            helper.setText(R.id.tv_message, item.message);
            helper.setVisible(R.id.tv_message, true);
        } else {
            helper.setVisible(R.id.tv_message, false);
        }

        helper.setText(R.id.tv_time, DateUtils.LongToString(item.timestamp, "HH:mm"));
    }

    /**
     * 持仓卡片
     */
    private void convertPortfolioCard(BaseViewHolder helper, ChatMessageInfo item) {
        PortfolioCardData data = (PortfolioCardData) item.parsedData;
        if (data == null) return;

        // Totals are prefixed but not number-formatted. A missing USD total shows "$0.00" and a
        // missing CNY total leaves the line blank.
        helper.setText(R.id.tv_total_usd, data.total_value_usd != null ? "$" + data.total_value_usd : "$0.00");
        helper.setText(R.id.tv_total_cny, data.total_value_cny != null ? "≈ ¥" + data.total_value_cny : "");

        // 持仓列表
        RecyclerView rvAssets = helper.getView(R.id.rv_assets);
        // A new nested adapter and layout manager are created on every bind. When assets is null,
        // the nested list is left untouched.
        if (rvAssets != null && data.assets != null) {
            PortfolioAssetAdapter assetAdapter = new PortfolioAssetAdapter(data.assets);
            rvAssets.setLayoutManager(new LinearLayoutManager(mContext));
            rvAssets.setAdapter(assetAdapter);
        }

        // AI 回复文字
        if (item.message != null && !item.message.isEmpty()) {
            helper.setText(R.id.tv_message, item.message);
            helper.setVisible(R.id.tv_message, true);
        } else {
            helper.setVisible(R.id.tv_message, false);
        }

        helper.setText(R.id.tv_time, DateUtils.LongToString(item.timestamp, "HH:mm"));
    }

    /**
     * 持仓资产子项 Adapter
     */
    private static class PortfolioAssetAdapter extends BaseQuickAdapter<PortfolioCardData.PortfolioAsset, BaseViewHolder> {

        public PortfolioAssetAdapter(@Nullable List<PortfolioCardData.PortfolioAsset> data) {
            super(R.layout.item_ai_portfolio_asset, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PortfolioCardData.PortfolioAsset item) {
            // Null fields fall back to an empty name, "0" amounts or "$0.00".
            helper.setText(R.id.tv_coin, item.coin != null ? item.coin : "");
            helper.setText(R.id.tv_coin_name, item.coinName != null ? item.coinName : "");
            helper.setText(R.id.tv_available, item.available != null ? item.available : "0");
            helper.setText(R.id.tv_frozen, item.frozen != null ? item.frozen : "0");
            helper.setText(R.id.tv_usd_value, item.usdValue != null ? "$" + item.usdValue : "$0.00");
        }
    }

    /**
     * 交易确认卡片
     */
    private void convertTradingConfirmation(BaseViewHolder helper, ChatMessageInfo item) {
        TradingConfirmationData data = (TradingConfirmationData) item.parsedData;
        if (data == null) return;

        helper.setText(R.id.tv_symbol, data.symbol != null ? data.symbol : "");
        helper.setText(R.id.tv_side, data.getSideLabel());
        // Quantity is shown via String.valueOf with no formatting.
        helper.setText(R.id.tv_quantity, String.valueOf(data.quantity));
        // Prices here are numbers and go through formatPrice, unlike the string prices on the
        // market card.
        helper.setText(R.id.tv_price, formatPrice(data.price));
        // The readable label is preferred, and price_type is used when no label is sent.
        helper.setText(R.id.tv_price_type, data.price_label != null ? data.price_label : data.price_type);
        helper.setText(R.id.tv_estimated_total, formatPrice(data.estimated_total));
        helper.setText(R.id.tv_estimated_fee, formatPrice(data.estimated_fee));

        // 方向标签颜色
        TextView tvSide = helper.getView(R.id.tv_side);
        if (tvSide != null) {
            int colorRes = data.isBuy() ? R.color.color_green_text : R.color.stock_list_text_red_color;
            tvSide.setTextColor(mContext.getResources().getColor(colorRes));
        }

        // 倒计时
        TextView tvCountdown = helper.getView(R.id.tv_countdown);
        // Starts or restarts the countdown keyed by confirmation_id.
        setupCountdown(helper, data.confirmation_id, data.expires_in, tvCountdown);

        // 确认/取消按钮
        Button btnConfirm = helper.getView(R.id.btn_confirm);
        Button btnCancel = helper.getView(R.id.btn_cancel);

        if (btnConfirm != null) {
            // The click handlers ignore taps when no listener is set or the id is null.
            btnConfirm.setOnClickListener(v -> confirmTrade(data, v));
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> cancelTrade(data, v));
        }

        // Enabled state is recomputed from the executed set on each bind. A card marked executed
        // therefore stays at half opacity and cannot be tapped after recycling.
        boolean executed = isConfirmationExecuted(data.confirmation_id);
        boolean expired = isCountdownExpired(data.confirmation_id);
        if (btnConfirm != null) {
            btnConfirm.setEnabled(!executed && !expired);
            btnConfirm.setAlpha(executed ? 0.5f : 1.0f);
        }
        if (btnCancel != null) {
            btnCancel.setEnabled(!executed && !expired);
            btnCancel.setAlpha(executed ? 0.5f : 1.0f);
        }

        // AI 回复文字
        if (item.message != null && !item.message.isEmpty()) {
            helper.setText(R.id.tv_message, item.message);
            helper.setVisible(R.id.tv_message, true);
        } else {
            helper.setVisible(R.id.tv_message, false);
        }

        helper.setText(R.id.tv_time, DateUtils.LongToString(item.timestamp, "HH:mm"));
    }

    /**
     * 期货交易确认卡片
     */
    private void convertFuturesTradingConfirmation(BaseViewHolder helper, ChatMessageInfo item) {
        // Follows the same layout rules as the spot confirmation card, and adds leverage,
        // estimated margin and colours chosen by position direction.
        FuturesTradingConfirmationData data = (FuturesTradingConfirmationData) item.parsedData;
        if (data == null) return;

        // 合约符号
        helper.setText(R.id.tv_symbol, data.symbol != null ? data.symbol : "");

        // 方向标签（开多/开空）
        helper.setText(R.id.tv_side, data.getSideLabel());

        // 杠杆倍数
        helper.setText(R.id.tv_leverage, data.getLeverageLabel());

        // 数量
        helper.setText(R.id.tv_quantity, String.valueOf(data.quantity));

        helper.setText(R.id.tv_price, formatPrice(data.price));
        helper.setText(R.id.tv_price_type, data.price_label != null ? data.price_label : data.price_type);

        // 预估保证金
        helper.setText(R.id.tv_estimated_margin, formatPrice(data.estimated_margin));

        // 方向标签背景色
        RoundTextView tvSide = (RoundTextView) helper.getView(R.id.tv_side);
        // Text colour is set on the view and the rounded background through the RoundTextView
        // delegate; long is green and short is red.
        if (tvSide != null) {
            int colorText, colorBg;
            if (data.isLong()) {
                colorText = R.color.color_green_text;
                colorBg = R.color.color_green_text_bg;
                tvSide.setTextColor(mContext.getResources().getColor(colorText));
                tvSide.getDelegate().setBackgroundColor(mContext.getResources().getColor(colorBg));
            } else {
                colorText = R.color.stock_list_text_red_color;
                colorBg = R.color.stock_list_red_bg;
                tvSide.setTextColor(mContext.getResources().getColor(colorText));
                tvSide.getDelegate().setBackgroundColor(mContext.getResources().getColor(colorBg));
            }
        }

        // The confirm button background also follows direction: green for long, red for short.
        Button btnConfirm = helper.getView(R.id.btn_confirm);
        if (btnConfirm != null) {
            if (data.isLong()) {
                btnConfirm.setBackgroundResource(R.drawable.shape_btn_green);
            } else {
                btnConfirm.setBackgroundResource(R.drawable.shape_btn_red);
            }
        }

        // 倒计时
        TextView tvCountdown = helper.getView(R.id.tv_countdown);
        setupCountdown(helper, data.confirmation_id, data.expires_in, tvCountdown);

        // 确认/取消按钮
        Button btnCancel = helper.getView(R.id.btn_cancel);
        // Futures cards call the same onConfirm and onCancel as spot cards, so the callback alone
        // does not tell the listener which kind of card was tapped.
        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(v -> confirmFuturesTrade(data, v));
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> cancelFuturesTrade(data, v));
        }

        boolean executed = isConfirmationExecuted(data.confirmation_id);
        boolean expired = isCountdownExpired(data.confirmation_id);
        if (btnConfirm != null) {
            btnConfirm.setEnabled(!executed && !expired);
            btnConfirm.setAlpha(executed ? 0.5f : 1.0f);
        }
        if (btnCancel != null) {
            btnCancel.setEnabled(!executed && !expired);
            btnCancel.setAlpha(executed ? 0.5f : 1.0f);
        }

        // AI 回复文字
        if (item.message != null && !item.message.isEmpty()) {
            helper.setText(R.id.tv_message, item.message);
            helper.setVisible(R.id.tv_message, true);
        } else {
            helper.setVisible(R.id.tv_message, false);
        }

        helper.setText(R.id.tv_time, DateUtils.LongToString(item.timestamp, "HH:mm"));
    }

    /**
     * 期货交易确认
     */
    private void confirmFuturesTrade(FuturesTradingConfirmationData data, View v) {
        // Does nothing when there is no listener or the id is null.
        if (tradeActionListener != null && data.confirmation_id != null) {
            tradeActionListener.onConfirm(data.confirmation_id);
        }
    }

    /**
     * 期货交易取消
     */
    private void cancelFuturesTrade(FuturesTradingConfirmationData data, View v) {
        if (tradeActionListener != null && data.confirmation_id != null) {
            tradeActionListener.onCancel(data.confirmation_id);
        }
    }

    /**
     * 价格预警卡片
     */
    private void convertPriceWarning(BaseViewHolder helper, ChatMessageInfo item) {
        PriceWarningData data = (PriceWarningData) item.parsedData;
        if (data == null) return;

        helper.setText(R.id.tv_symbol, data.symbol != null ? data.symbol : "");
        helper.setText(R.id.tv_original_price, formatPrice(data.original_price));
        helper.setText(R.id.tv_current_price, formatPrice(data.current_price));
        // getFormattedChangePct supplies the text, and isFavorable picks green or red for both the
        // percentage and the warning icon.
        helper.setText(R.id.tv_change_pct, data.getFormattedChangePct());

        // 变化颜色
        TextView tvChange = helper.getView(R.id.tv_change_pct);
        if (tvChange != null) {
            int colorRes = data.isFavorable() ? R.color.color_green_text : R.color.stock_list_text_red_color;
            tvChange.setTextColor(mContext.getResources().getColor(colorRes));
        }

        // 警告图标颜色
        ImageView ivWarning = helper.getView(R.id.iv_warning);
        if (ivWarning != null) {
            int colorRes = data.isFavorable() ? R.color.color_green_text : R.color.stock_list_text_red_color;
            ivWarning.setColorFilter(mContext.getResources().getColor(colorRes));
        }

        // 确认/取消按钮
        Button btnConfirm = helper.getView(R.id.btn_confirm);
        Button btnCancel = helper.getView(R.id.btn_cancel);

        // Price warning cards have no countdown and ignore the executed set, so their buttons are
        // enabled on every bind.
        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(v -> confirmPriceWarning(data, v));
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> cancelPriceWarning(data, v));
        }

        // AI 回复文字
        if (item.message != null && !item.message.isEmpty()) {
            helper.setText(R.id.tv_message, item.message);
            helper.setVisible(R.id.tv_message, true);
        } else {
            helper.setVisible(R.id.tv_message, false);
        }

        helper.setText(R.id.tv_time, DateUtils.LongToString(item.timestamp, "HH:mm"));
    }

    /**
     * 成交通知卡片
     */
    private void convertOrderExecuted(BaseViewHolder helper, ChatMessageInfo item) {
        OrderExecutedData data = (OrderExecutedData) item.parsedData;
        if (data == null) return;

        helper.setText(R.id.tv_order_id, data.order_id != null ? data.order_id : "");
        helper.setText(R.id.tv_symbol, data.symbol != null ? data.symbol : "");
        helper.setText(R.id.tv_side, data.getSideLabel());
        helper.setText(R.id.tv_quantity, String.valueOf(data.quantity));

        // A price of zero or less hides both the price row and the total and fee row; for example,
        // a price of 0 shows only id, symbol, side and quantity.
        boolean hasPriceData = data.price > 0;
        helper.setVisible(R.id.ll_price, hasPriceData);
        if (hasPriceData) {
            helper.setText(R.id.tv_price, formatPrice(data.price));
        }
        helper.setVisible(R.id.ll_total_fee, hasPriceData);
        if (hasPriceData) {
            // The total comes from getTotalValue on the model, not from arithmetic here.
            helper.setText(R.id.tv_total, formatPrice(data.getTotalValue()));
            helper.setText(R.id.tv_fee, formatPrice(data.fee));
        }

        // 方向颜色
        TextView tvSide = helper.getView(R.id.tv_side);
        if (tvSide != null) {
            int colorRes = data.isBuy() ? R.color.color_green_text : R.color.stock_list_text_red_color;
            tvSide.setTextColor(mContext.getResources().getColor(colorRes));
        }

        // AI 回复文字
        if (item.message != null && !item.message.isEmpty()) {
            helper.setText(R.id.tv_message, item.message);
            helper.setVisible(R.id.tv_message, true);
        } else {
            helper.setVisible(R.id.tv_message, false);
        }

        helper.setText(R.id.tv_time, DateUtils.LongToString(item.timestamp, "HH:mm"));
    }

    // ==================== 操作方法 ====================

    /**
     * 确认交易
     */
    private void confirmTrade(TradingConfirmationData data, View v) {
        if (tradeActionListener != null && data.confirmation_id != null) {
            tradeActionListener.onConfirm(data.confirmation_id);
        }
    }

    /**
     * 取消交易
     */
    private void cancelTrade(TradingConfirmationData data, View v) {
        if (tradeActionListener != null && data.confirmation_id != null) {
            tradeActionListener.onCancel(data.confirmation_id);
        }
    }

    /**
     * 确认价格预警
     */
    private void confirmPriceWarning(PriceWarningData data, View v) {
        // Confirming needs the warning's new id and does nothing when that id is null.
        if (tradeActionListener != null && data.new_confirmation_id != null) {
            tradeActionListener.onPriceWarningConfirm(data.new_confirmation_id);
        }
    }

    /**
     * 取消价格预警
     */
    private void cancelPriceWarning(PriceWarningData data, View v) {
        // Cancelling passes old_confirmation_id even when it is null; only the listener is
        // checked.
        if (tradeActionListener != null) {
            tradeActionListener.onPriceWarningCancel(data.old_confirmation_id);
        }
    }

    /**
     * 朗读消息
     */
    private void speakMessage(ChatMessageInfo item, BaseViewHolder helper, View v) {
        // The position is read from the holder at tap time, so it is -1 if the row is no longer
        // attached to the adapter.
        if (messageSpeakListener != null && item.message != null) {
            messageSpeakListener.onSpeakClick(item.message, helper.getAdapterPosition());
        }
    }

    // ==================== 工具方法 ====================

    /**
     * 设置倒计时
     */
    private void setupCountdown(BaseViewHolder helper, String confirmationId, int expiresInSeconds, TextView tvCountdown) {
        // Cards without an id or a countdown view get no timer.
        if (confirmationId == null || tvCountdown == null) return;

        // 取消已有定时器
        CountDownTimer existingTimer = countdownTimers.get(confirmationId);
        if (existingTimer != null) {
            existingTimer.cancel();
        }

        // Multiplying as a long avoids int overflow, and ticks fire about once a second. A zero or
        // negative expiry makes CountDownTimer call onFinish right away.
        Long deadline = countdownDeadlines.get(confirmationId);
        if (deadline == null) {
            deadline = SystemClock.elapsedRealtime() + expiresInSeconds * 1000L;
            countdownDeadlines.put(confirmationId, deadline);
        }
        tvCountdown.setTag(confirmationId);
        CountDownTimer timer = new CountDownTimer(deadline - SystemClock.elapsedRealtime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!confirmationId.equals(tvCountdown.getTag())) return;
                // Integer division truncates, so 89,999 ms left gives 89 seconds, shown as
                // "01:29". An expiry of 3,600 seconds shows "60:00", since minutes are never split
                // into hours.
                int seconds = (int) (millisUntilFinished / 1000);
                String text = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
                tvCountdown.setText(text);
            }

            @Override
            public void onFinish() {
                if (!confirmationId.equals(tvCountdown.getTag())) return;
                tvCountdown.setText("00:00");
                // 禁用确认/取消按钮
                Button btnConfirm = helper.getView(R.id.btn_confirm);
                Button btnCancel = helper.getView(R.id.btn_cancel);
                if (btnConfirm != null) btnConfirm.setEnabled(false);
                if (btnCancel != null) btnCancel.setEnabled(false);
            }
        };

        // Replaces any entry for the same id; cancelAllTimers is the only place entries are
        // removed.
        countdownTimers.put(confirmationId, timer);
        timer.start();
    }

    private boolean isCountdownExpired(String confirmationId) {
        Long deadline = confirmationId != null ? countdownDeadlines.get(confirmationId) : null;
        return deadline != null && deadline <= SystemClock.elapsedRealtime();
    }

    /**
     * Uses the fixed pattern, so 0.1 gives "0.10" and 12345.678 gives "12,345.678".
     */
    private String formatPrice(double price) {
        return priceFormat.format(price);
    }

    /**
     * Decimals grow as the value shrinks: 0.00005 gives "0.00005000", 0.005 gives "0.005000", 0.5
     * gives "0.5000", 12.3 gives "12.30" and 12345.6 gives "12,345.60". Negative values fall into
     * the first band and get eight decimals. The default locale sets the separators.
     */
    private String formatPriceSmart(double price) {
        if (price == 0) return "0.00";
        if (price < 0.0001) return String.format(Locale.getDefault(), "%.8f", price);
        if (price < 0.01) return String.format(Locale.getDefault(), "%.6f", price);
        if (price < 1) return String.format(Locale.getDefault(), "%.4f", price);
        // Rounding can cross a band edge: 999.999 prints "1000.00" with no group separator.
        if (price < 1000) return String.format(Locale.getDefault(), "%.2f", price);
        return String.format(Locale.getDefault(), "%,.2f", price);
    }

    private String formatPriceString(String priceStr) {
        // Empty input shows "0.00". Text that is not a number is returned unchanged rather than
        // failing the bind.
        if (priceStr == null || priceStr.isEmpty()) return "0.00";
        try {
            double price = Double.parseDouble(priceStr);
            return formatPriceSmart(price);
        } catch (NumberFormatException e) {
            return priceStr;
        }
    }

    /**
     * Suffixes apply from a thousand, a million and a billion: 2,500,000,000 gives "2.50B" and
     * 1,234 gives "1.23K". Below 1000 priceFormat applies, so 999.5 gives "999.50".
     */
    private String formatVolume(double volume) {
        if (volume >= 1e9) return String.format(Locale.getDefault(), "%.2fB", volume / 1e9);
        if (volume >= 1e6) return String.format(Locale.getDefault(), "%.2fM", volume / 1e6);
        if (volume >= 1e3) return String.format(Locale.getDefault(), "%.2fK", volume / 1e3);
        return priceFormat.format(volume);
    }

    private String formatVolumeString(String volumeStr) {
        // Empty input shows "0", and non-numeric text passes through unchanged.
        if (volumeStr == null || volumeStr.isEmpty()) return "0";
        try {
            double volume = Double.parseDouble(volumeStr);
            return formatVolume(volume);
        } catch (NumberFormatException e) {
            return volumeStr;
        }
    }

    private String formatPercentage(double pct) {
        // Zero and positive values get a plus sign, while negatives keep the minus from pctFormat;
        // 1.2 gives "+1.20%" and -0.5 gives "-0.50%".
        String prefix = pct >= 0 ? "+" : "";
        return prefix + pctFormat.format(pct) + "%";
    }

    /**
     * 设置长按复制
     */
    private void setupLongPressCopy(View v, String text) {
        // Empty text gets no listener, so nothing empty is copied.
        if (v == null || text == null || text.isEmpty()) return;
        v.setOnLongClickListener(view -> copyToClipboard(text, view));
    }

    /**
     * 复制到剪贴板
     */
    private boolean copyToClipboard(String text, View v) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("AiChat", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mContext, mContext.getString(R.string.copied), Toast.LENGTH_SHORT).show();
        }
        // Returning true consumes the long press even when the clipboard service is unavailable,
        // so no click follows.
        return true;
    }

    /**
     * 释放所有定时器
     */
    public void cancelAllTimers() {
        // Cancels every countdown and empties the map, so later binds create fresh timers. Calling
        // it when the screen goes away stops ticks into detached views.
        for (CountDownTimer timer : countdownTimers.values()) {
            timer.cancel();
        }
        countdownTimers.clear();
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        playingPosition = -1;
    }

    /**
     * 检查确认卡片是否已执行
     */
    public boolean isConfirmationExecuted(String confirmationId) {
        // A null id never counts as executed.
        return confirmationId != null && executedConfirmationIds.contains(confirmationId);
    }

    /**
     * 标记确认卡片已执行
     */
    public void markConfirmationExecuted(String confirmationId) {
        // Ignores null ids and does not notify the adapter; the host must refresh the row for its
        // buttons to dim.
        if (confirmationId != null) {
            executedConfirmationIds.add(confirmationId);
        }
    }

    // ==================== 监听器 ====================

    public void setOnTradeActionListener(OnTradeActionListener listener) {
        // Handlers already attached see the new listener, because they read this field at tap
        // time.
        this.tradeActionListener = listener;
    }

    public void setOnMessageSpeakListener(OnMessageSpeakListener listener) {
        this.messageSpeakListener = listener;
    }

    /**
     * 交易操作监听接口
     */
    public interface OnTradeActionListener {
        /**
         * Receives the confirmation id from both spot and futures confirmation cards.
         */
        void onConfirm(String confirmationId);

        void onCancel(String confirmationId);

        /**
         * Receives the warning's new confirmation id, which is never null here.
         */
        void onPriceWarningConfirm(String newConfirmationId);

        /**
         * Receives the warning's old confirmation id, which may be null.
         */
        void onPriceWarningCancel(String oldConfirmationId);
    }

    /**
     * 消息朗读监听接口
     */
    public interface OnMessageSpeakListener {
        /**
         * Receives the message text and the row position read at tap time.
         */
        void onSpeakClick(String text, int position);
    }
}
