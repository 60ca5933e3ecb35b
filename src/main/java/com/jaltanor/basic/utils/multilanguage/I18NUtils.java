/*
 * Keeps the app language chosen by the user (or picked once from the country) in
 * SharedPreferences and applies it to a context's resources. Type 0 follows the system language;
 * 1 is simplified Chinese, 2 English, 3 traditional Chinese, and the LANGS entries above 3 are the
 * further languages the app offers.
 */
package com.jaltanor.basic.utils.multilanguage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class I18NUtils {

    private static final String PREFS = "language_setting";
    private static final String KEY_TYPE = "language_type";
    private static final String KEY_GEO_DONE = "language_geo_done";

    /** One language the app offers: its type, its own name, its locale and its web UI code. */
    public static final class Lang {
        public final int type;
        public final String name;
        public final Locale locale;
        public final String proai;

        Lang(int type, String name, Locale locale, String proai) {
            this.type = type;
            this.name = name;
            this.locale = locale;
            this.proai = proai;
        }
    }

    public static final List<Lang> LANGS = Collections.unmodifiableList(Arrays.asList(
            new Lang(1, "简体中文", Locale.SIMPLIFIED_CHINESE, "zh"),
            new Lang(2, "English", Locale.US, "en"),
            new Lang(3, "繁體中文", Locale.TRADITIONAL_CHINESE, "zh-hant"),
            new Lang(4, "Монгол", new Locale("mn"), "mn"),
            new Lang(5, "हिन्दी", new Locale("hi"), "hi"),
            new Lang(6, "Español", new Locale("es"), "es"),
            new Lang(7, "العربية", new Locale("ar"), "ar"),
            new Lang(8, "Français", Locale.FRENCH, "fr"),
            new Lang(9, "বাংলা", new Locale("bn"), "bn"),
            new Lang(10, "Português", new Locale("pt"), "pt"),
            new Lang(11, "Русский", new Locale("ru"), "ru"),
            new Lang(12, "Bahasa Indonesia", new Locale("in"), "id"),
            new Lang(13, "اردو", new Locale("ur"), "ur"),
            new Lang(14, "Deutsch", Locale.GERMAN, "de")));

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** null for type 0 and for types the app does not offer. */
    public static Lang langOf(int type) {
        for (Lang lang : LANGS) {
            if (lang.type == type) {
                return lang;
            }
        }
        return null;
    }

    /** The stored type, 0 (follow the system) until one is stored. */
    public static int getLanguageType(Context context) {
        return prefs(context).getInt(KEY_TYPE, 0);
    }

    public static void putLanguageType(Context context, int type) {
        prefs(context).edit().putInt(KEY_TYPE, type).apply();
    }

    public static boolean hasLanguageChoice(Context context) {
        return prefs(context).contains(KEY_TYPE);
    }

    public static boolean isGeoDone(Context context) {
        return prefs(context).getBoolean(KEY_GEO_DONE, false);
    }

    public static void markGeoDone(Context context) {
        prefs(context).edit().putBoolean(KEY_GEO_DONE, true).apply();
    }

    /** The language a two-letter country code suggests; English where none is offered. */
    public static int typeForCountry(String countryCode) {
        switch (countryCode.toUpperCase(Locale.ROOT)) {
            case "CN":
                return 1;
            case "TW":
            case "HK":
            case "MO":
                return 3;
            case "MN":
                return 4;
            case "IN":
                return 5;
            case "ES":
            case "MX":
            case "AR":
            case "CO":
            case "CL":
            case "PE":
                return 6;
            case "SA":
            case "AE":
            case "EG":
            case "QA":
            case "KW":
                return 7;
            case "FR":
                return 8;
            case "BD":
                return 9;
            case "BR":
            case "PT":
                return 10;
            case "RU":
                return 11;
            case "ID":
                return 12;
            case "PK":
                return 13;
            case "DE":
            case "AT":
                return 14;
            default:
                return 2;
        }
    }

    /** The locale a type stands for; type 0 and unknown types give the system locale. */
    static Locale localeOf(int type) {
        Lang lang = langOf(type);
        return lang != null ? lang.locale : systemLocale();
    }

    private static Locale systemLocale() {
        return Resources.getSystem().getConfiguration().locale;
    }

    /** Applies the stored language to the context's resources. */
    public static void setLocale(Context context) {
        setLocale(context, getLanguageType(context));
    }

    public static void setLocale(Context context, int type) {
        Locale locale = localeOf(type);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Whether the context already shows the language of type. */
    public static boolean isSameLanguage(Context context, int type) {
        Locale current = context.getResources().getConfiguration().locale;
        Locale wanted = localeOf(type);
        return current.getLanguage().equals(wanted.getLanguage())
                && current.getCountry().equals(wanted.getCountry());
    }

    /** Whether the language in effect, stored or followed from the system, is Chinese. */
    public static boolean isChinese(Context context) {
        return "zh".equals(localeOf(getLanguageType(context)).getLanguage());
    }

    /** The language in effect as the server reads it: language_COUNTRY, or the language alone. */
    public static String getLocaleByType3(Context context) {
        Locale locale = localeOf(getLanguageType(context));
        String language = locale.getLanguage();
        if ("in".equals(language)) {
            language = "id";
        }
        return locale.getCountry().isEmpty() ? language : language + "_" + locale.getCountry();
    }
}
