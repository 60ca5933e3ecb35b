/*
 * Keeps the funds password and its biometric-unlock flag in an encrypted SharedPreferences file
 * that getPrefs creates lazily on first use and shares with every accessor. Once creation has
 * failed, every public method becomes a no-op or returns false or null. That failure is remembered
 * for the rest of the process, so no later call retries it. savePassword writes both entries and
 * clear removes both, while isEnabled and hasPassword each read their own entry.
 */
package com.mibenix.baseframe.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

/**
 * 资金密码的生物识别开关缓存。
 * <p>
 * 以 AES256 主密钥加密的 SharedPreferences 保存资金密码。
 * 加密初始化失败时本功能独立禁用（{@link #savePassword} / {@link #isEnabled} 内部降级为空操作），
 * 而不是降级为明文存储。
 */
public final class BiometricAssetPrefs {
    private static final String TAG = "BiometricAssetPrefs";

    private static final String ENCRYPTED_SP = "encrypted_biometric_asset";
    private static final String KEY_ENABLED = "key_enabled";
    private static final String KEY_PASSWORD = "key_password";

    /**
     * Volatile so that a thread skipping the lock in getPrefs sees a fully created instance.
     */
    private static volatile SharedPreferences sSp;
    /**
     * Set once and never reset, so a failed creation disables the feature until the process
     * restarts.
     */
    private static volatile boolean sInitFailed = false;

    private BiometricAssetPrefs() {
    }

    // -------- 加密 SP 初始化（懒加载，线程安全）--------

    private static SharedPreferences getPrefs(Context context) {
        // The check outside the lock keeps the common path lock-free. The repeat inside the lock
        // stops two threads that both saw null from creating the file twice.
        if (sSp == null && !sInitFailed) {
            synchronized (BiometricAssetPrefs.class) {
                if (sSp == null && !sInitFailed) {
                    try {
                        // Both prefs classes use the same master key spec, so they share one
                        // keystore key while keeping separate files. Key names are encrypted with
                        // AES256-SIV, which is deterministic, so a name always maps to the same
                        // stored entry; values use AES256-GCM.
                        String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                        sSp = EncryptedSharedPreferences.create(
                                ENCRYPTED_SP,
                                masterKeyAlias,
                                context.getApplicationContext(),
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    } catch (Exception e) {
                        Log.e(TAG, "EncryptedSharedPreferences 创建失败，资金密码生物识别已禁用（不降级明文存储）", e);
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

    /** 该设备是否已启用资金密码的生物识别快捷验证 */
    public static boolean isEnabled(Context context) {
        SharedPreferences sp = getPrefs(context);
        return sp != null && sp.getBoolean(KEY_ENABLED, false);
    }

    /** 是否已缓存资金密码 */
    public static boolean hasPassword(Context context) {
        return getPassword(context) != null;
    }

    /** 保存资金密码（同时将开关置为开启） */
    public static void savePassword(Context context, String password) {
        // Null or empty passwords are ignored, so a stored password is never empty; getPassword
        // relies on this by treating an empty value as absent.
        if (TextUtils.isEmpty(password)) {
            return;
        }
        SharedPreferences sp = getPrefs(context);
        if (sp == null) {
            return;
        }
        // commit writes synchronously; its success flag is not checked.
        sp.edit()
                .putString(KEY_PASSWORD, password)
                .putBoolean(KEY_ENABLED, true)
                .commit();
    }

    /** 取出加密缓存的资金密码，不存在或加密不可用返回 null */
    public static String getPassword(Context context) {
        SharedPreferences sp = getPrefs(context);
        if (sp == null) {
            return null;
        }
        // A missing entry reads as "" and is reported as null, so hasPassword is false.
        String pwd = sp.getString(KEY_PASSWORD, "");
        return TextUtils.isEmpty(pwd) ? null : pwd;
    }

    /** 关闭开关并清除本地缓存的资金密码（全量清空） */
    public static void clear(Context context) {
        SharedPreferences sp = getPrefs(context);
        if (sp == null) {
            return;
        }
        // Removes every entry in this encrypted file, both flag and password, and leaves the login
        // credential file untouched.
        sp.edit().clear().commit();
    }
}
