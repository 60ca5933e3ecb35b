/*
 * Keeps a quick-login credential (account, password, login type, country code) as Gson JSON in an
 * encrypted SharedPreferences file, together with an enabled flag. getPrefs creates the file
 * lazily and shares it with every accessor. If creation fails, that is remembered for the process
 * and all methods turn into no-ops or return false or null. saveCredential writes credential and
 * flag together, setEnabled changes only the flag, and clear removes both.
 */
package com.mibenix.baseframe.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;

/**
 * 生物识别快捷登录的凭证缓存。
 * <p>
 * 以 AES256 主密钥加密的 SharedPreferences 保存 { 账号, 密码, 登录类型, 国家码 }。
 * 加密初始化失败时本功能独立禁用（{@link #saveCredential} / {@link #isEnabled} 内部降级为空操作），
 * 而不是降级为明文存储。
 */
public final class BiometricLoginPrefs {
    private static final String TAG = "BiometricLoginPrefs";

    private static final String ENCRYPTED_SP = "encrypted_biometric_login";
    private static final String KEY_ENABLED = "key_enabled";
    private static final String KEY_CREDENTIAL = "key_credential";

    /** 登录凭证快照 */
    public static class Credential {
        /**
         * Fields are public and the class has a no-arg constructor so that Gson can fill it on
         * read. Fields absent from the JSON stay null, or 0 for loginType.
         */
        public String account;
        public String password;
        public int loginType;
        public String countryCode;

        public Credential() {
        }

        public Credential(String account, String password, int loginType, String countryCode) {
            this.account = account;
            this.password = password;
            this.loginType = loginType;
            this.countryCode = countryCode;
        }
    }

    /**
     * Volatile so that a thread skipping the lock in getPrefs sees a fully created instance.
     */
    private static volatile SharedPreferences sSp;
    /**
     * Set once and never reset, so a failed creation disables quick login until the process
     * restarts.
     */
    private static volatile boolean sInitFailed = false;

    private BiometricLoginPrefs() {
    }

    // -------- 加密 SP 初始化（懒加载，线程安全）--------

    private static SharedPreferences getPrefs(Context context) {
        // The check outside the lock keeps the common path lock-free. The repeat inside the lock
        // stops two threads that both saw null from creating the file twice.
        if (sSp == null && !sInitFailed) {
            synchronized (BiometricLoginPrefs.class) {
                if (sSp == null && !sInitFailed) {
                    try {
                        // Both prefs classes use the same master key spec, so they share one
                        // keystore key while keeping separate files.
                        String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                        sSp = EncryptedSharedPreferences.create(
                                ENCRYPTED_SP,
                                masterKeyAlias,
                                context.getApplicationContext(),
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    } catch (Exception e) {
                        Log.e(TAG, "EncryptedSharedPreferences 创建失败，生物识别登录已禁用（不降级明文存储）", e);
                        sInitFailed = true;
                        sSp = null;
                    }
                }
            }
        }
        return sSp;
    }

    /** 加密存储是否可用 */
    public static boolean isStorageAvailable(Context context) {
        return getPrefs(context) != null;
    }

    // -------- 业务存取 --------

    /** 该设备是否已启用生物识别快捷登录 */
    public static boolean isEnabled(Context context) {
        SharedPreferences sp = getPrefs(context);
        return sp != null && sp.getBoolean(KEY_ENABLED, false);
    }

    /** 是否已有有效凭证可用于免密登录 */
    public static boolean hasCredential(Context context) {
        // Only checks that the stored JSON string is non-empty, without parsing it, so an
        // unparseable entry still counts as present while getCredential returns null for it.
        SharedPreferences sp = getPrefs(context);
        return sp != null && !TextUtils.isEmpty(sp.getString(KEY_CREDENTIAL, ""));
    }

    /** 保存登录凭证（同时将开关置为开启） */
    public static void saveCredential(Context context, String account, String password,
                                      int loginType, String countryCode) {
        // Null or empty account or password is ignored; countryCode may be null and is stored as
        // given.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return;
        }
        SharedPreferences sp = getPrefs(context);
        if (sp == null) {
            return;
        }
        String json = new Gson().toJson(new Credential(account, password, loginType, countryCode));
        sp.edit()
                .putString(KEY_CREDENTIAL, json)
                .putBoolean(KEY_ENABLED, true)
                .commit();
    }

    /** 仅切换开关（不清除凭证） */
    public static void setEnabled(Context context, boolean enabled) {
        // Leaves the credential in place, so hasCredential can be true while isEnabled is false;
        // callers need both checks before a password-free login.
        SharedPreferences sp = getPrefs(context);
        if (sp == null) {
            return;
        }
        sp.edit().putBoolean(KEY_ENABLED, enabled).commit();
    }

    /** 取出加密缓存的登录凭证，不存在或加密不可用返回 null */
    public static Credential getCredential(Context context) {
        SharedPreferences sp = getPrefs(context);
        if (sp == null) {
            return null;
        }
        String json = sp.getString(KEY_CREDENTIAL, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Any parse failure is logged and reported as null, the same as a missing credential.
            return new Gson().fromJson(json, Credential.class);
        } catch (Exception e) {
            Log.e(TAG, "凭证解析失败", e);
            return null;
        }
    }

    /** 关闭开关并清除本地缓存的凭证（全量清空） */
    public static void clear(Context context) {
        SharedPreferences sp = getPrefs(context);
        if (sp == null) {
            return;
        }
        // Removes every entry in this file, both flag and credential, and leaves the
        // funds-password file untouched.
        sp.edit().clear().commit();
    }
}
