/*
 * Routes campaign-site pages into in-app WebViews, falling back to the system browser on old
 * devices. Every entry point builds a localized URL with url() and checks modernWebView(). On an
 * old WebView it first tries an ACTION_VIEW intent, and only if that is skipped or throws does it
 * call shareSession() and start an in-app activity. openAssistant uses ProGoldAgentActivity, while
 * openPage and openUrl use WebTitleCommonActivity. Cookies are always written before
 * startActivity, so the first page load already carries the login state.
 */
package com.mibenix.probe.ui.agents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.utils.LegalPages;

/**
 * 宣传站页面入口：把站点页面装进 APP 内的 webview（不跳手机浏览器）。
 * openPage(context, page, titleRes) 是通用入口。
 * <p>
 * 打开前把当前登录态（accessToken/refreshToken/userId）写进站点 cookie，使站点读到已登录身份。
 * <p>
 * WebView 版本过旧时回退系统浏览器。
 */
public final class ProAgentRouter {

    /** 资管助手页路径，不带 lang/theme 后缀。 */
    static final String ASSISTANT_PAGE = "ai-chat/embed";

    /**
     * Both the cookies written in shareSession() and every URL built by url() use this origin, so
     * pages opened here receive those cookies.
     */
    private static final String SITE = "https://campaign.example";
    private static final int MIN_WEBVIEW_MAJOR = 111;

    private ProAgentRouter() {
    }

    /** Android 8.0 以上且系统 WebView 主版本号不低于 MIN_WEBVIEW_MAJOR 才用内置 webview。 */
    static boolean modernWebView() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
            PackageInfo info = WebView.getCurrentWebViewPackage();
            if (info == null || info.versionName == null) return false;
            // Only the text before the first dot is kept as the major version, and a name with no
            // dot is parsed whole. A non-numeric prefix throws NumberFormatException, which the
            // catch turns into false.
            String major = info.versionName;
            int dot = major.indexOf('.');
            if (dot > 0) major = major.substring(0, dot);
            return Integer.parseInt(major) >= MIN_WEBVIEW_MAJOR;
        } catch (Exception ignore) {
            return false;
        }
    }

    public static void open(Context context) {
        openPage(context, "agent", R.string.proagent_title);
    }

    /** 资管助手页：用 ProGoldAgentActivity 打开；旧机回退系统浏览器。 */
    public static void openAssistant(Context context) {
        if (context == null) return;
        String url = url(context, ASSISTANT_PAGE);
        // If the browser intent throws, the catch falls through to the in-app path, so the page
        // still opens even on an old WebView.
        if (!modernWebView()) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (Exception ignore) {
            }
        }
        // The cookies must be in CookieManager before the activity loads the URL; otherwise the
        // first request goes out without the login state.
        shareSession();
        Intent intent = new Intent(context, ProGoldAgentActivity.class)
                .putExtra(ProGoldAgentActivity.EXTRA_URL, url);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 通用入口：站点 /{locale}/{page}。旧机回退系统浏览器。 */
    public static void openPage(Context context, String page, int titleRes) {
        if (context == null) return;
        String url = url(context, page);
        if (!modernWebView()) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (Exception ignore) {
            }
        }
        shareSession();
        Intent intent = new Intent(context, WebTitleCommonActivity.class)
                .putExtra("url", url)
                .putExtra("title", context.getString(titleRes));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 在 APP 内 webview 打开任意 https 页面。非 https 链接直接忽略。
     *
     * @param attachSession 是否把登录态（accessToken/refreshToken/userId）写进站点 cookie；
     *                      为 true 时旧机回退系统浏览器。
     */
    public static void openUrl(Context context, String url, String title, boolean attachSession) {
        if (context == null || url == null || !url.startsWith("https://")) return;
        // Without attachSession, no cookies are written and the old-WebView fallback is skipped,
        // so the page always opens in-app.
        if (attachSession) {
            if (!modernWebView()) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                } catch (Exception ignore) {
                }
            }
            shareSession();
        }
        Intent intent = new Intent(context, WebTitleCommonActivity.class)
                .putExtra("url", url)
                .putExtra("title", title);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 把当前登录态写进站点 cookie（Secure + SameSite=Lax），使 webview 里的站点读到已登录身份。
     * 未登录或无 accessToken 时不写。
     */
    static void shareSession() {
        try {
            MyApplication app = MyApplication.getInstance();
            // Nothing is written unless both the user and the parameter object exist. Any
            // exception part-way through just stops further writes and never reaches the caller.
            if (app.getSignedInUser() == null || app.getConstentParam() == null) return;
            String access = app.getConstentParam().getAccessToken();
            String refresh = app.getConstentParam().getRefreshToken();
            if (TextUtils.isEmpty(access)) return;
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Each cookie covers the whole site path and lasts 86400 seconds. refreshToken is
            // written only when it is non-empty, while userId is always written.
            cookieManager.setCookie(SITE, "accessToken=" + access + "; Path=/; Secure; SameSite=Lax; Max-Age=86400");
            if (!TextUtils.isEmpty(refresh)) {
                cookieManager.setCookie(SITE, "refreshToken=" + refresh + "; Path=/; Secure; SameSite=Lax; Max-Age=86400");
            }
            cookieManager.setCookie(SITE, "userId=" + app.getSignedInUser().getId() + "; Path=/; Secure; SameSite=Lax; Max-Age=86400");
            cookieManager.flush();
        } catch (Exception ignore) {
        }
    }

    /** 站点页面 URL：英文(en) → /{page}?hl=en；其它语言 → /{locale}/{page}。 */
    public static String url(Context context, String page) {
        String locale = LegalPages.webLocale(context);
        // A null or empty page falls back to "agent". For example, locale "en" with page "agent"
        // gives SITE + "/agent?hl=en", and locale "ja" gives SITE + "/ja/agent".
        String path = TextUtils.isEmpty(page) ? "agent" : page;
        if ("en".equals(locale)) {
            return SITE + "/" + path + "?hl=en";
        }
        return SITE + "/" + locale + "/" + path;
    }
}
