/*
 * Pure helpers of the ProSocial Arena, shared by the arena screens, ArenaUi and the home carousel:
 * server-time parsing and countdown text, RoE and price formatting, the split and fraction maths
 * behind the tug bar, vote shares, race bars, rank progress and the countdown ring, the resource
 * name of an error key, and the avatar, share-link and share-target addresses. Nothing here holds
 * state or touches views.
 */
package com.mibenix.probe.ui.prosocial;

import android.net.Uri;
import android.text.TextUtils;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.utils.LegalPages;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class ArenaLogic {
    private ArenaLogic() {}

    /** Quote suffixes dropped from a symbol: BTCUSDT, BTC-USDT and BTC/USDT all show as BTC. */
    private static final String[] QUOTES = {"USDT", "USDC", "USD"};

    /** "BTCUSDT" → "BTC"; a null symbol gives "". */
    static String shortSym(String symbol) {
        if (symbol == null) return "";
        String s = symbol.trim().toUpperCase(Locale.ROOT);
        for (String q : QUOTES) {
            if (s.length() > q.length() && s.endsWith(q)) {
                s = s.substring(0, s.length() - q.length());
                break;
            }
        }
        while (s.endsWith("-") || s.endsWith("/") || s.endsWith("_")) s = s.substring(0, s.length() - 1);
        return s;
    }

    /** Match duration in seconds → whole minutes. */
    static int minutes(int durSeconds) {
        return Math.max(0, durSeconds) / 60;
    }

    /** RoE as a fraction → signed percent text: 0.1234 → "+12.34%", null → "--". */
    static String fmtRoe(Double roe) {
        if (roe == null || roe.isNaN()) return "--";
        double pct = roe * 100;
        return (pct > 0 ? "+" : "") + String.format(Locale.ROOT, "%.2f", pct) + "%";
    }

    /** Price text with precision that follows its size; null → "--". */
    static String fmtPx(Double px) {
        if (px == null || px.isNaN()) return "--";
        double a = Math.abs(px);
        int digits = a >= 1000 ? 2 : a >= 1 ? 4 : a >= 0.01 ? 6 : 8;
        return String.format(Locale.ROOT, "%." + digits + "f", px);
    }

    /** ISO-8601 UTC time ("2024-05-01T12:00:00.000Z", with or without millis) → epoch ms; 0 if absent. */
    static long parseIso(String iso) {
        if (TextUtils.isEmpty(iso)) return 0;
        String s = iso.trim();
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"};
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            try {
                return f.parse(s).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return 0;
    }

    /** Server time minus device time, added to the device clock for countdowns; 0 without a server time. */
    static long clockOffset(String serverNow, long deviceNow) {
        long server = parseIso(serverNow);
        return server == 0 ? 0 : server - deviceNow;
    }

    /** Remaining ms → "mm:ss" (minutes keep counting past 59); negative counts as 0. */
    static String mmss(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    /** Share of the countdown still left, 0..1, for the ring. */
    static float ringFraction(long remaining, long total) {
        if (total <= 0) return 0f;
        return clamp01((float) remaining / total);
    }

    /** Left side's share of the tug bar, in percent, from the two positive pull factors. */
    static float tugPct(double fa, double fb) {
        double sum = fa + fb;
        if (!(sum > 0)) return 50f;
        return (float) (fa / sum * 100);
    }

    /** Tug split from two RoE scores: each side pulls with 1 + RoE, floored at 0.0001. */
    static float tugPctByRoe(Double roeA, Double roeB) {
        double fa = Math.max(0.0001, (roeA != null ? roeA : 0.0) + 1);
        double fb = Math.max(0.0001, (roeB != null ? roeB : 0.0) + 1);
        return tugPct(fa, fb);
    }

    /** Side a's rounded percent of the a + b votes; an even 50 when nobody voted. */
    static int splitPct(int a, int b) {
        int total = a + b;
        if (total <= 0) return 50;
        return Math.round(a * 100f / total);
    }

    /** Race bar width out of 100: |change| against the largest |change|; empty before start. */
    static float raceWidth(boolean started, double change, double maxAbs) {
        if (!started || maxAbs <= 0) return 0f;
        return (float) Math.min(100, Math.abs(change) / maxAbs * 100);
    }

    /** Progress from the tier floor to the next tier's points, 0..1; the top tier (no next) is full. */
    static float tierProgress(int rp, int floor, Integer next) {
        if (next == null || next <= floor) return 1f;
        return clamp01((float) (rp - floor) / (next - floor));
    }

    /** String resource name for a server error key; an empty key maps to the generic message. */
    static String errorString(String key) {
        if (TextUtils.isEmpty(key)) return "arena_x_err_generic";
        return "arena_x_err_" + key.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
    }

    /** Avatar image of an arena profile, served by the social API. */
    static String avatarUrl(String handle) {
        return api() + "social/v1/avatar/" + Uri.encode(handle);
    }

    /** One of the numbered base avatars. */
    public static String baseAvatarUrl(int id) {
        return api() + "social/v1/avatar/base/" + id;
    }

    /** Public web page of a match, in the web site's locale, carrying the sharer's handle as ref. */
    static String shareLink(String webLocale, String code, String ref) {
        String link = LegalPages.SITE + "/" + (TextUtils.isEmpty(webLocale) ? "en" : webLocale)
                + "/arena/" + Uri.encode(code);
        return TextUtils.isEmpty(ref) ? link : link + "?ref=" + Uri.encode(ref);
    }

    /** Share card image of a match in a given state, drawn by the social API. */
    static String shareImageUrl(String code, String state) {
        return api() + "social/v1/match/" + Uri.encode(code)
                + "/card?state=" + Uri.encode(state == null ? "" : state);
    }

    /** Android package of a share target key; null for copy, more and unknown keys. */
    static String sharePackage(String key) {
        if (key == null) return null;
        switch (key) {
            case "telegram": return "org.telegram.messenger";
            case "x": return "com.twitter.android";
            case "whatsapp": return "com.whatsapp";
            case "facebook": return "com.facebook.katana";
            case "instagram": return "com.instagram.android";
            case "kakao": return "com.kakao.talk";
            case "line": return "jp.naver.line.android";
            default: return null;
        }
    }

    /** Web share address of a target whose app is missing; null where the target has none. */
    static String webShareUrl(String key, String text, String url) {
        String t = Uri.encode(text == null ? "" : text), u = Uri.encode(url == null ? "" : url);
        if (key == null) return null;
        switch (key) {
            case "telegram": return "https://t.me/share/url?url=" + u + "&text=" + t;
            case "x": return "https://twitter.com/intent/tweet?text=" + t + "&url=" + u;
            case "whatsapp": return "https://wa.me/?text=" + Uri.encode((text == null ? "" : text + " ") + (url == null ? "" : url));
            case "facebook": return "https://www.facebook.com/sharer/sharer.php?u=" + u;
            case "line": return "https://social-plugins.line.me/lineit/share?url=" + u;
            default: return null;
        }
    }

    /** The server address with the trailing slash that paths are appended to. */
    private static String api() {
        String base = MyApplication.getInstance().getBaseUrl();
        return base.endsWith("/") ? base : base + "/";
    }

    private static float clamp01(float v) {
        return v < 0 ? 0f : v > 1 ? 1f : v;
    }
}
