/*
 * Static helpers that end a login session. The same cleanup order is used both by logout and by
 * the deduplicated onTokenInvalidate: log out of IM and destroy the socket manager, wipe user
 * preferences, post logout events, rebuild the API client, and open the login screen on the main
 * thread. Every step swallows its own exceptions, so a failing step never stops the ones after it.
 * The only behaviour the two entry points do not share is the flags passed to navigateToLogin and
 * the optional toast in onTokenInvalidate.
 */
package com.mibenix.probe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.im.OpenIMHelper;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.ActivityUtil;

/**
 * 用户会话管理器
 * 统一管理用户登录状态检查、登出和会话清理的操作
 * 
 * 职责：
 * 1. 清理用户相关数据（SharedPreferences 等）
 * 2. 登出 IM 并断开 WebSocket 连接
 * 3. 重新初始化客户端
 * 4. 发布登出事件
 * 5. 统一的登出处理
 */
public class UserSessionManager {
    private static final String TAG = "UserSessionManager";
    /** 上次处理 token 失效的时间，用于 3 秒内去重 */
    private static volatile long sLastInvalidateAt = 0L;

    /**
     * 检查用户是否已登录
     * 直接检查 SharedPreferences 中是否有用户数据
     *
     * @param context 上下文
     * @return true: 已登录, false: 未登录
     */
    public static boolean isUserLoggedIn(Context context) {
        try {
            // Login is taken to be "a stored user parameter exists". Any exception counts as
            // logged out.
            return UserSpUtil.getUserConstentParam(context) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 清理当前用户会话，跳转到登录页面
     * 包括：
     * 1. 断开 WebSocket 连接
     * 2. 清理定时器
     * 3. 清理 SharedPreferences 中的用户数据
     * 4. 清理缓存
     * 5. 清理数据库（如果有）
     * 6. 重新初始化客户端
     * 7. 发布登出事件
     * 8. 跳转到登录页面
     *
     * @param context 上下文
     */
    public static void logout(Context context) {
        try {
            // 1. 先断开 WebSocket
            disconnectWebSocket();

            // 2. 清理定时器
            stopTimers();

            // 3. 清理内存中的缓存
            clearMemoryCache();

            // 4. 清理所有 SharedPreferences
            clearAllSharedPreferences(context);

            // 5. 清理数据库
            clearDatabase(context);

            // 6. 发布登出事件
            clearLiveDataBus();

            // 7. 重新初始化客户端
            reinitializeApi(context);

            // 8. 跳转到登录页面
            navigateToLogin(context, false);

        } catch (Exception e) {
        }
    }

    private static void clearGlideCache(Context context) {
        try {
            // 注意：clearDiskCache() 必须在后台线程执行
            new Thread(() -> {
                try {
                    Glide.get(context).clearDiskCache();
                } catch (Exception e) {
                }
            }).start();
            Glide.get(context).clearMemory();
        } catch (Exception e) {
        }
    }

    /**
     * 断开 WebSocket 连接
     */
    private static void disconnectWebSocket() {
        // IM登出
        try {
            // Each teardown has its own try, so a failing IM logout does not stop the socket
            // manager being destroyed.
            OpenIMHelper.logout();
        } catch (Throwable e) {
        }
        try {
            UnifiedWebSocketManager wsManager = UnifiedWebSocketManager.getInstance();
            if (wsManager != null) {
                // This destroy is permanent for the singleton: UnifiedWebSocketManager's
                // initialize returns early once it has been destroyed.
                wsManager.destroy();

            }
        } catch (Exception e) {
        }
    }

    /**
     * 停止定时器（当前无操作）
     */
    private static void stopTimers() {
    }

    /**
     * 清理内存中的缓存（当前无操作）
     */
    private static void clearMemoryCache() {
    }

    /**
     * 清理所有 SharedPreferences 数据
     */
    private static void clearAllSharedPreferences(Context context) {
        try {
            // 1. 清理 UserSpUtil 中的数据
            UserSpUtil.clearUser(context);
            UserSpUtil.clearUserConstentParam(context);
            UserSpUtil.clearFiatList(context);

            // 2. 清理 config 中的用户相关数据
            SharedPreferences prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            editor.remove("user_token_key");
            editor.remove("user_screct_token");
            // manager_key is written as false, not removed, so readers see an explicit false.
            editor.putBoolean("manager_key", false);
            editor.remove("login_user_key");
            editor.remove("account_looked_key");

            // apply writes to disk asynchronously, so the login screen may start before the write
            // has finished.
            editor.apply();

        } catch (Exception e) {
        }
    }

    /**
     * 清理数据库中的用户相关数据（当前无操作）
     */
    private static void clearDatabase(Context context) {
    }

    /**
     * 发布登出事件
     */
    private static void clearLiveDataBus() {
        try {
            // postValue delivers to observers on the main thread, so this is safe from any thread.
            LiveDataBus.get().with(LiveDataKey.LOGIN_OUT_KEY).postValue("logout");
            LiveDataBus.get().with(LiveDataKey.REFRESH_MINE_DATA).postValue("logout");
        } catch (Exception e) {
        }
    }

    /**
     * 重新初始化 API 客户端
     */
    private static void reinitializeApi(Context context) {
        try {
            // 使用 Application Context 而不是 Activity Context
            ApiBase.getInstance().init(context.getApplicationContext());
        } catch (Exception e) {
        }
    }

    /**
     * 跳转到登录页面
     *
     * @param context 上下文
     * @param clear   是否清除任务栈中的所有 Activity 并开启新任务
     */
    private static void navigateToLogin(Context context, boolean clear) {
        // 优先使用当前前台 Activity 的上下文
        Activity activity = ActivityUtil.getInstance().currentActivity();
        // The foreground Activity is preferred when it is still alive. Otherwise the given context
        // is used, which NEW_TASK allows even when it is not an Activity.
        Context target = (activity != null && !activity.isFinishing()) ? (Context) activity : context;

        Runnable navTask = () -> {
            try {
                Intent loginIntent = new Intent(target, LoginNewActivity.class);

                if (clear) {
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                target.startActivity(loginIntent);
            } catch (Exception e) {
            }
        };

        // 统一在主线程执行跳转
        new Handler(Looper.getMainLooper()).post(navTask);
    }

    /**
     * 获取用户会话信息（用于调试）
     */
    public static String getUserInfoSummary(Context context) {
        try {
            boolean isLoggedIn = isUserLoggedIn(context);
            if (!isLoggedIn) {
                return "未登录";
            }

            // login_user_key is removed during logout, so right after a logout this would fall
            // back to an empty string.
            String loginUser = PrefUtils.getString(context, "login_user_key", "");
            return "已登录: " + loginUser;
        } catch (Exception e) {
            return "未知";
        }
    }

    /**
     * 当收到 token 失效时，执行一次性强制登出。
     * 3 秒内重复调用自动去重。
     */
    public static void onTokenInvalidate(Context context, String silentReason) {
        long now = System.currentTimeMillis();
        // Dedup window: an invalidation at t=1000 runs, and one at t=3500 is dropped (2500 <
        // 3000), while one at t=4100 runs again. The first call proceeds because the stored time
        // starts at 0.
        synchronized (UserSessionManager.class) {
            if (now - sLastInvalidateAt < 3000) {
                return;
            }
            // The timestamp is recorded before the cleanup begins, so calls that overlap with a slow
            // cleanup are still deduplicated.
            sLastInvalidateAt = now;
        }
        try {
            disconnectWebSocket();
            stopTimers();
            clearMemoryCache();
            clearAllSharedPreferences(context);
            clearDatabase(context);
            clearLiveDataBus();
            reinitializeApi(context);
            // A null or empty reason means no toast is shown.
            if (silentReason != null && !silentReason.isEmpty()) {
                SZToastUtils.showToast(silentReason);
            }
            // clear=true wipes the whole task, so no screen from the expired session remains in
            // the back stack.
            navigateToLogin(context, true);
        } catch (Exception e) {
        }
    }
}
