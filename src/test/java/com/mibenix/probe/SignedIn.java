package com.mibenix.probe;

import android.content.Context;

import com.google.gson.Gson;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserConstentParam;

import java.util.Map;

import standin.ExchangeStandIn;

/**
 * For tests of jobs behind sign-in: opens a session on the stand-in backend and stores it the way
 * the app's own sign-in and start do (user, tokens, public key, request headers).
 */
public final class SignedIn {

    private SignedIn() {
    }

    public static UserBean as(Context context, String account) {
        Map<String, Object> session = ExchangeStandIn.signedIn(account, "Passw0rd!");
        Gson gson = new Gson();
        UserBean user = gson.fromJson(gson.toJson(session), UserBean.class);
        UserSpUtil.saveUser(context, user);
        PrefUtils.putString(context, "user_token_key", (String) session.get("token"));
        // the key MainActivity fetches at start, with which the app encrypts orders and passwords
        PrefUtils.putString(context, "public_key", ExchangeStandIn.publicKey());
        UserConstentParam param = new UserConstentParam();
        param.setAccessToken((String) session.get("token"));
        param.setRefreshToken((String) session.get("refreshToken"));
        UserSpUtil.saveNewToken(context, param);
        try {
            ApiBase.getInstance().init(context);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return user;
    }
}
