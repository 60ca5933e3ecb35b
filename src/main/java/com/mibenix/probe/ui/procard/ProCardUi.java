/*
 * Holds the static helpers that the card screens share. They cover toasts with a resource
 * fallback, a login gate, confirm and multi-field input dialogs, and lookups that turn server enum
 * codes into local strings. A last helper binds the virtual card face. The dialog helpers build an
 * AlertDialog on the given Activity and call back through a Runnable or Inputs only when the
 * positive button is pressed. Every enum helper normalizes the code's case and then goes through
 * enumText. bindFace reuses cardStatus and ProCardLogic.cardUsable to label the card and to decide
 * how much to dim it.
 */
package com.mibenix.probe.ui.procard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.procard.ProCardModels;
import com.mibenix.probe.ui.login.LoginNewActivity;

import java.util.Locale;

/** 领卡页共享的小工具：交互、文案、虚拟卡面。 */
final class ProCardUi {

    /**
     * The private constructor keeps the class from being instantiated, so every member is used
     * statically.
     */
    private ProCardUi() {}

    /**
     * Shows the server text in used when it is non-empty; a null or empty string falls back to the
     * string resource fallbackRes.
     */
    static void toast(Context ctx, String used, int fallbackRes) {
        SZToastUtils.showToast(TextUtils.isEmpty(used) ? ctx.getString(fallbackRes) : used);
    }

    /** 未登录时跳转登录页并返回 false。 */
    static boolean requireLogin(Activity a) {
        // A non-null getSignedInUser counts as logged in. Otherwise the login screen is started and
        // false is returned, so the caller must stop its own action.
        if (MyApplication.getInstance().getSignedInUser() != null) return true;
        a.startActivity(new Intent(a, LoginNewActivity.class));
        return false;
    }

    /**
     * The negative button has a null listener, so it only dismisses the dialog and onOk runs only
     * on confirm.
     */
    static void confirm(Activity a, String title, String msg, Runnable onOk) {
        new AlertDialog.Builder(a)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(R.string.procard_cancel, null)
                .setPositiveButton(R.string.procard_confirm, (d, w) -> onOk.run())
                .show();
    }

    /** 多字段输入弹窗：numeric[i]=true 时按带小数的数字输入。 */
    static void inputDialog(Activity a, int titleRes, int[] hints, boolean[] numeric,
                            Inputs inputs) {
        // Passes a null message, so the dialog shows only the title and the fields.
        inputDialog(a, titleRes, null, hints, numeric, inputs);
    }

    /**
     * hints holds string resource ids and sets the field count; numeric is read by the same index,
     * so it must be at least as long as hints.
     */
    static void inputDialog(Activity a, int titleRes, String message, int[] hints,
                            boolean[] numeric, Inputs inputs) {
        LinearLayout box = new LinearLayout(a);
        box.setOrientation(LinearLayout.VERTICAL);
        // Padding is a full gutter on both sides, half a gutter on top and none at the bottom.
        int pad = a.getResources().getDimensionPixelSize(R.dimen.ui_gutter);
        box.setPadding(pad, pad / 2, pad, 0);
        EditText[] ets = new EditText[hints.length];
        for (int i = 0; i < hints.length; i++) {
            EditText et = new EditText(a);
            et.setHint(hints[i]);
            et.setSingleLine(true);
            // Numeric fields accept digits and a decimal point; no signed flag is set.
            et.setInputType(numeric[i]
                    ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    : InputType.TYPE_CLASS_TEXT);
            box.addView(et);
            ets[i] = et;
        }
        new AlertDialog.Builder(a)
                .setTitle(titleRes)
                .setMessage(message)
                .setView(box)
                .setNegativeButton(R.string.procard_cancel, null)
                .setPositiveButton(R.string.procard_confirm, (d, w) -> {
                    // Values come back trimmed and in the same order as hints. An empty field
                    // yields an empty string and nothing is validated here, so the callback must
                    // check each value.
                    String[] out = new String[ets.length];
                    for (int i = 0; i < ets.length; i++) out[i] = ets[i].getText().toString().trim();
                    inputs.onConfirm(out);
                })
                .show();
    }

    interface Inputs { void onConfirm(String[] values); }

    // ---- 枚举 → 本地词条 ----
    /** enumText：按字符串资源名 "{prefix}{code}" 查本地词条；不存在时回退到 fallback，再回退到 code。 */
    static String enumText(Context ctx, String prefix, String code, String fallback) {
        // A null or empty code skips the resource lookup and returns fallback, or an empty string
        // when fallback is null.
        if (TextUtils.isEmpty(code)) return fallback == null ? "" : fallback;
        // getIdentifier returns 0 when no string resource has that name. For example, prefix
        // procard_os_ with code ABC looks up procard_os_ABC.
        int res = ctx.getResources().getIdentifier(
                prefix + code, "string", ctx.getPackageName());
        // If the resource is missing, fallback is used when it is non-empty, otherwise the raw
        // code is shown.
        return res != 0 ? ctx.getString(res)
                : (!TextUtils.isEmpty(fallback) ? fallback : code);
    }

