/*
 * Static, stateless helpers that turn pro-card and gold-order data from ProCardModels into display
 * and validation decisions. Every numeric string goes through dec, which yields a BigDecimal or
 * null, so bad or missing config values fall back to defaults instead of throwing. entry combines
 * the two feature flags into one visibility state; checkOz, validTopUp and validName gate form
 * input; orderStep, cancellable, primaryCard and lockedName read order and account status. The
 * only required call order is normalizeName before validName.
 */
package com.mibenix.probe.ui.procard;

import com.mibenix.probe.data.model.procard.ProCardModels;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

// 纯业务判定（零 Android 依赖）：卡片入口显隐、oz 数量校验、姓名与预充金额校验、订单进度等。
public final class ProCardLogic {

    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private ProCardLogic() {
    }

    /** 卡片区块的显示形态：未启用整块隐藏 / 启用未满足仅邀请 / 启用且满足才开通。 */
    public enum Entry {
        /** 两类都没启用 → 整块隐藏。 */
        HIDDEN,
        /** 至少一类启用但资格未满足 → 仅 invite-only 卡片。 */
        INVITE,
        /** 已启用 + 资格满足 → 显示可开通的卡片入口。 */
        OPEN
    }

    // ---- 能力开关（本地只做显示判定）----------------------------------

    /** 预充卡能力开关：以 overview.enabled 为准。 */
    public static boolean cardEnabled(ProCardModels.Overview overview) {
        return overview != null && overview.enabled;
    }

    /** 黄金卡片能力开关：以 goldConfig.enabled 为准。 */
    public static boolean goldEnabled(ProCardModels.GoldConfig config) {
        return config != null && config.enabled;
    }

    // ---- 资格判定 ---------------------------------------------------------------

    /**
     * 入口显隐：两类都没开 → HIDDEN；否则「已启用且资格满足」即 OPEN，
     * 启用但资格未满足一律 INVITE。
     */
    public static Entry entry(ProCardModels.Overview card, ProCardModels.GoldConfig gold) {
        boolean cardOn = cardEnabled(card);
        boolean goldOn = goldEnabled(gold);
        if (!cardOn && !goldOn) {
            return Entry.HIDDEN;
        }
        // Short-circuiting means card.eligible is read only when cardOn is true, which already
        // rules out a null card. Example: card enabled but not eligible, gold enabled and eligible
        // → OPEN.
        boolean ok = (cardOn && card.eligible) || (goldOn && gold.eligible);
        return ok ? Entry.OPEN : Entry.INVITE;
    }

    /** gbpSelected 为 false 时直接 OPEN；否则按 entry 判定。 */
    public static Entry entry(boolean gbpSelected, ProCardModels.Overview card, ProCardModels.GoldConfig gold) {
        // When gbpSelected is false, the flags are not consulted, so the result is OPEN even if
        // both features are disabled.
        if (!gbpSelected) {
            return Entry.OPEN;
        }
        return entry(card, gold);
    }

    // ---- oz 数量（整盎司 / 最低 / 续步 / 不超可用）--------------------------

    /** 订单数量 oz 校验结果（驱动 UI 提示与按钮禁用）。 */
    public enum OzCheck {
        OK, EMPTY, NOT_INTEGER, BELOW_MIN, NOT_STEP, INSUFFICIENT
    }

    /**
     * 校验订单 oz：正、整数、≥ 最低（缺失或非正时为 1）、按 step 续步、≤ 可用；
     * 可用量缺失时视为不足。
     */
    public static OzCheck checkOz(String text, ProCardModels.GoldConfig config) {
        BigDecimal q = dec(text);
        // Null, blank and unparseable text all reach EMPTY, because dec returns null for each of
        // them.
        if (text == null || text.trim().isEmpty() || q == null) {
            return OzCheck.EMPTY;
        }
        // The sign is checked before the integer test, so "-1.5" reports BELOW_MIN, not
        // NOT_INTEGER.
        if (q.signum() <= 0) {
            return OzCheck.BELOW_MIN;
        }
        // stripTrailingZeros lets "3.00" count as an integer; "3.5" keeps scale 1 and fails.
        if (q.stripTrailingZeros().scale() > 0) {
            return OzCheck.NOT_INTEGER;
        }
        BigDecimal minOz = config == null ? null : dec(config.minOz);
        if (minOz == null || minOz.signum() <= 0) {
            minOz = BigDecimal.ONE;
        }
        if (q.compareTo(minOz) < 0) {
            return OzCheck.BELOW_MIN;
        }
        BigDecimal step = config == null ? null : dec(config.step);
        // Steps count up from minOz, not from zero. With min 2 and step 5, the values 2, 7 and 12
        // pass; 5 gives (5−2) mod 5 = 3, so it fails. A missing or non-positive step skips the
        // check.
        if (step != null && step.signum() > 0 && q.subtract(minOz).remainder(step).signum() != 0) {
            return OzCheck.NOT_STEP;
        }
        BigDecimal avail = config == null ? null : dec(config.ozAvailable);
        // Without a parseable ozAvailable, no quantity can pass. A quantity equal to the available
        // amount is allowed.
        if (avail == null || q.compareTo(avail) > 0) {
            return OzCheck.INSUFFICIENT;
        }
        return OzCheck.OK;
    }

