/*
 * Loads the terms and privacy documents into a WebView. show maps the app's language to a site
 * locale and fetches that locale's legal.json through a shared OkHttp client. It renders the
 * requested documents into one self-contained HTML page, and on any network, HTTP, parsing or
 * structure failure it loads a bundled asset page instead. webLocale and its two mapping helpers
 * also feed the public URL builders for the hosted pages. The network callback runs off the main
 * thread, so every WebView call is posted to the main looper, and a cancelled call never touches
 * the WebView.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 法律条款加载：拉取服务端 {@code /locales/{locale}/legal.json} 渲染；
 * 失败时回退 App 内置 HTML。
 * <p>
 * 文档 id 用服务端的键名：{@code privacy}、{@code terms}。
 */
public final class LegalPages {

    public static final String OPERATOR = "Northwind Trading Co. (\u041d\u043e\u0440\u0442\u0432\u0438\u043d\u0434 \u0442\u0440\u0435\u0439\u0434\u0438\u043d\u0433)";
    /** 运营主体英文简称 */
    public static final String OPERATOR_SHORT = "Northwind Trading Co.";
    /** The legal site, its host read from the "sp_key_base_para_legal" setting. */
    public static final String SITE = PrefUtils.getString(MyApplication.getInstance(), "sp_key_base_para_legal", "https://legal-site.example");

    public static final String DOC_TERMS = "terms";
    public static final String DOC_PRIVACY = "privacy";
    /** App 内置离线回退 */
    public static final String ASSET_TERMS_ZH = "file:///android_asset/term.html";
    public static final String ASSET_TERMS_EN = "file:///android_asset/termEn.html";

    /**
     * Created lazily by client() and shared by every request.
     */
    private static OkHttpClient sClient;

    private LegalPages() {
    }

    /**
     * If any listed document is not an object with a title and a sections array, the whole result
     * is null, so the caller falls back instead of showing a partial page.
     */
    static String buildHtml(JsonObject loc, String htmlLang, String... docIds) {
        StringBuilder body = new StringBuilder();
        for (String id : docIds) {
            JsonObject doc = loc.has(id) && loc.get(id).isJsonObject()
                    ? loc.getAsJsonObject(id) : null;
            if (doc == null || !doc.has("title") || !doc.has("sections")
                    || !doc.get("sections").isJsonArray()) {
                return null;
            }
            body.append("<div class=\"doc\" id=\"").append(id).append("\">\n");
            body.append("<h2>").append(esc(str(doc, "title"))).append("</h2>\n");
            if (doc.has("updated"))
                body.append("<p class=\"meta\">").append(esc(str(doc, "updated"))).append("</p>\n");
            // Numbering counts only object sections, so skipped elements leave no gaps; for
            // example, sections [object, 5, object] get the headings 1. and 2.
            int n = 0;
            for (JsonElement e : doc.getAsJsonArray("sections")) {
                if (!e.isJsonObject()) continue;
                JsonObject section = e.getAsJsonObject();
                n++;
                body.append("<h3>").append(n).append(". ")
                        .append(esc(str(section, "h"))).append("</h3>\n");
                body.append("<p>").append(esc(str(section, "p"))).append("</p>\n");
            }
            body.append("</div>\n");
        }
        String html = body.toString();
        // 完整性校验：运营主体须在正文内，缺即视为结构异常
        if (!html.contains(OPERATOR_SHORT)) return null;
        // Right-to-left applies only to the exact locales ar and ur, which are the values the
        // locale mappers return for those languages.
        boolean rtl = "ar".equals(htmlLang) || "ur".equals(htmlLang);
        // Every text value from the JSON has passed through esc before being inserted.
        // white-space:pre-line keeps line breaks in the paragraph text visible.
        return "<!DOCTYPE html><html lang=\"" + htmlLang + "\"" + (rtl ? " dir=\"rtl\"" : "") + "><head>"
                + "<meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>*{margin:0;padding:0}" +
                "body{padding:16px 15px 24px;box-sizing:border-box;font-family:sans-serif}" +
                ".meta{color:#818289;font-size:13px;margin-bottom:12px}" +
                "h2{color:#23242E;font-size:17px;margin:8px 0 6px}" +
                "h3{color:#23242E;font-size:15px;margin:14px 0 6px}" +
                "p{color:#555660;font-size:14px;line-height:22px;white-space:pre-line}" +
                ".doc{margin-bottom:24px}</style></head><body>\n"
                + html + "</body></html>";
    }

    private static synchronized OkHttpClient client() {
        // Timeouts are 6 s to connect, 8 s per read and 10 s for the whole call; a timeout reaches
        // the failure path, which loads the fallback.
        if (sClient == null) sClient = new OkHttpClient.Builder()
                .connectTimeout(6, TimeUnit.SECONDS).readTimeout(8, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS).build();
        return sClient;
    }

