/*
 * Shows a WebView under a title bar, with the address and title taken from the "url" and "title"
 * extras. initView reads the extras and sets up the bar; initData then configures and loads the
 * WebView, so the load depends on mUrl having been read first. Link handling, certificate handling
 * and teardown follow the same rules as WebCommonActivity. No script bridge is added and no app
 * cache is enabled.
 */
package com.mibenix.probe.ui.webs;

import android.content.Intent;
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

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ShareParamBean;
import com.mibenix.probe.databinding.ActivityWebTitleCommonBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

/**
 * 公用的webview activity
 */

public class WebTitleCommonActivity extends BaseNoModelWhiteActivity<ActivityWebTitleCommonBinding> {

    private String mUrl = "";

    /**
     * Text shown in the title bar.
     */
    private String title = "";

    private ProgressBar mProgressBar;
    private WebView mWebView;

    /**
     * Read from the "source" extra, which defaults to 0 when absent; only the value 1 shows the
     * share icon.
     */
    private int sourceType = 1;

    /**
     * Share parameters from the "info" extra; null when that extra is absent.
     */
    private ShareParamBean shareParam;
    @Override
    protected int onCreate() {
        return R.layout.activity_web_title_common;
    }


    /**
     * The title bar back icon closes the screen without stepping back through the page history,
     * unlike the back key.
     */
    private void onBackClick(View view){
        finish();
    }
    /**
     * Builds the settings and clients, then loads mUrl, which initView must already have set.
     */
    private void initWebview() {
        mWebView = dataBinding.wvLogin;
        mProgressBar = dataBinding.pbWeb;
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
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
                // The load is aborted when the certificate is rejected.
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


        mWebView.loadUrl(mUrl);
    }

    /**
     * Same progress handling as in WebCommonActivity, but with a different file chooser result.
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
         * Not overrides; the three-argument and one-argument forms route to the empty two-argument
         * one.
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
            // Returning false tells the WebView the chooser was not handled, so the callback is
            // neither kept nor invoked here.
            return false;
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            openFileChooser(uploadFile, "");
        }

    }


    @Override
    protected void initData() {
        initWebview();
    }

    @Override
    protected void initView() {

        setStatusBarView(R.id.view_status_bar);
        mUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // The default of 0 here replaces the field's initial 1 when the extra is absent.
        sourceType = getIntent().getIntExtra("source", 0);
        shareParam = (ShareParamBean) getIntent().getSerializableExtra("info");
        dataBinding.llLayoutIcon.tvTitle.setText(title);
        if (sourceType == 1){
            dataBinding.llLayoutIcon.imRight.setBackgroundResource(R.mipmap.icon_share_2);
        }
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClick(view));
    }


    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blank the page, clear history, detach, then destroy; there is no bridge to remove
            // here.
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key walks the WebView history before closing the screen.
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
