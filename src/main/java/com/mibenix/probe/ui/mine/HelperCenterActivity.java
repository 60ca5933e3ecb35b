/*
 * Shows the help centre as a web page inside a WebView, under a toolbar whose back button closes
 * the screen. The base class asks onCreate for the layout, then calls initView, which wires the
 * toolbar and builds the WebView. initWebview configures the WebView, installs a page client and a
 * progress client, then loads mUrl. Hardware back first steps back through the page history.
 * onDestroy tears the WebView down before the activity goes away.
 */
package com.mibenix.probe.ui.mine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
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

import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityHelperCenterBinding;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;

/**
 * 帮助中心
 */
public class HelperCenterActivity extends BaseNoModelActivity<ActivityHelperCenterBinding> {
    /**
     * Assigned from the binding in initWebview and set to null in onDestroy; onKeyDown reads it to
     * decide between going back in the page and closing.
     */
    private WebView mWebView;
    private ProgressBar mProgressBar;
    /**
     * The address initWebview loads; nothing in this class assigns it another value.
     */
    private String mUrl = "";

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Wires the back arrow to finish the activity, then builds and loads the WebView.
     */
    private void initToolbar() {
        dataBinding.imBack.setOnClickListener(view -> onBackClicked(view));

        initWebview();
    }

    /**
     * The settings must be in place and both clients installed before loadUrl, so the first page
     * already runs with JavaScript, DOM storage and the progress callbacks.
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
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //设置h5页面 适应屏幕
        webSettings.setLoadsImagesAutomatically(true);  //设置自动加载图片

        // Lets page audio or video start without the user tapping first.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);  //开启硬件加速
        // setMixedContentMode only exists from API 21, hence the version check; compatibility mode
        // lets a secure page load some insecure subresources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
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

            // Returning false lets the WebView load the request itself rather than passing it to
            // another app; this overload is the one used from API 24.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            // Older String-based overload, used on platforms before API 24.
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
        // Blanks the page, drops its history and detaches the view from its parent before destroy,
        // then nulls the field so later code can tell it is gone.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Drives the progress bar from load progress and receives the page's file-chooser requests.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the load is complete and the bar is hidden; any lower value, e.g. 40, shows
            // the bar and moves it to that value.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }

        /**
         * These overloads are not overrides of WebChromeClient; the one- and three-argument forms
         * both forward to the two-argument form.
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
        initToolbar();
        initWebview();
    }

    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.my_assets_btn_color_1));
        return R.layout.activity_helper_center;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps to the previous page while there is one, otherwise closes the screen; both
        // branches consume the key. Other keys return false without calling super, so they are
        // reported as not handled.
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
}
