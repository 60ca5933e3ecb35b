/*
 * Turns OpenIM conversation and message objects into display text. Names pass through ImConfig, so
 * the support bot and bare user IDs get fixed labels. A ConversationInfo holds its latest message
 * as JSON, which is parsed with a shared Gson into a Message before summary picks a string
 * resource by content type. appString returns an empty string if the application instance is
 * unavailable. Parse or lookup failures give the unsupported-message text instead of an exception.
 */
package com.mibenix.probe.im;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * IM 显示名称、时间格式化与消息摘要工具。
 */
public final class ImUtils {
    /**
     * One shared instance serves all parses, since a Gson instance is thread-safe.
     */
    private static final Gson sGson = new Gson();

    private ImUtils() {
    }

    private static String appString(int resId) {
        try {
            // Any failure, such as a null application instance, gives an empty string instead of
            // throwing.
            return MyApplication.getInstance().getString(resId);
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * 客服说明文案。
     */
    public static String supportDesc() {
        return appString(R.string.im_support_desc);
    }

    /**
     * 客服显示名。
     */
    public static String supportName() {
        return appString(R.string.im_support_name);
    }

    /**
     * 对外展示用昵称。
     */
    public static String displayName(String nickname, String userId) {
        // The support bot always shows the support name, whatever its nickname.
        if (ImConfig.isSupportBot(userId)) {
            return supportName();
        }
        // A missing nickname, or one that only repeats the user ID, falls back to
        // ImConfig.toDisplayUid.
        if (TextUtils.isEmpty(nickname) || TextUtils.equals(nickname, userId)) {
            return ImConfig.toDisplayUid(userId);
        }
        return nickname;
    }

    /**
     * 会话消息时间格式化。
     */
    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public static String formatTime(long millis) {
        // Zero or negative times give an empty string.
        if (millis <= 0) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar msg = Calendar.getInstance();
        msg.setTimeInMillis(millis);
        String pattern;
        // Both calendars use the default time zone. A message from the same day shows only the
        // time, one from the same year shows month-day and time, and anything older shows only the
        // date. For example, a message from last year shows yyyy-MM-dd even if it is only hours
        // old.
        if (now.get(Calendar.YEAR) == msg.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == msg.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (now.get(Calendar.YEAR) == msg.get(Calendar.YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd";
        }
        // A new formatter is built on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 最新一条消息是否由当前账号发送。
     */
    public static boolean isLatestFromSelf(ConversationInfo info) {
        // Null info, missing JSON or unparsable JSON all count as not from self.
        String json = info == null ? null : info.getLatestMsg();
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            Message msg = sGson.fromJson(json, Message.class);
            // An empty sender ID never matches, even when the current user ID is also empty.
            return msg != null && !TextUtils.isEmpty(msg.getSendID())
                && TextUtils.equals(msg.getSendID(), OpenIMHelper.getCurrentUserID());
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isNotification(Message msg) {
        // Content types of 1000 and above count as notifications; msg must not be null.
        return msg.getContentType() >= 1000;
    }

    /**
     * 会话列表摘要。
     */
    public static String summary(Context ctx, Message msg) {
        if (msg == null) {
            return "";
        }
        try {
            // Each known type maps to a string resource or to the element's own text. A text-like
            // type whose element is missing returns an empty string.
            switch (msg.getContentType()) {
                case 101:
                    return msg.getTextElem() != null
                        ? nonNull(msg.getTextElem().getContent()) : "";
                case 102:
                    return ctx.getString(R.string.im_msg_picture);
                case 103:
                    return ctx.getString(R.string.im_msg_voice);
                case 104:
                    return ctx.getString(R.string.im_msg_video);
                case 105:
                    String name = msg.getFileElem() != null ? msg.getFileElem().getFileName() : null;
                    return ctx.getString(R.string.im_msg_file)
                        + (TextUtils.isEmpty(name) ? "" : " " + name);
                // An unknown or missing OSS subtype breaks out. Since 110 is below 1000, it then
                // ends in the unsupported text.
                case 110: {
                    // 自定义消息：按 OSS 子类型给出摘要
                    String ossType = ImMedia.ossType(msg);
                    if (ImOssMessages.TYPE_IMAGE.equals(ossType)) {
                        return ctx.getString(R.string.im_msg_picture);
                    }
                    if (ImOssMessages.TYPE_VOICE.equals(ossType)) {
                        return ctx.getString(R.string.im_msg_voice);
                    }
                    if (ImOssMessages.TYPE_VIDEO.equals(ossType)) {
                        return ctx.getString(R.string.im_msg_video);
                    }
                    if (ImOssMessages.TYPE_FILE.equals(ossType)) {
                        return ctx.getString(R.string.im_msg_file);
                    }
                    break;
                }
                case 107:
                    return ctx.getString(R.string.im_msg_merger);
                case 108:
                    return ctx.getString(R.string.im_msg_card);
                case 109:
                    return ctx.getString(R.string.im_msg_location);
                case 106:
                    return msg.getAtTextElem() != null
                        ? nonNull(msg.getAtTextElem().getText()) : "";
                case 114:
                    return msg.getQuoteElem() != null
                        ? nonNull(msg.getQuoteElem().getText()) : "";
                case 2101:
                    return ctx.getString(R.string.im_msg_revoked);
                case 117:
                    return ctx.getString(R.string.im_msg_unsupported);
                default:
                    break;
            }
            // Reached for unlisted types. Notifications use the SDK's default tips when present,
            // otherwise a generic label.
            if (isNotification(msg)) {
                String tips = msg.getNotificationElem() != null
                    ? msg.getNotificationElem().getDefaultTips() : null;
                return TextUtils.isEmpty(tips) ? ctx.getString(R.string.im_msg_notification) : tips;
            }
        } catch (Throwable t) {
            // 解析失败时按不支持的消息处理
        }
        // Also reached when an exception is caught above.
        return ctx.getString(R.string.im_msg_unsupported);
    }

    /**
     * 会话列表项摘要：群会话中，最新消息不是通知、发送者昵称非空且发送者不是当前账号时，
     * 展示「发送者昵称: 摘要」。
     *
     * @param ctx 上下文，用于读取摘要文案。
     * @param conv 当前会话。
     */
    public static String conversationPreview(Context ctx, ConversationInfo conv) {
        // conv must not be null, because this call sits outside the try block.
        String json = conv.getLatestMsg();
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            Message msg = sGson.fromJson(json, Message.class);
            // The summary comes first, then a group-only sender prefix. For example, text "hi"
            // from nickname A in a group gives "A: hi", while the same message in a one-to-one
            // chat gives "hi".
            String text = summary(ctx, msg);
            // 群会话中，当发送者昵称不为空且不是当前账号时，展示发送者昵称
            if (msg != null && !TextUtils.isEmpty(conv.getGroupID()) && !isNotification(msg)
                    && !TextUtils.isEmpty(msg.getSenderNickname())
                    && !TextUtils.equals(msg.getSendID(), OpenIMHelper.getCurrentUserID())) {
                // The raw nickname is used here, not displayName.
                return msg.getSenderNickname() + ": " + text;
            }
            return text;
        } catch (Throwable t) {
            // Malformed JSON or a summary error shows the unsupported text.
            return ctx.getString(R.string.im_msg_unsupported);
        }
    }

    /**
     * 回复引用摘要。
     */
    public static String quoteLine(Context ctx, Message msg) {
        // Only quote messages (type 114) that carry a quote element yield a line; anything else
        // returns null.
        if (msg == null || msg.getContentType() != 114
                || msg.getQuoteElem() == null) {
            return null;
        }
        Message quoted = msg.getQuoteElem().getQuoteMessage();
        if (quoted == null) {
            return null;
        }
        // The sender goes through displayName, unlike the conversationPreview prefix, so the
        // support bot and ID-only senders are relabelled.
        return displayName(quoted.getSenderNickname(), quoted.getSendID())
            + ": " + summary(ctx, quoted);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
