/*
 * Creates a grid bot from a strategy template picked on QuantStrategyActivity (extras
 * "strategyType", "presetName", "annual"). Step one takes the investment in the pair's quote coin,
 * checked against the available balance from QuantHttp.getAvailableBalance, and, with the manual
 * switch on, a price range and grid count; the expected yearly return is the investment times the
 * template's annual target. Next shows the summary and the risk box; once the box is ticked, Next
 * starts the bot through QuantHttp.startGrid, with the manual parameters as customParams, and on
 * success opens "My strategies" and closes. Back on the summary returns to step one.
 */
package com.mibenix.probe.ui.quant;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityQuantGridCreateBinding;
import com.mibenix.probe.utils.QuantHttp;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网格策略创建：参数 → 确认风险 → 启动。
 */
public class QuantGridCreateActivity extends BaseNoModelWhiteActivity<ActivityQuantGridCreateBinding> {

    /** The pair the strategy screen lists its templates for. */
    private static final String SYMBOL = "SLI/SHKD";
    /**
     * The coin that both the investment and the available balance are counted in. It is also the
     * coin asked for in getAvailableBalance.
     */
    private static final String QUOTE = "SHKD";

    /**
     * Read from the intent and passed unchanged to startGrid. It is null if the extra is absent.
     */
    private String strategyType;
    /**
     * Text of the template's annual target, such as "12%" or "8-15%". The expected return is
     * computed from it.
     */
    private String annual;
    /**
     * Null until bindBalance runs, or when the lookup gives null. While it is null, validate skips
     * the balance limit and "All" does nothing.
     */
    private BigDecimal balance;
    /** 0: parameters, 1: summary and risk confirmation. */
    private int step;
    /**
     * Set while startGrid runs, which blocks a second submit and disables the button. It is
     * cleared only on failure, because success closes the page.
     */
    private boolean submitting;

