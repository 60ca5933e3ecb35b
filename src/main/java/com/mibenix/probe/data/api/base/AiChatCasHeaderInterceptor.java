/*
 * OkHttp interceptor that passes every request through unchanged unless its encoded path contains
 * "aiChat". For those requests it adds the logged-in user's wallet address and id as headers
 * before proceeding.
 */
package com.mibenix.probe.data.api.base;

import android.text.TextUtils;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.model.UserBean;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 仅针对 AI Chat 请求追加 CAS 身份校验 Header。
 * loginUserInfoAddress： 为 真实钱包地址
 * loginuserinfoid：当前登录用户ID
 */
public class AiChatCasHeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String path = original.url().encodedPath();
        // This is a case-sensitive substring test, so any path containing aiChat anywhere matches.
        if (!path.contains("aiChat")) {
            return chain.proceed(original);
        }
        Request.Builder builder = original.newBuilder();

        // With no user, the request still proceeds, just without the extra headers.
        UserBean user = MyApplication.getInstance().getSignedInUser();
        if (user != null) {
            String walletAddress = user.getWalletAddress();
            if (!TextUtils.isEmpty(walletAddress)) {
                // addHeader appends rather than replaces, so a same-named header already on the
                // request is kept alongside this one.
                builder.addHeader("loginUserInfoAddress", walletAddress);
            }
            String loginUserInfoId = String.valueOf(user.getId());
            if (!TextUtils.isEmpty(loginUserInfoId)) {
                builder.addHeader("loginuserinfoid", loginUserInfoId);
            }
        }

        return chain.proceed(builder.build());
    }
}
