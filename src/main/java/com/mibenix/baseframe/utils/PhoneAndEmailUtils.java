/*
 * Format checks for account input: mainland mobile numbers, e-mail addresses, and the rules for
 * the login password and the assets password.
 */
package com.mibenix.baseframe.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PhoneAndEmailUtils {

    /** Eleven digits, a 1 followed by 3 to 9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** 8 to 16 visible characters holding at least one letter and one digit. */
    private static final Pattern LOGIN_PASSWORD =
            Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,16}$");

    /** 8 to 16 visible characters, the length that the password messages name. */
    private static final Pattern ASSETS_PASSWORD = Pattern.compile("^[\\x21-\\x7e]{8,16}$");

    public static boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    public static boolean emailParse(String email) {
        return isEmail(email == null ? null : email.trim());
    }

    public static boolean paasswordValidate(String password) {
        return !TextUtils.isEmpty(password) && LOGIN_PASSWORD.matcher(password).matches();
    }

    public static boolean assetsPasswordValidate(String password) {
        return !TextUtils.isEmpty(password) && ASSETS_PASSWORD.matcher(password).matches();
    }
}
