/*
 * Shows a web page in a WebView inside a lazily loaded fragment. lazyLoad builds the address from
 * the chain address plus the application's chain token and calls getDataStart. getDataStart loads
 * the page when the device is online, or else shows a retry view whose click calls getDataStart
 * again. visibleToUser reloads the page when the stored "chain_user_id" changes, and
 * getChainBussinessToken can append a token fetched from the server. Links on the chain address's
 * scheme and host stay in the WebView while other links go to an external activity, and the back
 * key walks page history before a two-press exit.
 */
package com.mibenix.probe.ui.roadshow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.hjq.toast.ToastUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.ChainTokenEntity;
import com.mibenix.probe.databinding.FragmentChainBussinessBinding;
import com.mibenix.probe.jsinterface.LoginJsBridge;
import com.mibenix.probe.ui.mainpage.viewmodel.MainViewModel;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseLazyFragment;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.utils.NetworkUtils;
import com.jaltanor.basic.view.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

@Deprecated
public class ChainBussinessFragment extends BaseLazyFragment<MainViewModel, FragmentChainBussinessBinding> {
    private ProgressBar mProgressBar;
    private WebView mWebView;
    /**
     * Address passed to loadUrl. lazyLoad and visibleToUser overwrite it, while
     * getChainBussinessToken appends to whatever it holds.
     */
    private String mUrl = "";

    private LoadingDialog mLoadingDialog;
    /**
     * Time in milliseconds of the last press that showed the exit toast; starting at 0 makes the
     * first press always show it.
     */
    private long firstPressTime = 0;
    private String token;
    /**
     * User id from preferences at the last load, compared in visibleToUser to spot a change of
     * user.
     */
    private String currentUserId;

    private void onRetryClick(View view) {
        getDataStart();
    }

