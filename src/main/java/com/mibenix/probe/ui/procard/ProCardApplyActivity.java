/*
 * Runs the card application. The typed name is normalized and validated as the user types. refresh
 * reads KYC status from the gold config, and reads the account, the KYC requirement and any
 * existing card from the overview. submit checks the name, KYC, account rejection and the confirm
 * box. It then either creates the card at once when the account is active, or opens an account and
 * polls the overview every two seconds until the account turns active, is rejected, or the poll
 * limit is hit. The busy flag set by setBusy blocks resubmission and account refreshes while that
 * chain runs; a main-thread Handler carries the poll delays.
 */
package com.mibenix.probe.ui.procard;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.procard.ProCardModels;
import com.mibenix.probe.databinding.ActivityProcardApplyBinding;
import com.mibenix.probe.ui.mine.authentication.AuthenticationActivity;
import com.mibenix.probe.utils.ProCardHttp;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

/**
 * ProCard 申请流程：名字校验、KYC 检查、开户（轮询账户状态）后建卡。
 */
public class ProCardApplyActivity extends BaseNoModelWhiteActivity<ActivityProcardApplyBinding> {

    /**
     * Together with POLL_MS this allows about 60 seconds: the 31st poll call fails instead of
     * scheduling another check.
     */
    private static final int POLL_MAX = 30;        // 轮询上限次数
    private static final long POLL_MS = 2000L;     // 轮询间隔
    /**
     * Uses the main looper, so delayed checkAccount calls run on the UI thread; onDestroy empties
     * its queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * failCode also forces this to true on error 10531.
     */
    private boolean kycNeeded = false;       // 是否需要 KYC；以 overview 的 kycRequired 为准，未返时按非沙盒推断
    /**
     * While it is null, submit blocks with a toast but does not open the authentication screen,
     * and renderKyc shows an ellipsis.
     */
    private Boolean kycOk;              // null=未知
    private ProCardModels.Account account;     // 账户状态
    /**
     * Poll attempts for the current submission; reset to 0 after open replies.
     */
    private int polls;
    /**
     * True from the moment submit passes its checks until success or fail. While it is set,
     * onResume and the account row skip refresh, and refresh does not redirect to the manage
     * screen.
     */
    private boolean busy;

    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_procard_apply;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        dataBinding.toolbarView.tvTitle.setText(R.string.procard_apply_title);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        // 卡面占位
        ProCardUi.bindFace(dataBinding.getRoot(), null, null);
        // 卡面名随输入实时变
        dataBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires on setText from renderAccount, keeping the face name and the error
                // hint in step with a locked name.
                renderName();
            }
        });
        dataBinding.rowKyc.setOnClickListener(this::onKycRowClick);
        dataBinding.rowKyc.setVisibility(View.GONE);  // 默认隐藏，需要 KYC 时才显示
        dataBinding.rowAccount.setOnClickListener(this::onAccountRowClick);
        dataBinding.btnSubmit.setOnClickListener(this::onSubmitClick);
        // First render with no data: an empty name, unknown KYC and no account.
        renderName();
        renderKyc();
        renderAccount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 未登录进 Apply：引导登录并关闭本页
        if (!ProCardUi.requireLogin(this)) {
            finish();
            return;
        }
        // Skipped while busy so that a return from another screen mid-submission does not replace
        // account in the middle of the chain.
        if (!busy) refresh();
    }

    @Override
    protected void onDestroy() {
        // Drops queued poll callbacks so that no checkAccount starts after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        submit();
    }

    /** 拉 goldConfig 取 KYC 状态，拉 overview 取 kycRequired + account。已有卡 → 跳管理页。 */
    private void refresh() {
        // KYC 状态取 goldConfig.kycVerified；失败不改 kycOk（保留上次值）
        ProCardHttp.goldConfig(new ProCardHttp.Callback<ProCardModels.GoldConfig>() {
            @Override
            public void onOk(ProCardModels.GoldConfig g) {
                if (isFinishing()) return;
                // Only an explicit true counts as verified; a null or false reply both give kycOk
                // false.
                kycOk = Boolean.TRUE.equals(g.kycVerified);
                renderKyc();
            }

            @Override
            public void onFail(String msg) { /* 失败：KYC 显示保留 */ }
        });
        ProCardHttp.overview(new ProCardHttp.Callback<ProCardModels.Overview>() {
            @Override
            public void onOk(ProCardModels.Overview ov) {
                if (isFinishing()) return;
                // An existing card with no submission in progress means there is nothing to apply
                // for, so the manage screen replaces this one.
                if (ProCardLogic.primaryCard(ov) != null && !busy) {
                    startActivity(new Intent(ProCardApplyActivity.this, ProCardManageActivity.class));
                    finish();
                    return;
                }
                // kycRequired 优先；未返（null）按模式推断：非沙盒需要，沙盒不需要
                kycNeeded = ov.kycRequired != null ? ov.kycRequired : !ov.sandbox;
                dataBinding.rowKyc.setVisibility(kycNeeded ? View.VISIBLE : View.GONE);
                // May be null; renderAccount then shows the no-account text.
                account = ov.account;
                renderAccount();
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * 提交：校验名字 / KYC / 账户状态 / 确认勾选；账户已开通则直接建卡，否则先开户再轮询账户状态。
     */
    private void submit() {
        if (busy) return;
        final String nm = name();
        // Validates the normalized value, the same one later sent to open and create.
        if (!ProCardLogic.validName(nm)) {
            dataBinding.tvNameErr.setVisibility(View.VISIBLE);
            return;
        }
        // An unknown kycOk blocks with the toast, but the authentication screen opens only when
        // kycOk is known to be false.
        if (kycNeeded && !Boolean.TRUE.equals(kycOk)) {
            // 未认证时附跳认证页
            ProCardUi.toast(this, null, R.string.procard_err_10531);
            if (Boolean.FALSE.equals(kycOk)) {
                startActivity(new Intent(this, AuthenticationActivity.class));
            }
            return;
        }
        // With no account the ternary passes null, and equalsIgnoreCase(null) is false, so a
        // missing account passes this check.
        if ("REJECTED".equalsIgnoreCase(account == null ? null : account.status)) {
            ProCardUi.toast(this, null, R.string.procard_account_rejected);
            return;
        }
        if (!dataBinding.cbConfirm.isChecked()) {
            ProCardUi.toast(this, null, R.string.procard_step_confirm);
            return;
        }
        // From here on busy is true; each later path ends in success or fail, and those are what
        // clear it.
        setBusy(true, R.string.procard_opening);
        // 已开通则直接建卡；否则先开户
        if (ProCardLogic.accountActive(account)) {
            create(nm);
            return;
        }
        ProCardHttp.open(nm, new ProCardHttp.Callback<ProCardModels.Account>() {
            @Override
            public void onOk(ProCardModels.Account acct) {
                // A null reply keeps the previous account, so the active check below uses the last
                // known state.
                if (acct != null) {
                    account = acct;
                    renderAccount();
                }
                // Gives each submission a full budget of 30 polls, even after an earlier
                // submission timed out.
                polls = 0;
                if (ProCardLogic.accountActive(account)) {
                    create(nm);
                } else {
                    // The first status check comes only after one POLL_MS delay.
                    poll(nm);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                failCode(code, msg);
            }

            @Override
            public void onFail(String msg) {
                fail(msg);
            }
        });
    }

    private void checkAccount(final String nm) {
        ProCardHttp.overview(new ProCardHttp.Callback<ProCardModels.Overview>() {
            @Override
            public void onOk(ProCardModels.Overview ov) {
                if (isFinishing()) return;
                account = ov.account;
                renderAccount();
                final String status = account == null ? null : account.status;
                if ("ACTIVE".equalsIgnoreCase(status)) {
                    create(nm);
                } else if ("REJECTED".equalsIgnoreCase(status)) {
                    fail(getString(R.string.procard_account_rejected));
                } else {
                    // Any other status, including none, keeps polling until the limit.
                    poll(nm);
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed fetch still uses up one poll attempt, so repeated failures also end at
                // the limit.
                poll(nm);  // 拉取失败也继续按间隔轮询
            }
        });
    }

    /** 按间隔轮询账户状态，超过上限则失败。 */
    private void poll(String nm) {
        if (isFinishing()) return;
        // Example: with polls at 30, the pre-increment gives 31 > 30, so the chain fails instead
        // of scheduling.
        if (++polls > POLL_MAX) {
            fail(getString(R.string.procard_err_10541));
            return;
        }
        handler.postDelayed(() -> checkAccount(nm), POLL_MS);
    }

    private void create(final String nm) {
        if (isFinishing()) return;
        // busy is already true when called from submit; this only swaps the button label.
        setBusy(true, R.string.procard_issuing);
        // 卡名以锁定名为准，回退输入名
        final String mode = "lite";
        // A locked name from the account wins over the typed one; the typed name is used only when
        // no name is locked.
        final String cardName = ProCardLogic.lockedName(account) != null ? ProCardLogic.lockedName(account) : nm;
        ProCardHttp.createCard(mode, cardName, new ProCardHttp.Callback<ProCardModels.Card>() {
            @Override
            public void onOk(ProCardModels.Card c) {
                success();
            }

            @Override
            public void onFail(String msg) {
                fail(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                failCode(code, msg);
            }
        });
    }

    /** 建卡成功：提示后跳管理页。 */
    private void success() {
        setBusy(false, 0);
        ProCardUi.toast(this, null, R.string.procard_apply_ok);
        startActivity(new Intent(this, ProCardManageActivity.class));
        finish();
    }

    /** 复位忙碌态并提示失败。 */
    private void fail(String msg) {
        // Clears busy and restores the button; the name field becomes editable again unless a name
        // is locked.
        setBusy(false, 0);
        ProCardUi.toast(this, msg, R.string.procard_fail);
    }

    /** 按错误码处理后提示失败。 */
    private void failCode(int code, String msg) {
        // Marks KYC as required and known to be unverified, so the next submit, or a tap on the
        // KYC row, opens the authentication screen.
        if (code == 10531) {
            // 需要身份认证：显示 KYC 行并标记未认证
            kycNeeded = true;
            dataBinding.rowKyc.setVisibility(View.VISIBLE);
            kycOk = Boolean.FALSE;
            renderKyc();
        }
        fail(msg);
        // 10546 / 10541：重新拉取状态
        if (code == 10546 || code == 10541) {
            // Runs after fail has cleared busy, so the account update and the existing-card
            // redirect in refresh are not suppressed.
            refresh();
        }
    }

    // ===== 状态渲染 =====

    /** KYC 行：图标 + 状态文案（未知时显示省略号）。 */
    private void renderKyc() {
        dot(dataBinding.tvKycIcon, Boolean.TRUE.equals(kycOk));
        dataBinding.tvKycState.setText(kycOk == null ? "…" : getString(
                kycOk ? R.string.procard_step_kyc_done : R.string.procard_step_kyc_todo));
    }

    /** 账户行：图标 + 状态文案；有锁定名时回填并禁止修改。 */
    private void renderAccount() {
        final String status = account == null ? null : account.status;
        final boolean on = "ACTIVE".equalsIgnoreCase(status);
        dot(dataBinding.tvAccountIcon, on);
        // Compared case-insensitively: ACTIVE, PENDING_KYC and REJECTED get their own text, and
        // anything else, including null, shows the no-account text.
        final int stateRes = on ? R.string.procard_account_active
                : "PENDING_KYC".equalsIgnoreCase(status) ? R.string.procard_account_pending
                : "REJECTED".equalsIgnoreCase(status) ? R.string.procard_account_rejected
                : R.string.procard_account_none;
        dataBinding.tvAccountState.setText(stateRes);
        final String locked = ProCardLogic.lockedName(account);
        if (locked != null) {
            // setText fires the TextWatcher, so the field is written only when the text actually
            // differs.
            if (!locked.equals(dataBinding.etName.getText().toString())) {
                dataBinding.etName.setText(locked);  // 回填锁定名
            }
            dataBinding.etName.setEnabled(false);
            dataBinding.tvNameLocked.setVisibility(View.VISIBLE);  // 锁定后"此名锁定 不可修改"
        } else {
            // 未锁定：非忙碌时允许输入
            dataBinding.etName.setEnabled(!busy);
            dataBinding.tvNameLocked.setVisibility(View.GONE);
        }
        // Runs after tvNameLocked's visibility is updated, because renderName reads it to decide
        // whether to show the error.
        renderName();
    }

    /** 刷新名字校验图标、错误提示与卡面名。 */
    private void renderName() {
        final String nm = name();
        final boolean ok = ProCardLogic.validName(nm);
        dot(dataBinding.tvNameIcon, ok);
        // 锁定名或空输入不显示错误提示
        final boolean locked = dataBinding.tvNameLocked.getVisibility() == View.VISIBLE;
        // The error shows only for a non-empty, unlocked, invalid name; an empty field is invalid
        // but shows no error.
        final boolean failed = !ok && !locked && dataBinding.etName.length() > 0;
        dataBinding.tvNameErr.setVisibility(ok || locked || !failed ? View.GONE : View.VISIBLE);
        // 卡面实时更新：有名显示名，空名显示占位
        ((TextView) dataBinding.getRoot().findViewById(R.id.procard_face_name))
                .setText(nm.isEmpty() ? "YOUR NAME" : nm);
    }

    /** 未完成认证时点击跳认证页。 */
    private void onKycRowClick(View view) {
        // Unlike submit, an unknown (null) kycOk also opens the authentication screen here.
        if (kycNeeded && !Boolean.TRUE.equals(kycOk)) {
            startActivity(new Intent(this, AuthenticationActivity.class));
        }
    }

    /** 点击账户行手动刷新状态。 */
    private void onAccountRowClick(View view) {
        if (!busy) refresh();
    }

    /** 状态圆点：完成为 ✓，未完成为 !。 */
    private static void dot(TextView v, boolean on) {
        v.setBackgroundResource(on ? R.drawable.bg_procard_dot_ok : R.drawable.bg_procard_dot_todo);
        v.setText(on ? "✓" : "!");
    }

    private String name() {
        // 规范化输入名
        return ProCardLogic.normalizeName(dataBinding.etName.getText().toString());
    }

    private void setBusy(boolean b, int res) {
        busy = b;
        dataBinding.btnSubmit.setEnabled(!b);
        dataBinding.btnSubmit.setAlpha(b ? 0.5f : 1f);
        // A res of 0, as passed by success and fail, restores the default get-card label.
        dataBinding.btnSubmit.setText(b && res != 0 ? res : R.string.procard_get_card);
        // 无锁定名时输入框随忙碌态启用/禁用
        if (ProCardLogic.lockedName(account) == null) {
            dataBinding.etName.setEnabled(!b);
        }
    }
}
