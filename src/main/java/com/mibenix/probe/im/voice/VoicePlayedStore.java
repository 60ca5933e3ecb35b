/*
 * Remembers which voice messages were already played, per conversation id. Each list is stored as
 * a JSON array string in SharedPreferences, with an in-memory copy per conversation. Public
 * methods are synchronized on the class, which guards the shared cache. markPlayed rewrites the
 * whole trimmed list each time.
 */
package com.mibenix.probe.im.voice;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * IM 语音的已播集合：按会话在 SharedPreferences 中存已播消息 id（JSON 数组），
 * 内存中按会话缓存；每会话最多保留最近 MAX_PER_CONV 条。
 */
public final class VoicePlayedStore {

    private static final String SP_NAME = "voice_played_v1";
    static final int MAX_PER_CONV = 500; // 每会话最多保留最近N条id，防无限膨胀

    /**
     * Once a conversation is loaded, reads never go back to SharedPreferences.
     */
    private static final HashMap<String, List<String>> sCache = new HashMap<>();

    private VoicePlayedStore() {
    }

    public static synchronized boolean isPlayed(Context context, String cid, String messageId) {
        if (cid == null || messageId == null) {
            return true; // 无效id按已播处理
        }
        return load(context, cid).contains(messageId);
    }

    public static synchronized void markPlayed(Context context, String cid, String messageId) {
        if (cid == null || messageId == null) {
            return;
        }
        List<String> list = load(context, cid);
        // An id already recorded is a no-op, so nothing is rewritten.
        if (list.contains(messageId)) {
            return;
        }
        List<String> next = appendTrim(list, messageId, MAX_PER_CONV);
        sCache.put(cid, next);
        JSONArray arr = new JSONArray();
        for (String id : next) {
            arr.put(id);
        }
        // apply writes asynchronously; the cache already holds the new list, so reads see it at
        // once.
        getPrefs(context).edit().putString(cid, arr.toString()).apply();
    }

    private static List<String> load(Context context, String cid) {
        List<String> cached = sCache.get(cid);
        if (cached != null) {
            return cached;
        }
        List<String> list = new ArrayList<>();
        try {
            SharedPreferences sp = getPrefs(context);
            String raw = sp.getString(cid, null);
            if (raw != null) {
                JSONArray arr = new JSONArray(raw);
                for (int i = 0; i < arr.length(); i++) {
                    list.add(arr.getString(i));
                }
            }
        } catch (Throwable ignore) {
        }
        sCache.put(cid, list);
        return list;
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** 把 id 追加到 list 末尾并保留最近 max 条（去重）。纯函数，便于 JUnit。 */
    static List<String> appendTrim(List<String> list, String id, int max) {
        List<String> next = (list == null) ? new ArrayList<>() : new ArrayList<>(list);
        // An existing id keeps its place instead of moving to the end.
        if (!next.contains(id)) {
            next.add(id);
        }
        // Drops the oldest from the front. For example, max 3 with [a,b,c] plus d gives [b,c,d].
        while (next.size() > max) {
            next.remove(0);
        }
        return next;
    }
}
