/*
 * Date and time text for the screens. Server times arrive as "yyyy-MM-dd HH:mm:ss" text, as ISO
 * text ("2024-05-01T08:30:00.000Z", "...+0000"), or as epoch milliseconds; parse reads all three.
 * utc2Local* read a zone-less server time as UTC and show it in the device's zone; the other
 * readers take it as local time. Unreadable text is shown as it came.
 */
package com.mibenix.probe.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TO_STRING_SHORT_PATTERN = "yyyy-MM-dd";

    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", DATE_TO_STRING_DETAIAL_PATTERN, "yyyy-MM-dd HH:mm",
            DATE_TO_STRING_SHORT_PATTERN};

    /** Reads a server time; a time without a zone is taken in the given zone. Null if unreadable. */
    private static Date parse(String time, TimeZone zone) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String text = time.trim();
        if (text.matches("\\d{10,}")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(zone);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static String reformat(String time, TimeZone zone, String pattern) {
        Date date = parse(time, zone);
        if (date == null) {
            return time == null ? "" : time;
        }
        return format(date, pattern);
    }

    private static String dayFromToday(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return format(calendar.getTime(), DATE_TO_STRING_SHORT_PATTERN);
    }

    public static String LongToString(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String dateToStrLongDate(String time) {
        return reformat(time, TimeZone.getDefault(), DATE_TO_STRING_DETAIAL_PATTERN);
    }

    public static String dateToStrLongDate2(String time) {
        return reformat(time, TimeZone.getDefault(), DATE_TO_STRING_SHORT_PATTERN);
    }

    public static String dateToStrLongDate3(String time, String pattern) {
        return reformat(time, TimeZone.getDefault(), pattern);
    }

    public static String utc2Local(String utcTime) {
        return reformat(utcTime, TimeZone.getTimeZone("UTC"), DATE_TO_STRING_DETAIAL_PATTERN);
    }

    public static String utc2Local2(String utcTime) {
        return reformat(utcTime, TimeZone.getTimeZone("UTC"), "yyyy-MM-dd HH:mm");
    }

    /** Epoch milliseconds of a server time, 0 if it can't be read. */
    public static long Date2ms(String time) {
        Date date = parse(time, TimeZone.getDefault());
        return date == null ? 0 : date.getTime();
    }

    public static Date strToDate(String date) {
        Date parsed = parse(date, TimeZone.getDefault());
        return parsed == null ? new Date() : parsed;
    }

    public static Date strToDate2(String time) {
        return parse(time, TimeZone.getDefault());
    }

    /** A duration as HH:mm:ss; a negative one reads 00:00:00. */
    public static String getHMS(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A duration as days:hours:minutes:seconds, each two digits; a negative one reads zero. */
    public static String millisToStringShortNotData2(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d:%02d",
                seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
    }

    public static String getStringDateShort() {
        return dayFromToday(Calendar.DAY_OF_MONTH, 0);
    }

    public static String getStringToday2() {
        return dayFromToday(Calendar.DAY_OF_MONTH, 0);
    }

    public static String getThreeMon() {
        return dayFromToday(Calendar.MONTH, -3);
    }

    public static String getDateLastNums(int days) {
        return dayFromToday(Calendar.DAY_OF_MONTH, -days);
    }

    public static String getDateFastNums(int days) {
        return dayFromToday(Calendar.DAY_OF_MONTH, days);
    }

    /** The first moment of date's day, or with end its last, so that days picked as a range cover whole days. */
    public static Date dayBound(Date date, boolean end) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, end ? 23 : 0);
        day.set(Calendar.MINUTE, end ? 59 : 0);
        day.set(Calendar.SECOND, end ? 59 : 0);
        day.set(Calendar.MILLISECOND, end ? 999 : 0);
        return day.getTime();
    }
}
