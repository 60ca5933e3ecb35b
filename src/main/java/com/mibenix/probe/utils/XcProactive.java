/*
 * Keeps the current user's unread proactive reminder in static state, which check() fetches and
 * set() pushes to registered listeners. check() throttles through ProactiveGate.shouldFetch,
 * allows only one request at a time, and drops results that arrive after the account changed.
 * surface() and markShown() read and write per-user preference keys. These keys hold the reminder
 * time last shown as a banner or as a bubble, which ProactiveGate.surface weighs against the
 * current state. Fetch results are applied on the main thread.
 */
package com.mibenix.probe.utils;

import android.content.Context;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.AiChatApi;
import com.mibenix.probe.data.api.base.ApiBase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 主动提醒：按当前用户拉取未读提醒，并按本地记录决定横幅/气泡是否出现。
 * check() 负责拉取，surface() 同步读取当前状态。
 */
public final class XcProactive {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The user id is appended to this prefix, so uid 42 gives the prefix followed by "42" and each
     * account keeps its own record.
     */
    private static final String KEY_BANNER_AT = "xc_proactive_banner_at_";
    private static final String KEY_BUBBLE_AT = "xc_proactive_bubble_at_";

    /** 状态变更监听：横幅/气泡据此刷新显隐。 */
    public interface Listener {
        void onProactive(ProactiveGate.Result result);
    }

    private static final List<Listener> LISTENERS = new ArrayList<>();

    private static ProactiveGate.Result state = ProactiveGate.NONE;
    private static String stateUid = "";
    private static long lastFetchAt = 0;
    private static boolean fetching = false;

    private XcProactive() {
    }

    public static void addListener(Listener listener) {
        // Duplicate registrations are ignored, and a new listener gets the current state at once
        // instead of waiting for the next fetch.
        if (listener == null || LISTENERS.contains(listener)) {
            return;
        }
        LISTENERS.add(listener);
        listener.onProactive(state);
    }

    public static void removeListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    /** 满足拉取条件时重新拉取未读提醒（未登录不拉）。 */
    public static void check() {
        String uid = uid();
        if (!uid.equals(stateUid)) { // 换账号则丢弃旧结果并重置节流
            stateUid = uid;
            lastFetchAt = 0;
            set(ProactiveGate.NONE);
        }
        long now = System.currentTimeMillis();
        // fetching blocks overlapping requests. shouldFetch receives the logged-in flag, the last
        // fetch time and now, and lastFetchAt was reset to 0 above on an account change.
        if (fetching || !ProactiveGate.shouldFetch(!uid.isEmpty(), lastFetchAt, now)) {
            return;
        }
        AiChatApi api = ApiBase.getInstance().getAiChatApi();
        if (api == null) {
            return;
        }
        // The time is stamped before the request, so a failed fetch still counts for throttling.
        lastFetchAt = now;
        fetching = true;
        try {
            api.proactiveUnread()
                .subscribeOn(Schedulers.io())
                .map(rb -> ProactiveGate.parse(rb.string()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    fetching = false;
                    // uid here is the value captured when check() began, so a result that arrives
                    // after an account switch is dropped.
                    if (uid.equals(uid())) {
                        set(result);
                    }
                }, throwable -> {
                    fetching = false;
                    if (uid.equals(uid())) {
                        set(ProactiveGate.NONE); // 失败静默不打扰
                    }
                });
        } catch (Exception e) {
            // This clears the flag if building or subscribing throws synchronously; otherwise no
            // later check could ever fetch again.
            fetching = false;
        }
    }

    /** 标记已读：本地状态立即清空，并通知服务端。 */
    public static void markSeen() {
        if (uid().isEmpty()) {
            return;
        }
        set(ProactiveGate.NONE);
        AiChatApi api = ApiBase.getInstance().getAiChatApi();
        if (api == null) {
            return;
        }
        try {
            api.proactiveSeen(RequestBody.create(JSON, "{}"))
                .subscribeOn(Schedulers.io())
                .subscribe(rb -> rb.close(), throwable -> {
                    // 失败忽略，本地状态已清空
                });
        } catch (Exception ignored) {
        }
    }

    public static ProactiveGate.Result state() {
        return state;
    }

    /** 根据本地展示记录决定当前走哪条展示通道。 */
    public static ProactiveGate.Surface surface(Context context) {
        String uid = uid();
        if (context == null || uid.isEmpty()) {
            return ProactiveGate.Surface.NONE;
        }
        // For a user with no shown records yet, both stored times come back null.
        return ProactiveGate.surface(state,
            PrefUtils.getString(context, KEY_BANNER_AT + uid, null),
            PrefUtils.getString(context, KEY_BUBBLE_AT + uid, null));
    }

    /** 通道展示后记录当前提醒的时间标记。 */
    public static void markShown(Context context, ProactiveGate.Surface surface) {
        String uid = uid();
        // Nothing is recorded when the reminder has no time, and surfaces other than BANNER and
        // BUBBLE are ignored.
        if (context == null || uid.isEmpty() || state.at == null) {
            return;
        }
        if (surface == ProactiveGate.Surface.BANNER) {
            PrefUtils.putString(context, KEY_BANNER_AT + uid, state.at);
        } else if (surface == ProactiveGate.Surface.BUBBLE) {
            PrefUtils.putString(context, KEY_BUBBLE_AT + uid, state.at);
        }
    }

    private static void set(ProactiveGate.Result result) {
        // null collapses to NONE, so listeners never receive null.
        state = result == null ? ProactiveGate.NONE : result;
        // Iterating over a copy lets a listener remove itself during the callback without a
        // ConcurrentModificationException.
        for (Listener listener : new ArrayList<>(LISTENERS)) {
            listener.onProactive(state);
        }
    }

    private static String uid() {
        try {
            MyApplication application = MyApplication.getInstance();
            // An empty string means no user and also covers any exception from the application
            // object. Every caller here treats it as logged out.
            return application.getSignedInUser() == null ? "" : String.valueOf(application.getSignedInUser().getId());
        } catch (Exception e) {
            return "";
        }
    }
}
