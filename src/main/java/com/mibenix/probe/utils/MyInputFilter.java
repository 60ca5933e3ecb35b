/*
 * Input filter for amount fields: accepts digits and one decimal point, with at most the given
 * number of digits after the point (none at all for 0). A leading point becomes "0.".
 */
package com.mibenix.probe.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class MyInputFilter implements InputFilter {
    private final int mDecimalDigits;

    public MyInputFilter(int decimalDigits) {
        this.mDecimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (result.equals(".")) {
            return mDecimalDigits > 0 && inserted.equals(".") ? "0." : "";
        }
        String pattern = mDecimalDigits > 0 ? "\\d*(\\.\\d{0," + mDecimalDigits + "})?" : "\\d*";
        return result.matches(pattern) ? null : "";
    }
}
