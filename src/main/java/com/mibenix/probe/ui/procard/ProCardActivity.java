/*
 * Shows one screen with a card section and a gold section, filled from two parallel fetches: the
 * overview and the gold config. load runs on every resume and on pull-to-refresh. It stamps the
 * fetch with a new generation number and sets a pending count. Each callback that still matches
 * that generation stores either its result or its failure flag, then calls done. Only when pending
 * reaches zero does done stop the spinner and call render. render works out each section's
 * visibility and the primary button's text, enabled state and click target from the stored results
 * and the current login state.
 */
package com.mibenix.probe.ui.procard;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.procard.ProCardModels;
import com.mibenix.probe.databinding.ActivityProcardBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.utils.ProCardHttp;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

import java.util.List;

/**
 * ProCard 首页（Card + Gold 两个独立大区块）。
 * <p>
 * overview 与 gold config 各自拉取、各自单独渲染。
 */
public class ProCardActivity extends BaseNoModelWhiteActivity<ActivityProcardBinding> {

    /**
     * A callback whose captured number differs from this one belongs to an older load and returns
     * at once, so it never decrements pending for the current load.
     */
    private int gen;        // 请求代次守卫：防过时 load 回调覆盖新状态/提早 stopRefresh
    /**
     * Set to 2 when both fetches start and to 1 on the logged-out path, where the single done()
     * call brings it straight to zero.
     */
    private int pending;    // 在途 overview+gold-config 两路计数，归零才结束刷新
    /**
     * Last successful overview; it is kept through later failed loads, but render ignores it while
     * overviewFailed is set.
     */
    private ProCardModels.Overview overview;        // 卡片状态/层级
    /**
     * Last successful gold config; it is kept through later failed loads, but render ignores it
     * while goldFailed is set.
     */
    private ProCardModels.GoldConfig gold;
    private boolean overviewFailed;     // 本次拉卡片状态失败 → 区块隐藏
    private boolean goldFailed;         // 本次拉黄金状态失败 → 同上

    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_procard;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        dataBinding.toolbarView.tvTitle.setText(R.string.procard_title);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.all_main_color));
        dataBinding.refreshLayout.setOnRefreshListener(this::load);
        // A null card binds the placeholder face until render binds the primary card.
        ProCardUi.bindFace(dataBinding.getRoot(), null, null);  // 卡面占位（有卡时 render 覆盖）
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from the login, apply, manage or gold
        // screens refreshes both sections.
        load();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onLoginClick(View view) {
        startActivity(new Intent(this, LoginNewActivity.class));
    }

    private void load() {
        // Captured per load and compared with gen in every callback. Example: a pull-to-refresh
        // during the resume load makes gen 2, so late replies from load 1 see my=1 and are
        // dropped.
        final int my = ++gen;
        // With no user, no request is made. Both parts are marked failed and pending is set to 1,
        // so done() drops it to 0 and renders the logged-out state immediately.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            overviewFailed = true;
            goldFailed = true;
            pending = 1;
            done();
            return;
        }
        // Every reply, success or failure, decrements this once; render waits for both.
        pending = 2;
        // overview 与 gold config 两路并行拉取
        ProCardHttp.overview(new ProCardHttp.Callback<ProCardModels.Overview>() {
            @Override
            public void onOk(ProCardModels.Overview ov) {
                if (my != gen) return;
                overview = ov;
                // Clears a failure flag left by an earlier load.
                overviewFailed = false;
                done();
            }

            @Override
            public void onFail(String msg) {
                if (my != gen) return;
                overviewFailed = true;
                done();
            }
        });
        ProCardHttp.goldConfig(new ProCardHttp.Callback<ProCardModels.GoldConfig>() {
            @Override
            public void onOk(ProCardModels.GoldConfig g) {
                if (my != gen) return;
                gold = g;
                goldFailed = false;
                done();
            }

            @Override
            public void onFail(String msg) {
                if (my != gen) return;
                goldFailed = true;
                done();
            }
        });
    }

    private void done() {
        // Pre-decrement: with pending 2, the first reply leaves 1 and returns, and the second
        // reaches 0 and renders. A finishing activity skips both the spinner stop and render.
        if (--pending > 0 || isFinishing()) return;
        dataBinding.refreshLayout.setRefreshing(false);
        render();
    }

    private void onRequireLoginClick(View v) {
        ProCardUi.requireLogin(this);
    }

    private void onManageClick(View v) {
        startActivity(new Intent(this, ProCardManageActivity.class));
    }

    private void onApplyClick(View v) {
        startActivity(new Intent(this, ProCardApplyActivity.class));
    }

    private void onGoldClick(View v) {
        if (ProCardUi.requireLogin(this)) {
            startActivity(new Intent(this, GoldDeliveryActivity.class));
        }
    }

    /** 两路都回来后统一渲染。 */
    private void render() {
        // Login state is read at render time, not carried over from load.
        final boolean logged = MyApplication.getInstance().getSignedInUser() != null;
        // 拉取失败 → null
        final ProCardModels.Overview ov = overviewFailed ? null : overview;
        final ProCardModels.GoldConfig g = goldFailed ? null : gold;
        // 区块显隐由 ProCardLogic 判定
        final boolean showCard = ProCardLogic.cardEnabled(ov);
        final boolean showGold = ProCardLogic.goldEnabled(g);

        final TextView tvState = dataBinding.tvState;
        final TextView btnPrimary = dataBinding.btnPrimary;
        // 沙盒标识：卡片区可见且 sandbox 时显示
        dataBinding.tvSandbox.setVisibility(showCard && ov.sandbox ? View.VISIBLE : View.GONE);
        dataBinding.llCardSection.setVisibility(showCard ? View.VISIBLE : View.GONE);
        dataBinding.llGoldSection.setVisibility(showGold ? View.VISIBLE : View.GONE);
        // 默认收起：状态行 + 主按钮
        tvState.setVisibility(View.GONE);
        btnPrimary.setVisibility(View.GONE);
        btnPrimary.setEnabled(true);
        btnPrimary.setAlpha(1f);

        if (!showCard && !showGold) {
            // 两区都不显示：未登录且两路都失败 → 引导登录注册；否则占位文案
            tvState.setVisibility(View.VISIBLE);
            // Only a logged-out user with both parts failed, which is exactly what load sets when
            // there is no user, gets the login/register button in place of the state text.
            if (!logged && overviewFailed && goldFailed) {
                btnPrimary.setVisibility(View.VISIBLE);
                btnPrimary.setText(R.string.login_register);
                btnPrimary.setOnClickListener(this::onLoginClick);
                tvState.setVisibility(View.GONE);
            } else if (overviewFailed && goldFailed) {
                tvState.setText(R.string.procard_load_fail);
            } else {
                tvState.setText(R.string.procard_coming_soon);
            }
            return;
        }

        // ===== Card 独立大区块 =====
        if (showCard) {
            // Card 层级列表
            renderTiers(ov);
            // 卡面：有卡显示卡信息，无卡为占位
            ProCardModels.Card c = ProCardLogic.primaryCard(ov);
            // c may be null, which leaves the placeholder face.
            ProCardUi.bindFace(dataBinding.getRoot(), c, null);
            dataBinding.btnPrimary.setVisibility(View.VISIBLE); // Card 主按钮（区块可见即有）
            // Branch order decides the button: login first, then eligibility, then whether a card
            // exists, so an ineligible user never reaches manage or apply.
            if (!logged) {
                // 未登录：点击先引导登录
                btnPrimary.setText(R.string.procard_apply_now);
                btnPrimary.setOnClickListener(this::onRequireLoginClick);
            } else if (!ov.eligible) {
                // 无资格：置灰按钮 + 邀请说明
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(R.string.procard_invite_desc);
                btnPrimary.setText(R.string.procard_invite);
                btnPrimary.setEnabled(false);
                btnPrimary.setAlpha(0.5f);
            } else if (c != null) {
                // 已有卡：进入管理
                btnPrimary.setText(R.string.procard_manage);
                btnPrimary.setOnClickListener(this::onManageClick);
            } else {
                // 无卡：进入申请
                btnPrimary.setText(R.string.procard_apply_now);
                btnPrimary.setOnClickListener(this::onApplyClick);
            }
        }

        // ===== Gold 独立大区块 =====
        if (showGold) {
            final TextView goldState = dataBinding.tvGoldState;
            final TextView btnGold = dataBinding.btnGold;
            btnGold.setEnabled(true);
            btnGold.setAlpha(1f);
            goldState.setVisibility(View.GONE);
            // Logged-out users keep an enabled gold button; onGoldClick then routes them through
            // the login check.
            if (logged && !g.eligible) {
                // 已登录但无资格：显示邀请提示并置灰按钮
                goldState.setVisibility(View.VISIBLE);
                goldState.setText(R.string.procard_invite);
                btnGold.setEnabled(false);
                btnGold.setAlpha(0.5f);
            }
            btnGold.setOnClickListener(this::onGoldClick);
        }
    }

    /** Card 层级列表：OPEN 显示开放，其他状态置灰显示即将推出。 */
    private void renderTiers(ProCardModels.Overview ov) {
        // Cleared first so that repeated renders do not append duplicate rows.
        dataBinding.llTiers.removeAllViews();
        List<ProCardModels.Product> products = ov.products;
        if (products == null) return;
        for (ProCardModels.Product p : products) {
            if (p == null) continue;
            // attachToRoot is false, so the row takes llTiers' layout params but is only added by
            // the explicit addView below.
            View row = LayoutInflater.from(this).inflate(R.layout.item_procard_tier, dataBinding.llTiers, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(ProCardUi.tierName(p));
            // 副标题：VIRTUAL/PHYSICAL + NETWORK + 发卡费
            StringBuilder meta = new StringBuilder(getString(
                    "physical".equalsIgnoreCase(p.form) ? R.string.procard_physical : R.string.procard_virtual));
            // The isEmpty check guarantees that substring(0, 1) has a character to take; only the
            // first letter is upper-cased, e.g. "visa" becomes "Visa".
            if (!TextUtils.isEmpty(p.network)) {
                meta.append(" · ").append(p.network.substring(0, 1).toUpperCase()).append(p.network.substring(1));
            }
            if (!TextUtils.isEmpty(p.issueFee)) {
                // The fee string is passed as a format argument to the issue-fee resource.
                meta.append(" · ").append(getString(R.string.procard_issue_fee, p.issueFee));
            }
            ((TextView) row.findViewById(R.id.tv_meta)).setText(meta);
            TextView status = row.findViewById(R.id.tv_status);
            // Case-insensitive; a null or any other status counts as not open.
            boolean open = "OPEN".equalsIgnoreCase(p.status);
            status.setText(open ? R.string.procard_tier_open : R.string.procard_coming_soon);
            // Open rows keep the layout's default pill; rows are freshly inflated on each render,
            // so no style reset is needed.
            if (!open) {  // 褪色：灰胶囊停服态
                status.setBackgroundResource(R.drawable.ui_pill_off);
                status.setTextColor(ColorUtils.getColor(this, R.color.ui_muted));
            }
            dataBinding.llTiers.addView(row);
        }
    }
}
