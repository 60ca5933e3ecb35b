package com.mibenix.probe.ui.procard;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityProcardWebBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

/** ProCard 内嵌 H5 页：仅放行 https。 */
public class ProCardWebActivity extends BaseNoModelWhiteActivity<ActivityProcardWebBinding> {

    /**
     * These keys are shared by the intent factory and the getters in initView and initData.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static Intent intent(Context ctx, String url, String title) {
        return new Intent(ctx, ProCardWebActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected int onCreate() {
        // 禁止系统截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Sets the status bar to white, the same color as the page.
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_procard_web;
    }

    @Override
    protected void initView() {
        dataBinding.toolbarView.tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        dataBinding.toolbarView.imBack.setOnClickListener(v -> finish());

        WebView wv = dataBinding.wv;
        WebSettings s = wv.getSettings();
        // JavaScript and DOM storage are enabled for the web page, while file access is turned
        // off.
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setAllowFileAccess(false);
        // 禁止访问本地文件与 content://，不保存表单数据
        s.setAllowContentAccess(false);
        s.setSaveFormData(false);
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress bar follows the load and is hidden once progress reaches 100.
                dataBinding.pb.setProgress(newProgress);
                dataBinding.pb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of continuing.
                handler.cancel();
            }

            // Returning true stops the WebView from loading the URL. Navigations to other schemes
            // are dropped without opening anything else.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
                // 只加载 https，拦截 file/intent/javascript 等其它协议
                return !"https".equalsIgnoreCase(req.getUrl().getScheme());
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // This prefix check is case-sensitive, unlike the navigation check. A missing or non-https
        // URL closes the page before anything loads.
        if (TextUtils.isEmpty(url) || !url.startsWith("https://")) {
            finish();
            return;
        }
        dataBinding.wv.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Guards against a binding that was never created.
        WebView wv = dataBinding == null ? null : dataBinding.wv;
        if (wv != null) {
            // Passing true also clears the disk cache. The view is removed from its parent before
            // destroy.
            wv.clearCache(true);
            wv.clearHistory();
            ((ViewGroup) wv.getParent()).removeView(wv);
            wv.destroy();
        }
        // The base class teardown runs last, after the WebView is released.
        super.onDestroy();
    }
}
