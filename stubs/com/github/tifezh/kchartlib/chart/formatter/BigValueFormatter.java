/*
 * Stand-in for the K-line chart library's formatter of large values such as volumes: shortens a
 * value to two decimals with a K (thousand), M (million) or B (billion) suffix.
 */
package com.github.tifezh.kchartlib.chart.formatter;

import java.util.Locale;

public class BigValueFormatter {
    private static final float[] UNITS = {1e9f, 1e6f, 1e3f};
    private static final String[] SUFFIXES = {"B", "M", "K"};

    public String format(float value) {
        for (int i = 0; i < UNITS.length; i++) {
            if (Math.abs(value) >= UNITS[i]) {
                return String.format(Locale.US, "%.2f%s", value / UNITS[i], SUFFIXES[i]);
            }
        }
        return String.format(Locale.US, "%.2f", value);
    }
}
