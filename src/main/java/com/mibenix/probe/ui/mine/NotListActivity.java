/*
 * Shows an announcement page in a WebView, with the title and address chosen from the launching
 * intent's extras. initView runs initToolbar, which reads the "type" extra, sets the title and
 * mUrl, wires back, and then builds the WebView that loads mUrl. Hardware back first steps back
 * through the page history, and onDestroy releases the WebView.
 */
package com.mibenix.probe.ui.mine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityNotListBinding;
import com.jaltanor.basic.base.BaseNoModelActivity;

/**
 * 公告    列表详情
 */
public class NotListActivity extends BaseNoModelActivity<ActivityNotListBinding> {
    private WebView mWebView;
    private ProgressBar mProgressBar;
    private String mUrl = "";
    /**
     * Mirrors the "type" extra; 1, which is also the default when the extra is absent, selects the
     * list view.
     */
    private int sourceType = 1;

    private void onBackClicked(View view) {
        finish();
    }

    private void initToolbar() {
        // Type 1 gets the announcement title and an empty mUrl; any other value, e.g. 2, gets the
        // details title and the intent's "url" extra.
        sourceType = getIntent().getIntExtra("type", 1);
        if (sourceType == 1) {
            dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.announcement));
            mUrl = "";
        } else {
            dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.announcement_details));
            mUrl = getIntent().getStringExtra("url");
        }
        dataBinding.layoutToolbar.imBack.setOnClickListener(view -> onBackClicked(view));

        initWebview();
    }

    /**
     * Same set-up as the help centre, minus the layout algorithm, media autoplay, hardware layer
     * and mixed-content settings; both clients are installed before loadUrl so the first load
     * already reports progress.
     */
    private void initWebview() {
        mWebView = dataBinding.wvLogin;
        mProgressBar = dataBinding.pbWeb;
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);  //设置js生效
        webSettings.setSupportZoom(false); //设置缩放
        webSettings.setBuiltInZoomControls(false);  //设置是否支持变焦缩放
        webSettings.setUseWideViewPort(false);  //不使用 viewport 宽度
        webSettings.setLoadWithOverviewMode(true);  //设置 页面 完全加载成功后 适应屏幕大小
        webSettings.setAppCacheEnabled(true);   //是否使用缓存
        webSettings.setDomStorageEnabled(true); //DOM Storage
        webSettings.setLoadsImagesAutomatically(true);  //设置自动加载图片
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                String pageUrl = "url:" + url;
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  //遇到 ssl 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }

            // Returning false keeps navigation in this WebView rather than passing it to another
            // app; this overload is used from API 24, the String one before it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebView.loadUrl(url);  //使当前webView 处理跳转
                return true;
            }
        });
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blanks the page and clears history, then detaches the view from its parent before
            // destroy; the field is nulled so later code can tell it is gone.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while one exists, otherwise closes; other keys return
        // false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            finish();
            return true;
        }
        return false;
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value, e.g. 30, shows it at that value.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }

        /**
         * Not WebChromeClient overrides; the one- and three-argument forms both forward to the
         * two-argument form.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openFileChooser(valueCallback, "");
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        /**
         * Returning false tells the WebView the app has not taken the chooser request, so the
         * file input is cancelled and later ones still work.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return false;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // initToolbar must come first, since it sets the mUrl that the WebView loads.
        initToolbar();
        initWebview();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_not_list;
    }
}