    static String method(Context c, String code, String fallback) {
        // Locale.ROOT keeps the case conversion independent of the device language, so resource
        // names match on every locale.
        return enumText(c, "procard_m_", code == null ? null : code.toUpperCase(Locale.ROOT), fallback);
    }

    static String orderStatus(Context c, String code) {
        // Order status codes are uppercased, and the raw code is the fallback, so an unknown
        // status is shown as received.
        return enumText(c, "procard_os_",
                code == null ? null : code.toUpperCase(Locale.ROOT), code);
    }

    static String txStatus(Context c, String code) {
        // Transaction status, transaction type and card status codes are lowercased before the
        // lookup; each passes its raw code as the fallback.
        return enumText(c, "procard_txs_",
                code == null ? null : code.toLowerCase(Locale.ROOT), code);
    }

    static String txType(Context c, String code) {
        return enumText(c, "procard_txt_",
                code == null ? null : code.toLowerCase(Locale.ROOT), code);
    }

    static String cardStatus(Context c, String code) {
        return enumText(c, "procard_cs_",
                code == null ? null : code.toLowerCase(Locale.ROOT), code);
    }

    /** 档位展示名：有 name 用 name，否则 code 首字母大写。 */
    static String tierName(ProCardModels.Product cp) {
        // A non-empty name wins. Otherwise the code gets its first letter uppercased, so gold
        // becomes Gold, and a null or empty code gives an empty string.
        if (!TextUtils.isEmpty(cp.name)) return cp.name;
        return TextUtils.isEmpty(cp.code) ? "" : cp.code.substring(0, 1).toUpperCase(Locale.ROOT)
                + cp.code.substring(1);
    }

    /**
     * 虚拟卡面：有 card 绑卡面，无 card 显示占位卡面，不可用的卡整体半透明。
     * 无卡时 cardName 作占位持卡人名。
     */
    static void bindFace(View face, ProCardModels.Card card, String cardName) {
        // The face layout must contain these five TextViews and the procard_face container.
        Context c = face.getContext();
        TextView tier = face.findViewById(R.id.procard_face_tier);
        TextView num = face.findViewById(R.id.procard_face_number);
        TextView name = face.findViewById(R.id.procard_face_name);
        TextView meta = face.findViewById(R.id.procard_face_meta);
        TextView status = face.findViewById(R.id.procard_face_status);

        // With no card, fixed placeholder text is shown. Alpha is reset to 1 because an earlier
        // bind of the same view may have dimmed it to 0.6.
        if (card == null) {
            tier.setText("LITE");
            num.setText("•••• •••• •••• ••••");
            name.setText(TextUtils.isEmpty(cardName) ? "YOUR NAME" : cardName);
            meta.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            face.findViewById(R.id.procard_face).setAlpha(1f);
            return;
        }
        // The product code is uppercased for the tier label; a null product shows LITE like the
        // placeholder.
        tier.setText(card.product != null ? card.product.toUpperCase(Locale.ROOT) : "LITE");
        // Only the last four digits are shown; a missing last4 keeps four bullets.
        num.setText("•••• •••• •••• " + (TextUtils.isEmpty(card.last4) ? "••••" : card.last4));
        name.setText(TextUtils.isEmpty(card.nameOnCard) ? "" : card.nameOnCard);
        // Expiry is shown only when both month and year are present. The year is cut to two
        // digits, so month 3 and year 2027 give 03/27.
        if (card.expiryMonth != null && card.expiryYear != null) {
            meta.setText(c.getString(R.string.procard_valid_thru,
                    String.format(Locale.ROOT, "%02d/%02d",
                            card.expiryMonth, card.expiryYear % 100)));
            meta.setVisibility(View.VISIBLE);
        } else meta.setVisibility(View.GONE);

        boolean usable = ProCardLogic.cardUsable(card.status);
        // The status label is hidden only for active, in any case. A null status still shows the
        // label, empty, because cardStatus then has no code and no fallback.
        status.setVisibility("active".equalsIgnoreCase(card.status) ? View.GONE : View.VISIBLE);
        status.setText(cardStatus(c, card.status));
        // pending_issue 与可用卡一样不置灰
        face.findViewById(R.id.procard_face)
                .setAlpha(usable || "pending_issue".equalsIgnoreCase(card.status)
                        ? 1f : 0.6f);
    }
}
