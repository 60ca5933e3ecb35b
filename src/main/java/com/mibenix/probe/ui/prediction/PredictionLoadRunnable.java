/*
 * Wraps a DataRunnable callback so that the delivered data goes to the fragment's
 * handleKoOutcomes. The key, the two odds arrays and the completion Runnable are captured when the
 * object is built. run passes them on unchanged, together with the data.
 */
package com.mibenix.probe.ui.prediction;

import com.jaltanor.basic.base.DataRunnable;

import java.util.List;

/**
 * 把 DataRunnable 返回的列表连同捕获的参数转交给 Fragment 处理。
 * 等同于：data -> fragment.handleKoOutcomes(key, oddsA, oddsB, onDone, data)
 */
public final class PredictionLoadRunnable implements DataRunnable {
    public final WorldCupPredictionFragment fragment;
    public final String key;
    public final double[] oddsA;
    public final double[] oddsB;
    public final Runnable onDone;

    public PredictionLoadRunnable(WorldCupPredictionFragment fragment, String key, double[] oddsA, double[] oddsB, Runnable onDone) {
        this.fragment = fragment;
        this.key = key;
        this.oddsA = oddsA;
        this.oddsB = oddsB;
        this.onDone = onDone;
    }

    @Override
    public final void run(Object data) {
        // The data is cast to a raw List without a check, so a value of any other type throws
        // ClassCastException here.
        fragment.handleKoOutcomes(key, oddsA, oddsB, onDone, (List) data);
    }
}
