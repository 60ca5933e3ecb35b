/*
 * Shows one luxury item from the extras set by the static intent factory and collects a purchase
 * intent. initData keeps id, url and source in fields for the source button and for submit. submit
 * checks the amount and contact, marks busy, and sends them with the country through
 * ProaiHttp.intent. onIntentReply then either replaces the form with a result message or shows a
 * failure toast.
 */
package com.mibenix.probe.ui.luxury;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.databinding.ActivityLuxuryDetailBinding;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.mibenix.probe.utils.ProaiHttp;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

/**
 * 豪华物品详情：展示一条物品，并采集购买意向（价格、联系方式、国家）。
 */
public class LuxuryDetailActivity extends BaseNoModelWhiteActivity<ActivityLuxuryDetailBinding> {

    /**
     * Falls back to 0 when the extra is missing.
     */
    private long id;
    private String url, source;
    /**
     * Blocks a second submit between sending and the reply; the button is dimmed for that span.
     */
    private boolean busy;

    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_luxury_detail;
    }

    @Override
    protected void initView() {
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.lux_title));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected void initData() {
        Intent in = getIntent();
        id = in.getLongExtra("id", 0);
        url = in.getStringExtra("url");
        source = in.getStringExtra("source");

        String img = in.getStringExtra("img");
        if (!TextUtils.isEmpty(img)) Glide.with(this).load(img).centerCrop().into(dataBinding.iv);
        else dataBinding.iv.setVisibility(View.GONE);

        dataBinding.tvTitle.setText(in.getStringExtra("title"));
        String price = in.getStringExtra("price");
        // An empty or missing price shows the price-on-request text.
        dataBinding.tvPrice.setText(TextUtils.isEmpty(price) ? getString(R.string.lux_price_on_request) : price);
        String place = in.getStringExtra("place");
        dataBinding.tvPlace.setText(TextUtils.isEmpty(place) ? "—" : place);

        // 外链：标注来源原站
        dataBinding.btnSource.setText(getString(R.string.lux_view_source, source == null ? "" : source));
        // Hidden without a url, so openSource can only be reached when there is one.
        dataBinding.btnSource.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        dataBinding.btnSource.setOnClickListener(this::openSource);

        dataBinding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void openSource(View v) {
        startActivity(new Intent(this, WebTitleCommonActivity.class)
                .putExtra("url", url).putExtra("title", source == null ? getString(R.string.lux_title) : source));
    }

    // ---- 意向提交 ----
    private void onSubmitClick(View v) {
        submit();
    }

    private void submit() {
        if (busy) return;
        String amountText = dataBinding.etAmount.getText().toString().trim();
        String contact = dataBinding.etContact.getText().toString().trim();
        String country = dataBinding.etCountry.getText().toString().trim();

        long amount = 0;
        // Input that cannot be parsed, such as an empty field, "150.5", letters or a number beyond
        // the long range, leaves amount at 0 and fails the check below.
        try { amount = Long.parseLong(amountText); } catch (NumberFormatException ignored) {}
        // Minimum is 100: "99" is rejected and "100" passes.
        if (amount < 100) { SZToastUtils.showToast(getString(R.string.lux_intent_min)); return; }

        // 联系方式：邮箱 / 手机号 / 账号 handle 的宽松格式校验
        if (!contact.matches("^[^\\s@]+@[^\\s@]+\\.[^\\s@]{2,}$|^\\+?[\\d\\s-]{7,20}$|^@?[A-Za-z0-9_.]{4,40}$")) {
            SZToastUtils.showToast(getString(R.string.lux_intent_bad_contact));
            return;
        }

        // busy is set only after validation passes, so a rejected form never locks the button. The
        // country is sent as typed, even when empty.
        busy = true;
        dataBinding.btnSubmit.setAlpha(0.5f);
        ProaiHttp.intent(id, amount, contact, country, this::onIntentReply);
    }

    private void onIntentReply(ProaiModels.IntentReply r) {
        // Reset before the finishing check so the guard is always released.
        busy = false;
        dataBinding.btnSubmit.setAlpha(1f);
        if (isFinishing()) return;
        if (r != null && r.ok) {
            // 收起表单，显示提交结果
            dataBinding.llForm.setVisibility(View.GONE);
            String done = getString(R.string.lux_intent_done);
            // The extra line appears only when more than one interest is counted. For example,
            // interested 3 and total 5 format the string with 3 and "5".
            if (r.interested > 1) {
                done += "\n" + getString(R.string.lux_intent_others, r.interested, String.valueOf(r.total));
            }
            dataBinding.tvDone.setText(done);
            dataBinding.tvDone.setVisibility(View.VISIBLE);
        } else {
            // Covers a null reply as well as ok being false; the form stays visible for another
            // try.
            SZToastUtils.showToast(getString(R.string.lux_intent_failed));
        }
    }

    /**
     * These extra keys must match the ones initData reads; id goes in as a long.
     */
    public static Intent intent(Context ctx, long id, String title, String img, String price, String place,
                                String source, String url) {
        return new Intent(ctx, LuxuryDetailActivity.class)
                .putExtra("id", id).putExtra("title", title).putExtra("img", img)
                .putExtra("price", price).putExtra("place", place)
                .putExtra("source", source).putExtra("url", url);
    }

    private void onCloseClick(View v) {
        finish();
    }
}
