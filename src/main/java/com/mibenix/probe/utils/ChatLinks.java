/*
 * Finds http(s) URLs in chat text and decides how a tapped link should open. find scans the text
 * with a character-class regex, skips matches glued to a preceding letter or digit, trims trailing
 * punctuation and returns positioned Spans. classify takes a single URL and returns a Target whose
 * Kind tells the caller whether to open an arena match, the arena home, a web page with or without
 * a session, or an external handler. Both methods are static and hold no mutable state.
 */
package com.mibenix.probe.utils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat link detection + tap routing. Pure Java, no Android deps.
 *
 * Routing is allowlist-based: the URL is parsed once and the host matched
 * exactly (never by substring), so look-alike hosts classify EXTERNAL. Only
 * paths on the session host (optional one-segment locale prefix) are routed
 * in-app.
 */
public final class ChatLinks {

    public enum Kind { ARENA_MATCH, ARENA_HOME, WEB_SESSION, WEB, EXTERNAL }

    /**
     * Immutable result of classify; url is always the trimmed input, even when it could not be
     * parsed.
     */
    public static final class Target {
        public final Kind kind;
        public final String url;
        /** non-null only for ARENA_MATCH — the match code. */
        public final String code;
        Target(Kind kind, String url, String code) {
            this.kind = kind; this.url = url; this.code = code;
        }
    }

    /** Hosts opened as plain web pages, without a session. */
    private static final Set<String> PLAIN_HOSTS =
            new HashSet<>(Arrays.asList("support.portal.example", "assistant.example"));
    /** Locale path prefixes stripped before routing. */
    private static final Set<String> LOCALES = new HashSet<>(Arrays.asList(
            "en", "zh-cn", "zh-hk", "mn", "hi", "es", "ar", "fr", "bn", "pt",
            "ru", "id", "ur", "de", "ja", "ko", "th", "vi"));
    private static final String SESSION_HOST = "portal.example";
    /**
     * matches() demands exactly eight uppercase letters or digits, so "ab12cd34" or a
     * nine-character code fails and the link falls through to WEB_SESSION.
     */
    private static final Pattern MATCH_CODE = Pattern.compile("[A-Z0-9]{8}");

    private ChatLinks() {}

    /**
     * Classify a raw link string. Order is fixed: parse → scheme/userinfo/port
     * rules → exact-host → locale → /social/m/<CODE> → home → in-app session.
     * Anything that fails a scheme, userinfo, port or host rule is EXTERNAL.
     */
    public static Target classify(String url) {
        // Null is handled like an empty link; having no scheme, it ends up EXTERNAL.
        String link = url == null ? "" : url.trim();
        URI uri;
        try { uri = new URI(link); } catch (Exception e) {
            return new Target(Kind.EXTERNAL, link, null);
        }
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        // Only https passes, and only without user info and without an explicit port, so an http
        // link, a "user@" link or a ":443" link is EXTERNAL even on the session host.
        if (!"https".equals(scheme) || host.isEmpty()
                || uri.getRawUserInfo() != null || uri.getPort() != -1) {
            return new Target(Kind.EXTERNAL, link, null);
        }
        // Plain hosts are checked before the session host and compared exactly after lowercasing;
        // a subdomain of one is not in the set and goes EXTERNAL.
        if (PLAIN_HOSTS.contains(host)) {
            return new Target(Kind.WEB, link, null);
        }
        if (!SESSION_HOST.equals(host)) {
            return new Target(Kind.EXTERNAL, link, null);
        }
        // Strip one optional locale segment from the path.
        List<String> segs = new ArrayList<>();
        // The raw, still percent-encoded path is split and empty segments are dropped, so
        // "//en///social/" yields [en, social] and then, after locale stripping, ARENA_HOME.
        String rawPath = uri.getRawPath() == null ? "" : uri.getRawPath();
        for (String s : rawPath.split("/")) if (!s.isEmpty()) segs.add(s);
        // Only the first segment is tested, case-insensitively, so /ZH-CN/social routes like
        // /social, while in /social/en the "en" is left in place.
        if (!segs.isEmpty() && LOCALES.contains(segs.get(0).toLowerCase(Locale.ROOT))) {
            segs.remove(0);
        }
        // "social" is case-sensitive. /social/m/AB12CD34 gives ARENA_MATCH with that code, and any
        // other social path, such as /social/x, falls through.
        if (!segs.isEmpty() && "social".equals(segs.get(0))) {
            if (segs.size() == 1) {
                return new Target(Kind.ARENA_HOME, link, null);
            }
            if (segs.size() == 3 && "m".equals(segs.get(1))
                    && MATCH_CODE.matcher(segs.get(2)).matches()) {
                return new Target(Kind.ARENA_MATCH, link, segs.get(2));
            }
        }
        // Every remaining path on the session host, including an empty one, opens in-app with the
        // session.
        return new Target(Kind.WEB_SESSION, link, null);
    }

    /** Maximum number of links returned by {@link #find}. */
    private static final int MAX_LINKS = 20;

    /** A linkified URL and its position in the text. */
    public static final class Span {
        public final int start;
        public final int end;
        public final String url;
        Span(int start, int end, String url) { this.start = start; this.end = end; this.url = url; }
    }

    private static final Pattern URL = Pattern.compile(
            "https?://[A-Za-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+", Pattern.CASE_INSENSITIVE);

    /**
     * Find linkifiable http(s) URLs in chat text, with trailing prose
     * punctuation stripped. At most {@link #MAX_LINKS} spans are returned.
     */
    public static List<Span> find(CharSequence plain) {
        List<Span> out = new ArrayList<>();
        // Texts under ten characters return an empty list without running the regex.
        if (plain == null || plain.length() < 10) return out;
        Matcher m = URL.matcher(plain);
        // The limit is checked before each find, so scanning stops as soon as 20 spans are held.
        while (m.find() && out.size() < MAX_LINKS) {
            // Skip matches glued to a preceding letter or digit (e.g. "xhttps://").
            if (m.start() > 0 && isAsciiWord(plain.charAt(m.start() - 1))) continue;
            String url = trimTail(m.group());
            if (url.length() <= url.indexOf("://") + 3) continue; // scheme only
            // Trimming only shortens the end, so the trimmed URL starts at the match start.
            out.add(new Span(m.start(), m.start() + url.length(), url));
        }
        return out;
    }

    private static boolean isAsciiWord(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }

    /** strip trailing prose punctuation; balanced-paren/bracket aware. */
    private static String trimTail(String url) {
        int end = url.length();
        while (end > 0) {
            char c = url.charAt(end - 1);
            if (".,;:!?'*".indexOf(c) >= 0) { end--; continue; }
            if (c == ')' && count(url, end, '(') < count(url, end, ')')) { end--; continue; }
            if (c == ']' && count(url, end, '[') < count(url, end, ']')) { end--; continue; }
            break;
        }
        return url.substring(0, end);
    }

    /**
     * Counts only within s[0, end), so characters already trimmed do not count.
     */
    private static int count(String s, int end, char c) {
        int n = 0;
        for (int i = 0; i < end; i++) if (s.charAt(i) == c) n++;
        return n;
    }
}
