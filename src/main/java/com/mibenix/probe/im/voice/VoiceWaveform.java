/*
 * Encodes voice-message waveforms as hex strings inside an extra JSON, one hex digit per bar. On
 * the sending side, raw amplitudes from the recorder go through downsample to BARS levels, then
 * toHex, then buildEx. On the reading side, extractWf and fromHex recover the levels, and
 * pseudoBars gives a stable fallback when no wf is present. Parsing is plain string search, not a
 * JSON parser.
 */
package com.mibenix.probe.im.voice;

import java.util.List;

/**
 * 语音消息波形数据的编解码工具。
 *
 * <p>波形以"60 个归一化语音电平值，每个占 4bit，共 240bit = 30 个字节的十六进制字符串"存于 extra JSON 的 {@code wf} 字段。</p>
 *
 * <pre>{@code { "wf": "3a2f18..." }}</pre>
 *
 * <p>线程安全说明：本类为纯工具类，所有方法均为 static，不持有可变状态，因此天然线程安全。
 * 但调用方需注意，{@link #downsample} 等方法接受 {@link List} 参数，
 * 若在多线程中对同一 List 操作需由调用方自行同步。</p>
 *
 * @see #buildEx
 * @see #extractWf
 * @see #toHex
 * @see #fromHex
 */
public final class VoiceWaveform {

    private VoiceWaveform() {}

    /** 波形条数 */
    public static final int BARS = 60;
    /** 电平最大取值 ( 4bit，十六进制单字符   */
    public static final int MAX_LEVEL = 15;

    /**
     * 拼波形 extra，键 "wf"。
     *
     * <p>将归一化语音电平数据包装为 JSON 格式字符串，用于上下行消息的 extra 字段。
     * 输出格式: {@code {"wf":"3a2f18..."}}</p>
     *
     * @param hex 已编码为 hex 字符串的归一化电平数据; 由 {@link #toHex(int[])} 产出
     * @return JSON 格式的 wf extra 字符串
     */
    public static String buildEx(String hex) {
        // The hex is inserted without escaping. null becomes an empty value, which extractWf reads
        // back as null.
        return "{\"wf\":\"" + (hex == null ? "" : hex) + "\"}";
    }

    /**
     * 从 extra json 中提取 wf 的 hex 字符串。
     *
     * <p>解析 extra JSON 字符串中的 {@code "wf":"..."} 字段。
     * 输入为 null、不含 wf 字段或 wf 为空时返回 null。</p>
     *
     * @param extra extra 字符串 ( JSON 格式 ，可为 null 或空 JSON 对象  */
    public static String extractWf(String extra) {
        if (extra == null) return null;
        final String key = "\"wf\":\"";
        // Exact substring match on the first occurrence, so a space after the colon is not found.
        // Example: for {"wf":"3a"}, i = 1, s = 7, e = 9, giving "3a".
        int i = extra.indexOf(key);
        if (i < 0) return null;
        int s = i + key.length();
        int e = extra.indexOf('"', s);
        // An empty value makes e equal s, so null is returned instead of "".
        return e > s ? extra.substring(s, e) : null;
    }

    /**
     * 电平数组 -> hex 字符串 ( 每值 1 个十六进制字符
     *
     * <p>将每个电平值 clamp 到 [0, {@link #MAX_LEVEL}] 后转为单个十六进制字符。</p>
     *
     * @param levels 归一化电平数组 ( 每个值应在 [0, {@link #MAX_LEVEL}] 范围内; 超出将被 clamp
     * @return 与 {@code levels} 等长的十六进制字符串
     */
    public static String toHex(int[] levels) {
        StringBuilder sb = new StringBuilder(levels.length);
        for (int level : levels) {
            // Out-of-range values are clamped: 20 becomes 15 ('f') and -3 becomes 0.
            int v = Math.max(0, Math.min(MAX_LEVEL, level));
            // forDigit gives lowercase letters, for example 10 becomes 'a'.
            sb.append(Character.forDigit(v, 16));
        }
        return sb.toString();
    }

