/*
 * Opens a fixed portal page inside the app's WebTitleCommonActivity rather than an external
 * browser. url() adds the current language from ProaiHttp.lang() and a light theme to the path,
 * and open() passes that URL and a localized title as the "url" and "title" extras.
 */
package com.mibenix.probe.ui.agents;

import android.content.Context;
import android.content.Intent;

import com.mibenix.probe.R;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.utils.ProaiHttp;

/**
 * 进入资管页（/flash/agents），在 APP 内 webview 打开，不开浏览器。
 */
public final class AgentsRouter {

    private static final String PATH = "/flash/agents";

    private AgentsRouter() {
    }

    public static void open(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, WebTitleCommonActivity.class)
                .putExtra("url", url())
                .putExtra("title", context.getString(R.string.agents_entry));
        context.startActivity(intent);
    }

    public static String url() {
        return "https://portal.example" + PATH + "?lang=" + ProaiHttp.lang() + "&theme=light";
    }
}
