/*
 * Decides from a polled flash-message response whether to fetch again and how to show the latest
 * message. parse turns the response body into a Result and falls back to the shared NONE on any
 * bad input. surface compares that Result's timestamp with the timestamps the caller last recorded
 * for a banner and a bubble. bubbleText shortens the text for the bubble. No state is kept here,
 * so the caller must store the last fetch time and both shown timestamps and pass them back in.
 */
package com.mibenix.probe.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Pure gate deciding how a proactive flash message is surfaced (banner, bubble or nothing). */
public final class ProactiveGate {

    public enum Surface { NONE, BANNER, BUBBLE }

    /** Minimum interval between fetches. */
    public static final long THROTTLE_MS = 600_000L;
    /** bubble cap (code points). */
    public static final int BUBBLE_MAX_CHARS = 40;

    public static final class Result {
        public final int unread;
        public final String text, link, at; // nullable latest fields
        public Result(int unread, String text, String link, String at) {
            // Negative counts are clamped to 0, so unread is never below zero.
            this.unread = Math.max(0, unread);
            this.text = text; this.link = link; this.at = at;
        }
    }

    private ProactiveGate() {}

    // ---------------- bubbleText ----------------
    /** Clamp flash text to {@link #BUBBLE_MAX_CHARS} code points: trim, collapse
     *  whitespace to single spaces, append “…” only when truncated. */
    public static String bubbleText(String s) {
        if (s == null) return "";
        String t = s.replaceAll("\\s+", " ").trim();
        int cps = t.codePointCount(0, t.length());
        if (cps <= BUBBLE_MAX_CHARS) return t;
        // Cutting by code point offset keeps surrogate pairs whole; for example, a 45 code point
        // string keeps its first 40, drops any space at the cut and then adds the ellipsis, giving
        // at most 41.
        int end = t.offsetByCodePoints(0, BUBBLE_MAX_CHARS);
        return t.substring(0, end).trim() + "…";
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }

    // ---------------- parse ----------------
    /** Total: any malformed/absent field -> {@link #NONE}; never throws. */
    public static Result parse(String json) {
        try {
            JsonElement dataEl = JsonParser.parseString(json)
                    .getAsJsonObject().get("data");
            if (dataEl == null || !dataEl.isJsonObject()) return NONE;
            JsonObject data = dataEl.getAsJsonObject();

            int unread = 0;
            JsonElement unreadEl = data.get("unread");
            // A non-numeric primitive makes getAsInt throw, and the catch turns that into NONE.
            if (unreadEl != null && unreadEl.isJsonPrimitive()) unread = unreadEl.getAsInt();
            if (unread <= 0) return NONE;

            JsonElement latestEl = data.get("latest");
            if (latestEl == null || !latestEl.isJsonObject()) {
                // still a usable unread count, just no latest payload
                return new Result(unread, null, null, null);
            }
            JsonObject latest = latestEl.getAsJsonObject();
            return new Result(unread, str(latest.get("text")), str(latest.get("link")), str(latest.get("at")));
        } catch (Exception e) {
            return NONE;
        }
    }

    private static String str(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    public static final Result NONE = new Result(0, null, null, null);

    // ---------------- surface ----------------
    public static Surface surface(Result res, String shownAt, String bubbleShownAt) {
        if (res == null || res.unread <= 0 || empty(res.at) || empty(res.text)) return Surface.NONE;
        // A new timestamp is shown as a banner first; once the caller stores it as shownAt, the
        // next call yields BUBBLE, and once it is also stored as bubbleShownAt, the result is
        // NONE.
        if (!res.at.equals(shownAt)) return Surface.BANNER;
        if (!res.at.equals(bubbleShownAt)) return Surface.BUBBLE;
        return Surface.NONE;
    }

    // ---------------- shouldFetch / throttle ----------------
    public static boolean shouldFetch(boolean enabled, long lastFetchMs, long nowMs) {
        if (!enabled) return false;
        // Zero or less means no fetch has been recorded yet.
        if (lastFetchMs <= 0) return true;
        long elapsed = nowMs - lastFetchMs;
        // For example, last 1,000,000 and now 1,500,000 gives 500,000, which is too soon; a
        // negative gap, from a clock set back, always allows a fetch.
        return elapsed < 0 || elapsed >= THROTTLE_MS;
    }
}
