/*
 * Works out USD prices for coins from a table of pair rates, starting from stablecoins fixed at
 * 1.0 and spreading known prices across pairs in either direction until a pass learns nothing new.
 * A price, once set, is never overwritten, so the first pair to reach a coin decides its value.
 */
package com.mibenix.probe.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通过多币对价格表反推各币种 USD 价。
 *
 * 算法：稳定币的 USD 价已知，沿 "a/b" 币对的比率反复推出其余币种的 USD 价，
 * 直到没有新币种可求或达到轮数上限。
 */
public final class UsdPriceSolver {

    /** 已知 USD 价的计价币 / 稳定币：币 → USD 价 */
    static final Map<String, Double> PAR;
    static {
        Map<String, Double> m = new HashMap<>();
        m.put("USDC", 1.0);
        m.put("USDT", 1.0);
        m.put("USDP", 1.0);
        m.put("SUSD", 1.0);
        PAR = Collections.unmodifiableMap(m);
    }

    private UsdPriceSolver() {}

    /**
     * 由价格表反推各币种 USD 价（无法求解者跳过）。
     *
     * @param prices 键为 "a/b" 形式的币对，值的 [0] 为比率（1 个 a 折合多少 b）。
     * @return 可求解出的 币 → USD 价 映射（含稳定币）
     */
    static Map<String, Double> solve(Map<String, double[]> prices) {
        // 预拆分每项为 [a, b] 与对应比率
        List<String[]> parts = new ArrayList<>();
        List<Double> rate = new ArrayList<>();
        // A key that does not split into exactly two symbols is skipped. An empty value array
        // would throw here.
        for (Map.Entry<String, double[]> e : prices.entrySet()) {
            String[] sym = e.getKey().split("/");
            if (sym.length != 2) continue;
            parts.add(sym);
            rate.add(e.getValue()[0]);
        }

        Map<String, Double> usd = new HashMap<>(PAR);
        // 重复直到不动点，最多 8 轮
        for (int pass = 0; pass < 8; pass++) {
            boolean progressed = false;
            // Prices learned earlier in a pass are used later in the same pass, so one pass can
            // resolve a multi-hop chain whose entries happen to come in order.
            for (int i = 0; i < parts.size(); i++) {
                String base = parts.get(i)[0];
                String quote = parts.get(i)[1];
                double rt = rate.get(i);
                // Forward case: "ETH/USDT" with rate 3000 gives ETH = 3000 × 1.0 = 3000.
                if (usd.containsKey(quote) && !usd.containsKey(base)) {
                    usd.put(base, rt * usd.get(quote));
                    progressed = true;
                } else if (usd.containsKey(base) && !usd.containsKey(quote)) {
                    usd.put(quote, usd.get(base) / rt);
                    progressed = true;
                }
            }
            // Stops early once a full pass adds nothing. Otherwise at most eight passes run, and
            // anything still unreached is left out of the result.
            if (!progressed) break;
        }
        return usd;
    }
}
