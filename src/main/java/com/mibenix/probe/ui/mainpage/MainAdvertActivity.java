/*
 * Shows one service advert received as the serializable "info" extra, as opened by MainActivity.
 * initView reads the bean and configures the WebView; initData then picks a layout. With an image
 * URL, the image block shows the description as button text; otherwise the title and the HTML
 * description are shown in the WebView. On destroy the advert id is saved under "service_advertis"
 * for MainActivity's repeat check.
 */
package com.mibenix.probe.ui.mainpage;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ServiceNoteBean;
import com.mibenix.probe.databinding.ActivityMainAdvertBinding;
import com.jaltanor.basic.base.BaseNoModelActivity;

public class MainAdvertActivity extends BaseNoModelActivity<ActivityMainAdvertBinding> {
    private ServiceNoteBean mServiceNoteBean;
    private WebView mWebView;

    @Override
    protected int onCreate() {
        return R.layout.activity_main_advert;
    }

    @Override
    protected void initData() {
        if (mServiceNoteBean != null) {
            if (!TextUtils.isEmpty(mServiceNoteBean.getImgUrl())) {
                dataBinding.rlImage.setVisibility(View.VISIBLE);
                dataBinding.llText.setVisibility(View.GONE);
                dataBinding.tvSure.setText(mServiceNoteBean.getDescription());
            } else {
                dataBinding.rlImage.setVisibility(View.GONE);
                dataBinding.llText.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(mServiceNoteBean.getTitle());
                // The description is rendered as UTF-8 HTML with no base URL and no history URL.
                dataBinding.wvDescript.loadDataWithBaseURL(null, mServiceNoteBean.getDescription(),
                        "text/html", "utf-8", null);
            }

        }
    }

    @Override
    protected void initView() {
        dataBinding.imClose.setOnClickListener(v -> onCloseClick(v));
        mServiceNoteBean = (ServiceNoteBean) getIntent().getSerializableExtra("info");

        initWebviewParams();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void initWebviewParams() {
        mWebView = dataBinding.wvDescript;
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript and DOM storage are on, so scripts inside the advert HTML run in this
        // WebView.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadsImagesAutomatically(true);
    }

    @Override
    protected void onDestroy() {
        // MainActivity compares this saved id with the server's first advert, so the same advert
        // is not opened again.
        if (mServiceNoteBean != null) {
            PrefUtils.putString(this,"service_advertis",mServiceNoteBean.getId());
        }
        super.onDestroy();
    }
}
