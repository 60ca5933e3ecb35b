/*
 * Stand-in for the K-line chart library's date formatter, which the chart uses for the time labels
 * of its candles: formats a date as yyyy/MM/dd.
 */
package com.github.tifezh.kchartlib.chart.formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    public String format(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date);
    }
}
