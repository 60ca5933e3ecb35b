/*
 * Builds the display timeline for a withdrawal or deposit order. build first derives steps from
 * the numeric order state and the creation and update times. When validServerTimeline accepts a
 * server-supplied timeline, build takes the steps, terminal flag, phase, fail reason and refund
 * flag from it instead. Confirmation counts, ETA, explorer link and network name always come from
 * the derived view. Both paths yield a View of Step objects whose lowercase status strings drive
 * connectorDone, headlineStep, isFailed and isSuccess. Lookups map a chain id to required
 * confirmations, an explorer link and a network name, and parseServerTime turns server times into
 * epoch milliseconds in GMT+8.
 */
package com.mibenix.probe.utils;

import com.mibenix.probe.data.model.FundsTimelineFields;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 充值 / 提现 状态时间线。
 *
 * <p>{@link #build} 在服务端已注入合法 {@code timeline} 时<b>优先采用服务端时间线</b>，
 * 否则回退到由单据状态码派生的时间线；两者输出同一 Step 形状。</p>
 *
 * <h3>Step 与样式：</h3>
 * 每个 {@link Step} 携带 5 态 {@code status}（{@code done}/{@code current}/{@code pending}/
 * {@code failed}/{@code skipped}）。{@link View} 额外输出整单的
 * {@code terminal} / {@code phase} / {@code failReason}。
 */
public final class FundsTimeline {

    /**
     * Private so this holder of static helpers and constants is never instantiated.
     */
    private FundsTimeline() {
    }

    /**
     * 业务单据种类。
     */
    public enum Kind {
        /**
         * 业务单据种类：提现。
         */
        WITHDRAW,
        /**
         * 业务单据种类：充值。
         */
        DEPOSIT
    }

    // ── 提现阶段 ───────────────────────────────────────────────────────
    public static final String SUBMITTED = "SUBMITTED";
    /**
     * These names are both Step.stage values and View.phase for withdrawals in progress or
     * completed; their order in WITHDRAW_STAGES is the order a server timeline must follow.
     */
    public static final String PROCESSING = "PROCESSING";
    public static final String BROADCASTING = "BROADCASTING";
    public static final String COMPLETED = "COMPLETED";

    /**
     * Step 状态（小写串）。
     */
    public static final String DONE = "done";
    /**
     * Server statuses are lowercased with Locale.US before being compared against these, so
     * upper-case input such as DONE still matches.
     */
    public static final String CURRENT = "current";
    public static final String PENDING = "pending";
    public static final String FAILED = "failed";
    public static final String SKIPPED = "skipped";

    /**
     * View 级 phase。
     */
    public static final String PHASE_REJECTED = "REJECTED";
    /**
     * A failure phase replaces the stage name in View.phase; in-progress and successful views
     * carry a stage name such as BROADCASTING or CREDITED instead.
     */
    public static final String PHASE_FAILED = "FAILED";
    public static final String PHASE_BELOW_MIN = "BELOW_MIN";

    /**
     * failReason / Step note 原因码。
     */
    public static final String NOTE_REJECTED = "REJECTED";
    /**
     * Used both as the failed step's note and as View.failReason for chain failures of either
     * kind.
     */
    public static final String NOTE_CHAIN_FAILED = "CHAIN_FAILED";
    /**
     * 已广播、等待链上确认（非终态）。
     */
    public static final String NOTE_AWAITING_CONFIRMATION = "AWAITING_CONFIRMATION";
    /**
     * 广播上链中（非终态）。
     */
    public static final String NOTE_BROADCASTING = "BROADCASTING";
    /**
     * 审核中。
     */
    public static final String NOTE_UNDER_REVIEW = "UNDER_REVIEW";
    /**
     * 充值数量过小终态原因码。
     */
    public static final String NOTE_BELOW_MIN_DEPOSIT = "BELOW_MIN_DEPOSIT";

    // ── 单据状态码 ─────────────────────────────────────────────────────
    public static final int ST_AUDIT = 1;
    /**
     * derive compares the numeric values directly; 0 stands for a null orderState and, like any
     * unlisted code, lands in the in-progress branch.
     */
    public static final int ST_CONFIRM = 2;
    public static final int ST_REJECT = 3;
    public static final int ST_DOING = 4;
    public static final int ST_FAILED = 5;
    public static final int ST_COMPLETE = 6;
    public static final int ST_SMALL_QUANTITY = 10;

    // ── 充值阶段 ───────────────────────────────────────────────────────
    public static final String DETECTED = "DETECTED";
    /**
     * Deposit stage names, used the same way as the withdrawal ones and ordered as in
     * DEPOSIT_STAGES.
     */
    public static final String CONFIRMING = "CONFIRMING";
    public static final String CREDITED = "CREDITED";

    /**
     * Unmodifiable templates: a server timeline must have exactly these stages in this order, so
     * reordering them changes which server timelines are accepted.
     */
    private static final List<String> WITHDRAW_STAGES = list(SUBMITTED, PROCESSING, BROADCASTING, COMPLETED);
    private static final List<String> DEPOSIT_STAGES = list(DETECTED, CONFIRMING, CREDITED);
    /**
     * 服务端时间口径：GMT+8。
     */
    public static final TimeZone SERVER_TZ = TimeZone.getTimeZone("GMT+08:00");

    /**
     * 时间线中的一步。
     */
    public static final class Step {
        /**
         * 该步所属的阶段名（如 {@code SUBMITTED}）。
         */
        public final String stage;
        /**
         * 该步的状态（小写串，如 {@code done}/{@code current}/{@code failed}）。
         */
        public final String status;
        /**
         * 该步发生的服务器时间戳（毫秒），未知为 {@code null}。
         */
        public final Long timeMs;
        /**
         * 附加的原因码或说明（如 {@code REJECTED}），可空。
         */
        public final String note;

        /**
         * Package-private, so steps come from derive and build; status must already be lowercase
         * because the is* checks compare exactly.
         */
        Step(String stage, String status, Long timeMs, String note) {
            this.stage = stage;
            this.status = status;
            this.timeMs = timeMs;
            this.note = note;
        }

        /**
         * 该步是否正在进行中（current）。
         *
         * @return 当前步返回 {@code true}。
         */
        public boolean isCurrent() {
            return CURRENT.equals(status);
        }

        /**
         * 该步是否已完成（done）。
         *
         * @return 已完成返回 {@code true}。
         */
        public boolean isDone() {
            return DONE.equals(status);
        }

        /**
         * 该步是否失败（failed）。
         *
         * @return 失败返回 {@code true}。
         */
        public boolean isFailed() {
            return FAILED.equals(status);
        }

        /**
         * 该步是否被跳过（skipped）。
         *
         * @return 被跳过返回 {@code true}。
         */
        public boolean isSkipped() {
            return SKIPPED.equals(status);
        }
    }

    /**
     * 整单时间线视图：步骤 + 终态/失败/退回 + 确认进度 + 浏览器地址与网络名。
     */
    public static final class View {
        /**
         * 单据种类（提现或充值）。
         */
        public final Kind kind;
        /**
         * 阶段步骤列表（不可变）。
         */
        public final List<Step> steps;
        /**
         * 当前阶段枚举串。
         */
        public final String phase;
        /**
         * 是否已进入终态。
         */
        public final boolean terminal;
        /**
         * 失败原因码，无则 {@code null}。
         */
        public final String failReason;
        /**
         * 是否已退回。
         */
        public final boolean refunded;

        // ── 确认进度（缺则 null）──
        /**
         * 链上已确认数，缺失为 {@code null}。
         */
        public final Integer confirmations;
        /**
         * 所需确认数（后端优先，否则本地链参考）。
         */
        public final Integer requiredConfirmations;
        /**
         * 预计剩余分钟，终态为 {@code null}。
         */
        public final Integer etaMinutes;

        /**
         * 区块浏览器交易地址，否则 {@code null}。
         */
        public final String explorerUrl;
        /**
         * 网络名称（如 {@code Ethereum}/{@code TRON}），否则 {@code null}。
         */
        public final String networkName;
        /**
         * 是否采用了服务端注入的时间线。
         */
        public final boolean fromServer;

        /**
         * Wraps steps in an unmodifiable view without copying; both callers pass a freshly built
         * local list that they do not keep, so the view cannot change afterwards.
         */
        View(Kind kind, List<Step> steps, String phase, boolean terminal, String failReason,
                boolean refunded, Integer confirmations, Integer requiredConfirmations,
                Integer etaMinutes, String explorerUrl, String networkName, boolean fromServer) {
            this.kind = kind;
            this.steps = Collections.unmodifiableList(steps);
            this.phase = phase;
            this.terminal = terminal;
            this.failReason = failReason;
            this.refunded = refunded;
            this.confirmations = confirmations;
            this.requiredConfirmations = requiredConfirmations;
            this.etaMinutes = etaMinutes;
            this.explorerUrl = explorerUrl;
            this.networkName = networkName;
            this.fromServer = fromServer;
        }

        /**
         * i 处相邻段是否走完（左完成且右已推进/完成/失败）；< 0 / 越界 → false。
         *
         * @param i 两个步骤之间连接线的索引。
         * @return 该连接线应被视为已走完返回 {@code true}。
         */
        public boolean connectorDone(int i) {
            // Connector i joins step i and i+1. Example: statuses done, current, pending give true
            // for connector 0 and false for 1. Any i at or past the last step returns false.
            if (i < 0 || i + 1 >= steps.size()) {
                return false;
            }
            Step a = steps.get(i);
            Step b = steps.get(i + 1);
            return a.isDone() && (b.isDone() || b.isCurrent() || b.isFailed());
        }

        /**
         * 主信号步：第一个失败步，否则首个 current，再否则末个 done（都没有则为首步）。
         *
         * @return 决定主信号的那一步。
         */
        public Step headlineStep() {
            // Priority is fixed: any failed step wins even if an earlier one is current, then the
            // first current, then the last done.
            for (Step s : steps) {
                if (s.isFailed()) {
                    return s;
                }
            }
            for (Step s : steps) {
                if (s.isCurrent()) {
                    return s;
                }
            }
            // Starting from the first step gives a result when nothing is done. derive always adds
            // three or four steps and a server timeline must match that size, so get(0) has an
            // element.
            Step last = steps.get(0);
            for (Step s : steps) {
                if (s.isDone()) {
                    last = s;
                }
            }
            return last;
        }

        /**
         * 是否失败：failReason 非空，或任一步为 failed。
         *
         * @return 任一失败信号命中返回 {@code true}。
         */
        public boolean isFailed() {
            // A failReason alone is enough, so a server view with a reason but no failed step
            // still counts as failed.
            if (failReason != null) {
                return true;
            }
            for (Step s : steps) {
                if (s.isFailed()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 是否成功：terminal && !isFailed()。
         *
         * @return 成功终态返回 {@code true}。
         */
        public boolean isSuccess() {
            // Example: a deposit in state 10 is terminal but carries failReason BELOW_MIN_DEPOSIT,
            // so this returns false.
            return terminal && !isFailed();
        }
    }

    /**
     * 由单据字段生成完整时间线视图（优先服务端注入，回退本地派生）。
     *
     * @param kind       业务单据种类。
     * @param chainId    链 id（用于所需确认数、区块浏览器与网络名）。
     * @param orderState 单据原始状态码。
     * @param txId       交易哈希。
     * @param createdAt  创建时间（服务端口径）。
     * @param fields     附加字段与注入时间线（可为 {@code null}）。
     * @return 可直接渲染的时间线视图。
     */
    public static View build(Kind kind, int chainId, Integer orderState, String txId, String createdAt, FundsTimelineFields fields) {
        // The template that any server timeline must match for this kind.
        List<String> stages = kind == Kind.WITHDRAW ? WITHDRAW_STAGES : DEPOSIT_STAGES;
        // Always derived first, even when the server timeline wins, because that path still takes
        // confirmations, ETA, explorer link and network name from it and falls back to its
        // terminal, phase, reason and refund values.
        View derived = derive(kind, chainId, orderState, txId, createdAt,
                fields == null ? null : fields.getUpdateTime(), fields);

        // 服务端注入时间线：阶段顺序必须与本地模板一致,且每步状态值合法；否则回退本地派生。
        if (fields != null && validServerTimeline(fields.getTimeline(), stages)) {
            List<Step> steps = new ArrayList<>();
            for (FundsTimelineFields.Step s : fields.getTimeline()) {
                Long t = s.getTimeMs();
                // A missing or non-positive millisecond value falls back to parsing the text time;
                // if that also fails, the step's time is null.
                if (t == null || t <= 0) {
                    t = parseServerTime(s.getTime());
                }
                // The status has already been checked to be one of the five values, so lowercasing
                // yields a string the Step predicates recognise.
                steps.add(new Step(s.getStage(), s.getStatus().toLowerCase(Locale.US), t, emptyToNull(s.getNote())));
            }
            // 终态/阶段/原因/退回：显式给出就用之；完全缺省则沿用本地派生值。
            boolean terminal = fields.getTerminal() != null ? fields.getTerminal() : derived.terminal;
            String phase = notEmpty(fields.getPhase()) ? fields.getPhase() : derived.phase;
            // Once the server states terminal or phase at all, even as an empty phase, its
            // failReason is used as given, blank meaning null. With terminal=true and no reason,
            // this yields null and only the loop below can fill it. With neither field present,
            // the derived reason is kept.
            String failReason = (fields.getTerminal() != null || fields.getPhase() != null)
                    ? emptyToNull(fields.getFailReason())
                    : derived.failReason;
            if (failReason == null) {
                // 未单独给出原因时，取第一个失败步的 note，没有则用本地派生的原因。
                for (Step s : steps) {
                    if (s.isFailed()) {
                        // A failed step without a note still yields derived.failReason, which may
                        // itself be null.
                        failReason = s.note != null ? s.note : derived.failReason;
                        break;
                    }
                }
            }
            boolean refunded = fields.getRefunded() != null ? fields.getRefunded() : derived.refunded;
            // Only the step, status and flag fields come from the server; fromServer marks this
            // view as server-based.
            return new View(kind, steps, phase, terminal, failReason, refunded,
                    derived.confirmations, derived.requiredConfirmations, derived.etaMinutes,
                    derived.explorerUrl, derived.networkName, true);
        }
        return derived;
    }

    static View derive(Kind kind, int chainId, Integer state, String txId, String createdAt, String updateTime, FundsTimelineFields fields) {
        // A null state becomes 0, which matches no case and falls into the in-progress branch of
        // either kind.
        int st = state == null ? 0 : state;
        Long created = parseServerTime(createdAt);
        Long updated = parseServerTime(updateTime);
        // Example: created 5000 and updated 5000 make updated null, so a completed withdrawal's
        // last step has no time, while a credited deposit falls back to created.
        if (updated != null && created != null && updated <= created) {
            updated = null; // 更新时间不晚于创建时间时视为无更新时间
        }
        // hasTx affects only the note of a withdrawal in state 4.
        boolean hasTx = notEmpty(txId);

        List<Step> steps = new ArrayList<>();
        String phase;
        String failReason = null;
        boolean terminal;
        boolean refunded = false;

        // 确认数取自附加字段（缺则 null）；所需确认数后端缺省回退本地链参考。
        Integer confirmations = fields == null ? null : fields.getConfirmations();
        // A backend requiredConfirmations always wins; otherwise the local table is used, which
        // gives null for unknown chains.
        Integer requiredConf = (fields != null && fields.getRequiredConfirmations() != null)
                ? fields.getRequiredConfirmations() : requiredConfirmations(chainId);
        Integer eta;

        if (kind == Kind.WITHDRAW) {
            // State 3 is ST_REJECT. refunded is set only here and in the chain-failure branch,
            // both withdrawals; deposits never set it.
            if (st == ST_REJECT) {
                // 后台拒绝 → 失败终态，广播/完成跳过
                steps.add(new Step(SUBMITTED, DONE, created, null));
                steps.add(new Step(PROCESSING, FAILED, updated, NOTE_REJECTED));
                steps.add(new Step(BROADCASTING, SKIPPED, null, null));
                steps.add(new Step(COMPLETED, SKIPPED, null, null));
                phase = PHASE_REJECTED;
                failReason = NOTE_REJECTED;
                terminal = true;
                refunded = true;
            } else if (st == ST_COMPLETE) {
                steps.add(new Step(SUBMITTED, DONE, created, null));
                steps.add(new Step(PROCESSING, DONE, null, null));
                steps.add(new Step(BROADCASTING, DONE, null, null));
                steps.add(new Step(COMPLETED, DONE, updated, null));
                phase = COMPLETED;
                terminal = true;
            } else if (st == ST_FAILED) {
                // 上链失败 → 失败终态
                steps.add(new Step(SUBMITTED, DONE, created, null));
                steps.add(new Step(PROCESSING, DONE, null, null));
                steps.add(new Step(BROADCASTING, FAILED, updated, NOTE_CHAIN_FAILED));
                steps.add(new Step(COMPLETED, SKIPPED, null, null));
                phase = PHASE_FAILED;
                failReason = NOTE_CHAIN_FAILED;
                terminal = true;
                refunded = true;
            } else if (st == ST_CONFIRM || st == ST_DOING) {
                // 广播中；状态 4 且已有交易哈希时为等待链上确认
                steps.add(new Step(SUBMITTED, DONE, created, null));
                steps.add(new Step(PROCESSING, DONE, null, null));
                // Example: state 2 with a hash still gets NOTE_BROADCASTING; only state 4 with a
                // non-empty hash gets NOTE_AWAITING_CONFIRMATION.
                steps.add(new Step(BROADCASTING, CURRENT, null,
                        st == ST_DOING && hasTx ? NOTE_AWAITING_CONFIRMATION : NOTE_BROADCASTING));
                steps.add(new Step(COMPLETED, PENDING, null, null));
                phase = BROADCASTING;
                terminal = false;
            } else {
                // 其余状态均处于处理中；状态 1 标记为审核中
                steps.add(new Step(SUBMITTED, DONE, created, null));
                phase = PROCESSING;
                // States 0 and 10, or any unknown code, also reach this branch and get no note.
                steps.add(new Step(PROCESSING, CURRENT, null, st == ST_AUDIT ? NOTE_UNDER_REVIEW : null));
                steps.add(new Step(BROADCASTING, PENDING, null, null));
                steps.add(new Step(COMPLETED, PENDING, null, null));
                terminal = false;
            }
        } else {
            // The credited time falls back to created when updated is missing or not later than
            // created.
            if (st == ST_COMPLETE) {
                steps.add(new Step(DETECTED, DONE, created, null));
                steps.add(new Step(CONFIRMING, DONE, null, null));
                steps.add(new Step(CREDITED, DONE, updated != null ? updated : created, null));
                // With no reported count, a credited deposit shows full progress by copying
                // requiredConf, which stays null on an unknown chain.
                if (confirmations == null) {
                    confirmations = requiredConf;
                }
                phase = CREDITED;
                terminal = true;
            } else if (st == ST_FAILED || st == ST_REJECT) {
                steps.add(new Step(DETECTED, DONE, created, null));
                steps.add(new Step(CONFIRMING, FAILED, updated, NOTE_CHAIN_FAILED));
                steps.add(new Step(CREDITED, SKIPPED, null, null));
                phase = PHASE_FAILED;
                failReason = NOTE_CHAIN_FAILED;
                terminal = true;
            } else if (st == ST_SMALL_QUANTITY) {
                // 充值数量过小：未入账的失败终态；确认数缺失时按所需确认数展示
                steps.add(new Step(DETECTED, DONE, created, null));
                steps.add(new Step(CONFIRMING, DONE, null, null));
                steps.add(new Step(CREDITED, FAILED, updated, NOTE_BELOW_MIN_DEPOSIT));
                if (confirmations == null) {
                    confirmations = requiredConf;
                }
                phase = PHASE_BELOW_MIN;
                failReason = NOTE_BELOW_MIN_DEPOSIT;
                terminal = true;
            } else {
                // States 1, 2, 4, 0 and unknown codes all show confirmation in progress.
                phase = CONFIRMING;
                steps.add(new Step(DETECTED, DONE, created, null));
                steps.add(new Step(CONFIRMING, CURRENT, null, null));
                steps.add(new Step(CREDITED, PENDING, null, null));
                terminal = false;
            }
        }

        // ETA：终态一律清空；进行中取附加字段的 etaMinutes（可空）。
        eta = fields == null ? null : fields.getEtaMinutes();
        if (terminal) {
            eta = null;
        }

        // 浏览器地址与网络名：附加字段优先，缺则按链 id 本地生成。
        String exp = fields == null ? null : emptyToNull(fields.getExplorerUrl());
        // A blank explorerUrl from fields, or one holding the text "null", counts as absent, so
        // the local builder is used instead.
        if (exp == null) {
            exp = explorerUrl(chainId, txId);
        }
        String net = fields == null ? null : emptyToNull(fields.getNetworkName());
        if (net == null) {
            net = networkName(chainId);
        }

        // requiredConf is passed even for terminal views; fromServer is false for the derived
        // path.
        return new View(kind, steps, phase, terminal, failReason, refunded, confirmations,
                requiredConf, eta, exp, net, false);
    }

    /**
     * 链 id + 交易哈希 → 区块浏览器交易地址。
     *
     * <p>未知链或哈希格式不符时返回 {@code null}。</p>
     *
     * @param chainId 链 id。
     * @param txId    交易哈希（须为 20~128 位字母数字）。
     * @return 区块浏览器交易地址，否则返回 {@code null}。
     */
    public static String explorerUrl(int chainId, String txId) {
        if (!notEmpty(txId)) {
            return null;
        }
        String t = txId.trim();
        // Limits the hash to 20–128 letters and digits after trimming; a 0x-prefixed hash passes
        // because x is a letter, and its 66 characters fit the range.
        if (!t.matches("[0-9A-Za-z]{20,128}")) {
            return null; // 哈希形态不可信,不拼接跳转
        }
        // EVM 链要求 0x + 64 位十六进制哈希
        boolean evmHash = t.matches("0x[0-9a-fA-F]{64}");
        // Only chains 2, 3, 4, 5 and 9 produce a link. Chain 4 accepts any string that passed the
        // first check, while the others need the stricter hex form, so a TRON hash with a 0x
        // prefix yields null.
        switch (chainId) {
            case 2:
                return evmHash ? "https://etherscan.io/tx/" + t : null; // ethereum
            case 3:
                // tron：64 位十六进制哈希（无 0x）
                return t.matches("[0-9a-fA-F]{64}") ? "https://tronscan.org/#/transaction/" + t : null;
            case 4:
                return "https://solscan.io/tx/" + t; // solana
            case 5:
                return evmHash ? "https://bscscan.com/tx/" + t : null; // bnb-chain
            case 9:
                return evmHash ? "https://basescan.org/tx/" + t : null; // base
            default:
                return null;
        }
    }

    /**
     * 判断 URL 是否以受信任的区块浏览器地址开头。
     *
     * @param url 待校验 URL。
     * @return 以受信任地址开头返回 {@code true}。
     */
    public static boolean isTrustedExplorer(String url) {
        // Checks only that the string starts with one of the five https prefixes that explorerUrl
        // builds; null returns false.
        if (url == null) return false;
        return url.startsWith("https://etherscan.io/")
                || url.startsWith("https://bscscan.com/")
                || url.startsWith("https://basescan.org/")
                || url.startsWith("https://tronscan.org/")
                || url.startsWith("https://solscan.io/");
    }

    /**
     * Relies on notEmpty, so whitespace-only text and the text "null" also become null; otherwise
     * the original untrimmed value is returned.
     */
    private static String emptyToNull(String v) {
        return notEmpty(v) ? v : null;
    }

    /**
     * 本地回退的所需确认数参考（仅后端未给出时启用）。
     *
     * @param chainId 链 id。
     * @return 该链所需确认数，未知链返回 {@code null}。
     */
    public static Integer requiredConfirmations(int chainId) {
        // derive uses this only when fields gives no requiredConfirmations. Chain 8 has a count
        // and a name but no explorer link, and chain 0 has only a name.
        switch (chainId) {
            case 2:
                return 12;  // Ethereum
            case 3:
                return 19;  // TRON
            case 4:
                return 32;  // Solana
            case 5:
                return 3;   // BNB Chain
            case 8:
                return 3;   // Probe
            case 9:
                return 5;   // Base
            default:
                return null;
        }
    }

    /**
     * Copies the varargs into a new list and wraps it unmodifiable, so the stage templates cannot
     * be changed.
     */
    private static List<String> list(String... values) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, values);
        return Collections.unmodifiableList(list);
    }

    private static boolean notEmpty(String value) {
        // Treats null, blank text and the text "null" in any letter case as empty, so a field
        // holding "null" behaves as missing everywhere it is checked.
        return value != null && !value.trim().isEmpty() && !"null".equalsIgnoreCase(value.trim());
    }

    /**
     * 解析服务端时间：12~14 位纯数字视为毫秒；否则按 GMT+8 的 "yyyy-MM-dd HH:mm:ss" 解析（超出 19 位截断）。
     *
     * @param raw "yyyy-MM-dd HH:mm:ss" 串或毫秒串。
     * @return 解析出的毫秒戳，缺失或无法解析返回 {@code null}。
     */
    public static Long parseServerTime(String raw) {
        if (!notEmpty(raw)) {
            return null;
        }
        String s = raw.trim();
        // Strings of 12–14 digits are returned as epoch milliseconds as-is; a 10-digit seconds
        // value does not match, then fails the date pattern and gives null.
        if (s.matches("\\d{12,14}")) {
            return Long.parseLong(s);
        }
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(SERVER_TZ);
        sdf.setLenient(false);
        try {
            // Input is cut to its first 19 characters, the length of the pattern's output,
            // dropping any suffix such as fractional seconds. Unparseable text raises
            // ParseException and yields null.
            return sdf.parse(s.length() > 19 ? s.substring(0, 19) : s).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 服务端注入时间线校验。
     *
     * <p>阶段必须与本地模板<b>完全一致且同序</b>（{@code WITHDRAW_STAGES}/{@code DEPOSIT_STAGES}），
     * 每步 {@code status} 须为合法值；否则调用方回退本地派生。</p>
     *
     * @param tl     服务端注入的时间线；可为 null（等同非法）。
     * @param stages 该种类的本地阶段模板。
     * @return 结构合法返回 {@code true}，否则返回 {@code false}。
     */
    static boolean validServerTimeline(List<FundsTimelineFields.Step> tl, List<String> stages) {
        // The size must match the template, so a three-step timeline for a withdrawal is rejected.
        if (tl == null || tl.size() != stages.size()) {
            return false;
        }
        for (int i = 0; i < tl.size(); i++) {
            FundsTimelineFields.Step s = tl.get(i);
            // Stage names compare case-sensitively while status is lowercased, so status "DONE"
            // passes but stage "submitted" fails.
            if (s == null || !stages.get(i).equals(s.getStage()) || s.getStatus() == null) {
                return false;
            }
            String st = s.getStatus().toLowerCase(Locale.US);
            if (!DONE.equals(st) && !CURRENT.equals(st) && !PENDING.equals(st) && !FAILED.equals(st) && !SKIPPED.equals(st)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 链 id → 网络名称（未知链返回 {@code null}）。
     *
     * @param chainId 链 id。
     * @return 网络名称（如 Ethereum），未知链返回 {@code null}。
     */
    public static String networkName(int chainId) {
        switch (chainId) {
            case 0:
                return "Internal";
            case 2:
                return "Ethereum";
            case 3:
                return "TRON";
            case 4:
                return "Solana";
            case 5:
                return "BNB Chain";
            case 8:
                return "Probe";
            case 9:
                return "Base";
            default:
                return null;
        }
    }
}
