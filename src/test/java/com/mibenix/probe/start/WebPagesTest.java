/*
 * Robolectric tests for the app's two web screens. Each test starts a screen through open with a
 * "url" and a "title" extra, then reads the WebView's shadow for the address that was passed to
 * loadUrl. The first test also calls gotoLogin on the "$App" JavaScript interface and checks
 * whether an activity was started: the sign-in screen for an https address, and nothing for the
 * same address over http.
 */
package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.mibenix.probe.R;
import com.mibenix.probe.jsinterface.LoginJsBridge;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.webs.WebCommonActivity;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages: they load the address they are given; the page's bridge answers trusted hosts only. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Every screen gets the same "Help" title, whatever its url; setup() takes the activity
     * through create, start and resume before it is returned.
     */
    private static Activity open(Class<? extends Activity> type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("url", url).putExtra("title", "Help");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void pageLoadsItsAddressAndItsBridgeAsksForSignInOnTrustedHostsOnly() {
        Activity page = open(WebCommonActivity.class, "https://portal.example/help");
        WebView web = page.findViewById(R.id.wv_login);
        // The shadow records the loadUrl argument; nothing is fetched.
        assertEquals("https://portal.example/help", shadowOf(web).getLastLoadedUrl());
        ((LoginJsBridge) shadowOf(web).getJavascriptInterface("$App")).gotoLogin();
        // getNextStartedActivity hands back the intent recorded by startActivity.
        assertEquals(LoginNewActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // This address differs from the first only in its scheme, so the null below shows the
        // bridge started nothing on it.
        Activity foreign = open(WebCommonActivity.class, "http://portal.example/help");
        ((LoginJsBridge) shadowOf((WebView) foreign.findViewById(R.id.wv_login)).getJavascriptInterface("$App")).gotoLogin();
        assertNull(shadowOf(foreign).getNextStartedActivity());
    }

    @Test
    public void titledPageShowsItsTitle() {
        Activity page = open(WebTitleCommonActivity.class, "https://portal.example/terms");
        assertEquals("https://portal.example/terms", shadowOf((WebView) page.findViewById(R.id.wv_login)).getLastLoadedUrl());
        // Searching from ll_layout_icon finds the tv_title inside that view rather than the first
        // one in the window.
        TextView title = page.findViewById(R.id.ll_layout_icon).findViewById(R.id.tv_title);
        // "Help" is the fixed title that open sets, not something taken from the terms address.
        assertEquals("Help", title.getText().toString());
    }
}
