/*
 * Hosts a full-screen WebView that loads the address from the "url" extra and exposes a
 * LoginJsBridge to page scripts as "$App". initView builds and loads the WebView. initData
 * subscribes to the LiveDataBus ALLIAN_GUIDE_URL key; each page name posted there is resolved to
 * an activity class, which is launched before this screen closes. The WebView client keeps http
 * and https inside the view, hands other schemes to the system and cancels loads with certificate
 * errors. onDestroy detaches and destroys the WebView.
 */
package com.mibenix.probe.ui.webs;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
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

import androidx.lifecycle.Observer;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityWebCommonBinding;
import com.mibenix.probe.jsinterface.LoginJsBridge;
import com.mibenix.probe.utils.ManagerUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

/**
 * 公用的webview activity
 */

public class WebCommonActivity extends BaseNoModelActivity<ActivityWebCommonBinding> {

    private String mUrl = "";
    /**
     * Also told each page address as it starts loading.
     */
    private LoginJsBridge mJsBridge;
    private ProgressBar mProgressBar;
    private WebView mWebView;
    @Override
    protected int onCreate() {
        return R.layout.activity_web_common;
    }

    /**
     * The bus value is cast to a String page name. Empty, "0" or "noJump" just close this screen.
     * Otherwise ManagerUtils maps the name to a class name, Class.forName loads that class, its
     * activity is started and this one finishes.
     */
    private void jumpToActivity(Object o) {
        String pageName = (String) o;
        String className = "";
        //跳转到首页
        if (TextUtils.isEmpty(pageName)) {
            finish();
            return;
        }

        if ("0".equals(pageName) || "noJump".equals((pageName))) {
            finish();
            return;
        }
        try {
            className = ManagerUtils.queryActivityName(this, pageName);
        } catch (PackageManager.NameNotFoundException e) {
            finish();
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(className)) {
            finish();
            return;
        }

        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            finish();
            e.printStackTrace();
            return;
        }
        startActivity(new Intent(this, clazz));
        finish();
    }
    /**
     * Reads the target address, enables scripts, DOM storage, app cache and mixed content, and
     * installs both clients. It then tells the bridge the first address and starts loading.
     */
    private void initWebview() {
        mUrl = getIntent().getStringExtra("url");
        mJsBridge = new LoginJsBridge(this);
        mWebView = dataBinding.wvLogin;
        mProgressBar = dataBinding.pbWeb;
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebChromeClient(new MyWebChromeClient());

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    return shouldOverrideUrlLoading(view, url);
                }
                return false;
            }

            //页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bridge learns each new address before the page's own loading continues.
                mJsBridge.onPageUrl(url);
                super.onPageStarted(view, url, favicon);
            }

            //页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                String wbUrl = "url:"+url;
                super.onPageFinished(view, url);
            }

            // 处理https请求
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancelling aborts the load when the certificate is rejected, so such pages show
                // nothing instead of proceeding.
                handler.cancel(); // Android默认的处理方式
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });

        // The bridge gets the initial address before loadUrl, matching what onPageStarted reports
        // for later pages.
        mJsBridge.onPageUrl(mUrl);
        mWebView.loadUrl(mUrl);
        mWebView.addJavascriptInterface(mJsBridge, "$App");
    }

    /**
     * Shows load progress in mProgressBar, hiding it at 100 and showing it with the value
     * otherwise. It also answers file upload requests.
     */
    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (progress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(progress);
            }
        }



        /**
         * These openFileChooser overloads are not overrides; the three-argument and one-argument
         * forms both funnel into the two-argument one.
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            openFileChooser(uploadFile, acceptType);
        }

        // File uploads are not handled
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Passing null completes the chooser request with no file, so a page waiting on the
            // upload is not left hanging. Returning true says the request was taken.
            filePathCallback.onReceiveValue(null);
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            openFileChooser(uploadFile, "");
        }

    }

    @Override
    protected void initData() {

        // Observed with this activity as lifecycle owner, so callbacks stop once it is destroyed.
        LiveDataBus.get().with(LiveDataKey.ALLIAN_GUIDE_URL, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                jumpToActivity(s);
            }
        });

    }

    @Override
    protected void initView() {

        initWebview();
    }


    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Teardown order: remove the bridge, blank the page, clear history, detach from the
            // parent, then destroy. The view is taken off its parent before destroy.
            mWebView.removeJavascriptInterface("$App");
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
        // Back steps through the WebView history first and closes the screen only when there is no
        // history. Other keys return false, as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();//返回上一页面
                return true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }




}
