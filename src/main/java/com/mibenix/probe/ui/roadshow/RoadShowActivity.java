/*
 * Shows a road-show page in a WebView and reacts to two LiveDataBus keys. A video id on
 * ROAD_SHOW_KEY makes the presenter fetch that video's details, and a successful reply in
 * setRoadshowVideoInfoResponse opens a share dialog. A "shareSuccess" message on
 * RAOD_SHOW_SHARESUCCESS then reports the share for the signed-in user. initView creates the
 * presenter and loading dialog and passes mUrl through ImageUtils.urlPare, and initData subscribes
 * to the bus and calls initWebview, which adds the user id to the address and loads it. The
 * loading dialog opens as each page starts and closes when it finishes or fails, and back steps
 * through page history before finishing.
 */
package com.mibenix.probe.ui.roadshow;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CollectAllBean;
import com.mibenix.probe.data.model.CommentAllBean;
import com.mibenix.probe.data.model.RoadShowAllBean;
import com.mibenix.probe.data.model.ShareParamBean;
import com.mibenix.probe.data.model.VedioBean;
import com.mibenix.probe.data.model.VedioPairseAllBean;
import com.mibenix.probe.databinding.FragmentRoadShowBinding;
import com.mibenix.probe.jsinterface.LoginJsBridge;
import com.mibenix.probe.presenter.roadshow.RoadshowContract;
import com.mibenix.probe.presenter.roadshow.RoadshowPresenterlmpl;
import com.mibenix.probe.utils.ImageUtils;
import com.mibenix.probe.utils.ShareHelper;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.NetworkUtils;
import com.jaltanor.basic.view.LoadingDialog;

@Deprecated
public class RoadShowActivity extends BaseNoModelActivity<FragmentRoadShowBinding> implements RoadshowContract.View {

    private WebView mWebView;
    private ProgressBar mProgressBar;
    /**
     * Starts empty, goes through ImageUtils.urlPare in initView, and gains "?userId=" plus the id
     * in initWebview, e.g. "?userId=42" for user 42.
     */
    private String mUrl = "";

    /**
     * Last id received from the bus; commitShareVedio and getComentData send it, and it stays null
     * until an id arrives.
     */
    private String videoId;

    private ImageView iconClose;
    private AlertDialog mDialog;
    private EditText etComment;
    private TextView tvSend;
    private TextView tvNum;
    ListView commentLv;

    RelativeLayout rlNoData;//无数据

    /**
     * Created in initView and unsubscribed in onDestroy; its replies arrive through the
     * RoadshowContract.View methods below.
     */
    private RoadshowPresenterlmpl mPresenterlmpl;


    /**
     * The cast expects a String. TextUtils.isEmpty covers both null and "", which only show a
     * toast, while any other id asks for the video info answered in setRoadshowVideoInfoResponse.
     */
    private void onVideoIdReceived(Object key) {
        videoId = (String) key;
        if (!TextUtils.isEmpty(videoId)) {
            mPresenterlmpl.getRoadshowVideoInfo(videoId);
        } else {
            ToastUtils.show(R.string.invalid_video);
        }
    }


    /**
     * Acts only on the exact value "shareSuccess", and reports the share only for a signed-in
     * user, turning the numeric id into a string.
     */
    private void onShareSuccess(Object key) {
        String value = (String) key;
        if ("shareSuccess".equals(value)) {
            if (MyApplication.getInstance().getSignedInUser() != null) {
                mPresenterlmpl.commitShareVedio(MyApplication.getInstance().getSignedInUser().getId() + "", videoId);
            }
            String format = "----->>>share key:" + key;
        }
    }

    private LoadingDialog mLoadingDialog;

