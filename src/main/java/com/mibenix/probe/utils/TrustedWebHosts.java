/*
 * Decides whether a URL may be loaded in an embedded page by checking its scheme, userinfo and
 * host against a fixed host list. isTrusted parses the URL and delegates to check with plain http
 * disallowed, so only https passes.
 */
package com.mibenix.probe.utils;

import android.net.Uri;

import java.util.Locale;

/**
 * App 可在内嵌页面中直接加载的域名白名单，只放行以下受信任域名。
 */
public final class TrustedWebHosts {

    private static final String[] HOSTS = {
            "portal.example",
            "assist.example",
            "main.example",
            "trade.example",
            "relay.example",
            "corp.example"
    };

    private TrustedWebHosts() {
    }

    /**
     * 是否可由 App 直接打开（URL 不带 userinfo、host 命中白名单且协议合法）。
     */
    public static boolean isTrusted(String url) {
        if (url == null) {
            return false;
        }
        final Uri uri;
        try {
            uri = Uri.parse(url.trim());
        } catch (Exception e) {
            return false;
        }
        return check(uri.getScheme(), uri.getHost(), uri.getUserInfo(), false);
    }

    /** 纯函数判定。 */
    static boolean check(String scheme, String host, String userInfo, boolean allowHttp) {
        final String s = scheme == null ? "" : scheme.toLowerCase(Locale.ROOT);
        final String h = host == null ? "" : host.toLowerCase(Locale.ROOT);
        // Scheme and host are compared lowercased; a URL with no host is rejected before anything
        // else.
        if (h.isEmpty()) {
            return false;
        }
        // 拒绝 userinfo（可被用来混淆最终 host）
        if (userInfo != null) {
            return false;
        }
        if (!"https".equals(s) && !(allowHttp && "http".equals(s))) {
            return false;
        }
        for (String trusted : HOSTS) {
            // A host passes when it equals a listed domain or is a subdomain of one:
            // "a.portal.example" passes, but "xportal.example" fails because the suffix match
            // needs the leading dot.
            if (h.equals(trusted) || h.endsWith("." + trusted)) {
                return true;
            }
        }
        return false;
    }
}
