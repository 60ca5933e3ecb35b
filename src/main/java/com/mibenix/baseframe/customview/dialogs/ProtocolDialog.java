/*
 * Shows a dialog that cannot be cancelled, loads the terms and privacy texts into a WebView, and
 * gates the agree button on two checkboxes plus a ten-second reading timer. onCreate inflates the
 * layout and runs initView, which wires the views and starts loading through LegalPages. The click
 * handlers, the timer and the scroll listener all share the flags isService, isProxy and isEnd,
 * and updateSureButton enables the button only when all three are true. Scrolling the WebView to
 * its end sets all three at once, and dismiss cancels any pending page request.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.customview.ScrolllowWebView;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.utils.LegalPages;

import okhttp3.Call;

/**
 * 协议弹窗
 */
public class ProtocolDialog extends BaseDialog {

    private Context mContext;
    private TextView mTvSure;
    private TextView tvService;
    private TextView tvProxy;
    private TextView tvTitle;
    private ImageView imService;
    private ImageView imProxy;
    private boolean isService = false;
    private boolean isProxy = false;
    /**
     * Becomes true when the timer finishes or the text is scrolled to its end; nothing here sets
     * it back to false.
     */
    private boolean isEnd = false;

    private ScrolllowWebView mWebView;

    /**
     * The request returned by LegalPages.show, kept so that dismiss can cancel it while it is
     * still loading.
     */
    private Call mLegalCall;

    public ProtocolDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick();

        void onCancelClick();
    }

    OnCommonDialogClickListener clickListener;

    /**
     * Runs 10 seconds with a tick every second. Only countDownTime starts it, and that call must
     * come after onCreate, because onTick and onFinish use mTvSure, which initView assigns.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            mTvSure.setEnabled(false);
            // Integer division shows whole seconds left; for example, 7400 ms remaining displays
            // 7.
            mTvSure.setText(mContext.getString(R.string.read_time, "" + (millisUntilFinished / 1000)));

        }

        @Override
        public void onFinish() {
            //倒计时结束时,重新为Text设置文字并刷新按钮状态
            mTvSure.setText(mContext.getString(R.string.agree));
            isEnd = true;
            updateSureButton();
        }

    };

    /**
     * The button is enabled with the active shape only when both boxes are checked and the reading
     * time is over; in every other case it is disabled with the default shape.
     */
    private void updateSureButton() {
        if (isProxy && isService && isEnd) {
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.login_getcode_shape);
        } else {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.login_getcode_default_shape);
        }
    }

    @SuppressLint("WrongViewCast")
    public void initView() {
        mTvSure = findViewById(R.id.tv_sure);
        imService = findViewById(R.id.im_service);
        imProxy = findViewById(R.id.im_proxy);
        tvService = findViewById(R.id.tv_service);
        tvProxy = findViewById(R.id.tv_proxy);
        tvTitle = findViewById(R.id.tv_title);
        mWebView = findViewById(R.id.webview);
        loadLegalPages();

        // Neither the back key nor an outside touch closes the dialog, so it stays open until
        // dismiss is called, as the agree path does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tvService.setText(mContext.getString(R.string.have_read) + mContext.getString(R.string.ltw_service));
        tvProxy.setText(mContext.getString(R.string.have_read) + mContext.getString(R.string.user_ys_proxy));
        tvTitle.setText(mContext.getString(R.string.ltw_service) + mContext.getString(R.string.yiji) + mContext.getString(R.string.user_ys_proxy));
        mTvSure.setOnClickListener(this::onSureClick);
        imService.setOnClickListener(this::onServiceCheckClick);
        imProxy.setOnClickListener(this::onProxyCheckClick);

        mWebView.setOnCustomScroolChangeListener(new ScrolllowWebView.ScrollInterface() {

            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // canScrollVertically(1) is false once the content cannot move further down.
                // Reaching that end counts as reading both texts: the countdown stops early and
                // both boxes are checked.
                if (!mWebView.canScrollVertically(1)) {
                    stopCountDown();
                    isService = true;
                    isProxy = true;
                    isEnd = true;
                    imProxy.setBackgroundResource(R.mipmap.icon_read_select);
                    imService.setBackgroundResource(R.mipmap.icon_read_select);
                    updateSureButton();
                    mTvSure.setText(mContext.getString(R.string.agree));
                }
            }

        });
    }

    /**
     * 加载协议内容
     */
    private void loadLegalPages() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        //不跳转到浏览器
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true blocks every navigation, so links in the texts neither open in
                // this WebView nor hand off to a browser.
                return true;
            }
        });
        mLegalCall = LegalPages.show(mContext, mWebView, "terms", "privacy");
    }

    private void onSureClick(View view) {
        // Each unchecked box produces a toast naming its document, and the dialog stays open.
        if (!isService) {
            SZToastUtils.showToast(mContext.getString(R.string.read_xy_zc) + mContext.getString(R.string.ltw_service));
            return;
        }
        if (!isProxy) {
            SZToastUtils.showToast(mContext.getString(R.string.read_xy_zc) + mContext.getString(R.string.user_ys_proxy));
            return;
        }
        if (clickListener != null) {
            clickListener.onConfirmClick();
        }
        dismiss();
    }

    /**
     * Toggles the service box. Checking it calls updateSureButton so the button can enable once
     * the other conditions also hold.
     */
    private void onServiceCheckClick(View view) {
        if (!isService) {
            imService.setBackgroundResource(R.mipmap.icon_read_select);
            isService = true;
            updateSureButton();
        } else {
            imService.setBackgroundResource(R.mipmap.icon_read_default);
            isService = false;
            updateSureButton();
        }
    }

    private void onProxyCheckClick(View view) {
        if (!isProxy) {
            imProxy.setBackgroundResource(R.mipmap.icon_read_select);
            isProxy = true;
            updateSureButton();
        } else {
            imProxy.setBackgroundResource(R.mipmap.icon_read_default);
            isProxy = false;
            updateSureButton();
        }
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener l) {
        this.clickListener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.protocol_dialog);
        initView();
    }

    public void countDownTime() {
        countDownTimer.start();
    }

    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void dismiss() {
        // Cancels a page load that is still running, so it does not go on after the dialog has
        // closed.
        if (mLegalCall != null) {
            mLegalCall.cancel();
        }
        super.dismiss();
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }
    }
}
