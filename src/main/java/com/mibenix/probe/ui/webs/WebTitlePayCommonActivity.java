/*
 * Shows a payment web page in a WebView and closes itself when a payment success message arrives.
 * initView reads the "url", "payType" and "info" extras from the launching Intent and creates the
 * LoginJsBridge. initWebview, called from initData, needs both mUrl and mJsBridge, so initView
 * must have run before it. initWebview configures the WebView, reports each page URL to the bridge
 * and exposes the bridge to page scripts as "$App". initData also subscribes to the PAYPAL_STATE
 * LiveDataBus key, and the back key walks the WebView history before closing the screen.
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
import com.mibenix.probe.data.model.ContractOrderAllBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.databinding.ActivityWebTitleCommonBinding;
import com.mibenix.probe.jsinterface.LoginJsBridge;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

/**
 * 到付、合约
 */
@Deprecated
public class WebTitlePayCommonActivity extends BaseNoModelWhiteActivity<ActivityWebTitleCommonBinding> {

    /**
     * Replaced in initView by the "url" extra, which is null when the extra is absent; it is then
     * reported to the bridge and loaded in initWebview.
     */
    private String mUrl = "";
    private WebView mWebView;
    private ProgressBar mProgressBar;
    /**
     * Created in initView; receives every page URL through onPageUrl and is reachable from page
     * JavaScript under the name "$App".
     */
    private LoginJsBridge mJsBridge;

    /**
     * 1：到付订单 2：合约订单
     */
    private int payType = 1;
    ///合约订单信息
    private ContractOrderAllBean.ContractOrder mContractOrder;
    ///到付订单信息
    private OrderAllBean.OrderBean orderBean;

    /**
     * Receives values posted to PAYPAL_STATE; only the exact string "success" closes the screen,
     * and any other value is ignored.
     */
    private void handlePayState(Object object) {
        String status = (String) object;
        if ("success".equals(status)) {
            int payType = this.payType;
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Takes the WebView and progress bar from the binding, applies settings, installs both
     * clients, then reports the start URL to the bridge, loads it and attaches the "$App"
     * interface.
     */
    private void initWebview() {
        mWebView = dataBinding.wvLogin;
        mProgressBar = dataBinding.pbWeb;
        // Webview的设置
        WebSettings webSettings = mWebView.getSettings();
        /*
         * 打开webivew的JS接口调用权限
         */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be on for page scripts to run and to call the "$App" bridge.
        webSettings.setJavaScriptEnabled(true);
        /*
         * 关闭缩放开关
         */
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        /*
         * 设置是否使用HTML meta viewport标签指定的布局样式
         */
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        /*
         * 设置开启缓存
         */
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        /*
         * 设置WebView布局方式，目前有如下2种方式： 1、NARROW_COLUMNS：可能的话所有列的宽度不超过屏幕宽度 2、
         * SINGLE_COLUMN:所有列的宽度不能超过屏幕宽度
         */
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        /*
         * 设置图片加载方式
         */
        // 启动加载图片；设为true，则开启自动加载图片；设为false，则关闭自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Renders the WebView on a hardware layer.
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // setMixedContentMode only exists from API 21; compatibility mode lets a secure page load
        // some insecure subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.setWebChromeClient(new MyWebChromeClient());

        // 设置WebView 的WebViewClient
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Tells the bridge which URL is starting before the load continues, so it always
                // knows the current page.
                mJsBridge.onPageUrl(url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // cancel() stops the load, so a page whose certificate fails is not shown.
                handler.cancel();// 当收到SslError时，cancel()
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Non-web schemes go to the String overload, which hands them to another app; http
                // and https return false so the WebView loads them itself.
                if (!url.startsWith("http://") && (!url.startsWith("https://"))) {
                    return shouldOverrideUrlLoading(view, url);
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For schemes such as "tel:" an ACTION_VIEW Intent lets the system pick an app; if
                // none can handle it, the exception is caught and printed. Returning true keeps
                // the WebView from trying to load the scheme itself.
                if (!url.startsWith("http://") && (!url.startsWith("https://"))) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Web URLs stay in this same WebView; returning true after loadUrl marks the
                    // request as handled here.
                    view.loadUrl(url);// 在当前的webview中跳转到新的url
                    return true;
                }
            }
        });
        // The start URL is reported here because it is passed to the bridge before the first
        // onPageStarted fires.
        mJsBridge.onPageUrl(mUrl);
        mWebView.loadUrl(mUrl);

        // JS调用java手机硬件中转站
        mWebView.addJavascriptInterface(mJsBridge, "$App");

    }

    /**
     * Drives the progress bar from load progress; the file chooser hooks accept no files.
     */
    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 hides the bar; any other value, for example 40, shows it filled to 40.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }

        /**
         * Empty; the one-argument and three-argument overloads both forward here, so none of them
         * returns a file.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                    String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        /**
         * Returning false tells the WebView this client does not handle the file chooser.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return false;
        }

    }

    @Override
    protected void initData() {
        initWebview();

        // Registered with this activity as owner; each posted value is passed to handlePayState.
        LiveDataBus.get().with(LiveDataKey.PAYPAL_STATE, String.class).observe(this, (value) -> handlePayState(value));
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);

        mUrl = getIntent().getStringExtra("url");
        mJsBridge = new LoginJsBridge(this);
        // Defaults to 1. Value 2 reads the extra as a ContractOrder, value 1 as an OrderBean, and
        // any other value leaves both fields null.
        payType = getIntent().getIntExtra("payType", 1);
        if (payType == 2) {
            mContractOrder = (ContractOrderAllBean.ContractOrder) getIntent().getSerializableExtra("info");
        } else if (payType == 1) {
            orderBean = (OrderAllBean.OrderBean) getIntent().getSerializableExtra("info");
        }

        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.paypal_pay));
        // The title bar back icon closes the screen at once, without stepping back through WebView
        // history.
        dataBinding.llLayoutIcon.imBack.setOnClickListener(v -> onBackClick(v));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history; for example, after following two links, two
        // presses go back and the third closes the screen. Other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 支持浏览器后退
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
    protected void onDestroy() {
        // Teardown order: remove the "$App" interface, load a blank page, clear history, detach
        // the view from its parent, then destroy it and drop the reference.
        if (mWebView != null) {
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
    protected int onCreate() {
        // Supplies the layout resource for this screen.
        return R.layout.activity_web_title_common;
    }

}