    static String esc(String s) {
        // Escapes the characters that could open or close markup or end a double-quoted attribute.
        // A null input would throw, but str never returns null.
        StringBuilder b = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&':
                    b.append("&amp;");
                    break;
                case '<':
                    b.append("&lt;");
                    break;
                case '>':
                    b.append("&gt;");
                    break;
                case '"':
                    b.append("&quot;");
                    break;
                default:
                    b.append(c);
            }
        }
        return b.toString();
    }

    static String jsonUrl(String webLocale) {
        return SITE + "/locales/" + webLocale + "/legal.json";
    }

    /**
     * Both Chinese locales use the Chinese asset and every other locale uses the English one; for
     * example, zh-HK with anchor privacy gives the term.html URL followed by #privacy.
     */
    public static String localAsset(Context c, String anchor) {
        String url = webLocale(c).startsWith("zh") ? ASSET_TERMS_ZH : ASSET_TERMS_EN;
        return anchor != null ? url + "#" + anchor : url;
    }

    /**
     * 应用内置的语言 → 站内 locale（/locales/{locale}/...）
     */
    static String localeForType(int langType) {
        // Type 0 (follow system) is handled by webLocale before this is called; type 2 and any
        // unknown type give en.
        switch (langType) {
            case 1:
                return "zh-CN";
            case 3:
                return "zh-HK";
            case 4:
                return "mn";
            case 5:
                return "hi";
            case 6:
                return "es";
            case 7:
                return "ar";
            case 8:
                return "fr";
            case 9:
                return "bn";
            case 10:
                return "pt";
            case 11:
                return "ru";
            case 12:
                return "id";
            case 13:
                return "ur";
            case 14:
                return "de";
            case 2:
            default:
                return "en";
        }
    }

    /**
     * 「跟随系统」按系统语言选站内 locale；不在已支持列表内回落英文
     */
    static String localeForSystem(Locale sys) {
        if (sys == null) return "en";
        String lang = sys.getLanguage();
        // Traditional script, or the country Taiwan, Hong Kong or Macau, selects zh-HK; for
        // example, zh with country TW gives zh-HK, and plain zh gives zh-CN.
        if ("zh".equals(lang)) {
            String country = sys.getCountry();
            boolean hk = "Hant".equals(sys.getScript())
                    || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
            return hk ? "zh-HK" : "zh-CN";
        }
        // Java's Locale has long reported Indonesian with the legacy code in, so it is mapped to
        // the site's id.
        if ("in".equals(lang)) {
            return "id";
        }
        switch (lang) {
            case "mn":
            case "hi":
            case "es":
            case "ar":
            case "fr":
            case "bn":
            case "pt":
            case "ru":
            case "id":
            case "ur":
            case "de":
                return lang;
            default:
                return "en";
        }
    }

    static String pageUrl(String webLocale, String doc) {
        // English pages have no locale path segment and use an hl=en query instead: ("fr",
        // "terms") builds SITE/fr/terms, while ("en", "terms") builds SITE/terms?hl=en.
        if ("en".equals(webLocale)) return SITE + "/" + doc + "?hl=en";
        return SITE + "/" + webLocale + "/" + doc;
    }

    public static String privacyUrl(Context c) {
        return pageUrl(webLocale(c), DOC_PRIVACY);
    }

    /**
     * 拉取服务端 legal.json → 本地模板渲染到 WebView；失败回落本地 HTML。
     *
     * @return 已发起的请求（调用方切语言/销毁时可 {@link Call#cancel()}）
     */
    public static Call show(Context ctx, WebView wv, String... docIds) {
        final String locale = webLocale(ctx);
        // The fallback asset opens at the privacy anchor only when exactly the privacy document is
        // requested; any other request opens the asset at its top.
        final String fb = localAsset(ctx, docIds.length == 1 && DOC_PRIVACY.equals(docIds[0])
                ? DOC_PRIVACY : null);
        // OkHttp callbacks arrive on a background thread, so all WebView work is posted through
        // this handler.
        final Handler main = new Handler(Looper.getMainLooper());

        Call call = client().newCall(new Request.Builder().url(jsonUrl(locale)).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A cancelled call also reports through onFailure; returning here stops a
                // cancelled request from replacing whatever the caller now shows.
                if (c.isCanceled()) return;
                main.post(() -> wv.loadUrl(fb));
            }

            @Override
            public void onResponse(Call c, Response r) {
                String htmlData = null;
                // try-with-resources closes the body on every path. A non-2xx response, a missing
                // body, invalid JSON or a non-object root all leave htmlData null, which selects
                // the fallback.
                try (ResponseBody body = r.body()) {
                    if (r.isSuccessful() && body != null) {
                        JsonObject loc = JsonParser
                                .parseString(body.string()).getAsJsonObject();
                        htmlData = buildHtml(loc, locale, docIds);
                    }
                } catch (Exception ignore) {
                    // 解析/结构异常 → 回落
                }
                if (c.isCanceled()) return;
                final String finalHtml = htmlData;
                // The site root is used as the base URL, so relative links in the rendered page
                // resolve against the site.
                main.post(() -> {
                    if (finalHtml != null)
                        wv.loadDataWithBaseURL(SITE + "/", finalHtml,
                                "text/html", "utf-8", null);
                    else wv.loadUrl(fb);
                });
            }
        });
        return call;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        // A missing or JSON-null value becomes an empty string; an object or array value throws,
        // and show's catch turns that into the fallback.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static String termsUrl(Context c) {
        return pageUrl(webLocale(c), DOC_TERMS);
    }

    /**
     * 应用语言 → 站内 locale
     */
    public static String webLocale(Context c) {
        // Type 0 means the app follows the device's default locale.
        int languageType = I18NUtils.getLanguageType(c);
        // 0：跟随系统
        if (languageType == 0) return localeForSystem(Locale.getDefault());
        return localeForType(languageType);
    }
}
