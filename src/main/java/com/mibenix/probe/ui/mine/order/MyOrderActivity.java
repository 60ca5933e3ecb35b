/*
 * Shows one web page in a WebView, with a progress bar and a toolbar back button, loading the
 * address held in mUrl when initData runs initWebview. The WebView client sends each request whose
 * scheme, host and port match mUrl to getNewResponse. That method fetches the request again with
 * OkHttp, adding the signed-in user's id and the stored token as headers. Requests to any other
 * origin are left to the WebView. The hardware back key steps back through WebView history before
 * it closes the activity.
 */
package com.mibenix.probe.ui.mine.order;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityMyOrderBinding;
import com.jaltanor.basic.base.BaseNoModelActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyOrderActivity extends BaseNoModelActivity<ActivityMyOrderBinding> {
    private WebView mWebView;
    private ProgressBar mProgressBar;
    /**
     * This is the page to load and also the origin that isPageOrigin compares every intercepted
     * request URL against.
     */
    private String mUrl = "";



    private void onBackClick(View view) {
        finish();
    }

    private boolean isPageOrigin(String url) {
        if (mUrl == null || url == null) {
            return false;
        }
        Uri base = Uri.parse(mUrl.trim());
        Uri target = Uri.parse(url.trim());
        String host = base.getHost();
        String scheme = base.getScheme();
        return host != null && scheme != null
                && host.equalsIgnoreCase(target.getHost())
                && scheme.equalsIgnoreCase(target.getScheme())
                && base.getPort() == target.getPort();
    }

    /**
     * Fetches url again, blocking on execute, and copies the WebView's own request headers after
     * the id and token headers. It wraps the body stream in a WebResourceResponse. Any exception,
     * for example a body with no content type, closes the response and returns null, and the
     * WebView then loads the URL itself.
     */
    private WebResourceResponse getNewResponse(String url, Map<String, String> header) {
        UserBean user = MyApplication.getInstance().getSignedInUser();
        // The token is read from preferences on every call, so a token stored after the page
        // opened is used on the next request.
        String token = PrefUtils.getString(MyApplication.getInstance(), "user_token_key", "");
        Response response = null;
        try {
            OkHttpClient httpclient = new OkHttpClient();
            Request.Builder builder = new Request.Builder()
                    .url(url.trim())
                    .addHeader("id", user.getId() + "")
                    .addHeader("token", token);
            for (String key : header.keySet()) {
                builder.addHeader(key, header.get(key));
            }

            Request request = builder.build();
            response = httpclient.newCall(request).execute();
            // Uses the server's Content-Type header when present and otherwise OkHttp's top-level
            // media type, for example text for text/html.
            String mimeType = response.header("Content-Type", response.body().contentType().type());

            // WebResourceResponse takes the MIME type and the encoding separately, so the charset
            // is stripped here. For example, "text/html; charset=UTF-8" becomes "text/html; ",
            // then "text/html " once the semicolon is removed, and "text/html" after trim.
            if (mimeType.toLowerCase().contains("charset=utf-8")) {
                mimeType = mimeType.replaceAll("(?i)charset=utf-8", "");
            }
            if (mimeType.contains(";")) {
                mimeType = mimeType.replaceAll(";", "");
                mimeType = mimeType.trim();
            }

            // The encoding comes from the Content-Type charset and falls back to UTF-8 when none
            // is given. The body stream is handed to the WebView to read, so the response is not
            // closed on this path.
            return new WebResourceResponse(mimeType, response.body().contentType().charset(StandardCharsets.UTF_8).name(), response.body().byteStream());
        } catch (Exception e) {
            if (response != null) {
                response.close();
            }
            return null;
        }
    }


    /**
     * Takes the WebView and progress bar from dataBinding, so the binding must already exist when
     * this runs.
     */
    private void initWebview() {
        mWebView = dataBinding.wvLogin;
        mProgressBar = dataBinding.pbWeb;
        WebSettings webSettings = mWebView.getSettings();
        //如果访问的页面中有Javascript，则webView必须设置支持Javascript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false); //缩放操作
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        //支持H5本地存储功能
        webSettings.setDomStorageEnabled(true);
        //设置缓存的内容窗口（即webView）能跨域访问文件
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        //设置自动播放多媒体，无需用户手势
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Mixed content mode only exists from Lollipop on; compatibility mode lets an HTTPS page
        // load some HTTP subresources as the system decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                String log = "url:" + url;
                super.onPageFinished(view, url);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// Android默认的处理方式
                super.onReceivedSslError(view, handler, error);
            }

            // The WebView calls this on a background thread, which is why getNewResponse may block
            // on the network here. Returning null for other origins lets the WebView fetch them
            // normally.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                String log = "------request:" + request.getMethod();
                String url = request.getUrl().toString();
                if (!isPageOrigin(url)) {
                    return null;
                }
                return getNewResponse(url, request.getRequestHeaders());
            }

            //当加载网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
            //则WebView将不会处理这个url,这个函数我们可以做些操作，比如我们可以查看一下要加载url；返回true表示：wabview不加载这个url
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same WebView and returning true keeps navigation inside
                // the activity rather than passing it to another app.
                mWebView.loadUrl(url);
                return true;

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // For the request-based callback, returning false lets the WebView load the link
                // itself, so it also stays in this view.
                return false;
            }

        });

        // Called after all settings and both clients are in place, so they already apply to the
        // first page and its requests.
        mWebView.loadUrl(mUrl);
    }


    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. Any lower value shows it again with that value, so each new
            // navigation brings it back.
            if (newProgress == 100) {

                mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                mProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                mProgressBar.setProgress(newProgress);//设置进度值
            }
        }

        /**
         * The one- and three-argument forms forward to the two-argument form, passing an empty
         * accept type or dropping capture.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openFileChooser(valueCallback, "");
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning false leaves file inputs to the WebView's default handling.
            return false;
        }
    }


    @Override
    protected void initData() {
        initWebview();
    }

    @Override
    protected void initView() {
        // The toolbar back button finishes at once, without walking WebView history as the
        // hardware back key does.
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> {
            onBackClick(view);
        });
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.my_order));
    }



    /**
     * Back goes one step back in WebView history and closes the activity only when there is no
     * history left. The key is consumed either way, and other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }

            return true;
        }
        return false;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_my_order;

    }

}
