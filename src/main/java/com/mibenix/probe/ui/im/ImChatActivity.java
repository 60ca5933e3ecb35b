/*
 * Runs one OpenIM chat screen, either a single chat or a group chat, and keeps an ImMessageAdapter
 * list of Items in ascending time order. initData subscribes to ImMessageDispatcher and waits for
 * login. It then resolves the conversation ID if none was passed, loads the newest page and marks
 * the conversation read; pull-to-refresh prepends older pages. Outgoing text goes through send and
 * doSend, which track each Item's status: 1 while sending, 2 on success, 3 on failure. Media first
 * goes through an ImMedia draft keyed by the placeholder's clientMsgID, a background
 * ChatMediaUploader upload, and onUploaded, which builds the real message before doSend. Worker
 * threads and SDK callbacks hand results back with runOnUiThread, so the adapter list is only
 * changed on the main thread; the shared VoiceMessagePlayer is stopped only when this page's
 * listener owns it.
 */
package com.mibenix.probe.ui.im;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityImChatBinding;
import com.mibenix.probe.im.ChatMediaUploader;
import com.mibenix.probe.im.ImConfig;
import com.mibenix.probe.im.ImMedia;
import com.mibenix.probe.im.ImMessageDispatcher;
import com.mibenix.probe.im.ImOssMessages;
import com.mibenix.probe.im.ImReadMarks;
import com.mibenix.probe.im.ImSupport;
import com.mibenix.probe.im.ImUtils;
import com.mibenix.probe.im.OpenIMHelper;
import com.mibenix.probe.im.voice.VoiceChain;
import com.mibenix.probe.im.voice.VoiceMessagePlayer;
import com.mibenix.probe.im.voice.VoicePlayedStore;
import com.mibenix.probe.im.voice.VoiceProximityRouter;
import com.mibenix.probe.im.voice.VoiceRecordManager;
import com.mibenix.probe.im.voice.VoiceWaveform;
import com.mibenix.probe.ui.contract.PhotoPagerActivity;
import com.mibenix.probe.utils.XcProactive;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.enums.ViewType;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.RevokedInfo;
import io.openim.android.sdk.models.SoundElem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * OpenIM 单聊/群聊页。
 * 支持文本、图片（多选≤9/拍照）、语音（按住录制/页内播放）、视频、
 * 文件、引用回复、转发、图片保存到相册、已读标记、
 * 发送中进度、单条重发、两分钟内撤回。
 * 媒体先以 pending 自定义消息占位，经 ChatMediaUploader 上传后再发送真实消息。
 */