    private void closeLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_road_show;
    }

    private void onRetryClick(View view) {
        getDataStart();
    }

    /**
     * Same rule as the back key: step back in page history, else finish.
     */
    private void onBackClick(View view) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else
            finish();
    }

    /**
     * A signed-out user is sent as id 0.
     */
    private void getComentData() {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            mPresenterlmpl.getComtentList(videoId, MyApplication.getInstance().getSignedInUser().getId());
        } else {
            mPresenterlmpl.getComtentList(videoId, 0);
        }
    }

    /**
     * Checks connectivity on each call; online it shows the WebView and loads mUrl, offline it
     * shows only the retry layout and a toast.
     */
    private void getDataStart() {
        if (NetworkUtils.isNetworkConnected(this)) {
            dataBinding.llRetry.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            mWebView.loadUrl(mUrl);
        } else {
            dataBinding.llRetry.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            ToastUtils.show(R.string.check_netword);
        }
    }

    /**
     * Appends the user id to mUrl only when someone is signed in, then wires the view references,
     * configures the WebView, loads through getDataStart and registers the "$App" bridge.
     */
    private void initWebview() {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            // A plain "?" joins the id, so the address is expected to carry no query of its own.
            mUrl += "?userId=" + MyApplication.getInstance().getSignedInUser().getId();
        }
        String format = "------>>roadshow url:" + mUrl;
        mWebView = dataBinding.wvLogin;
        mProgressBar = dataBinding.pbWeb;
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
                closeLoading();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the dialog and each finish or error dismisses it, so the
                // pairs keep it from staying on screen.
                showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                String errorCodeStr = "WebResourceError error:" + error.toString();

                closeLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels on every certificate error without calling super, and closes the dialog
                // so the cancelled load does not leave it on screen.
                handler.cancel();
                closeLoading();
            }

            // Loads every url in this WebView with no host check, and returns true because it has
            // started the load itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                String errCode = "errorCode:" + errorCode;

                closeLoading();
            }

            // Returning false lets the WebView load the request itself, so no url leaves the view
            // on this path.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        getDataStart();
        // onDestroy removes the interface by the same "$App" name.
        mWebView.addJavascriptInterface(new LoginJsBridge(RoadShowActivity.this), "$App");
    }


    private void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.setLoadingMsg(getString(R.string.is_loadding));
            mLoadingDialog.show();
        }
    }

    @Override
    protected void initData() {
        // Both observers are registered before initWebview runs, and both use this activity as
        // owner.
        LiveDataBus.get().with(LiveDataKey.ROAD_SHOW_KEY, String.class).observe(this, key -> {
            onVideoIdReceived(key);
        });
        LiveDataBus.get().with(LiveDataKey.RAOD_SHOW_SHARESUCCESS, String.class).observe(this, key -> {
            onShareSuccess(key);
        });
        initWebview();
        dataBinding.llRetry.setOnClickListener(this::onRetryClick);
    }

    @Override
    protected void initView() {
        // The presenter and dialog made here are needed by the bus handlers and page callbacks set
        // up in initData.
        dataBinding.ivBack.setOnClickListener(this::onBackClick);
        mPresenterlmpl = new RoadshowPresenterlmpl(this);
        mLoadingDialog = new LoadingDialog(this);
        mUrl = ImageUtils.urlPare(mUrl);
    }

    public static RoadShowActivity newInstance() {
        return new RoadShowActivity();
    }


    @Override
    public void onDestroy() {
        // Teardown ends with destroy, after which the WebView must not be used; the presenter is
        // then unsubscribed and the dialog closed before its reference is dropped.
        dataBinding.llRootview.removeView(mWebView);
        mWebView.stopLoading();
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.clearHistory();
        mWebView.removeAllViews();
        mWebView.removeJavascriptInterface("$App");
        mWebView.destroy();
        mPresenterlmpl.unsubscribe();
        closeLoading();
        if (mLoadingDialog != null)
            mLoadingDialog = null;
        super.onDestroy();
    }

    /**
     * The back key is always consumed: it steps back when history exists and finishes otherwise.
     * Other keys go to super, but false is returned whatever super answers.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && !mWebView.canGoBack()) {
            finish();
            return true;
        }
        super.onKeyDown(keyCode, event);
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void setRoadshowListResponse(HttpResult<RoadShowAllBean> bean) {

    }

    @Override
    public void setRoadshowVideoInfoResponse(HttpResult<VedioBean> result) {
        // Only result code 1 with non-null data opens the share dialog, filled with the video's
        // id, its description as content, its title and an empty url; other replies are ignored.
        if (1 == result.getResultCode()) {
            if (result.getData() != null) {
                ShareHelper helper = new ShareHelper(RoadShowActivity.this);
                ShareParamBean shareParamBean = new ShareParamBean();
                shareParamBean.setId(result.getData().getId());
                shareParamBean.setConten(result.getData().getDescription());
                shareParamBean.setTitle(result.getData().getTitle());
                shareParamBean.setUrl("");
                helper.showShareDialog(shareParamBean);
            }
        }
    }

    @Override
    public void setVedioPaiseInfoResponse(HttpResultList<VedioPairseAllBean> bean) {

    }

    @Override
    public void setCollectListResponse(HttpResult<CollectAllBean> bean, int position) {

    }

    @Override
    public void setComtentListResponse(HttpResult<CommentAllBean> result) {
        result.getResultCode();
    }

    @Override
    public void setCommitShareVedioResponse(HttpResult<Object> bean) {

    }

    /**
     * Mirrors load progress in mProgressBar, hiding it at 100. The file chooser overloads all end
     * in an empty method and onShowFileChooser returns false, so a file input gets no picker from
     * here.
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
}
