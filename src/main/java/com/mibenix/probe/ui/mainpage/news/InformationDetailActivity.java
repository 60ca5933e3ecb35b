/*
 * Shows one news item fetched by the id passed in the launching Intent, under the title passed
 * with it. onCreate reads both extras while supplying the layout, initView puts the title in the
 * toolbar, and initData starts the request behind a loading dialog. When the item arrives, a
 * simple tag scan decides whether the description goes to a WebView as HTML or to a plain text
 * view. The image, if there is one, can be tapped to view it full screen.
 */
package com.mibenix.probe.ui.mainpage.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.databinding.ActivityInformationDetailBinding;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

/**
 * 信息披露-详情
 */
public class InformationDetailActivity extends BaseNoModelWhiteActivity<ActivityInformationDetailBinding> {

    private String title;
    private String id;
    private NewsBean mNewsBean;

    /**
     * Always dismisses the loading dialog. A null result leaves the screen unfilled and mNewsBean
     * null, so image taps then do nothing.
     */
    private void onDetailLoaded(NewsBean newsBean){
        dismissDialog();
        if(newsBean!=null){
            mNewsBean=newsBean;
            setDataInfo();
        }
    }
    private void onImageClick(View view){
        if(mNewsBean==null){
            return;
        }
        if (!TextUtils.isEmpty(mNewsBean.getImg())) {
            startActivity(new Intent(InformationDetailActivity.this, ViewImageActivity.class).
                    putExtra("url", mNewsBean.getImg()).putExtra("type", 0));
        }
    }

    private void onBackClick(View view) {
        finish();
    }
    private void setDataInfo(){
        dataBinding.tvTitle.setText(mNewsBean.getTitle());
        dataBinding.tvTime.setText(mNewsBean.getCreateTime());
        dataBinding.tvArthor.setText(mNewsBean.getAuthor());
        // An empty description hides both the WebView and the text view.
        if(TextUtils.isEmpty(mNewsBean.getDescription())){
            dataBinding.wb.setVisibility(View.GONE);
            dataBinding.tvContent.setVisibility(View.GONE);
        }else {
            if (isRichText(mNewsBean.getDescription())) {
                dataBinding.wb.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setVisibility(View.GONE);
                // Loaded with an explicit text/html type and UTF-8 encoding so the markup is
                // rendered rather than shown as raw text.
                dataBinding.wb.loadDataWithBaseURL(null, mNewsBean.getDescription(), "text/html", "UTF-8", null);
            } else {
                dataBinding.wb.setVisibility(View.GONE);
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setText(mNewsBean.getDescription());
            }
        }
        // With no image URL the image view is hidden, which also leaves nothing to tap.
        if(TextUtils.isEmpty(mNewsBean.getImg())){
            dataBinding.iv.setVisibility(View.GONE);
        }else{
            dataBinding.iv.setVisibility(View.VISIBLE);

            GlideUtils.glideVisobleImagesByDefault(this,
                    dataBinding.iv,
                    mNewsBean.getImg(), R.mipmap.icon_default_bg);
        }

    }
    @Override
    protected void initData() {
        // Without an id, no request is made and no dialog is shown.
        if(!TextUtils.isEmpty(id)){
            showDialog(getString(R.string.is_loadding));
            HttpsUtils.getUserNewInfoById(id, bean -> onDetailLoaded(bean));
        }
        dataBinding.iv.setOnClickListener(view -> onImageClick(view));
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(title);
        dataBinding.toolbarView.imBack.setOnClickListener(view -> onBackClick(view));

    }
    /**
     * Treats the body as HTML if it contains any of a few tag fragments. "<p>Hi</p>" matches on
     * "</p>", while "a < b" matches nothing, and a body using only other tags such as div is shown
     * as plain text.
     */
    public boolean isRichText(String body){
        return   body.contains("</b>")
                || body.contains("</i>")
                || body.contains("</span")
                || body.contains("<img")
                || body.contains("<a href")
                || body.contains("</p>")
                || body.contains("</h2>")
                || body.contains("</li>");
    }

    @Override
    protected int onCreate() {
        // Both extras may be null; a null id skips loading in initData.
        title=getIntent().getStringExtra("title");
        id=getIntent().getStringExtra("id");
        return R.layout.activity_information_detail;
    }

}