    @Override
    protected int onCreate() {
        return R.layout.activity_quant_grid_create;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        strategyType = getIntent().getStringExtra("strategyType");
        annual = getIntent().getStringExtra("annual");
        String presetName = getIntent().getStringExtra("presetName");
        dataBinding.toolbarView.tvTitle.setText(presetName);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        dataBinding.tvPresetName.setText(presetName);
        dataBinding.tvPresetDesc.setText(getString(R.string.quant_annual_label, annual == null ? "--" : annual));
        dataBinding.tvPair.setText(QuantFormat.pair(SYMBOL));
        dataBinding.tvInvestCoin.setText(QuantFormat.coin(QUOTE));
        dataBinding.tvExpectedBasis.setText(getString(R.string.quant_annual_label, annual == null ? "--" : annual));
        // The switch only hides or shows the fields and keeps what was typed in them. Their values
        // count only while the switch is on.
        dataBinding.swManual.setOnCheckedChangeListener((b, on) -> dataBinding.llManual.setVisibility(on ? View.VISIBLE : View.GONE));
        dataBinding.llManual.setVisibility(View.GONE);
        dataBinding.tvAll.setOnClickListener(this::onAllClick);
        dataBinding.tvAutoFill.setOnClickListener(this::onAutoFillClick);
        // Ticking or unticking the risk box re-renders the step, so Next on the summary becomes
        // enabled only once the box is ticked.
        dataBinding.cbRisk.setOnCheckedChangeListener((b, on) -> renderStep());
        dataBinding.btnNext.setOnClickListener(this::onNextClick);
        dataBinding.etInvestment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The expected return is recomputed on every edit of the investment.
                renderExpected();
            }
        });
        // Before any input the field reads as 0, so the expected return starts at 0.
        renderExpected();
        renderStep();
    }

    @Override
    protected void initData() {
        // The lookup is asynchronous, and its result arrives in bindBalance.
        QuantHttp.getAvailableBalance(QUOTE, this::bindBalance);
    }

    private void bindBalance(BigDecimal available) {
        // The result can arrive after the page has started closing. In that case it is dropped.
        if (isFinishing()) return;
        balance = available;
        dataBinding.tvBalance.setText(getString(R.string.available_money,
                (available == null ? "--" : QuantFormat.amount(available.doubleValue())) + " " + QuantFormat.coin(QUOTE)));
    }

    /** First number of the annual target text ("12%", "8-15%") as a fraction; 0 when there is none. */
    static double annualRate(String annual) {
        if (annual == null) return 0;
        // Only the first number counts: "8-15%" gives 8, so 0.08; "12.5%" gives 0.125. Text with
        // no digits gives 0.
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(annual);
        return m.find() ? Double.parseDouble(m.group()) / 100 : 0;
    }

    private double investment() {
        try {
            return Double.parseDouble(dataBinding.etInvestment.getText().toString().trim());
        } catch (NumberFormatException e) {
            // An empty or non-numeric field counts as 0, which validate rejects.
            return 0;
        }
    }

    private void renderExpected() {
        // Example: 1000 invested with an annual target of "12%" gives 1000 × 0.12 = 120 shown.
        double expected = investment() * annualRate(annual);
        dataBinding.tvExpected.setText(QuantFormat.amount(expected) + " " + QuantFormat.coin(QUOTE));
    }

    private void renderStep() {
        boolean summary = step == 1;
        dataBinding.tvSummary.setVisibility(summary ? View.VISIBLE : View.GONE);
        dataBinding.cbRisk.setVisibility(summary ? View.VISIBLE : View.GONE);
        // On step 0 the button is enabled whenever no request is running. On the summary it also
        // needs the risk box ticked.
        boolean enabled = !submitting && (!summary || dataBinding.cbRisk.isChecked());
        dataBinding.btnNext.setEnabled(enabled);
        dataBinding.btnNext.setAlpha(enabled ? 1f : 0.5f);
        dataBinding.btnNext.setText(summary ? R.string.confirm : R.string.next_step);
    }

    private void onAllClick(View view) {
        // stripTrailingZeros and toPlainString write 100.500 as "100.5" and avoid exponent form.
        // Setting the text fires the watcher, so the expected return follows.
        if (balance != null) dataBinding.etInvestment.setText(balance.stripTrailingZeros().toPlainString());
    }

    /** Hands the range and grid count back to the strategy: the manual fields are cleared and switched off. */
    private void onAutoFillClick(View view) {
        dataBinding.etMinPrice.setText("");
        dataBinding.etMaxPrice.setText("");
        dataBinding.etGridCount.setText("");
        // Unchecking the switch also hides the manual fields through its listener.
        dataBinding.swManual.setChecked(false);
    }

    private void onNextClick(View view) {
        if (step == 0) {
            // The summary text is built once, at the moment the parameters pass validation.
            if (!validate()) return;
            dataBinding.tvSummary.setText(summaryText());
            step = 1;
            renderStep();
        } else {
            // On the summary step Next submits, and submit validates again.
            submit();
        }
    }

    private boolean validate() {
        double amount = investment();
        if (amount <= 0) {
            SZToastUtils.showToast(getString(R.string.enter_quality));
            return false;
        }
        // A null balance sets no upper limit. Otherwise the amount is compared exactly as a
        // BigDecimal.
        if (balance != null && BigDecimal.valueOf(amount).compareTo(balance) > 0) {
            SZToastUtils.showToast(getString(R.string.can_exceed_nums));
            return false;
        }
        // The manual fields are checked only while the switch is on.
        if (dataBinding.swManual.isChecked() && manualParams() == null) {
            SZToastUtils.showToast(getString(R.string.quant_op_fail));
            return false;
        }
        return true;
    }

    /** The manual range and grid count, or null when they are incomplete or inconsistent. */
    private Map<String, Object> manualParams() {
        try {
            double min = Double.parseDouble(dataBinding.etMinPrice.getText().toString().trim());
            double max = Double.parseDouble(dataBinding.etMaxPrice.getText().toString().trim());
            int grids = Integer.parseInt(dataBinding.etGridCount.getText().toString().trim());
            // The manual values need a minimum above 0, a maximum above the minimum and at least 2
            // grids. For example 10, 12, 5 passes, while 12, 10, 5 fails.
            if (min <= 0 || max <= min || grids < 2) return null;
            // A LinkedHashMap keeps the key order minPrice, maxPrice, gridCount in both the
            // summary and the JSON.
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("minPrice", min);
            p.put("maxPrice", max);
            p.put("gridCount", grids);
            return p;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String summaryText() {
        StringBuilder sb = new StringBuilder()
                .append(getString(R.string.quant_strategy_type)).append(": ").append(dataBinding.tvPresetName.getText()).append('\n')
                .append(QuantFormat.pair(SYMBOL)).append('\n')
                .append(getString(R.string.quant_invest)).append(": ")
                .append(QuantFormat.amount(investment())).append(' ').append(QuantFormat.coin(QUOTE));
        // With the switch off, or with bad values, the summary shows no range.
        Map<String, Object> manual = dataBinding.swManual.isChecked() ? manualParams() : null;
        if (manual != null) {
            sb.append('\n').append(manual.get("minPrice")).append(" - ").append(manual.get("maxPrice"))
                    .append('\n').append(getString(R.string.quant_grid_count)).append(": ").append(manual.get("gridCount"));
        }
        return sb.toString();
    }

    private void submit() {
        // The guard stops a double tap from starting two bots.
        if (submitting) return;
        if (!validate()) return;
        submitting = true;
        // Re-rendering with submitting set disables the button while the request runs.
        renderStep();
        Map<String, Object> manual = dataBinding.swManual.isChecked() ? manualParams() : null;
        // Example payload: {"minPrice":10.0,"maxPrice":12.0,"gridCount":5}. With no manual values,
        // custom is null.
        String custom = manual == null ? null : new Gson().toJson(manual);
        // The investment is read from the field again at this point.
        QuantHttp.startGrid(SYMBOL, strategyType, investment(), custom, new QuantHttp.ResultCallback() {
            @Override
            public void onSuccess() {
                if (isFinishing()) return;
                SZToastUtils.showToast(getString(R.string.quant_op_success));
                startActivity(new Intent(QuantGridCreateActivity.this, QuantMyBotsActivity.class));
                // submitting stays true here, because the page closes.
                finish();
            }

            @Override
            public void onFail(int resultCode, String msg) {
                if (isFinishing()) return;
                // On failure the button is enabled again and the page stays on the summary step.
                submitting = false;
                renderStep();
                // A message from the server is shown in preference to the generic failure text.
                SZToastUtils.showToast(TextUtils.isEmpty(msg) ? getString(R.string.quant_op_fail) : msg);
            }
        });
    }

    private void onBackClick(View view) {
        // From the summary, back returns to the parameters, and the risk box keeps its tick. On
        // step 0, or while a request runs, back closes the page.
        if (step == 1 && !submitting) {
            step = 0;
            renderStep();
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back button follows the same step logic as the toolbar arrow.
        onBackClick(null);
    }
}
