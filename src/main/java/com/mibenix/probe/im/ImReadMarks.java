package com.mibenix.probe.im;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mibenix.probe.MyApplication;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已读水位表：记录「该会话已被阅读到某时刻」，据此把残留的未读计数视为 0。
 *
 * 水位 = (时间戳，标记时刻的未读快照)：
 *  - 最新消息就是自己发的：恒已读；
 *  - 最新消息时间 ≤ 水位：判定已读；
 *  - 水位 < 最新消息时间（更新的消息到达）：超出快照的那部分仍显示。
 *
 * 水位表按账号持久化到 SharedPreferences。
 */
public final class ImReadMarks {
    private static final String TAG = "ImReadMarks";

    private ImReadMarks() {
    }

    /** 单条水位。 */
    private static final class Mark {
        // 被阅读到的最新消息时间（毫秒）
        long ts;
        // 标记时刻的未读快照（超出部分为之后到达的新消息）
        int base;

        Mark(long ts, int base) {
            this.ts = ts;
            this.base = base;
        }
    }

    // 水位表条目上限，防止无限增长
    private static final int MAX_ENTRIES = 200;

    private static final String PREFS = "im_read_marks";
    private static final String FLD = "\u0001";
    private static final String REC = "\u0002";
    private static final Object sLock = new Object();

    // 按账号隔离的持久化数据（换账号时重载，避免串号）
    private static Map<String, Mark> sMarks;
    private static String sOwner;

    /**
     * 扣除已读水位后的展示未读数。
     */
    @SuppressWarnings("UseOfObsoleteDateTimeApi")
    public static int display(ConversationInfo info) {
        if (info == null) {
            return 0;
        }
        int server = Math.max(0, info.getUnreadCount());
        if (server == 0) {
            return 0;
        }
        // 最新消息是自己发的：恒已读
        if (ImUtils.isLatestFromSelf(info)) {
            return 0;
        }
        String id = info.getConversationID();
        if (TextUtils.isEmpty(id)) {
            return server;
        }
        Mark mark;
        synchronized (sLock) {
            mark = marks().get(id);
        }
        if (mark == null) {
            return server;
        }
        // 水位覆盖最新消息：判定已读
        if (mark.ts >= info.getLatestMsgSendTime()) {
            return 0;
        }
        // 超出快照的部分为标记后新到的消息，至少显示 1
        return Math.max(1, Math.min(server, server - mark.base));
    }

    /** 裁剪水位表：确认后端未读归零的会话丢弃水位（条目上限控制交由 trim）。 */
    public static void gc(List<ConversationInfo> conversations) {
        if (conversations == null || conversations.isEmpty()) {
            return;
        }
        synchronized (sLock) {
            Map<String, Mark> map = marks();
            if (map.isEmpty() || sOwner == null) {
                return;
            }
            boolean dirty = false;
            for (ConversationInfo info : conversations) {
                if (info == null) {
                    continue;
                }
                String id = info.getConversationID();
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                Mark mark = map.get(id);
                // 后端未读已为 0 且水位未被更新消息推进：水位冗余
                if (mark != null && mark.ts >= info.getLatestMsgSendTime()
                        && info.getUnreadCount() <= 0) {
                    map.remove(id);
                    dirty = true;
                }
            }
            if (dirty) {
                persist(map);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Mark> load(String owner) {
        Map<String, Mark> map = new HashMap<>();
        if (owner == null) {
            return map;
        }
        try {
            SharedPreferences prefs = prefs();
            String raw = prefs != null ? prefs.getString(owner, null) : null;
            if (TextUtils.isEmpty(raw)) {
                return map;
            }
            for (String rec : raw.split(REC)) {
                String[] f = rec.split(FLD);
                if (f.length < 3 || TextUtils.isEmpty(f[0])) {
                    continue;
                }
                try {
                    long ts = Long.parseLong(f[1]);
                    int base = Integer.parseInt(f[2]);
                    if (ts > 0) {
                        map.put(f[0], new Mark(ts, Math.max(0, base)));
                    }
                } catch (NumberFormatException ignored) {
                    // 损坏记录跳过
                }
            }
        } catch (Throwable ignored) {
        }
        return map;
    }

    /** 标记已读：水位推进到该会话最新消息时间，快照取当前未读数。 */
    public static void markRead(ConversationInfo info) {
        if (info == null) {
            return;
        }
        long ts = info.getLatestMsgSendTime();
        if (ts <= 0) {
            // 无可用消息时间戳时兜底用当前时刻
            ts = System.currentTimeMillis();
        }
        markRead(info.getConversationID(), ts, Math.max(0, info.getUnreadCount()));
    }

    /** 当前账号的水位表（换账号时重载，避免串号）。 */
    private static Map<String, Mark> marks() {
        String owner = OpenIMHelper.getCurrentUserID();
        if (sMarks == null || !TextUtils.equals(owner, sOwner)) {
            sOwner = owner;
            sMarks = load(sOwner);
        }
        return sMarks;
    }

    /**
     * 标记已读：水位推进到 ts（不回退）；serverUnread 非 null 时刷新快照，
     * 否则沿用已有快照。
     *
     * @param id 会话 id。
     * @param ts 已读到的消息时间（毫秒）。
     * @param serverUnread 标记时刻的未读快照，可为 null。
     */
    public static void markRead(String id, long ts, Integer serverUnread) {
        if (TextUtils.isEmpty(id) || ts <= 0) {
            return;
        }
        synchronized (sLock) {
            Map<String, Mark> map = marks();
            if (sOwner == null) {
                return;
            }
            Mark mark = map.get(id);
            // 已有更新水位且无需刷新快照，无改动、不落盘
            if (mark != null && mark.ts >= ts && serverUnread == null) {
                return;
            }
            int base = serverUnread != null ? serverUnread
                : mark != null ? mark.base : 0;
            map.put(id, new Mark(Math.max(ts, mark != null ? mark.ts : 0), base));
            trim(map);
            persist(map);
        }
    }

    /** 写盘：单 SharedPreferences 项存当前账号的整张水位表。 */
    private static void persist(Map<String, Mark> map) {
        if (sOwner == null) {
            return;
        }
        try {
            SharedPreferences prefs = prefs();
            if (prefs == null) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Mark> e : map.entrySet()) {
                if (sb.length() > 0) {
                    sb.append(REC);
                }
                sb.append(e.getKey()).append(FLD)
                    .append(e.getValue().ts).append(FLD)
                    .append(e.getValue().base);
            }
            prefs.edit().putString(sOwner, sb.toString()).apply();
        } catch (Throwable ignored) {
        }
    }

    private static SharedPreferences prefs() {
        android.app.Application app = MyApplication.getInstance();
        return app == null ? null
            : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void trim(Map<String, Mark> map) {
        if (map.size() <= MAX_ENTRIES) {
            return;
        }
        List<Map.Entry<String, Mark>> entries = new ArrayList<>(map.entrySet());
        Collections.sort(entries, (a, b) ->
            Long.compare(a.getValue().ts, b.getValue().ts));
        // 淘汰最早的条目，直到不超过上限
        int remove = entries.size() - MAX_ENTRIES;
        for (int i = 0; i < remove; i++) {
            map.remove(entries.get(i).getKey());
        }
    }
}