    /** 单位转换 g = oz × 31.1035，4dp。 */
    public static final BigDecimal GRAMS_PER_OZ = new BigDecimal("31.1035");

    public static BigDecimal grams(BigDecimal oz, BigDecimal gramsPerOz) {
        if (oz == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal rate = gramsPerOz == null ? GRAMS_PER_OZ : gramsPerOz;
        // Example: 2 oz × 31.1035 = 62.2070, stripped to 62.207. Only null falls back here; use
        // gramsPerOz(config) to get the non-positive fallback as well.
        return oz.multiply(rate).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    /** 换算率取配置 gramsPerOz；缺失或非正时回落默认值。 */
    public static BigDecimal gramsPerOz(ProCardModels.GoldConfig config) {
        BigDecimal p = config == null ? null : dec(config.gramsPerOz);
        return p == null || p.signum() <= 0 ? GRAMS_PER_OZ : p;
    }

    // ---- 订单进度 ---------------------------------------------------------------

    /**
     * 订单进度步骤序号（0 待审核 / 1 已批准 / 2 已发货或待取货 / 3 已完成），null 为 0，未知状态 -1。
     */
    public static int orderStep(String status) {
        if (status == null) {
            return 0;
        }
        // Upper-casing with Locale.ROOT keeps matching independent of the device locale. Any
        // unlisted status returns -1, unlike null, which maps to step 0.
        switch (status.toUpperCase(Locale.ROOT)) {
            case "PENDING_REVIEW":
                return 0;
            case "APPROVED":
                return 1;
            case "READY_FOR_PICKUP":
            case "SHIPPED":
                return 2;
            case "COMPLETED":
                return 3;
            default:
                return -1;
        }
    }

    /** 仅待审核可取消。 */
    public static boolean cancellable(ProCardModels.GoldOrder order) {
        return order != null && "PENDING_REVIEW".equalsIgnoreCase(order.status);
    }

    // ---- 姓名校验 -------------------------------------

    /**
     * 英文姓名校验：长度 2–26，且大写字母 A–Z 至少 2 个。
     * 调用方应先 {@link #normalizeName} 再校验。
     */
    public static boolean validName(String name) {
        if (name == null) {
            return false;
        }
        int len = name.length();
        if (len < 2 || len > 26) {
            return false;
        }
        int letters = 0;
        for (char c : name.toCharArray()) {
            // Only uppercase ASCII letters are counted, so raw "jo" fails until it is normalized.
            // Hyphens, spaces and dots add to the length but not to the letter count: "A-" has
            // length 2 and one letter, so it is rejected.
            if (c >= 'A' && c <= 'Z') {
                letters++;
            }
        }
        return letters >= 2;
    }

    /** 输入即时规范化：大写 → 仅保留 A–Z、空格、连字符、句点、撇号 → 多空格压为单空格 → trim。 */
    public static String normalizeName(String raw) {
        if (raw == null) {
            return "";
        }
        String up = raw.toUpperCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        for (char c : up.toCharArray()) {
            // Characters outside the set are dropped, not replaced. Accented letters are removed
            // after upper-casing, so "josé" becomes "JOS".
            if ((c >= 'A' && c <= 'Z') || c == ' ' || c == '-' || c == '.' || c == '\'') {
                sb.append(c);
            }
        }
        // Tabs and newlines are already filtered out, so this only collapses runs of spaces before
        // the edges are trimmed.
        return sb.toString().replaceAll("\\s+", " ").trim();
    }

    // ---- 预充 ----------------------------------------------------------

    /** 单次预充默认上限。 */
    public static final BigDecimal TOPUP_MAX = new BigDecimal("500");

    /**
     * 单次预充上限：取配置 {@code maxPerCall}（缺失或非正时为 {@link #TOPUP_MAX}）与余量 {@code remaining}
     * 的较小值，余量为负时取 0。
     */
    public static BigDecimal topUpLimit(ProCardModels.SandboxTopup st) {
        BigDecimal cap = st == null ? null : dec(st.maxPerCall);
        if (cap == null || cap.signum() <= 0) {
            cap = TOPUP_MAX;
        }
        BigDecimal remaining = st == null ? null : dec(st.remaining);
        // remaining can only lower the cap. With maxPerCall 500: remaining 120 → 120, remaining −5
        // → 0, remaining 800 → 500. A zero cap makes validTopUp reject every positive amount.
        if (remaining != null && remaining.compareTo(cap) < 0) {
            cap = remaining.max(BigDecimal.ZERO);
        }
        return cap;
    }

    /** 金额：正且最多 2 位小数（按输入的小数位计）。 */
    public static boolean validAmount(String text) {
        BigDecimal v = dec(text);
        // The raw scale is used, so "1.50" passes but "1.500" fails. validTopUp strips zeros first
        // and accepts "1.500".
        return v != null && v.signum() > 0 && v.scale() <= 2;
    }

    /** 预充金额：正、≤ {@link #TOPUP_MAX}、最多 2 位小数。 */
    public static boolean validTopUp(String text) {
        return validTopUp(text, TOPUP_MAX);
    }

    /** 预充金额（带上限）：正、≤ limit、最多 2 位小数。 */
    public static boolean validTopUp(String text, BigDecimal limit) {
        BigDecimal v = dec(text);
        // A null limit falls back to TOPUP_MAX, so a missing topUpLimit result still applies the
        // default ceiling.
        return v != null && v.signum() > 0
                && v.compareTo(limit == null ? TOPUP_MAX : limit) <= 0
                && v.stripTrailingZeros().scale() <= 2;
    }

    // ---- 展示额 --------------------------

    /** 数量 × 单价（2dp 四舍五入）；qty 或单价为空 → null。 */
    public static BigDecimal valueUsd(BigDecimal qty, String rateStr) {
        BigDecimal rate = dec(rateStr);
        if (qty == null || rate == null) {
            return null;
        }
        // Example: qty 1.5 × rate "2345.678" = 3518.517, rounded half-up to 3518.52.
        return qty.multiply(rate).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Trimming lets " 12 " parse. Empty or malformed text throws inside the constructor and is
     * returned as null, which callers treat as missing.
     */
    public static BigDecimal dec(String s) {
        try {
            return s == null ? null : new BigDecimal(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    // ---- 账户 / 卡片状态 ----------------------------------

    /** 商户账户已开通（status=ACTIVE）。 */
    public static boolean accountActive(ProCardModels.Account account) {
        return account != null && "ACTIVE".equalsIgnoreCase(account.status);
    }

    /**
     * This overload lets callers holding an Overview skip the null check on its nested account.
     */
    public static boolean accountActive(ProCardModels.Overview ov) {
        return ov != null && accountActive(ov.account);
    }

    /** 卡片状态为 active/shipped 时可用于支付。 */
    public static boolean cardUsable(String cardStatus) {
        // A null status returns false, because equalsIgnoreCase(null) is false.
        return "active".equalsIgnoreCase(cardStatus) || "shipped".equalsIgnoreCase(cardStatus);
    }

    /** 展示用卡片：取首个未终止的卡；无则 null。 */
    public static ProCardModels.Card primaryCard(ProCardModels.Overview ov) {
        if (ov == null) {
            return null;
        }
        List<ProCardModels.Card> cards = ov.cards;
        if (cards == null) {
            return null;
        }
        // List order decides which card wins. Null entries and terminated cards are skipped, and a
        // card with a null status counts as not terminated.
        for (ProCardModels.Card c : cards) {
            if (c != null && !"terminated".equalsIgnoreCase(c.status)) {
                return c;
            }
        }
        return null;
    }

    /** 姓名锁定值：nameOnCard 非空且 status 非 NONE 时返回去首尾空白的值；否则 null。 */
    public static String lockedName(ProCardModels.Account account) {
        if (account == null) {
            return null;
        }
        if (account.nameOnCard == null || account.nameOnCard.trim().isEmpty()) {
            return null;
        }
        // A null status is treated like NONE, so a name is reported as locked only once the
        // account has a real status.
        if (account.status == null || "NONE".equalsIgnoreCase(account.status)) {
            return null;
        }
        return account.nameOnCard.trim();
    }

}
