/*
 * Runs the physical gold pickup request screen. load() fetches the gold config and the order list
 * as two separate requests. renderConfig() fills the header, gates the form on the enabled and
 * eligible flags, and rebuilds the method and location radio groups. The fields method, location
 * and date hold the user's choices until submit(). submit() checks the inputs in a fixed order,
 * builds the request body and shows a confirmation, and apply() then sends it. The busy flag
 * blocks a second submission while a request is in flight, and each successful apply or cancel
 * calls load() again so the page shows the new state.
 */
package com.mibenix.probe.ui.procard;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.procard.ProCardModels;
import com.mibenix.probe.databinding.ActivityProcardGoldBinding;
import com.mibenix.probe.ui.mine.authentication.AuthenticationActivity;
import com.mibenix.probe.utils.ProCardHttp;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 实物黄金提货申请：顶部展示可提货盎司(OZ)+折算克数+金价+冻结中盎司，
 * 选择提货方式（及该方式下的自取门店）、日期与联系人后提交；
 * 下方是可取消的订单列表及四段进度条。接口封装在 {@link ProCardHttp}。
 */
public class GoldDeliveryActivity extends BaseNoModelWhiteActivity<ActivityProcardGoldBinding> {

    /**
     * Last loaded config. It is null until the first successful load and is set back to null when
     * a load fails, so submit() and renderOz() never work from stale limits.
     */
    private ProCardModels.GoldConfig cfg;
    /**
     * The chosen pickup method. Its code survives a refresh because buildMethods() matches it
     * against the new list, but the object itself is always replaced.
     */
    private ProCardModels.Method method;
    /**
     * The pickup location chosen under the current method. It is cleared on every selectMethod()
     * call, so a location can never belong to a method other than the selected one.
     */
    private ProCardModels.Location location;
    /**
     * Holds only the config methods that are non-null and have a non-empty code, rebuilt on each
     * renderConfig().
     */
    private final List<ProCardModels.Method> methods = new ArrayList<>();
    /**
     * Null until the user picks a date, then a yyyy-MM-dd string; it is sent only when set.
     */
    private String date;
    /**
     * True from the start of apply() until its callback runs, and submit() ignores taps while it
     * is set.
     */
    private boolean busy;

