/*
 * Exposes methods to page JavaScript in a WebView: store a user and open MainActivity, open
 * LoginNewActivity when no user is held, finish the host activity, or forward strings onto
 * LiveDataBus keys. The host must call onPageUrl as pages load, because every bridge method
 * returns at once unless the flag that onPageUrl sets is true. Before touching the activity, each
 * method rechecks that it is still alive.
 */
package com.mibenix.probe.jsinterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.utils.TrustedWebHosts;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

public class LoginJsBridge {

    /**
     * Kept so calls can start activities and finish the host; mContext holds its application
     * context and is used for preference reads.
     */
    private Activity mActivity;
    private Context mContext;
    /**
     * 当前页面是否为信任域。由 onPageUrl 写、被 @JavascriptInterface 方法
     * 在 JavaBridge 后台线程读，故为 volatile。
     */
    private volatile boolean trusted = false;

    public LoginJsBridge(Activity activity) {
        this.mActivity = activity;
        this.mContext = activity.getApplicationContext();
    }

    /** Activity 存在且未结束、未销毁时返回 true。 */
    private boolean isActivityAlive() {
        return mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed();
    }

    /** 根据页面地址刷新信任状态。 */
    public void onPageUrl(String url) {
        // The flag is recomputed on every URL, so a later URL that fails the check clears it
        // again.
        this.trusted = TrustedWebHosts.isTrusted(url);
    }


    @JavascriptInterface
    public void showLogin(String user) {
        if (!trusted) return;
        if (!TextUtils.isEmpty(user)) {
            Gson gson = new Gson();
            // A non-empty JSON string is mapped onto UserBean. The user is saved only when parsing
            // yields an object and the activity is alive, and then MainActivity replaces the
            // current screen.
            UserBean userBean = gson.fromJson(user, UserBean.class);
            if (userBean != null && isActivityAlive()) {
                UserSpUtil.saveUser(mActivity.getApplicationContext(), userBean);
                mActivity.startActivity(new Intent(mActivity.getApplicationContext(), MainActivity.class));
                mActivity.finish();
            }
        }

    }

    @JavascriptInterface
    public void isLogin() {
        if (!trusted) return;
        // Opens LoginNewActivity only when MyApplication holds no user; otherwise the call does
        // nothing.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            if (isActivityAlive()) mActivity.startActivity(new Intent(mActivity.getApplicationContext(), LoginNewActivity.class));
        }
    }

    @JavascriptInterface
    public void gotoLogin() {
        if (!trusted) return;
        if (MyApplication.getInstance().getSignedInUser() == null) {
            if (isActivityAlive()) mActivity.startActivity(new Intent(mActivity.getApplicationContext(), LoginNewActivity.class));
        }
    }


    @JavascriptInterface
    public void goToInvitation() {
        if (!trusted) return;
        if (MyApplication.getInstance().getSignedInUser() == null) {
            return;
        }
        // Posts "update" under TRANSACTION_PRE_KEY while the invitation_key preference is unset or
        // false; once it is stored as true, nothing is posted.
        boolean state = PrefUtils.getBoolean(mContext, "invitation_key", false);
        if (!state) {
            LiveDataBus.get().with(LiveDataKey.TRANSACTION_PRE_KEY).postValue("update");
        }
    }

    @JavascriptInterface
    public void finishedCurrent() {
        if (!trusted) return;
        if (isActivityAlive()) mActivity.finish();
    }

    @JavascriptInterface
    public void gotoRegister(String user) {
        if (!trusted) return;
        if (MyApplication.getInstance().getSignedInUser() == null) {
            if (isActivityAlive()) mActivity.startActivity(new Intent(mActivity.getApplicationContext(), LoginNewActivity.class));
        }
    }

    @JavascriptInterface
    public void showShareView(String userId) {
        if (!trusted) return;
        // The raw string is forwarded unchanged; observers of the key decide what to do with it.
        LiveDataBus.get().with(LiveDataKey.ROAD_SHOW_KEY).postValue(userId);
    }

    @JavascriptInterface
    public void paypalWay(String url) {
        if (!trusted) return;
        LiveDataBus.get().with(LiveDataKey.PAYPAL_STATE).postValue(url);
    }
}
