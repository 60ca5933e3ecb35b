/*
 * Shows the details of one submitted reviewer application, which arrives in the Intent as a
 * serialized ReviewInfoBean under "info". initView reads the bean, sets up the toolbar and creates
 * the presenter. initData then reveals one of four layout sections based on the review type, fills
 * it in, sets the status label and asks the presenter for two lookup lists. The presenter's
 * answers come back through setInsiderTypeListResponse and setReviewCountry, which turn the bean's
 * insider-type id and country code into display names. The presenter's subscriptions are released
 * in onDestroy.
 */
package com.mibenix.probe.ui.mainpage.review;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.InsiderTypeBean;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.ReviewInfoBean;
import com.mibenix.probe.databinding.ActivityMyReviewInfoBinding;
import com.mibenix.probe.presenter.mainpage.review.MyReviewInfoContract;
import com.mibenix.probe.presenter.mainpage.review.MyReviewInfoPresenterlmpl;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;

public class MyReviewInfoActivity extends BaseNoModelActivity<ActivityMyReviewInfoBinding> implements MyReviewInfoContract.View {
    /**
     * Created in initView. initData and onDestroy both use it, so initView must run before either
     * of them.
     */
    private MyReviewInfoPresenterlmpl mPresenterlmpl;
    /**
     * Null when the launching Intent carries no "info" extra. In that case initData fills nothing
     * and requests nothing.
     */
    private ReviewInfoBean mReviewInfoBean;
    /**
     * Scroll distance over which the toolbar and window bar fade from transparent to fully opaque;
     * see onScrollChange.
     */
    private int imageHeight=350;

    @Override
    protected void initData() {
        if (mReviewInfoBean == null)
            return;
        // Type 1 uses the insider section, whose type label is filled in later by
        // setInsiderTypeListResponse. Types 2 and 3 use the lawyer and accountant sections. Any
        // other value, including the 4 that RegulatorFragment submits, falls through to the
        // regulator section.
        if (mReviewInfoBean.getReviewType() == 1) {
            dataBinding.llInsiderItem.llInsider.setVisibility(View.VISIBLE);
            dataBinding.llInsiderItem.tvNickName.setText(mReviewInfoBean.getName());
            dataBinding.llInsiderItem.tvCompany.setText(mReviewInfoBean.getCompany());
            mPresenterlmpl.getInsiderTypeList();

        } else if (mReviewInfoBean.getReviewType() == 2) {
            dataBinding.llLawyerItem.llLawyer.setVisibility(View.VISIBLE);
            dataBinding.llLawyerItem.tvRealName.setText(mReviewInfoBean.getName());
            // The stored certificate path is relative, so it is prefixed with
            // ApiBase.SERVER_ADDRESS_API. The certificate openers pass this same full URL to the
            // viewer.
            GlideUtils.glideVisobleImages(MyApplication.getInstance().getApplicationContext(),
                    dataBinding.llLawyerItem.ivCompanyAuth, ApiBase.SERVER_ADDRESS_API + mReviewInfoBean.getCertificateUrl());
            dataBinding.llLawyerItem.rlAddPhoto.setOnClickListener(view -> {
                openLawyerCertificate(view);
            });
        } else if (mReviewInfoBean.getReviewType() == 3) {
            dataBinding.llAccountantItem.llAccoutant.setVisibility(View.VISIBLE);
            dataBinding.llAccountantItem.tvRealName.setText(mReviewInfoBean.getName());
            GlideUtils.glideVisobleImages(MyApplication.getInstance().getApplicationContext(),
                    dataBinding.llAccountantItem.ivCompanyAuth, ApiBase.SERVER_ADDRESS_API + mReviewInfoBean.getCertificateUrl());
            dataBinding.llAccountantItem.rlAddPhoto.setOnClickListener(view -> {
                openAccountantCertificate(view);
            });
        }else{
            dataBinding.llRegulatorItem.llRegulator.setVisibility(View.VISIBLE);
            dataBinding.llRegulatorItem.tvJgfName.setText(mReviewInfoBean.getName());
            dataBinding.llRegulatorItem.tvYeEmail.setText(mReviewInfoBean.getEmail());
            dataBinding.llRegulatorItem.tvYePerson.setText(mReviewInfoBean.getPersonChargeName());
            GlideUtils.glideVisobleImages(MyApplication.getInstance().getApplicationContext(),
                    dataBinding.llRegulatorItem.ivCompanyAuth, ApiBase.SERVER_ADDRESS_API + mReviewInfoBean.getCertificateUrl());
            dataBinding.llRegulatorItem.rlAddPhoto.setOnClickListener(view -> {
                openRegulatorCertificate(view);
            });
        }
        // The status text goes into the lawyer, accountant and regulator sections whatever the
        // type, since only the visible section is seen. Status 1 shows the applying text, 2 hides
        // the label, and any other value shows the failure text. The insider section gets no
        // status label.
        if (mReviewInfoBean.getStatus() == 1) {
            dataBinding.llLawyerItem.tvState.setVisibility(View.VISIBLE);
            dataBinding.llLawyerItem.tvState.setText(getString(R.string.applying));
            dataBinding.llAccountantItem.tvState.setText(getString(R.string.applying));
            dataBinding.llRegulatorItem.tvState.setText(getString(R.string.applying));
        } else if (mReviewInfoBean.getStatus() == 2) {
            dataBinding.llLawyerItem.tvState.setVisibility(View.GONE);
            dataBinding.llAccountantItem.tvState.setVisibility(View.GONE);
            dataBinding.llRegulatorItem.tvState.setVisibility(View.GONE);
        } else {
            dataBinding.llLawyerItem.tvState.setVisibility(View.VISIBLE);
            dataBinding.llLawyerItem.tvState.setText(getString(R.string.application_failed));
            dataBinding.llAccountantItem.tvState.setText(getString(R.string.application_failed));
            dataBinding.llRegulatorItem.tvState.setText(getString(R.string.application_failed));
        }
        // Requested for every review type, because setReviewCountry writes the country name into
        // all four sections.
        mPresenterlmpl.getReviewCountryList();
    }