    /**
     * Returns the layout resource for the base class to inflate, after making the status bar white
     * to match the page.
     */
    @Override protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_procard_gold;
    }

    /**
     * The login check runs before any request, so a user who is not logged in never triggers
     * load().
     */
    @Override protected void initData() {
        // 仅登录用户可用；未登录则关闭本页
        if (!ProCardUi.requireLogin(this)) {
            finish();
            return;
        }
        // The first fetch of both the config and the orders; pull-to-refresh and every successful
        // apply or cancel repeat it.
        load();
    }

    /**
     * Wires the static views once; content that depends on data is filled later by renderConfig()
     * and renderOrders().
     */
    @Override protected void initView() {
        dataBinding.toolbarView.tvTitle.setText(R.string.procard_gold_title);
        dataBinding.toolbarView.imBack.setOnClickListener(v -> finish());
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.all_main_color));
        dataBinding.refreshLayout.setOnRefreshListener(this::load);
        // The watcher re-validates on every keystroke in non-strict mode, so an empty field shows
        // no error while the user is still typing.
        dataBinding.etOz.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int st, int c, int a) { }
            @Override public void onTextChanged(CharSequence s, int st, int b, int c) { }
            @Override public void afterTextChanged(Editable s) { renderOz(false); }
        });
        dataBinding.tvDate.setOnClickListener(v -> pickDate());
        dataBinding.btnSubmit.setOnClickListener(v -> submit());
    }

    /** 拉取配置与订单。 */
    private void load() {
        // The isFinishing() checks drop callbacks that arrive after the page starts closing, so
        // views are not touched after that point.
        ProCardHttp.goldConfig(new ProCardHttp.Callback<ProCardModels.GoldConfig>() {
            @Override public void onFail(String msg) {
                if (isFinishing()) return;
                dataBinding.refreshLayout.setRefreshing(false);
                // Clearing cfg here makes submit() return early until a later load succeeds.
                cfg = null;
                dataBinding.llForm.setVisibility(View.GONE);
                dataBinding.tvState.setOnClickListener(null);
                showState(TextUtils.isEmpty(msg) ? getString(R.string.procard_load_fail) : msg);
            }
            @Override public void onOk(ProCardModels.GoldConfig data) {
                if (isFinishing()) return;
                dataBinding.refreshLayout.setRefreshing(false);
                cfg = data;
                renderConfig();
            }
        });
        // Starts at the same time as the config request and does not wait for it, so either one
        // can finish first.
        loadOrders();
    }

    /** 渲染门槛/资格/状态提示与整张表单。 */
    private void renderConfig() {
        // Called only from onOk, so cfg is the config that was just received.
        ProCardModels.GoldConfig c = cfg;
        dataBinding.tvOzAvailable.setText(TextUtils.isEmpty(c.ozAvailable) ? "0" : c.ozAvailable);

        // A missing or unparsable available amount counts as zero grams instead of stopping the
        // header from rendering.
        BigDecimal oz = ProCardLogic.dec(c.ozAvailable);
        BigDecimal gramsPerOz = ProCardLogic.gramsPerOz(c);
        String grams = ProCardLogic.grams(oz == null ? BigDecimal.ZERO : oz, gramsPerOz).toPlainString();
        dataBinding.tvOzMeta.setText(getString(R.string.procard_gold_grams, grams)
                + "   " + getString(R.string.procard_gold_frozen) + " "
                + (TextUtils.isEmpty(c.ozFrozen) ? "0" : c.ozFrozen));

        dataBinding.tvPrice.setVisibility(TextUtils.isEmpty(c.goldPriceUsd) ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden, so its contents only matter when
        // goldPriceUsd is present.
        dataBinding.tvPrice.setText(getString(R.string.procard_gold_price, c.goldPriceUsd));

        // Falls back to 1 when the server sends no minimum, the same default that renderOz() uses
        // in its error message.
        String min = TextUtils.isEmpty(c.minOz) ? "1" : c.minOz;
        dataBinding.etOz.setHint(getString(R.string.procard_gold_amount_hint, min));

        // 重置状态区（可能被上一轮 KYC 提示占用）
        dataBinding.tvState.setVisibility(View.GONE);
        // Clears the KYC click handler from an earlier render, so an enabled-state message cannot
        // lead to the authentication screen.
        dataBinding.tvState.setOnClickListener(null);

        // The checks run in order: disabled first, then not eligible. Each hides the form and
        // returns before the methods are built, so method keeps its value from before.
        if (!c.enabled) {
            dataBinding.llForm.setVisibility(View.GONE);
            showState(getString(R.string.procard_unavailable));
            return;
        }
        if (!c.eligible) {
            dataBinding.llForm.setVisibility(View.GONE);
            showState(getString(R.string.procard_invite) + "\n" + getString(R.string.procard_invite_desc));
            return;
        }
        dataBinding.llForm.setVisibility(View.VISIBLE);

        // 仅 kycVerified 明确为 false 时提示 KYC（true / 未下发均不拦截），点击跳转实名认证
        if (Boolean.FALSE.equals(c.kycVerified)) {
            showState(getString(R.string.procard_gold_kyc));
            dataBinding.tvState.setOnClickListener(v -> openKyc());
        }

        // Methods are built before renderOz() so that the amount check runs against the newly
        // loaded cfg.
        buildMethods(c);
        renderOz(false);
    }

    /** 构建提货方式单选组；没有已选中的方式时默认选中第一项。 */
    private void buildMethods(ProCardModels.GoldConfig c) {
        // Filtering out entries without a code keeps the m.code.equals(sel) call below from
        // failing on null.
        methods.clear();
        if (c.methods != null) {
            for (ProCardModels.Method m : c.methods) {
                if (m != null && !TextUtils.isEmpty(m.code)) methods.add(m);
            }
        }
        // 保留刷新前已选中的方式（按 code 匹配）
        String sel = method == null ? null : method.code;
        // Reset so that a code which is no longer offered leaves nothing selected instead of
        // keeping a stale object.
        method = null;
        RadioGroup g = dataBinding.rgMethods;
        // The listener is detached while the buttons are rebuilt, so restoring the checked state
        // below does not call selectMethod() halfway through the rebuild.
        g.setOnCheckedChangeListener(null);
        g.removeAllViews();
        for (int i = 0; i < methods.size(); i++) {
            ProCardModels.Method m = methods.get(i);
            RadioButton b = option(ProCardUi.method(this, m.code, m.label), null);
            b.setId(View.generateViewId());
            b.setTag(m);
            g.addView(b);
            if (m.code.equals(sel)) b.setChecked(true);
        }
        g.setOnCheckedChangeListener((group, checkedId) -> {
            View v = group.findViewById(checkedId);
            if (v != null) selectMethod((ProCardModels.Method) v.getTag());
        });
        // If nothing was restored, checking the first child fires the listener that is now
        // attached, which calls selectMethod(). If a code was restored, it was checked while the
        // listener was detached, so selectMethod() is called here by hand. With no methods, method
        // stays null.
        int checkedId = g.getCheckedRadioButtonId();
        if (checkedId == View.NO_ID && g.getChildCount() > 0) {
            ((RadioButton) g.getChildAt(0)).setChecked(true);
        } else if (checkedId != View.NO_ID) {
            RadioButton b = g.findViewById(checkedId);
            selectMethod((ProCardModels.Method) b.getTag());
        }
    }

    /** 选择提货方式：needsAddress 时展示地址栏；列出该方式自带的门店（单选），仅一个时自动选中。 */
    private void selectMethod(ProCardModels.Method m) {
        // Resets the location group every time, even when the same method is chosen again, so any
        // earlier location choice is lost.
        method = m;
        dataBinding.llAddress.setVisibility(m != null && m.needsAddress ? View.VISIBLE : View.GONE);
        RadioGroup g = dataBinding.rgLocations;
        g.setOnCheckedChangeListener(null);
        g.removeAllViews();
        location = null;
        boolean hasLoc = m != null && m.locations != null && !m.locations.isEmpty();
        dataBinding.llLocations.setVisibility(hasLoc ? View.VISIBLE : View.GONE);
        if (!hasLoc) return;
        for (ProCardModels.Location l : m.locations) {
            // Null locations get no button, but they still count toward hasLoc, which is computed
            // from the raw list.
            if (l == null) continue;
            StringBuilder sub = new StringBuilder();
            if (!TextUtils.isEmpty(l.address)) sub.append(l.address);
            if (!TextUtils.isEmpty(l.hours)) {
                if (sub.length() > 0) sub.append('\n');
                sub.append(getString(R.string.procard_gold_hours, l.hours));
            }
            // Falls back to the location code when the name is empty, and the address and hours go
            // below on a second line.
            RadioButton b = option(TextUtils.isEmpty(l.name) ? l.code : l.name, sub.toString());
            b.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.ui_text_sub));
            b.setId(View.generateViewId());
            b.setTag(l);
            g.addView(b);
        }
        // The listener is the only place that sets location, so it must be attached before the
        // auto-check below.
        g.setOnCheckedChangeListener((group, checkedId) -> {
            View v = group.findViewById(checkedId);
            location = v == null ? null : (ProCardModels.Location) v.getTag();
        });
        // With exactly one location, checking it fires the listener and fills location, so
        // submit() does not ask for a choice.
        if (g.getChildCount() == 1) {
            ((RadioButton) g.getChildAt(0)).setChecked(true);
        }
    }

    /** 提货选项：name + 可折行副文，背景 bg_procard_option，主题色按钮。 */
    private RadioButton option(String name, String sub) {
        // Builds one option row. The tag set by the caller is what the group listeners read back
        // as the chosen model.
        RadioButton b = new RadioButton(this);
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = getResources().getDimensionPixelSize(R.dimen.ui_space_2);
        b.setLayoutParams(lp);
        b.setBackgroundResource(R.drawable.bg_procard_option);
        int pad = getResources().getDimensionPixelSize(R.dimen.ui_space_3);
        b.setPadding(pad, pad, pad, pad);
        b.setMinHeight(getResources().getDimensionPixelSize(R.dimen.ui_tap_min));
        b.setGravity(Gravity.CENTER_VERTICAL);
        b.setButtonTintList(ColorStateList.valueOf(ColorUtils.getColor(this, R.color.all_main_color)));
        b.setTextColor(ColorUtils.getColor(this, R.color.ui_ink));
        // A null or empty sub gives a single-line label; otherwise the sub text appears on a
        // second line.
        b.setText(TextUtils.isEmpty(sub) ? name : name + "\n" + sub);
        return b;
    }

    /** 实时反算克数/美元价值并校验盎司；{@code strict} 严格模式下空值也提示（提交前）。返回是否合法。 */
    private boolean renderOz(boolean strict) {
        // The grams and value preview is shown only for a positive number. Zero, a negative or
        // unparsable input clears it, while the error text below is decided separately by checkOz.
        String ozText = dataBinding.etOz.getText().toString().trim();
        BigDecimal v = ProCardLogic.dec(ozText);
        if (v != null && v.signum() > 0) {
            BigDecimal gramsPerOz = ProCardLogic.gramsPerOz(cfg);
            String grams = ProCardLogic.grams(v, gramsPerOz).toPlainString();
            // The dollar value is added only when cfg is loaded and valueUsd returns a value, so
            // with no gold price only grams are shown.
            BigDecimal usd = cfg == null ? null : ProCardLogic.valueUsd(v, cfg.goldPriceUsd);
            dataBinding.tvGrams.setText(getString(R.string.procard_gold_grams, grams)
                    + (usd != null ? "   " + getString(R.string.procard_gold_value, usd.toPlainString()) : ""));
        } else {
            dataBinding.tvGrams.setText("");
        }

        ProCardLogic.OzCheck check = ProCardLogic.checkOz(ozText, cfg);
        String min = (cfg != null && !TextUtils.isEmpty(cfg.minOz)) ? cfg.minOz : "1";
        String err = null;
        // EMPTY counts as an error only in strict mode, which submit() uses. Any other failing
        // check shows its message on every edit.
        switch (check) {
            case EMPTY: if (strict) err = getString(R.string.procard_gold_err_empty); break;
            case NOT_INTEGER: err = getString(R.string.procard_gold_err_int); break;
            case BELOW_MIN: err = getString(R.string.procard_gold_err_min, min); break;
            case NOT_STEP: err = getString(R.string.procard_gold_err_step, cfg != null ? cfg.step : "1"); break;
            case INSUFFICIENT: err = getString(R.string.procard_gold_err_insufficient); break;
            default: break;
        }
        dataBinding.tvOzErr.setVisibility(err == null ? View.GONE : View.VISIBLE);
        dataBinding.tvOzErr.setText(err);
        // Only OK counts as valid, so an empty field fails in both modes even when it shows no
        // message.
        return check == ProCardLogic.OzCheck.OK;
    }

    /** 加载提货订单队列（独立请求，失败不影响配置区）。 */
    private void loadOrders() {
        // Requests the first page of at most 50 orders; a failure shows an empty list instead of
        // an error.
        ProCardHttp.goldOrders(1, 50, new ProCardHttp.Callback<List<ProCardModels.GoldOrder>>() {
            @Override public void onFail(String msg) {
                if (isFinishing()) return;
                renderOrders(new ArrayList<>());
            }
            @Override public void onOk(List<ProCardModels.GoldOrder> data) {
                if (isFinishing()) return;
                renderOrders(data);
            }
        });
    }

    /**
     * Rebuilds the order cards from scratch each time, so calling it repeatedly does not duplicate
     * rows.
     */
    private void renderOrders(List<ProCardModels.GoldOrder> list) {
        LinearLayout box = dataBinding.llOrders;
        box.removeAllViews();
        for (ProCardModels.GoldOrder o : list) {
            if (o == null) continue;
            View item = LayoutInflater.from(this).inflate(R.layout.item_procard_order, box, false);

            // Uses the grams sent by the server when present; otherwise grams are computed from
            // ozAmount with the current cfg ratio.
            String grams = TextUtils.isEmpty(o.grams) ? ProCardLogic.grams(ProCardLogic.dec(o.ozAmount),
                    ProCardLogic.gramsPerOz(cfg)).toPlainString() : o.grams;
            ((TextView) item.findViewById(R.id.tv_amount))
                    .setText(o.ozAmount + " OZ · " + getString(R.string.procard_gold_grams, grams));

            TextView status = item.findViewById(R.id.tv_status);
            status.setText(ProCardUi.orderStatus(this, o.status));
            // A negative step marks a status outside the four-stage flow, which dims the status
            // text and hides the progress bar.
            int step = ProCardLogic.orderStep(o.status);
            status.setAlpha(step < 0 ? 0.6f : 1f);

            String locCode = TextUtils.isEmpty(o.locationCode) ? "" : " · " + o.locationCode;
            ((TextView) item.findViewById(R.id.tv_method))
                    .setText(ProCardUi.method(this, o.method, null) + locCode);

            buildProgress(item.findViewById(R.id.ll_progress), step);

            StringBuilder meta = new StringBuilder();
            if (!TextUtils.isEmpty(o.orderNo)) meta.append(getString(R.string.procard_gold_order_no, o.orderNo));
            if (!TextUtils.isEmpty(o.createTime)) meta.append("  ").append(o.createTime);
            if (!TextUtils.isEmpty(o.trackingNo)) meta.append('\n').append(getString(R.string.procard_gold_tracking, o.trackingNo));
            if (!TextUtils.isEmpty(o.adminRemark)) meta.append('\n').append(o.adminRemark);
            ((TextView) item.findViewById(R.id.tv_meta)).setText(meta);

            View cancel = item.findViewById(R.id.btn_cancel);
            // The cancel button is shown and wired only for orders that ProCardLogic.cancellable
            // accepts.
            boolean cancellable = ProCardLogic.cancellable(o);
            cancel.setVisibility(cancellable ? View.VISIBLE : View.GONE);
            if (cancellable) cancel.setOnClickListener(v -> cancel(o));

            box.addView(item);
        }
        // Counts the cards that were actually added, so a list made only of null entries still
        // shows the empty notice.
        dataBinding.tvNoOrders.setVisibility(box.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** 进度条：四段式，{@code reached} 段及之前高亮；{@code reached<0} 时隐藏。 */
    private void buildProgress(LinearLayout box, int reached) {
        // Old segments are removed first because each card's progress box is filled anew on every
        // render.
        box.removeAllViews();
        if (reached < 0) {
            box.setVisibility(View.GONE);
            return;
        }
        box.setVisibility(View.VISIBLE);
        final int[] labels = {R.string.procard_st_0, R.string.procard_st_1,
                R.string.procard_st_2, R.string.procard_st_3};
        int active = ColorUtils.getColor(this, R.color.all_main_color);
        int rest = ColorUtils.getColor(this, R.color.ui_line);
        int gap = getResources().getDimensionPixelSize(R.dimen.ui_space_1);
        // Builds four equal-weight columns, each a colored bar with a label below. For example,
        // reached = 2 colors segments 0, 1 and 2 with the main color and leaves segment 3 grey.
        for (int i = 0; i < labels.length; i++) {
            LinearLayout col = new LinearLayout(this);
            col.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) cp.setMarginStart(gap);
            col.setLayoutParams(cp);

            View bar = new View(this);
            bar.setBackgroundColor(i <= reached ? active : rest);
            // The gap size is used for both the bar's height and the space between columns.
            col.addView(bar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, gap));

            TextView tv = new TextView(this);
            tv.setText(labels[i]);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.ui_text_label));
            tv.setTextColor(ColorUtils.getColor(this, i <= reached ? R.color.ui_ink_2 : R.color.ui_hint));
            tv.setPadding(0, gap, 0, 0);
            col.addView(tv);

            box.addView(col);
        }
    }

    /**
     * Sends the cancel request only after the user confirms the dialog, and reloads the config and
     * orders on success so the amounts and the list change together.
     */
    private void cancel(ProCardModels.GoldOrder o) {
        ProCardUi.confirm(this, getString(R.string.procard_gold_cancel),
                getString(R.string.procard_gold_cancel_confirm), () ->
                ProCardHttp.goldCancel(o.orderNo, new ProCardHttp.Callback<JsonElement>() {
                    @Override public void onFail(String msg) {
                        ProCardUi.toast(GoldDeliveryActivity.this, msg, R.string.procard_fail);
                    }
                    @Override public void onOk(JsonElement data) {
                        ProCardUi.toast(GoldDeliveryActivity.this, null, R.string.procard_gold_cancelled);
                        load();
                    }
                }));
    }

    private void submit() {
        // Does nothing without a loaded config, while a request is running, or when the form is
        // not enabled for this user.
        if (busy || cfg == null || !cfg.enabled || !cfg.eligible) return;
        if (Boolean.FALSE.equals(cfg.kycVerified)) { // 明确未实名才拦截去认证
            ProCardUi.toast(this, null, R.string.procard_gold_kyc);
            startActivity(new Intent(this, AuthenticationActivity.class));
            return;
        }
        // Strict validation runs before the method and contact checks. It shows the empty-amount
        // error and guarantees that checkOz returned OK before the amount is parsed below.
        if (!renderOz(true)) return;
        // Returns without any message when no method exists, which happens when the config listed
        // none.
        if (method == null) return;
        // A location is required only when the chosen method offers locations.
        if (method.locations != null && !method.locations.isEmpty() && location == null) {
            ProCardUi.toast(this, null, R.string.procard_gold_err_location);
            return;
        }

        String contactName = text(dataBinding.etContactName);
        String contactPhone = text(dataBinding.etContactPhone);
        if (contactName.isEmpty() || contactPhone.isEmpty()) {
            ProCardUi.toast(this, null, R.string.procard_gold_err_contact);
            return;
        }

        Map<String, Object> body = new HashMap<>();
        // Strips trailing zeros so that equal amounts are sent the same way. For example, "10.0"
        // becomes 1E+1, which toPlainString() turns back into "10".
        BigDecimal oz = new BigDecimal(text(dataBinding.etOz)).stripTrailingZeros();
        body.put("ozAmount", oz.toPlainString());
        body.put("method", method.code);
        if (location != null) body.put("locationCode", location.code);
        body.put("contactName", contactName);
        body.put("contactPhone", contactPhone);
        // Address fields are checked only for methods with needsAddress. Returning here discards
        // the partly built body, so nothing is sent.
        if (method.needsAddress) {
            String country = text(dataBinding.etCountry);
            String city = text(dataBinding.etCity);
            String line1 = text(dataBinding.etLine1);
            if (country.isEmpty() || city.isEmpty() || line1.isEmpty()) {
                ProCardUi.toast(this, null, R.string.procard_gold_err_address);
                return;
            }
            Map<String, Object> addr = new HashMap<>();
            addr.put("country", country);
            addr.put("city", city);
            addr.put("line1", line1);
            String line2 = text(dataBinding.etLine2);
            // Optional address lines are left out entirely instead of being sent empty.
            if (!line2.isEmpty()) addr.put("line2", line2);
            String postal = text(dataBinding.etPostal);
            if (!postal.isEmpty()) addr.put("postalCode", postal);
            body.put("address", addr);
        }
        if (!TextUtils.isEmpty(date)) body.put("preferredDate", date);
        String remark = text(dataBinding.etRemark);
        if (!remark.isEmpty()) body.put("remark", remark);

        // Computes grams again from the stripped amount so the confirmation dialog shows the same
        // number that will be submitted.
        BigDecimal gramsPerOz = ProCardLogic.gramsPerOz(cfg);
        String grams = ProCardLogic.grams(new BigDecimal(oz.toPlainString()), gramsPerOz).toPlainString();
        String title = getString(R.string.procard_gold_confirm_title);
        String msg = getString(R.string.procard_gold_confirm_msg, oz.toPlainString(), grams,
                ProCardUi.method(this, method.code, method.label));
        // The body is built before the dialog, so edits made while it is open do not change the
        // request.
        ProCardUi.confirm(this, title, msg, () -> apply(body));
    }

    private void apply(Map<String, Object> body) {
        // Sets busy before the request so that a second confirm cannot start a parallel apply.
        if (busy) return;
        busy = true;
        dataBinding.btnSubmit.setAlpha(0.5f);
        ProCardHttp.goldApply(body, new ProCardHttp.Callback<ProCardModels.GoldOrder>() {
            @Override public void onFail(String msg) {
                busy = false;
                dataBinding.btnSubmit.setAlpha(1f);
                ProCardUi.toast(GoldDeliveryActivity.this, msg, R.string.procard_fail);
            }
            @Override public void onOk(ProCardModels.GoldOrder data) {
                busy = false;
                dataBinding.btnSubmit.setAlpha(1f);
                ProCardUi.toast(GoldDeliveryActivity.this, null, R.string.procard_gold_submitted);
                // Clearing the amount fires the watcher and removes the old preview before load()
                // brings in the new balance.
                dataBinding.etOz.setText("");
                load();
            }
            // Calls the single-argument onFail first so busy is cleared and the toast is shown.
            // Code 10531 then opens authentication, and codes 10535 and 10100 reload the config
            // and orders.
            @Override public void onFail(int code, String msg) {
                onFail(msg);
                if (code == 10531) {
                    startActivity(new Intent(GoldDeliveryActivity.this, AuthenticationActivity.class));
                } else if (code == 10535 || code == 10100) {
                    // 刷新配置与订单
                    load();
                }
            }
        });
    }

    /** 日期选择：明天起（T+1）。 */
    private void pickDate() {
        // The picker opens on tomorrow, and the lower bound is set one second before the same
        // moment tomorrow.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog dlg = new DatePickerDialog(this, (view, y, m, d) -> {
            // The picker gives a zero-based month, hence m + 1, so month index 0 becomes "01".
            // Locale.ROOT keeps the digits ASCII whatever the device language is.
            date = String.format(Locale.ROOT, "%04d-%02d-%02d", y, m + 1, d);
            dataBinding.tvDate.setText(date);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dlg.getDatePicker().setMinDate(c.getTimeInMillis() - 1000);
        dlg.show();
    }

    /**
     * Shows the message in the shared state line that the disabled, not eligible, KYC and
     * load-failure cases all use.
     */
    private void showState(String msg) {
        dataBinding.tvState.setVisibility(View.VISIBLE);
        dataBinding.tvState.setText(msg);
    }

    /**
     * Trims the text, so input made only of spaces counts as empty in every required-field check.
     */
    private static String text(EditText e) {
        return e.getText().toString().trim();
    }

    /**
     * Reached by tapping the KYC notice; it opens the same screen that submit() opens when KYC is
     * explicitly false.
     */
    private void openKyc() {
        startActivity(new Intent(this, AuthenticationActivity.class));
    }
}