public class ImChatActivity extends BaseNoModelWhiteActivity<ActivityImChatBinding>
        implements ImMessageDispatcher.MessageSubscriber, ImMessageAdapter.Listener {

    private static final String TAG = "ImChatActivity";

    /**
     * Extra keys written by the start methods and read once in initView; the conversation ID extra
     * is absent when opened through startSingle or startGroup, and is then looked up after login.
     */
    private static final String EXTRA_CONVERSATION_ID = "conversationID";
    private static final String EXTRA_USER_ID = "userID";
    private static final String EXTRA_GROUP_ID = "groupID";
    private static final String EXTRA_TITLE = "title";

    /**
     * Activity-result codes (1001 to 1006) are handled in onActivityResult and permission codes
     * (2001 to 2003) in onRequestPermissionsResult, so each family only has to be unique within
     * its own callback.
     */
    private static final int REQ_GROUP_INFO = 1002;
    private static final int REQ_PERM_CAMERA = 2001;
    private static final int REQ_PERM_SAVE_IMAGE = 2002;
    private static final int REQ_PERM_MIC = 2003;
    private static final int REQ_PICK_IMAGE = 1001;
    private static final int REQ_TAKE_PHOTO = 1003;
    private static final int REQ_PICK_FILE = 1004;
    private static final int REQ_PICK_VIDEO = 1005;
    private static final int REQ_TAKE_VIDEO = 1006;

    /**
     * Authority used both for the camera output URI in takePhoto/takeVideo and for the content URI
     * handed to other apps in openFile.
     */
    private static final String FILE_PROVIDER = "com.mibenix.probe.fileProvider";
    /**
     * Bundle keys that carry mCameraFile and mCameraForVideo across activity recreation while the
     * camera app is in front, so the capture result can still be matched to its output file.
     */
    private static final String STATE_CAMERA_FILE = "im_camera_file";
    private static final String STATE_CAMERA_VIDEO = "im_camera_video";

    /**
     * Page size for history fetches; a page shorter than this ends paging, so 20 returned messages
     * keep mHasMore true and 13 set it false.
     */
    private static final int PAGE_SIZE = 20;
    /** 两分钟内可撤回。 */
    private static final long REVOKE_WINDOW_MS = 2 * 60 * 1000;
    /** 相册单次最多选择/发送的图片数。 */
    private static final int MAX_PICK_IMAGES = 9;
    /** 文件消息大小上限（25MiB）。 */
    private static final long MAX_FILE_BYTES = 25L * 1024 * 1024;
    /** 视频消息大小上限（55MiB）。 */
    private static final long MAX_VIDEO_BYTES = 55L * 1024 * 1024;
    /** 录制视频时长上限（秒），作为相机 intent 参数。 */
    private static final int MAX_RECORD_VIDEO_SECONDS = 60;
    /** 语音消息最短时长（毫秒）。 */
    private static final long MIN_VOICE_MS = 800;

    /** 消息适配器。 */
    private ImMessageAdapter mAdapter;
    /**
     * Kept so onRecvNewMessage can ask for the last visible position before inserting a message.
     */
    private LinearLayoutManager mLayoutManager;
    /** 拍照/录像输出文件（重建时持久化）。 */
    private File mCameraFile;
    /** 拍摄的是视频（区分拍照与录像两种权限回调）。 */
    private boolean mCameraForVideo;
    /** 单聊对端 userID（群聊为 null）。 */
    private String mUserID;
    /** 群 ID（单聊为 null）。 */
    private String mGroupID;
    /**
     * May stay null until resolveConversationThenLoad fills it; loadMore, revoke and markAsRead
     * all return early while it is empty.
     */
    private String mConversationID;
    /** 是否还有更早消息可拉取。 */
    private boolean mHasMore = true;
    /** 是否正在加载中（防重复拉取）。 */
    private boolean mLoading = false;
    /** 是否在前台（前台收到消息立即已读）。 */
    private boolean mResumed = false;

    /** 当前引用的消息（下一条发送附带引用）。 */
    private Message mQuoteMsg;

    /** 语音按住录制管理器。 */
    private VoiceRecordManager mRecorder;
    /** 近场路由。 */
    private VoiceProximityRouter mProximity;
    /** 当前为按住说话模式。 */
    private boolean mVoiceMode = false;
    /** 按下瞬间的手指 Y（上滑取消判定基准）。 */
    private float mRecordDownY;
    /** 录制开始时间戳（毫秒，计时/最短时长判定）。 */
    private long mRecordStartAt;
    /** 当前手指是否处于"上滑取消"区域（变化时刷新提示）。 */
    private boolean mRecordCancelArmed;
    /** 录制中的实时波形条高（新在右，旧的向左移）。 */
    private final int[] mLiveBars = new int[24];

    /** 由会话信息打开聊天页。 */
    public static void start(Context context, ConversationInfo info) {
        // Passes all four extras straight from the ConversationInfo; a single chat usually carries
        // an empty group ID here, which initView turns into null so isGroup() stays false.
        context.startActivity(new Intent(context, ImChatActivity.class)
                .putExtra(EXTRA_CONVERSATION_ID, info.getConversationID())
                .putExtra(EXTRA_USER_ID, info.getUserID())
                .putExtra(EXTRA_GROUP_ID, info.getGroupID())
                .putExtra(EXTRA_TITLE, info.getShowName()));
    }

    /** 按 userID 打开单聊（无需预取会话）。 */
    public static void startSingle(Context context, String userID, String title) {
        // No conversation ID is passed, so resolveConversationThenLoad looks it up with
        // getOneConversation (type 1) after login.
        context.startActivity(new Intent(context, ImChatActivity.class)
                .putExtra(EXTRA_USER_ID, userID)
                .putExtra(EXTRA_TITLE, title));
    }

    /** 按 groupID 打开群聊（无需预取会话）。 */
    public static void startGroup(Context context, String groupID, String title) {
        // Same as startSingle but for a group, looked up with conversation type 3.
        context.startActivity(new Intent(context, ImChatActivity.class)
                .putExtra(EXTRA_GROUP_ID, groupID)
                .putExtra(EXTRA_TITLE, title));
    }

    /** 打开客服单聊：先确保好友关系，标题用本地化客服标题。 */
    public static void startSupport(Context context) {
        // ensureFriend is started before the activity launch and is not waited on; the chat opens
        // regardless of its outcome.
        ImSupport.ensureFriend();
        startSingle(context, "pgold_proai_smile",
                context.getString(R.string.im_support_title));
    }

    /**
     * Base-class hook that supplies the layout resource; it is an overload distinct from the
     * lifecycle onCreate(Bundle) below.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_im_chat;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Camera state is restored before delegating to super, so a REQ_TAKE_PHOTO or
        // REQ_TAKE_VIDEO result delivered after recreation still finds its output file; an empty
        // saved path leaves mCameraFile null.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString(STATE_CAMERA_FILE);
            if (!TextUtils.isEmpty(cameraPath)) {
                mCameraFile = new File(cameraPath);
            }
            mCameraForVideo = savedInstanceState.getBoolean(STATE_CAMERA_VIDEO, false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Only a non-null camera file is saved, while the photo/video flag is always saved so a
        // pending CAMERA permission retry still knows which capture to launch.
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
        outState.putBoolean(STATE_CAMERA_VIDEO, mCameraForVideo);
    }

    @Override
    protected void initView() {
        // Empty user and group extras are normalised to null because isGroup() only tests mGroupID
        // != null and belongsHere compares against mUserID; without this, an empty group string
        // from start() would make a single chat behave as a group.
        mConversationID = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        mUserID = getIntent().getStringExtra(EXTRA_USER_ID);
        mGroupID = getIntent().getStringExtra(EXTRA_GROUP_ID);
        if (TextUtils.isEmpty(mUserID)) {
            mUserID = null;
        }
        if (TextUtils.isEmpty(mGroupID)) {
            mGroupID = null;
        }
        // For the support bot account the title always comes from resources and
        // XcProactive.markSeen() is called; otherwise a missing title falls back to
        // ImUtils.displayName built from the group or user ID alone.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // 客服账号：标题本地化，并记一次"看过"。
        if (ImConfig.isSupportBot(mUserID)) {
            XcProactive.markSeen();
            title = getString(R.string.im_support_title);
        } else if (TextUtils.isEmpty(title)) {
            title = ImUtils.displayName(null, isGroup() ? mGroupID : mUserID);
        }
        dataBinding.toolbarView.tvTitle.setText(title);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        // Only group chats get the toolbar entry; its result code REQ_GROUP_INFO is handled in
        // onActivityResult, where RESULT_OK closes this page.
        if (isGroup()) {
            // “群组信息”入口。
            dataBinding.toolbarView.tvRight.setText("···");
            dataBinding.toolbarView.tvRight.setTextColor(getResources().getColor(R.color.black));
            dataBinding.toolbarView.tvRight.setOnClickListener(this::onGroupInfoClick);
        }

        // The adapter receives the group flag and this activity as its Listener, so bubble clicks
        // arrive at onVoiceClick, onImageClick, onFileClick, onVideoClick, onLongClick and
        // onResend.
        mAdapter = new ImMessageAdapter(isGroup(), this);
        mLayoutManager = new LinearLayoutManager(this);
        dataBinding.rvMessages.setLayoutManager(mLayoutManager);
        dataBinding.rvMessages.setAdapter(mAdapter);
        // No item animator is set, so the frequent notifyItemChanged calls for upload, download
        // and voice progress redraw in place.
        dataBinding.rvMessages.setItemAnimator(null);
        // 列表高度变小（如软键盘弹出）时重新定位到最后一条。
        dataBinding.rvMessages.addOnLayoutChangeListener(
                (v, l, t, r, b, ol, ot, ore, ob) -> {
                    // The new bottom b being above the old bottom ob means the list got shorter,
                    // as when the soft keyboard opens; a list that grows does not scroll.
                    if (b < ob) {
                        scrollToBottom();
                    }
                });
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.all_main_color));
        // Pull-to-refresh is the only path to loadMore, which fetches the page before the oldest
        // loaded message.
        dataBinding.refreshLayout.setOnRefreshListener(this::loadMore);
        dataBinding.tvSend.setOnClickListener(this::onSendClick);
        dataBinding.tvQuoteClose.setOnClickListener(this::onQuoteCloseClick);
        dataBinding.tvPickImage.setOnClickListener(this::onAttachClick);
        // initVoice must run after mAdapter exists because it calls mAdapter.setVoiceConvKey.
        initVoice();
    }

    @Override
    protected void initData() {
        // Subscribing before login means new-message and revoke events can arrive before the
        // history page; onRecvNewMessage and fetchHistory both skip clientMsgIDs already in the
        // list. The subscription is removed in onDestroy.
        ImMessageDispatcher.getInstance().addMessageSubscriber(this);

        // Both callbacks check isFinishing because login may complete after the user has left the
        // page.
        OpenIMHelper.ensureLogin(new OpenIMHelper.OnImCallback<String>() {
            @Override
            public void onSuccess(String uid) {
                if (isFinishing()) {
                    return;
                }
                resolveConversationThenLoad();
            }

            @Override
            public void onError(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                SZToastUtils.showToast(getString(R.string.im_connect_failed));
            }
        });
    }

    /** 取会话后拉首页历史并标记已读。 */
    private void resolveConversationThenLoad() {
        // An ID passed by start() skips the SDK lookup entirely.
        if (!TextUtils.isEmpty(mConversationID)) {
            loadHistory();
            return;
        }
        // 会话类型：群聊 3，单聊 1。
        OpenIMClient.getInstance().conversationManager.getOneConversation(
                new OnBase<ConversationInfo>() {
                    @Override
                    public void onSuccess(ConversationInfo data) {
                        runOnUiThread(() -> {
                            if (isFinishing() || data == null) {
                                return;
                            }
                            // The SDK callback may run off the main thread, so the ID is stored
                            // and history loaded inside runOnUiThread; a null ConversationInfo
                            // leaves the page empty without a message.
                            mConversationID = data.getConversationID();
                            loadHistory();
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        Log.e(TAG, "getOneConversation " + code + " " + error);
                        runOnUiThread(() -> SZToastUtils.showToast(getString(R.string.im_load_failed)));
                    }
                }, isGroup() ? mGroupID : mUserID,
                isGroup() ? 3 : 1);
    }

    /** 拉取首页历史并标记已读。 */
    private void loadHistory() {
        // markAsRead runs right away rather than after the page arrives, so on first open readTs
        // sees an empty list and uses the current time.
        fetchHistory(null);
        markAsRead();
    }

    private void loadMore() {
        // Paging is refused while a fetch is in flight, after a short page, when there is no
        // oldest message to anchor on, or before the conversation ID is known; each refusal must
        // still stop the refresh spinner.
        if (mLoading || !mHasMore || mAdapter.data().isEmpty() || TextUtils.isEmpty(mConversationID)) {
            dataBinding.refreshLayout.setRefreshing(false);
            return;
        }
        // Index 0 is the oldest loaded message because the list is kept in ascending time order,
        // so the SDK is asked for messages older than it.
        fetchHistory(mAdapter.data().get(0).msg);
    }

    /** 拉取历史并加入列表。startMsg==null 表示首页（会清空重载）。 */
    private void fetchHistory(final Message startMsg) {
        // Set here and cleared at the start of both callbacks, so loadMore cannot start a second
        // fetch in between.
        mLoading = true;
        OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageList(
                new OnBase<AdvancedMessage>() {
                    @Override
                    public void onSuccess(AdvancedMessage data) {
                        runOnUiThread(() -> {
                            mLoading = false;
                            // mLoading is cleared before this check so it does not stay stuck true
                            // if the page finishes while closing.
                            if (isFinishing()) {
                                return;
                            }
                            dataBinding.refreshLayout.setRefreshing(false);
                            final List<Message> list = data == null ? null : data.getMessageList();
                            // An empty or null page ends paging; on the first page it also leaves
                            // whatever is already in the list untouched.
                            if (list == null || list.isEmpty()) {
                                mHasMore = false;
                                return;
                            }
                            // A full page is taken to mean older messages may exist; the count is
                            // taken before duplicates are filtered out.
                            mHasMore = list.size() >= PAGE_SIZE;
                            final List<ImMessageAdapter.Item> items = new ArrayList<>();
                            for (Message msg : list) {
                                if (msg == null) {
                                    continue;
                                }
                                // 拉历史期间新消息可能已入列，这里跳过避免重复。
                                if (mAdapter.contains(msg.getClientMsgID())) {
                                    continue;
                                }
                                // History items keep the status reported by the SDK rather than
                                // the fixed 1 or 2 used by send and onRecvNewMessage.
                                items.add(new ImMessageAdapter.Item(msg, msg.getStatus()));
                            }
                            // 统一按时间升序排列。
                            Collections.sort(items, (a1, a2) ->
                                    Long.compare(timeOf(a1.msg), timeOf(a2.msg)));
                            // A null start message means the first page, so the list is replaced
                            // wholesale and scrolled to the newest message.
                            if (startMsg == null) {
                                mAdapter.data().clear();
                                mAdapter.data().addAll(items);
                                mAdapter.notifyDataSetChanged();
                                scrollToBottom();
                            } else {
                                // 往前插入后，原首条（现索引 items.size()）需重绘。
                                mAdapter.data().addAll(0, items);
                                mAdapter.notifyItemRangeInserted(0, items.size());
                                mAdapter.notifyItemChanged(items.size());
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        // On failure mHasMore is left as it was, so a later pull can retry the
                        // same page.
                        Log.e(TAG, "history " + code + " " + error);
                        runOnUiThread(() -> {
                            mLoading = false;
                            dataBinding.refreshLayout.setRefreshing(false);
                        });
                    }
                }, mConversationID, startMsg, PAGE_SIZE, ViewType.History);
    }

    // ==================== 输入区 ====================

    private void onBackClick(View v) {
        finish();
    }

    private void onSendClick(View v) {
        // Emptiness is judged on the trimmed text, but the text is sent as typed, including
        // leading and trailing spaces.
        String text = dataBinding.etInput.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // The input is cleared before sendText runs, so it is empty even if message creation then
        // fails.
        dataBinding.etInput.setText("");
        sendText(text);
    }

    private void onQuoteCloseClick(View v) {
        setQuote(null);
    }

    private void onAttachClick(View v) {
        showAttachMenu();
    }

    /**
     * Shows the size-limit message when the file was over the limit or its size was unknown and
     * copying failed; any other failure shows the generic load error.
     */
    private void showVideoTooLarge(boolean over, boolean failed) {
        SZToastUtils.showToast(over || failed
                ? getString(R.string.im_video_too_large, ImMedia.formatSize(MAX_VIDEO_BYTES))
                : getString(R.string.im_load_failed));
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void onPermissionDenied(String permission, int messageRes) {
        // After a denial, a false rationale flag means the user chose not to be asked again, so a
        // toast would be useless and a dialog leading to the app settings page is shown instead.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            SZToastUtils.showToast(getString(messageRes));
        } else {
            // 永久拒绝：引导去系统设置开启。
            new AlertDialog.Builder(this)
                    .setMessage(getString(messageRes) + "\n" + getString(R.string.im_perm_settings_tip))
                    .setNegativeButton(R.string.im_cancel, null)
                    .setPositiveButton(R.string.im_perm_go_settings, (d, w) -> openAppSettings())
                    .show();
        }
    }

    private void openAppSettings() {
        try {
            // Opens this app's details page in system settings; any failure to start it is
            // swallowed.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)));
        } catch (Throwable ignored) {
            // 设置页不可用：忽略。
        }
    }

    /**
     * Builds the placeholder custom message that sits in the list while a media file uploads; its
     * data from ImOssMessages.pendingData carries the draft's name, size, mime and duration, and
     * its clientMsgID becomes the key for the draft in ImMedia.
     */
    private Message newPending(String type, String desc, ImMedia.Draft draft) {
        return OpenIMClient.getInstance().messageManager.createCustomMessage(
                ImOssMessages.pendingData(type, draft.name, draft.size,
                        draft.mime, draft.durationSec), "", desc);
    }

    // ==================== 语音 ====================

    private void initVoice() {
        // The adapter gets the same key used with VoicePlayedStore in onVoiceClick and
        // playNextUnheard, so played markers line up between the bubbles and the auto-play chain.
        mAdapter.setVoiceConvKey(voiceConvKey());
        mRecorder = new VoiceRecordManager(this);
        mProximity = new VoiceProximityRouter(this);
        dataBinding.ivVoiceToggle.setOnClickListener(this::onVoiceToggle);
        dataBinding.tvHoldTalk.setOnTouchListener(this::onHoldTalkTouch);
    }

    /** 切换文字 / 按住说话输入模式。 */
    private void onVoiceToggle(View v) {
        setVoiceMode(!mVoiceMode);
    }

    /**
     * Switches between the text input with its send button and the hold-to-talk button; voice mode
     * hides the soft keyboard, text mode focuses the input and shows it.
     */
    private void setVoiceMode(boolean voiceMode) {
        mVoiceMode = voiceMode;
        dataBinding.ivVoiceToggle.setImageResource(
                voiceMode ? R.drawable.ic_im_keyboard : R.drawable.ic_im_mic);
        dataBinding.ivVoiceToggle.setContentDescription(
                getString(voiceMode ? R.string.im_voice_mode_text : R.string.im_voice_mode_voice));
        dataBinding.tvHoldTalk.setVisibility(voiceMode ? View.VISIBLE : View.GONE);
        dataBinding.etInput.setVisibility(voiceMode ? View.GONE : View.VISIBLE);
        dataBinding.tvSend.setVisibility(voiceMode ? View.GONE : View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without an InputMethodManager the view switch still takes effect; only the keyboard
        // handling is skipped.
        if (imm == null) {
            return;
        }
        if (voiceMode) {
            imm.hideSoftInputFromWindow(dataBinding.etInput.getWindowToken(), 0);
        } else {
            dataBinding.etInput.requestFocus();
            imm.showSoftInput(dataBinding.etInput, 0);
        }
    }

    /** 按住说话触摸：按下开录、上滑取消、松手发送/取消。 */
    private boolean onHoldTalkTouch(View v, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Without microphone permission the touch only requests it and is consumed;
                // recording does not start, and the permission callback does not start one either,
                // so the user has to press again.
                if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.RECORD_AUDIO}, REQ_PERM_MIC);
                    return true;
                }
                // 录音时先停掉正在播放的语音。
                VoiceMessagePlayer.get(this).stop();
                // Raw screen Y is used so the swipe distance does not depend on where the button
                // sits inside its parent.
                mRecordDownY = ev.getRawY();
                mRecordCancelArmed = false;
                dataBinding.tvHoldTalk.setPressed(true);
                dataBinding.tvHoldTalk.setText(R.string.im_voice_release_to_send);
                // mRecordStartAt is set later, in onRecordingStarted, not at the moment of the
                // touch.
                mRecorder.startRecording(mRecordCallback);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRecorder.isRecording()) {
                    float density = getResources().getDisplayMetrics().density;
                    // The distance is positive when the finger moves up from the down point, and
                    // the display density is passed along with it.
                    boolean cancel = VoiceRecordManager.isUpSwipeCancel(
                            mRecordDownY - ev.getRawY(), density);
                    // The hint is redrawn only when the cancel state flips, not on every move
                    // event.
                    if (cancel != mRecordCancelArmed) {
                        mRecordCancelArmed = cancel;
                        // -1 means no countdown, so after a flip back out of the cancel area the
                        // slide-to-cancel text shows until the next onCountdown call.
                        renderRecordHint(-1);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                resetHoldTalkButton();
                // An up event with no recording running, such as after the permission request
                // branch, only resets the button.
                if (!mRecorder.isRecording()) {
                    return true;
                }
                // Order matters: the cancel area wins, then the minimum length, so a 500 ms press
                // is discarded with a too-short toast because 500 is under MIN_VOICE_MS of 800.
                if (mRecordCancelArmed) {
                    mRecorder.cancelRecording();
                } else if (System.currentTimeMillis() - mRecordStartAt < MIN_VOICE_MS) {
                    mRecorder.cancelRecording();
                    SZToastUtils.showToast(getString(R.string.im_voice_too_short));
                } else {
                    // stopRecording leads to onRecordingStopped, which hides the overlay and calls
                    // sendVoice.
                    mRecorder.stopRecording();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture, for example when a parent takes over the touch, never
                // sends.
                resetHoldTalkButton();
                if (mRecorder.isRecording()) {
                    mRecorder.cancelRecording();
                }
                return true;
            default:
                // Returning false leaves other actions, such as secondary pointers, unhandled.
                return false;
        }
    }

    private void resetHoldTalkButton() {
        dataBinding.tvHoldTalk.setPressed(false);
        dataBinding.tvHoldTalk.setText(R.string.im_voice_hold_to_talk);
    }

    /**
     * Priority is cancel area first, then a valid countdown (secondsLeft >= 0), then the default
     * slide-to-cancel hint; the overlay background follows the cancel state alone.
     */
    private void renderRecordHint(int secondsLeft) {
        // 取消区换为“松手即取消”的底色与文案。
        dataBinding.llRecordOverlay.setBackgroundResource(mRecordCancelArmed
                ? R.drawable.bg_im_record_overlay_cancel : R.drawable.bg_im_record_overlay);
        if (mRecordCancelArmed) {
            dataBinding.tvRecordHint.setText(R.string.im_voice_release_cancel);
        } else if (secondsLeft >= 0) {
            dataBinding.tvRecordHint.setText(
                    getString(R.string.im_voice_seconds_left, secondsLeft));
        } else {
            dataBinding.tvRecordHint.setText(R.string.im_voice_slide_cancel);
        }
    }

    private void hideRecordOverlay() {
        dataBinding.llRecordOverlay.setVisibility(View.GONE);
        // 录制中断时也复位按钮视觉，避免卡在按下态。
        resetHoldTalkButton();
    }

    /** 录制回调：刷新计时/倒计时，结束后走上传+发送流程。 */
    private final VoiceRecordManager.RecordCallback mRecordCallback =
            new VoiceRecordManager.RecordCallback() {
                // Countdown value kept inside the callback; it is reset to -1 on each new
                // recording.
                private int mSecondsLeft = -1;

                @Override
                public void onRecordingStarted() {
                    // Start time drives both the elapsed-time label in onAmplitude and the
                    // minimum-length check on release.
                    mRecordStartAt = System.currentTimeMillis();
                    mSecondsLeft = -1;
                    // 新一段录制：波形归零。
                    Arrays.fill(mLiveBars, 0);
                    dataBinding.vRecordWave.setColors(Color.WHITE, Color.WHITE);
                    // Every setBars call gets a copy, because mLiveBars is shifted in place on
                    // each amplitude sample and the view must not share that array.
                    dataBinding.vRecordWave.setBars(mLiveBars.clone());
                    dataBinding.tvRecordTime.setText(ImMedia.formatDuration(0));
                    renderRecordHint(-1);
                    dataBinding.llRecordOverlay.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCountdown(int secondsLeft, boolean valid) {
                    // An invalid countdown is stored as -1, which makes renderRecordHint fall back
                    // to the default hint.
                    mSecondsLeft = valid ? secondsLeft : -1;
                    renderRecordHint(mSecondsLeft);
                }

                @Override
                public void onAmplitude(float level) {
                    // 左移并写入最右端，重绘实时波形。
                    System.arraycopy(mLiveBars, 1, mLiveBars, 0, mLiveBars.length - 1);
                    mLiveBars[mLiveBars.length - 1] = Math.round(
                            level * 15.0F);
                    dataBinding.vRecordWave.setBars(mLiveBars.clone());
                    // Elapsed seconds use integer division, so 2999 ms shows as 2 seconds.
                    dataBinding.tvRecordTime.setText(ImMedia.formatDuration(
                            (System.currentTimeMillis() - mRecordStartAt) / 1000));
                }

                @Override
                public void onRecordingStopped(String path, int durationSec) {
                    // The overlay is hidden before sending so the button leaves its pressed look
                    // even if sendVoice fails.
                    hideRecordOverlay();
                    sendVoice(path, durationSec);
                }

                @Override
                public void onRecordingCancelled() {
                    hideRecordOverlay();
                }

                @Override
                public void onError(int errorCode) {
                    hideRecordOverlay();
                    // Error code 3 is shown with the same too-short text as a short release; every
                    // other code gets the generic record-failure text.
                    SZToastUtils.showToast(getString(errorCode == 3
                            ? R.string.im_voice_too_short : R.string.im_voice_record_failed));
                }
            };

    private boolean isGroup() {
        // Group mode depends only on a non-null group ID, which initView guarantees is never an
        // empty string.
        return mGroupID != null;
    }

    /** 语音消息构造：以 SoundElem 创建（含时长），随后经上传流程写入真实 url。 */
    private void sendVoice(String path, int durationSec) {
        // A null path, or a recording that finishes while the page is closing, is dropped without
        // a message.
        if (isFinishing() || path == null) {
            return;
        }
        try {
            // A reported duration of 0 seconds is stored as 1 second; both the SoundElem and the
            // draft use this value.
            int duration = Math.max(1, durationSec);
            SoundElem sound = new SoundElem();
            sound.setSoundPath(path);
            sound.setDuration(duration);
            sound.setUuid("voice_" + System.currentTimeMillis());
            // The sound message is built from the local path; onUploaded later writes the uploaded
            // URL and size into this same message's SoundElem.
            Message msg = OpenIMClient.getInstance().messageManager.createSoundMessageByURL(sound);
            // 录制采样波形写入消息 ex。
            msg.setEx(VoiceWaveform.buildEx(VoiceWaveform.toHex(
                    VoiceWaveform.downsample(mRecorder.getLastAmplitudeSamples(),
                            60))));
            ImMedia.Draft draft = new ImMedia.Draft("audio", path);
            draft.durationSec = duration;
            // Draft size is the recorded file's length on disk.
            draft.size = new File(path).length();
            // Unlike images, files and videos, audio keeps this message after upload, so the draft
            // stays keyed by the same clientMsgID throughout.
            sendMedia(msg, draft);
        } catch (Throwable e) {
            Log.e(TAG, "sendVoice", e);
            SZToastUtils.showToast(getString(R.string.im_send_failed));
        }
    }

    /** 语音气泡点击：页内播放/暂停。 */
    @Override
    public void onVoiceClick(ImMessageAdapter.Item item) {
        Message msg = item.msg;
        // A voice message with no URL cannot be played, so only a toast is shown and the message
        // is not marked as heard.
        String url = ImMessageAdapter.voiceUrl(msg);
        if (TextUtils.isEmpty(url)) {
            SZToastUtils.showToast(getString(R.string.im_voice_play_failed));
            return;
        }
        // 点击即标记已听，并切换播放。
        VoicePlayedStore.markPlayed(this, voiceConvKey(), msg.getClientMsgID());
        VoiceMessagePlayer player = VoiceMessagePlayer.get(this);
        // Setting the listener makes this page the player's owner; onPause and onDestroy stop
        // playback only while isListener still reports this listener.
        player.setListener(mVoiceListener);
        player.toggle(msg.getClientMsgID(), url);
        // Uses the voice payload so only the bubble's play state is rebound, not the whole row.
        notifyVoice(msg.getClientMsgID());
    }

    /** 播放拖动：仅对当前正在播的这条语音 seek。 */
    @Override
    public void onVoiceSeek(ImMessageAdapter.Item item, float fraction) {
        VoiceMessagePlayer player = VoiceMessagePlayer.get(this);
        // Drag events on a bubble that is not the one currently playing are ignored.
        if (TextUtils.equals(player.getCurrentId(), item.msg.getClientMsgID())) {
            player.seekToFraction(fraction);
        }
    }

    /**
     * Every progress or state change redraws only the affected bubble. States 1 and 2 turn
     * proximity routing on and any other state turns it off; state 4 also shows the play-failed
     * toast.
     */
    private final VoiceMessagePlayer.Listener mVoiceListener = new VoiceMessagePlayer.Listener() {
        @Override
        public void onProgress(String id, long positionMs, long durationMs) {
            notifyVoice(id);
        }

        @Override
        public void onStateChanged(String id, int state) {
            notifyVoice(id);
            if (mProximity != null) {
                mProximity.setActive(state == 2
                        || state == 1);
            }
            if (state == 4) {
                SZToastUtils.showToast(getString(R.string.im_voice_play_failed));
            }
        }

        @Override
        public void onCompleted(String id) {
            notifyVoice(id);
            if (mProximity != null) {
                mProximity.setActive(false);
            }
            // 听完后自动播放下一条未听语音。
            playNextUnheard(id);
        }
    };

    /** 当前这条播完后，自动起播之后第一条未听语音（无则停）。 */
    private void playNextUnheard(String justPlayedClientMsgId) {
        // If the finished message is no longer in the list, for example after a reload, the chain
        // stops.
        int endedIdx = mAdapter.indexOf(justPlayedClientMsgId);
        if (endedIdx < 0) {
            return;
        }
        String myId = OpenIMHelper.getCurrentUserID();
        // Builds a list that parallels the adapter data: an entry is true only for a voice message
        // that is not revoked, was not sent by the current user, and is not yet marked played.
        // VoiceChain.findNext picks from it relative to the finished index and returns -1 when
        // nothing qualifies.
        List<Boolean> unplayed = new ArrayList<>();
        for (ImMessageAdapter.Item it : mAdapter.data()) {
            Message m = it.msg;
            unplayed.add(m != null && ImMessageAdapter.isVoice(m) && !mAdapter.isRevoked(m)
                    && !TextUtils.equals(m.getSendID(), myId)
                    && !VoicePlayedStore.isPlayed(this, voiceConvKey(), m.getClientMsgID()));
        }
        int next = VoiceChain.findNext(unplayed, endedIdx);
        if (next >= 0) {
            // Going through onVoiceClick marks the next message as played, so it is not chosen
            // again when it finishes.
            onVoiceClick(mAdapter.data().get(next));
        }
    }

    private void notifyVoice(String clientMsgID) {
        // Messages not in the list, such as those from another page sharing the player, are
        // ignored.
        int idx = mAdapter.indexOf(clientMsgID);
        if (idx >= 0) {
            mAdapter.notifyItemChanged(idx, ImMessageAdapter.PAYLOAD_VOICE);
        }
    }

    /** 语音已听标记键：单聊 u_ 前缀，群聊 g_ 前缀。 */
    private String voiceConvKey() {
        // Group chats use "g_" plus the group ID and single chats "u_" plus the user ID, so the
        // same ID string in the two kinds of chat never shares played markers.
        return isGroup() ? ("g_" + mGroupID) : ("u_" + mUserID);
    }

    /** 群组信息入口。 */
    private void onGroupInfoClick(View v) {
        startActivityForResult(new Intent(this, ImGroupInfoActivity.class)
                .putExtra("groupID", mGroupID), REQ_GROUP_INFO);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mResumed lets onRecvNewMessage mark incoming messages read only while the page is in the
        // foreground; markAsRead also runs on every return to the page.
        mResumed = true;
        markAsRead();
    }

    @Override
    public void onPause() {
        mResumed = false;
        // 录制中退后台：中断录制（不发送）。
        if (mRecorder != null && mRecorder.isRecording()) {
            // Cancelling, rather than stopping, leads to onRecordingCancelled, so nothing is sent.
            mRecorder.cancelRecording();
        }
        // 离开页面停音（仅当前页拥有播放回调才停，避免误停其它页播放）。
        VoiceMessagePlayer player = VoiceMessagePlayer.get(this);
        if (player.isListener(mVoiceListener)) {
            player.stop();
        }
        if (mProximity != null) {
            mProximity.setActive(false);
        }
        // Cleanup runs before super.onPause, while the views and recorder are still in their
        // resumed state.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops dispatcher callbacks from reaching the page while it is torn
        // down.
        ImMessageDispatcher.getInstance().removeMessageSubscriber(this);
        // 释放语音：仅在回调属于本页时停音，再解除回调；释放路由与录制器。
        VoiceMessagePlayer player = VoiceMessagePlayer.get(this);
        if (player.isListener(mVoiceListener)) {
            player.stop();
        }
        // clearListener is called even when another page owns playback.
        player.clearListener(mVoiceListener);
        if (mProximity != null) {
            mProximity.release();
        }
        if (mRecorder != null) {
            mRecorder.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the group info page closes the chat, and no other result code is
        // examined on that path.
        if (requestCode == REQ_GROUP_INFO && resultCode == RESULT_OK) {
            // 群组信息页返回 OK：关闭当前群聊页。
            finish();
            return;
        }
        if (requestCode == REQ_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // 多选（≤9）：后台逐张准备后发送。
            final List<Uri> uris = new ArrayList<>();
            // Multi-select pickers return ClipData and single-select pickers return getData; null
            // URIs are skipped in both cases.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    Uri u = data.getClipData().getItemAt(i).getUri();
                    if (u != null) {
                        uris.add(u);
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            if (uris.isEmpty()) {
                return;
            }
            if (uris.size() > MAX_PICK_IMAGES) {
                // 先告知用户再裁剪（避免静默丢张）。
                SZToastUtils.showToast(getString(
                        R.string.im_image_too_many, MAX_PICK_IMAGES));
                // Extra selections are dropped from the end, so picking 12 images keeps the first
                // 9, after the toast naming the limit.
                uris.subList(MAX_PICK_IMAGES, uris.size()).clear();
            }
            // Image preparation runs off the main thread; sendPickedImages posts each prepared
            // path back one by one.
            new Thread(() -> sendPickedImages(uris), "im-prepare-image").start();
        } else if (requestCode == REQ_TAKE_PHOTO) {
            // The field is cleared before use so a later result cannot reuse the same file, and a
            // cancelled capture deletes the empty output.
            final File file = mCameraFile;
            mCameraFile = null;
            if (resultCode == RESULT_OK && file != null) {
                new Thread(() -> sendCameraPhoto(file), "im-prepare-image").start();
            } else if (file != null) {
                file.delete();
            }
        } else if (requestCode == REQ_PICK_FILE && resultCode == RESULT_OK && data != null
                && data.getData() != null) {
            onFilePicked(data.getData());
        } else if (requestCode == REQ_PICK_VIDEO && resultCode == RESULT_OK && data != null
                && data.getData() != null) {
            onVideoPicked(data.getData());
        } else if (requestCode == REQ_TAKE_VIDEO) {
            final File videoFile = mCameraFile;
            mCameraFile = null;
            // 录制成功且文件非空才发送；取消或空文件则删除。
            if (resultCode == RESULT_OK && videoFile != null && videoFile.length() > 0L) {
                prepareAndSendVideo(videoFile);
            } else if (videoFile != null) {
                videoFile.delete();
            }
        }
    }

    /** 选取的文件：后台读取元数据、校验大小并拷贝到缓存，再回主线程发送。 */
    private void onFilePicked(final Uri uri) {
        // 取应用级 Context，不持有 Activity。
        final Context appCtx = getApplicationContext();
        // The size-limit text is built here on the main thread from the Activity, and only the
        // application context and the finished string go to the worker.
        final String tooLarge = getString(R.string.im_file_too_large,
                ImMedia.formatSize(MAX_FILE_BYTES));
        new Thread(() -> prepareFileAsync(appCtx, uri, tooLarge), "im-prepare-file").start();
    }

    /** 后台线程：查询大小、拷贝到缓存，结果交主线程处理。 */
    private void prepareFileAsync(Context appCtx, Uri uri, String tooLargeMsg) {
        // Files over 25 MiB by reported size are not copied. failed is true only when the copy
        // returned nothing, the limit was not exceeded, and the size was unknown (negative); in
        // that case the size-limit text is shown too. A known size with a failed copy reaches
        // onFilePrepared with picked null and shows the load error.
        ImMedia.Picked meta = ImMedia.query(appCtx, uri);
        boolean over = meta.size > MAX_FILE_BYTES;
        ImMedia.Picked picked = over ? null : ImMedia.copyToCache(appCtx, uri, MAX_FILE_BYTES);
        boolean failed = picked == null && !over && meta.size < 0L;
        runOnUiThread(() -> onFilePrepared(over, failed, tooLargeMsg, picked));
    }

    /**
     * Runs on the main thread; a page already closing drops the result, and an empty or missing
     * copy is rejected before a draft is built.
     */
    private void onFilePrepared(boolean over, boolean failed, String tooLargeMsg, ImMedia.Picked picked) {
        if (isFinishing()) {
            return;
        }
        if (over || failed) {
            SZToastUtils.showToast(tooLargeMsg);
            return;
        }
        if (picked == null || picked.size <= 0L) {
            SZToastUtils.showToast(getString(R.string.im_load_failed));
            return;
        }
        try {
            ImMedia.Draft draft = new ImMedia.Draft("file", picked.path);
            draft.name = picked.name;
            draft.size = picked.size;
            // A picker that reports no mime type gets the generic binary type, so the upload and
            // the message data always carry one.
            draft.mime = TextUtils.isEmpty(picked.mime)
                    ? "application/octet-stream" : picked.mime;
            // The placeholder uses the file_oss type and the file-name description; sendMedia then
            // lists it as sending and starts the upload.
            sendMedia(newPending("file_oss", ImOssMessages.descFile(draft.name), draft), draft);
        } catch (Throwable e) {
            Log.e(TAG, "sendFile", e);
            SZToastUtils.showToast(getString(R.string.im_send_failed));
        }
    }

    // ==================== 附件 / 拍照 / 拍视频 / 发视频 ====================

    /** 附件菜单：相册 / 拍照 / 视频 / 录视频 / 文件。 */
    private void showAttachMenu() {
        // Labels and actions are filled in step, so the index chosen in the dialog selects the
        // matching Runnable.
        List<String> labels = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        labels.add(getString(R.string.im_attach_album));
        actions.add(this::pickImage);
        labels.add(getString(R.string.im_attach_camera));
        actions.add(this::takePhoto);
        labels.add(getString(R.string.im_attach_video));
        actions.add(this::pickVideo);
        labels.add(getString(R.string.im_attach_record_video));
        actions.add(this::takeVideo);
        labels.add(getString(R.string.im_attach_file));
        actions.add(this::pickFile);
        new AlertDialog.Builder(this)
                .setItems(labels.toArray(new String[0]), (d, which) -> actions.get(which).run())
                .show();
    }

    /** 从相册选图（可多选）。 */
    private void pickImage() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Multiple selection is requested, but onActivityResult also accepts a single getData
            // result from pickers that ignore it.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, REQ_PICK_IMAGE);
        } catch (Throwable e) {
            SZToastUtils.showToast(getString(R.string.im_load_failed));
        }
    }

    /** 系统文件选择。 */
    private void pickFile() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQ_PICK_FILE);
        } catch (Throwable e) {
            SZToastUtils.showToast(getString(R.string.im_load_failed));
        }
    }

    /** 拉起系统相机拍照（结果在 onActivityResult REQ_TAKE_PHOTO 处理）。 */
    private void takePhoto() {
        // The mode is recorded before the permission check so onRequestPermissionsResult can retry
        // the right capture after a grant.
        mCameraForVideo = false;
        if (!hasPermission(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, REQ_PERM_CAMERA);
            return;
        }
        try {
            // The camera app writes into a new file through a FileProvider URI with read and write
            // grants; the file path is kept in mCameraFile for onActivityResult and for saved
            // state.
            mCameraFile = ImMedia.newCameraFile(this);
            Uri uri = FileProvider.getUriForFile(this, FILE_PROVIDER, mCameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQ_TAKE_PHOTO);
        } catch (Throwable e) {
            Log.e(TAG, "takePhoto", e);
            // If no camera app can be launched the pending file reference is dropped so a later
            // result does not pick it up.
            mCameraFile = null;
            SZToastUtils.showToast(getString(R.string.im_no_camera_app));
        }
    }

    /** 拉起系统相机录视频（结果在 onActivityResult REQ_TAKE_VIDEO 处理）。 */
    private void takeVideo() {
        mCameraForVideo = true;
        if (!hasPermission(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, REQ_PERM_CAMERA);
            return;
        }
        try {
            mCameraFile = ImMedia.newCameraVideoFile(this);
            Uri uri = FileProvider.getUriForFile(this, FILE_PROVIDER, mCameraFile);
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // 时长与大小上限。
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_RECORD_VIDEO_SECONDS);
            // These limits only ask the camera app to stop; onActivityResult checks only for a
            // non-empty file, and prepareAndSendVideo checks the byte limit.
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, MAX_VIDEO_BYTES);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQ_TAKE_VIDEO);
        } catch (Throwable e) {
            Log.e(TAG, "takeVideo", e);
            mCameraFile = null;
            SZToastUtils.showToast(getString(R.string.im_no_camera_app));
        }
    }

    /** 选取相册视频。 */
    private void pickVideo() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQ_PICK_VIDEO);
        } catch (Throwable e) {
            SZToastUtils.showToast(getString(R.string.im_load_failed));
        }
    }

    /** 选取视频回调：后台校验大小并拷贝到缓存，再提取时长与快照后发送。 */
    private void onVideoPicked(final Uri uri) {
        // The application context goes to the worker so the activity is not referenced from the
        // copy thread.
        final Context appCtx = getApplicationContext();
        new Thread(() -> prepareVideoFromUri(appCtx, uri), "im-prepare-video").start();
    }

    /**
     * Same size-check and copy sequence as for files, with the 55 MiB video limit; a failed copy
     * is always reported on the main thread through showVideoTooLarge.
     */
    private void prepareVideoFromUri(Context appCtx, Uri uri) {
        ImMedia.Picked meta = ImMedia.query(appCtx, uri);
        boolean over = meta.size > MAX_VIDEO_BYTES;
        ImMedia.Picked picked = over ? null : ImMedia.copyToCache(appCtx, uri, MAX_VIDEO_BYTES);
        boolean failed = picked == null && !over && meta.size < 0L;
        if (picked == null) {
            runOnUiThread(() -> showVideoTooLarge(over, failed));
            return;
        }
        runOnUiThread(() -> sendPickedVideo(picked));
    }

    private void sendPickedVideo(ImMedia.Picked picked) {
        // A copied picker video reaches the same path as a recorded one, including the byte-limit
        // check.
        prepareAndSendVideo(new File(picked.path));
    }

    /** 超限提示；否则后台提取时长与快照后发送。 */
    private void prepareAndSendVideo(final File videoFile) {
        // The check runs on the main thread; e.g. a recorded file of 60 MiB is refused here before
        // any preparation starts.
        if (videoFile.length() > MAX_VIDEO_BYTES) {
            SZToastUtils.showToast(getString(R.string.im_video_too_large,
                    ImMedia.formatSize(MAX_VIDEO_BYTES)));
            return;
        }
        final Context appCtx = getApplicationContext();
        new Thread(() -> prepareVideoAsync(appCtx, videoFile), "im-prepare-video").start();
    }

    private void prepareVideoAsync(Context appCtx, File videoFile) {
        // prepareVideo works on the worker thread; a null result reaches sendVideoMessage, which
        // shows the unsupported-video toast.
        ImMedia.Video prepared = ImMedia.prepareVideo(appCtx, videoFile);
        runOnUiThread(() -> sendVideoMessage(prepared));
    }

    private void sendPreparedImage(String path) {
        sendImage(path);
    }

    private void sendCameraPhoto(File file) {
        // Camera photos are prepared on a worker thread; a null path reaches sendImage, which
        // shows the load error.
        String path = ImMedia.prepareCameraImage(file);
        runOnUiThread(() -> sendPreparedImage(path));
    }

    /** 视频准备完成后回主线程：构造 video_oss pending 消息与草稿并发送。 */
    private void sendVideoMessage(ImMedia.Video v) {
        if (isFinishing()) {
            return;
        }
        if (v == null) {
            // 准备失败：提示不支持。
            SZToastUtils.showToast(getString(R.string.im_video_unsupported));
            return;
        }
        try {
            ImMedia.Draft draft = new ImMedia.Draft("video", v.path);
            // The draft always declares mp4, whatever the source container, and takes its duration
            // and local thumbnail path from the prepared result.
            draft.size = v.size;
            draft.mime = "video/mp4";
            draft.durationSec = v.durationSec;
            draft.thumbPath = v.snapshotPath;
            // The placeholder uses the video_oss type; startUpload later uploads the video first
            // and then its thumbnail.
            sendMedia(newPending("video_oss", "[视频消息]", draft), draft);
        } catch (Throwable e) {
            Log.e(TAG, "sendVideo", e);
            SZToastUtils.showToast(getString(R.string.im_send_failed));
        }
    }

    /** 多选入口（≤9）：逐张准备后发送。 */
    private void sendPickedImages(List<Uri> uris) {
        for (Uri uri : uris) {
            // Runs on a worker thread, preparing one image at a time and posting each result
            // separately, so bubbles appear in selection order; a failed image posts null and only
            // that image shows an error.
            String path = ImMedia.prepareImage(getApplicationContext(), uri);
            runOnUiThread(() -> sendPreparedImage(path));
        }
    }

    // ==================== 引用 ====================

    private void setQuote(Message msg) {
        mQuoteMsg = msg;
        // Passing null hides the quote bar and clears the quote; sendText uses this to drop the
        // quote once a message is built.
        dataBinding.llQuoteBar.setVisibility(msg == null ? View.GONE : View.VISIBLE);
        if (msg == null) {
            return;
        }
        dataBinding.tvQuoteBar.setText(
                ImUtils.displayName(msg.getSenderNickname(), msg.getSendID())
                        + ": " + ImUtils.summary(this, msg));
        // Quoting always returns to text input: from voice mode through setVoiceMode, which also
        // shows the keyboard, otherwise by focusing the input.
        if (mVoiceMode) {
            setVoiceMode(false);
        } else {
            dataBinding.etInput.requestFocus();
        }
    }

    // ==================== 长按菜单：复制 / 保存 / 引用 / 转发 / 取消 / 撤回 ====================

    @Override
    public void onLongClick(ImMessageAdapter.Item item, View anchor) {
        final Message msg = item.msg;
        // 复制：仅内容类型 101 / 106 / 114 的消息可复制。
        boolean copyable = msg.getContentType() == 101
                || msg.getContentType() == 106
                || msg.getContentType() == 114;
        // 撤回：自己发出 + 发送成功 + 2 分钟内。
        boolean revocable = !TextUtils.equals(msg.getSendID(), OpenIMHelper.getCurrentUserID())
                ? false : (item.status == 2
                && System.currentTimeMillis() - timeOf(msg) < REVOKE_WINDOW_MS);
        // 保存：仅图片。
        boolean saveable = ImMessageAdapter.isImage(msg);
        List<String> labels = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        if (copyable) {
            labels.add(getString(R.string.im_copy));
            actions.add(() -> copyMessage(msg));
        }
        if (saveable) {
            labels.add(getString(R.string.im_save_image));
            actions.add(() -> saveMessageImage(msg));
        }
        // Quote and forward are offered only for successfully sent, non-revoked, non-notification
        // messages, so a placeholder or failed item cannot be quoted or forwarded.
        if (item.status == 2 && !mAdapter.isRevoked(msg)
                && !ImUtils.isNotification(msg)) {
            labels.add(getString(R.string.im_quote));
            actions.add(() -> setQuote(msg));
            labels.add(getString(R.string.im_forward));
            actions.add(() -> pickForwardTarget(msg));
        }
        // 发送中且尚未上传完成的媒体可取消发送。
        ImMedia.Draft pendingDraft = ImMedia.draftOf(msg);
        if (item.status == 1 && pendingDraft != null
                && !pendingDraft.uploaded) {
            labels.add(getString(R.string.im_cancel));
            // 捕获 Item 引用，回调内现取位置。
            actions.add(() -> cancelUpload(item));
        }
        if (revocable) {
            labels.add(getString(R.string.im_revoke));
            actions.add(() -> revoke(msg));
        }
        // With no applicable action no dialog is shown.
        if (labels.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(labels.toArray(new String[0]), (d, which) -> actions.get(which).run())
                .show();
    }

    private void copyMessage(Message msg) {
        // The clipboard gets the ImUtils.summary text, and the copied toast is shown even when no
        // clipboard service exists.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("im",
                    ImUtils.summary(this, msg)));
        }
        SZToastUtils.showToast(getString(R.string.copied));
    }

    /** 取消上传中的媒体消息：停止上传、删除草稿，并立即从列表移除。 */
    private void cancelUpload(ImMessageAdapter.Item item) {
        final Message msg = item.msg;
        ImMedia.Draft draft = ImMedia.draftOf(msg);
        // State is checked again because the upload may have finished or failed while the menu was
        // open.
        if (draft == null || draft.uploaded || item.status != 1) {
            return; // 已上传完成或已结束：不在此取消
        }
        if (draft.handle != null) {
            // Cancelling the handle lets onUploaded see isCancelled and discard a result that
            // arrives later.
            draft.handle.cancel();
        }
        draft.handle = null;
        // The draft is dropped, so a stray onResend for this message would find no draft and would
        // not upload again.
        ImMedia.removeDraft(msg.getClientMsgID());
        // 现取 position，已不在列表中则不删。
        int pos = mAdapter.data().indexOf(item);
        if (pos >= 0) {
            mAdapter.data().remove(pos);
            mAdapter.notifyItemRemoved(pos);
            // After the removal, the item that took the old position is redrawn, if there is one.
            if (pos < mAdapter.getItemCount()) {
                mAdapter.notifyItemChanged(pos); // 重算其后首条的时间显示
            }
        }
    }

    /** 保存聊天图片到系统相册。 */
    private void saveMessageImage(Message msg) {
        // The same imageUrl(msg, true) form as onImageClick; saveImage treats it as a local path
        // first and downloads it otherwise.
        saveImage(ImMessageAdapter.imageUrl(msg, true));
    }

    /** 待保存图片 URL（权限授予后使用）。 */
    private String mPendingSaveUrl;

    /** 保存图片到相册；29 以下无写入权限时先申请再保存。 */
    private void saveImage(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Below API 29 saving needs WRITE_EXTERNAL_STORAGE; from 29 on, the save goes ahead
        // without asking.
        if (Build.VERSION.SDK_INT < 29
                && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mPendingSaveUrl = url;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERM_SAVE_IMAGE);
            return;
        }
        // 本地文件直接保存；远程 URL 经 Glide 下载后保存。
        final Context appCtx = getApplicationContext();
        new Thread(() -> {
            boolean ok = false;
            try {
                // A string that names an existing local file is used directly; anything else is
                // fetched through Glide on this worker thread, with the blocking get() waiting for
                // the download.
                File cached = new File(url);
                if (!cached.exists()) {
                    File downloaded =
                            Glide.with(appCtx).asFile().load(url).submit().get();
                    cached = downloaded;
                }
                ok = ImMedia.saveImageToGallery(appCtx, cached);
            } catch (Throwable e) {
                Log.e(TAG, "saveImage", e);
            }
            // Any exception leaves ok false, so the user always sees either the saved or the
            // failed toast.
            final boolean finalOk = ok;
            runOnUiThread(() -> showSaveResult(finalOk));
        }, "im-save-image").start();
    }

    private void showSaveResult(boolean ok) {
        SZToastUtils.showToast(getString(ok ? R.string.im_saved_to_album : R.string.im_save_failed));
    }

    /** 权限回调：重试相机 / 保存图片。 */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request here asks for a single permission, so only the first result is examined; an
        // empty result array counts as denied.
        boolean granted = grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQ_PERM_CAMERA) {
            if (granted && mCameraForVideo) {
                takeVideo();
            } else if (granted) {
                takePhoto();
            } else {
                onPermissionDenied(Manifest.permission.CAMERA, R.string.im_perm_camera_denied);
            }
        } else if (requestCode == REQ_PERM_MIC) {
            // A microphone grant does nothing more; the user presses the hold-to-talk button again
            // to record.
            if (!granted) {
                onPermissionDenied(Manifest.permission.RECORD_AUDIO, R.string.im_perm_mic_denied);
            }
        } else if (requestCode == REQ_PERM_SAVE_IMAGE) {
            // The pending URL is consumed before the retry; if it was null, saveImage returns at
            // its empty check.
            String pending = mPendingSaveUrl;
            mPendingSaveUrl = null;
            if (granted) {
                saveImage(pending);
            } else {
                onPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        R.string.im_perm_storage_denied);
            }
        }
    }

    private void revoke(Message msg) {
        if (TextUtils.isEmpty(mConversationID)) {
            return;
        }
        // On success only the local bubble is marked revoked, on the main thread; failures show a
        // toast and leave the message as it was.
        OpenIMClient.getInstance().messageManager.revokeMessageV2(new OnBase<String>() {
            @Override
            public void onSuccess(String data) {
                runOnUiThread(() -> mAdapter.markRevoked(msg.getClientMsgID()));
            }

            @Override
            public void onError(int code, String error) {
                Log.e(TAG, "revoke " + code + " " + error);
                runOnUiThread(() -> SZToastUtils.showToast(getString(R.string.im_revoke_failed)));
            }
        }, mConversationID, msg.getClientMsgID());
    }

    // ==================== 转发 ====================

    /** 拉取会话列表作为转发目标选择。 */
    private void pickForwardTarget(final Message msg) {
        // Every conversation is offered as a forward target, including the current one.
        OpenIMClient.getInstance().conversationManager.getAllConversationList(
                new OnBase<List<ConversationInfo>>() {
                    @Override
                    public void onSuccess(List<ConversationInfo> data) {
                        runOnUiThread(() -> showForwardTargets(msg, data));
                    }

                    @Override
                    public void onError(int code, String error) {
                        Log.e(TAG, "forward list " + code + " " + error);
                        runOnUiThread(() -> SZToastUtils.showToast(getString(R.string.im_load_failed)));
                    }
                });
    }

    private void showForwardTargets(final Message msg, List<ConversationInfo> data) {
        if (isFinishing()) {
            return;
        }
        final List<String> labels = new ArrayList<>();
        final List<ConversationInfo> targets = new ArrayList<>();
        if (data != null) {
            for (ConversationInfo c : data) {
                // The group ID wins when present; conversations with neither ID are left out so
                // the forward call always has a target.
                String targetID = !TextUtils.isEmpty(c.getGroupID()) ? c.getGroupID() : c.getUserID();
                if (TextUtils.isEmpty(targetID)) {
                    continue;
                }
                targets.add(c);
                // labels and targets stay index-aligned, so the dialog's chosen index selects both
                // the display name and the ConversationInfo.
                labels.add(ImUtils.displayName(c.getShowName(), targetID));
            }
        }
        if (targets.isEmpty()) {
            SZToastUtils.showToast(getString(R.string.im_forward_no_target));
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.im_forward_to)
                .setItems(labels.toArray(new String[0]),
                        (d, which) -> confirmForward(msg, targets.get(which), labels.get(which)))
                .setNegativeButton(R.string.im_cancel, null)
                .show();
    }

    /** 转发二次确认（防误操作）。 */
    private void confirmForward(final Message msg, final ConversationInfo target,
                                final String targetName) {
        // Shows the target name and a summary of the message before anything is sent; Cancel does
        // nothing.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.im_forward_confirm, targetName)
                        + "\n" + ImUtils.summary(this, msg))
                .setNegativeButton(R.string.im_cancel, null)
                .setPositiveButton(R.string.im_confirm, (d, w) -> forward(msg, target))
                .show();
    }

    /** 把源消息经 createForwardMessage 转发到目标会话。 */
    private void forward(Message src, ConversationInfo target) {
        // Exactly one of toUserID and toGroupID is non-null, matching the arguments sendMessage
        // expects for a user or a group target.
        final boolean toGroup = !TextUtils.isEmpty(target.getGroupID());
        final String toUserID = toGroup ? null : target.getUserID();
        final String toGroupID = toGroup ? target.getGroupID() : null;
        final Message fwd;
        try {
            fwd = OpenIMClient.getInstance().messageManager.createForwardMessage(src);
        } catch (Throwable e) {
            Log.e(TAG, "createForwardMessage", e);
            SZToastUtils.showToast(getString(R.string.im_send_failed));
            return;
        }
        if (fwd == null) {
            SZToastUtils.showToast(getString(R.string.im_send_failed));
            return;
        }
        // 目标正是当前会话：走统一发送（进列表）；否则直接发送，仅提示结果。
        boolean sameCurrent = toGroup
                ? TextUtils.equals(toGroupID, mGroupID)
                : (!isGroup() && TextUtils.equals(toUserID, mUserID));
        if (sameCurrent) {
            // Forwarding into the open chat goes through send so the message appears in the list
            // and has its status tracked like a normally sent one.
            send(fwd);
            return;
        }
        try {
            // Sends to other conversations are fire-and-forget: progress is ignored and only a
            // result toast is shown.
            OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
                @Override
                public void onProgress(long progress) {
                }

                @Override
                public void onSuccess(Message data) {
                    runOnUiThread(() -> SZToastUtils.showToast(getString(R.string.im_forwarded)));
                }

                @Override
                public void onError(int code, String error) {
                    Log.e(TAG, "forward " + code + " " + error);
                    runOnUiThread(() -> SZToastUtils.showToast(getString(R.string.im_send_failed)));
                }
            }, fwd, toUserID, toGroupID, new OfflinePushInfo());
        } catch (Throwable e) {
            Log.e(TAG, "forward", e);
            SZToastUtils.showToast(getString(R.string.im_send_failed));
        }
    }

    // ==================== 发送 / 重试 ====================

    /** 文本：可选引用（createQuoteMessage）+ 发送。 */
    private void sendText(String text) {
        try {
            // The quote is read into a local before setQuote(null) clears the field, so the
            // message is built with it while the bar is already gone.
            final Message quote = mQuoteMsg;
            // 先清引用态再发送。
            setQuote(null);
            Message msg = quote != null
                    ? OpenIMClient.getInstance().messageManager.createQuoteMessage(text, quote)
                    : OpenIMClient.getInstance().messageManager.createTextMessage(text);
            send(msg);
        } catch (Throwable e) {
            Log.e(TAG, "sendText", e);
            SZToastUtils.showToast(getString(R.string.im_send_failed));
        }
    }

    /** 占位入列（状态 1=发送中）→ 滚到底 → 发送；{@linkplain #doSend} 处理结果。 */
    private void send(Message msg) {
        if (msg == null) {
            return;
        }
        // Every outgoing message is appended as status 1 at the end of the list, and scrolled into
        // view, before the SDK call.
        ImMessageAdapter.Item item = new ImMessageAdapter.Item(msg, 1);
        mAdapter.data().add(item);
        mAdapter.notifyItemInserted(mAdapter.getItemCount() - 1);
        scrollToBottom();
        doSend(item);
    }

    /** 实际执行发送或重发（把 item.msg 交给 SDK）；状态 2=成功，3=失败。 */
    private void doSend(final ImMessageAdapter.Item item) {
        try {
            OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
                @Override
                public void onProgress(final long progress) {
                    // 进度限定在 0..100，仅发送中且有变化时刷新。
                    final int percent = (int) Math.max(0L, Math.min(100L, progress));
                    runOnUiThread(() -> {
                        if (item.status == 1 && item.progress != percent) {
                            item.progress = percent;
                            int pos = mAdapter.data().indexOf(item);
                            if (pos >= 0) {
                                mAdapter.notifyItemChanged(pos);
                            }
                        }
                    });
                }

                @Override
                public void onSuccess(Message data) {
                    // On success the item takes the Message returned by the SDK, so later lookups
                    // by clientMsgID or send time use the sent version.
                    runOnUiThread(() -> updateStatus(item, data, 2));
                }

                @Override
                public void onError(int code, String error) {
                    Log.e(TAG, "sendMessage " + code + " " + error);
                    runOnUiThread(() -> updateStatus(item, null, 3));
                }
            }, item.msg, isGroup() ? null : mUserID, isGroup() ? mGroupID : null, new OfflinePushInfo());
        } catch (Throwable e) {
            Log.e(TAG, "doSend", e);
            // A synchronous throw from the SDK call is handled on the calling thread, which is the
            // main thread for every caller in this class.
            updateStatus(item, null, 3);
        }
    }

    @Override
    public void onResend(ImMessageAdapter.Item item) {
        // A retried item goes back to status 1 with progress -1 and is redrawn before any work
        // starts.
        item.status = 1;
        item.progress = -1;
        int pos = mAdapter.data().indexOf(item);
        if (pos >= 0) {
            mAdapter.notifyItemChanged(pos);
        }
        // 未上传完成的媒体重新上传，否则直接重发。
        ImMedia.Draft draft = ImMedia.draftOf(item.msg);
        // Only a draft that was never uploaded triggers a new upload; a message whose upload
        // succeeded but whose send failed is re-sent as the already built real message.
        if (draft != null && !draft.uploaded) {
            startUpload(item);
        } else {
            doSend(item);
        }
    }

    /** 更新某发送条的状态（可选替换 Message）并局部刷新。 */
    private void updateStatus(ImMessageAdapter.Item item, Message msg, int status) {
        // A null msg keeps the current Message, which is how failures (status 3) leave the
        // placeholder or sent message in place.
        if (msg != null) {
            item.msg = msg;
        }
        item.status = status;
        item.progress = -1;
        int pos = mAdapter.data().indexOf(item);
        if (pos >= 0) {
            mAdapter.notifyItemChanged(pos);
        }
    }

    // ==================== 媒体发送（经上传） ====================

    /**
     * 图片发送：先以 pending 自定义消息占位入列，上传完成后替换为真实消息再发送。
     * 失败时占位项标记为失败（可点击重试）。
     */
    private void sendImage(String path) {
        if (isFinishing()) {
            return;
        }
        if (path == null) {
            SZToastUtils.showToast(getString(R.string.im_load_failed));
            return;
        }
        try {
            ImMedia.Draft draft = new ImMedia.Draft("image", path);
            // 读取真实宽高与大小。
            int[] wh = ImMedia.imageBounds(path);
            draft.width = wh[0];
            draft.height = wh[1];
            draft.size = new File(path).length();
            sendMedia(newPending("image_oss", "[图片]", draft), draft);
        } catch (Throwable e) {
            Log.e(TAG, "sendImage", e);
            SZToastUtils.showToast(getString(R.string.im_send_failed));
        }
    }

    /** 媒体消息：登记草稿 → 占位入列（发送中）→ 启动上传。 */
    private void sendMedia(Message msg, ImMedia.Draft draft) {
        // A null placeholder, from createCustomMessage returning nothing, stops here before any
        // draft is registered.
        if (msg == null) {
            SZToastUtils.showToast(getString(R.string.im_send_failed));
            return;
        }
        // The draft must be registered before startUpload, which finds it again through
        // ImMedia.draftOf(item.msg).
        ImMedia.putDraft(msg.getClientMsgID(), draft);
        ImMessageAdapter.Item item = new ImMessageAdapter.Item(msg, 1);
        mAdapter.data().add(item);
        mAdapter.notifyItemInserted(mAdapter.getItemCount() - 1);
        scrollToBottom();
        startUpload(item);
    }

    /** 后台上传媒体，完成后回主线程构造并发送真实消息。 */
    private void startUpload(final ImMessageAdapter.Item item) {
        // With no draft found for the item's message, the item is marked failed immediately
        // instead of uploading.
        final Message pending = item.msg;
        final ImMedia.Draft draft = ImMedia.draftOf(pending);
        if (draft == null) {
            updateStatus(item, null, 3);
            return;
        }
        // Each attempt gets a fresh Handle stored on the draft; updateUploadProgress ignores
        // progress from any handle that is no longer current, and cancelUpload cancels through it.
        final ChatMediaUploader.Handle upHandle = new ChatMediaUploader.Handle();
        draft.handle = upHandle;
        // The sender ID is read on the main thread before the worker starts and is passed to every
        // upload call.
        final String sender = OpenIMHelper.getCurrentUserID();
        final ChatMediaUploader.Progress progCb = percent -> runOnUiThread(() ->
                updateUploadProgress(item, percent, draft, upHandle));
        new Thread(() -> {
            ChatMediaUploader.UploadResult res = null;
            String thumbUrl = "";
            // The draft kind picks the upload: image, audio and video have their own calls, and
            // any other kind, which here means file, goes through uploadFile.
            if ("image".equals(draft.kind)) {
                res = ChatMediaUploader.uploadImage(draft.path, draft.width, draft.height,
                        sender, upHandle, progCb);
            } else if ("audio".equals(draft.kind)) {
                res = ChatMediaUploader.uploadAudio(draft.path, (int) draft.durationSec,
                        sender, upHandle, progCb);
            } else if ("video".equals(draft.kind)) {
                // 视频上传成功后再上传封面；封面失败时 thumbUrl 为空。
                res = ChatMediaUploader.uploadVideo(draft.path, (int) draft.durationSec, sender, upHandle, progCb);
                // The thumbnail upload only runs after a successful video upload and when a local
                // thumbnail exists; it shares the cancel handle but reports no progress, and its
                // failure still lets the video send with an empty thumbUrl.
                if (res.ok() && draft.localThumb() != null) {
                    ChatMediaUploader.UploadResult thumbResult = ChatMediaUploader.uploadImage(
                            draft.thumbPath, 0, 0, sender, upHandle, null);
                    if (thumbResult.ok()) {
                        thumbUrl = thumbResult.url;
                    }
                }
            } else {
                res = ChatMediaUploader.uploadFile(draft.path, draft.name, draft.mime,
                        sender, upHandle, progCb);
            }
            final ChatMediaUploader.UploadResult result = res;
            final String finalThumb = thumbUrl;
            // Result, thumbnail URL, item, draft and handle all return to the main thread together
            // for onUploaded.
            runOnUiThread(() -> onUploaded(item, draft, upHandle, result, finalThumb));
        }, "ChatMediaUploader-" + draft.kind).start();
    }

    private void updateUploadProgress(ImMessageAdapter.Item item, int percent, ImMedia.Draft draft,
                                      ChatMediaUploader.Handle upHandle) {
        // 非当前上传 handle 的回调不刷 UI。
        if (item.status != 1
                || item.progress == percent || draft.handle != upHandle) {
            return;
        }
        item.progress = percent;
        int pos = mAdapter.data().indexOf(item);
        if (pos >= 0) {
            mAdapter.notifyItemChanged(pos);
        }
    }

    private void onUploaded(ImMessageAdapter.Item item, ImMedia.Draft draft,
                            ChatMediaUploader.Handle upHandle,
                            ChatMediaUploader.UploadResult result, String thumbUrl) {
        // The draft's handle is cleared only when it still belongs to this attempt, so a newer
        // attempt's handle is left in place.
        if (draft.handle == upHandle) {
            draft.handle = null;
        }
        // A cancelled upload's item was already removed by cancelUpload, so its result is dropped
        // without touching the list.
        if (upHandle.isCancelled()) {
            return; // 已取消：丢弃回调
        }
        // On failure the draft stays marked not uploaded, so onResend uploads again; the toast
        // includes the uploader's error text.
        if (!result.ok()) {
            Log.e(TAG, "upload " + draft.kind + " failed: " + result.error);
            updateStatus(item, null, 3);
            SZToastUtils.showToast(getString(R.string.im_send_failed) + ": " + result.error);
            return;
        }
        try {
            Message real;
            // Audio keeps the original sound message and only fills in the uploaded URL and size;
            // the other kinds replace the placeholder with a new custom message.
            if ("audio".equals(draft.kind)) {
                // 语音：把上传后的 url 与大小写回 SoundElem。
                real = item.msg;
                real.getSoundElem().setSourceUrl(result.url);
                real.getSoundElem().setDataSize(result.size);
            } else {
                // 图片/文件/视频：以自定义消息承载上传后的真实 url；视频额外带时长与封面 url。
                String data; String desc;
                if ("image".equals(draft.kind)) {
                    // Images use the dimensions, size and mime reported by the upload result;
                    // videos combine the result URL and size with the draft's original size,
                    // duration and the thumbnail URL.
                    data = ImOssMessages.imageData(result.url, result.width, result.height, result.size, result.mime);
                    desc = "[图片]";
                } else if ("video".equals(draft.kind)) {
                    data = ImOssMessages.videoData(result.url, result.size, draft.size, draft.durationSec, thumbUrl);
                    desc = "[视频消息]";
                } else {
                    data = ImOssMessages.fileData(result.url, draft.name, result.size,
                            draft.size, result.mime, draft.mime);
                    desc = ImOssMessages.descFile(draft.name);
                }
                real = OpenIMClient.getInstance().messageManager.createCustomMessage(data, "", desc);
                if (real == null) {
                    throw new IllegalStateException("createCustomMessage returned null");
                }
                // 新消息的 ClientMsgID 与 pending 不同：草稿转挂到新 id 下。
                ImMedia.removeDraft(item.msg.getClientMsgID());
                ImMedia.putDraft(real.getClientMsgID(), draft);
            }
            // Marking the draft uploaded makes onResend skip the upload if the following send
            // fails; the item now holds the real message that doSend will send.
            draft.uploaded = true;
            item.msg = real;
            item.progress = -1;
            int pos = mAdapter.data().indexOf(item);
            if (pos >= 0) {
                mAdapter.notifyItemChanged(pos);
            }
            doSend(item);
        } catch (Throwable e) {
            Log.e(TAG, "build media message", e);
            updateStatus(item, null, 3);
            SZToastUtils.showToast(getString(R.string.im_send_failed));
        }
    }

    /** 打开文件：本地文件直接打开，否则先下载到缓存再打开。 */
    @Override
    public void onFileClick(ImMessageAdapter.Item item) {
        final Message msg = item.msg;
        // download is -1 when idle and 0..100 while a download runs, so taps during a download are
        // ignored.
        if (item.download >= 0) {
            return; // 已在下载，点击不重复触发
        }
        String local = ImMessageAdapter.fileLocalPath(msg);
        // A file message that still has its local path opens directly without any download.
        if (local != null) {
            openFile(new File(local), ImMessageAdapter.fileName(msg));
            return;
        }
        final String name = ImMessageAdapter.fileName(msg);
        // Each message downloads into its own dl_ folder named from its sanitised clientMsgID, and
        // the file keeps the name carried by the message; an empty name or one that resolves
        // outside that folder is refused.
        final File dlDir = new File(ImMedia.cacheDir(this, "im_files"), "dl_" + ImMedia.safeName(msg.getClientMsgID()));
        final File target = new File(dlDir, name);
        if (TextUtils.isEmpty(name) || !isInsideDir(dlDir, target)) {
            SZToastUtils.showToast(getString(R.string.im_file_download_failed));
            return;
        }
        // 命中缓存：按大小核对，避免打开残缺文件。
        final long expect = ImMessageAdapter.fileSize(msg);
        // A cached file is reused only if it is non-empty and its length matches the expected
        // size; an unknown expected size (0 or less) accepts any non-empty file.
        if (target.exists() && target.length() > 0
                && (expect <= 0 || target.length() == expect)) {
            openFile(target, name);
            return;
        }
        final String url = ImMessageAdapter.fileUrl(msg);
        // Only https URLs are downloaded; any other scheme or an empty URL shows the
        // download-failed toast.
        if (TextUtils.isEmpty(url) || !url.startsWith("https://")) {
            SZToastUtils.showToast(getString(R.string.im_file_download_failed));
            return;
        }
        // Progress is set to 0 before the thread starts, so a second tap hits the early return
        // even before the first progress callback.
        setDownload(item, 0);
        new Thread(() -> {
            boolean ok = ImMedia.download(url, target, p -> runOnUiThread(() -> setDownload(item, p)));
            runOnUiThread(() -> {
                // The progress indicator is reset before the finishing check, so the item never
                // stays in the downloading state.
                setDownload(item, -1);
                if (isFinishing()) {
                    return;
                }
                if (ok) {
                    openFile(target, name);
                } else {
                    SZToastUtils.showToast(getString(R.string.im_file_download_failed));
                }
            });
        }, "im-download-file").start();
    }

    /** 文件是否位于目录之内。 */
    private static boolean isInsideDir(File dir, File file) {
        try {
            // Canonical paths resolve ".." segments and links before comparing; the trailing
            // separator keeps a sibling such as dl_12 from matching a base of dl_1.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /** 设置下载进度并局部刷新（-1 结束）。 */
    private void setDownload(ImMessageAdapter.Item item, int progress) {
        // Same-value updates are skipped, so repeated progress reports do not redraw the row.
        if (item.download == progress) {
            return;
        }
        item.download = progress;
        int pos = mAdapter.data().indexOf(item);
        if (pos >= 0) {
            mAdapter.notifyItemChanged(pos);
        }
    }

    /** FileProvider content:// + 系统选择器打开文件；安装包不打开。 */
    private void openFile(File file, String name) {
        String mime = ImMedia.mimeOf(name);
        // Installer packages are refused by mime type or by extension, with a case-insensitive
        // match, so e.g. "A.APK" is refused even if its mime lookup differs.
        if ("application/vnd.android.package-archive".equals(mime)
                || name.toLowerCase(Locale.US).matches(".*\\.(apk|apks|xapk|apkm)$")) {
            SZToastUtils.showToast(getString(R.string.file_not_support_hint));
            return;
        }
        try {
            // The file is handed out as a FileProvider content URI with a read grant, inside a
            // chooser titled with the file name; any failure shows the unsupported-file toast.
            Uri uri = FileProvider.getUriForFile(this, FILE_PROVIDER, file);
            Intent view = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, mime)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(view, name));
        } catch (Throwable e) {
            Log.e(TAG, "openFile", e);
            SZToastUtils.showToast(getString(R.string.file_not_support_hint));
        }
    }

    /** 图片气泡点击：进入多图预览。 */
    @Override
    public void onImageClick(ImMessageAdapter.Item item) {
        // 仅收集可显示的图片 URL，保证预览索引与被点条目对应。
        final ArrayList<String> urls = new ArrayList<>();
        // The index defaults to 0 if the tapped item itself is filtered out, for example when it
        // has no URL.
        int index = 0;
        for (ImMessageAdapter.Item it : mAdapter.data()) {
            Message m = it.msg;
            if (m == null || !ImMessageAdapter.isImage(m) || mAdapter.isRevoked(it.msg)) {
                continue;
            }
            String u = ImMessageAdapter.imageUrl(it.msg, true);
            if (TextUtils.isEmpty(u)) {
                continue;
            }
            // Identity comparison against the tapped Item; its index is taken as urls.size()
            // before adding, so it matches the URL's position in the list.
            if (it == item) {
                index = urls.size();
            }
            urls.add(u);
        }
        if (urls.isEmpty()) {
            return;
        }
        startActivity(new Intent(this, PhotoPagerActivity.class)
                .putStringArrayListExtra("list", urls)
                .putExtra("position", index));
    }

    /** 视频消息气泡点击：进入全屏播放器；无可播地址给提示。 */
    @Override
    public void onVideoClick(ImMessageAdapter.Item item) {
        String url = ImMessageAdapter.videoUrl(item.msg);
        // A URL counts as playable if it names an existing local file or uses https; anything else
        // shows the play-failed toast.
        boolean local = !TextUtils.isEmpty(url) && new File(url).exists();
        if (TextUtils.isEmpty(url) || !(local || url.startsWith("https://"))) {
            SZToastUtils.showToast(getString(R.string.im_video_play_failed));
            return;
        }
        // 进入播放前停掉正在播的语音，避免音视频同响。
        VoiceMessagePlayer.get(this).stop();
        ImVideoPlayerActivity.start(this, url, getString(R.string.im_video_play_failed));
    }

    // ==================== 列表滚动 / 实时收消息 ====================

    private void scrollToBottom() {
        // An empty list is left alone, since there is no last position to scroll to.
        int count = mAdapter.getItemCount();
        if (count > 0) {
            dataBinding.rvMessages.scrollToPosition(count - 1);
        }
    }

    /** 消息时间：优先发送时间，缺失时取创建时间。 */
    private static long timeOf(Message msg) {
        // Messages still being sent may have no send time yet, so the create time is used; this
        // ordering key drives history sorting, the revoke window and readTs.
        return msg.getSendTime() > 0L ? msg.getSendTime() : msg.getCreateTime();
    }

    /** 已读时间戳：当前时间与最后一条消息时间取较大者。 */
    private long readTs() {
        // The later of now and the newest message time is used, so a last message stamped ahead of
        // the device clock is still covered by the read mark.
        long now = System.currentTimeMillis();
        if (mAdapter == null || mAdapter.data().isEmpty()) {
            return now;
        }
        Message last = mAdapter.data().get(mAdapter.data().size() - 1).msg;
        return last == null ? now : Math.max(now, timeOf(last));
    }

    private void markAsRead() {
        if (TextUtils.isEmpty(mConversationID)) {
            return;
        }
        // 本地已读锚点。
        ImReadMarks.markRead(mConversationID, readTs(), null);
        // 同步标记服务端已读，失败忽略。
        try {
            OpenIMClient.getInstance().messageManager.markConversationMessageAsRead(
                    mConversationID, new OnBase<String>() {
                        @Override
                        public void onSuccess(String data) {
                        }

                        @Override
                        public void onError(int code, String error) {
                        }
                    });
        } catch (Throwable ignored) {
            // SDK 不可用时不影响本地已读锚点。
        }
    }

    @Override
    public void onRecvNewMessage(Message msg) {
        // Messages are ignored while the page is closing, when they belong to another
        // conversation, or when the same clientMsgID is already listed, as after the user's own
        // send.
        if (isFinishing() || msg == null) {
            return;
        }
        if (!belongsHere(msg)) {
            return;
        }
        if (mAdapter.contains(msg.getClientMsgID())) {
            return;
        }
        // Measured before inserting: with 30 items, a last visible position of 28 or more counts
        // as at the bottom, and only then does the list follow the new message.
        boolean atBottom = mLayoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 2;
        // Incoming messages are always added as status 2, sent.
        mAdapter.data().add(new ImMessageAdapter.Item(msg, 2));
        mAdapter.notifyItemInserted(mAdapter.getItemCount() - 1);
        if (atBottom) {
            scrollToBottom();
        }
        if (mResumed) {
            // 当前对话在前台：收到即已读。
            markAsRead();
        }
    }

    /** 该条新消息是否属于当前会话（单聊/群聊）。 */
    private boolean belongsHere(Message msg) {
        if (isGroup()) {
            // In a group chat only the group ID decides membership.
            return mGroupID.equals(msg.getGroupID());
        }
        // In a single chat, group messages are excluded; a message belongs here if the peer sent
        // it, or if the current user sent it to the peer, for example from another device.
        if (mUserID != null && TextUtils.isEmpty(msg.getGroupID())) {
            String me = OpenIMHelper.getCurrentUserID();
            return mUserID.equals(msg.getSendID())
                    || (TextUtils.equals(me, msg.getSendID()) && mUserID.equals(msg.getRecvID()));
        }
        return false;
    }

    // ==================== 撤回通知 ====================

    /** 撤回事件：标记对应气泡为已撤回。 */
    @Override
    public void onMessageRevoked(RevokedInfo info) {
        if (isFinishing() || info == null) {
            return;
        }
        // 撤回的是正在播的语音则停播；是引用目标则清空引用。
        VoiceMessagePlayer player = VoiceMessagePlayer.get(this);
        // A revoked voice message that is currently playing is stopped before its bubble changes.
        if (TextUtils.equals(player.getCurrentId(), info.getClientMsgID())) {
            player.stop();
        }
        if (mQuoteMsg != null
                && TextUtils.equals(mQuoteMsg.getClientMsgID(), info.getClientMsgID())) {
            // If the revoked message is the one being quoted, the quote bar is cleared so the next
            // text is not sent as a reply to it.
            setQuote(null);
        }
        // markRevoked receives the clientMsgID from the revoke event, so messages not loaded in
        // this page are left to the adapter to ignore.
        mAdapter.markRevoked(info.getClientMsgID());
    }
}
