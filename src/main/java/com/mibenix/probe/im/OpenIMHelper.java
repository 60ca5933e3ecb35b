/*
 * Wraps the OpenIM Android SDK in static helpers that initialize it once, log the current app user
 * into IM, keep the connection alive and send social operations to an HTTP proxy. ensureLogin
 * derives the IM user from the app's uid and access token. It then tries three sources in order on
 * a worker thread: an SDK session that already belongs to that user, a cached token with at least
 * 24 hours left, and a token from the proxy login endpoint. Connection events from the SDK
 * listener update shared volatile flags, schedule backoff reconnects that re-enter ensureLogin, or
 * start a debounced token refresh. Every caller callback and UI listener is posted to the main
 * thread.
 */
package com.mibenix.probe.im;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserConstentParam;
import com.mibenix.probe.data.model.im.ImProxyResp;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.models.InitConfig;
import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.models.UserInfoReq;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Open-IM 本地 SDK 封装（Java）。
 *
 * 约定：
 * - 凭证走 im-proxy：{@code POST im/probe/...}（{@link ImProxyResp} 解包，业务数据在 {@code .data}）。
 * - 登录态复用主业务登录的 Access-Token 与 uid（{@link #exchangeAccessToken()}）。
 *
 * 稳定性设计：
 * - {@link #isSdkInitSafe()} 防初始化崩溃死循环。
 * - ImToken 本地缓存；剩余有效期不足 24 小时则重新获取。
 * - {@link #requestTokenRefresh} 防抖 + 连续失败退避（30s）。
 * - {@link #ensureLogin} 单飞 + 等值短路，并发入口合并为一次真实登录。
 * - 断连时有界指数退避自动重连（1501/1502/1503/1507 除外）。
 * - {@link OnConnStateListener} 供 UI 显示连接状态。
 */
public class OpenIMHelper {
    private static final String TAG = "OpenIMHelper";

    /**
     * Every preference and file access goes through this; when it returns null those helpers
     * throw, and their catch blocks absorb it.
     */
    private static Application app() {
        return MyApplication.getInstance();
    }

    /**
     * Plain preferences for the crash guard: KEY_INIT_STARTED marks an init in progress, and
     * KEY_CRASH_COUNT counts inits that started but never reached the end.
     */
    private static final String PREFS_GUARD = "openim_helper";
    private static final String KEY_CRASH_COUNT = "sdk_crash_count";
    private static final String KEY_INIT_STARTED = "sdk_init_started";
    /**
     * Init is allowed while fewer than three interrupted starts are counted. The third disables IM
     * until resetCrashGuard zeroes the count, because ensureSDKInit no longer runs and so never
     * resets it itself.
     */
    private static final int MAX_CRASH_COUNT = 3;

    /**
     * The fallback plain file appends "_plain" to this name, so it never shares a file with the
     * encrypted store.
     */
    private static final String PREFS_TOKEN = "openim_token_enc";
    private static final String KEY_CACHED_USERID = "cached_userid";
    private static final String KEY_CACHED_IMTOKEN = "cached_imtoken";
    /**
     * Holds an absolute epoch time in milliseconds, not a lifetime in seconds.
     */
    private static final String KEY_CACHED_IMTOKEN_EXP = "cached_imtoken_exp_ms";

    /** 缓存 token 剩余有效期不足 24 小时则不再使用 */
    private static final long TOKEN_REFRESH_BUFFER_MS = 24L * 60 * 60 * 1000;

    /** 断连指数退避：1s 起，×2，封顶 60s */
    private static final long RECONNECT_BASE_MS = 1000L;
    /**
     * Attempt 0 waits 1 s, attempt 1 waits 2 s, and so on. The shift is capped at 6, so the raw
     * delay peaks at 64 s and is clamped to this 60 s.
     */
    private static final long RECONNECT_MAX_MS = 60_000L;
    /** token 刷新防抖：两次刷新最小间隔 */
    private static final long REFRESH_DEBOUNCE_MS = 5_000L;
    /** 连续刷新失败达到该次数后，进入长间隔退避而非每 5 秒一次 */
    private static final int MAX_REFRESH_RETRIES = 3;
    /**
     * After three consecutive failures, a refresh runs only once 30 s have passed since the last
     * attempt, instead of after the usual 5 s debounce.
     */
    private static final long REFRESH_BACKOFF_MS = 30_000L;

    /**
     * All listener and callback delivery goes through this main-looper handler, so receivers may
     * touch UI directly.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by ensureSDKInit; once true, later init calls return at once.
     */
    private static volatile boolean sSDKInited = false;
    /**
     * Set by a successful login or connect. Cleared on connect failure, kick, token expiry or
     * invalidation, and logout. ensureLogin uses it for its fast path.
     */
    private static volatile boolean sIMLoggedIn = false;
    /**
     * Keeps at most one reconnect pending; it is cleared when the delayed task gives up or its
     * login finishes.
     */
    private static volatile boolean sReconnecting = false;

    /**
     * Identity and token of the current session. They are written by applyLoginData,
     * loadCachedToken and the SDK-status shortcut, and cleared by logout.
     */
    private static volatile String sCurrentUserID;
    private static volatile String sCurrentImToken;
    private static volatile long sCurrentImTokenExpMs;

    /**
     * Guards sLoginInFlight and sPendingLoginCallbacks together, so a caller either joins a
     * running login or starts a new one, never both.
     */
    private static final Object sLoginLock = new Object();
    private static boolean sLoginInFlight = false;
    private static final List<OnImCallback<String>> sPendingLoginCallbacks = new ArrayList<>();
    /**
     * Reset to 0 on connect success, on a successful reconnect login, and on logout; reconnects
     * stop being scheduled once it reaches 8.
     */
    private static int sReconnectAttempt = 0;
    /**
     * Lets only one refresh run. It is cleared in the refresh thread's finally block or when a
     * debounce check rejects the call.
     */
    private static final java.util.concurrent.atomic.AtomicBoolean sRefreshInFlight =
            new java.util.concurrent.atomic.AtomicBoolean(false);
    /**
     * Time of the last refresh that passed the checks; both the debounce window and the backoff
     * window are measured from it.
     */
    private static long sLastRefreshAttemptMs = 0L;
    /** 连续 token 刷新失败次数；达到上限后退避 */
    private static int sConsecutiveRefreshFailures = 0;
    private static final Gson sGson = new Gson();
    private static final MediaType JSON_TYPE =
            MediaType.parse("application/json; charset=utf-8");
    /**
     * One shared client for all proxy calls: 10 s to connect or write, 15 s to read. Calls execute
     * synchronously, so callers must be off the main thread.
     */
    private static final OkHttpClient sOkClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    /** 连接状态监听，供 UI 显示连接、断开与被踢。 */
    public interface OnConnStateListener {
        void onConnected();
        /**
         * reason is the SDK's error text from a failed connect, passed through unchanged.
         */
        void onDisconnected(String reason);
        void onKicked();
    }

    /**
     * Copy-on-write lets SDK callbacks iterate while UI code adds or removes listeners, without
     * locking.
     */
    private static final CopyOnWriteArrayList<OnConnStateListener> sConnListeners = new CopyOnWriteArrayList<>();

    public static void addConnStateListener(OnConnStateListener l) {
        // Null and duplicate registrations are ignored, so each listener gets each event once.
        if (l != null && !sConnListeners.contains(l)) sConnListeners.add(l);
    }

    public static void removeConnStateListener(OnConnStateListener l) {
        sConnListeners.remove(l);
    }

    /** 缓存 ImToken 的存储（加密存储创建失败时回退普通存储） */
    private static volatile SharedPreferences sTokenSP;

    /**
     * This class always posts these results to the main thread, including immediate errors such as
     * "not login".
     */
    public interface OnImCallback<T> {
        void onSuccess(T data);
        void onError(int code, String desc);
    }

    // ---------- SDK 初始化（崩溃防护） ----------

    /** 防初始化崩溃死循环；连续崩溃 ≥3 次则放弃 IM。 */
    public static boolean isSdkInitSafe() {
        // If the last run left KEY_INIT_STARTED set, the process died during init. The start is
        // counted and the flag cleared, so one crash is counted once. Example: count 2 with the
        // flag set becomes 3, and the method returns false.
        try {
            SharedPreferences sp = guardSP();
            int count = sp.getInt(KEY_CRASH_COUNT, 0);
            if (sp.getBoolean(KEY_INIT_STARTED, false)) {
                count++;
                sp.edit().putBoolean(KEY_INIT_STARTED, false)
                        .putInt(KEY_CRASH_COUNT, count).apply();
                Log.e(TAG, "SDK init crash detected, count=" + count);
            }
            return count < MAX_CRASH_COUNT;
        } catch (Throwable ignored) {
            // A failing preference read does not block IM init.
            return true;
        }
    }

    /** 清除崩溃计数。 */
    public static void resetCrashGuard() {
        try {
            // Zeroes the count and clears the flag, so the next ensureSDKInit runs even after
            // three recorded crashes.
            guardSP().edit().putInt(KEY_CRASH_COUNT, 0)
                    .putBoolean(KEY_INIT_STARTED, false).apply();
        } catch (Throwable ignored) {
        }
    }

    private static SharedPreferences guardSP() {
        return app().getSharedPreferences(PREFS_GUARD, Context.MODE_PRIVATE);
    }

    // 懒加载加密存储；创建失败时回退普通 SharedPreferences，避免 IM 初始化失败。
    private static SharedPreferences tokenSP() {
        // Double-checked locking on the volatile field, so the master key and the encrypted file
        // are created only once.
        if (sTokenSP == null) {
            synchronized (OpenIMHelper.class) {
                if (sTokenSP == null) {
                    try {
                        String alias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                        sTokenSP = EncryptedSharedPreferences.create(
                                PREFS_TOKEN, alias, app(),
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    } catch (Throwable e) {
                        Log.e(TAG, "EncryptedSharedPreferences 创建失败，IM token 回退普通存储", e);
                        // In this case the same three keys are stored in a separate unencrypted
                        // file for the rest of the process.
                        sTokenSP = app().getSharedPreferences(PREFS_TOKEN + "_plain", Context.MODE_PRIVATE);
                    }
                }
            }
        }
        return sTokenSP;
    }

    /**
     * Synchronized on the class, so the login thread and a refresh thread cannot both run initSDK.
     * A false result from initSDK leaves sSDKInited false, and the next call tries again.
     */
    public static synchronized boolean ensureSDKInit() {
        if (sSDKInited) return true;
        if (!isSdkInitSafe()) return false;
        try {
            Application ctx = app();
            if (ctx == null) return false;
            SharedPreferences guard = guardSP();
            // 先记下「初始化开始」，若进程在初始化中崩溃，下次 isSdkInitSafe 会计数
            guard.edit().putBoolean(KEY_INIT_STARTED, true).commit();
            // The SDK keeps its data here; logout later deletes the OpenIM_v3_ files from this
            // same directory.
            String filePath = ctx.getFilesDir().getAbsolutePath() + "/openim/";
            new File(filePath).mkdirs();
            InitConfig cfg = new InitConfig(ImConfig.API_URL, ImConfig.WS_URL, filePath);
            // 关闭 SDK 的标准输出日志
            cfg.isLogStandardOutput = false;
            cfg.logLevel = 3;
            // This listener is the only source of connection events: it drives the login flag,
            // reconnects, token refresh and the UI notifications.
            sSDKInited = OpenIMClient.getInstance().initSDK(ctx, cfg, new OnConnListener() {
                @Override
                public void onConnectFailed(int code, String errDesc) {
                    Log.e(TAG, "onConnectFailed " + code + " " + errDesc);
                    sIMLoggedIn = false;
                    // Listeners hear every failure, including codes that get no reconnect.
                    notifyDisconnected(errDesc);
                    // 这些错误码下自动重连无效，不再调度重连
                    boolean recoverable = !(code == 1507 || code == 1501 || code == 1502 || code == 1503);
                    if (recoverable) {
                        scheduleReconnect();
                    }
                }

                @Override
                public void onConnecting() {
                }

                @Override
                public void onConnectSuccess() {
                    sIMLoggedIn = true;
                    // A live connection restarts the backoff sequence from 1 s.
                    sReconnectAttempt = 0;
                    for (OnConnStateListener l : sConnListeners) {
                        sMainHandler.post(l::onConnected);
                    }
                }

                @Override
                public void onKickedOffline() {
                    sIMLoggedIn = false;
                    // Clearing the cached token makes the next ensureLogin fetch a new one from
                    // the proxy. No reconnect is scheduled after a kick.
                    clearCachedToken();
                    for (OnConnStateListener l : sConnListeners) {
                        sMainHandler.post(l::onKicked);
                    }
                }

                @Override
                public void onUserTokenExpired() {
                    // No reconnect here; the refresh path fetches a new token and logs the SDK in
                    // again.
                    sIMLoggedIn = false;
                    requestTokenRefresh("onUserTokenExpired");
                }

                @Override
                public void onUserTokenInvalid(String reason) {
                    String msg = "onUserTokenInvalid: " + reason;
                    sIMLoggedIn = false;
                    requestTokenRefresh("onUserTokenInvalid");
                }
            });
            // 初始化完成：清零崩溃计数
            guard.edit().putBoolean(KEY_INIT_STARTED, false).putInt(KEY_CRASH_COUNT, 0).apply();
            return sSDKInited;
        } catch (Throwable e) {
            Log.e(TAG, "ensureSDKInit EXCEPTION", e);
            try {
                // A caught exception is not a process crash: the flag is cleared and the count is
                // left unchanged.
                guardSP().edit().putBoolean(KEY_INIT_STARTED, false).apply();
            } catch (Throwable ignored) {
            }
            return false;
        }
    }

    // ---------- 登录态交换 ----------

    private static String exchangeUid() {
        MyApplication myApp = MyApplication.getInstance();
        if (myApp == null) return null;
        UserBean user = myApp.getSignedInUser();
        // A missing user or an id ≤ 0 yields null, which every caller treats as not logged in.
        if (user != null && user.getId() > 0) {
            return String.valueOf(user.getId());
        }
        return null;
    }

    private static String exchangeAccessToken() {
        MyApplication myApp = MyApplication.getInstance();
        if (myApp == null) return null;
        UserConstentParam cp = myApp.getConstentParam();
        // May be null or empty; callers check it with TextUtils.isEmpty.
        return cp != null ? cp.getAccessToken() : null;
    }

    // ---------- IM 登录（单飞 + openIMID 等值短路） ----------

    public static void ensureLogin(OnImCallback<String> callback) {
        String uid = exchangeUid();
        String accessToken = exchangeAccessToken();
        // Both app credentials are required; without them the callback receives -1 "not login" on
        // the main thread.
        if (uid == null || TextUtils.isEmpty(accessToken)) {
            postError(callback, -1, "not login");
            return;
        }
        String openIMID = ImConfig.toImUserId(uid);

        // openIMID 等值短路：已登录且 userId 相同直接成功
        if (sIMLoggedIn && openIMID.equals(sCurrentUserID)) {
            if (callback != null) sMainHandler.post(() -> callback.onSuccess(openIMID));
            return;
        }

        // 单飞：合并回调，仅一个线程真正执行登录
        synchronized (sLoginLock) {
            if (callback != null) sPendingLoginCallbacks.add(callback);
            if (sLoginInFlight) return;
            sLoginInFlight = true;
        }

        // Runs on a new thread because loginSDKBlocking and postProxy each block for up to 15 s.
        new Thread(() -> {
            try {
                // 切换用户时先 logout
                if (sCurrentUserID != null && !openIMID.equals(sCurrentUserID)) {
                    // logout also nulls sCurrentUserID and clears the cached token, so the login
                    // below starts from a clean state.
                    logout();
                }
                if (!ensureSDKInit()) {
                    // Error codes from this flow: -2 init, -3 proxy, -4 SDK login, -5 exception.
                    finishLogin(false, null, -2, "IM SDK init failed");
                    return;
                }
                // SDK 内部已登录该用户，直接对齐
                try {
                    // When the SDK reports status 3 for this same user ID, that session is adopted
                    // without a token. Any error in the check just falls through.
                    if (OpenIMClient.getInstance().getLoginStatus() == 3
                            && openIMID.equals(OpenIMClient.getInstance().getLoginUserID())) {
                        sCurrentUserID = openIMID;
                        sIMLoggedIn = true;
                        finishLogin(true, openIMID, 0, null);
                        return;
                    }
                } catch (Throwable ignored) {
                }
                // 本地缓存 token：剩余有效期 ≥24h 直接登录 SDK，避免不必要的 proxy 往返
                if (loadCachedToken(openIMID)) {
                    if (loginSDKBlocking(sCurrentUserID, sCurrentImToken)) {
                        sIMLoggedIn = true;
                        finishLogin(true, sCurrentUserID, 0, null);
                        return;
                    }
                    // A cached token the SDK rejects is removed, so it is not tried again.
                    clearCachedToken(); // 缓存失效，继续走远程
                }
                // The body is empty JSON; the user is identified by the Authorization and uid
                // headers that postProxy adds.
                ImProxyResp<ImProxyResp.LoginData> resp = postProxy("im/probe/login", "{}",
                        new TypeToken<ImProxyResp<ImProxyResp.LoginData>>() {}.getType());
                if (resp == null || !resp.ok || resp.data == null
                        || TextUtils.isEmpty(resp.data.imToken)) {
                    String m = resp != null ? resp.msg : null;
                    finishLogin(false, null, -3, m != null ? m : "im-proxy login failed");
                    return;
                }
                // The new token is saved before the SDK login, so it stays cached even if that
                // login fails with -4.
                applyLoginData(resp.data, openIMID);
                if (!loginSDKBlocking(sCurrentUserID, sCurrentImToken)) {
                    finishLogin(false, null, -4, "IM SDK login failed");
                    return;
                }
                sIMLoggedIn = true;
                finishLogin(true, sCurrentUserID, 0, null);
            } catch (Throwable e) {
                Log.e(TAG, "ensureLogin EXCEPTION", e);
                finishLogin(false, null, -5, e.getMessage());
            }
        }).start();
    }

    private static void applyLoginData(ImProxyResp.LoginData data, String fallbackUserId) {
        // The user ID returned by the proxy wins; otherwise the ID derived from the app uid is
        // used.
        sCurrentUserID = !TextUtils.isEmpty(data.userID) ? data.userID : fallbackUserId;
        sCurrentImToken = data.imToken;
        // A missing or non-positive expiry defaults to 90 days. Example: expireSec 7200 gives now
        // + 7,200,000 ms, which is under 24 h, so loadCachedToken will never reuse that token.
        long expSec = data.expireSec > 0 ? data.expireSec : (90L * 24 * 3600);
        sCurrentImTokenExpMs = System.currentTimeMillis() + expSec * 1000L;
        saveCachedToken();
    }

    private static void finishLogin(boolean ok, String userId, int code, String desc) {
        List<OnImCallback<String>> snap;
        // Clearing the flag and the queue under the lock before delivery means a call that arrives
        // during delivery starts a new login rather than waiting on a finished one.
        synchronized (sLoginLock) {
            sLoginInFlight = false;
            snap = new ArrayList<>(sPendingLoginCallbacks);
            sPendingLoginCallbacks.clear();
        }
        if (ok) {
            // SDK 登录成功 → 安装全局监听，并按需把 App 用户名同步为 selfInfo 昵称
            ImMessageDispatcher.getInstance().registerGlobalListeners();
            syncSelfProfile();
        }
        // When every caller passed null there is nothing to post, but the success side effects
        // above have already run.
        if (snap.isEmpty()) return;
        sMainHandler.post(() -> {
            for (OnImCallback<String> cb : snap) {
                // Each callback is isolated, so one that throws does not stop delivery to the
                // rest.
                try {
                    if (ok) cb.onSuccess(userId);
                    else cb.onError(code, desc);
                } catch (Throwable t) {
                    String msg = "login callback throws: " + t.getMessage();
                }
            }
        });
    }

    /**
     * 阻塞式登录 SDK（最多等待 15 秒），供已在子线程的调用方使用。
     * openIMID / imToken 由调用方提供；错误码 10102 视为成功。
     */
    private static boolean loginSDKBlocking(String openIMID, String imToken) {
        try {
            // The callbacks write to one-element arrays under a shared lock. done is checked
            // before waiting, so a callback that fires before the wait is not missed.
            final boolean[] done = {false};
            final boolean[] ok = {false};
            final Object lock = new Object();
            OpenIMClient.getInstance().login(new OnBase<String>() {
                @Override
                public void onError(int code, String error) {
                    Log.e(TAG, "SDK login onError " + code + " " + error);
                    synchronized (lock) {
                        done[0] = true;
                        // Of all error codes, only 10102 counts as success.
                        ok[0] = (code == 10102);
                        lock.notifyAll();
                    }
                }

                @Override
                public void onSuccess(String data) {
                    synchronized (lock) {
                        done[0] = true;
                        ok[0] = true;
                        lock.notifyAll();
                    }
                }
            }, openIMID, imToken);
            synchronized (lock) {
                if (!done[0]) {
                    // If no callback arrives within 15 s, ok stays false and the login is reported
                    // as failed.
                    lock.wait(15_000);
                }
            }
            return ok[0];
        } catch (Throwable e) {
            Log.e(TAG, "loginSDKBlocking EXCEPTION", e);
            return false;
        }
    }

    public static void logout() {
        // 清空登录态、token 缓存与重连游标，下次登录从干净状态开始。
        try {
            // State is cleared before the init check, so logout resets everything even if the SDK
            // never started.
            sIMLoggedIn = false;
            sCurrentUserID = null;
            sCurrentImToken = null;
            sCurrentImTokenExpMs = 0;
            sReconnecting = false;
            sReconnectAttempt = 0;
            clearCachedToken();
            com.mibenix.probe.im.ImSupport.reset();
            if (!sSDKInited) return; // SDK 未初始化，直接返回
            try {
                // The SDK logout is not awaited, and both of its results are ignored.
                OpenIMClient.getInstance().logout(new OnBase<String>() {
                    @Override
                    public void onError(int code, String error) {
                    }

                    @Override
                    public void onSuccess(String data) {
                    }
                });
            } catch (Throwable inner) {
                // 静默
            }
            // 清理本地 openim 数据目录中的 OpenIM_v3_ 文件
            File dataDir = new File(app().getFilesDir(), "openim");
            File[] files = dataDir.isDirectory() ? dataDir.listFiles() : null;
            if (files != null) {
                for (File f : files) {
                    // Only files whose names start with OpenIM_v3_ are deleted; anything else in
                    // the directory stays.
                    if (f.getName().startsWith("OpenIM_v3_")) f.delete();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static String getCurrentUserID() {
        return sCurrentUserID;
    }

    public static boolean isIMLoggedIn() {
        return sIMLoggedIn;
    }

    private static void notifyDisconnected(String reason) {
        for (OnConnStateListener l : sConnListeners) {
            // The reason is captured per listener, and each call is posted separately to the main
            // thread.
            sMainHandler.post(() -> l.onDisconnected(reason));
        }
    }

    // ---------- 自动重连 / token 刷新 ----------

    /** 有界指数退避重连；仍有登录用户时通过 ensureLogin 重新登录。 */
    private static void scheduleReconnect() {
        // Does nothing while a reconnect is pending or when the app has no user.
        if (sReconnecting || TextUtils.isEmpty(exchangeUid())) return;
        sReconnecting = true;
        // Example: attempt 3 gives 1000 × 8 = 8000 ms, jittered to 6400–9600 ms. Attempt 7 gives
        // 64,000 ms, clamped to 60,000 ms, then 48–72 s.
        long delay = Math.min(RECONNECT_BASE_MS * (1L << Math.min(sReconnectAttempt, 6)), RECONNECT_MAX_MS);
        // 加入 ±20% 抖动，避免多设备同时重连
        long jittered = (long) (delay * (0.8 + 0.4 * new java.util.Random().nextDouble()));
        // Incremented before the task is posted, so a retry scheduled from onError uses the next,
        // longer step.
        sReconnectAttempt++;
        sMainHandler.postDelayed(() -> {
            // 已退出登录或网络不可达时只复位重连标志
            if (TextUtils.isEmpty(exchangeUid()) || !isNetworkAvailable()) {
                sReconnecting = false;
                return;
            }
            // Called from the main thread; ensureLogin does its blocking work on its own thread.
            // If the user is already logged in, the fast path reports success.
            ensureLogin(new OnImCallback<String>() {
                @Override
                public void onSuccess(String userId) {
                    sReconnecting = false;
                    sReconnectAttempt = 0;
                }

                @Override
                public void onError(int code, String desc) {
                    sReconnecting = false;
                    // The counter reaches 8 after eight schedules; after that, no more reconnects
                    // happen until a connect success or logout resets it.
                    if (sReconnectAttempt < 8) scheduleReconnect(); // 最多约 8 次后放弃
                }
            });
        }, jittered);
    }

    private static boolean isNetworkAvailable() {
        try {
            android.net.ConnectivityManager cm =
                    (android.net.ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
            return ni != null && ni.isConnected();
        } catch (Throwable ignored) {
            return true; // 探测失败按可用处理，避免阻塞合法重连
        }
    }

    /** 防抖 + 连续失败退避的 token 刷新；refresh 失败时回退到 login。 */
    private static void requestTokenRefresh(String reason) {
        final long now = System.currentTimeMillis();
        // The CAS comes before the time checks, so only one caller evaluates them at a time; a
        // concurrent caller returns immediately.
        if (!sRefreshInFlight.compareAndSet(false, true)) return;
        // Calls within 5 s of the last accepted attempt are dropped.
        if (now - sLastRefreshAttemptMs < REFRESH_DEBOUNCE_MS) {
            sRefreshInFlight.set(false);
            return;
        }
        // Example: with 3 failures and the last attempt 20 s ago, the call is dropped; at 31 s it
        // runs.
        if (sConsecutiveRefreshFailures >= MAX_REFRESH_RETRIES
                && now - sLastRefreshAttemptMs < REFRESH_BACKOFF_MS) {
            sRefreshInFlight.set(false);
            return;
        }
        // Only accepted calls update the timestamp, so dropped calls do not extend the window.
        sLastRefreshAttemptMs = now;
        String msg = "requestTokenRefresh(" + reason + ")";
        // 先清缓存，让本次刷新拿到的新 token 直接覆盖
        clearCachedToken();
        // The user is captured before the thread starts. If it is null, the thread sends no
        // request and the run counts as a failure.
        final String expectedUid = sCurrentUserID;
        new Thread(() -> {
            boolean ok = false;
            try {
                if (exchangeUid() != null && expectedUid != null) {
                    // The refresh endpoint is tried first, and the login endpoint only when that
                    // response carries no token. A thrown exception ends the attempt as a failure.
                    ImProxyResp<ImProxyResp.LoginData> resp = postProxy("im/probe/refresh", "{}",
                            new TypeToken<ImProxyResp<ImProxyResp.LoginData>>() {}.getType());
                    if (resp == null || !resp.ok || resp.data == null
                            || TextUtils.isEmpty(resp.data.imToken)) {
                        resp = postProxy("im/probe/login", "{}",
                                new TypeToken<ImProxyResp<ImProxyResp.LoginData>>() {}.getType());
                    }
                    if (resp != null && resp.ok && resp.data != null
                            && !TextUtils.isEmpty(resp.data.imToken)) {
                        // The new token is saved before the SDK login, the same way as in
                        // ensureLogin.
                        applyLoginData(resp.data, expectedUid);
                        if (loginSDKBlocking(sCurrentUserID, sCurrentImToken)) {
                            sIMLoggedIn = true;
                            ok = true;
                        }
                    }
                }
            } catch (Throwable t) {
                android.util.Log.e(TAG, "token refresh EXCEPTION", t);
            } finally {
                // Any run that does not end in a successful SDK login adds one to the failure
                // streak; a success resets it.
                sConsecutiveRefreshFailures = ok ? 0 : sConsecutiveRefreshFailures + 1;
                sRefreshInFlight.set(false);
            }
        }).start();
    }

    /** 同步读取：有效则填充 sCurrentUserID / sCurrentImToken / sCurrentImTokenExpMs 并返回 true。 */
    private static boolean loadCachedToken(String openIMID) {
        try {
            SharedPreferences sp = tokenSP();
            String cachedUid = sp.getString(KEY_CACHED_USERID, null);
            String cachedToken = sp.getString(KEY_CACHED_IMTOKEN, null);
            long exp = sp.getLong(KEY_CACHED_IMTOKEN_EXP, 0);
            // An empty ID or token, or a non-positive expiry, counts as no cache.
            if (TextUtils.isEmpty(cachedUid) || TextUtils.isEmpty(cachedToken) || exp <= 0) {
                return false;
            }
            // A token cached for a different user is a miss and is left in place.
            if (!cachedUid.equals(openIMID)) return false;
            long remaining = exp - System.currentTimeMillis();
            // Example: expiry 30 h away leaves remaining ≥ 24 h, which is a hit. Expiry 20 h away
            // is a miss, even though the token is still valid.
            if (remaining < TOKEN_REFRESH_BUFFER_MS) return false;
            sCurrentUserID = cachedUid;
            sCurrentImToken = cachedToken;
            sCurrentImTokenExpMs = exp;
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static void saveCachedToken() {
        try {
            // All three keys are written in one edit; a failure is ignored, and login continues
            // without a cache.
            tokenSP().edit()
                    .putString(KEY_CACHED_USERID, sCurrentUserID)
                    .putString(KEY_CACHED_IMTOKEN, sCurrentImToken)
                    .putLong(KEY_CACHED_IMTOKEN_EXP, sCurrentImTokenExpMs)
                    .apply();
        } catch (Throwable ignored) {
        }
    }

    private static void clearCachedToken() {
        try {
            // 清空全部 token 缓存
            tokenSP().edit().clear().apply();
        } catch (Throwable ignored) {
        }
    }

    // ---------- im-proxy 透传（OkHttp 同步） ----------

    private static <T> T postProxy(String path, String jsonBody, Type respType) throws Exception {
        String uid = exchangeUid();
        String token = exchangeAccessToken();
        // Missing app credentials throw "not login", which callers handle in their catch blocks.
        if (uid == null || TextUtils.isEmpty(token)) throw new Exception("not login");
        Request req = new Request.Builder()
                .url(ImConfig.IM_HOST + path)
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("X-Progold-Uid", uid)
                .addHeader("Content-Type", "application/json")
                .post(RequestBody.create(JSON_TYPE, jsonBody))
                .build();
        // try-with-resources closes the response and its body on every path.
        try (Response resp = sOkClient.newCall(req).execute()) {
            String body = resp.body() != null ? resp.body().string() : "";
            // An empty or non-JSON body throws with the HTTP code. A JSON body is parsed whatever
            // the status code.
            if (!body.trim().startsWith("{")) {
                throw new Exception("IM server error (HTTP " + resp.code() + ")");
            }
            return sGson.fromJson(body, respType);
        }
    }

    /**
     * Each call gets its own thread. The body is serialized with Gson, and every failure reaches
     * the callback as code -1.
     */
    private static <T> void callProxy(String path, Object body, Type respType, OnImCallback<T> callback) {
        new Thread(() -> {
            try {
                ImProxyResp<T> resp = postProxy(path, sGson.toJson(body), respType);
                if (resp == null) {
                    postError(callback, -1, "no response");
                } else if (resp.ok) {
                    if (callback != null) sMainHandler.post(() -> callback.onSuccess(resp.data));
                } else {
                    // The server's msg is preferred; the response code is used as the description
                    // only when msg is null.
                    postError(callback, -1, resp.msg != null ? resp.msg : resp.code);
                }
            } catch (Throwable t) {
                postError(callback, -1, t.getMessage());
            }
        }).start();
    }

    // ---------- 对外业务方法（委托 im-proxy） ----------

    public static void searchUser(String key, OnImCallback<ImProxyResp.SearchData> callback) {
        Map<String, Object> b = new HashMap<>();
        b.put("query", key);
        // The query type is always "auto".
        b.put("type", "auto");
        callProxy("im/probe/search", b,
                new TypeToken<ImProxyResp<ImProxyResp.SearchData>>() {}.getType(), callback);
    }

    public static void addFriend(String toUserID, String reqMsg, OnImCallback<ImProxyResp.FriendAddData> callback) {
        Map<String, Object> b = new HashMap<>();
        b.put("toUserID", toUserID);
        // A null request message is sent as an empty string.
        b.put("reqMsg", reqMsg != null ? reqMsg : "");
        callProxy("im/probe/friend/add", b,
                new TypeToken<ImProxyResp<ImProxyResp.FriendAddData>>() {}.getType(), callback);
    }

    public static void createGroup(String groupName, String notice, List<String> initialMembers,
                                   OnImCallback<ImProxyResp.GroupCreateData> callback) {
        Map<String, Object> b = new HashMap<>();
        b.put("groupName", groupName);
        // The notice is sent under the key "introduction"; a null member list is sent as an empty
        // list.
        b.put("introduction", notice != null ? notice : "");
        b.put("memberUserIDs", initialMembers != null ? initialMembers : new ArrayList<String>());
        callProxy("im/probe/group/create", b,
                new TypeToken<ImProxyResp<ImProxyResp.GroupCreateData>>() {}.getType(), callback);
    }

    public static void applyJoinGroup(String groupID, OnImCallback<Object> callback) {
        Map<String, Object> b = new HashMap<>();
        b.put("groupID", groupID);
        // The join reason is always sent empty.
        b.put("reason", "");
        callProxy("im/probe/group/apply_join", b,
                new TypeToken<ImProxyResp<Object>>() {}.getType(), callback);
    }

    public static void inviteToGroup(String groupID, List<String> userIDs, OnImCallback<ImProxyResp.GroupInviteData> callback) {
        Map<String, Object> b = new HashMap<>();
        b.put("groupID", groupID);
        b.put("invitedUserIDs", userIDs);
        // The invite reason is always sent empty; userIDs is sent as given.
        b.put("reason", "");
        callProxy("im/probe/group/invite", b,
                new TypeToken<ImProxyResp<ImProxyResp.GroupInviteData>>() {}.getType(), callback);
    }


    private static <T> void postError(OnImCallback<T> callback, int code, String desc) {
        // With a null callback the error is dropped.
        if (callback != null) sMainHandler.post(() -> callback.onError(code, desc));
    }

    /**
     * 登录成功后调用：从 SDK selfInfo 读取昵称，昵称为空或等于 userID 时用 App 用户名写入。
     */
    private static void syncSelfProfile() {
        try {
            UserBean user = MyApplication.getInstance().getSignedInUser();
            if (user == null) return;
            String nick = user.getName();
            // Without an app user name there is nothing to sync, so the SDK is not queried.
            if (TextUtils.isEmpty(nick)) return;
            OpenIMClient.getInstance().userInfoManager.getSelfUserInfo(new OnBase<UserInfo>() {
                @Override
                public void onSuccess(UserInfo ui) {
                    // A non-empty nickname that differs from the user ID is kept. A missing
                    // profile, an empty nickname, or one equal to the ID is replaced with the app
                    // name.
                    if (ui != null && !TextUtils.isEmpty(ui.getNickname())
                            && !ui.getNickname().equals(ui.getUserID())) {
                        return; // 已有有效昵称，不需要改
                    }
                    // selfInfo 缺失 / 昵称=uid，写入 user.name
                    try {
                        UserInfoReq req = new UserInfoReq();
                        req.setNickname(nick);
                        OpenIMClient.getInstance().userInfoManager.setSelfInfo(new OnBase<String>() {
                            @Override
                            public void onError(int code, String error) {
                                // 静默
                            }

                            @Override
                            public void onSuccess(String s) {
                            }
                        }, req);
                    } catch (Throwable ignored) {
                    }
                }

                @Override
                public void onError(int code, String error) {
                    // 静默
                }
            });
        } catch (Throwable ignored) {
        }
    }

}
