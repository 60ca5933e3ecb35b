/*
 * Loads a sign-in page in a WebView and reports the outcome to the caller through setResult. The
 * page address comes from EXTRA_AUTH_URL. Each navigation passes through handleUrl, which spots
 * the callback address. It then ends the activity with RESULT_SUCCESS plus code and state, or with
 * RESULT_ERROR plus the error text. The toolbar back icon, and a back press when the WebView has
 * no history, end with RESULT_CANCELED and no extras.
 */
package com.mibenix.probe.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityGoogleLoginBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

/**
 * Google 登录 WebView 页面
 *
 * 功能说明：
 * 1. 接收登录页 URL，加载到 WebView 中
 * 2. 监听包含 oauth2/code/google 的回调地址
 * 3. 从 URL query 参数中提取 code 和 state
 * 4. 通过 Intent 将 code 和 state 返回给上级页面
 */
public class GoogleLoginActivity extends BaseNoModelWhiteActivity<ActivityGoogleLoginBinding> {

    /** Google 登录回调路径关键字 */
    private static final String CALLBACK_KEYWORD = "oauth2/code/google";

    /** Intent Extra Key：从 URL 中提取的 code */
    public static final String EXTRA_CODE = "extra_code";
    /** Intent Extra Key：从 URL 中提取的 state */
    public static final String EXTRA_STATE = "extra_state";
    /** Intent Extra Key：从 URL 中提取的 error */
    public static final String EXTRA_ERROR = "extra_error";
    /** Intent Extra Key：登录页地址 */
    public static final String EXTRA_AUTH_URL = "extra_auth_url";

    /** URL 中 code 参数名 */
    private static final String PARAM_CODE = "code";
    /** URL 中 state 参数名 */
    private static final String PARAM_STATE = "state";
    /** URL 中 error 参数名 */
    private static final String PARAM_ERROR = "error";

    /** 成功 resultCode */
    public static final int RESULT_SUCCESS = RESULT_OK;
    /** 失败 resultCode */
    public static final int RESULT_ERROR = RESULT_FIRST_USER;

    /**
     * Read once in initData; an empty value ends the page with RESULT_ERROR before any WebView
     * setup.
     */
    private String mAuthUrl;

    private void onCancelClick(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * 返回错误结果
     */
    private void finishWithError(String error) {
        Intent result = new Intent();
        result.putExtra(EXTRA_ERROR, error);
        setResult(RESULT_ERROR, result);
        finish();
    }

    /**
     * 返回成功结果，包含 code 和 state
     */
    private void finishWithSuccess(String code, String state) {
        Intent result = new Intent();
        result.putExtra(EXTRA_CODE, code);
        result.putExtra(EXTRA_STATE, state);
        setResult(RESULT_SUCCESS, result);
        finish();
    }

    /**
     * 检查 URL 是否为 Google 登录回调地址，并提取参数
     * @return true 表示已拦截处理，false 表示继续正常加载
     */
    private boolean handleUrl(String url) {
        // Null or empty URLs are never intercepted.
        if (TextUtils.isEmpty(url)) return false;

        // 监听回调地址
        if (url.contains(CALLBACK_KEYWORD)) {
            // The keyword test is a plain substring match on the whole URL, e.g.
            // ".../oauth2/code/google?code=abc&state=xyz" matches and yields code "abc" and state
            // "xyz".
            Uri uri = Uri.parse(url);

            // 检查是否有错误
            String error = uri.getQueryParameter(PARAM_ERROR);
            // An error parameter takes precedence even when a code is also present.
            if (!TextUtils.isEmpty(error)) {
                finishWithError(error);
                return true;
            }

            // 提取 code 和 state
            String code = uri.getQueryParameter(PARAM_CODE);
            // State may be null and is passed on unchanged.
            String state = uri.getQueryParameter(PARAM_STATE);

            // A callback URL with neither error nor code is not intercepted, and the WebView loads
            // it normally.
            if (!TextUtils.isEmpty(code)) {
                finishWithSuccess(code, state);
                return true;
            }
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        // 获取登录页地址
        mAuthUrl = getIntent().getStringExtra(EXTRA_AUTH_URL);
        if (TextUtils.isEmpty(mAuthUrl)) {
            finishWithError("Authorization URL is empty");
            return;
        }

        // 配置 WebView
        WebSettings webSettings = dataBinding.webviewGoogleLogin.getSettings();
        // 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 启用 DOM 存储
        webSettings.setDomStorageEnabled(true);
        // 禁用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置视口与缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // 设置 WebViewClient，拦截 URL 跳转
        dataBinding.webviewGoogleLogin.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress bar is shown when each page starts and hidden when it finishes;
                // onProgressChanged fills it in between.
                dataBinding.progressBar.setVisibility(android.view.View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                dataBinding.progressBar.setVisibility(android.view.View.VISIBLE);
                // handleUrl also runs here because shouldOverrideUrlLoading is not called for
                // pages started by loadUrl. Its return value is ignored because loading has
                // already begun.
                handleUrl(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Returning true keeps the WebView from loading the callback page, since the activity
            // is already finishing with its result.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截回调地址，不让 WebView 实际加载该页面
                return handleUrl(url);
            }
        });

        // 设置 WebChromeClient，支持进度条
        dataBinding.webviewGoogleLogin.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs 0 to 100 and is passed straight to the bar.
                dataBinding.progressBar.setProgress(newProgress);
            }
        });

        // 加载登录页
        dataBinding.webviewGoogleLogin.loadUrl(mAuthUrl);

    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.google_login_title));
        // The toolbar back icon cancels outright and skips the WebView history that a back press
        // would walk through first.
        dataBinding.toolbarView.imBack.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onBackPressed() {
        // 先让 WebView 处理回退，如果无法回退再退出页面
        if (dataBinding.webviewGoogleLogin.canGoBack()) {
            // Each back press steps one page back in the WebView; only when there is no history
            // left does the page close as cancelled.
            dataBinding.webviewGoogleLogin.goBack();
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy, while dataBinding still
        // refers to it.
        if (dataBinding.webviewGoogleLogin != null) {
            dataBinding.webviewGoogleLogin.stopLoading();
            dataBinding.webviewGoogleLogin.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_google_login;
    }
}
