/*
 * Hosts a single WebView that loads one campaign-site URL received in EXTRA_URL, with a progress
 * bar shown during loading. initView configures the WebView and installs two clients: a chrome
 * client for progress, window close and permission requests, and a view client for link routing,
 * the back override and certificate errors. initData then loads the URL only if it sits under
 * HOST. Microphone requests go through handleMic, which either grants at once or parks the request
 * in pendingMic while the system RECORD_AUDIO dialog is shown. onRequestPermissionsResult or
 * onDestroy later settles the parked request.
 */
package com.mibenix.probe.ui.agents;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityProgoldAgentBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

/**
 * 承载宣传站页面的原生 webview：一个 WebView + 加载进度条。
 * URL 由 ProAgentRouter 构造并经 EXTRA_URL 传入；本 Activity 负责加载、返回与麦克风授权。
 *
 * 麦克风：网页经 getUserMedia 触发 PermissionRequest，WebView 需显式授权。
 *   1) 系统 RECORD_AUDIO 未授权时先 requestPermissions；
 *   2) onPermissionRequest 对站点来源 grant 麦克风资源。
 */
public class ProGoldAgentActivity extends BaseNoModelWhiteActivity<ActivityProgoldAgentBinding> {

    /** Intent extra key：要加载的完整 URL（ProAgentRouter.url(...) 构造）。 */
    static final String EXTRA_URL = "url";

    private static final String HOST = "campaign.example";
    /**
     * This request code tags the RECORD_AUDIO request so that onRequestPermissionsResult can
     * recognize its own result.
     */
    private static final int REQ_MIC = 4711;

    private WebView web;
    // 当前待决的麦克风请求（等待系统权限结果时挂起）
    private PermissionRequest pendingMic;

    @Override
    protected int onCreate() {
        return R.layout.activity_progold_agent;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        // 按当前语言偏好重设 locale，使 WebView 的 navigator.language 跟随所选语言
        try {
            I18NUtils.setLocale(this);
        } catch (Exception ignore) {
        }
        web = dataBinding.wv;
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 允许无手势播放媒体；禁用文件/内容访问与多窗口
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setSupportMultipleWindows(false);

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                dataBinding.pb.setProgress(newProgress);
                // The bar hides once progress reaches 100 and reappears when a new load reports
                // less.
                dataBinding.pb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            // 网页 window.close() → 关闭本 Activity
            @Override
            public void onCloseWindow(WebView window) {
                finish();
            }

            // 在主线程处理麦克风请求
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                ProGoldAgentActivity.this.runOnUiThread(() -> handleMic(request));
            }

            @Override
            public void onPermissionRequestCanceled(PermissionRequest request) {
                // The parked request is cleared only if it is the one being cancelled, so a newer
                // pending request is left alone.
                if (pendingMic == request) pendingMic = null;
            }
        });

        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if ("https".equalsIgnoreCase(uri.getScheme())) {
                    return false; // https 都在 webview 内加载
                }
                if (!"http".equalsIgnoreCase(uri.getScheme())) { // tel:/mailto:/自定义 scheme → 交系统处理
                    try {
                        // A scheme that no installed app handles throws, and the exception is
                        // swallowed, so the tap simply does nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception ignore) {
                    }
                }
                return true; // 明文 http 一律拦截
            }

            // 改写 history.back：无可后退时 window.close()；用 window.__pgBack 防重复注入
            @Override
            public void onPageFinished(WebView view, String url) {
                // When history.length is 1, as on a page opened directly, back calls
                // window.close(), which onCloseWindow turns into finish().
                view.evaluateJavascript("(function(){if(window.__pgBack)return;window.__pgBack=1;"
                        + "var b=history.back.bind(history);"
                        + "history.back=function(){if(history.length<=1){window.close();}else{b();}};"
                        + "})()", null);
            }

            // 证书错误：不绕过校验，直接拒绝
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // The prefix includes a trailing slash, so a longer host that merely starts with HOST is
        // refused. A missing or foreign URL closes the activity immediately.
        if (url != null && url.startsWith("https://" + HOST + "/")) {
            web.loadUrl(url);
        } else {
            finish();
        }
    }

    /** 麦克风授权：只放行站点 https 来源的音频采集请求，其余一律 deny。
     *  系统 RECORD_AUDIO 未授权时挂起请求并申请权限，在 onRequestPermissionsResult 中 grant/deny。须在主线程。 */
    private void handleMic(PermissionRequest request) {
        boolean wantsMic = false;
        // A request that asks for other resources alongside audio capture still passes this check,
        // but only audio capture is ever granted.
        for (String res : request.getResources()) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(res)) wantsMic = true;
        }
        Uri origin = request.getOrigin();
        // The origin must use https and exactly HOST, compared case-insensitively, so subdomains
        // are denied.
        boolean fromSite = origin != null && "https".equalsIgnoreCase(origin.getScheme())
                && HOST.equalsIgnoreCase(origin.getHost());
        // Denying while finishing keeps a request from being parked on an activity that is going
        // away.
        if (!wantsMic || !fromSite || isFinishing()) {
            request.deny();
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (pendingMic != null) pendingMic.deny(); // 替换旧的待决麦克风请求
            pendingMic = request;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQ_MIC);
            return;
        }
        request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored. So are results that arrive after the parked
        // request was already cancelled.
        if (requestCode != REQ_MIC || pendingMic == null) return;
        PermissionRequest req = pendingMic;
        pendingMic = null;
        // An empty grantResults array, as when the dialog is interrupted, counts as a refusal.
        boolean ok = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        try { // 按系统权限结果对待决请求 grant 或 deny
            if (ok) req.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
            else req.deny();
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void onDestroy() {
        if (pendingMic != null) { // 拒绝仍待决的麦克风请求
            try {
                pendingMic.deny();
            } catch (Exception ignore) {
            }
            pendingMic = null;
        }
        if (web != null) {
            web.stopLoading();
            // The WebView is detached from its parent before destroy(). The field is then nulled,
            // so onKeyDown afterwards sees no WebView and just finishes.
            if (web.getParent() != null) ((ViewGroup) web.getParent()).removeView(web);
            web.destroy();
            web = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first moves through the page history and closes the activity only when there is
            // none. Returning true consumes the key so the base class never handles it.
            if (web != null && web.canGoBack()) {
                web.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