    private void closeLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    private boolean isChainUrl(Uri uri) {
        Uri base = Uri.parse(USDTSelectUtils.getChainAddress());
        return base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme());
    }

    /**
     * Two-press exit: with firstPressTime at 10000, a press at 11500 (1500 ms later) finishes the
     * activity, while one at 12500 (2500 ms) shows the toast again and restarts the window from
     * 12500.
     */
    private void finishedCurrent() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstPressTime > 2000) {
            ToastUtils.show(getActivity().getString(R.string.agai_exit_app));
            firstPressTime = secondTime;
        } else {
            getActivity().finish();
        }
    }

    /**
     * Checks connectivity on every call and leaves exactly one of the WebView and the retry layout
     * visible; offline it also shows a toast and loads nothing.
     */
    private void getDataStart() {
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            dataBinding.llRetry.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            mWebView.loadUrl(mUrl);
        } else {
            dataBinding.llRetry.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            ToastUtils.show(R.string.check_netword);
        }
    }

    private void initWebview() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);    //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false);  //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebChromeClient(new MyWebChromeClient());

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                String format = "url:" + url;
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                String errorCodeStr = "WebResourceError error:" + error.toString();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on every certificate error without calling super; no retry view
                // or toast follows.
                handler.cancel();
            }

            // String form, also reached from the request form below for off-host links. A
            // non-matching url starts an ACTION_VIEW activity, and any exception such as no app to
            // handle it is caught and printed; true is returned either way, so the WebView never
            // loads it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!isChainUrl(Uri.parse(url))) {
                    // Pages of other sites open in the browser, away from the $App3 bridge.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // A matching url is loaded by hand into this same WebView, which is why true is
                // returned afterwards.
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                String errCode = "errorCode:" + errorCode;
            }

            // Request form: off-host urls go to the string form so both paths send them out the
            // same way, while returning false for chain urls lets the WebView load them itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!isChainUrl(request.getUrl())) {
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }
                return false;
            }
        });

        mWebView.addJavascriptInterface(new LoginJsBridge(getActivity()), "$App3");
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Hidden at 100 and shown with the current value otherwise, so each new load brings
            // the bar back.
            if (progress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(progress);
            }
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openFileChooser(valueCallback, "");
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        //以下为必须的
        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            return false;
        }
    }

    @Override
    protected MainViewModel initViewModel() {
        return null;
    }

    public static ChainBussinessFragment newInstance() {
        return new ChainBussinessFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_chain_bussiness;
    }

    private void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.setLoadingMsg(getString(R.string.is_loadding));
            mLoadingDialog.show();
        }
    }

    /**
     * thirdId follows USDTSelectUtils.currentUrlAddressType(): types 1, 3 and 4 send "hi_dao_001",
     * type 2 or any other value sends an empty string, and pid is the given userId. The request
     * runs on the io scheduler and its callbacks on the main thread, so they may touch views.
     */
    public void getChainBussinessToken(String userId) {
        String thirdToken = "";
        int urlType = USDTSelectUtils.currentUrlAddressType();
        if (urlType == 1) {
            thirdToken = "hi_dao_001";
        } else if (urlType == 2) {
            thirdToken = "";
        } else if (urlType == 3 || urlType == 4) {
            thirdToken = "hi_dao_001";
        }
        RequestBody body = new RequestBodyBuilder()
                .addParam("pid", userId)
                .addParam("thirdId", thirdToken)
                .build();
        ApiBase.getInstance().getStoApi().getChainBussinessToken(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ChainTokenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<ChainTokenEntity> value) {
                        // Only result code 1 appends data.thirdToken to mUrl and loads it; any
                        // other code is ignored with no toast or retry view.
                        if (1 == value.getResultCode()) {
                            mUrl += value.data.thirdToken;
                            getDataStart();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the retry layout, whose click reloads mUrl as it
                        // stands, without a server token.
                        dataBinding.llRetry.setVisibility(View.VISIBLE);
                        mWebView.setVisibility(View.GONE);
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void initData() {
        dataBinding.llRetry.setOnClickListener(this::onRetryClick);
    }

    @Override
    protected void initView() {
        //留出状态栏高度
        RelativeLayout.LayoutParams webViewParams = (RelativeLayout.LayoutParams) dataBinding.wvLogin.getLayoutParams();
        webViewParams.topMargin = Eyes.getStatusBarHeight(getActivity());
        dataBinding.wvLogin.setLayoutParams(webViewParams);
        mLoadingDialog = new LoadingDialog(getActivity());
        mWebView = dataBinding.wvLogin;
        mProgressBar = dataBinding.pbWeb;
        initWebview();
    }

    @Override
    protected void lazyLoad() {
        // Remembers the stored user id so visibleToUser can tell whether it changed, then replaces
        // mUrl with chain address plus application chain token; a missing stored id is kept as "".
        currentUserId = PrefUtils.getString(getActivity(), "chain_user_id", "");
        mUrl = USDTSelectUtils.getChainAddress() + MyApplication.getInstance().getChainToken();
        getDataStart();
    }

    @Override
    public void onDestroy() {
        // Detaches the WebView, stops it, turns off JavaScript, clears it and removes the "$App3"
        // bridge before destroy, which comes last because the WebView must not be used after it.
        dataBinding.llRootview.removeView(mWebView);
        mWebView.stopLoading();
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.clearHistory();
        mWebView.removeAllViews();
        mWebView.removeJavascriptInterface("$App3");
        mWebView.destroy();

        if (mLoadingDialog != null)
            mLoadingDialog = null;
        super.onDestroy();
    }

    /**
     * Not an override, so a host has to forward keys here. Back steps through page history and
     * falls to the two-press exit only when none is left; every other key goes straight to the
     * exit check.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finishedCurrent();
            }

        } else {
            finishedCurrent();
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void visibleToUser() {
        // Reloads only when the stored id differs from currentUserId, e.g. "" at lazyLoad and "42"
        // after a sign-in, and loads directly, without getDataStart's connectivity check or retry
        // view.
        String userId = PrefUtils.getString(getActivity(), "chain_user_id", "");
        if (!userId.equals(currentUserId)) {
            mUrl = USDTSelectUtils.getChainAddress() + MyApplication.getInstance().getChainToken();
            currentUserId = userId;
            mWebView.loadUrl(mUrl);
        }
    }
}