    @Override
    protected void initView() {
        // Read here so initData can check it for null before touching any view.
        mReviewInfoBean= (ReviewInfoBean) getIntent().getSerializableExtra("info");
        initToolbar();
        mPresenterlmpl = new MyReviewInfoPresenterlmpl(this, this);
    }

    @Override
    protected int onCreate() {
        setNotState();
        return R.layout.activity_my_review_info;
    }

    // 查看律师证件照
    private void openLawyerCertificate(View view) {
        // All three certificate openers send the same full URL and the same type extra to
        // ViewImageActivity. They differ only in which section's tap calls them.
        startActivity(new Intent(this,ViewImageActivity.class).putExtra("url",ApiBase.SERVER_ADDRESS_API+mReviewInfoBean.getCertificateUrl()).putExtra("type",1));
    }

    // 查看会计师证件照
    private void openAccountantCertificate(View view) {
        startActivity(new Intent(this,ViewImageActivity.class).putExtra("url",ApiBase.SERVER_ADDRESS_API+mReviewInfoBean.getCertificateUrl()).putExtra("type",1));
    }

    // 查看监管方证件照
    private void openRegulatorCertificate(View view) {
        startActivity(new Intent(this,ViewImageActivity.class).putExtra("url",ApiBase.SERVER_ADDRESS_API+mReviewInfoBean.getCertificateUrl()).putExtra("type",1));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initToolbar() {
        // Moves the toolbar down by the status bar height so it sits just below the status bar.
        // The cast assumes llRootTab's parent is a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.llRootTab.getLayoutParams();
        params.topMargin = Eyes.getStatusBarHeight(this);
        dataBinding.llRootTab.setLayoutParams(params);
        dataBinding.tvTitle.setText(getString(R.string.reviewer));
        dataBinding.imBack.setOnClickListener(view -> {
            onBackClicked(view);
        });
        dataBinding.nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the new vertical scroll offset. At or above the top, the toolbar and
                // window bar are fully transparent.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    dataBinding.llRootTab.setBackgroundColor(Color.TRANSPARENT);
                    changeWindowsBarBg(Color.TRANSPARENT);
                } else if (scrollY > 0 && scrollY <= imageHeight) { //滑动距离不超过imageHeight时，背景颜色透明度渐变
                    // Example: at scrollY = 175 with imageHeight 350, scale is 0.5 and alpha is 127.5,
                    // which the cast makes 127, so both bars are about half opaque. At scrollY = 350,
                    // alpha reaches 255.
                    float scale = (float) scrollY / imageHeight;
                    float alpha = (255 * scale);
                    //只是layout背景透明
                    dataBinding.llRootTab.setBackgroundColor(Color.argb((int) alpha, 0, 115, 211));
                    changeWindowsBarBg(Color.argb((int) alpha, 0, 115, 211));
                } else {    //滑动超过imageHeight后设置不透明颜色
                    // Past imageHeight, the colour stays at full alpha so the toolbar no longer
                    // changes while scrolling further.
                    dataBinding.llRootTab.setBackgroundColor(Color.argb(255, 0, 115, 211));
                    changeWindowsBarBg(Color.argb(255, 0, 115, 211));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribed before super.onDestroy so the presenter stops delivering responses to this
        // view.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setInsiderTypeListResponse(HttpResultList<InsiderTypeBean> result) {
        // Only result code 1 counts as success. Other codes, a null list or an empty list leave
        // the insider type label unchanged.
        if (1 == result.getResultCode()) {
            if (result.getData() != null && result.getData().size() > 0) {
                for (int i = 0; i < result.getData().size(); i++) {
                    // The first entry whose id equals the bean's insider type supplies the label,
                    // and the break ends the search.
                    if (mReviewInfoBean.getInsideType()==result.getData().get(i).getId()) {
                        dataBinding.llInsiderItem.tvPersonType.setText(result.getData().get(i).getInsiderType());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setReviewCountry(HttpResultList<PhoneFrontBean> result) {
        if (1 == result.getResultCode()) {
            if (result.getData() != null && result.getData().size() > 0) {
                for (int i = 0; i < result.getData().size(); i++) {
                    // The first entry with a matching country code wins. Its name is written into
                    // all four sections, since only the visible one matters.
                    if (mReviewInfoBean.getCountry().equals(result.getData().get(i).getCountryCode())) {
                        dataBinding.llInsiderItem.tvCountry.setText(result.getData().get(i).getCountryName());
                        dataBinding.llLawyerItem.tvCountry.setText(result.getData().get(i).getCountryName());
                        dataBinding.llAccountantItem.tvCountry.setText(result.getData().get(i).getCountryName());
                        dataBinding.llRegulatorItem.tvCountry.setText(result.getData().get(i).getCountryName());
                        break;
                    }
                }
            }

        }
    }
}