    /**
     * hex -> 电平数组 ( 固定 {@code bars} 条 ，缺失位补 0
     *
     * <p>将十六进制字符串按字符解析为电平数组。null 输入返回全零数组。
     * 输入字符串长度不足时，缺失位以 0 填充。</p>
     *
     * @param hex  十六进制字符串 ( 来自 extra {@code wf} 字段 ，可为 null 或长度不足
     * @param bars 输出条数 */
    public static int[] fromHex(String hex, int bars) {
        int[] out = new int[bars];
        if (hex == null) return out;
        // Stops at the shorter of bars and the string length. Extra characters are ignored, and
        // non-hex characters decode to 0.
        for (int i = 0; i < bars && i < hex.length(); i++) {
            int d = Character.digit(hex.charAt(i), 16);
            out[i] = (d < 0) ? 0 : d;
        }
        return out;
    }

    /**
     * 把任意长度的采样电平降采样为固定条数的波形条。
     *
     * <p>算法: 线性均匀分桶，每桶取最大值 ( 保留峰值特征，最后按全局最大值归一化到
     * {@link #MAX_LEVEL} ，使波形条高度相对音量峰值映射。</p>
     *
     * <p>边界: {@code samples} 为 null 或空时返回全零；每个桶至少取 1 个采样位置，
     * 超出采样长度的桶保持 0。</p>
     *
     * @param samples 原始电平序列 ( 来自 {@link VoiceRecordManager#getLastAmplitudeSamples}
     * @param bars    目标条数 ( 一般传 {@link #BARS}
     * @return 长度 {@code bars} 的归一化电平数组
     */
    public static int[] downsample(List<Integer> samples, int bars) {
        int[] out = new int[bars];
        if (samples == null || samples.isEmpty()) return out;
        int n = samples.size();
        // peak starts at 1, so all-zero or all-null samples divide by 1 and give all-zero bars.
        int peak = 1;
        for (Integer v : samples) {
            if (v != null) peak = Math.max(peak, v);
        }
        for (int i = 0; i < bars; i++) {
            // Example with n = 150 and bars = 60: bucket 1 covers samples [2, 5). With n = 30,
            // every bucket's from and to come out equal, so max raises to to one past from, and
            // each sample fills two consecutive bars.
            int from = (int) ((long) i * n / bars);
            int to = Math.max(from + 1, (int) ((long) (i + 1) * n / bars));
            int max = 0;
            for (int j = from; j < to && j < n; j++) {
                Integer v = samples.get(j);
                if (v != null) max = Math.max(max, v);
            }
            // Scales each bucket's peak against the global peak: 16383 with peak 32767 gives
            // round(7.4998) = 7.
            out[i] = Math.min(MAX_LEVEL, Math.round(max * (float) MAX_LEVEL / peak));
        }
        return out;
    }

    /**
     * 基于种子的确定性伪随机波形（形状像语音），用于无 wf 的消息。
     *
     * <p>使用 multiplier 31 的线性同余把种子扩展成稳定波形，同一种子每次渲染
     * 结果一致。输出电平为 1~15 之间的奇数。</p>
     *
     * @param seed 确定性种子（通常是消息 id / 时间戳）
     * @param bars 输出条数
     * @return 长度 {@code bars} 的电平数组（1~{@link #MAX_LEVEL}）
     */
    public static int[] pseudoBars(String seed, int bars) {
        // A null seed falls back to "x", so the result is still deterministic.
        String s = (seed == null) ? "x" : seed;
        int[] o = new int[bars];
        // The hash is taken as an unsigned 32-bit value so the shifts below read non-negative
        // bits.
        long h = s.hashCode() & 0xffffffffL;
        for (int i = 0; i < bars; i++) {
            // Three bits chosen by a shift cycling through 0 to 23 give 0–7. Mapped as 1 + 2k,
            // that yields odd levels from 1 to 15.
            o[i] = 1 + (int) (((h >> (i % 24)) & 7) * 2);
            h = h * 31 + i;
        }
        return o;
    }
}
