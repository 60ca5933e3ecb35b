/*
 * Runs a chat screen with an AI assistant: typed text, quick-question chips and voice transcripts
 * become user bubbles in a RecyclerView list. Each send posts the text once, then polls every half
 * second for the reply until content arrives or 120 empty polls have passed. mList is the one list
 * shared with AiChatAdapter, so every add or remove here is followed by the matching notify call.
 * isSending, isPolling and the set of processed request ids keep one request in flight and stop
 * history or repeated polls from showing the same reply twice. Trade confirmation bubbles call
 * back into confirmTrade and cancelTrade, and replies can be read aloud through the TTS helper.
 */
package com.mibenix.probe.ui.mainpage;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.AiChatAdapter;
import com.mibenix.probe.data.model.AiMessageBean;
import com.mibenix.probe.data.model.AiTradeConfirmResponse;
import com.mibenix.probe.data.model.ChatMessageInfo;
import com.mibenix.probe.data.model.ai.AiChatHistoryItem;
import com.mibenix.probe.data.model.ai.AiParsedResponse;
import com.mibenix.probe.data.model.ai.AiResponseType;
import com.mibenix.probe.data.model.ai.FuturesTradingConfirmationData;
import com.mibenix.probe.data.model.ai.OrderExecutedData;
import com.mibenix.probe.data.model.ai.TradingConfirmationData;
import com.mibenix.probe.databinding.ActivityAiBinding;
import com.mibenix.probe.ui.agents.AgentsRouter;
import com.mibenix.probe.utils.AiResponseParser;
import com.mibenix.probe.utils.AiTtsHelper;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AiActivity extends BaseNoModelWhiteActivity<ActivityAiBinding> {

    /**
     * Poll ticks are posted to and removed from this main-looper handler; onDestroy clears
     * everything still queued on it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Backing list shared by reference with mChatAdapter and created in initView, which must run
     * before initAdapter wraps it. It holds user, AI, error, voice and temporary thinking entries
     * in display order.
     */
    private List<ChatMessageInfo> mList;
    private AiChatAdapter mChatAdapter;

    private WeChatVoiceHelper mVoiceHelper;
    private final static int REQUEST_RECORD_AUDIO_PERMISSION = 200;
    /**
     * Raw screen Y of the latest ACTION_DOWN on the voice bar, passed to the voice helper with
     * every event of the gesture as its reference point.
     */
    private float mVoiceBarDownY;

    private AiMemberCardHelper mMemberCardHelper;
    /**
     * True from the moment a message is sent until handlePollContent or handleError runs. While it
     * is set, sendUserMessage ignores new messages, and the input field and send button stay
     * disabled.
     */
    private boolean isSending = false;
    /**
     * Set first thing in onDestroy so that network and voice callbacks arriving afterwards return
     * without touching views.
     */
    private boolean isDestroyed = false;

    // 轮询控制
    private Runnable mPollRunnable;

    /**
     * Keeps startPolling from starting a second loop, and lets an already-posted tick or a late
     * poll response see that polling was stopped.
     */
    private boolean isPolling = false;

    /**
     * Counts consecutive poll responses without content; reset to 0 on each start and whenever
     * content arrives.
     */
    private int mPollEmptyCount = 0;
    private static final int POLL_INTERVAL_MS = 500; // 每0.5秒轮询一次

    /**
     * Timeout example: 120 empty responses × 500 ms delay = 60 s, plus the time each poll request
     * takes, because the next tick is only scheduled after a response has arrived.
     */
    private static final int POLL_MAX_EMPTY_TICKS = 120; // 最多等待60秒（120次 × 500ms）

    /**
     * request_id values already shown, filled from history and from each accepted poll reply, so
     * the same reply is not added twice.
     */
    private final Set<String> mProcessedRequestIds = new HashSet<>();

    private AiTtsHelper ttsHelper;

    /**
     * When true, every new AI reply is spoken automatically; manual playback from a bubble ignores
     * this flag.
     */
    private boolean autoSpeakEnabled = false;
    private boolean isVoiceMode = false;
    private static final String TAG = "AiActivity";
    /**
     * Marker stored in userId of the placeholder bubble so that removeAiThinkingMessage can find
     * it; user and AI messages carry a real user id or 0.
     */
    private static final int AI_THINKING_MESSAGE_ID = -999;

    @Override
    protected int onCreate() {
        return R.layout.activity_ai;
    }

    @Override
    protected void initData() {
        // initAdapter has to come first because setViewStatus and loadHistory read mList and
        // notify mChatAdapter. initListeners also sets up mVoiceHelper, which the voice bar touch
        // handler calls.
        initAdapter();
        initListeners();
        setViewStatus();
        initMemberCard();
        // History is fetched last, after the adapter exists; the empty-state view stays visible
        // until it returns with entries.
        loadHistory();
    }

    @Override
    protected void initView() {

        dataBinding.toolbarView.tvTitle.setText(getString(R.string.pro_ai_zs));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        dataBinding.toolbarView.imRight.setVisibility(View.VISIBLE);
        dataBinding.toolbarView.imRight.setImageResource(R.drawable.ic_volume_off);
        // The right toolbar icon switches auto-speak; it starts with the muted icon to match
        // autoSpeakEnabled = false.
        dataBinding.toolbarView.imRight.setOnClickListener(this::onAutoSpeakClick);

        dataBinding.ivVoice.setColorFilter(ColorUtils.getColor(this,R.color.all_main_color));

        // Created here, before initData, because initAdapter hands this same list to
        // AiChatAdapter.
        mList = new ArrayList<>();

        initTts();
    }

    // ===== 事件处理 =====

    private void initTts() {
        // The helper is initialised with this activity as context and released in onDestroy, after
        // which both speak paths return early because the field is null.
        ttsHelper = new AiTtsHelper();
        ttsHelper.init(this);
        ttsHelper.setOnSpeakListener(new AiTtsHelper.OnSpeakListener() {
            @Override
            public void onStart() {}

            @Override
            public void onDone() {}

            @Override
            public void onError(String error) {
                // The toast is wrapped in runOnUiThread so it can be shown from whichever thread
                // the helper reports the error on.
                runOnUiThread(() ->
                        Toast.makeText(AiActivity.this,
                                "TTS error: " + error, Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void onAutoSpeakClick(View view) {
        toggleAutoSpeak();
    }

    /**
     * Voice mode hides the text field and shows the hold-to-talk bar; text mode reverses that. The
     * keyboard is hidden through the field's window token when entering voice mode, and reopened
     * after the field takes focus when leaving it.
     */
    private void toggleVoiceMode() {
        isVoiceMode = !isVoiceMode;
        if (isVoiceMode) {
            dataBinding.flVoiceBar.setVisibility(View.VISIBLE);
            dataBinding.reMessage.setVisibility(View.GONE);
            dataBinding.ivModeSwitch.setImageResource(R.drawable.ic_keyboard);

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(dataBinding.reMessage.getWindowToken(), 0);
        } else {
            dataBinding.flVoiceBar.setVisibility(View.GONE);
            dataBinding.reMessage.setVisibility(View.VISIBLE);
            dataBinding.ivModeSwitch.setImageResource(R.drawable.ic_mic);

            dataBinding.reMessage.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(dataBinding.reMessage, 0);
        }
    }

    private void onModeSwitchClick(View view) {
        toggleVoiceMode();
    }

    /**
     * On ACTION_DOWN without microphone permission, the permission is requested and the event is
     * consumed without reaching the voice helper, so the user has to press again after granting.
     * Otherwise the down position is recorded and each event of the gesture is forwarded with it.
     */
    private boolean onVoiceBarTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        REQUEST_RECORD_AUDIO_PERMISSION);
                return true;
            }
            mVoiceBarDownY = event.getRawY();
        }
        return mVoiceHelper.onTouchEvent(event, mVoiceBarDownY);
    }

    private void initWeChatVoice() {
        mVoiceHelper = new WeChatVoiceHelper(this);
        mVoiceHelper.setVoiceBarView(dataBinding.tvVoiceBar);
        mVoiceHelper.setListener(new WeChatVoiceHelper.OnVoiceEventListener() {
            @Override
            public void onVoiceResult(String transcript, String filePath, int durationSeconds) {
                // The voice bubble is always added, even with an empty transcript, but only a
                // non-empty transcript is sent to the AI. If a request is already in flight,
                // sendUserMessage drops it and only the voice bubble remains.
                if (isDestroyed) return;
                // 有语音 → 正常发给 AI
                addVoiceBubble(transcript, filePath, durationSeconds);
                if (!TextUtils.isEmpty(transcript)) {
                    sendUserMessage(transcript);
                }
            }

            // Cancelling a recording adds nothing to the list.
            @Override public void onVoiceCancelled() {}

            @Override
            public void onVoiceError(String message) {
                if (!isDestroyed)
                    Toast.makeText(AiActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

        // The touch listener is attached only after mVoiceHelper exists, because onVoiceBarTouch
        // calls it without a null check.
        dataBinding.flVoiceBar.setOnTouchListener(this::onVoiceBarTouch);
    }

    // ===== Initialization =====

    private void initAdapter() {
        mChatAdapter = new AiChatAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mChatAdapter);
        mChatAdapter.notifyDataSetChanged();
        // Confirm and cancel from trading confirmation bubbles and from price warnings all go
        // through confirmTrade and cancelTrade, keyed by the confirmation id.
        mChatAdapter.setOnTradeActionListener(new AiChatAdapter.OnTradeActionListener() {
            @Override
            public void onConfirm(String confirmationId) {
                confirmTrade(confirmationId);
            }

            @Override
            public void onCancel(String confirmationId) {
                cancelTrade(confirmationId);
            }

            @Override
            public void onPriceWarningConfirm(String orderId) {
                // orderId 实际上是 confirmation_id
                confirmTrade(orderId);
            }

            @Override
            public void onPriceWarningCancel(String orderId) {
                // orderId 实际上是 confirmation_id
                cancelTrade(orderId);
            }
        });
        // Tapping speak on a bubble plays its text even when auto-speak is off; the position is
        // passed along but not used.
        mChatAdapter.setOnMessageSpeakListener((message, position) -> {
            onMessageSpeakRequested(message, position);
        });
    }

    private void initListeners() {
        dataBinding.rt1.setOnClickListener(this::onRedOzPriceClick);
        dataBinding.rt2.setOnClickListener(this::onCheckBalanceClick);
        dataBinding.rt3.setOnClickListener(this::onQuickTradeClick);
        dataBinding.tvAgentsEntry.setOnClickListener(this::onAgentsEntryClick);
        dataBinding.ivSend.setOnClickListener(this::onSendClick);
        dataBinding.ivModeSwitch.setOnClickListener(this::onModeSwitchClick);
        initWeChatVoice();

        // The binding field can be null when the layout variant lacks this view. The selector is
        // hidden because the model is fixed to the value passed in sendUserMessage.
        if (dataBinding.llModelSelector != null) {
            dataBinding.llModelSelector.setVisibility(View.GONE);
        }
    }

    private void initMemberCard() {
        // Looked up by id rather than through the binding; when the view is absent, no helper is
        // created and onDestroy skips its cleanup.
        View memberCardRoot = findViewById(R.id.ll_member_card_root);
        if (memberCardRoot != null) {
            mMemberCardHelper = new AiMemberCardHelper(this, memberCardRoot);
            mMemberCardHelper.loadAgentInfo();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSendClick(View view) {
        // Text is trimmed, so whitespace-only input sends nothing and the field is not cleared.
        String message = dataBinding.reMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) return;
        sendUserMessage(message);
        dataBinding.reMessage.setText("");
    }

    /**
     * 代理入口
     */
    private void onAgentsEntryClick(View v) {
        AgentsRouter.open(this);
    }

    private void onRedOzPriceClick(View v) {
        // Each quick-question chip sends a fixed localized prompt as if the user had typed it,
        // under the same one-request-at-a-time rule.
        sendUserMessage(getString(R.string.red_oz_price_msg));
    }

    private void onCheckBalanceClick(View v) {
        sendUserMessage(getString(R.string.check_balance_msg));
    }

    private void onQuickTradeClick(View v) {
        sendUserMessage(getString(R.string.ai_quick_trade_msg));
    }

    // ===== History Load =====

    private void loadHistory() {
        // Asks for the last 20 history entries; the callback feeds onHistoryLoaded.
        HttpsUtils.aiChatHistory(20, history -> onHistoryLoaded(history));
    }

    private void onHistoryLoaded(List<AiChatHistoryItem> history) {
        // A null or empty history, or a screen already destroyed, only refreshes the empty-state
        // view.
        if (isDestroyed || history == null || history.isEmpty()) {
            setViewStatus();
            return;
        }

        int insertAt = 0;
        for (AiChatHistoryItem item : history) {
            // Entries without content are skipped, so fewer than 20 bubbles can appear.
            if (item == null || TextUtils.isEmpty(item.content)) continue;

            ChatMessageInfo msg = new ChatMessageInfo();
            // The server timestamp is in seconds and is scaled to milliseconds, e.g. 12.5 → 12500;
            // a missing timestamp falls back to the current time.
            msg.timestamp = (item.timestamp != null) ? (long) (item.timestamp * 1000) : new Date().getTime();

            // Any role other than user (compared case-insensitively) is treated as an AI reply and
            // parsed the same way as a live reply, so structured cards such as trade confirmations
            // are rebuilt from history.
            if ("user".equalsIgnoreCase(item.role)) {
                msg.userId = MyApplication.getInstance().getSignedInUser() != null
                        ? MyApplication.getInstance().getSignedInUser().getId() : 0;
                msg.isUserMessage = true;
                msg.responseType = AiResponseType.TEXT;
                msg.message = item.content;
            } else {
                msg.userId = 0;
                msg.isUserMessage = false;
                msg.rawContent = item.content;
                AiParsedResponse parsed = AiResponseParser.parse(msg.rawContent);
                msg.responseType = parsed.type;
                msg.parsedData = parsed.data;
                msg.message = parsed.getMessage();
            }

            // 记录 request_id，防止轮询重复处理已加载的消息
            if (item.request_id != null) {
                mProcessedRequestIds.add(item.request_id);
            }

            mList.add(insertAt++, msg);
        }

        // One full refresh after the loop instead of per-item inserts, then a jump rather than a
        // smooth scroll to the newest entry.
        mChatAdapter.notifyDataSetChanged();
        setViewStatus();
        if (!mList.isEmpty()) {
            dataBinding.rv.scrollToPosition(mList.size() - 1);
        }
    }

    // ===== Send Message =====

    private void sendUserMessage(String message) {
        if (isSending || isDestroyed) return;

        // 添加用户消息
        ChatMessageInfo msg = new ChatMessageInfo();
        msg.userId = MyApplication.getInstance().getSignedInUser().getId();
        msg.message = message;
        msg.timestamp = new Date().getTime();
        msg.isUserMessage = true;
        msg.responseType = AiResponseType.TEXT;
        // The user bubble is added and shown before the request, so it stays even if sending later
        // fails.
        mList.add(msg);
        mChatAdapter.notifyItemInserted(mList.size() - 1);
        dataBinding.rv.smoothScrollToPosition(mList.size() - 1);
        setViewStatus();

        // 添加"AI 正在思考..."占位消息
        addAiThinkingMessage();

        // 发送网络请求
        isSending = true;
        // Input stays locked until handlePollContent or handleError restores it.
        dataBinding.ivSend.setEnabled(false);
        dataBinding.reMessage.setEnabled(false);
        // Any poll loop still running is stopped so that onMessageSent can start a fresh loop with
        // its counter reset; startPolling ignores calls while isPolling is true.
        stopPolling();

        // The send call only submits the message; the reply itself is fetched by polling once
        // onMessageSent receives a non-null response.
        HttpsUtils.aiMessage(message, "qwen", resp -> onMessageSent(resp));
    }

    private void onMessageSent(AiMessageBean resp) {
        if (isDestroyed) return;

        // A null response means the send failed: the placeholder is replaced by an error bubble
        // and input is unlocked without polling.
        if (resp == null) {
            handleError("Send failed, please try again");
            return;
        }
        startPolling();
    }

    // ===== Polling =====

    private void startPolling() {
        // Returns early while a loop is running, so a second send callback cannot start parallel
        // loops.
        if (isPolling) return;
        isPolling = true;
        mPollEmptyCount = 0;

        mPollRunnable = new Runnable() {
            @Override
            public void run() {
                // Checked again on each tick because stopPolling may have run after this tick was
                // posted.
                if (isDestroyed || !isPolling) return;

                HttpsUtils.aiChatPoll((bean) -> handlePollResponse(bean));
            }

            private void handlePollResponse(AiMessageBean bean) {
                // A response arriving after stopPolling or after destruction is dropped.
                if (isDestroyed || !isPolling) return;

                // A null bean, has_content false, empty content or a reply whose request_id was
                // already handled all count as an empty tick. The same runnable is posted again
                // after 500 ms until the 120th empty tick, which ends in a timeout error.
                // 去重：已处理的 request_id 跳过
                if (bean == null || !bean.has_content || TextUtils.isEmpty(bean.content)
                        || (bean.request_id != null && mProcessedRequestIds.contains(bean.request_id))) {
                    mPollEmptyCount++;
                    if (mPollEmptyCount >= POLL_MAX_EMPTY_TICKS) {
                        // 轮询超过 60 秒没有返回
                        stopPolling();
                        handleError("Response timeout, please try again");
                        return;
                    }
                    mainHandler.postDelayed(this, POLL_INTERVAL_MS);
                    return;
                }

                // Replies without a request_id are always shown and cannot be matched later.
                if (bean.request_id != null) {
                    mProcessedRequestIds.add(bean.request_id);
                }

                mPollEmptyCount = 0;
                // Polling stops before the content is handled, so each loop delivers at most one
                // reply.
                stopPolling();
                handlePollContent(bean.content);
            }
        };
        // The first poll waits one interval after the send callback.
        mainHandler.postDelayed(mPollRunnable, POLL_INTERVAL_MS);
    }

    /**
     * Clearing the flag also silences a tick already running and a response still in flight, since
     * both check isPolling; removeCallbacks only cancels a tick that has not run yet.
     */
    private void stopPolling() {
        isPolling = false;
        if (mPollRunnable != null) {
            mainHandler.removeCallbacks(mPollRunnable);
        }
    }

    private void handlePollContent(String content) {
        // Unlocks input before the reply is added, in the same way as handleError.
        isSending = false;
        dataBinding.ivSend.setEnabled(true);
        dataBinding.reMessage.setEnabled(true);

        // 移除"正在思考..."占位消息
        removeAiThinkingMessage();

        // 添加真实回答
        addAiResponse(content);
    }

    /**
     * Used for send failures and poll timeouts: the placeholder is swapped for an ERROR bubble,
     * and a null text gets a generic message.
     */
    private void handleError(String errorMsg) {
        isSending = false;
        dataBinding.ivSend.setEnabled(true);
        dataBinding.reMessage.setEnabled(true);

        // 移除"正在思考..."占位消息
        removeAiThinkingMessage();

        ChatMessageInfo errorMessage = new ChatMessageInfo();
        errorMessage.userId = 0;
        errorMessage.isUserMessage = false;
        errorMessage.responseType = AiResponseType.ERROR;
        errorMessage.message = errorMsg != null ? errorMsg : "Service error, please try again";
        errorMessage.timestamp = new Date().getTime();
        mList.add(errorMessage);
        mChatAdapter.notifyItemInserted(mList.size() - 1);
        dataBinding.rv.smoothScrollToPosition(mList.size() - 1);
    }

    // ===== Message Parsing =====

    private void addAiResponse(String rawContent) {
        // Empty content adds nothing; handlePollContent only passes content that has already been
        // checked as non-empty.
        if (TextUtils.isEmpty(rawContent)) return;

        // Parsing sets the response type and the structured data the adapter renders, such as
        // trading confirmations. The display text comes from the parsed result, while the raw
        // string is kept in rawContent.
        AiParsedResponse parsed = AiResponseParser.parse(rawContent);
        ChatMessageInfo aiMessage = new ChatMessageInfo();
        aiMessage.userId = 0;
        aiMessage.isUserMessage = false;
        aiMessage.rawContent = rawContent;
        aiMessage.responseType = parsed.type;
        aiMessage.parsedData = parsed.data;
        aiMessage.message = parsed.getMessage();
        aiMessage.timestamp = new Date().getTime();
        mList.add(aiMessage);
        mChatAdapter.notifyItemInserted(mList.size() - 1);
        dataBinding.rv.smoothScrollToPosition(mList.size() - 1);

        // 自动朗读AI回复
        speakMessage(aiMessage.message);
    }

    /**
     * 添加"AI 正在思考..."临时消息
     */
    private void addAiThinkingMessage() {
        // Only userId, text and time are set; the marker in userId is what removeAiThinkingMessage
        // looks for.
        ChatMessageInfo thinkingMsg = new ChatMessageInfo();
        thinkingMsg.userId = AI_THINKING_MESSAGE_ID;
        thinkingMsg.message = "AI is thinking...";
        thinkingMsg.timestamp = new Date().getTime();
        mList.add(thinkingMsg);
        mChatAdapter.notifyItemInserted(mList.size() - 1);
        dataBinding.rv.smoothScrollToPosition(mList.size() - 1);
    }

    private void removeAiThinkingMessage() {
        // Scans from the end and removes only the newest placeholder, notifying its exact
        // position; if there is no placeholder, nothing changes.
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (mList.get(i).userId == AI_THINKING_MESSAGE_ID) {
                mList.remove(i);
                mChatAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Adds a plain AI-side text bubble and refreshes the empty-state view in case the list was
     * empty.
     */
    private void addSystemMessage(String message) {
        ChatMessageInfo systemMessage = new ChatMessageInfo();
        systemMessage.userId = 0;
        systemMessage.isUserMessage = false;
        systemMessage.responseType = AiResponseType.TEXT;
        systemMessage.message = message;
        systemMessage.timestamp = new Date().getTime();
        mList.add(systemMessage);
        mChatAdapter.notifyItemInserted(mList.size() - 1);
        dataBinding.rv.smoothScrollToPosition(mList.size() - 1);
        setViewStatus();
    }

    /**
     * The transcript is copied into message so the adapter has text to show. This bubble is added
     * before the transcript is sent, so it comes before the text bubble that sendUserMessage adds
     * for the same words.
     */
    private void addVoiceBubble(String transcript, String filePath, int durationSeconds) {
        ChatMessageInfo msg = new ChatMessageInfo();
        msg.userId = MyApplication.getInstance().getSignedInUser().getId();
        msg.isUserMessage = true;
        msg.isVoiceMessage = true;
        msg.voiceFilePath = filePath;
        msg.voiceDuration = durationSeconds;
        msg.voiceTranscript = transcript;
        msg.message = transcript; // fallback for text display
        msg.timestamp = new Date().getTime();
        msg.responseType = AiResponseType.TEXT;
        mList.add(msg);
        mChatAdapter.notifyItemInserted(mList.size() - 1);
        dataBinding.rv.smoothScrollToPosition(mList.size() - 1);
        setViewStatus();
    }

    /** 按需播放消息 TTS */
    private void onMessageSpeakRequested(String text, int position) {
        speakMessageManually(text);
    }

    // ===== Trade Actions =====

    private void confirmTrade(String confirmationId) {
        // An empty id only shows a toast; no request is made.
        if (TextUtils.isEmpty(confirmationId)) {
            Toast.makeText(this, "Invalid confirmation ID", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();

        HttpsUtils.aiChatConfirm(confirmationId,
                resp -> onTradeConfirmResult(confirmationId, resp));
    }

    private void onTradeConfirmResult(String confirmationId, AiTradeConfirmResponse resp) {
        // Loading is ended before the destroyed check, so it is cleared on every path.
        hideLoading();
        if (isDestroyed) return;

        if (resp == null) {
            Toast.makeText(this, "Failed to execute order", Toast.LENGTH_SHORT).show();
            return;
        }
        if (resp.success) {
            Toast.makeText(this, "Order executed successfully", Toast.LENGTH_SHORT).show();

            // 标记确认结果已处理
            mChatAdapter.markConfirmationExecuted(confirmationId);

            // 同时刷新对应的确认消息
            int matchIndex = -1;
            TradingConfirmationData spotData = null;
            FuturesTradingConfirmationData futuresData = null;
            // Finds the first spot or futures confirmation bubble with this id. spotData and futuresData are
            // overwritten by every confirmation examined, so when one matches the other is
            // cleared. When none matches, both are cleared below so that an unrelated trade cannot
            // fill the order bubble.
            for (int i = 0; i < mList.size(); i++) {
                ChatMessageInfo info = mList.get(i);
                if (info.responseType == AiResponseType.TRADING_CONFIRMATION) {
                    spotData = (TradingConfirmationData) info.parsedData;
                    if (spotData != null && confirmationId.equals(spotData.confirmation_id)) {
                        matchIndex = i; futuresData = null; break;
                    }
                } else if (info.responseType == AiResponseType.FUTURES_CONFIRMATION) {
                    futuresData = (FuturesTradingConfirmationData) info.parsedData;
                    if (futuresData != null && confirmationId.equals(futuresData.confirmation_id)) {
                        matchIndex = i; spotData = null; break;
                    }
                }
            }
            // 只保留匹配到的确认数据
            if (matchIndex < 0) {
                spotData = null;
                futuresData = null;
            }
            if (matchIndex >= 0) {
                // Redraws the matched confirmation so it reflects the executed state recorded by
                // markConfirmationExecuted.
                mChatAdapter.notifyItemChanged(matchIndex);
            }

            // 添加订单执行结果消息
            ChatMessageInfo msg = new ChatMessageInfo();
            msg.userId = 0;
            msg.isUserMessage = false;
            msg.responseType = AiResponseType.ORDER_EXECUTED;
            msg.timestamp = new Date().getTime();

            OrderExecutedData orderData = new OrderExecutedData();
            // A missing order id becomes an empty string.
            orderData.order_id = resp.order_id != null ? resp.order_id : "";

            // Spot confirmations also supply the estimated fee, while futures ones fill only the
            // other four fields. If no confirmation matched, only order_id is set.
            if (spotData != null) {
                orderData.symbol = spotData.symbol;
                orderData.side = spotData.side;
                orderData.quantity = spotData.quantity;
                orderData.price = spotData.price;
                orderData.fee = spotData.estimated_fee;
            } else if (futuresData != null) {
                orderData.symbol = futuresData.symbol;
                orderData.side = futuresData.side;
                orderData.quantity = futuresData.quantity;
                orderData.price = futuresData.price;
            }

            msg.parsedData = orderData;

            // The server's message is preferred as bubble text; a null or empty message gives the
            // fixed success text.
            String successMessage = !TextUtils.isEmpty(resp.message)
                    ? resp.message
                    : "Order executed successfully!";
            msg.message = successMessage;

            mList.add(msg);
            mChatAdapter.notifyItemInserted(mList.size() - 1);
            dataBinding.rv.smoothScrollToPosition(mList.size() - 1);
        } else {
            // On failure, the error text goes only to a toast. resp.message becomes a bubble only
            // when it parses to a structured type, so plain text or unrecognised content adds
            // nothing.
            String errorMsg = !TextUtils.isEmpty(resp.error) ? resp.error : "Failed to execute order";
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();

            if (!TextUtils.isEmpty(resp.message)) {
                AiParsedResponse parsed = AiResponseParser.parse(resp.message);
                if (parsed.type != AiResponseType.TEXT && parsed.type != AiResponseType.UNKNOWN) {
                    ChatMessageInfo aiMessage = new ChatMessageInfo();
                    aiMessage.userId = 0;
                    aiMessage.isUserMessage = false;
                    aiMessage.rawContent = resp.message;
                    aiMessage.responseType = parsed.type;
                    aiMessage.parsedData = parsed.data;
                    aiMessage.message = parsed.getMessage();
                    aiMessage.timestamp = new Date().getTime();
                    mList.add(aiMessage);
                    mChatAdapter.notifyItemInserted(mList.size() - 1);
                    dataBinding.rv.smoothScrollToPosition(mList.size() - 1);
                }
            }
        }
    }

    /**
     * Cancelling is handled locally: a text bubble and a toast, with no request sent and the
     * confirmation bubble left unchanged.
     */
    private void cancelTrade(String confirmationId) {
        ChatMessageInfo msg = new ChatMessageInfo();
        msg.userId = 0;
        msg.isUserMessage = false;
        msg.responseType = AiResponseType.TEXT;
        msg.message = "Trade cancelled";
        msg.timestamp = new Date().getTime();
        mList.add(msg);
        mChatAdapter.notifyItemInserted(mList.size() - 1);
        dataBinding.rv.smoothScrollToPosition(mList.size() - 1);
        Toast.makeText(this, "Trade cancelled", Toast.LENGTH_SHORT).show();
    }

    private void hideLoading() {

    }

    private void showLoading() {

    }

    /**
     * Shows the list when it has any entry and the empty-state view otherwise; called after adds
     * that can turn an empty list non-empty.
     */
    private void setViewStatus() {
        if(mList.size() > 0){
            dataBinding.rv.setVisibility(View.VISIBLE);
            dataBinding.llData.setVisibility(View.GONE);
        }else{
            dataBinding.rv.setVisibility(View.GONE);
            dataBinding.llData.setVisibility(View.VISIBLE);
        }
    }

    // ===== Auto-Speak (TTS) =====

    private void speakMessage(String text) {
        // Auto-speak path: does nothing when muted, before TTS is set up, after release, or for
        // empty text.
        if (ttsHelper == null || !autoSpeakEnabled || TextUtils.isEmpty(text)) return;
        ttsHelper.speak(text);
    }

    /**
     * 按需播放
     */
    public void speakMessageManually(String text) {
        // Manual path for bubbles: the same checks as speakMessage except for the auto-speak flag.
        if (ttsHelper == null || TextUtils.isEmpty(text)) return;
        ttsHelper.speak(text);
    }

    private void toggleAutoSpeak() {
        // Affects only replies arriving later; nothing already shown is spoken when the flag is
        // switched on.
        autoSpeakEnabled = !autoSpeakEnabled;
        dataBinding.toolbarView.imRight.setImageResource(
                autoSpeakEnabled ? R.drawable.ic_volume : R.drawable.ic_volume_off);
        Toast.makeText(this,
                autoSpeakEnabled ? "Auto-speak ON" : "Auto-speak OFF",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Set first so callbacks already on their way see it and return early.
        isDestroyed = true;
        isSending = false;

        if (mVoiceHelper != null) {
            mVoiceHelper.destroy();
            mVoiceHelper = null;
        }

        if (mMemberCardHelper != null) {
            mMemberCardHelper.destroy();
            mMemberCardHelper = null;
        }

        // Stopping polling clears isPolling, so a poll response still in flight is ignored even
        // after the handler queue is emptied.
        stopPolling();

        if (mChatAdapter != null) {
            mChatAdapter.cancelAllTimers();
        }

        if (ttsHelper != null) {
            ttsHelper.release();
            ttsHelper = null;
        }

        // Removes every callback and message still queued on the handler, not only the poll tick.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the record-audio request is handled, and only with a toast; recording starts on the
        // user's next press.
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.voice_mic_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.voice_mic_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
