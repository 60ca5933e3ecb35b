/*
 * Checks whether the device can verify the user and runs the system BiometricPrompt, reporting the
 * outcome through Callback. checkAvailability treats any device with a secure lock screen as
 * usable even without strong biometrics, because authenticate can fall back to the device
 * credential. authenticate chooses the allowed authenticators from the API level and the
 * strong-biometric state. It delivers results on the activity's main thread.
 */
package com.mibenix.baseframe.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * 通用生物识别校验门闸。
 * <p>
 * 作为各 UI 点位调用的唯一入口，内部依托 AndroidX Biometric：
 * <ul>
 *   <li>API 30+：生物识别（强）+ 设备凭据（锁屏密码/PIN/图案）</li>
 *   <li>API 30 以下：优先生物识别（强），不可用时降级设备凭据</li>
 * </ul>
 * 调用方只关注校验结果（{@link Callback}）。
 */
public final class BiometricGate {

    /** 生物识别整体可用性 */
    public enum Availability {
        /** 可用：已录入生物特征，或系统已设置锁屏可降级锁屏凭据 */
        AVAILABLE,
        /** 系统未设置锁屏 */
        NO_LOCK_SCREEN,
        /** 未录入生物特征且未设置锁屏 */
        NONE_ENROLLED,
        /** 其他不可用原因 */
        UNSUPPORTED
    }

    /**
     * Each prompt that ends reports exactly one of these methods, on the main thread; a single
     * non-matching attempt reports nothing.
     */
    public interface Callback {
        /** 校验成功 */
        void onSuccess();
        /** 校验出错 */
        void onError(int errorCode, String errorMessage);
        /** 用户取消/拒绝 */
        void onCanceled();
    }

    private BiometricGate() {
    }

    /** 设备是否设置了任意锁屏（PIN/图案/密码/生物识别） */
    private static boolean isDeviceSecure(Context context) {
        // A missing KeyguardManager counts as not secure.
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isDeviceSecure();
    }

    /**
     * 检查生物识别（强）或锁屏凭据是否可用。
     */
    public static Availability checkAvailability(Context context) {
        int canAuth = BiometricManager.from(context).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG);
        if (canAuth == BiometricManager.BIOMETRIC_SUCCESS) {
            return Availability.AVAILABLE;
        }
        // The lock screen is consulted only after strong biometrics fail, so a secure lock screen
        // turns any biometric failure into AVAILABLE. For example, a device with no fingerprint
        // hardware but a PIN set is AVAILABLE.
        boolean secure = isDeviceSecure(context);
        switch (canAuth) {
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                // With no enrolled biometrics and no lock screen, the result is NONE_ENROLLED;
                // every other failure without a lock screen becomes UNSUPPORTED.
                return secure ? Availability.AVAILABLE : Availability.NONE_ENROLLED;
            default:
                return secure ? Availability.AVAILABLE : Availability.UNSUPPORTED;
        }
    }

    /** 是否可发起生物识别校验 */
    public static boolean isAvailable(Context context) {
        return checkAvailability(context) == Availability.AVAILABLE;
    }

    /**
     * 发起生物识别校验（系统 BiometricPrompt），结果经 {@link Callback} 回调。
     */
    public static void authenticate(@NonNull FragmentActivity activity,
                                    String title,
                                    String subtitle,
                                    String negativeButtonText,
                                    @NonNull Callback callback) {
        // The prompt is tied to the activity's lifecycle, and its callbacks run on the main
        // executor, so callers may touch views directly.
        BiometricPrompt prompt = new BiometricPrompt(activity,
                ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        callback.onSuccess();
                    }

                    // The prompt stays open after a non-match so the user can retry; only success
                    // or an error ends it.
                    @Override
                    public void onAuthenticationFailed() {
                        // 单次识别未匹配，不做处理
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        // 用户主动取消/切换凭据路径，按取消回调，不视为错误
                        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED
                                || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                                || errorCode == BiometricPrompt.ERROR_CANCELED) {
                            callback.onCanceled();
                        } else {
                            callback.onError(errorCode, String.valueOf(errString));
                        }
                    }
                });

        BiometricPrompt.PromptInfo.Builder infoBuilder = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle);

        // The combined strong-plus-credential mask is accepted from API 30. A negative button must
        // not be set alongside DEVICE_CREDENTIAL, so negativeButtonText is unused here and on the
        // final fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30+：生物识别（强） + 设备凭据（锁屏密码/PIN/图案），不设取消按钮
            infoBuilder.setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                            | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        } else if (BiometricManager.from(activity).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
            // 仅生物识别（强），需要取消按钮
            infoBuilder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    .setNegativeButtonText(negativeButtonText);
        } else {
            // API 30 以下生物识别不可用时回退设备凭据
            infoBuilder.setDeviceCredentialAllowed(true);
        }

        // On the strong-only path, build() throws IllegalArgumentException if negativeButtonText
        // is empty, so callers must pass a label.
        prompt.authenticate(infoBuilder.build());
    }
}
