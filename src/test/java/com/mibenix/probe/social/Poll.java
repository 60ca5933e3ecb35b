package com.mibenix.probe.social;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** Waits for network replies (the shared Poll) and reads what a screen shows. */
final class Poll {

    private Poll() {
    }

    static boolean until(BooleanSupplier condition) throws InterruptedException {
        return com.mibenix.probe.Poll.until(condition);
    }

    /** Every text that a visible view of the tree shows, one after another. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
