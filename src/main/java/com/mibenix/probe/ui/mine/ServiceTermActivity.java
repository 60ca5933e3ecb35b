/*
 * Shows either the terms of service or the privacy policy in a WebView, chosen by the "doc" intent
 * extra. initView applies the saved locale and sets the toolbar title, from the "title" extra or
 * else from a string resource matching the document. initData configures the WebView and passes it
 * to LegalPages.show, keeping the returned HTTP call so onDestroy can cancel it before destroying
 * the WebView. Page navigation is blocked, a chrome client drives the progress bar, and the
 * WebView is paused and resumed with the activity.
 */
package com.mibenix.probe.ui.mine;

import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityServiceTermBinding;
import com.mibenix.probe.utils.LegalPages;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import okhttp3.Call;

public class ServiceTermActivity extends BaseNoModelActivity<ActivityServiceTermBinding> {

    public static final String EXTRA_DOC = "doc";     // "terms" for 服务条款 or "privacy" for 隐私政策
    public static final String EXTRA_TITLE = "title";  // optional title override

    private WebView mWebView;
    private ProgressBar mProgressBar;
    /**
     * Set only after initData runs, hence the null check in onDestroy.
     */
    private Call mLegalCall;

    private void onBackClick(View view) {
        finish();
    }

    private void initToolbar() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title follows the document type: "privacy" gives the privacy_policy string,
        // anything else the server_list string.
        if (title == null) title = getString(isPrivacy() ? R.string.privacy_policy : R.string.server_list);
        dataBinding.layoutToolbar.tvTitle.setText(title);
        dataBinding.layoutToolbar.imBack.setOnClickListener(v -> onBackClick(v));
    }

    private boolean isPrivacy() {
        // Only the exact string "privacy" selects the policy; any other value, or no extra at all,
        // means terms. Calling equals on the literal avoids a null check.
        return "privacy".equals(getIntent().getStringExtra(EXTRA_DOC));
    }

    private void initWebview() {
        mWebView = dataBinding.wvLogin;
        mProgressBar = dataBinding.pbWeb;

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;  // block all in-page navigation
            }
        });

        // The extra is normalised, so LegalPages always receives "privacy" or "terms" even when
        // the extra is absent or unknown.
        String doc = isPrivacy() ? "privacy" : "terms";
        mLegalCall = LegalPages.show(this, mWebView, doc);
    }

    @Override
    protected void initData() {
        initWebview();
    }

    @Override
    protected void initView() {
        // Applies the locale to both the activity and the application context before initToolbar
        // resolves its strings, so the fallback title uses the chosen language.
        I18NUtils.setLocale(this);
        I18NUtils.setLocale(getApplicationContext());
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        // The request is cancelled first, then the WebView is released, all before the base class
        // tears down.
        if (mLegalCall != null) mLegalCall.cancel();
        if (mWebView != null) mWebView.destroy();
        super.onDestroy();
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 means the load is done and the bar hides; any other value shows the bar at that
            // value, e.g. 40 fills it to 40.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }

        /**
         * These overloads are not overrides; the one-argument and three-argument forms both
         * forward to the two-argument form.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openFileChooser(valueCallback, "");
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {}

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history when it has any and otherwise closes the screen;
        // either way the key is consumed, while other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused along with the activity, and onResume resumes it to match.
        mWebView.onPause();
        mWebView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_service_term;
    }
}
